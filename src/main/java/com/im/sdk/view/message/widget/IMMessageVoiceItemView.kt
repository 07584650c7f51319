/*
 * Renders one voice message bubble. bindData sizes the seek bar from the attachment's size,
 * applies the outgoing or incoming theme drawable and text color, and shows whole seconds. It also
 * hands the file path and object id to the transfer view, whose listener switches the icon between
 * download, in-progress and play states. Taps play only when the local file exists, going through
 * the SDK context, and play/stopPlay set the matching icon. getVoiceData then chooses the starting
 * icon from file presence and the message's playback flags.
 */
package com.im.sdk.view.message.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.FileUtils
import com.im.common.oss.OSS
import com.im.common.oss.filemanager.FileCacheServerImpl
import com.im.sdk.IMSdk
import com.im.sdk.R
import com.im.sdk.databinding.ImMessageVoiceItemViewBinding
import com.im.sdk.logic.extensions.click
import com.im.sdk.logic.extensions.globalIO
import com.im.sdk.view.listener.OnDownloadListener
import com.im.sdk.view.mediapreview.utils.VoiceUtil
import com.im.sdk.view.theme.IMShowThemeUtils
import com.im.sdk.view.theme.IMThemeUtils
import com.im.sdk.view.theme.VoiceTypeThemeEnum
import com.im.sdk.view.vo.IMMessageVo
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class IMMessageVoiceItemView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    private val OUT_COLOR =
            ContextCompat.getColor(context, R.color.text_out_message_color)

    private val IN_COLOR =
            ContextCompat.getColor(context, R.color.text_in_message_color)

    private val ATTRS = intArrayOf(android.R.attr.listDivider)

    /**
     * Inflated with this view as parent, so the layout's children attach directly to this
     * ConstraintLayout.
     */
    internal var mBinding: ImMessageVoiceItemViewBinding =
            ImMessageVoiceItemViewBinding.inflate(LayoutInflater.from(context), this)

    private var imContext: IMSdk.IMSDKContext? = null
    private var oss: OSS? = null
    private var imMessageVo: IMMessageVo? = null
    private var localPath = ""
    /**
     * Per-view lock that keeps background file checks for this item from overlapping.
     */
    private val mutex = Mutex()
    private var objectId: String = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    private fun setupFileEvent() {}

    internal fun bindData(message: IMMessageVo, oss: OSS?, imContext: IMSdk.IMSDKContext) {
        this.oss = oss
        this.imContext = imContext
        this.imMessageVo = message
        // The attachment size is used as the voice length in milliseconds, and 0 when there is no
        // attachment.
        val voiceTime = message.imAttachment?.size ?: 0L

        val param = mBinding.seekBar.layoutParams

        // 按语音时长计算进度条宽度
        param.width = VoiceUtil.calculateVoiceWidth(voiceTime)

        // 应用新的布局参数
        mBinding.seekBar.layoutParams = param

        var drawable =
                if (message.isOutMessage) IMThemeUtils.instance.getColorModel().meVoiceProgressDrawable
                else IMThemeUtils.instance.getColorModel().receiveVoiceProgressDrawable
        drawable?.let {
            mBinding.seekBar.setProgressDrawableTiled(it) // 使用具体的Drawable对象进行设置
        }

        val textColor = if (message.isOutMessage)
            IMThemeUtils.instance.getColorModel().meVoiceDurationTextColor
        else IMThemeUtils.instance.getColorModel().receiveVoiceDurationTextColor
        mBinding.messageVoiceTimeTv.setTextColor(textColor)

        message.imAttachment?.let {
            // Integer division gives whole seconds, so 5400 shows as 5".
            mBinding.messageVoiceTimeTv.text = "%s\"".format(it.size!! / 1000)
        }

        localPath = message.imAttachment?.filePath ?: ""

        // Removes the cache directory prefix from the local path; "<cacheDir>/voice/a.amr" becomes
        // "/voice/a.amr".
        objectId = localPath.replace(FileCacheServerImpl.INSTANCE.fileCacheDirectory, "")
        setupFileEvent()

        mBinding.viewMessageVoiceTransfer.addStatusListener(object : OnDownloadListener() {
            override fun onFailCallBack() {
                super.onFailCallBack()
                // Failure returns the icon to the download state.
                IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.download, message.isOutMessage)
            }

            override fun onSucceedCallBack() {
                super.onSucceedCallBack()
                IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.play, message.isOutMessage)
            }

            override fun onProgressCallBack(progress: Int) {
                super.onProgressCallBack(progress)
                // Every progress update shows the in-progress icon.
                IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.cade, message.isOutMessage)
            }
        })

        // A null message id is passed on as an empty string.
        mBinding.viewMessageVoiceTransfer.initData(imContext, oss, objectId, localPath, message.mid
                ?: "", message.isOutMessage)

        mBinding.messageVoiceIconImg.click {
            // 语音文件已在本地时才播放
            if (FileUtils.isFileExists(localPath)) {
                imContext.playVoice(this@IMMessageVoiceItemView, message)
            }
        }

        getVoiceData(message, imContext)
    }

    /**
     * While audio plays, the icon shows the pause control.
     */
    fun play(isOutMessage: Boolean) {
        IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.pause, isOutMessage)
    }

    /**
     * When stopped, the icon shows the play control again.
     */
    fun stopPlay(isOutMessage: Boolean) {
        IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.play, isOutMessage)
    }


    /**
     * Sets the starting icon: in-progress while the file is missing, pause while playing or
     * temporarily stopped, and otherwise play with the saved seek position.
     */
    private fun getVoiceData(imMessageVo: IMMessageVo?, imContext: IMSdk.IMSDKContext) {
        if (!FileUtils.isFileExists(localPath)) {
            IMShowThemeUtils.instance.voiceTypeIcon(mBinding.messageVoiceIconImg, VoiceTypeThemeEnum.cade, imMessageVo?.isOutMessage)
            // Checks again off the main thread while holding the mutex; once the file exists,
            // stopPlay is posted so the icon change runs on the UI thread.
            globalIO {
                // 同一时间只处理一次语音文件的获取
                mutex.withLock {
                    if (FileUtils.isFileExists(localPath)) {
                        post { stopPlay(imMessageVo?.isOutMessage ?: false) }
                    }
                }
            }
        } else if (imMessageVo?.isPlayVoice == true || imMessageVo?.isTempStopVoice == true) {
            // imMessageVo is non-null here because one of the "== true" checks passed.
            play(imMessageVo.isOutMessage)
        } else {
            stopPlay(imMessageVo?.isOutMessage ?: false)
            // Restores the saved playback position, or 0 when there is no message.
            mBinding.seekBar.progress = imMessageVo?.voiceProgress ?: 0
        }
    }
}
