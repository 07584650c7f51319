/*
 * Uploads one stored file object to an OSS bucket, skipping the transfer when the object already
 * exists remotely. upload marks the object as started in the upload database and emits an event,
 * then resolves the bucket id from expectBucketId or the delegate's own id. It checks for the
 * object through isRemoteExistBucket, picks the upload bucket from the result, and hands the local
 * file to the transfer manager. That manager's callback writes progress, success, failure or the
 * illegal status back to the database. lookUpBucketId and uploadBucketId are instance fields set
 * during upload and read later by that callback.
 */
package com.im.common.oss.api.uploader.aliyun

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.im.common.net.ResponseResult
import com.im.common.net.exception.IMException
import com.im.common.oss.OSS
import com.im.common.oss.api.factory.client.ClientFactory
import com.im.common.oss.api.uploader.BaseUploader
import com.im.common.oss.db.dao.IMFileUploadDbManager
import com.im.common.oss.db.event.IMFileUploadEvent
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.filemanager.FileManagerCallback
import com.im.common.utils.IMLogUtils

internal class AliYunFileUploader(
    expectBucketId: String,
    oss: OSS,
) : BaseUploader(expectBucketId, oss) {
    val TAG = "AliYunFileUploader"

    /**
     * Bucket searched for an existing copy; it always equals the resolved expectBucketId.
     */
    private var lookUpBucketId: String = ""
    /**
     * Bucket recorded for the object on success; it is assigned before the transfer starts because
     * the callback reads it.
     */
    private var uploadBucketId: String = ""

    override suspend fun upload(objectId: String) {

        IMFileUploadDbManager.INSTANCE.updateStart(mutableListOf(objectId))
        IMFileUploadEvent.send(objectId)
        // An empty result means the delegate knows no bucket of its own.
        val selfBucketId = oss.delegate.syncBucketId()
        // With neither id known, the object is marked failed and no transfer is attempted.
        if (expectBucketId.isEmpty() && selfBucketId.isEmpty()) {
            IMFileUploadDbManager.INSTANCE.updateFailed(objectId)
            return
        }
        // Example: expectBucketId "" and selfBucketId "b1" make both the lookup and the upload use
        // "b1".
        if (expectBucketId.isEmpty()) {
            expectBucketId = selfBucketId
        }
        lookUpBucketId = expectBucketId
        // Example: expectBucketId "b2" and selfBucketId "" make the upload fall back to "b2".
        val selfBucketIdTemp = if (selfBucketId.isEmpty()) expectBucketId else selfBucketId

        val existResult = isRemoteExistBucket(lookUpBucketId, objectId)
        // A failed check and a "not found" answer are handled the same way: the file is uploaded
        // to selfBucketIdTemp.
        if (existResult is ResponseResult.Success) {
            val exist = existResult.value
            if (exist == true) {
                uploadBucketId = lookUpBucketId
                IMFileUploadDbManager.INSTANCE.updateBucketId(objectId, uploadBucketId)
                IMFileUploadDbManager.INSTANCE.updateSuccess(objectId)
                return
            } else {
                uploadBucketId = selfBucketIdTemp
            }
        } else {
            uploadBucketId = selfBucketIdTemp
        }
        // The result may be null; it is passed to the transfer manager without a check.
        val bucketInfo: IMBucketInfoModel? = getSts(uploadBucketId)
        // The local path is ossDir and objectId joined directly, with no separator added here.
        val filePath = ossDir + objectId
        oss.ossFileTransferManager.upload(
            filePath,
            objectId,
            bucketInfo,
            object : FileManagerCallback.FileUploadCallBack() {

                override fun onSuccess(filePath: String) {
                    super.onSuccess(filePath)
                    IMFileUploadDbManager.INSTANCE.updateBucketId(objectId, uploadBucketId)
                    IMFileUploadDbManager.INSTANCE.updateSuccess(objectId)

                    IMLogUtils.instance.w(
                        TAG,
                        "onSuccess() called with: filePath = ${filePath}",
                        true
                    )
                }

                override fun onError() {
                    super.onError()
                    IMFileUploadDbManager.INSTANCE.updateFailed(objectId)
                    IMLogUtils.instance.w(
                        TAG,
                        "onError() called with: filePath = ${filePath}",
                        true
                    )
                }

                override fun onProgress(progress: Int) {
                    super.onProgress(progress)
                    IMFileUploadDbManager.INSTANCE.updateProgress(objectId, progress)
                }

                override fun onIllegal() {
                    super.onIllegal()
                    IMFileUploadDbManager.INSTANCE.updateIllegal(objectId)
                    IMLogUtils.instance.w(
                        TAG,
                        "onIllegal() called with: filePath = ${filePath}",
                        true
                    )
                }

            })
    }

    private suspend fun isRemoteExistBucket(
        bucketId: String,
        objectId: String,
    ): ResponseResult<Boolean> {
        // Without STS info for the bucket, the check reports a generic failure.
        val bucketInfo: IMBucketInfoModel = getSts(bucketId)
            ?: return ResponseResult.Failure(IMException.common())
        val ossClient: OSSClient = ClientFactory.instance.getOssClient(
            bucketInfo,
            oss
        )
        try {
            val exist: Boolean? =
                ossClient.doesObjectExist(bucketInfo.bucketName, objectId)
            // A false or null answer falls through to the generic Failure below, which upload
            // treats like an error.
            if (exist == true) {
                return ResponseResult.Success(true)
            }
        } catch (exception: ClientException) {
            exception.printStackTrace()
            // SDK client and service exceptions are turned into a ResponseResult by
            // IMException.parse, not rethrown.
            return IMException.parse(exception)
        } catch (e: ServiceException) {
            return IMException.parse(e)
        }
        return ResponseResult.Failure(IMException.common())
    }
}
