package com.im.sdk.view.theme

import android.graphics.drawable.Drawable

// Theme entries for icons, drawables, voice messages and chat colours. Each getter
// resolves the local value to a drawable or a colour and falls back to the default
// model's value when the local value is missing.
class IMThemeColorModel {

    /**
     * Int entries are only ever passed to getDrawableNull and String entries only to getColorNull.
     * A field's type therefore decides which of the two getter patterns it can feed.
     */
    private var tConversationItemPressDrawable = 0

    private var tConversationItemPinPressDrawable = 0

    private var tConversationItemDecoration = 0

    private var tConversationItemTopDecoration = 0

    //icon
    private var icMessageIconVideo = 0

    //icon
    private var icMessageIconZip = 0

    //icon
    private var icMessageIconUnknown = 0

    //icon
    private var icMessageIconBg = 0

    private var tMeChatVoicePlay = 0

    private var tMeChatVoiceDownload = 0

    private var tMeChatVoiceCade = 0

    private var tMeChatVoicePause = 0

    private var tReceiveChatVoicePlay = 0

    private var tReceiveChatVoiceDownload = 0

    private var tReceiveChatVoiceCade = 0

    private var tReceiveChatVoicePause = 0

    /**
     * The voice duration colours are held as strings and resolved through getColorNull, not as
     * drawable references.
     */
    private var chatSendVoicetimeText: String = ""

    private var chatReceiveVoicetimeText: String = ""

    private var tMeVoiceProgressDrawable = 0

    private var tReceiveVoiceProgressDrawable = 0

    private var tChatSelectCheckSelectDrawable = 0

    private var tConversationAtIcon = 0

    private var chatSearchLocationReceiveBg: String = ""

    private var chatSearchLocationMyBg: String = ""

    private var chatListDataBg: String = ""

    private var chatListBg: String = ""

    private var tColorPageBg: String = ""

    /**
     * This button background is an Int and is served as a Drawable. The loading and schedule
     * entries beside it are strings and are served as Int colours. Changing a field's type means
     * changing its getter's return type too.
     */
    private var chatReceiveVoiceButtonBg = 0

    private var chatReceiveVoiceLoadingBg: String = ""

    private var chatReceiveVoiceScheduleBg: String = ""

    /**
     * The send side mirrors the receive side: the button background is a drawable, while loading
     * and schedule are colours.
     */
    private var chatSendVoiceButtonBg = 0

    private var chatSendVoiceLoadingBg: String = ""

    private var chatSendVoiceScheduleBg: String = ""

    private var chatReplyLocationPictureBg: String = ""

    private var chatReplyLocationMapBg: String = ""

    private var chatReplyLocationReceiveFileBg: String = ""

    private var chatReplyLocationSendFileBg: String = ""

    private var chatReplyLocationMomentBg: String = ""

    private var chatMessageTranslatBg: String = ""

    private var chatMessageTranslateText: String = ""

    private var chatMessageTranslateFailText: String = ""

    private var chatMessageTranslateDivider: String = ""

    private var chatMessageTranslateLabelText: String = ""

    //icon
    private var sendIconWhite = 0

    //icon
    private var readIconWhite = 0

    //icon
    private var sendingIconWhite = 0

    //icon
    private var sendFailIconWhite = 0

    /**
     * This entry is an Int resolved as a Drawable, even though its getter name ends in Color.
     */
    private var chatDetailHorizontalCardBg = 0

    //静音
    private var icUnMute1 = 0

    //静音
    private var icUnMute2 = 0

    private var icMute1 = 0

    private var icUnPinSvg = 0

    private var icPinSvg = 0

    private var icDeleteSvg = 0

    private var icQuoteSvg = 0

    private var icCopySvg = 0

    private var icForwardSvg = 0

    private var icTranslateSvg = 0

    private var icTranslateHideSvg = 0

    private var icReportSvg = 0

    private var icMenuSelectSvg = 0

    private var icMomentsDescViewIcon = 0

    private var icVideoPlayIcon = 0

    private var icVideoSmallIcon = 0

    private var filePlayIcon = 0

    private var fileDownIcon = 0

    private var fileDownTextViewBg = 0

    private var icChatTranslateSuccess = 0

    private var icChatTranslateFailed = 0

