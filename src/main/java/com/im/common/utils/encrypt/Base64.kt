package com.im.common.utils.encrypt

// Standard Base64 with padding; EncryptUtils makes it URL-safe
object Base64 {
    fun encodeBytes(source: ByteArray): String = java.util.Base64.getEncoder().encodeToString(source)

    fun decode(s: String): ByteArray = java.util.Base64.getDecoder().decode(s)
}
