/*
 * Sends a string request body through a stream client and turns the reply into a ResponseResult of
 * String. Both request methods build a header map from the api name, an optional token and any
 * extra headers from the Net config's header callback. Each then logs the request and runs a task
 * helper on the main dispatcher with the client, the body bytes and the headers. The task's pair
 * result is read in order: an error in the second slot becomes a Failure (a network error when it
 * is a connection error, otherwise the common error), and if there is none, the first slot's bytes
 * are decoded into the Success body. Any exception thrown along the way is printed and mapped
 * through IMException.parse.
 */
package com.im.common.net.client

import com.im.common.net.ResponseResult
import com.im.common.net.config.Net
import com.im.common.net.exception.IMError
import com.im.common.net.exception.IMException
import com.im.common.net.stream.stream.ClientKt
import com.im.common.utils.IMLogUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The client may be null; it is handed unchanged to each task helper.
 */
class XpHttpStreamClient(private val client: ClientKt?) : StreamClientDelegate {
    override suspend fun request(
        net: Net,
        token: String,
        data: String?,
        path: String,
        type: Type
    ): ResponseResult<String> {
        return try {
            // A null body fails at once with the common error, before any header is built or
            // anything is logged.
            if (data == null) return ResponseResult.Failure(IMException.common())

            val requestHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                this["token"] = token
                // The api header is the path with every slash dropped, so "/getMessageInfo"
                // becomes "getMessageInfo".
                this["api"] = path.replace("/", "")
                // Callback headers are copied last, so a callback key named token or api
                // overwrites the value set above.
                net.headerCallback?.requestHeadersParams?.let { hashMap ->
                    hashMap.forEach { (key, value) ->
                        this[key] = value
                    }
                }
            }

            val requestBody: ByteArray = data.toByteArray()

            // Only the logged copy of the headers leaves out the token; the map that is sent still
            // carries it.
            IMLogUtils.instance.w(
                "XpClient",
                "Request Api: $path \n\nheader: \n${requestHeaders - "token"} \n \nrequestBody: \n$data"
            )

            // The task runs on the main dispatcher. Without a client it returns null, so neither
            // error branch fires and the result is Success with a null body.
            val result = withContext(Dispatchers.Main) {
                requestTask(client, requestBody, requestHeaders)
            }

            result?.second?.let {
                IMLogUtils.instance.w(
                    "XpClient",
                    "Response Api: $path \nOnError: ${it.err} \nisConnError: ${it.isConnError}"
                )

                // This return leaves the whole method, so when an error is present the success
                // logging and decoding below never run.
                return if (it.isConnError) ResponseResult.Failure(
                    IMException(
                        IMError.ERROR_NETWORK.code,
                        IMError.getDec(IMError.ERROR_NETWORK.code)
                    )
                )
                else ResponseResult.Failure(IMException.common())
            }

            // req-id is present only if the callback header map supplied it; otherwise reqId is
            // null and the log shows "null".
            val reqId = requestHeaders["req-id"]

            IMLogUtils.instance.w("XpClient", "Response Api: $path" + " \nreqId = ".plus(reqId) + "\nSuccess Byte:\n${result?.first}")

            // The bytes are decoded with the platform default charset, the same one
            // data.toByteArray() used for the request. A null result or a null first slot gives a
            // Success with a null body.
            val jsonResult = result?.first?.let {
                String(
                    it
                )
            }

            // The decoded body is logged for every path except "/getMessageInfo".
            if (path != "/getMessageInfo") {
                IMLogUtils.instance.w(
                    "XpClient",
                    "Response Api: $path" + "\nreqId = ".plus(reqId) + " \nSuccess:\n${jsonResult}"
                )
            }

            ResponseResult.Success(
                jsonResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
            // The parsed value is returned as the method's result, so an exception thrown inside
            // reaches the caller as a value, not as a throw.
            IMException.parse(e)
        }
    }

    /**
     * Follows the same flow as request, but sets no token header, logs the full header map, and
     * logs the decoded body whatever the path.
     */
    override suspend fun requestNoToken(
        net: Net,
        data: String?,
        path: String,
        type: Type,
    ): ResponseResult<String> {
        return try {
            if (data == null) return ResponseResult.Failure(IMException.common())

            val requestHeaders: MutableMap<String, String> = mutableMapOf<String, String>().apply {
                this["api"] = path.replace("/", "")
                net.headerCallback?.requestHeadersParams?.let { hashMap ->
                    hashMap.forEach { (key, value) ->
                        this[key] = value
                    }
                }
            }

            IMLogUtils.instance.w(
                "XpClient",
                "XpClient ========  Api: $path ========= Request: ========== header: $requestHeaders ======== requestBody: $data"
            )

            val requestBody: ByteArray = data.toByteArray()

            val result = withContext(Dispatchers.Main) {
                requestNoTokenTask(client, requestBody, requestHeaders)
            }

            result?.second?.let {
                IMLogUtils.instance.w(
                    "XpClient",
                    "XpClient ========  Api: $path ========= Response: ========== OnError: ${it.err} isConnError: ${it.isConnError}"
                )

                return if (it.isConnError) ResponseResult.Failure(
                    IMException(
                        IMError.ERROR_NETWORK.code,
                        IMError.getDec(IMError.ERROR_NETWORK.code)
                    )
                )
                else ResponseResult.Failure(IMException.common())
            }

            IMLogUtils.instance.w(
                "XpClient",
                "XpClient ========  Api: $path ========= Response: ========== OnSuccess Byte: ${result?.first}"
            )

            val jsonResult = result?.first?.let {
                String(
                    it
                )
            }

            IMLogUtils.instance.w(
                "XpClient",
                "XpClient ========  Api: $path ========= Response: ========== OnSuccess: ${jsonResult}"
            )

            ResponseResult.Success(
                jsonResult
            )
        } catch (e: Exception) {
            e.printStackTrace()
            IMException.parse(e)
        }
    }
}
