package com.im.common.oss.service

import com.blankj.utilcode.util.GsonUtils
import com.im.common.net.BaseResponseEntity
import com.im.common.net.ResponseResult
import com.im.common.net.config.Net
import com.im.common.net.exception.IMException
import java.lang.reflect.Type

object ApiNoTokenService {
    // Sends data to path without a token and answers the data of the reply, read as the given
    // BaseResponseEntity type; a reply with another code than 0 is a Failure with that code.
    suspend fun post(data: String, path: String, type: Type, net: Net): ResponseResult<Any?> {
        return when (val result = net.client.requestNoToken(net, data, path, type)) {
            is ResponseResult.Failure -> result
            is ResponseResult.Success -> try {
                val entity: BaseResponseEntity<*> = GsonUtils.fromJson(result.value, type)
                if (entity.code == 0) ResponseResult.Success(entity.data)
                else ResponseResult.Failure(IMException(entity.code, entity.msg ?: ""))
            } catch (e: Exception) {
                IMException.parse(e)
            }
        }
    }
}
