/*
 * Overrides only the theme, send bubble and receive bubble colours and inherits everything else.
 */
package com.im.sdk.view.theme.theme

open class IMFirstThemeColor : IMBaseThemeColor() {
    override val tColorTheme = "#00B42A"
    override val tColorSendMessageBubbleBg = "#00B42A"
    override val tColorReceiveMessageBubbleBg = "#F0FFF4"
}
