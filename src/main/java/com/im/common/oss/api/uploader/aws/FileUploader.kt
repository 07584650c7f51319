/*
 * Uploads one object to a storage bucket, skipping the transfer when the lookup bucket already
 * holds it. upload marks the database record as started and sends an upload event, then resolves
 * the bucket from the expected id and the delegate's own id and checks whether the object exists
 * remotely. If it must upload, it fetches STS credentials for the chosen bucket and passes the
 * file under ossDir to AwsFileTransferManager. The callback then writes progress, success with the
 * bucket id, failure or illegal status back to the same record, reading uploadBucketId, which
 * upload sets beforehand.
 */
package com.im.common.oss.api.uploader.aws

import com.im.common.net.ResponseResult
import com.im.common.oss.OSS
import com.im.common.oss.api.AwsFileTransferManager
import com.im.common.oss.api.uploader.BaseUploader
import com.im.common.oss.db.dao.IMFileUploadDbManager
import com.im.common.oss.db.event.IMFileUploadEvent
import com.im.common.oss.filemanager.FileManagerCallback
import com.im.common.utils.IMLogUtils

/**
 * 先查询期望的桶中是否已存在该文件，再获取STS信息，把文件上传到选定的桶
 */
class FileUploader(expectBucketId:String,oss: OSS):BaseUploader(expectBucketId,oss){
    private val TAG = "FileUploader"
    private var lookUpBucketId:String=""
     var uploadBucketId:String=""
    override suspend fun upload(objectId: String) {
            //数据库更新为开始上传.准备上传
            IMFileUploadDbManager.INSTANCE.updateStart(mutableListOf(objectId))
            IMFileUploadEvent.send(objectId)
            var selfBucketId =oss.delegate.syncBucketId()
            // With both ids empty there is no bucket to check or upload to, so the record is
            // marked failed and nothing else runs.
            if(expectBucketId.isEmpty() && selfBucketId.isEmpty()){
                IMFileUploadDbManager.INSTANCE.updateFailed(objectId)
                return
            }

            // Each empty id falls back to the other, so both are non-empty from here on; for
            // example, expected "" and own "b1" gives lookup b1 and upload b1.
            if(expectBucketId.isEmpty()){
                expectBucketId=selfBucketId
            }
            lookUpBucketId=expectBucketId
            if(selfBucketId.isEmpty()){
                selfBucketId=expectBucketId
            }
            //查询期望的桶中是否已存在该文件
            var isRemoteExist=isRemoteExist(objectId,lookUpBucketId)
            // Only a Success whose value is true counts as already uploaded; a false value or any
            // non-Success result, such as a failed lookup, falls through to uploading into
            // selfBucketId.
            when(isRemoteExist){
                is ResponseResult.Success->{
                    var isExist=isRemoteExist.value as Boolean
                    if(isExist){
                        // An existing copy is recorded against the lookup bucket and marked
                        // successful without fetching credentials or transferring.
                        uploadBucketId=lookUpBucketId
                        IMFileUploadDbManager.INSTANCE.updateBucketId(objectId,uploadBucketId)
                        IMFileUploadDbManager.INSTANCE.updateSuccess(objectId)
                        return
                    }else{
                        uploadBucketId=selfBucketId
                    }
                }
                else->{
                    uploadBucketId=selfBucketId
                }
            }
            //上传到选定的桶
            var stsInfo = getSts(uploadBucketId)
            // The local source path is ossDir with objectId appended directly, so ossDir must
            // already end with a separator.
            var filePath =ossDir+objectId
            var callBack =object : FileManagerCallback.FileUploadCallBack() {
                override fun onSuccess(filePath:String) {
                    super.onSuccess(filePath)
                    IMFileUploadDbManager.INSTANCE.updateBucketId(objectId,uploadBucketId)
                    IMFileUploadDbManager.INSTANCE.updateSuccess(objectId)

                    IMLogUtils.instance.w(TAG,"onSuccess() called with: filePath = $filePath",true)

                }

                override fun onError() {
                    super.onError()
                    IMFileUploadDbManager.INSTANCE.updateFailed(objectId)
                    IMLogUtils.instance.w(TAG,"onError() called with: filePath = $filePath",true)
                }

                override fun onProgress(progress: Int) {
                    super.onProgress(progress)
                    IMFileUploadDbManager.INSTANCE.updateProgress(objectId,progress)
                }

                override fun onIllegal() {
                    super.onIllegal()
                    IMFileUploadDbManager.INSTANCE.updateIllegal(objectId)
                    IMLogUtils.instance.w(TAG,"onIllegal() called with: filePath = $filePath",true)
                }
            }
            AwsFileTransferManager.INSTANCE.syncUploadFile(filePath,objectId,stsInfo,callBack)
    }

}
