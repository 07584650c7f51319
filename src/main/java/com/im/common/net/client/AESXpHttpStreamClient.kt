/*
 * Sends API calls as byte payloads through a ClientKt stream client and turns the outcome into
 * ResponseResult values. Both methods follow the same path: build a header map with the api name
 * and any configured extra headers, optionally AES-encrypt the body and wrap it in a JSON object
 * under "data", and call Send on the main dispatcher. An error reported by Send becomes a failure;
 * otherwise the reply bytes are decoded and, if AES is on, decrypted. The only difference is that
 * request also puts the caller's token in the header.
 */
package com.im.common.net.client

import com.im.common.net.ResponseResult
import com.im.common.net.config.Net
import com.im.common.net.exception.IMError
import com.im.common.net.exception.IMException
import com.im.common.net.stream.stream.ClientKt
import com.im.common.net.stream.stream.Send
import com.im.common.net.stream.stream.StError
import com.im.common.toJson
import com.im.common.utils.IMLogUtils
import com.im.common.utils.encrypt.EncryptUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A null client makes every call end in a common failure, because Send is then skipped and no
 * reply bytes exist.
 */
class AESXpHttpStreamClient(private val client: ClientKt?) : StreamClientDelegate {


    override suspend fun request(
        net: Net,
        token: String,
        data: String?,
        path: String,
        type: Type,
    ): ResponseResult<String> {
        return try {
            // A null body is rejected before any header is built or anything is sent.
            if (data == null) {
                ResponseResult.Failure(IMException.common())

            } else {
                /*************** 构造网络请求 ***************/
                val header = mutableMapOf<String, String>()
                header["token"] = token
                // All slashes are removed, so "/getMessageInfo" becomes "getMessageInfo" and
                // "/a/b" becomes "ab".
                header["api"] = path.replace("/", "")
                // Extra headers are copied after token and api, so a configured entry with either
                // key replaces the value set above.
                net.headerCallback?.requestHeadersParams?.forEach {
                    header[it.key] = it.value
                }

                // The token is removed from the logged map, and only the body length is logged,
                // not its content.
                IMLogUtils.instance.w("XpClient", "Request Api: $path \n\nheader: \n${header - "token"}" + " \n \nrequestBody length: ${data.length}")
                /**构造请求参数 AES 加密 */
                val requestData = if (net.netAESConfig.openAES) {
                    // With AES on, the wire body is a JSON object holding the encrypted text under
                    // "data"; with it off, the raw data string is sent unchanged.
                    val encryptedData = EncryptUtils.encode(data, net.netAESConfig.aesKey)
                    mutableMapOf<String, String>().apply {
                        put("data", encryptedData)
                    }.toJson()
                } else {
                    data
                }

                val body = requestData.toByteArray()
                // Send runs on Dispatchers.Main; a null client gives a null result, which falls
                // through to the empty-reply failure below.
                val result = withContext(Dispatchers.Main) { client?.let {
                    Send(
                        it, body, header
                    )
                } }


                /*************** 接收网络返回结果 ***************/
                if (result?.second != null) {
                    IMLogUtils.instance.w("XpClient", "Response Api: $path \nOnError: ${result.second?.err} \nisConnError: ${result.second?.isConnError}")
                    // Only connection errors map to ERROR_NETWORK; any other error reported by
                    // Send becomes the common failure.
                    return if (result.second?.isConnError == true) {
                        ResponseResult.Failure(
                            IMException(
                                IMError.ERROR_NETWORK.code,
                                IMError.getDec(IMError.ERROR_NETWORK.code)
                            )
                        )
                    } else {
                        ResponseResult.Failure(IMException.common())
                    }

                }

                val str = result?.first?.let { String(it) }
                // This covers a null result, missing bytes and an empty reply, so decryption is
                // never attempted on an empty string.
                if (str.isNullOrEmpty()) {
                    return ResponseResult.Failure(
                        IMException.common()
                    )
                }

                /**返回结果 AES 解密 */
                val backStr = if (net.netAESConfig.openAES) {
                    // Decryption uses the same key as request encryption, so both directions rely
                    // on the one netAESConfig.
                    EncryptUtils.decode(str, net.netAESConfig.aesKey)
                } else {
                    str
                }

                // This value is non-null only when the configured extra headers included a req-id
                // entry.
                val reqId = header["req-id"]
                // getMessageInfo replies are logged with the byte array; every other path logs
                // only the decoded length.
                if (path != "/getMessageInfo") {
                    IMLogUtils.instance.w("XpClient", "Response Api: $path" + "\nreqId = $reqId" + " \nSuccess length: ${backStr.length}")
                }else{
                    IMLogUtils.instance.w("XpClient", "Response Api: $path \nreqId = $reqId" + "\nSuccess Byte:\n${result?.first}")
                }
                ResponseResult.Success(backStr)

            }

        } catch (e: Exception) {
            // Exceptions thrown by encryption, Send or decoding all end here, and
            // IMException.parse turns them into the returned result.
            e.printStackTrace()
            return IMException.parse(e)
        }
    }




