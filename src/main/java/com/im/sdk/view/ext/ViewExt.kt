package com.im.sdk.view.ext

import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.Utils

fun View.click(action: (View) -> Unit) = setOnClickListener(action)

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

// The drawable of the id; throws Resources.NotFoundException for an unknown id
fun getDrawableThrow(id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!
