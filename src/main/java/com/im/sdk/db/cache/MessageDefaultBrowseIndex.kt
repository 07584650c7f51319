package com.im.sdk.db.cache

// Where the user last browsed a chat: the chat and the message sequence shown
data class MessageDefaultBrowseIndex(val chatId: String = "", val sequence: Long = 0L)
