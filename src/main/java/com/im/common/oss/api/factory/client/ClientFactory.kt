/*
 * Builds an Aliyun OSSClient for a bucket's endpoint that signs with its STS key id, secret and
 * token, using the context of the given OSS.
 */
package com.im.common.oss.api.factory.client

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.im.common.oss.OSS
import com.im.common.oss.db.model.IMBucketInfoModel

class ClientFactory private constructor() {
    /**
     * Builds a new client on every call; nothing is cached.
     */
    fun getOssClient(bucketInfo: IMBucketInfoModel, oss: OSS): OSSClient = OSSClient(
        oss.context,
        bucketInfo.endpoint,
        OSSStsTokenCredentialProvider(bucketInfo.accessKeyId, bucketInfo.accessKeySecret, bucketInfo.securityToken),
        ClientConfiguration()
    )

    companion object {
        val instance: ClientFactory by lazy { ClientFactory() }
    }
}
