/*
 * Plain holder pairing a chat id with a user id.
 */
package com.im.sdk.dto

data class IMShowUserinfo(
    var aChatId:String = "",
    var aUid:String = ""
)
