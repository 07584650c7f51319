package com.im.common.oss.db.model

// A bucket and the STS credentials to reach it
data class IMBucketInfoModel(
    val bucketId: String,
    val bucketName: String,
    val endpoint: String,
    val accessKeyId: String,
    val accessKeySecret: String,
    val securityToken: String = ""
)
