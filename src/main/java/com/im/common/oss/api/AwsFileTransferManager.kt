/*
 * Uploads one local file to an S3-compatible endpoint with the AWS SDK, signing with the bucket's
 * STS key id, secret and token. It reports progress, success or error to a FileUploadCallBack.
 * INSTANCE hands out one shared object, but each call builds its own client, so calls share no
 * state.
 */
package com.im.common.oss.api

import com.amazonaws.auth.AWSStaticCredentialsProvider
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.client.builder.AwsClientBuilder
import com.amazonaws.event.ProgressEventType
import com.amazonaws.event.ProgressListener
import com.amazonaws.services.s3.AmazonS3ClientBuilder
import com.amazonaws.services.s3.model.PutObjectRequest
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.oss.filemanager.FileManagerCallback
import java.io.File

class AwsFileTransferManager private constructor() {
    // Uploads the file to the bucket through the AWS SDK (path-style), reporting to the callback
    fun syncUploadFile(
        filePath: String,
        objectId: String,
        stsInfo: IMBucketInfoModel?,
        callBack: FileManagerCallback.FileUploadCallBack
    ) {
        // Missing bucket info reports an error and returns before any client is built.
        if (stsInfo == null) return callBack.onError()
        try {
            // Path-style access puts the bucket in the URL path, so a plain host endpoint works
            // without a per-bucket host name; REGION is used only for signing.
            val s3 = AmazonS3ClientBuilder.standard()
                .withEndpointConfiguration(AwsClientBuilder.EndpointConfiguration(stsInfo.endpoint, REGION))
                .withPathStyleAccessEnabled(true)
                .withChunkedEncodingDisabled(true)
                .withCredentials(
                    AWSStaticCredentialsProvider(
                        BasicSessionCredentials(stsInfo.accessKeyId, stsInfo.accessKeySecret, stsInfo.securityToken)
                    )
                )
                .build()
            val file = File(filePath)
            var sent = 0L
            val request = PutObjectRequest(stsInfo.bucketName, objectId, file)
            request.generalProgressListener = ProgressListener {
                // Bytes sent, less those sent again after a reset of the request body
                if (it.eventType in SENT_EVENTS && file.length() > 0) {
                    sent += it.bytesTransferred
                    // Long math before dividing: with a 6000-byte file and 1500 bytes sent, 1500 *
                    // 100 / 6000 gives 25.
                    callBack.onProgress((sent * 100 / file.length()).toInt())
                }
            }
            // Blocks until the upload ends; any failure throws into the catch below, which reports
            // onError.
            s3.putObject(request)
            // Passes the local path, not the object id.
            callBack.onSuccess(filePath)
        } catch (e: Exception) {
            e.printStackTrace()
            callBack.onError()
        }
    }

    companion object {
        private const val REGION = "us-east-1"
        private val SENT_EVENTS =
            setOf(ProgressEventType.REQUEST_BYTE_TRANSFER_EVENT, ProgressEventType.HTTP_REQUEST_CONTENT_RESET_EVENT)

        val INSTANCE: AwsFileTransferManager by lazy { AwsFileTransferManager() }
    }
}
