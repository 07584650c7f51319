package com.im.common.utils

import android.util.Log
import com.im.common.oss.filemanager.FileCacheServerImpl
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Logs at warn level and, unless told not to, appends the line to today's log file in
 * FileCacheServerImpl.LOG_DIR: "<date>.txt", then "<date>.2.txt" and so on once a file is full.
 */
class IMLogUtils private constructor() {

    @Synchronized
    fun w(tag: String, msg: String, save: Boolean = true) {
        Log.w(tag, msg)
        if (!save) return
        try {
            val now = Date()
            logFile(SimpleDateFormat("yyyy-MM-dd", Locale.US).format(now))
                .appendText("${SimpleDateFormat("HH:mm:ss.SSS", Locale.US).format(now)} $tag: $msg\n")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun logFile(date: String): File {
        val dir = File(FileCacheServerImpl.LOG_DIR).apply { mkdirs() }
        var index = 1
        var file = File(dir, "$date.txt")
        while (file.length() >= MAX_FILE_SIZE) {
            file = File(dir, "$date.${++index}.txt")
        }
        return file
    }

    companion object {
        private const val MAX_FILE_SIZE = 1024 * 1024L

        @JvmField
        val instance = IMLogUtils()
    }
}
