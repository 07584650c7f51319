package com.im.sdk.view.time

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object IMChatTime {
    // The text a message shows as its time: displayTime when given, else the time as HH:mm
    fun getChatTimeSpanString(time: Long, displayTime: String?): String =
        if (!displayTime.isNullOrEmpty()) displayTime else SimpleDateFormat("HH:mm", Locale.getDefault()).format(Date(time))
}
