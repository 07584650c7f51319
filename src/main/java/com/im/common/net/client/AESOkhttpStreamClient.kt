/*
 * Sends optional JSON bodies over HTTP through one OkHttp client and wraps the reply text in a
 * ResponseResult. The init block builds that client once, with 60-second timeouts, a logging
 * interceptor, then the optional request and response interceptors in that order. Both request
 * methods build the call the same way, but only request adds a token header. A non-2xx status
 * becomes a common IMError failure, and any thrown exception is passed to IMException.parse.
 */
package com.im.common.net.client

import com.ihsanbal.logging.Level
import com.ihsanbal.logging.Logger
import com.ihsanbal.logging.LoggingInterceptor
import com.im.common.net.ResponseResult
import com.im.common.net.config.Net
import com.im.common.net.exception.IMError
import com.im.common.net.exception.IMException
import com.im.common.utils.IMLogUtils
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class AESOkhttpStreamClient(
        requestEncryptInterceptor: Interceptor? = null,
        responseEncryptInterceptor: Interceptor? = null) : StreamClientDelegate {

    private val JSON = "application/json".toMediaType()
    private var okHttpClient: OkHttpClient

    init {
        val okHttpClientBuilder = OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS).apply {

                    // Application interceptors run in the order added, so this logger sees the
                    // request before the encrypt interceptor changes it.
                    addInterceptor(LoggingInterceptor.Builder()
                            .setLevel(Level.BASIC)
                            .log(2)
                            .logger(object : Logger{
                                override fun log(level: Int, tag: String?, msg: String?) {
                                    // Every message is written at warn level under one tag,
                                    // whatever level the logger passes in.
                                    IMLogUtils.instance.w("OkHttp", msg?: "", false)
                                }
                            })
                            .build())

                    // 请求数据加密
                    requestEncryptInterceptor?.let { _requestEncryptInterceptor->
                        addInterceptor(_requestEncryptInterceptor)
                    }

                    // 返回数据解密
                    responseEncryptInterceptor?.let { _responseEncryptInterceptor->
                        addInterceptor(_responseEncryptInterceptor)
                    }
                }

        okHttpClient = okHttpClientBuilder.build()
    }

    override suspend fun request(net: Net, token: String, data: String?, path:String, type: Type
    ): ResponseResult<String> {
        try {

            // With null data there is no body, so post() is skipped and the request keeps the
            // builder's default GET method.
            val requestBody: RequestBody? = data?.toRequestBody(JSON)
            val builder = Request.Builder().apply {
                // Plain string concatenation with no separator added, so the slash between host
                // and path must come from one of them.
                url(net.host + path)
                addHeader("token", token)
                // addHeader appends rather than replaces, so a callback entry named "token" would
                // send a second token value.
                net.headerCallback?.requestHeadersParams?.forEach {
                    addHeader(it.key, it.value)
                }
                requestBody?.let { post(it) }
            }.build()

            // execute() blocks the current thread until the reply arrives; it does not suspend.
            val response = okHttpClient.newCall(builder).execute()

            if(!response.isSuccessful){
                return ResponseResult.Failure(IMException(IMError.ERROR_COMMON))
            }

            // Reads the whole body into one string; a null body gives Success(null).
            return ResponseResult.Success(response.body?.string())
        } catch (e: Exception) {
            e.printStackTrace()

            return IMException.parse(e)
        }
    }

    override suspend fun requestNoToken(net: Net, data: String?, path: String, type: Type
    ): ResponseResult<String> {
        try {

            val requestBody: RequestBody? = data?.toRequestBody(JSON)
            val builder = Request.Builder().apply {
                url(net.host + path)
                net.headerCallback?.requestHeadersParams?.forEach {
                    addHeader(it.key, it.value)
                }
                requestBody?.let { post(it) }
            }.build()

            val response = okHttpClient.newCall(builder).execute()

            if(!response.isSuccessful){
                return ResponseResult.Failure(IMException(IMError.ERROR_COMMON))
            }

            return ResponseResult.Success(response.body?.string())
        } catch (e: Exception) {
            e.printStackTrace()
            return IMException.parse(e)
        }
    }

}
