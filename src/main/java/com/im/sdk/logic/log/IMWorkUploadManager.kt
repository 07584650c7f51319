/*
 * Copies every file in the shared log directory into the cache directory and uploads it to object
 * storage under a per-user key. The key combines a fixed prefix path, a hash of the user id, the
 * date part of the file name, and a hash value of the file. The upload is started with the same
 * key as the copy. One lazily created instance is shared through the companion object.
 */
package com.im.sdk.logic.log

import android.util.Log
import com.blankj.utilcode.util.FileUtils
import com.im.common.oss.OSS
import com.im.common.oss.base.CompletedCallBack
import com.im.common.oss.filemanager.FileCacheServerImpl
import com.im.common.utils.hash.MD5
import com.im.common.utils.hash.SHA1
import com.im.sdk.id.Uid
import java.io.File

class IMWorkUploadManager private constructor(){
    private val LOG_BUCKET_ID = "YOUR_LOG_BUCKET_ID"

    private val DIR_SYSTEM_TYPE = "Android"

    private val DIR_USER_PREFIX = "IMSDK"

    private val FILE_SUFFIX = ".txt"

    private val FILE_SEPARATOR = "_"

    private val TAG = "IMLogWorker"

    /**
     * The lazy initializer is synchronized, so concurrent first calls get the same instance.
     */
    companion object {
        @JvmStatic
        val INSTANCE: IMWorkUploadManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) { IMWorkUploadManager() }
    }

    val showUploadLogsUids = mutableListOf<String>(
        "2r5kp418z19f",
        "3a52lo519v6r",
        "14909c446931",
    )

    // Copies each log file into the cache directory under a per-user object id and uploads it
    internal suspend fun uploadLogs(auid:String, ak:String, oss: OSS?){
        val logFilePath = FileCacheServerImpl.LOG_DIR
        val logFileList = FileUtils.listFilesInDir(logFilePath)
        // An exception from any file stops the remaining files and is printed, not rethrown.
        try {
            Log.d(TAG,"doWork() called with: logFileList size = ${logFileList.size}")
            logFileList.forEach file@{ file:File ->
                val fileName = FileUtils.getFileNameNoExtension(file)
                // For a file named "x.2.log", the extension is dropped to give "x.2", so date is
                // "x", index is "2", and fileRename becomes "x_2".
                val fileNames = fileName.split(".")
                // 日期
                val date = fileNames.getOrNull(0) ?: return@file
                val index = fileNames.getOrNull(1) ?: ""
                val fileRename = if (index.isNotBlank()){ "$date$FILE_SEPARATOR$index" } else { date }
                val uid = Uid.create(auid,ak)
                // Every file gets the same user hash, so all files share one user directory.
                val userPath = MD5.create(uid)
                val shaPair = SHA1.get(file.absolutePath)
                val shaName = if (!shaPair.second.isNullOrBlank()){ shaPair.second!! }else{""}
                val uploadFileName = "$fileRename$FILE_SEPARATOR$shaName$FILE_SUFFIX"
                val dirPath = "$DIR_SYSTEM_TYPE${File.separator}$DIR_USER_PREFIX${File.separator}${userPath}${File.separator}${date}"
                val objectId = "${dirPath}${File.separator}$uploadFileName"
                // The copy sits at the cache directory plus objectId.
                FileUtils.copy(file.absolutePath,"${FileCacheServerImpl.INSTANCE.fileCacheDirectory}$objectId")
                Log.d(TAG,"doWork() called with: date = $date objectId = $objectId")
                // Without a client, files are copied but not uploaded.
                if (oss != null) {
                    oss.startUpload(objectId, oss.getBucketId(), object : CompletedCallBack {})
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
