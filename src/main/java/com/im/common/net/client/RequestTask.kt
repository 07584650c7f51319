package com.im.common.net.client

import com.im.common.net.stream.stream.ClientKt
import com.im.common.net.stream.stream.Send
import com.im.common.net.stream.stream.StError
import kotlin.jvm.internal.Ref

// Sends the body through the stream client and keeps Send's reply and error in resultWrapper;
// a null client leaves it unset.
suspend fun requestTask(
    resultWrapper: Ref.ObjectRef<Pair<ByteArray?, StError?>>,
    client: ClientKt?,
    body: ByteArray,
    header: Map<String, String>
) {
    client?.let { resultWrapper.element = Send(it, body, header) }
}

suspend fun requestNoTokenTask(
    resultWrapper: Ref.ObjectRef<Pair<ByteArray?, StError?>>,
    client: ClientKt?,
    body: ByteArray,
    header: Map<String, String>
) = requestTask(resultWrapper, client, body, header)
