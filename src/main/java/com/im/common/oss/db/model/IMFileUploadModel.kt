package com.im.common.oss.db.model

// One upload record; status is one of IMFileUploadDbManager's STATUS_ values
data class IMFileUploadModel(val objectId: String, val bucketId: String, val status: Int, val progress: Int)
