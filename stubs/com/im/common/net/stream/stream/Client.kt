/*
 * Stand-in for the stream transport library (Client, Error): it POSTs each body with all its
 * headers to the server address it was made with, over plain HTTP, and answers the handler from
 * another thread.
 */
package com.im.common.net.stream.stream

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

class Error(val code: Int, val message: String) {
    override fun toString() = "Error($code, $message)"
}

class Client(private val address: String) {
    interface ResponseHandler {
        fun onFailed(error: Error, isConnError: Boolean)

        fun onSuccess(response: ByteArray)
    }

    private val http = OkHttpClient()

    fun send(body: ByteArray, header: Map<String, String>, handler: ResponseHandler) {
        val request = Request.Builder().url(address).headers(header.toHeaders()).post(body.toRequestBody()).build()
        http.newCall(request).enqueue(object : Callback {
            // The server could not be reached
            override fun onFailure(call: Call, e: IOException) = handler.onFailed(Error(-1, e.toString()), true)

            override fun onResponse(call: Call, response: Response) = response.use {
                if (it.isSuccessful) handler.onSuccess(it.body!!.bytes())
                else handler.onFailed(Error(it.code, it.message), false)
            }
        })
    }
}
