/*
 * Serializes any object to JSON text through GsonUtils.
 */
package com.im.common

import com.blankj.utilcode.util.GsonUtils

fun Any.toJson(): String = GsonUtils.toJson(this)
