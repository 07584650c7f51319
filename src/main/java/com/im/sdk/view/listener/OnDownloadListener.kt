/*
 * Base class for download callbacks in which each method does nothing unless overridden.
 */
package com.im.sdk.view.listener

open class OnDownloadListener {
    open fun onFailCallBack() {}

    open fun onSucceedCallBack() {}

    open fun onProgressCallBack(progress: Int) {}
}
