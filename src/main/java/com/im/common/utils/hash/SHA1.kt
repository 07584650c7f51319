package com.im.common.utils.hash

import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.FileIOUtils

object SHA1 {
    // (whether the file could be read, its lower-case hex SHA-1 or null)
    fun get(path: String): Pair<Boolean, String?> {
        val bytes = FileIOUtils.readFile2BytesByStream(path)
        return Pair(bytes != null, bytes?.let { EncryptUtils.encryptSHA1ToString(it).lowercase() })
    }
}