    /**
     * Follows the same flow as request, but sends no token header, so the full header map is
     * logged.
     */
    override suspend fun requestNoToken(
        net: Net,
        data: String?,
        path: String,
        type: Type
    ): ResponseResult<String> {
        return try {
            if (data == null) {
                ResponseResult.Failure(IMException.common())

            } else {
                /*************** 构造网络请求 ***************/
                val header = mutableMapOf<String, String>()
                header["api"] = path.replace("/", "")
                net.headerCallback?.requestHeadersParams?.forEach {
                    header[it.key] = it.value
                }

                IMLogUtils.instance.w("XpClient", "XpClient ========  Api: $path ========= Request: ========== header: $header ======== requestBody length: ${data.length}")
                /**构造请求参数 AES 加密 */
                val requestData = if (net.netAESConfig.openAES) {
                    val encryptedData = EncryptUtils.encode(data, net.netAESConfig.aesKey)
                    mutableMapOf<String, String>().apply {
                        put("data", encryptedData)
                    }.toJson()
                } else {
                    data
                }

                val body = requestData.toByteArray()
                val result = withContext(Dispatchers.Main) { client?.let {
                    Send(
                        it, body, header
                    )
                } }


                /*************** 接收网络返回结果 ***************/
                if (result?.second != null) {
                    IMLogUtils.instance.w("XpClient", "XpClient ========  Api: $path ========= Response: ========== OnError: ${result.second?.err} isConnError: ${result.second?.isConnError}")
                    return if (result.second?.isConnError == true) {
                        ResponseResult.Failure(
                            IMException(
                                IMError.ERROR_NETWORK.code,
                                IMError.getDec(IMError.ERROR_NETWORK.code)
                            )
                        )
                    } else {
                        ResponseResult.Failure(IMException.common())
                    }

                }
                // Unlike request, this method logs the reply bytes for every path, before the
                // empty check.
                IMLogUtils.instance.w("XpClient", "XpClient ========  Api: $path ========= Response: ========== OnSuccess Byte: ${result?.first}")
                val str = result?.first?.let { String(it) }
                if (str.isNullOrEmpty()) {
                    return ResponseResult.Failure(
                        IMException.common()
                    )
                }

                /**返回结果 AES 解密 */
                val backStr = if (net.netAESConfig.openAES) {
                    EncryptUtils.decode(str, net.netAESConfig.aesKey)
                } else {
                    str
                }
                IMLogUtils.instance.w("XpClient", "XpClient ========  Api: $path ========= Response: ========== OnSuccess length: ${backStr.length}")

                ResponseResult.Success(backStr)

            }

        } catch (e: Exception) {
            e.printStackTrace()
            return IMException.parse(e)
        }
    }


}
