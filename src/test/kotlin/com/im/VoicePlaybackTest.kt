/*
 * Plays voice messages through imContext.playVoice using Robolectric's shadow media player and
 * audio manager, and fetches a received voice from IMStandInServer's storage. Each test writes
 * voice files under the activity's cacheDir/voice. Before a path is played, its duration is
 * registered with ShadowMediaPlayer.addMediaInfo. Playback progress and completion advance only
 * when the main looper is idled, which idleFor drives. The context points both API and storage at
 * one server, using the bucket bucket-own, whose objects sit under folder.root/bucket-own.
 */
package com.im

import android.app.Activity
import android.media.AudioManager
import android.os.Looper
import android.widget.SeekBar
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.view.ChatView
import com.im.sdk.view.message.widget.IMMessageVoiceItemView
import com.im.sdk.view.vo.IMAttachment
import com.im.sdk.view.vo.IMMessageVo
import com.im.stubs.IMStandInServer
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class VoicePlaybackTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var server: IMStandInServer
    private lateinit var activity: Activity
    private lateinit var imContext: IMSdk.IMSDKContext

    @Before
    fun start() {
        server = IMStandInServer(folder.root).start()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bucket = IMBucketInfoModel("bucket-own", "bucket-own", server.address, "key", "secret")
        imContext = IMSdk.IMSDKContext(activity, "ak1", "dev1", server.address, bucketId = "bucket-own", buckets = listOf(bucket))
    }

    @After
    fun stop() = server.stop()

    private fun voice(name: String) = File(activity.cacheDir, "voice/$name")

    /**
     * Returns null when the position has no bound holder, for example when it is scrolled out of
     * view.
     */
    private fun cell(chatView: ChatView, position: Int) = chatView.findViewHolderForAdapterPosition(position)?.itemView

    /**
     * playVoice takes this voice content view of the cell.
     */
    private fun view(chatView: ChatView, position: Int) = cell(chatView, position)!!.findViewById<IMMessageVoiceItemView>(R.id.messageVoiceContentTv)!!

    private fun idleFor(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun playVoiceHoldsAudioFocusUntilTheVoiceEndsAndPlaysOneVoiceAtATime() {
        val messages = listOf("a", "b").mapIndexed { i, name ->
            val file = voice("$name.amr").apply { parentFile!!.mkdirs(); writeText(name) }
            // Each clip is registered as 1000 ms long with a preparation delay of 0.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1000, 0))
            IMMessageVo("m$i", true, imAttachment = IMAttachment(1000L, file.path))
        }
        val chatView = showChatList(activity, imContext, messages)
        val audio = shadowOf(activity.application.getSystemService(AudioManager::class.java))

        // Starting a voice must request audio focus and must not abandon it yet.
        imContext.playVoice(view(chatView, 0), messages[0])
        idleFor(0)
        assertNotNull(audio.lastAudioFocusRequest)
        assertNull(audio.lastAbandonedAudioFocusRequest)
        assertTrue(messages[0].isPlayVoice)
        assertEquals(R.drawable.icon_voice_play_me, voiceIcon(chatView, 0))

        // Starting the second voice stops the first one, clearing its flag and resetting its icon.
        imContext.playVoice(view(chatView, 1), messages[1])
        idleFor(0)
        assertFalse(messages[0].isPlayVoice)
        assertEquals(R.drawable.icon_voice_pause_me, voiceIcon(chatView, 0))
        assertTrue(messages[1].isPlayVoice)

        // 1100 ms outlasts the 1000 ms clip, so completion clears the flag and abandons the very
        // focus request made earlier.
        idleFor(1100)
        assertFalse(messages[1].isPlayVoice)
        assertSame(audio.lastAudioFocusRequest.audioFocusRequest, audio.lastAbandonedAudioFocusRequest)
        assertEquals(R.drawable.icon_voice_pause_me, voiceIcon(chatView, 1))
    }

    @Test
    fun aVoicePlaysOnWhileTheListScrollsAndOnlyItsOwnCellMoves() {
        // Forty messages make the list longer than the screen, so scrolling recycles cells. Only
        // 0.amr is registered with the shadow player because only it is played.
        val messages = (0 until 40).map { i ->
            IMMessageVo("m$i", true, imAttachment = IMAttachment(2000L, voice("$i.amr").apply { parentFile!!.mkdirs(); writeText("$i") }.path))
        }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(voice("0.amr").path), ShadowMediaPlayer.MediaInfo(2000, 0))
        val chatView = showChatList(activity, imContext, messages)
        // mapNotNull drops positions with no bound cell, so an index in this list equals the
        // adapter position only while the list is at the top.
        fun bars() = messages.indices.mapNotNull { cell(chatView, it)?.findViewById<SeekBar>(R.id.seekBar)?.progress }

        imContext.playVoice(view(chatView, 0), messages[0])
        // Scrolls away before any time passes, so the playing message's cell is recycled while its
        // progress keeps advancing.
        chatView.scrollToPosition(39)
        idleFor(500)
        assertTrue(messages[0].isPlayVoice && messages[0].voiceProgress > 0)
        // Every cell bound at the bottom shows 0, so no recycled cell picks up m0's progress.
        assertEquals(setOf(0), bars().toSet())

        chatView.scrollToPosition(0)
        idleFor(300)
        // Back at the top, only position 0 shows progress, and it still shows the play icon.
        assertTrue(bars()[0] > 0)
        assertEquals(setOf(0), bars().drop(1).toSet())
        assertEquals(R.drawable.icon_voice_play_me, voiceIcon(chatView, 0))
    }

    @Test
    fun aReceivedVoiceIsFetchedFromStorage() {
        // 20,000 bytes that are not all the same value, so a partial or reordered download fails
        // the comparison.
        val bytes = ByteArray(20_000) { it.toByte() }
        // The received message's local path ends in voice/r.amr, and the object sits under that
        // key in bucket-own.
        File(folder.root, "bucket-own/voice/r.amr").apply { parentFile!!.mkdirs() }.writeBytes(bytes)
        val received = IMMessageVo("m2", false, imAttachment = IMAttachment(2000L, voice("r.amr").path))
        // No object exists in storage for this message.
        val lost = IMMessageVo("m3", false, imAttachment = IMAttachment(2000L, voice("lost.amr").path))
        val chatView = showChatList(activity, imContext, listOf(received, lost))

        // Real sleeps are needed because the fetch runs off the main thread while only the main
        // looper is idled. The loop stops once the second cell shows the download icon, or after
        // 20 s.
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline && voiceIcon(chatView, 1) != R.drawable.icon_voice_download_receive) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // One more idle flushes any UI update posted after the loop's last check.
        shadowOf(Looper.getMainLooper()).idle()

        assertArrayEquals(bytes, voice("r.amr").readBytes())
        // Once the bytes have arrived, the received cell shows the pause icon, while the message
        // with no stored object keeps the download icon.
        assertEquals(R.drawable.icon_voice_pause_receive, voiceIcon(chatView, 0))
        assertEquals(R.drawable.icon_voice_download_receive, voiceIcon(chatView, 1))
    }
}
