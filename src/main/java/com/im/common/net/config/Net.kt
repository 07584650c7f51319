package com.im.common.net.config

import com.im.common.net.client.StreamClientDelegate

data class NetAESConfig(val openAES: Boolean = false, val aesKey: String = "")

// One API service: its address, the client that sends to it, the headers and the AES setting
class Net(
    val host: String,
    val client: StreamClientDelegate,
    val headerCallback: RequestHeadersCallback? = null,
    val netAESConfig: NetAESConfig = NetAESConfig()
)
