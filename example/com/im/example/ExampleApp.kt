/*
 * Drives the SDK end to end under Robolectric against a local server whose objects live in a
 * temporary folder, printing one numbered line per step. It builds an IMSDKContext on a test
 * activity and uploads a cached voice file, then reads back its upload record. It lists a sent and
 * a received voice message in a chat list and waits for the received file to be fetched from
 * storage. Last, it taps the sent voice and advances the main looper until playback ends. The
 * steps must run in this order, since each uses state that the step before left behind.
 */
package com.im.example

import android.app.Activity
import android.os.Looper
import android.view.View
import com.im.callFromBackground
import com.im.common.oss.base.CompletedCallBack
import com.im.common.oss.db.dao.IMFileUploadDbManager
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.view.ChatView
import com.im.sdk.view.message.widget.IMMessageSendingView
import com.im.sdk.view.message.widget.IMMessageVoiceItemView
import com.im.sdk.view.vo.IMAttachment
import com.im.sdk.view.vo.IMMessageVo
import com.im.showChatList
import com.im.stubs.IMStandInServer
import java.io.File
import java.nio.file.Files
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The example: plays the host app of the SDK under Robolectric, and prints what each step gave.
 * Run it with `mvn -q test -Dtest=ExampleApp`.
 */
@RunWith(RobolectricTestRunner::class)
class ExampleApp {
    @Test
    fun run() {
        val storage = Files.createTempDirectory("im-example").toFile()
        // The server takes the folder as its storage: an object sits at <folder>/<bucket
        // id>/<object id>, which is where steps 3 and 5 read and write.
        val server = IMStandInServer(storage).start()
        println("1. IM API and object-storage stand-in started at ${server.address}")

        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The bucket's endpoint is this same server, so uploads land in the storage folder; useAws
        // stays false, so OSS picks the Aliyun uploader.
        val bucket = IMBucketInfoModel("bucket-demo", "bucket-demo", server.address, "demo-key", "demo-secret")
        val imContext = IMSdk.IMSDKContext(
            activity, "demo-ak", "demo-device", server.address, bucketId = "bucket-demo", buckets = listOf(bucket)
        )
        println("2. IMSDKContext made: API at ${imContext.host}, own bucket ${imContext.oss.getBucketId()}")

        // Puts 6000 bytes, each its index as a byte and repeating every 256, where object id
        // voice/sent.amr points in the cache folder.
        val sentFile = File(activity.cacheDir, "voice/sent.amr").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(6000) { it.toByte() }) }
        // startUpload inserts the upload record before uploading, so the query below finds a row
        // once the call has begun; the callback keeps its default no-op.
        callFromBackground { imContext.oss.startUpload("voice/sent.amr", "", object : CompletedCallBack {}) }
        val record = IMFileUploadDbManager.INSTANCE.query("voice/sent.amr")
        println("3. Uploaded voice/sent.amr: record $record, storage holds ${File(storage, "bucket-demo/voice/sent.amr").length()} bytes")

        // Only storage holds the received voice and the cache has no copy, so step 5 shows whether
        // the chat list fetched it.
        File(storage, "bucket-demo/voice/received.amr").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(9000))
        // Gives the shadow player a 2000 ms duration and no preparation delay for the sent file;
        // idleFor(2100) below outlasts it, so completion fires.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(sentFile.path), ShadowMediaPlayer.MediaInfo(2000, 0))
        val now = System.currentTimeMillis()
        val sent = IMMessageVo("m1", true, IMMessageSendingView.STATUS_SENT, now, imAttachment = IMAttachment(2000L, sentFile.path))
        val receivedFile = File(activity.cacheDir, "voice/received.amr")
        val received = IMMessageVo("m2", false, sendTime = now, imAttachment = IMAttachment(3000L, receivedFile.path))
        // The app plays a voice when its icon is tapped
        val chatView = showChatList(activity, imContext, listOf(sent, received), object : ChatView.ChatDelegate {
            override fun onItemViewClick(view: View?, position: Int, messageVo: IMMessageVo, isLong: Boolean) {
                println("   tap on message ${messageVo.mid} at $position (long press: $isLong)")
                // Only a tap on the icon starts playback; the cast needs the icon's direct parent
                // to be the voice item view.
                if (view?.id == R.id.messageVoiceIconImg) imContext.playVoice(view.parent as IMMessageVoiceItemView, messageVo)
            }
        })
        println("4. Chat list shows ${chatView.adapter!!.itemCount} voice messages")

        // Waits at most 20 s: each pass runs posted main-thread work, then sleeps 20 ms so
        // background work can go on.
        val deadline = System.currentTimeMillis() + 20_000
        while (!receivedFile.exists() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // A last idle runs the work posted after the file appeared.
        shadowOf(Looper.getMainLooper()).idle()
        println("5. Received voice downloaded from storage: ${receivedFile.exists()} (${receivedFile.length()} bytes)")

        // Position 0 is the sent message; clicking its icon reaches onItemViewClick above and so
        // playVoice.
        chatView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.messageVoiceIconImg)!!.performClick()
        println("6. Sent voice playing: ${sent.isPlayVoice}")
        // Advancing the looper clock by 2100 ms passes the 2000 ms duration, so completion calls
        // stopVoice, which clears isPlayVoice and sets voiceProgress to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100))
        println("7. Sent voice ended: playing ${sent.isPlayVoice}, progress ${sent.voiceProgress}")
        server.stop()
    }
}
