/*
 * Requests and releases audio focus through the system AudioManager, using AudioFocusRequest on
 * Android O and later and the listener-based API below it. requestAudioFocus stores the listener
 * and, on O and later, the built request, so that abandonAudioFocus can release that same focus
 * later. abandonAudioFocus then clears both, so each request pairs with one release.
 */
package com.im.common.utils

import android.content.Context
import android.media.AudioAttributes
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.blankj.utilcode.util.Utils

class IMAudioManager {

    /**
     * Source-retained markers only document which integer constants are expected; they add no
     * runtime check.
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class AttributeSdkUsage

    @Retention(AnnotationRetention.SOURCE)
    annotation class AttributeContentType

    private var mListener: AudioManager.OnAudioFocusChangeListener? = null
    private var mAudioManager: AudioManager? = null
    private var mFocusRequest: AudioFocusRequest? = null
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {}

    init {
        mAudioManager = Utils.getApp().getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * Returns the AudioManager result code, or null if no AudioManager was obtained; streamType
     * only matters below O, while usage and content type only matter on O and later.
     */
    fun requestAudioFocus(
        @AttributeSdkUsage usageType: Int,
        @AttributeContentType contentType: Int,
        focusGain: Int,
        streamType: Int, listener: AudioManager.OnAudioFocusChangeListener
    ): Int? {
        mListener = listener
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(usageType)
            .setContentType(contentType)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Because delayed gain is accepted, the result may report a delayed grant, with the
            // listener told later when focus arrives.
            mFocusRequest = AudioFocusRequest.Builder(focusGain)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(listener)
                .setAudioAttributes(audioAttributes)
                .build()
        }

        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mFocusRequest?.let {
            mAudioManager?.requestAudioFocus(
                it
            )
        } else mAudioManager?.requestAudioFocus(listener, streamType, focusGain)
    }

    fun abandonAudioFocus(): Int? {
        var result: Int? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mFocusRequest?.let { result = mAudioManager?.abandonAudioFocusRequest(it) }
        }
        // On O and later both releases run when both are stored, so result ends up as the
        // listener-based call's value because it runs last.
        mListener?.let { result = mAudioManager?.abandonAudioFocus(it) }
        // Clearing the stored state makes a second abandon return null without calling the system.
        mListener=null;
        mFocusRequest=null;
        return result
    }
}
