/*
 * Asks the server whether an object exists under a bucket id and key. It posts the request as JSON
 * through the no-token service and returns the typed result.
 */
package com.im.sdk.api

import com.blankj.utilcode.util.GsonUtils
import com.im.common.net.BaseResponseEntity
import com.im.common.net.ResponseResult
import com.im.common.oss.service.ApiNoTokenService
import com.im.common.toJson
import com.im.sdk.IMSdk

object GetAwsObjectExists {
    suspend fun execute(bucketId: String, key: String, imContext: IMSdk.IMSDKContext): ResponseResult<GetAwsObjectExistsResponse> {
        val req = GetAwsObjectExistsRequest(bucketId, key)
        val net = imContext.nf.getOrCreateNetByServiceName(
            "IM_SERVICE_NAME",
            imContext
        )
        val realReq = req.toJson()
        // The response is parsed as a BaseResponseEntity of GetAwsObjectExistsResponse and then
        // cast back to the typed result.
        val realRsp = ApiNoTokenService.post(
            realReq,
            "/getAwsObjectExists",
            GsonUtils.getType(
                BaseResponseEntity::class.java,
                GetAwsObjectExistsResponse::class.java
            ),
            net
        )
        return realRsp as ResponseResult<GetAwsObjectExistsResponse>
    }
}
