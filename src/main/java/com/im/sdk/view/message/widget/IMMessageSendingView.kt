package com.im.sdk.view.message.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.im.sdk.view.theme.IMThemeUtils

// The send status icon of an own message, from the current theme
class IMMessageSendingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Each status shows its own icon, in one-to-one and group chats alike. isWhite takes the white icons.
    fun showMessageStatus(status: Int, isSingle: Boolean, isWhite: Boolean) {
        val model = IMThemeUtils.instance.getColorModel()
        setImageDrawable(
            when (status) {
                STATUS_SENDING -> if (isWhite) model.getSendingIconWhite() else model.getChatMessagesSendingIcon()
                STATUS_FAILED -> if (isWhite) model.getSendFailIconWhite() else model.getChatMessagesSendFailIcon()
                STATUS_READ -> if (isWhite) model.getReadIconWhite() else model.getChatReadIcon()
                else -> if (isWhite) model.getSendIconWhite() else model.getChatSendIcon()
            }
        )
    }

    companion object {
        const val STATUS_SENDING = 0
        const val STATUS_SENT = 1
        const val STATUS_READ = 2
        const val STATUS_FAILED = 3
    }
}
