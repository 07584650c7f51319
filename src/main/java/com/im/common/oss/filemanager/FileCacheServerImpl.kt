package com.im.common.oss.filemanager

import com.blankj.utilcode.util.Utils
import java.io.File

class FileCacheServerImpl private constructor() {
    // The SDK's cache folder, ending with a separator: object ids are paths relative to it
    val fileCacheDirectory: String
        get() = Utils.getApp().cacheDir.absolutePath + File.separator

    companion object {
        // Where IMLogUtils writes the log files
        val LOG_DIR: String
            get() = Utils.getApp().filesDir.absolutePath + File.separator + "log"

        val INSTANCE: FileCacheServerImpl by lazy { FileCacheServerImpl() }
    }
}
