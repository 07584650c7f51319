package com.im.common.oss.base

interface CompletedCallBack {
    // Called once the upload of objectId has ended, whatever its result
    fun onCompleted(objectId: String) {}
}
