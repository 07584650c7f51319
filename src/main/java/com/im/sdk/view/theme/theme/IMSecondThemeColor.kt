package com.im.sdk.view.theme.theme

import com.im.sdk.view.theme.IMThemeColorType

open class IMSecondThemeColor : IMBaseThemeColor() {
    override val imThemeColorType = IMThemeColorType.theme2
    override val tColorTheme = "#722ED1"
    override val tColorSendMessageBubbleBg = "#722ED1"
    override val tColorReceiveMessageBubbleBg = "#F7F0FF"
}
