/*
 * Base for uploaders that send a cached file to a bucket: subclasses implement upload, get a
 * bucket's credentials from getSts and ask the SDK's delegate through isRemoteExist whether the
 * object is already stored.
 */
package com.im.common.oss.api.uploader

import com.im.common.net.ResponseResult
import com.im.common.oss.OSS
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.filemanager.FileCacheServerImpl

abstract class BaseUploader(var expectBucketId: String, val oss: OSS) {
    // The cache folder that object ids are relative to, ending with a separator
    protected val ossDir: String
        get() = FileCacheServerImpl.INSTANCE.fileCacheDirectory

    abstract suspend fun upload(objectId: String)

    /**
     * Null when OSS holds no bucket with that id.
     */
    protected fun getSts(bucketId: String): IMBucketInfoModel? = oss.getBucketInfo(bucketId)

    protected suspend fun isRemoteExist(objectId: String, bucketId: String): ResponseResult<Boolean> =
        oss.delegate.isRemoteExist(objectId, bucketId)
}
