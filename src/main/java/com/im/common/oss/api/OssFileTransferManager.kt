/*
 * Uploads one local file with the Aliyun OSS SDK to the bucket an IMBucketInfoModel describes,
 * using a client that ClientFactory builds on this OSS's context. It reports progress, success or
 * error to the callback.
 */
package com.im.common.oss.api

import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.im.common.oss.OSS
import com.im.common.oss.api.factory.client.ClientFactory
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.filemanager.FileManagerCallback

class OssFileTransferManager(private val oss: OSS) {
    // Uploads the file to the bucket through the Aliyun OSS SDK, reporting to the callback
    fun upload(
        filePath: String,
        objectId: String,
        bucketInfo: IMBucketInfoModel?,
        callBack: FileManagerCallback.FileUploadCallBack
    ) {
        if (bucketInfo == null) return callBack.onError()
        try {
            val request = PutObjectRequest(bucketInfo.bucketName, objectId, filePath)
            request.setProgressCallback { _, current, total ->
                if (total > 0) callBack.onProgress((current * 100 / total).toInt())
            }
            // A fresh client per upload; putObject blocks, and any exception it throws ends in
            // onError.
            ClientFactory.instance.getOssClient(bucketInfo, oss).putObject(request)
            callBack.onSuccess(filePath)
        } catch (e: Exception) {
            e.printStackTrace()
            callBack.onError()
        }
    }
}