    //icon
    internal fun getIcMessageIconVideo(): Drawable? {
        // The local entry is tried first. The default model is consulted only when this lookup
        // gives null, and only one level deep. If both are missing, the getter returns null, so
        // callers must handle a null drawable.
        var drawableNull = getDrawableNull(icMessageIconVideo)
        if (drawableNull == null) {
            // The default is read through model()'s private field. Kotlin allows this only because
            // model() gives an IMThemeColorModel, so the local value and the default are stored
            // under the same names.
            drawableNull = getDrawableNull(model().icMessageIconVideo)
        }
        return drawableNull
    }

    //icon
    internal fun getIcMessageIconZip(): Drawable? {
        var drawableNull = getDrawableNull(icMessageIconZip)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMessageIconZip)
        }
        return drawableNull
    }

    //icon
    internal fun getIcMessageIconUnknown(): Drawable? {
        var drawableNull = getDrawableNull(icMessageIconUnknown)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMessageIconUnknown)
        }
        return drawableNull
    }

    //icon
    internal fun getIcMessageIconBg(): Drawable? {
        var drawableNull = getDrawableNull(icMessageIconBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMessageIconBg)
        }
        return drawableNull
    }


    //   我发的 界面中 播放语音的按钮
    internal val meChatVoicePlay: Drawable?
        get() {
            // Nothing is cached here. Each access repeats both lookups, so a change to this field
            // or to the default model shows on the next read.
            var drawableNull = getDrawableNull(tMeChatVoicePlay)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoicePlay)
            }
            return drawableNull
        }


    //我发的   正在准备播放语音
    internal val meChatVoiceDownload: Drawable?
        get() {
            var drawableNull = getDrawableNull(tMeChatVoiceDownload)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoiceDownload)
            }
            return drawableNull
        }


    //   正在播放 音频文件
    internal val meChatVoiceCade: Drawable?
        get() {
            var drawableNull = getDrawableNull(tMeChatVoiceCade)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoiceCade)
            }
            return drawableNull
        }

    //音频播放的中间状态
    internal val meChatVoicePause: Drawable?
        get() {
            var drawableNull = getDrawableNull(tMeChatVoicePause)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoicePause)
            }
            return drawableNull
        }


    //  接受的语音播放按钮样式
    internal val receiveChatVoicePlay: Drawable?
        get() {
            var drawableNull = getDrawableNull(tReceiveChatVoicePlay)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tReceiveChatVoicePlay)
            }
            return drawableNull
        }


    //   接受  语音 正在下载的动画
    internal val receiveChatVoiceDownload: Drawable?
        get() {
            var drawableNull = getDrawableNull(tReceiveChatVoiceDownload)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tReceiveChatVoiceDownload)
            }
            return drawableNull
        }


    internal val receiveChatVoiceCade: Drawable?
        get() {
            var drawableNull = getDrawableNull(tReceiveChatVoiceCade)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tReceiveChatVoiceCade)
            }
            return drawableNull
        }

    //   接受  语音 中间状态 gif
    internal val receiveChatVoicePause: Drawable?
        get() {
            var drawableNull = getDrawableNull(tReceiveChatVoicePause)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tReceiveChatVoicePause)
            }
            return drawableNull
        }


    //  我发的  语音时长的颜色
    internal val meVoiceDurationTextColor: Int
        get() {
            // The colour getters differ from the drawable ones. Their fallback goes through
            // getColor, which returns a plain Int, so they never return null. Whatever getColor
            // yields for a missing default entry is handed back unchanged.
            val colorNull = getColorNull(chatSendVoicetimeText)
            return if (colorNull != null) {
                // getColorNull's result is converted with toInt() so this getter has the same Int
                // return type as the getColor fallback.
                colorNull.toInt()
            } else {
                getColor(model().chatSendVoicetimeText)
            }
        }

    //  我接受的  语音时长的颜色
    internal val receiveVoiceDurationTextColor: Int
        get() {
            val colorNull = getColorNull(chatReceiveVoicetimeText)
            return if (colorNull != null) {
                colorNull.toInt()
            } else {
                getColor(model().chatReceiveVoicetimeText)
            }
        }

    //   我发的   播放进度条样式
    internal val meVoiceProgressDrawable: Drawable?
        get() {
            var drawableNull = getDrawableNull(tMeVoiceProgressDrawable)
            // The progress drawables for sent and received voice messages fall back independently.
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeVoiceProgressDrawable)
            }
            return drawableNull
        }

    //   我接受的 播放进度条样式
    internal val receiveVoiceProgressDrawable: Drawable?
        get() {
            var drawableNull = getDrawableNull(tReceiveVoiceProgressDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tReceiveVoiceProgressDrawable)
            }
            return drawableNull
        }

    //会话列表  item 背景点击颜色
    internal val conversationItemPressDrawable: Drawable?
        get() {
            // The pressed drawable is resolved on each access like every other entry. It can be
            // null when neither this model nor the default supplies one.
            var drawableNull = getDrawableNull(tConversationItemPressDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemPressDrawable)
            }
            return drawableNull
        }

    //会话列表  item 背景点击颜色
    internal val conversationItemPinPressDrawable: Drawable?
        get() {
            // The pinned-row pressed drawable is resolved separately from the normal one, so the
            // two fall back independently.
            var drawableNull = getDrawableNull(tConversationItemPinPressDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemPinPressDrawable)
            }
            return drawableNull
        }

    //会话列表  分割线
    internal val conversationItemDecoration: Drawable?
        get() {
            var drawableNull = getDrawableNull(tConversationItemDecoration)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemDecoration)
            }
            return drawableNull
        }

    //置顶分割线图片
    internal val conversationItemTopDecoration: Drawable?
        get() {
            // The pinned-row divider falls back on its own, apart from the normal divider above
            // it.
            var drawableNull = getDrawableNull(tConversationItemTopDecoration)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemTopDecoration)
            }
            return drawableNull
        }

    //  选择联系人页面  选择框背景
    internal val chatSelectCheckSelectDrawable: Drawable?
        get() {
            var drawableNull = getDrawableNull(tChatSelectCheckSelectDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tChatSelectCheckSelectDrawable)
            }
            return drawableNull
        }

    //会话列表 左上角 ＠ 标志
    internal val conversationAtIcon: Drawable?
        get() {
            var drawableNull = getDrawableNull(tConversationAtIcon)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationAtIcon)
            }
            return drawableNull
        }

    //搜索页面 的位置信息 接受方 背景颜色
    internal val chaSearchLocationReceiveBg: Int
        get() {
            // The search-page location colours use the colour pattern, so they always yield an
            // Int, through getColor when the local string does not resolve.
            val colorNull = getColorNull(chatSearchLocationReceiveBg)
            return if (colorNull != null) {
                colorNull.toInt()
            } else {
                getColor(model().chatSearchLocationReceiveBg)
            }
        }


    //搜索页面 的位置信息 发送方 背景颜色
    internal val chaSearchLocationMyBg: Int
        get() {
            val colorNull = getColorNull(chatSearchLocationMyBg)
            return if (colorNull != null) {
                colorNull.toInt()
            } else {
                getColor(model().chatSearchLocationMyBg)
            }
        }

    //回复 回复消息为图片 的背景色
    internal fun getChatReplyLocationPictureBg(): Int {
        // Each reply background colour falls back on its own. Setting one leaves the others on the
        // default model's values.
        val colorNull = getColorNull(chatReplyLocationPictureBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReplyLocationPictureBg)
        }
    }

    //回复 回复消息为map 的背景色
    internal fun getChatReplyLocationMapBg(): Int {
        val colorNull = getColorNull(chatReplyLocationMapBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReplyLocationMapBg)
        }
    }

    //回复 回复消息为文件 接收人 的背景色
    internal fun getChatReplyLocationReceiveFileBg(): Int {
        val colorNull = getColorNull(chatReplyLocationReceiveFileBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReplyLocationReceiveFileBg)
        }
    }

    //回复 回复消息为文件 发送人 的背景色
    internal fun getChatReplyLocationSendFileBg(): Int {
        val colorNull = getColorNull(chatReplyLocationSendFileBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReplyLocationSendFileBg)
        }
    }

    //回复 回复消息为动态 的背景色
    internal fun getChatReplyLocationMomentBg(): Int {
        val colorNull = getColorNull(chatReplyLocationMomentBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReplyLocationMomentBg)
        }
    }

    // 发送消息消息状态图标(白色)
    internal fun getSendIconWhite(): Drawable? {
        // The white status icons are resolved independently. Any one of them can be null while the
        // others resolve.
        var drawableNull = getDrawableNull(sendIconWhite)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().sendIconWhite)
        }
        return drawableNull
    }

    // 已读消息状态图标（白色）
    internal fun getReadIconWhite(): Drawable? {
        var drawableNull = getDrawableNull(readIconWhite)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().readIconWhite)
        }
        return drawableNull
    }

    // 正在发送消息状态图标(白色)
    internal fun getSendingIconWhite(): Drawable? {
        var drawableNull = getDrawableNull(sendingIconWhite)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().sendingIconWhite)
        }
        return drawableNull
    }

    // 发送失败消息状态图标（白色）
    internal fun getSendFailIconWhite(): Drawable? {
        var drawableNull = getDrawableNull(sendFailIconWhite)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().sendFailIconWhite)
        }
        return drawableNull
    }

    // 会话列表图标（静音1）
    internal fun getIcUnMute1(): Drawable? {
        var drawableNull = getDrawableNull(icUnMute1)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icUnMute1)
        }
        return drawableNull
    }

    // 会话列表图标（静音2）
    internal fun getIcMute1(): Drawable? {
        var drawableNull = getDrawableNull(icMute1)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMute1)
        }
        return drawableNull
    }


    // 置顶图标svg
    internal fun getIcUnPinSvg(): Drawable? {
        var drawableNull = getDrawableNull(icUnPinSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icUnPinSvg)
        }
        return drawableNull
    }

    // 取消置顶图标svg
    internal fun getIcPinSvg(): Drawable? {
        var drawableNull = getDrawableNull(icPinSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icPinSvg)
        }
        return drawableNull
    }

    // 删除图标svg
    internal fun getIcDeleteSvg(): Drawable? {
        var drawableNull = getDrawableNull(icDeleteSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icDeleteSvg)
        }
        return drawableNull
    }

    // 回复图标svg
    internal fun getIcQuoteSvg(): Drawable? {
        var drawableNull = getDrawableNull(icQuoteSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icQuoteSvg)
        }
        return drawableNull
    }

    // 复制图标svg
    internal fun getIcCopySvg(): Drawable? {
        var drawableNull = getDrawableNull(icCopySvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icCopySvg)
        }
        return drawableNull
    }

    // 转发图标svg
    internal fun getIcForwardSvg(): Drawable? {
        var drawableNull = getDrawableNull(icForwardSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icForwardSvg)
        }
        return drawableNull
    }

    // 翻译图标svg
    internal fun getIcTranslateSvg(): Drawable? {
        var drawableNull = getDrawableNull(icTranslateSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icTranslateSvg)
        }
        return drawableNull
    }

    // 隐藏翻译图标svg
    internal fun getIcTranslateHideSvg(): Drawable? {
        var drawableNull = getDrawableNull(icTranslateHideSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icTranslateHideSvg)
        }
        return drawableNull
    }

    // 举报图标svg
    internal fun getIcReportSvg(): Drawable? {
        var drawableNull = getDrawableNull(icReportSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icReportSvg)
        }
        return drawableNull
    }


    // 多选图标svg
    internal fun getIcMenuSelectSvg(): Drawable? {
        var drawableNull = getDrawableNull(icMenuSelectSvg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMenuSelectSvg)
        }
        return drawableNull
    }

    // 说说图标
    internal fun getIcMomentsDescViewIcon(): Drawable? {
        var drawableNull = getDrawableNull(icMomentsDescViewIcon)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMomentsDescViewIcon)
        }
        return drawableNull
    }
    // 播放icon
    internal fun getIcVideoPlayIcon(): Drawable? {
        var drawableNull = getDrawableNull(icVideoPlayIcon)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icVideoPlayIcon)
        }
        return drawableNull
    }
    // 小播放icon
    internal fun getIcVideoSmallIcon(): Drawable? {
        var drawableNull = getDrawableNull(icVideoSmallIcon)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icVideoSmallIcon)
        }
        return drawableNull
    }

    // 聊天列表图标（静音2）
    internal val icUnMute2Icon: Drawable?
        get() {
            // This entry is exposed as a property, while getIcUnMute1 beside it is a function, so
            // callers reach the two with different syntax.
            var drawableNull = getDrawableNull(icUnMute2)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().icUnMute2)
            }
            return drawableNull
        }

    // 聊天列表背景色
    internal fun getChatListDataBg(): Int {
        // This colour follows the same rule: a local value that resolves wins, otherwise getColor
        // on the default model's string.
        val colorNull = getColorNull(chatListDataBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatListDataBg)
        }
    }

    // 聊天列表字体颜色(time, tag, voiceTime)
    internal fun getChatListBg(): Int {
        val colorNull = getColorNull(chatListBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatListBg)
        }
    }

    // 页面背景色 非常用设置
    internal val colorPageBg: Int
        get() {
            // The page background resolves its own local string first, then the default model's,
            // like the other colours.
            val colorNull = getColorNull(tColorPageBg)
            return if (colorNull != null) {
                colorNull.toInt()
            } else {
                getColor(model().tColorPageBg)
            }
        }

    // 文件/视频图标(播放)
    internal fun getFilePlayIcon(): Drawable? {
        var drawableNull = getDrawableNull(filePlayIcon)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().filePlayIcon)
        }
        return drawableNull
    }

    // 文件/视频图标(下载)
    internal fun getFileDownIcon(): Drawable? {
        var drawableNull = getDrawableNull(fileDownIcon)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().fileDownIcon)
        }
        return drawableNull
    }

    // File下载按钮背景图标
    internal fun getFileDownTextViewBg(): Drawable? {
        var drawableNull = getDrawableNull(fileDownTextViewBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().fileDownTextViewBg)
        }
        return drawableNull
    }

    // 接收方语音按钮背景色
    internal fun getChatReceiveVoiceButtonBg(): Drawable? {
        var drawableNull = getDrawableNull(chatReceiveVoiceButtonBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().chatReceiveVoiceButtonBg)
        }
        return drawableNull
    }

    // 接收方语音按钮loading图标
    internal fun getChatReceiveVoiceLoadingBg(): Int {
        // Loading and schedule resolve as Int colours, not drawables, so they are returned without
        // null checks.
        val colorNull = getColorNull(chatReceiveVoiceLoadingBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReceiveVoiceLoadingBg)
        }
    }

    // 接收方语音按钮进度条颜色
    internal fun getChatReceiveVoiceScheduleBg(): Int {
        val colorNull = getColorNull(chatReceiveVoiceScheduleBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatReceiveVoiceScheduleBg)
        }
    }

    // 发送方语音按钮背景色
    internal fun getChatSendVoiceButtonBg(): Drawable? {
        var drawableNull = getDrawableNull(chatSendVoiceButtonBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().chatSendVoiceButtonBg)
        }
        return drawableNull
    }

    // 聊天文本翻译-成功
    internal fun getIcChatTranslateSuccess(): Drawable? {
        // The success and failure translation icons are separate entries, each with its own single
        // fallback to the default model.
        var drawableNull = getDrawableNull(icChatTranslateSuccess)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icChatTranslateSuccess)
        }
        return drawableNull
    }

    // 聊天文本翻译-失败
    internal fun getIcChatTranslateFailed(): Drawable? {
        var drawableNull = getDrawableNull(icChatTranslateFailed)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icChatTranslateFailed)
        }
        return drawableNull
    }


    // 发送方语音按钮loading图标
    internal fun getChatSendVoiceLoadingBg(): Int {
        val colorNull = getColorNull(chatSendVoiceLoadingBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatSendVoiceLoadingBg)
        }
    }

    // 发送方语音按钮进度条颜色
    internal fun getChatSendVoiceScheduleBg(): Int {
        val colorNull = getColorNull(chatSendVoiceScheduleBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatSendVoiceScheduleBg)
        }
    }

    // chat 文本消息翻译背景色
    internal fun getChatMessageTranslatBg(): Int {
        val colorNull = getColorNull(chatMessageTranslatBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslatBg)
        }
    }

    /**
     * The translation text, fail text, divider and label colours each resolve the local string
     * first, then the default model's string of the same name.
     */
    internal fun getChatMessageTranslateText(): Int {
        val colorNull = getColorNull(chatMessageTranslateText)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateText)
        }
    }

    internal fun getChatMessageTranslateFailText(): Int {
        val colorNull = getColorNull(chatMessageTranslateFailText)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateFailText)
        }
    }

    internal fun getChatMessageTranslateDivider(): Int {
        val colorNull = getColorNull(chatMessageTranslateDivider)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateDivider)
        }
    }

    internal fun getChatMessageTranslateLabelText(): Int {
        val colorNull = getColorNull(chatMessageTranslateLabelText)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateLabelText)
        }
    }

    /*******************++ 引用卡片 ︎-*********************/
    internal val chatDetailHorizontalCardBgColor: Drawable?
        get() {
            var drawableNull = getDrawableNull(chatDetailHorizontalCardBg)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().chatDetailHorizontalCardBg)
            }
            return drawableNull
        }


}
