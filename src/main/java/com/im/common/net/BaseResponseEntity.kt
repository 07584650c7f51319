package com.im.common.net

// The server's envelope: code 0 is success, data is the answer
data class BaseResponseEntity<T>(val code: Int, val msg: String?, val data: T?)
