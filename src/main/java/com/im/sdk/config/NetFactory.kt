/*
 * Caches one Net per service name, building it on first request from the context's host, a client
 * picked by clientType, headers from the app key and device id, and the AES setting.
 */
package com.im.sdk.config

import com.im.common.net.client.AESOkhttpStreamClient
import com.im.common.net.client.AESXpHttpStreamClient
import com.im.common.net.client.XpHttpStreamClient
import com.im.common.net.config.Net
import com.im.common.net.stream.stream.ClientKt
import com.im.sdk.IMSdk
import java.util.concurrent.ConcurrentHashMap

// The client an IMSDKContext sends its API requests with
enum class IMClientType { OKHTTP, STREAM, AES_STREAM }

class NetFactory {
    private val nets = ConcurrentHashMap<String, Net>()

    /**
     * A later call with the same name ignores its imContext and gets the cached Net. Two threads
     * asking at once may each build one, but both get the Net stored first.
     */
    fun getOrCreateNetByServiceName(name: String, imContext: IMSdk.IMSDKContext): Net = nets.getOrPut(name) {
        Net(
            imContext.host,
            when (imContext.clientType) {
                IMClientType.OKHTTP -> AESOkhttpStreamClient()
                // The two stream types each open a ClientKt to the host; OKHTTP needs none.
                IMClientType.STREAM -> XpHttpStreamClient(ClientKt(imContext.host))
                IMClientType.AES_STREAM -> AESXpHttpStreamClient(ClientKt(imContext.host))
            },
            IMRequestHeadersCallbackImpl(imContext.ak, imContext.deviceId),
            imContext.netAESConfig
        )
    }
}
