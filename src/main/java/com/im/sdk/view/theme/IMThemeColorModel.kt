/*
 * Turns a theme object into resolved Android colour ints and drawables for chat bubbles, the
 * conversation list, group data pages, voice messages, reply previews, translation and item action
 * menus. The secondary constructor copies theme fields positionally into the primary constructor's
 * private slots, then records in imThemeColorType which of the three known theme classes it came
 * from. Every getter first resolves its own slot with getColorNull or getDrawableNull, and only
 * when that gives null does it ask model() for the model of the recorded theme type and resolve
 * the same slot there. Colour lookups then end in getColor, which never returns null, while
 * drawable lookups can still return null. Because model() reads the lateinit imThemeColorType, the
 * fallback path works only on instances built from one of those three theme classes.
 */
package com.im.sdk.view.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.im.sdk.view.ext.getDrawableThrow
import com.im.sdk.view.theme.theme.IMBaseThemeColor
import com.im.sdk.view.theme.theme.IMDefaultThemeColor
import com.im.sdk.view.theme.theme.IMFirstThemeColor
import com.im.sdk.view.theme.theme.IMSecondThemeColor

/**
 * Holds one theme as a flat set of values. Most are Strings, some are Ints, and
 * tChatReplyLottieJsonAssetsPath is a String path. Every constructor parameter is required and has
 * no default, so each theme must supply all of them. Dozens of parameters share the String type
 * and dozens share Int, so a positional call that swaps two neighbours still compiles; pass named
 * arguments so that a reorder here cannot silently move a value into the wrong slot. A few
 * background-like slots take an Int instead of a String, such as chatDetailHorizontalCardBg,
 * chatReceiveVoiceButtonBg, chatSendVoiceButtonBg and fileDownTextViewBg. Check each slot's type
 * rather than assuming every Bg is a String. All parameters are private vars, so code outside this
 * class can neither read nor replace them through this type.
 */
