package com.im.sdk.id

object Uid {
    // The user id within the app key
    fun create(auid: String, ak: String): String = "${ak}_$auid"
}
