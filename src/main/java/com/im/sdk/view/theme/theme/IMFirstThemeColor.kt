package com.im.sdk.view.theme.theme

import com.im.sdk.view.theme.IMThemeColorType

open class IMFirstThemeColor : IMBaseThemeColor() {
    override val imThemeColorType = IMThemeColorType.theme1
    override val tColorTheme = "#00B42A"
    override val tColorSendMessageBubbleBg = "#00B42A"
    override val tColorReceiveMessageBubbleBg = "#F0FFF4"
}
