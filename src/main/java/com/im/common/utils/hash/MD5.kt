package com.im.common.utils.hash

import com.blankj.utilcode.util.EncryptUtils

object MD5 {
    // Lower-case hex MD5 of the text
    fun create(text: String): String = EncryptUtils.encryptMD5ToString(text).lowercase()
}
