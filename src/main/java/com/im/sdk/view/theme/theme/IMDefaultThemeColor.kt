package com.im.sdk.view.theme.theme

import com.im.sdk.view.theme.IMThemeColorType

open class IMDefaultThemeColor : IMBaseThemeColor() {
    override val imThemeColorType = IMThemeColorType.default0
}
