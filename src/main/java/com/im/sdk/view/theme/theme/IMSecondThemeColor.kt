/*
 * Overrides only the theme, send bubble and receive bubble colours and inherits everything else.
 */
package com.im.sdk.view.theme.theme

open class IMSecondThemeColor : IMBaseThemeColor() {
    override val tColorTheme = "#722ED1"
    override val tColorSendMessageBubbleBg = "#722ED1"
    override val tColorReceiveMessageBubbleBg = "#F7F0FF"
}
