/*
 * Supplies the headers for each network request. Each call builds a new map carrying the access
 * key, a fresh request id, the SDK version, OS and device details and the current language.
 */
package com.im.sdk.config

import android.os.Build

import com.blankj.utilcode.util.DeviceUtils
import com.im.common.net.config.RequestHeadersCallback
import com.im.common.net.id.SnowflakeDistributeId
import com.im.sdk.constant.IMHeaderConstant
import com.im.sdk.logic.util.IMLanguageUtil

import java.util.concurrent.ConcurrentHashMap

class IMRequestHeadersCallbackImpl(val ak: String, val deviceId: String) : RequestHeadersCallback {

    /**
     * There is one generator per instance, so every call takes its request id from the same
     * sequence.
     */
    private val idWorker = SnowflakeDistributeId(0, 0)
    override fun getRequestHeadersParams(): ConcurrentHashMap<String, String> {
        // ConcurrentHashMap rejects null, so any null value here would throw rather than be
        // skipped.
        return ConcurrentHashMap<String, String>().apply {

            put(IMHeaderConstant.AK, ak)
            put(IMHeaderConstant.REQ_ID, idWorker.nextId().toString())
            put(IMHeaderConstant.VERSION, "1.10.0")
            put(IMHeaderConstant.OVER, "Android${DeviceUtils.getSDKVersionName()}")
            put(IMHeaderConstant.LANG, IMLanguageUtil.getCurrentLanguage())
            put(IMHeaderConstant.OS, "android")
            put(IMHeaderConstant.DEVICE_ID, deviceId)
            put(IMHeaderConstant.CURRENT_ID, DeviceUtils.getUniqueDeviceId())
            put(IMHeaderConstant.CONTENT_TYPE, "application/json")
            put(
                IMHeaderConstant.DEVICE_NAME,
                "${Build.BRAND} ${Build.MODEL}"
            )

        }
    }

}
