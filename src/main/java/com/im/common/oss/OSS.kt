package com.im.common.oss

import android.content.Context
import com.im.common.net.ResponseResult
import com.im.common.oss.api.OssFileTransferManager
import com.im.common.oss.api.uploader.aliyun.AliYunFileUploader
import com.im.common.oss.api.uploader.aws.FileUploader
import com.im.common.oss.base.CompletedCallBack
import com.im.common.oss.db.dao.IMFileUploadDbManager
import com.im.common.oss.db.model.IMBucketInfoModel

/**
 * Object storage: the buckets the SDK holds and the uploader its settings choose (the AWS one
 * when useAws, else the Aliyun one).
 */
class OSS(
    val context: Context,
    val delegate: OSSDelegate,
    private val buckets: List<IMBucketInfoModel>,
    private val useAws: Boolean = false
) {
    // What the SDK answers for storage
    interface OSSDelegate {
        // The own bucket id
        fun syncBucketId(): String

        // Whether the bucket already holds the object
        suspend fun isRemoteExist(objectId: String, bucketId: String): ResponseResult<Boolean>
    }

    val ossFileTransferManager = OssFileTransferManager(this)

    fun getBucketId(): String = delegate.syncBucketId()

    fun getBucketInfo(bucketId: String): IMBucketInfoModel? = buckets.firstOrNull { it.bucketId == bucketId }

    // Records the upload of the cached file objectId, then uploads it to bucketId (or the own bucket)
    suspend fun startUpload(objectId: String, bucketId: String, callBack: CompletedCallBack) {
        IMFileUploadDbManager.INSTANCE.insert(objectId, bucketId)
        val uploader = if (useAws) FileUploader(bucketId, this) else AliYunFileUploader(bucketId, this)
        uploader.upload(objectId)
        callBack.onCompleted(objectId)
    }
}
