package com.im.sdk.view.message.cellview

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.im.common.oss.OSS
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.config.IMUiSetting
import com.im.sdk.view.ChatView
import com.im.sdk.view.IMChatAdapter
import com.im.sdk.view.message.widget.IMMessageContainerView
import com.im.sdk.view.vo.IMMessageVo

// The base cell of the chat list
open class IMMessageCellView(
    view: View,
    oss: OSS?,
    val imContext: IMSdk.IMSDKContext,
    private val delegate: ChatView.ChatDelegate?,
    userDelegate: IMSdk.IMDelegate?,
    uiSetting: IMUiSetting
) : RecyclerView.ViewHolder(view) {
    val context: Context = view.context

    val messageContainerView: IMMessageContainerView? = view.findViewById(R.id.messageContainerView)

    val currentAdapter: IMChatAdapter
        get() = bindingAdapter as IMChatAdapter

    fun getItem(position: Int): IMMessageVo = currentAdapter.getItem(position)

    // Reports a tap or long press on a view of the cell to the chat delegate
    fun onItemViewClick(view: View?, position: Int, messageVo: IMMessageVo, isLong: Boolean) {
        delegate?.onItemViewClick(view, position, messageVo, isLong)
    }

    // Keeps the new send status on the bound message
    fun updateMessageStatus(status: Int) {
        getItem(bindingAdapterPosition).status = status
    }

    open fun onBind(message: IMMessageVo, position: Int) {}

    open fun onBind(messageVo: IMMessageVo, position: Int, payloads: List<Any>) {}
}
