/*
 * Holds the header names that IMRequestHeadersCallbackImpl fills with values on each request.
 */
package com.im.sdk.constant

object IMHeaderConstant {
    const val REQ_ID = "req-id"
    const val AK = "ak"
    const val OVER = "over"
    const val LANG = "lang"
    const val VERSION = "version"
    const val OS = "os"
    const val DEVICE_ID = "device-id"
    const val CURRENT_ID = "tn"
    const val CONTENT_TYPE = "Content-Type"
    const val DEVICE_NAME = "device-name"
}
