package com.im.common.net.stream.stream

import kotlin.coroutines.suspendCoroutine

// The stream transport's client for one server address
class ClientKt(address: String) {
    internal val client = Client(address)
}

data class StError(val err: Error, val isConnError: Boolean)

// Sends the body with its headers and suspends until the handler answers
suspend fun Send(client: ClientKt, body: ByteArray, header: Map<String, String>): Pair<ByteArray, StError?> =
    suspendCoroutine { client.client.send(body, header, SendResponseHandler(it)) }
