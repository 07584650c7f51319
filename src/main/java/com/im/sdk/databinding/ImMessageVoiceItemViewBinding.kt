/*
 * Finds the voice item's icon, seek bar, time text and transfer view and holds them. inflate adds
 * the merge layout's children straight into parent, so parent itself becomes root.
 */
package com.im.sdk.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.im.sdk.R
import com.im.sdk.view.message.widget.IMMessageVoiceTransferView
import com.im.sdk.view.message.widget.IMVoiceTouchSeekBar

// View binding of res/layout/im_message_voice_item_view.xml (a <merge> root)
class ImMessageVoiceItemViewBinding private constructor(
    val root: View,
    val messageVoiceIconImg: AppCompatImageView,
    val seekBar: IMVoiceTouchSeekBar,
    val messageVoiceTimeTv: TextView,
    val viewMessageVoiceTransfer: IMMessageVoiceTransferView
) {
    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): ImMessageVoiceItemViewBinding {
            // A merge layout needs a parent and attaches its children to it, so no separate root
            // view is returned.
            inflater.inflate(R.layout.im_message_voice_item_view, parent)
            return bind(parent)
        }

        /**
         * Each !! makes a missing id fail here with a NullPointerException, not later on first
         * use.
         */
        fun bind(rootView: View) = ImMessageVoiceItemViewBinding(
            rootView,
            rootView.findViewById<AppCompatImageView>(R.id.messageVoiceIconImg)!!,
            rootView.findViewById<IMVoiceTouchSeekBar>(R.id.seekBar)!!,
            rootView.findViewById<TextView>(R.id.messageVoiceTimeTv)!!,
            rootView.findViewById<IMMessageVoiceTransferView>(R.id.viewMessageVoiceTransfer)!!
        )
    }
}
