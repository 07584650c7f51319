/*
 * Renders a two-message chat list in a Robolectric activity and checks the voice cells: their
 * size, duration text, colours, status and icon. It also checks how taps, long presses and
 * seek-bar drags reach the two delegates, and how notifyItemChanged payloads update a cell.
 * Position 0 holds the sent message m1, whose voice file exists in the cache. Position 1 holds the
 * received m2, whose path has no file. Both delegates append one string per event to clicks or
 * seeks, so tests can assert events in order.
 */
package com.im

import android.app.Activity
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.SeekBar
import android.widget.TextView
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.view.ChatView
import com.im.sdk.view.IMChatAdapter
import com.im.sdk.view.message.widget.IMMessageSendingView
import com.im.sdk.view.theme.IMThemeUtils
import com.im.sdk.view.time.IMChatTime
import com.im.sdk.view.vo.IMAttachment
import com.im.sdk.view.vo.IMMessageVo
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoiceCellTest {
    /**
     * Each entry reads "<view id> <position> <mid> <isLong>".
     */
    private val clicks = mutableListOf<String>()
    private val seeks = mutableListOf<String>()
    private lateinit var chatView: ChatView
    private lateinit var adapter: IMChatAdapter
    private lateinit var sent: IMMessageVo
    /**
     * The path points to no file, and the 30,000 ms duration is much longer than the sent
     * message's 4500 ms.
     */
    private val received = IMMessageVo("m2", false, sendTime = 2_000_000L, imAttachment = IMAttachment(30_000L, "/nowhere/b.amr"))
    /**
     * Tests compare the cells against this colour model rather than against fixed colours.
     */
    private val model = IMThemeUtils.instance.getColorModel()

    @Before
    fun showChatList() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The sent cell needs a real file to show its playable icon.
        val voice = File(activity.cacheDir, "voice/a.amr").apply { parentFile!!.mkdirs(); writeText("voice") }
        sent = IMMessageVo("m1", true, IMMessageSendingView.STATUS_SENT, 1_000_000L, imAttachment = IMAttachment(4500L, voice.path))
        val imContext = IMSdk.IMSDKContext(activity, "ak1", "dev1", "http://unused")
        val delegate = object : ChatView.ChatDelegate {
            override fun onItemViewClick(view: View?, position: Int, messageVo: IMMessageVo, isLong: Boolean) {
                clicks += "${view?.id} $position ${messageVo.mid} $isLong"
            }
        }
        chatView = showChatList(activity, imContext, listOf(sent, received), delegate, object : ChatView.VoiceSeekTotouchDelegate {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean, messageVo: IMMessageVo, position: Int) {
                // Only user-driven changes are recorded, so progress set by a payload does not
                // appear in seeks.
                if (fromUser) seeks += "move ${messageVo.mid} $position"
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?, messageVo: IMMessageVo, progress: Int, position: Int) {
                seeks += "start ${messageVo.mid} $position"
            }

            override fun onStopTrackingTouch(seekBar: SeekBar, messageVo: IMMessageVo, progress: Int, position: Int) {
                seeks += "stop ${messageVo.mid} $position $progress"
            }
        })
        // The cast assumes setup installed an IMChatAdapter on the list.
        adapter = chatView.adapter as IMChatAdapter
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun cell(position: Int) = chatView.findViewHolderForAdapterPosition(position)!!.itemView

    private fun <T : View> View.view(id: Int): T = findViewById<T>(id)!!

    private fun icon(position: Int) = voiceIcon(chatView, position)

    /**
     * DOWN and UP events that share a down time form one gesture, and y is fixed at the view's
     * vertical centre.
     */
    private fun touch(view: View, action: Int, x: Float, down: Long) =
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, view.height / 2f, 0))

    @Test
    fun cellsShowDurationColoursStatusAndIconOfEachMessage() {
        val sentBar = cell(0).view<View>(R.id.seekBar)
        // The seek bar grows with duration, so the 30 s bar must be wider than the 4.5 s one.
        assertTrue(cell(1).view<View>(R.id.seekBar).layoutParams.width > sentBar.layoutParams.width)
        // 4500 ms is shown as 4", so the duration is cut down to whole seconds rather than
        // rounded.
        assertEquals("4\"", cell(0).view<TextView>(R.id.messageVoiceTimeTv).text.toString())

        val bubble = cell(0).view<View>(R.id.messageContainerView).background as GradientDrawable
        assertEquals(model.getChatDetailMeTextBgColor(), bubble.color!!.defaultColor)
        val inBubble = cell(1).view<View>(R.id.messageContainerView).background as GradientDrawable
        assertEquals(model.getChatDetailReceiveTextBgColor(), inBubble.color!!.defaultColor)
        // The time label sits inside the container on the sent side.
        assertEquals(model.getChatDetailMeTimeColor(), cell(0).view<View>(R.id.messageContainerView).view<TextView>(R.id.messageTimeTv).currentTextColor)
        assertEquals(model.getChatDetailReceiveTimeColor(), cell(1).view<TextView>(R.id.messageTimeTv).currentTextColor)

        // Only the sent cell shows a status image.
        assertEquals(View.VISIBLE, cell(0).view<View>(R.id.messageStatusImg).visibility)
        assertEquals(View.GONE, cell(1).view<View>(R.id.messageStatusImg).visibility)
        // The sent message with a local file shows pause_me, and the received one without a file
        // shows cade_receive.
        assertEquals(R.drawable.icon_voice_pause_me, icon(0))
        assertEquals(R.drawable.icon_voice_cade_receive, icon(1))
    }

    @Test
    fun tapsLongPressesAndDragsReachTheDelegates() {
        cell(1).view<View>(R.id.messageVoiceIconImg).performClick()
        cell(0).view<View>(R.id.messageVoiceTimeTv).performClick()
        cell(1).view<View>(R.id.messageVoiceContentTv).performLongClick()
        val bar = cell(0).view<SeekBar>(R.id.seekBar)
        val tap = SystemClock.uptimeMillis()
        // A quick tap on the seek bar is reported as a short click on the seekBar id.
        touch(bar, MotionEvent.ACTION_DOWN, 10f, tap)
        touch(bar, MotionEvent.ACTION_UP, 10f, tap)
        val press = SystemClock.uptimeMillis()
        // Holding for 100 ms past the long-press timeout is reported as a long click, but on the
        // messageContainerView id rather than the seek bar's.
        touch(bar, MotionEvent.ACTION_DOWN, 10f, press)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100L))
        touch(bar, MotionEvent.ACTION_UP, 10f, press)

        assertEquals(
            listOf(
                "${R.id.messageVoiceIconImg} 1 m2 false",
                "${R.id.messageVoiceTimeTv} 0 m1 false",
                "${R.id.messageVoiceContentTv} 1 m2 true",
                "${R.id.seekBar} 0 m1 false",
                "${R.id.messageContainerView} 0 m1 true"
            ),
            clicks
        )

        val drag = SystemClock.uptimeMillis()
        // A drag from x = 5 to 60% of the width must raise start, at least one move and stop, in
        // that order, and leave a nonzero progress.
        touch(bar, MotionEvent.ACTION_DOWN, 5f, drag)
        touch(bar, MotionEvent.ACTION_MOVE, bar.width * 0.6f, drag)
        touch(bar, MotionEvent.ACTION_UP, bar.width * 0.6f, drag)
        assertEquals("start m1 0", seeks.first())
        assertTrue(seeks.contains("move m1 0"))
        assertTrue(seeks.last().startsWith("stop m1 0 ") && bar.progress > 0)
    }

    @Test
    fun payloadsUpdateOnlyTheirOwnMessage() {
        // The "play" payload reads voiceProgress and isPlayVoice from the message itself, so both
        // must be set before notifying.
        sent.voiceProgress = 40
        sent.isPlayVoice = true
        adapter.notifyItemChanged(0, "play")
        idle()
        assertEquals(40, cell(0).view<SeekBar>(R.id.seekBar).progress)
        // Progress 40 appears as level 4000 on Android's 0–10000 drawable level scale, which
        // implies the bar's max is 100.
        assertEquals(4000, (cell(0).view<SeekBar>(R.id.seekBar).progressDrawable as LayerDrawable).findDrawableByLayerId(android.R.id.progress).level)
        assertEquals(R.drawable.icon_voice_play_me, icon(0))
        sent.isPlayVoice = false
        adapter.notifyItemChanged(0, "play")
        idle()
        assertEquals(R.drawable.icon_voice_pause_me, icon(0))

        // A Bundle payload carries the new status under "MessageStatus" and the new send time
        // under "SendTime".
        val update = Bundle().apply {
            putInt("MessageStatus", IMMessageSendingView.STATUS_FAILED)
            putLong("SendTime", 5_000_000L)
        }
        val holder = chatView.findViewHolderForAdapterPosition(0) as com.im.sdk.view.message.cellview.IMMessageCellView
        // Binding a different message with this payload directly on the holder leaves the cell
        // showing m1's sent icon and original time.
        holder.onBind(IMMessageVo("other", true), 0, listOf(update))
        val statusIcon = cell(0).view<IMMessageSendingView>(R.id.messageStatusImg)
        assertEquals(R.drawable.icon_message_send, shadowOf(statusIcon.drawable).createdFromResId)
        assertEquals(IMChatTime.getChatTimeSpanString(1_000_000L, null), cell(0).view<TextView>(R.id.messageTimeTv).text)

        // Sent through the adapter, the same Bundle updates the icon and time and also writes the
        // status back into the message.
        adapter.notifyItemChanged(0, update)
        idle()
        assertEquals(R.drawable.icon_message_send_fail, shadowOf(statusIcon.drawable).createdFromResId)
        assertEquals(IMMessageSendingView.STATUS_FAILED, sent.status)
        // This guards that the two times format differently, so the next check really shows that
        // the time changed.
        assertNotEquals(IMChatTime.getChatTimeSpanString(1_000_000L, null), IMChatTime.getChatTimeSpanString(5_000_000L, null))
        assertEquals(IMChatTime.getChatTimeSpanString(5_000_000L, null), cell(0).view<TextView>(R.id.messageTimeTv).text)

        // With onlyTwo false, a READ status shows icon_message_read.
        sent.onlyTwo = false
        adapter.notifyItemChanged(0, Bundle().apply { putInt("MessageStatus", IMMessageSendingView.STATUS_READ) })
        idle()
        assertEquals(R.drawable.icon_message_read, shadowOf(statusIcon.drawable).createdFromResId)
    }
}
