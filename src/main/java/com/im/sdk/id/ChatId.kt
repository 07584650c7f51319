package com.im.sdk.id

object ChatId {
    // A chat of only two members is a single chat
    fun isSingle(onlyTwo: Boolean): Boolean = onlyTwo
}
