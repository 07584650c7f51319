/*
 * The default theme, in which every value comes unchanged from IMBaseThemeColor.
 */
package com.im.sdk.view.theme.theme

open class IMDefaultThemeColor : IMBaseThemeColor()
