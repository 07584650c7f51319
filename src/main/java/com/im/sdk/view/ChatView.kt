/*
 * A RecyclerView for the chat list that shows nothing until setup is called, which gives it a
 * vertical list layout and an IMChatAdapter. The two delegate interfaces carry taps, long presses
 * and voice seek bar drags from the cells back to the host. setup passes both delegates, with the
 * SDK context and its oss, into the adapter it creates.
 */
package com.im.sdk.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.im.sdk.IMSdk
import com.im.sdk.view.vo.IMMessageVo

// The chat list
class ChatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    // Told of each tap and long press on a message's views
    interface ChatDelegate {
        fun onItemViewClick(view: View?, position: Int, messageVo: IMMessageVo, isLong: Boolean)
    }

    // Told when the user drags a voice message's seek bar
    interface VoiceSeekTotouchDelegate {
        fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean, messageVo: IMMessageVo, position: Int)

        fun onStartTrackingTouch(seekBar: SeekBar?, messageVo: IMMessageVo, progress: Int, position: Int)

        fun onStopTrackingTouch(seekBar: SeekBar, messageVo: IMMessageVo, progress: Int, position: Int)
    }

    /**
     * Call once before showing messages. It sets a vertical LinearLayoutManager, creates the
     * adapter, installs it and returns it so the caller can fill its messages list.
     */
    fun setup(
        imContext: IMSdk.IMSDKContext,
        delegate: ChatDelegate?,
        voiceSeekTotouchDelegate: VoiceSeekTotouchDelegate?
    ): IMChatAdapter {
        layoutManager = LinearLayoutManager(context)
        return IMChatAdapter(imContext, imContext.oss, delegate, voiceSeekTotouchDelegate).also { adapter = it }
    }
}
