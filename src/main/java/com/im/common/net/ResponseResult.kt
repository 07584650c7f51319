/*
 * Outcome of a call: Success with a possibly null value, or Failure holding an IMException.
 */
package com.im.common.net

import com.im.common.net.exception.IMException

sealed class ResponseResult<out T> {
    data class Success<out T>(val value: T?) : ResponseResult<T>()

    data class Failure(val exception: IMException) : ResponseResult<Nothing>()
}
