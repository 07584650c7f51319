/*
 * Tests the SDK context end to end. GetAwsObjectExists must report whether an object is in
 * storage, over both the OkHttp client and the AES stream client. Every request must carry the
 * SDK's fixed headers plus a new req-id. MessageCache must keep the max sequence and the default
 * browse index in the context's MMKV, and read a malformed browse entry as null.
 */
package com.im

import org.robolectric.RuntimeEnvironment
import com.im.common.net.ResponseResult
import com.im.common.net.config.NetAESConfig
import com.im.sdk.IMSdk
import com.im.sdk.api.GetAwsObjectExists
import com.im.sdk.api.GetAwsObjectExistsResponse
import com.im.sdk.config.IMClientType
import com.im.sdk.db.cache.MessageCache
import com.im.sdk.db.cache.MessageDefaultBrowseIndex
import com.im.stubs.IMStandInServer
import java.io.File
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SdkTest {
    @get:Rule
    val folder = TemporaryFolder()

    /**
     * Defaults to the OkHttp client and a default NetAESConfig.
     */
    private fun context(host: String, clientType: IMClientType = IMClientType.OKHTTP, aes: NetAESConfig = NetAESConfig()) =
        IMSdk.IMSDKContext(RuntimeEnvironment.getApplication(), "ak1", "dev1", host, aes, clientType)

    @Test
    fun getAwsObjectExistsAnswersFromStorageOverOkhttpAndAesStream() {
        val key = "0123456789abcdef"
        // Creates the object that the server finds as bucket b1, key voice/a.amr.
        File(folder.root, "b1/voice/a.amr").apply { parentFile!!.mkdirs() }.writeText("voice")
        // The loop runs once in plain mode and once encrypted. The server gets the AES key only in
        // the encrypted run, and NetAESConfig's flag follows from it.
        for ((clientType, aesKey) in listOf(IMClientType.OKHTTP to null, IMClientType.AES_STREAM to key)) {
            val server = IMStandInServer(folder.root, aesKey).start()
            val imContext = context(server.address, clientType, NetAESConfig(aesKey != null, key))

            val held = callFromBackground { GetAwsObjectExists.execute("b1", "voice/a.amr", imContext) }
            val missing = callFromBackground { GetAwsObjectExists.execute("b1", "voice/b.amr", imContext) }

            assertEquals(ResponseResult.Success(GetAwsObjectExistsResponse(true)), held)
            assertEquals(ResponseResult.Success(GetAwsObjectExistsResponse(false)), missing)
            server.stop()
        }
    }

    @Test
    fun everyRequestCarriesTheSdkHeadersWithANewReqId() {
        val server = MockWebServer()
        // Queues two replies, one for each call below.
        repeat(2) { server.enqueue(MockResponse().setBody("{\"code\":0,\"data\":{\"exist\":true}}")) }
        val imContext = context(server.url("").toString().trimEnd('/'))

        repeat(2) { callFromBackground { GetAwsObjectExists.execute("b1", "k", imContext) } }

        val first = server.takeRequest()
        val second = server.takeRequest()
        for (request in listOf(first, second)) {
            assertEquals("ak1", request.getHeader("ak"))
            assertEquals("1.10.0", request.getHeader("version"))
            assertEquals("android", request.getHeader("os"))
            assertEquals("dev1", request.getHeader("device-id"))
            assertTrue(request.getHeader("Content-Type")!!.startsWith("application/json"))
            // These headers only have to be present and non-empty. A missing header counts as
            // empty through ?: "".
            for (name in listOf("tn", "lang", "device-name", "req-id")) assertNotEquals("", request.getHeader(name) ?: "")
        }
        // Two requests in a row must not share a req-id.
        assertNotEquals(first.getHeader("req-id"), second.getHeader("req-id"))
        server.shutdown()
    }

    @Test
    fun messageCacheKeepsSequenceAndBrowseIndex() {
        val imContext = context("http://unused")
        // An empty cache reads as max sequence 0 and no browse index.
        assertEquals(0L, MessageCache.getMessageMaxSequence(imContext))
        assertNull(MessageCache.getMessageDefaultBrowseSequence(imContext))

        MessageCache.saveMessageMaxSequence(42L, imContext)
        MessageCache.saveMessageDefaultBrowseSequence(MessageDefaultBrowseIndex("c1", 7L), imContext)

        assertEquals(42L, MessageCache.getMessageMaxSequence(imContext))
        assertEquals(MessageDefaultBrowseIndex("c1", 7L), MessageCache.getMessageDefaultBrowseSequence(imContext))
        // Writes non-JSON under the key the browse index is read from, so the next read must come
        // back null.
        imContext.mmkv!!.encode("message_default_browse_sequence", "not json")
        assertNull(MessageCache.getMessageDefaultBrowseSequence(imContext))
    }
}
