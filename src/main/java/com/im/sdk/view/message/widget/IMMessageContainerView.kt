/*
 * Draws a message bubble's background as a rounded, bordered rectangle and sets its selected
 * state.
 */
package com.im.sdk.view.message.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

// The bubble around a message's content
class IMMessageContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Each call builds a new drawable with 12dp corners, a bgColor fill and a 1dp stroke in
     * frameColor. selected only sets the view's selected state.
     */
    fun setMessageBackgroundColor(bgColor: Int, selected: Boolean, frameColor: Int) {
        background = GradientDrawable().apply {
            cornerRadius = SizeUtils.dp2px(12f).toFloat()
            setColor(bgColor)
            setStroke(SizeUtils.dp2px(1f), frameColor)
        }
        isSelected = selected
    }
}
