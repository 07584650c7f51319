/*
 * Bridges the client's callback-style ResponseHandler to a suspended coroutine. Both outcomes
 * resume the continuation with a successful Result holding the payload bytes and an optional
 * StError, so the awaiting code reads failures as values instead of catching exceptions.
 */
package com.im.common.net.stream.stream

import com.im.common.utils.IMLogUtils
import kotlin.coroutines.Continuation

// 将发送结果回传给挂起的协程
class SendResponseHandler(private val continuation: Continuation<Pair<ByteArray, StError?>>) :
    Client.ResponseHandler {
    override fun onFailed(error: com.im.common.net.stream.stream.Error, isConnError: Boolean) {
        try {
            // On failure the payload is an empty array, and the StError carries the Error together
            // with the connection-error flag.
            continuation.resumeWith(Result.success(Pair(byteArrayOf(), StError(error, isConnError))))
        } catch (e: Exception){
            e.printStackTrace()
            IMLogUtils.instance.w("ClientKt", "onFailed  exception: $e")
        }
    }

    override fun onSuccess(response: ByteArray) {
        try {
            continuation.resumeWith(Result.success(Pair(response, null)))
        } catch (e: Exception) {
            e.printStackTrace()
            IMLogUtils.instance.w("ClientKt", "onFailed  exception: $e")
        }

    }
}
