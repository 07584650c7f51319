/*
 * Upload callback with no-op defaults, so callers override only the events they need.
 */
package com.im.common.oss.filemanager

object FileManagerCallback {
    open class FileUploadCallBack {
        open fun onSuccess(filePath: String) {}

        open fun onError() {}

        open fun onProgress(progress: Int) {}

        open fun onIllegal() {}
    }
}
