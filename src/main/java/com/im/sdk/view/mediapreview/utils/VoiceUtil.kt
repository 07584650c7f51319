package com.im.sdk.view.mediapreview.utils

import com.blankj.utilcode.util.SizeUtils

object VoiceUtil {
    // Seek bar width: 60dp for a voice of up to a second, growing to 200dp at 60 seconds
    fun calculateVoiceWidth(durationMs: Long): Int {
        val seconds = (durationMs / 1000).coerceIn(1L, 60L)
        return SizeUtils.dp2px(60f + 140f * (seconds - 1) / 59)
    }
}
