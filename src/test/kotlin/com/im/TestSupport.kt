package com.im

import android.app.Activity
import android.os.Looper
import android.widget.ImageView
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.view.ChatView
import com.im.sdk.view.IMChatAdapter
import com.im.sdk.view.vo.IMMessageVo
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf

// Runs the block on a background coroutine, the way an app calls the SDK, while the main looper runs
@OptIn(DelicateCoroutinesApi::class)
fun <T> callFromBackground(block: suspend () -> T): T {
    val call = GlobalScope.async(Dispatchers.IO) { block() }
    while (!call.isCompleted) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { call.await() }
}

// Shows the messages in a chat list that fills the activity
fun showChatList(
    activity: Activity,
    imContext: IMSdk.IMSDKContext,
    messages: List<IMMessageVo>,
    delegate: ChatView.ChatDelegate? = null,
    voiceSeekTotouchDelegate: ChatView.VoiceSeekTotouchDelegate? = null
): ChatView {
    val chatView = ChatView(activity)
    activity.setContentView(chatView)
    val adapter: IMChatAdapter = chatView.setup(imContext, delegate, voiceSeekTotouchDelegate)
    adapter.messages += messages
    adapter.notifyDataSetChanged()
    shadowOf(Looper.getMainLooper()).idle()
    return chatView
}

// The drawable resource the voice icon of the message at position shows
fun voiceIcon(chatView: ChatView, position: Int): Int = shadowOf(
    chatView.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<ImageView>(R.id.messageVoiceIconImg)!!.drawable
).createdFromResId
