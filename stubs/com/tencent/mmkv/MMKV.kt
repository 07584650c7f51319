/*
 * Stand-in for MMKV (com.tencent.mmkv): the served AAR's native library cannot load on the JVM.
 * The members the SDK calls, backed by SharedPreferences.
 */
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

class MMKV private constructor(private val prefs: SharedPreferences) {
    fun encode(key: String, value: Long): Boolean = prefs.edit().putLong(key, value).commit()

    fun encode(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun decodeLong(key: String): Long = prefs.getLong(key, 0L)

    fun decodeString(key: String): String? = prefs.getString(key, null)

    companion object {
        fun mmkvWithID(mmapID: String) = MMKV(Utils.getApp().getSharedPreferences(mmapID, Context.MODE_PRIVATE))
    }
}
