/*
 * Encrypts strings with AES/CBC under a random 16-character IV and packs the IV plus ciphertext
 * into URL-friendly Base64, then reverses this to decrypt. encode and decode only adjust the
 * Base64 alphabet and padding, while their private partners do the crypto. Both sides must use the
 * same key string.
 */
package com.im.common.utils.encrypt

import java.security.SecureRandom

object EncryptUtils {
    @JvmStatic
    fun encode(data: String, key: String): String {
        // Swaps + and / for - and _ and strips trailing = characters, so "ab+/c==" becomes
        // "ab-_c".
        return encoder(data, key)
            .replace('+', '-')
            .replace('/', '_')
            .let { s ->
                var res = s
                while (res.endsWith("=")) {
                    res = res.removeSuffix("=")
                }
                res
            }
    }

    @JvmStatic
    private fun encoder(data: String, key: String): String {
        val iv = createIv()
        val transform = "AES/CBC/PKCS5Padding"
        // The output bytes are the 16 ASCII IV bytes followed by the ciphertext, which is the
        // layout decoder splits on.
        return Base64.encodeBytes(
            iv.toByteArray() +
            com.blankj.utilcode.util.EncryptUtils.encryptAES(
                data.toByteArray(),
                key.toByteArray(),
                transform,
                iv.toByteArray()
            )
        )
    }

    @JvmStatic
    fun decode(cipher: String, key: String): String {
        // Undoes encode's character swaps and also removes any double quotes.
        var base64Cipher = cipher.replace('-', '+')
            .replace('_', '/')
            .replace("\"", "")

        // Add padding to make length multiple of 4
        if (base64Cipher.length % 4 != 0) {
            val padding = StringBuilder(base64Cipher)
            // For example, a 22-character input gets two = characters to reach a length of 24.
            while (padding.length % 4 != 0) {
                padding.append("=")
            }
            base64Cipher = padding.toString()
        }

        return decoder(base64Cipher, key)
    }

    @JvmStatic
    private fun decoder(base64Cipher: String, key: String): String {
        val transform = "AES/CBC/PKCS5Padding"
        val decodeDataBuffer = Base64.decode(base64Cipher)
        // If the input decodes to fewer than 16 bytes, copyOfRange throws here.
        val ivSource = decodeDataBuffer.copyOfRange(0, 16)
        val dataSource = decodeDataBuffer.copyOfRange(16, decodeDataBuffer.size)

        val decryptSource = com.blankj.utilcode.util.EncryptUtils.decryptAES(
            dataSource,
            key.toByteArray(),
            transform,
            ivSource
        )

        // A null result from the AES call yields an empty string.
        return decryptSource?.let { String(it) }.orEmpty()
    }


    private fun createIv(): String {
        val ivLength = 16
        val dic = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789"
        val rnd = SecureRandom()
        val ivStringBuilder = StringBuffer()

        // Appends one random letter or digit per pass until there are 16 characters.
        do {
            ivStringBuilder.append(dic[rnd.nextInt(dic.length)])
        } while (ivStringBuilder.length < ivLength)

        return ivStringBuilder.toString()
    }
}
