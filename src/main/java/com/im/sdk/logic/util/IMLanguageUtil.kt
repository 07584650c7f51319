/*
 * Gives the language code of the default locale, such as "en".
 */
package com.im.sdk.logic.util

import java.util.Locale

object IMLanguageUtil {
    fun getCurrentLanguage(): String = Locale.getDefault().language
}
