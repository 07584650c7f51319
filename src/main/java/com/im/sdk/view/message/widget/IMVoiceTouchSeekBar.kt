/*
 * Extends AppCompatSeekBar so that a tap and a long press also call optional listeners, besides
 * normal dragging. Every touch event goes first to a GestureDetector and then to the normal
 * SeekBar handling, so taps and long presses do not replace the seek bar's own behaviour.
 */
package com.im.sdk.view.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatSeekBar

// A SeekBar that also reports a tap and a long press
class IMVoiceTouchSeekBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSeekBar(context, attrs) {
    private var clickListener: (() -> Unit)? = null
    private var longClickListener: (() -> Unit)? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            clickListener?.invoke()
            // This return value only steers the detector. onTouchEvent does not use it.
            return true
        }

        override fun onLongPress(e: MotionEvent) {
            longClickListener?.invoke()
        }
    })

    fun setClickListener(listener: () -> Unit) {
        clickListener = listener
    }

    fun setLongClickListener(listener: () -> Unit) {
        longClickListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector's result is ignored, so the seek bar keeps its own touch handling and
        // return value.
        gestureDetector.onTouchEvent(event)
        return super.onTouchEvent(event)
    }
}