class IMThemeColorModel(
    //聊天详情相关颜色
    private var chatDetailReceiveTextBg: String, //聊天详情--文本消息气泡--接收消息textView背景色
    private var chatDetailReceiveTextFrame: String, //聊天详情--文本消息气泡--接收消息textView边框色
    private var chatDetailReceiveText: String, //聊天详情--文本消息气泡--接收消息text
    private var chatDetailReceiveTime: String, //聊天详情--文本消息气泡--接收消息时间
    private var chatDetailMeTextBg: String, //聊天详情--文本消息气泡--发送消息textView背景色
    private var chatDetailMeTextFrame: String, //聊天详情--文本消息气泡--发送消息textView边框色
    private var chatDetailMeText: String, //聊天详情--文本消息气泡--发送消息text
    private var chatDetailMeTime: String, //聊天详情--文本消息气泡--发送消息时间
    private var chatDetailTimeGroupBg: String, //聊天详情--时间分组文本背景色
    private var chatDetailTimeGroupText: String, //聊天详情--时间分组文本色
    private var chatDetailTransparentText: String, //聊天详情--空白无背景文字色
    private var chatDetailReplyReceiveBg: String, //聊天详情--引用消息气泡-接收消息背景色
    private var chatDetailReplyReceiveTextName: String, //聊天详情--引用消息气泡--接收消息名称色
    private var chatDetailReplyReceiveText: String, //聊天详情--引用消息气泡--接收消息text
    private var chatDetailReplyReceiveTextVerticalLine: String, //聊天详情--引用消息气泡--接收消息分割线背景色
    private var chatDetailReplyMeBg: String, //聊天详情--引用消息气泡-发送消息背景色
    private var chatDetailReplyMeTextName: String, //聊天详情--引用消息气泡--发送消息名称色
    private var chatDetailReplyRMeText: String, //聊天详情--引用消息气泡--发送消息text
    private var chatDetailReplyMeTextVerticalLine: String, //聊天详情--引用消息气泡--发送消息分割线背景色
    private var chatDetailLinkReceiveText: String, //聊天详情--接收消息链接文字色
    private var chatDetailLinkSendText: String, //聊天详情--发送消息链接文字色
    private var chatDetailVerticalCardBg: String, //聊天详情--纵向卡片气泡背景色
    private var chatDetailVerticalCardFrame: String, //聊天详情--纵向卡片气泡边框色
    private var chatDetailVerticalCardTitle: String, //聊天详情--纵向卡片气泡主题色
    private var chatDetailVerticalCardText: String, //聊天详情--纵向卡片气泡内容色
    private var chatDetailVerticalCardOption: String, //聊天详情--纵向卡片气泡选项色
    private var chatDetailVerticalCardLine: String, //聊天详情--纵向卡片气泡分割线
    private var chatDetailVerticalCardTime: String, //聊天详情--纵向卡片气泡时间色
    private var chatDetailHorizontalCardBg: Int, //聊天详情--横向卡片气泡背景
    private var chatDetailHorizontalCardText: String, //聊天详情--横向卡片气泡内容色
    private var chatDetailHorizontalCardLine: String, //聊天详情--横向卡片气泡分割线
    private var chatDetailHorizontalCardTime: String, //聊天详情--横向卡片气泡时间色
    private var chatDetailHorizontalCardOptionClick: String, //聊天详情--横向卡片气泡可点击选项色
    private var chatDetailHorizontalCardOptionDisable: String, //聊天详情--横向卡片气泡不可点击选项色
    private var chatDetailMediaInnerBorder: String, //聊天详情--图片视频消息内边框色
    private var chatDetailMediaOuterBorder: String, //聊天详情--图片视频消息外边框色
    private var chatDetailMediaTime: String, //聊天详情--图片视频消息上时间色
    private var chatDetailVedioTimeBg: String, //聊天详情--视频消息上时间背景色
    private var chatDetailVedioTimeText: String, //聊天详情--视频消息上时间色
    private var chatDetailNickname: String, //聊天详情--群聊昵称色
    private var chatDetailPanelBg: String, //聊天详情--面板背景色

    private var chatDetailNewMessageBg: String, //聊天详情--新消息提示条背景色
    private var chatDetailNewMessageFrame: String, //聊天详情--新消息提示条边框色
    private var chatDetailNewMessageText: String, //聊天详情--新消息提示条文字色
    private var chatReceiveAtText: String, //聊天详情--接收消息艾特文字颜色
    private var chatMyAtText: String, //聊天详情--发送消息艾特文字颜色

    //会话列表相关颜色
    private var tConversationItemPressDrawable: Int, //会话列表item-press
    private var tConversationItemPinPressDrawable: Int, //会话列表item置顶-press
    private var listAvatarBorderBg: String,
    private var listNicknameText: String,
    private var listContentText: String,
    private var listTimeText: String,
    private var listUnreadMessageNormalBg: String,
    private var listUnreadMessageNormalText: String,
    private var listUnreadMessageMuteBg: String,
    private var listUnreadMessageMuteText: String,
    private var tConversationItemDecoration: Int,
    private var tConversationItemTopDecoration: Int,
    private var listTypeGiftText: String, // 礼物文字
    private var listTypeDraftText: String, // 草稿文字
    private var listTypeFileText: String, // 文件文字
    private var listTypeTransferText: String, // 转账
    private var listGroupContentNicnameText: String, // 群聊内容昵称文字颜色
    private var listTopButtonBg: String, // 置顶按钮背景
    private var listTopButtonText: String, // 置顶按钮文字颜色
    private var listDeleteButtonBg: String, // listDeleteButtonBg背景
    private var listDeleteButtonText: String, // listDeleteButtonBg文字颜色
    private var listMuteButtonBg: String, // listMuteButtonBg背景
    private var listMuteButtonText: String, // listMuteButtonBg文字颜色

    //群相关数据及公共属性设置
    //媒体
    private var groupDataMediaText: String,
    private var groupDataMediaVideoDurationBg: String,
    private var groupDataMediaVideoDurationText: String,
    //语音
    private var groupDataVoiceTitleText: String,
    private var groupDataVoiceTitleTextBg: String,
    private var groupDataVoiceTimeText: String,
    private var groupDataVoiceAttributes: String,
    // 文件
    private var groupDataFileTitleText: String,
    private var groupDataFileTitleBg: String,
    private var groupDataFileTimeText: String,

    //设置图标相关
    private var chatDetailNewMessageIcon: Int,
    private var chatDetailLastBrowseIcon: Int,
    private var chatSendIcon: Int,
    private var chatReadIcon: Int,
    private var chatMessagesSendingIcon: Int,
    private var chatMessagesSendFailIcon: Int,

    private var conversationSendIcon: Int,
    private var conversationReadIcon: Int,
    private var conversationMessagesSendingIcon: Int,
    private var conversationMessagesSendFailIcon: Int,

    private var icMessageIconPicture: Int,
    private var icMessageIconPdf: Int,
    private var icMessageIconPpt: Int,
    private var icMessageIconTxt: Int,
    private var icMessageIconDoc: Int,
    private var icMessageIconXls: Int,
    private var icMessageIconMusic: Int,
    private var icMessageIconVideo: Int,
    private var icMessageIconZip: Int,
    private var icMessageIconUnknown: Int,
    private var icMessageIconBg: Int,

    private var tMeChatVoicePlay: Int,
    private var tMeChatVoiceDownload: Int,
    private var tMeChatVoiceCade: Int,
    private var tMeChatVoicePause: Int,

    private var tReceiveChatVoicePlay: Int,
    private var tReceiveChatVoiceDownload: Int,
    private var tReceiveChatVoiceCade: Int,
    private var tReceiveChatVoicePause: Int,
    private var chatSendVoicetimeText: String,
    private var chatReceiveVoicetimeText: String,

    private var tMeVoiceProgressDrawable: Int,
    private var tReceiveVoiceProgressDrawable: Int,
    private var tChatSelectCheckSelectDrawable: Int, // 多选选中勾

    private var tChatReplyLottieJsonAssetsPath: String,

    private var tConversationAtIcon: Int,

    private var chatSearchLocationReceiveBg: String, // 聊天-搜索 localtion receive 背景色
    private var chatSearchLocationMyBg: String, // 聊天-搜索 localtion send 背景色

    private var chatListDataBg: String,
    private var chatListBg: String,

    private var tColorPageBg: String,

    private var chatReceiveVoiceButtonBg: Int,
    private var chatReceiveVoiceLoadingBg: String,
    private var chatReceiveVoiceScheduleBg: String,

    private var chatSendVoiceButtonBg: Int,
    private var chatSendVoiceLoadingBg: String,
    private var chatSendVoiceScheduleBg: String,

    private var chatReplyLocationPictureBg: String,
    private var chatReplyLocationMapBg: String,
    private var chatReplyLocationReceiveFileBg: String,
    private var chatReplyLocationSendFileBg: String,
    private var chatReplyLocationMomentBg: String,

    private var chatMessageTranslatBg: String,
    private var chatMessageTranslateText: String,
    private var chatMessageTranslateFailText: String,

    private var chatMessageTranslateDivider: String,
    private var chatMessageTranslateLabelText: String,

    private var sendIconWhite: Int,
    private var readIconWhite: Int,
    private var sendingIconWhite: Int,
    private var sendFailIconWhite: Int,

    private var icUnMute1: Int,
    private var icUnMute2: Int,
    private var icMute1: Int,

    private var icUnPinSvg: Int,
    private var icPinSvg: Int,
    private var icDeleteSvg: Int,
    private var icQuoteSvg: Int,
    private var icCopySvg: Int,
    private var icForwardSvg: Int,
    private var icTranslateSvg: Int,
    private var icTranslateHideSvg: Int,
    private var icReportSvg: Int,
    private var icMenuSelectSvg: Int,
    private var icDeleteRedSvg: Int,

    private var icMomentsDescViewIcon: Int,
    private var icVideoPlayIcon: Int,
    private var icVideoSmallIcon: Int,

    private var filePlayIcon: Int,
    private var fileDownIcon: Int,
    private var fileDownTextViewBg: Int,

    private var icChatTranslateSuccess: Int,
    private var icChatTranslateFailed: Int
) {


    // Builds the model from a theme: every colour and icon is read from the theme and handed
    // to the full constructor, then the theme type is remembered for fallback lookups.
    constructor(theme: IMBaseThemeColor) : this(
        theme.tColorReceiveMessageBubbleBg,
        theme.tColorReceiveMessageBubbleBorder,
        theme.tColorImportantText,
        theme.tColorAuxiliaryText,
        theme.tColorSendMessageBubbleBg,
        theme.tColorReceiveMessageBubbleBorder,
        theme.tColorSendMessageText,
        theme.tColorMyTime,
        theme.tColorAuxiliaryText,
        theme.tColorWhite,
        theme.tColorSecondaryText,
        theme.tColorCommonBackground2,
        theme.tColorAuxiliaryText,
        theme.tColorImportantText,
        theme.tColorTheme,
        theme.tColorReplyMessageBg,
        theme.tColorMyTime,
        theme.tColorSendMessageText,
        theme.tColorReplyMessageVerticalLine,
        theme.tColorHyperlink,
        theme.tColorWhite,
        theme.tColorReceiveMessageBubbleBg,
        theme.tColorReceiveMessageBubbleBorder,
        theme.tColorImportantText,
        theme.tColorSecondaryText,
        theme.tColorTheme,
        theme.tColorDividerBorder,
        theme.tColorAuxiliaryText,
        theme.tColorSendCardBg,
        theme.tColorImportantText,
        theme.tColorSendCardBorder,
        theme.tColorAuxiliaryText,
        theme.tColorTheme,
        theme.tColorDividerBorder,
        theme.tColorSecondaryBorder,
        theme.tColorReceiveMessageBubbleBorder,
        theme.tColorWhite,
        theme.tColorVideoTimeBg,
        theme.tColorWhite,
        theme.tColorAuxiliaryText,
        theme.tColorPanelBg,
        theme.tColorGoToNews,
        theme.tColorReceiveMessageBubbleBorder,
        theme.tColorTheme,
        theme.tColorReceiveAt,
        theme.tColorMyv,
        theme.tConversationItemPressDrawable,
        theme.tConversationItemPinPressDrawable,
        theme.tColorListAvatarBorderBg,
        theme.tColorImportantText,
        theme.tColorAuxiliaryText,
        theme.tColorListTimeText,
        theme.tColorWarn,
        theme.tColorWhite,
        theme.tColorSilentBubbleBg,
        theme.tColorWhite,
        theme.tConversationItemDecoration,
        theme.tConversationItemTopDecoration,
        theme.tColorWarn,
        theme.tColorWarn,
        theme.tColorAuxiliaryText,
        theme.tColorRemindText,
        theme.tColorSecondaryText,
        theme.tColorTheme,
        theme.tColorWhite,
        theme.tColorWarn,
        theme.tColorWhite,
        theme.tColorRemindText,
        theme.tColorWhite,
        theme.tColorImportantText,
        theme.tColorVideoTimeBg,
        theme.tColorWhite,
        theme.tColorImportantText,
        theme.tColorCommonBackground,
        theme.tColorAuxiliaryText,
        theme.tColorAuxiliaryText,
        theme.tColorImportantText,
        theme.tColorCommonBackground,
        theme.tColorAuxiliaryText,
        //ChatDetail 消息详情
        theme.iconNewDown,
        theme.iconNewUp,
        theme.sendIconLight,
        theme.readIconLight,
        theme.sendingIconLight,
        theme.sendFailIconLight,
        theme.sendIconDark,
        theme.readIconDark,
        theme.sendingIconDark,
        theme.sendFailIconDark,
        //文件，icon
        theme.icMessageIconPicture,
        theme.icMessageIconPdf,
        theme.icMessageIconPpt,
        theme.icMessageIconTxt,
        theme.icMessageIconDoc,
        theme.icMessageIconXls,
        theme.icMessageIconMusic,
        theme.icMessageIconVideo,
        theme.icMessageIconZip,
        theme.icMessageIconUnknown,
        theme.icMessageIconBg,
        theme.voicePauseMe,
        theme.voiceDownloadMe,
        theme.voiceCadeMe,
        theme.voicePlayMe,
        theme.voicePauseReceive,
        theme.voiceDownloadReceive,
        theme.voiceCadeReceive,
        theme.voicePlayReceive,
        theme.tColorSendMessageText,
        theme.tColorImportantText,
        theme.tMeVoiceProgressDrawable,
        theme.tReceiveVoiceProgressDrawable,
        theme.tChatSelectCheckSelectDrawable,
        theme.tChatReplyLottieJsonAssetsPath,
        theme.tAtIcon,
        theme.tColorLocationMessageBg1,
        theme.tColorLocationMessageBg2,
        theme.tColorWhite2,
        theme.tColorCommonBackground,
        theme.tColorPageBg,
        theme.voiceCadeReceive,
        theme.tColorReceiveVoiceScheduleBg,
        theme.tColorWhite,
        theme.voiceCadeMe,
        theme.tColorSendVoiceScheduleBg,
        theme.tColorSendVoiceSchedule,
        theme.tColorLocationMessageBg3,
        theme.tColorLocationMessageBg1,
        theme.tColorLocationMessageBg1,
        theme.tColorLocationMessageBg1,
        theme.tColorLocationMessageBg1,
        theme.tColorReceiveMessageBubbleBg,
        theme.tColorImportantText,
        theme.tColorAuxiliaryText,
        theme.tColorDividerBorder,
        theme.tColorAuxiliaryText,
        theme.sendIconWhite,
        theme.readIconWhite,
        theme.sendingIconWhite,
        theme.sendFailIconWhite,
        //item操作
        theme.icUnMute1,
        theme.icUnMute2,
        theme.icMute1,
        theme.icUnPinSvg,
        theme.icPinSvg,
        theme.icDeleteSvg,
        theme.icQuoteSvg,
        theme.icCopySvg,
        theme.icForwardSvg,
        theme.icTranslateSvg,
        theme.icTranslateHideSvg,
        theme.icReportSvg,
        theme.icMenuSelectSvg,
        theme.icDeleteRedSvg,
        //moment
        theme.icMomentsDescViewIcon,
        theme.icVideoPlayIcon,
        theme.icVideoSmallIcon,
        theme.filePlayIcon,
        theme.fileDownIcon,
        theme.fileDownTextViewBg,
        theme.icChatTranslateSuccess,
        theme.icChatTranslateFailed
    ) {
        // The three type checks are separate ifs, not an else chain, so every check runs and a
        // later match would overwrite an earlier one. A theme that is none of these classes leaves
        // imThemeColorType unset. Any later fallback through model() on such an instance then
        // throws UninitializedPropertyAccessException instead of resolving a value.
        if(theme is IMDefaultThemeColor){
            imThemeColorType= IMThemeColorType.default0
        }
        // An IMFirstThemeColor theme is tagged theme1, so its failed lookups are retried on
        // getIMThemeColorModel(theme1).
        if(theme is IMFirstThemeColor){
            imThemeColorType= IMThemeColorType.theme1
        }
        if(theme is IMSecondThemeColor){
            // IMSecondThemeColor is tagged theme2. Adding a new theme class needs a matching check
            // here, or its fallbacks will hit the unset lateinit.
            imThemeColorType= IMThemeColorType.theme2
        }
    }

    // Builds from a fresh IMDefaultThemeColor, which the first check in the theme constructor tags
    // as default0. An instance made this way therefore always has imThemeColorType set before any
    // getter can reach model().
    constructor() : this(IMDefaultThemeColor())

    // Returns null instead of throwing when Color.parseColor rejects the string, and that null is
    // how every colour getter knows to try the fallback model. For example "#FF0000" parses to
    // 0xFFFF0000 and "#80000000" to half-transparent black. "#GG0000" makes parseColor throw,
    // which the catch turns into null. Any exception is caught, not only IllegalArgumentException.
    private fun getColorNull(color: String): Int? {
        return try {
             Color.parseColor(color)
        } catch (e: Exception) {
            null
        }
    }
    // Used only on the value read from the fallback model, so it must not return null. When that
    // string fails too, the result is the parse of "#00FFFFFF": the alpha byte is 00, giving
    // 0x00FFFFFF, a fully transparent colour. A view painted with it turns invisible rather than
    // crashing.
    private fun getColor(color: String): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#00FFFFFF")
        }
    }
    // Resolves a drawable resource id through getDrawableThrow and turns any exception it raises
    // into null. There is no final default on this path, so when both this model's id and the
    // fallback model's id fail, every drawable getter returns null and its callers must cope with
    // that.
    private fun getDrawableNull(drawable: Int):Drawable?{
        return try {
            getDrawableThrow(drawable)
        } catch (e: Exception) {
            null
        }
    }

    // Model of the same theme type, used when a colour or drawable of this model cannot be resolved
    private fun model(): IMThemeColorModel {
        // This needs imThemeColorType to be set, which only the theme constructor does for the
        // three known theme types. The result is the model for that type.
        return getIMThemeColorModel(imThemeColorType)
    }

    // Written only by the theme constructor and read only by model(). model() runs only after a
    // local lookup has failed. So an instance built through the primary constructor works as long
    // as every slot it is asked for resolves, and throws on the first one that does not.
    private lateinit var imThemeColorType:IMThemeColorType

    // Local value first, fallback second: model() is called only when getColorNull returns null,
    // so slots that parse never touch the fallback model. The fallback reads
    // model().chatDetailReceiveTextBg, a private field of another instance, which Kotlin allows
    // inside the same class. Example: "#GG0000" here fails, the fallback model's "#FFFFFF" gives
    // 0xFFFFFFFF, and if that also failed getColor would give 0x00FFFFFF. A theme fills this slot
    // from tColorReceiveMessageBubbleBg.
    internal fun getChatDetailReceiveTextBgColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTextBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTextBg)
        }
        return colorNull
    }

    // A theme fills this from tColorReceiveMessageBubbleBorder. The same theme field also feeds
    // chatDetailMeTextFrame, chatDetailVerticalCardFrame, chatDetailMediaOuterBorder and
    // chatDetailNewMessageFrame, so changing it in a theme moves all five outlines together.
    internal fun getChatDetailReceiveTextFrameColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTextFrame)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTextFrame)
        }
        return colorNull
    }
    // Filled from tColorImportantText, which is shared with the received reply text, the vertical
    // card title, the horizontal card text, the list nickname, the group data titles and the
    // translation text.
    internal fun getChatDetailReceiveTextColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveText)
        }
        return colorNull
    }
    // Filled from tColorAuxiliaryText. The same theme field feeds the time group background, the
    // received reply name, the card times, the nickname and several list and group data text
    // slots.
    internal fun getChatDetailReceiveTimeColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTime)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTime)
        }
        return colorNull
    }
    // tColorSendMessageBubbleBg is passed to this slot only, so it is the single place the
    // sent-bubble background enters a theme-built model.
    internal fun getChatDetailMeTextBgColor(): Int {
        var colorNull = getColorNull(chatDetailMeTextBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTextBg)
        }
        return colorNull
    }
    // A theme fills this sent-side frame from tColorReceiveMessageBubbleBorder, the same field as
    // the receive-side frame, so both bubble outlines resolve to one colour.
    internal fun getChatDetailMeTextFrameColor(): Int {
        var colorNull = getColorNull(chatDetailMeTextFrame)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTextFrame)
        }
        return colorNull
    }
    // Filled from tColorSendMessageText, which also feeds chatDetailReplyRMeText and
    // chatSendVoicetimeText, keeping sent text, sent reply text and sent voice duration the same
    // colour.
    internal fun getChatDetailMeTextColor(): Int {
        var colorNull = getColorNull(chatDetailMeText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeText)
        }
        return colorNull
    }
    // Filled from tColorMyTime, shared with chatDetailReplyMeTextName.
    internal fun getChatDetailMeTimeColor(): Int {
        var colorNull = getColorNull(chatDetailMeTime)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTime)
        }
        return colorNull
    }
    // The time group label takes tColorAuxiliaryText as its background and tColorWhite as its text
    // colour, from the next slot.
    internal fun getChatDetailTimeGroupBgColor(): Int {
        var colorNull = getColorNull(chatDetailTimeGroupBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailTimeGroupBg)
        }
        return colorNull
    }
    internal fun getChatDetailTimeGroupTextColor(): Int {
        var colorNull = getColorNull(chatDetailTimeGroupText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailTimeGroupText)
        }
        return colorNull
    }
    // Filled from tColorSecondaryText.
    internal fun getChatDetailTransparentTextColor(): Int {
        var colorNull = getColorNull(chatDetailTransparentText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailTransparentText)
        }
        return colorNull
    }
    // tColorCommonBackground2 is passed to this slot only. The sent-side counterpart below takes
    // tColorReplyMessageBg instead.
    internal fun getChatDetailReplyReceiveBgColor(): Int {
        var colorNull = getColorNull(chatDetailReplyReceiveBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyReceiveBg)
        }
        return colorNull
    }
    internal fun getChatDetailReplyReceiveTextNameColor(): Int {
        var colorNull = getColorNull(chatDetailReplyReceiveTextName)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyReceiveTextName)
        }
        return colorNull
    }
    internal fun getChatDetailReplyReceiveTextColor(): Int {
        var colorNull = getColorNull(chatDetailReplyReceiveText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyReceiveText)
        }
        return colorNull
    }
    // The received reply divider uses tColorTheme, while the sent one uses
    // tColorReplyMessageVerticalLine.
    internal fun getChatDetailReplyReceiveTextVerticalLineColor(): Int {
        var colorNull = getColorNull(chatDetailReplyReceiveTextVerticalLine)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyReceiveTextVerticalLine)
        }
        return colorNull
    }
    // Filled from tColorReplyMessageBg.
    internal fun getChatDetailReplyMeBgColor(): Int {
        var colorNull = getColorNull(chatDetailReplyMeBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyMeBg)
        }
        return colorNull
    }
    // Filled from tColorMyTime, the same field as chatDetailMeTime.
    internal fun getChatDetailReplyMeTextNameColor(): Int {
        var colorNull = getColorNull(chatDetailReplyMeTextName)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyMeTextName)
        }
        return colorNull
    }
    // Reads chatDetailReplyRMeText in both this model and the fallback model; a theme fills it
    // from tColorSendMessageText.
    internal fun getChatDetailReplyRMeTextColor(): Int {
        var colorNull = getColorNull(chatDetailReplyRMeText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyRMeText)
        }
        return colorNull
    }

    // Colour and drawable lookups for the chat detail, list, and group data themes. Each
    // lookup uses the value set on this model, and falls back to the same value on the
    // model() instance when that value is not set.
    internal val chatDetailReplyMeTextVerticalLineColor: Int
        get() = getColorNull(chatDetailReplyMeTextVerticalLine) ?: getColor(model().chatDetailReplyMeTextVerticalLine)

    // The properties use the elvis operator for the same two-step lookup as the functions above.
    // The right-hand side, and with it model(), is evaluated only when the local parse gives null.
    // Received links take tColorHyperlink.
    internal val chatDetailLinkReceiveTextColor: Int
        get() = getColorNull(chatDetailLinkReceiveText) ?: getColor(model().chatDetailLinkReceiveText)

    // Sent links take tColorWhite instead of the hyperlink colour that received links use.
    internal val chatDetailLinkSendTextColor: Int
        get() = getColorNull(chatDetailLinkSendText) ?: getColor(model().chatDetailLinkSendText)

    // Filled from tColorReceiveMessageBubbleBg, so vertical cards share the received bubble
    // background.
    internal val chatDetailVerticalCardBgColor: Int
        get() = getColorNull(chatDetailVerticalCardBg) ?: getColor(model().chatDetailVerticalCardBg)

    internal val chatDetailVerticalCardFrameColor: Int
        get() = getColorNull(chatDetailVerticalCardFrame) ?: getColor(model().chatDetailVerticalCardFrame)

    internal val chatDetailVerticalCardLineColor: Int
        get() = getColorNull(chatDetailVerticalCardLine) ?: getColor(model().chatDetailVerticalCardLine)

    internal val chatDetailVerticalCardTimeColor: Int
        get() = getColorNull(chatDetailVerticalCardTime) ?: getColor(model().chatDetailVerticalCardTime)

    // Filled from tColorSendCardBorder. The horizontal card background comes from
    // tColorSendCardBg, but as a drawable, in chatDetailHorizontalCardBgColor at the end.
    internal val chatDetailHorizontalCardLineColor: Int
        get() = getColorNull(chatDetailHorizontalCardLine) ?: getColor(model().chatDetailHorizontalCardLine)

    internal val chatDetailHorizontalCardTimeColor: Int
        get() = getColorNull(chatDetailHorizontalCardTime) ?: getColor(model().chatDetailHorizontalCardTime)

    // Filled from tColorSecondaryBorder; the outer border below uses
    // tColorReceiveMessageBubbleBorder.
    internal val chatDetailMediaInnerBorderColor: Int
        get() = getColorNull(chatDetailMediaInnerBorder) ?: getColor(model().chatDetailMediaInnerBorder)

    internal val chatDetailMediaOuterBorderColor: Int
        get() = getColorNull(chatDetailMediaOuterBorder) ?: getColor(model().chatDetailMediaOuterBorder)

    // Filled from tColorWhite.
    internal val chatDetailMediaTimeColor: Int
        get() = getColorNull(chatDetailMediaTime) ?: getColor(model().chatDetailMediaTime)

    // Reads chatDetailVedioTimeBg on both models. A theme fills it from tColorVideoTimeBg, which
    // groupDataMediaVideoDurationBg also uses.
    internal val chatDetailVideoTimeBgColor: Int
        get() = getColorNull(chatDetailVedioTimeBg) ?: getColor(model().chatDetailVedioTimeBg)

    internal val chatDetailVideoTimeTextColor: Int
        get() = getColorNull(chatDetailVedioTimeText) ?: getColor(model().chatDetailVedioTimeText)

    internal val chatDetailNicknameColor: Int
        get() = getColorNull(chatDetailNickname) ?: getColor(model().chatDetailNickname)

    // Filled from tColorPanelBg.
    internal val chatDetailPanelBgColor: Int
        get() = getColorNull(chatDetailPanelBg) ?: getColor(model().chatDetailPanelBg)

    // The new message bar takes tColorGoToNews as background, tColorReceiveMessageBubbleBorder as
    // frame and tColorTheme as text.
    internal val chatDetailNewMessageBgColor: Int
        get() = getColorNull(chatDetailNewMessageBg) ?: getColor(model().chatDetailNewMessageBg)

    internal val chatDetailNewMessageFrameColor: Int
        get() = getColorNull(chatDetailNewMessageFrame) ?: getColor(model().chatDetailNewMessageFrame)

    internal val chatDetailNewMessageTextColor: Int
        get() = getColorNull(chatDetailNewMessageText) ?: getColor(model().chatDetailNewMessageText)

    // Received mentions take tColorReceiveAt and sent ones tColorMyv.
    internal val chatReceiveAtTextColor: Int
        get() = getColorNull(chatReceiveAtText) ?: getColor(model().chatReceiveAtText)

    internal val chatMyAtTextColor: Int
        get() = getColorNull(chatMyAtText) ?: getColor(model().chatMyAtText)

    // Conversation list colours start here; the avatar border comes from tColorListAvatarBorderBg.
    internal val listAvatarBorderBgColor: Int
        get() = getColorNull(listAvatarBorderBg) ?: getColor(model().listAvatarBorderBg)

    internal val listNicknameTextColor: Int
        get() = getColorNull(listNicknameText) ?: getColor(model().listNicknameText)

    internal val listContentTextColor: Int
        get() = getColorNull(listContentText) ?: getColor(model().listContentText)

    internal val listTimeTextColor: Int
        get() = getColorNull(listTimeText) ?: getColor(model().listTimeText)

    // The normal unread badge is tColorWarn on tColorWhite text. The muted badge below swaps in
    // tColorSilentBubbleBg and keeps tColorWhite text.
    internal val listUnreadMessageNormalBgColor: Int
        get() = getColorNull(listUnreadMessageNormalBg) ?: getColor(model().listUnreadMessageNormalBg)

    internal val listUnreadMessageNormalTextColor: Int
        get() = getColorNull(listUnreadMessageNormalText) ?: getColor(model().listUnreadMessageNormalText)

    internal val listUnreadMessageMuteBgColor: Int
        get() = getColorNull(listUnreadMessageMuteBg) ?: getColor(model().listUnreadMessageMuteBg)

    internal val listUnreadMessageMuteTextColor: Int
        get() = getColorNull(listUnreadMessageMuteText) ?: getColor(model().listUnreadMessageMuteText)

    // Gift and draft labels both come from tColorWarn, so they resolve to the same colour in a
    // theme-built model. File labels take tColorAuxiliaryText and transfer labels
    // tColorRemindText.
    internal val listTypeGiftTextColor: Int
        get() = getColorNull(listTypeGiftText) ?: getColor(model().listTypeGiftText)

    internal val listTypeDraftTextColor: Int
        get() = getColorNull(listTypeDraftText) ?: getColor(model().listTypeDraftText)

    internal val listTypeFileTextColor: Int
        get() = getColorNull(listTypeFileText) ?: getColor(model().listTypeFileText)

    internal val listTypeTransferTextColor: Int
        get() = getColorNull(listTypeTransferText) ?: getColor(model().listTypeTransferText)

    // Filled from tColorSecondaryText.
    internal val listGroupContentNicnameTextColor: Int
        get() = getColorNull(listGroupContentNicnameText) ?: getColor(model().listGroupContentNicnameText)

    // The swipe buttons take tColorTheme for pin, tColorWarn for delete and tColorRemindText for
    // mute, each with tColorWhite text.
    internal val listTopButtonBgColor: Int
        get() = getColorNull(listTopButtonBg) ?: getColor(model().listTopButtonBg)

    internal val listTopButtonTextColor: Int
        get() = getColorNull(listTopButtonText) ?: getColor(model().listTopButtonText)

    internal val listDeleteButtonBgColor: Int
        get() = getColorNull(listDeleteButtonBg) ?: getColor(model().listDeleteButtonBg)

    internal val listDeleteButtonTextColor: Int
        get() = getColorNull(listDeleteButtonText) ?: getColor(model().listDeleteButtonText)

    internal val listMuteButtonBgColor: Int
        get() = getColorNull(listMuteButtonBg) ?: getColor(model().listMuteButtonBg)

    internal val listMuteButtonTextColor: Int
        get() = getColorNull(listMuteButtonText) ?: getColor(model().listMuteButtonText)


    // Group data colours start here; media titles take tColorImportantText.
    internal val groupDataMediaTextColor: Int
        get() = getColorNull(groupDataMediaText) ?: getColor(model().groupDataMediaText)

    // Shares tColorVideoTimeBg with the chat detail video time background.
    internal val groupDataMediaVideoDurationBgColor: Int
        get() = getColorNull(groupDataMediaVideoDurationBg) ?: getColor(model().groupDataMediaVideoDurationBg)

    internal val groupDataMediaVideoDurationTextColor: Int
        get() = getColorNull(groupDataMediaVideoDurationText) ?: getColor(model().groupDataMediaVideoDurationText)

    internal val groupDataVoiceTitleTextColor: Int
        get() = getColorNull(groupDataVoiceTitleText) ?: getColor(model().groupDataVoiceTitleText)

    // Filled from tColorCommonBackground, as is groupDataFileTitleBg and chatListBg.
    internal val groupDataVoiceTitleTextBgColor: Int
        get() = getColorNull(groupDataVoiceTitleTextBg) ?: getColor(model().groupDataVoiceTitleTextBg)

    internal val groupDataVoiceTimeTextColor: Int
        get() = getColorNull(groupDataVoiceTimeText) ?: getColor(model().groupDataVoiceTimeText)

    // Filled from tColorAuxiliaryText, like the voice and file time texts.
    internal val groupDataVoiceAttributesColor: Int
        get() = getColorNull(groupDataVoiceAttributes) ?: getColor(model().groupDataVoiceAttributes)

    internal val groupDataFileTitleTextColor: Int
        get() = getColorNull(groupDataFileTitleText) ?: getColor(model().groupDataFileTitleText)

    // This property reads groupDataFileTitleBg, on both models, despite the TextBg in its own
    // name.
    internal val groupDataFileTitleTextBgColor: Int
        get() = getColorNull(groupDataFileTitleBg) ?: getColor(model().groupDataFileTitleBg)

    internal val groupDataFileTimeTextColor: Int
        get() = getColorNull(groupDataFileTimeText) ?: getColor(model().groupDataFileTimeText)


    // Card colours: the vertical title takes tColorImportantText, the text tColorSecondaryText and
    // the option tColorTheme.
    internal val chatDetailVerticalCardTitleColor: Int
        get() = getColorNull(chatDetailVerticalCardTitle) ?: getColor(model().chatDetailVerticalCardTitle)

    internal val chatDetailVerticalCardTextColor: Int
        get() = getColorNull(chatDetailVerticalCardText) ?: getColor(model().chatDetailVerticalCardText)

    internal val chatDetailVerticalCardOptionColor: Int
        get() = getColorNull(chatDetailVerticalCardOption) ?: getColor(model().chatDetailVerticalCardOption)

    internal val chatDetailHorizontalCardTextColor: Int
        get() = getColorNull(chatDetailHorizontalCardText) ?: getColor(model().chatDetailHorizontalCardText)

    // A clickable horizontal option takes tColorTheme and a disabled one tColorDividerBorder, the
    // same field as the card dividers.
    internal val chatDetailHorizontalCardOptionClickColor: Int
        get() = getColorNull(chatDetailHorizontalCardOptionClick) ?: getColor(model().chatDetailHorizontalCardOptionClick)

    internal val chatDetailHorizontalCardOptionDisableColor: Int
        get() = getColorNull(chatDetailHorizontalCardOptionDisable) ?: getColor(model().chatDetailHorizontalCardOptionDisable)


    // Drawable getters make at most two getDrawableNull calls; when the fallback model's id also
    // fails the result is null. A theme fills this slot from iconNewDown.
    internal fun getChatDetailNewMessageIcon(): Drawable? {
        var d = getDrawableNull(chatDetailNewMessageIcon)
        if (d == null) d = getDrawableNull(model().chatDetailNewMessageIcon)
        return d
    }

    // Filled from iconNewUp.
    internal fun getChatDetailLastBrowseIcon(): Drawable? {
        var d = getDrawableNull(chatDetailLastBrowseIcon)
        if (d == null) d = getDrawableNull(model().chatDetailLastBrowseIcon)
        return d
    }



    // Chat detail status icons come from the theme's Light set: sendIconLight, readIconLight,
    // sendingIconLight and sendFailIconLight.
    internal fun getChatSendIcon(): Drawable? {
        var d = getDrawableNull(chatSendIcon)
        if (d == null) d = getDrawableNull(model().chatSendIcon)
        return d
    }

    internal fun getChatReadIcon(): Drawable? {
        var d = getDrawableNull(chatReadIcon)
        if (d == null) d = getDrawableNull(model().chatReadIcon)
        return d
    }

    internal fun getChatMessagesSendingIcon(): Drawable? {
        var d = getDrawableNull(chatMessagesSendingIcon)
        if (d == null) d = getDrawableNull(model().chatMessagesSendingIcon)
        return d
    }

    internal fun getChatMessagesSendFailIcon(): Drawable? {
        var d = getDrawableNull(chatMessagesSendFailIcon)
        if (d == null) d = getDrawableNull(model().chatMessagesSendFailIcon)
        return d
    }

    // Conversation list status icons come from the Dark set instead: sendIconDark, readIconDark,
    // sendingIconDark and sendFailIconDark.
    internal fun getConversationSendIcon(): Drawable? {
        var d = getDrawableNull(conversationSendIcon)
        if (d == null) d = getDrawableNull(model().conversationSendIcon)
        return d
    }
    internal fun getConversationReadIcon(): Drawable? {
        var d = getDrawableNull(conversationReadIcon)
        if (d == null) d = getDrawableNull(model().conversationReadIcon)
        return d
    }
    internal fun getConversationMessagesSendingIcon(): Drawable? {
        var d = getDrawableNull(conversationMessagesSendingIcon)
        if (d == null) d = getDrawableNull(model().conversationMessagesSendingIcon)
        return d
    }

    internal fun getConversationMessagesSendFailIcon(): Drawable? {
        var d = getDrawableNull(conversationMessagesSendFailIcon)
        if (d == null) d = getDrawableNull(model().conversationMessagesSendFailIcon)
        return d
    }


    // File type icons are copied one to one from the same-named theme fields, so the slot name and
    // the theme field name match for each of them.
    internal fun getIcMessageIconPicture(): Drawable? {
        var d = getDrawableNull(icMessageIconPicture)
        if (d == null) d = getDrawableNull(model().icMessageIconPicture)
        return d
    }

    internal fun getIcMessageIconPdf(): Drawable? {
        var d = getDrawableNull(icMessageIconPdf)
        if (d == null) d = getDrawableNull(model().icMessageIconPdf)
        return d
    }

    internal fun getIcMessageIconPpt(): Drawable? {
        var d = getDrawableNull(icMessageIconPpt)
        if (d == null) d = getDrawableNull(model().icMessageIconPpt)
        return d
    }

    internal fun getIcMessageIconTxt(): Drawable? {
        var d = getDrawableNull(icMessageIconTxt)
        if (d == null) d = getDrawableNull(model().icMessageIconTxt)
        return d
    }


    internal fun getIcMessageIconDoc(): Drawable? {
        var d = getDrawableNull(icMessageIconDoc)
        if (d == null) d = getDrawableNull(model().icMessageIconDoc)
        return d
    }

    internal fun getIcMessageIconXls(): Drawable? {
        var d = getDrawableNull(icMessageIconXls)
        if (d == null) d = getDrawableNull(model().icMessageIconXls)
        return d
    }

    internal fun getIcMessageIconMusic(): Drawable? {
        var d = getDrawableNull(icMessageIconMusic)
        if (d == null) d = getDrawableNull(model().icMessageIconMusic)
        return d
    }

    // Theme entries for icons, drawables, voice messages and chat colours. Each getter
    // resolves the local value to a drawable or a colour and falls back to the default
    // model's value when the local value is missing.
    //icon
    internal fun getIcMessageIconVideo(): Drawable? {
        // Same two-step lookup as the shorter drawable getters above, written with an explicit
        // block; behaviour is identical, including a null result when both ids fail.
        var drawableNull = getDrawableNull(icMessageIconVideo)
        if (drawableNull == null) {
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
        // The shared background behind the file type icons, resolved like the icons themselves.
        var drawableNull = getDrawableNull(icMessageIconBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().icMessageIconBg)
        }
        return drawableNull
    }


    //   我发的 界面中 播放语音的按钮
    internal val meChatVoicePlay: Drawable?
        get() {
            // A theme fills tMeChatVoicePlay from theme.voicePauseMe, and tMeChatVoicePause from
            // theme.voicePlayMe. Renaming or reordering these slots changes which drawable each
            // state shows.
            var drawableNull = getDrawableNull(tMeChatVoicePlay)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoicePlay)
            }
            return drawableNull
        }


    //我发的   正在准备播放语音
    internal val meChatVoiceDownload: Drawable?
        get() {
            // Filled from voiceDownloadMe.
            var drawableNull = getDrawableNull(tMeChatVoiceDownload)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoiceDownload)
            }
            return drawableNull
        }


    //   正在播放 音频文件
    internal val meChatVoiceCade: Drawable?
        get() {
            // Filled from voiceCadeMe, the same id that chatSendVoiceButtonBg receives.
            var drawableNull = getDrawableNull(tMeChatVoiceCade)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoiceCade)
            }
            return drawableNull
        }

    //音频播放的中间状态
    internal val meChatVoicePause: Drawable?
        get() {
            // Filled from voicePlayMe, as described for meChatVoicePlay.
            var drawableNull = getDrawableNull(tMeChatVoicePause)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tMeChatVoicePause)
            }
            return drawableNull
        }


    //  接受的语音播放按钮样式
    internal val receiveChatVoicePlay: Drawable?
        get() {
            // The received-side slots follow the same pattern: tReceiveChatVoicePlay gets
            // voicePauseReceive and tReceiveChatVoicePause gets voicePlayReceive.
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
            // Filled from voiceCadeReceive, also used for chatReceiveVoiceButtonBg.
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
            // Colour getters in this style resolve the same way as the elvis properties. Sent
            // voice durations take tColorSendMessageText and received ones tColorImportantText,
            // matching the text colour of each bubble side.
            val colorNull = getColorNull(chatSendVoicetimeText)
            return if (colorNull != null) {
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
            // Progress drawables are copied directly from tMeVoiceProgressDrawable and
            // tReceiveVoiceProgressDrawable.
            var drawableNull = getDrawableNull(tMeVoiceProgressDrawable)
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
            // The press states are Int resource ids, so they go through getDrawableNull and may
            // come back null rather than as a colour.
            var drawableNull = getDrawableNull(tConversationItemPressDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemPressDrawable)
            }
            return drawableNull
        }

    //会话列表  item 背景点击颜色
    internal val conversationItemPinPressDrawable: Drawable?
        get() {
            var drawableNull = getDrawableNull(tConversationItemPinPressDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemPinPressDrawable)
            }
            return drawableNull
        }

    //会话列表  分割线
    internal val conversationItemDecoration: Drawable?
        get() {
            // Both list dividers are drawables read from tConversationItemDecoration and
            // tConversationItemTopDecoration.
            var drawableNull = getDrawableNull(tConversationItemDecoration)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemDecoration)
            }
            return drawableNull
        }

    //置顶分割线图片
    internal val conversationItemTopDecoration: Drawable?
        get() {
            var drawableNull = getDrawableNull(tConversationItemTopDecoration)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationItemTopDecoration)
            }
            return drawableNull
        }

    //  选择联系人页面  选择框背景
    internal val chatSelectCheckSelectDrawable: Drawable?
        get() {
            // Filled from tChatSelectCheckSelectDrawable.
            var drawableNull = getDrawableNull(tChatSelectCheckSelectDrawable)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tChatSelectCheckSelectDrawable)
            }
            return drawableNull
        }

    //会话列表 左上角 ＠ 标志
    internal val conversationAtIcon: Drawable?
        get() {
            // Filled from theme.tAtIcon.
            var drawableNull = getDrawableNull(tConversationAtIcon)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().tConversationAtIcon)
            }
            return drawableNull
        }

    //搜索页面 的位置信息 接受方 背景颜色
    internal val chaSearchLocationReceiveBg: Int
        get() {
            // The search location backgrounds take tColorLocationMessageBg1 for received and
            // tColorLocationMessageBg2 for sent.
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
        // Picture replies take tColorLocationMessageBg3. The map, both file and the moment reply
        // slots all take tColorLocationMessageBg1, so those four share one colour in a theme-built
        // model.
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
        // Received and sent file replies come from the same theme field, so they differ only if
        // the primary constructor is given different values.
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
        // The white status icons are copied from the same-named theme fields, separate from the
        // Light and Dark sets used above.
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
        // Reads icUnMute1. getIcMute1 below reads icMute1, and icUnMute2 is exposed as the
        // property icUnMute2Icon further down.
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
        // Reads icUnPinSvg; the pin, unpin and other menu svg slots each map to the theme field of
        // the same name.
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
        // Moment and video play icons are copied one to one from the theme.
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
            // Resolves like the function getters, but exposed as a property.
            var drawableNull = getDrawableNull(icUnMute2)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().icUnMute2)
            }
            return drawableNull
        }

    // 聊天列表背景色
    internal fun getChatListDataBg(): Int {
        // chatListDataBg is filled from tColorWhite2 and chatListBg from tColorCommonBackground.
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
            // Reads the tColorPageBg slot, which a theme fills from its own tColorPageBg.
            val colorNull = getColorNull(tColorPageBg)
            return if (colorNull != null) {
                colorNull.toInt()
            } else {
                getColor(model().tColorPageBg)
            }
        }

    // 文件/视频图标(播放)
    internal fun getFilePlayIcon(): Drawable? {
        // The play and download icons both come from same-named theme fields.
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
        // fileDownTextViewBg is an Int slot, so the download button background resolves to a
        // drawable, not a colour.
        var drawableNull = getDrawableNull(fileDownTextViewBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().fileDownTextViewBg)
        }
        return drawableNull
    }

    // 接收方语音按钮背景色
    internal fun getChatReceiveVoiceButtonBg(): Drawable? {
        // An Int slot filled from voiceCadeReceive, the same id as tReceiveChatVoiceCade, so the
        // button background and that voice state resolve to the same drawable.
        var drawableNull = getDrawableNull(chatReceiveVoiceButtonBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().chatReceiveVoiceButtonBg)
        }
        return drawableNull
    }

    // 接收方语音按钮loading图标
    internal fun getChatReceiveVoiceLoadingBg(): Int {
        // Filled from tColorReceiveVoiceScheduleBg, while the received schedule colour below takes
        // tColorWhite.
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
        // An Int slot filled from voiceCadeMe, the same id as tMeChatVoiceCade.
        var drawableNull = getDrawableNull(chatSendVoiceButtonBg)
        if (drawableNull == null) {
            drawableNull = getDrawableNull(model().chatSendVoiceButtonBg)
        }
        return drawableNull
    }

    // 聊天文本翻译-成功
    internal fun getIcChatTranslateSuccess(): Drawable? {
        // The translate success and failure icons are copied from same-named theme fields.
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
        // Filled from tColorSendVoiceScheduleBg. The sent schedule colour below comes from
        // tColorSendVoiceSchedule.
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
        // The translation background is filled from tColorReceiveMessageBubbleBg, so it matches
        // received bubbles.
        val colorNull = getColorNull(chatMessageTranslatBg)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslatBg)
        }
    }

    // Filled from tColorImportantText.
    internal fun getChatMessageTranslateText(): Int {
        val colorNull = getColorNull(chatMessageTranslateText)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateText)
        }
    }

    // Filled from tColorAuxiliaryText, as is the translate label.
    internal fun getChatMessageTranslateFailText(): Int {
        val colorNull = getColorNull(chatMessageTranslateFailText)
        return if (colorNull != null) {
            colorNull.toInt()
        } else {
            getColor(model().chatMessageTranslateFailText)
        }
    }

    // Filled from tColorDividerBorder, shared with the card dividers.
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
            // Despite the Color suffix, this resolves an Int drawable resource id, filled from
            // theme.tColorSendCardBg, and returns Drawable?, which is null when both models' ids
            // fail.
            var drawableNull = getDrawableNull(chatDetailHorizontalCardBg)
            if (drawableNull == null) {
                drawableNull = getDrawableNull(model().chatDetailHorizontalCardBg)
            }
            return drawableNull
        }
}
