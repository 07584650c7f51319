/*
 * Tests the network layer against an OkHttp MockWebServer. AESOkhttpStreamClient must POST a
 * tokened request carrying the callback's headers and return the raw body. It must send GET when
 * there is no body, map an HTTP 500 to ERROR_COMMON and map a refused connection to ERROR_NETWORK.
 * EncryptUtils must give cipher text without '+', '/' or '=' that only its own key turns back into
 * the text.
 */
package com.im

import com.im.common.net.ResponseResult
import com.im.common.net.client.AESOkhttpStreamClient
import com.im.common.net.config.Net
import com.im.common.net.config.RequestHeadersCallback
import com.im.common.net.exception.IMError
import com.im.common.utils.encrypt.EncryptUtils
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NetTest {
    private val server = MockWebServer()
    /**
     * Supplies the ak and device-id headers for each request.
     */
    private val headers = RequestHeadersCallback { ConcurrentHashMap(mapOf("ak" to "ak1", "device-id" to "d1")) }

    @After
    fun tearDown() = server.shutdown()

    @Test
    fun okhttpClientPostsWithHeadersAndReturnsReply() = runBlocking {
        server.enqueue(MockResponse().setBody("{\"code\":0}"))
        // trimEnd('/') lets "/getX" join the base URL without a double slash.
        val net = Net(server.url("").toString().trimEnd('/'), AESOkhttpStreamClient(), headers)

        val result = AESOkhttpStreamClient().request(net, "tok", "{\"a\":1}", "/getX", String::class.java)

        // Asking for String::class.java returns the body unparsed inside Success.
        assertEquals(ResponseResult.Success("{\"code\":0}"), result)
        val sent = server.takeRequest()
        assertEquals("POST", sent.method)
        assertEquals("/getX", sent.path)
        assertEquals("tok", sent.getHeader("token"))
        assertEquals("ak1", sent.getHeader("ak"))
        assertEquals("d1", sent.getHeader("device-id"))
        assertEquals("{\"a\":1}", sent.body.readUtf8())
    }

    @Test
    fun okhttpClientMapsErrorReplyAndRefusedConnection() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        val client = AESOkhttpStreamClient()
        val net = Net(server.url("").toString().trimEnd('/'), client, headers)
        // A null body is sent as GET, which the assertion below checks.
        val error = client.requestNoToken(net, null, "/getX", String::class.java) as ResponseResult.Failure
        assertEquals(IMError.ERROR_COMMON.code, error.exception.code)
        assertEquals("GET", server.takeRequest().method)

        // Shutting the server down makes the next call fail to connect.
        server.shutdown()
        val refused = client.requestNoToken(net, "{}", "/getX", String::class.java) as ResponseResult.Failure
        assertEquals(IMError.ERROR_NETWORK.code, refused.exception.code)
    }

    @Test
    fun encryptUtilsRoundTripsUrlSafeCipherOnlyWithItsKey() {
        val key = "0123456789abcdef"
        val text = "{\"bucketId\":\"b1\",\"key\":\"voice/a.amr\"}".repeat(5)
        val cipher = EncryptUtils.encode(text, key)

        assertFalse(cipher.contains('+') || cipher.contains('/') || cipher.contains('='))
        assertEquals(text, EncryptUtils.decode(cipher, key))
        // A wrong key either throws, which gives null, or yields other text. Both outcomes pass.
        assertNotEquals(text, runCatching { EncryptUtils.decode(cipher, "fedcba9876543210") }.getOrNull())
    }
}
