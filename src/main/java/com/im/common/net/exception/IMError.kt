/*
 * Known error codes and texts; getDec looks up a code, so -2 gives "network error" and any
 * unlisted code the common text.
 */
package com.im.common.net.exception

enum class IMError(val code: Int, val dec: String) {
    ERROR_COMMON(-1, "common error"),
    ERROR_NETWORK(-2, "network error");

    companion object {
        fun getDec(code: Int): String = values().firstOrNull { it.code == code }?.dec ?: ERROR_COMMON.dec
    }
}
