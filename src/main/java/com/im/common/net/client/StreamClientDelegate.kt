/*
 * Sends a Net request to a path, with or without a token, and answers the raw reply text as a
 * ResponseResult.
 */
package com.im.common.net.client

import com.im.common.net.ResponseResult
import com.im.common.net.config.Net
import java.lang.reflect.Type

interface StreamClientDelegate {
    suspend fun request(net: Net, token: String, data: String?, path: String, type: Type): ResponseResult<String>

    suspend fun requestNoToken(net: Net, data: String?, path: String, type: Type): ResponseResult<String>
}
