/*
 * Holds the one colour model, built from the default theme and created lazily on first use.
 */
package com.im.sdk.view.theme

class IMThemeUtils private constructor() {
    // 当前主题
    private val colorModel = getIMThemeColorModel(IMThemeColorType.default0)

    fun getColorModel(): IMThemeColorModel = colorModel

    companion object {
        val instance: IMThemeUtils by lazy { IMThemeUtils() }
    }
}
