/*
 * Picks a voice message's state icon from the current theme's colour model, chosen by state and by
 * direction, and sets it on an ImageView. A single lazily created instance serves all callers.
 */
package com.im.sdk.view.theme

import android.widget.ImageView

enum class VoiceTypeThemeEnum {
    play, download, cade, pause
}

class IMShowThemeUtils private constructor() {
    // 按语音状态与收发方向设置图标
    fun voiceTypeIcon(imageView: ImageView, type: VoiceTypeThemeEnum, isOutMessage: Boolean?) {
        val model = IMThemeUtils.instance.getColorModel()
        // A null direction is treated as a received message.
        val isOut = isOutMessage == true
        imageView.setImageDrawable(
            when (type) {
                VoiceTypeThemeEnum.play -> if (isOut) model.meChatVoicePlay else model.receiveChatVoicePlay
                VoiceTypeThemeEnum.download -> if (isOut) model.meChatVoiceDownload else model.receiveChatVoiceDownload
                VoiceTypeThemeEnum.cade -> if (isOut) model.meChatVoiceCade else model.receiveChatVoiceCade
                VoiceTypeThemeEnum.pause -> if (isOut) model.meChatVoicePause else model.receiveChatVoicePause
            }
        )
    }

    companion object {
        val instance: IMShowThemeUtils by lazy { IMShowThemeUtils() }
    }
}
