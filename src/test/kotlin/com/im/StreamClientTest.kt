/*
 * Checks both stream clients against a MockWebServer. XpHttpStreamClient sends the JSON body
 * unchanged. AESXpHttpStreamClient wraps the request as {"data": cipher} and decodes the reply
 * only when the Net config has AES on. Replies are queued with enqueue before each call, so the
 * server has one answer ready for each request, and every call runs through callFromBackground.
 * Failures are compared by the IMError code carried in ResponseResult.Failure.
 */
package com.im

import com.google.gson.JsonParser
import com.im.common.net.ResponseResult
import com.im.common.net.client.AESXpHttpStreamClient
import com.im.common.net.client.XpHttpStreamClient
import com.im.common.net.config.Net
import com.im.common.net.config.NetAESConfig
import com.im.common.net.config.RequestHeadersCallback
import com.im.common.net.exception.IMError
import com.im.common.net.stream.stream.ClientKt
import com.im.common.utils.encrypt.EncryptUtils
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StreamClientTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server, and tearDown
     * shuts it down.
     */
    private val server = MockWebServer()
    /**
     * Shared by the Net config and by the test's own EncryptUtils calls, so both sides encrypt and
     * decrypt with the same key.
     */
    private val key = "0123456789abcdef"
    /**
     * The callback builds a new map on each call, and the test expects its "ak" entry to arrive as
     * a request header.
     */
    private val headers = RequestHeadersCallback { ConcurrentHashMap(mapOf("ak" to "ak1")) }

    @After
    fun tearDown() = server.shutdown()

    private fun net(aes: Boolean) =
        Net(server.url("/").toString(), XpHttpStreamClient(null), headers, NetAESConfig(aes, key))

    /**
     * The cast throws, and so fails the test, if the result was a Success.
     */
    private fun failureCode(result: ResponseResult<String>) = (result as ResponseResult.Failure).exception.code

    @Test
    fun streamClientSendsHeadersAndReturnsReplyButNeverANullBody() {
        server.enqueue(MockResponse().setBody("reply"))
        val client = XpHttpStreamClient(ClientKt(server.url("/").toString()))

        // The path "/get/Info" must arrive as the api header "getInfo", so the client strips every
        // slash and does not just drop the leading one.
        val result = callFromBackground { client.request(net(false), "tok", "{\"a\":1}", "/get/Info", String::class.java) }

        assertEquals(ResponseResult.Success("reply"), result)
        val sent = server.takeRequest()
        assertEquals("tok", sent.getHeader("token"))
        assertEquals("getInfo", sent.getHeader("api"))
        assertEquals("ak1", sent.getHeader("ak"))
        assertEquals("{\"a\":1}", sent.body.readUtf8())

        // A null body fails with ERROR_COMMON before anything is sent, which is why the server
        // still counts only the first request.
        val noBody = callFromBackground { client.requestNoToken(net(false), null, "/getInfo", String::class.java) }
        assertEquals(IMError.ERROR_COMMON.code, failureCode(noBody))
        assertEquals(1, server.requestCount)
    }

    @Test
    fun aesStreamClientWrapsAndUnwrapsOnlyWithAesOn() {
        val client = AESXpHttpStreamClient(ClientKt(server.url("/").toString()))
        // The reply is encrypted with the shared key, so a Success carrying the plain JSON proves
        // the client decrypted it.
        server.enqueue(MockResponse().setBody(EncryptUtils.encode("{\"exist\":true}", key)))

        val result = callFromBackground { client.request(net(true), "tok", "{\"a\":1}", "/getInfo", String::class.java) }

        assertEquals(ResponseResult.Success("{\"exist\":true}"), result)
        // The request body is a JSON object whose data field decrypts back to the original JSON.
        val sent = JsonParser.parseString(server.takeRequest().body.readUtf8()).asJsonObject
        assertEquals("{\"a\":1}", EncryptUtils.decode(sent["data"].asString, key))

        server.enqueue(MockResponse().setBody("plain"))
        // The same AES client with net(false) sends and returns plain text, which shows that the
        // config flag, not the client class, switches encryption.
        val plain = callFromBackground { client.requestNoToken(net(false), "{\"a\":1}", "/getInfo", String::class.java) }
        assertEquals(ResponseResult.Success("plain"), plain)
        assertEquals("{\"a\":1}", server.takeRequest().body.readUtf8())
    }

    @Test
    fun aesStreamClientFailsOnEmptyReplyAndUnreachableServer() {
        val client = AESXpHttpStreamClient(ClientKt(server.url("/").toString()))
        // An empty reply body under AES fails with ERROR_COMMON.
        server.enqueue(MockResponse().setBody(""))
        val empty = callFromBackground { client.request(net(true), "tok", "{}", "/getInfo", String::class.java) }
        assertEquals(IMError.ERROR_COMMON.code, failureCode(empty))

        // After shutdown the connection itself fails, and that case maps to ERROR_NETWORK instead
        // of ERROR_COMMON.
        server.shutdown()
        val unreachable = callFromBackground { client.requestNoToken(net(true), "{}", "/getInfo", String::class.java) }
        assertEquals(IMError.ERROR_NETWORK.code, failureCode(unreachable))
    }
}
