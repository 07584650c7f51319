/*
 * Backs the chat list with a mutable list of messages and builds one voice cell per row from a
 * single layout. Each cell gets the context, oss, delegates and UI settings that were given to the
 * adapter. Binding passes to the cell's onBind, with payloads passed through when a partial update
 * asks for them.
 */
package com.im.sdk.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.im.common.oss.OSS
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.config.IMUiSetting
import com.im.sdk.view.message.cellview.IMMessageCellView
import com.im.sdk.view.message.cellview.IMVoiceMessageCellView
import com.im.sdk.view.vo.IMMessageVo

// The chat list's messages, each shown in a voice message cell
class IMChatAdapter(
    private val imContext: IMSdk.IMSDKContext,
    private val oss: OSS?,
    private val delegate: ChatView.ChatDelegate?,
    private val voiceSeekTotouchDelegate: ChatView.VoiceSeekTotouchDelegate?,
    private val userDelegate: IMSdk.IMDelegate? = null,
    private val uiSetting: IMUiSetting = IMUiSetting()
) : RecyclerView.Adapter<IMMessageCellView>() {
    /**
     * Changing this list does not refresh the chat list by itself, so the caller must call the
     * adapter's notify methods afterwards.
     */
    val messages = mutableListOf<IMMessageVo>()

    fun getItem(position: Int): IMMessageVo = messages[position]

    override fun getItemCount() = messages.size

    /**
     * viewType is ignored, so every row is a voice cell. The layout is inflated against parent
     * only for its layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): IMMessageCellView = IMVoiceMessageCellView(
        LayoutInflater.from(parent.context).inflate(R.layout.im_message_voice_cell_view, parent, false),
        imContext, oss, userDelegate, voiceSeekTotouchDelegate, delegate, uiSetting
    )

    override fun onBindViewHolder(holder: IMMessageCellView, position: Int) {
        holder.onBind(getItem(position), position)
    }

    override fun onBindViewHolder(holder: IMMessageCellView, position: Int, payloads: List<Any>) {
        // An empty payload list means a full bind. Otherwise the cell gets the payloads and the
        // bound message for a partial update.
        if (payloads.isEmpty()) onBindViewHolder(holder, position) else holder.onBind(getItem(position), position, payloads)
    }
}
