/*
 * Renders one voice message as a list cell and keeps it in sync as playback and send state change.
 * A full bind stores the message in messageVo, fills the voice content view, picks bubble and time
 * colours by message direction, and wires the icon, time label and seek bar. The seek bar's drag
 * events go to voiceSeekTotouchDelegate. Later payload binds change only progress, play state,
 * status or time, and only while the payload's message mid matches the stored messageVo.
 * setSendTime both reads and writes that stored message.
 */
package com.im.sdk.view.message.cellview

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.im.common.oss.OSS
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.config.IMUiSetting
import com.im.sdk.id.ChatId
import com.im.sdk.view.ChatView
import com.im.sdk.view.ext.click
import com.im.sdk.view.ext.gone
import com.im.sdk.view.ext.visible
import com.im.sdk.view.message.widget.IMMessageSendingView
import com.im.sdk.view.message.widget.IMMessageVoiceItemView
import com.im.sdk.view.message.widget.IMVoiceTouchSeekBar
import com.im.sdk.view.theme.IMThemeUtils
import com.im.sdk.view.time.IMChatTime
import com.im.sdk.view.vo.IMMessageVo

class IMVoiceMessageCellView(
    view: View,
    imContext: IMSdk.IMSDKContext,
    val oss: OSS?,
    userDelegate : IMSdk.IMDelegate? = null,
    var voiceSeekTotouchDelegate: ChatView.VoiceSeekTotouchDelegate? = null,
    delegate: ChatView.ChatDelegate? = null,
    uiSetting: IMUiSetting = IMUiSetting()
) : IMMessageCellView(view,oss, imContext,delegate, userDelegate,uiSetting) {
    /**
     * The message from the last full bind. Partial binds compare against its mid, and setSendTime
     * reads and writes it.
     */
    private var messageVo: IMMessageVo? = null

    /**
     * Resolved once from colour resources in init, not on every bind.
     */
    private var mOutMessageBgColor = 0
    private var mInMessageBgColor = 0
    init {
        // A long press looks the item up through currentAdapter at adapterPosition when it fires.
        // Returning true consumes the press so no plain click follows.
        itemView.findViewById<IMMessageVoiceItemView>(R.id.messageVoiceContentTv)?.setOnLongClickListener {
            val messageVo = currentAdapter.getItem(adapterPosition)
            onItemViewClick(it, adapterPosition, messageVo, true)
            true
        }
        mOutMessageBgColor = ContextCompat.getColor(context, R.color.text_out_message_back_color)
        mInMessageBgColor = ContextCompat.getColor(context, R.color.text_in_message_back_color)
    }



    override fun onBind(message: IMMessageVo, position: Int) {
        super.onBind(message, position)
        Log.d(
            "TAG",
            "voice=====> onBind1111111111111 ==  " + message.voiceProgress
                .toString() + "  " + position + "   " + message.isPlayVoice
        )
        // Must be set before setSendTime runs below, because setSendTime formats the time from
        // this field, not from its argument alone.
        this.messageVo = message
        itemView.findViewById<IMMessageVoiceItemView>(R.id.messageVoiceContentTv)?.bindData(message, oss,imContext)


        // Outgoing messages use the "Me" theme colours and incoming ones the "Receive" colours, so
        // a recycled cell never keeps the other side's bubble colours.
        if (message.isOutMessage) {
            messageContainerView?.setMessageBackgroundColor(
                IMThemeUtils.instance.getColorModel().getChatDetailMeTextBgColor(),
                false,
                IMThemeUtils.instance.getColorModel().getChatDetailMeTextFrameColor())
        } else {
            messageContainerView?.setMessageBackgroundColor(
                IMThemeUtils.instance.getColorModel().getChatDetailReceiveTextBgColor(),
                false,
                IMThemeUtils.instance.getColorModel().getChatDetailReceiveTextFrameColor()
            )
        }

        // Listeners are reset on every bind and fetch the item by layoutPosition when tapped. A
        // recycled cell therefore reports its current message, not the one bound first.
        itemView.findViewById<AppCompatImageView>(R.id.messageVoiceIconImg)?.click {
            onItemViewClick(it, layoutPosition, getItem(layoutPosition), false)
        }
        itemView.findViewById<View>(R.id.messageVoiceTimeTv)?.click {
            onItemViewClick(it, layoutPosition, getItem(layoutPosition), false)
        }
        // Seek events are only forwarded, with the current item and position. With no
        // voiceSeekTotouchDelegate they do nothing.
        itemView.findViewById<IMVoiceTouchSeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val messageVo = getItem(layoutPosition)
                voiceSeekTotouchDelegate?.onProgressChanged(
                    seekBar,
                    progress,
                    fromUser,
                    messageVo,
                    layoutPosition
                )
            }

            // The framework may pass a null seekBar here, so its progress falls back to 0.
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                val messageVo = getItem(layoutPosition)
                voiceSeekTotouchDelegate?.onStartTrackingTouch(
                    seekBar,
                    messageVo,
                    seekBar?.progress ?: 0,
                    layoutPosition
                )
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val messageVo = getItem(layoutPosition)
                voiceSeekTotouchDelegate?.onStopTrackingTouch(
                    seekBar, messageVo, seekBar.progress,
                    layoutPosition
                )
            }
        })
        // A long press on the seek bar reports messageContainerView as the source view and true as
        // the long-press flag.
        itemView.findViewById<IMVoiceTouchSeekBar>(R.id.seekBar).setLongClickListener {
            val messageVo = currentAdapter.getItem(adapterPosition)
            onItemViewClick(
                messageContainerView,
                adapterPosition,
                messageVo,
                true
            )
        }
        itemView.findViewById<IMVoiceTouchSeekBar>(R.id.seekBar).setClickListener {
            val messageVo = getItem(layoutPosition)
            onItemViewClick(
                itemView.findViewById(R.id.seekBar),
                layoutPosition,
                messageVo,
                false
            )
        }
        // Send time and status are refreshed last, after messageVo is set.
        setSendTime(message.createTime)
        setMessageStatus(
            message.status,
            ChatId.isSingle(message.onlyTwo), message
        )
    }

    override fun onBind(messageVo: IMMessageVo, position: Int, payloads: List<Any>) {
        // An empty payload list changes nothing in this method.
        if (payloads.isEmpty()) {
            return
        }
        // Partial updates only apply to the message currently bound to this cell
        if (messageVo.mid != this.messageVo?.mid) {
            return
        }
        // A "play" payload moves the seek bar to voiceProgress and starts or stops the animation.
        // It is a String, not a Bundle, so the method then returns at the Bundle check.
        if ("play" == payloads[0]) {
            Log.d(
                "TAG",
                "voice=====> onBind ==  " + messageVo.voiceProgress
                    .toString() + "  " + position + "   " + messageVo.isPlayVoice
            )
            itemView.findViewById<IMVoiceTouchSeekBar>(R.id.seekBar).progress = messageVo.voiceProgress
            if (messageVo.isPlayVoice) {
                itemView.findViewById<IMMessageVoiceItemView>(R.id.messageVoiceContentTv).play(messageVo.isOutMessage)
            } else {
                itemView.findViewById<IMMessageVoiceItemView>(R.id.messageVoiceContentTv).stopPlay(messageVo.isOutMessage)
            }
        }
        val payload = payloads[0]
        if (payload !is Bundle) {
            return
        }
        // Bundle keys are applied one by one, and unknown keys are skipped. A missing
        // "MessageStatus" reads as 0 and a missing "SendTime" reads as 0L.
        payload.keySet().forEach {
            when (it) {
                "MessageStatus" -> {
                    val messageStatus: Int =
                        payload.getInt("MessageStatus", 0)
                    setMessageStatus(
                        messageStatus,
                        ChatId.isSingle(messageVo.onlyTwo), messageVo
                    )
                    updateMessageStatus(messageStatus)
                }

                "SendTime" -> {
                    val sendTime = payload.getLong("SendTime", 0)
                    setSendTime(sendTime)
                }
            }
        }
    }

    /**
     * Only outgoing messages show the sending or read indicator; incoming ones hide it. isSingle
     * comes from ChatId.isSingle on onlyTwo.
     */
    private fun setMessageStatus(status: Int, isSingle: Boolean, message: IMMessageVo) {
        if (message.isOutMessage) {
            itemView.findViewById<IMMessageSendingView>(R.id.messageStatusImg)?.visible()
            itemView.findViewById<IMMessageSendingView>(R.id.messageStatusImg)?.showMessageStatus(status,isSingle,false)
        } else {
            itemView.findViewById<IMMessageSendingView>(R.id.messageStatusImg)?.gone()
        }
    }

    /**
     * The argument always overwrites createTime. Only outgoing messages display it, though. For
     * example, with sendTime=5000 an outgoing message shows 5000, while an incoming one keeps
     * showing its own sendTime. With no stored message, 0L is formatted.
     */
    private fun setSendTime(sendTime: Long) {
        messageVo?.createTime = sendTime
        val s = IMChatTime.getChatTimeSpanString((if (messageVo?.isOutMessage == true) messageVo?.createTime else messageVo?.sendTime)?:0L, messageVo?.displayTime)
        itemView.findViewById<TextView>(R.id.messageTimeTv)?.text = s
        // The time colour follows the same outgoing/incoming split as the bubble.
        if (messageVo?.isOutMessage == true) {
            itemView.findViewById<TextView>(R.id.messageTimeTv)?.setTextColor(IMThemeUtils.instance.getColorModel().getChatDetailMeTimeColor())
        } else {
            itemView.findViewById<TextView>(R.id.messageTimeTv)?.setTextColor(IMThemeUtils.instance.getColorModel().getChatDetailReceiveTimeColor())
        }
    }


}
