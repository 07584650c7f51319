package com.im.common.net.client

import com.im.common.net.stream.stream.ClientKt
import com.im.common.net.stream.stream.Send
import com.im.common.net.stream.stream.StError

// Sends the body through the stream client and returns Send's reply and error; a null client
// gives null.
suspend fun requestTask(
    client: ClientKt?,
    body: ByteArray,
    header: Map<String, String>
): Pair<ByteArray?, StError?>? = client?.let { Send(it, body, header) }

suspend fun requestNoTokenTask(
    client: ClientKt?,
    body: ByteArray,
    header: Map<String, String>
) = requestTask(client, body, header)
