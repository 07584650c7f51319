/*
 * Exercises the SDK's upload path from end to end. Each test writes a file into the SDK's file
 * cache and calls oss.startUpload from a background coroutine. It then checks the bytes
 * IMStandInServer stored under folder.root/<bucket>/<objectId> and the row IMFileUploadDbManager
 * keeps for that object. Every test loops over useAws false and true, so both uploaders must meet
 * the same expectations. The server is started before each test and stopped after it, and its root
 * is the rule's temporary folder, so stored objects and the server's exists lookup both read that
 * folder.
 */
package com.im

import com.im.common.oss.base.CompletedCallBack
import com.im.common.oss.db.dao.IMFileUploadDbManager
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.db.model.IMFileUploadModel
import com.im.common.oss.filemanager.FileCacheServerImpl
import com.im.sdk.IMSdk
import com.im.stubs.IMStandInServer
import java.io.File
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment

@RunWith(IMTestRunner::class)
class StorageTest {
    @get:Rule
    val folder = TemporaryFolder()
    /**
     * Created fresh for each test in start, so no stored objects carry over between tests.
     */
    private lateinit var server: IMStandInServer

    @Before
    fun start() {
        server = IMStandInServer(folder.root).start()
    }

    @After
    fun stop() = server.stop()

    /**
     * Both buckets get the same endpoint and credentials, and ownBucket picks which of them is the
     * SDK's own. The endpoint parameter moves only storage traffic, because the API address stays
     * server.address, so a test can make storage unreachable while the lookup still answers.
     */
    private fun sdk(useAws: Boolean, ownBucket: String = OWN, endpoint: String = server.address) = IMSdk.IMSDKContext(
        RuntimeEnvironment.getApplication(), "ak1", "dev1", server.address, bucketId = ownBucket, useAws = useAws,
        buckets = listOf(OWN, OTHER).map { IMBucketInfoModel(it, it, endpoint, "key", "secret", "token") }
    )

    private fun upload(imContext: IMSdk.IMSDKContext, objectId: String, text: String, bucketId: String = ""): File {
        // objectId is appended to the cache directory as it stands, so an id such as "voice/x.amr"
        // needs the voice subfolder that mkdirs creates next.
        val file = File(FileCacheServerImpl.INSTANCE.fileCacheDirectory + objectId)
        file.parentFile!!.mkdirs()
        file.writeText(text)
        // The callback does nothing, so the checks that follow read the stored file and the record
        // straight after startUpload returns.
        callFromBackground { imContext.oss.startUpload(objectId, bucketId, object : CompletedCallBack {}) }
        return file
    }

    private fun record(objectId: String) = IMFileUploadDbManager.INSTANCE.query(objectId)

    /**
     * Mirrors the server's layout of root/<bucket>/<key>, so the test can read what storage holds
     * without an HTTP call.
     */
    private fun stored(bucket: String, objectId: String) = File(folder.root, "$bucket/$objectId")

    @Test
    fun bothUploadersPutTheCachedFileIntoTheOwnBucket() {
        for (useAws in listOf(false, true)) {
            // The id includes useAws so the second pass writes a different object and record than
            // the first.
            val objectId = "voice/$useAws.amr"
            // Twelve characters repeated 2000 times gives a 24,000-byte file, which is larger than
            // a trivially small body.
            val file = upload(sdk(useAws), objectId, "voice bytes ".repeat(2000))

            assertArrayEquals(file.readBytes(), stored(OWN, objectId).readBytes())
            // The whole record must match: the own bucket, STATUS_SUCCESS and 100.
            assertEquals(IMFileUploadModel(objectId, OWN, IMFileUploadDbManager.STATUS_SUCCESS, 100), record(objectId))
        }
    }

    @Test
    fun anObjectTheLookupBucketHoldsIsNotSentAgain() {
        for (useAws in listOf(false, true)) {
            val objectId = "voice/held-$useAws.amr"
            // Pre-places the object in OTHER, so the server's getAwsObjectExists answers true for
            // that bucket and key.
            stored(OTHER, objectId).apply { parentFile!!.mkdirs() }.writeText("held")
            // bucketId = OTHER names the bucket the lookup asks about.
            upload(sdk(useAws), objectId, "local", bucketId = OTHER)

            // The object still holds "held" rather than "local", and the own bucket has no copy,
            // so no upload took place, yet the record points at OTHER with success.
            assertEquals("held", stored(OTHER, objectId).readText())
            assertFalse(stored(OWN, objectId).exists())
            assertEquals(OTHER, record(objectId)!!.bucketId)
            assertEquals(IMFileUploadDbManager.STATUS_SUCCESS, record(objectId)!!.status)
        }
    }

    @Test
    fun noBucketOrNoStorageServerLeavesTheRecordFailed() {
        // Starting a server and stopping it at once yields an address on which nothing listens.
        val deadEndpoint = IMStandInServer(folder.newFolder()).start().apply { stop() }.address
        for (useAws in listOf(false, true)) {
            val unnamed = "voice/unnamed-$useAws.amr"
            // With ownBucket left empty, the record must end STATUS_FAILED and neither bucket may
            // receive the file.
            upload(sdk(useAws, ownBucket = ""), unnamed, "local")
            assertEquals(IMFileUploadDbManager.STATUS_FAILED, record(unnamed)!!.status)
            assertFalse(stored(OWN, unnamed).exists() || stored(OTHER, unnamed).exists())

            val unreachable = "voice/unreachable-$useAws.amr"
            // Only storage is unreachable here, so the failure comes from the upload itself.
            upload(sdk(useAws, endpoint = deadEndpoint), unreachable, "local")
            assertEquals(IMFileUploadDbManager.STATUS_FAILED, record(unreachable)!!.status)
        }
    }

    /**
     * The bucket ids double as folder names under the server root.
     */
    private companion object {
        const val OWN = "bucket-own"
        const val OTHER = "bucket-other"
    }
}
