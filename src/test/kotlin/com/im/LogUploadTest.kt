/*
 * Tests log upload against a local IMStandInServer. A logged line and a second log file of today
 * are copied into the user's cache folder under names that end in their SHA-1. With a bucket
 * configured, each copy is uploaded, so the server's bucket-log folder holds the same bytes.
 * Called without OSS, the copies are made but nothing reaches the server.
 */
package com.im

import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.filemanager.FileCacheServerImpl
import com.im.common.utils.IMLogUtils
import com.im.common.utils.hash.MD5
import com.im.common.utils.hash.SHA1
import com.im.sdk.IMSdk
import com.im.sdk.logic.log.IMWorkUploadManager
import com.im.stubs.IMStandInServer
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LogUploadTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Uses yyyy-MM-dd with US digits to match the names of the log files.
     */
    private val date = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    // Logs a line and adds a second log file of today; answers the cache folder of the user's logs
    private fun logFilesOf(server: IMStandInServer): Pair<IMSdk.IMSDKContext, File> {
        // The bucket's endpoint is the server's address, so uploads go to the local server.
        val bucket = IMBucketInfoModel("bucket-log", "bucket-log", server.address, "key", "secret")
        val imContext = IMSdk.IMSDKContext(
            RuntimeEnvironment.getApplication(), "ak1", "dev1", server.address,
            bucketId = "bucket-log", buckets = listOf(bucket)
        )
        IMLogUtils.instance.w("LogTest", "hello log")
        // The log writer must already have created today's file with the tag and the message.
        assertTrue(File(FileCacheServerImpl.LOG_DIR, "$date.txt").readText().contains("LogTest: hello log"))
        File(FileCacheServerImpl.LOG_DIR, "$date.2.txt").writeText("second file")
        // The user folder is named by the MD5 of the ak and the user id joined with '_'.
        val userDir = "Android/IMSDK/${MD5.create("ak1_u1")}/$date"
        return imContext to File(FileCacheServerImpl.INSTANCE.fileCacheDirectory + userDir)
    }

    private fun copiesNamedBySha1(dir: File): List<File> {
        val copies = dir.listFiles()!!.toList()
        // The part before the last '_' must match both base names. For example, "$date.2.txt" is
        // copied as "${date}_2_<sha1>.txt".
        assertEquals(setOf(date, "${date}_2"), copies.map { it.name.substringBeforeLast('_') }.toSet())
        // The part after the last '_' is the copy's own SHA-1, taken from the pair's second value,
        // plus ".txt".
        for (copy in copies) assertEquals(SHA1.get(copy.path).second + ".txt", copy.name.substringAfterLast('_'))
        return copies
    }

    @Test
    fun logFilesAreCopiedIntoTheCacheAndUploaded() {
        val server = IMStandInServer(folder.root).start()
        val (imContext, dir) = logFilesOf(server)

        // join waits for the upload job so the checks below see its result.
        runBlocking { imContext.uploadLogs("u1").join() }

        for (copy in copiesNamedBySha1(dir)) {
            // The object id is the copy's path relative to the cache directory. The server keeps
            // it under bucket-log/<objectId>.
            val objectId = copy.path.removePrefix(FileCacheServerImpl.INSTANCE.fileCacheDirectory)
            assertArrayEquals(copy.readBytes(), File(folder.root, "bucket-log/$objectId").readBytes())
        }
        server.stop()
    }

    @Test
    fun withoutOssLogFilesAreOnlyCopied() {
        val server = IMStandInServer(folder.root).start()
        val (_, dir) = logFilesOf(server)

        // No OSS is given, which makes this the copy-only path.
        runBlocking { IMWorkUploadManager.INSTANCE.uploadLogs("u1", "ak1", null) }

        assertEquals(2, copiesNamedBySha1(dir).size)
        // No bucket-log folder on the server means nothing was uploaded.
        assertEquals(null, folder.root.listFiles()!!.firstOrNull { it.name == "bucket-log" })
        server.stop()
    }
}
