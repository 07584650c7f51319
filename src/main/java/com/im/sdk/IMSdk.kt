package com.im.sdk

import android.app.Application
import android.content.Context
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.im.common.net.ResponseResult
import com.im.common.net.config.NetAESConfig
import com.im.common.oss.OSS
import com.im.common.oss.db.model.IMBucketInfoModel
import com.im.common.utils.IMAudioManager
import com.im.sdk.api.GetAwsObjectExists
import com.im.sdk.config.IMClientType
import com.im.sdk.config.NetFactory
import com.im.sdk.logic.extensions.globalIO
import com.im.sdk.logic.log.IMWorkUploadManager
import com.im.sdk.view.IMChatAdapter
import com.im.sdk.view.message.widget.IMMessageVoiceItemView
import com.im.sdk.view.vo.IMMessageVo
import com.tencent.mmkv.MMKV

object IMSdk {
    // What the app is told by the SDK
    interface IMDelegate

    /**
     * One SDK instance and its settings: the API server at host (sent to with the client of
     * clientType), the own bucket bucketId among buckets, and the uploader (AWS when useAws).
     */
    class IMSDKContext(
        context: Context,
        val ak: String,
        val deviceId: String,
        val host: String,
        val netAESConfig: NetAESConfig = NetAESConfig(),
        val clientType: IMClientType = IMClientType.OKHTTP,
        bucketId: String = "",
        buckets: List<IMBucketInfoModel> = emptyList(),
        useAws: Boolean = false
    ) {
        init {
            Utils.init(context.applicationContext as Application)
        }

        val nf = NetFactory()

        val mmkv: MMKV? = MMKV.mmkvWithID("IMSDK_$ak")

        val oss = OSS(context.applicationContext, object : OSS.OSSDelegate {
            override fun syncBucketId() = bucketId

            override suspend fun isRemoteExist(objectId: String, bucketId: String): ResponseResult<Boolean> =
                when (val result = GetAwsObjectExists.execute(bucketId, objectId, this@IMSDKContext)) {
                    is ResponseResult.Success -> ResponseResult.Success(result.value?.exist == true)
                    is ResponseResult.Failure -> result
                }
        }, buckets, useAws)

        private val audioManager = IMAudioManager()
        private val handler = Handler(Looper.getMainLooper())
        private var player: MediaPlayer? = null
        private var playing: Pair<IMChatAdapter, IMMessageVo>? = null

        // Copies the log files into the cache and uploads them (IMLogWorker), on the IO dispatcher
        fun uploadLogs(auid: String) = globalIO { IMWorkUploadManager.INSTANCE.uploadLogs(auid, ak, oss) }

        /**
         * Plays the message's local voice file while holding audio focus; a tap on the voice that
         * plays stops it, and another voice stops the first.
         */
        fun playVoice(view: IMMessageVoiceItemView, message: IMMessageVo) {
            val wasPlaying = playing?.second
            stopVoice()
            if (wasPlaying === message) return
            audioManager.requestAudioFocus(
                AudioAttributes.USAGE_MEDIA, AudioAttributes.CONTENT_TYPE_SPEECH,
                AudioManager.AUDIOFOCUS_GAIN_TRANSIENT, AudioManager.STREAM_MUSIC
            ) { if (it == AudioManager.AUDIOFOCUS_LOSS) stopVoice() }
            player = MediaPlayer().apply {
                setDataSource(message.imAttachment?.filePath)
                setOnCompletionListener { stopVoice() }
                prepare()
                start()
            }
            // The chat list that shows the view redraws the message's cell, wherever it is by then
            val chatList = generateSequence(view.parent) { it.parent }.filterIsInstance<RecyclerView>().first()
            playing = chatList.adapter as IMChatAdapter to message
            message.isPlayVoice = true
            notifyPlay()
            handler.post(progressTick)
        }

        // Sends the playing message's cell the "play" update: its seek bar and play or stop icon
        private fun notifyPlay() = playing?.let { (adapter, message) ->
            adapter.notifyItemChanged(adapter.messages.indexOf(message), "play")
        }

        // Keeps voiceProgress (percent) and the seek bar in step while a voice plays
        private val progressTick: Runnable = object : Runnable {
            override fun run() {
                val player = player ?: return
                val (_, message) = playing ?: return
                if (player.duration > 0) message.voiceProgress = player.currentPosition * 100 / player.duration
                notifyPlay()
                handler.postDelayed(this, 100)
            }
        }

        private fun stopVoice() {
            handler.removeCallbacks(progressTick)
            player?.release()
            player = null
            playing?.let { (_, message) ->
                message.isPlayVoice = false
                message.voiceProgress = 0
                notifyPlay()
                audioManager.abandonAudioFocus()
            }
            playing = null
        }
    }
}
