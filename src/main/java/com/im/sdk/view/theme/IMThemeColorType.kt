package com.im.sdk.view.theme

import com.im.sdk.view.theme.theme.IMDefaultThemeColor
import com.im.sdk.view.theme.theme.IMFirstThemeColor
import com.im.sdk.view.theme.theme.IMSecondThemeColor

enum class IMThemeColorType {
    default0, theme1, theme2
}

// A new model of the given theme type on each call
fun getIMThemeColorModel(type: IMThemeColorType): IMThemeColorModel = IMThemeColorModel(
    when (type) {
        IMThemeColorType.default0 -> IMDefaultThemeColor()
        IMThemeColorType.theme1 -> IMFirstThemeColor()
        IMThemeColorType.theme2 -> IMSecondThemeColor()
    }
)
