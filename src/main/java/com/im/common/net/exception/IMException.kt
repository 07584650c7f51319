/*
 * An exception carrying a numeric code and a description, built from an IMError or from a server
 * reply's code and message. parse turns a caught exception into a ResponseResult.Failure.
 */
package com.im.common.net.exception

import com.alibaba.sdk.android.oss.ClientException
import com.im.common.net.ResponseResult
import java.io.IOException

class IMException(val code: Int, val dec: String) : Exception(dec) {
    constructor(error: IMError) : this(error.code, error.dec)

    companion object {
        fun common() = IMException(IMError.ERROR_COMMON)

        // Connection errors become ERROR_NETWORK, everything else the common error
        fun parse(e: Exception): ResponseResult.Failure = ResponseResult.Failure(
            if (e is IOException || e is ClientException) IMException(IMError.ERROR_NETWORK) else common()
        )
    }
}
