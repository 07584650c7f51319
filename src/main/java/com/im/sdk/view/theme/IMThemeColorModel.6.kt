package com.im.sdk.view.theme

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.im.sdk.view.ext.getDrawableThrow
import com.im.sdk.view.theme.theme.IMBaseThemeColor
import com.im.sdk.view.theme.theme.IMDefaultThemeColor
import com.im.sdk.view.theme.theme.IMFirstThemeColor
import com.im.sdk.view.theme.theme.IMSecondThemeColor

class IMThemeColorModel {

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
        // These checks are separate ifs, not else-ifs, so a theme that matches more than one of
        // these types keeps the last match. A theme of any other type leaves imThemeColorType
        // unset, and the first fallback lookup through model() then throws
        // UninitializedPropertyAccessException.
        if(theme is IMDefaultThemeColor){
            imThemeColorType= IMThemeColorType.default0
        }
        if(theme is IMFirstThemeColor){
            imThemeColorType= IMThemeColorType.theme1
        }
        if(theme is IMSecondThemeColor){
            imThemeColorType= IMThemeColorType.theme2
        }
    }

    /**
     * Parses a colour string into an ARGB int, or returns null when Color.parseColor rejects it.
     * For example, "#FF0000" gives 0xFFFF0000 and "abc" gives null. Callers use the null result to
     * decide whether to fall back.
     */
    private fun getColorNull(color: String): Int? {
        return try {
             Color.parseColor(color)
        } catch (e: Exception) {
            null
        }
    }
    /**
     * This never throws. Any string that cannot be parsed becomes "#00FFFFFF", which is white with
     * zero alpha, so a bad colour draws as fully transparent instead of crashing the view.
     */
    private fun getColor(color: String): Int {
        return try {
            Color.parseColor(color)
        } catch (e: Exception) {
            Color.parseColor("#00FFFFFF")
        }
    }
    /**
     * Any exception from getDrawableThrow, such as an unknown resource id, is turned into null.
     * Callers must handle a missing icon.
     */
    private fun getDrawableNull(drawable: Int):Drawable?{
        return try {
            getDrawableThrow(drawable)
        } catch (e: Exception) {
            null
        }
    }

    // Model of the same theme type, used when a colour of this model cannot be parsed
    private fun model(): IMThemeColorModel {
        // This needs imThemeColorType to be set, which only the theme constructor does for the
        // three known theme types. The result is the model for that type, and only its string
        // fields are read here.
        return getIMThemeColorModel(imThemeColorType)
    }

    /**
     * This is set only in the constructor that takes an IMBaseThemeColor. Reading it before it is
     * set, including through model(), throws.
     */
    private lateinit var imThemeColorType:IMThemeColorType

    //消息详情***************************************************************************
    //文本消息
    //文本消息背景:接收
    private lateinit var chatDetailReceiveTextBg :String
    //文本消息边框:接收
    private lateinit var chatDetailReceiveTextFrame :String
    //文本消息内容:接收
    private lateinit var chatDetailReceiveText :String
    //文本消息时间:接收
    private lateinit var chatDetailReceiveTime :String
    //文本消息背景:我自己
    private lateinit var chatDetailMeTextBg :String
    //文本消息边框:我自己
    private lateinit var chatDetailMeTextFrame :String
    //文本消息内容:我自己
    private lateinit var chatDetailMeText :String
    //文本消息时间:我自己
    private lateinit var chatDetailMeTime :String
    //群聊消息时间背景
    private lateinit var chatDetailTimeGroupBg :String
    //群聊消息时间
    private lateinit var chatDetailTimeGroupText :String
    //半透明文字
    private lateinit var chatDetailTransparentText :String
    //文本引用消息背景:接收
    private lateinit var chatDetailReplyReceiveBg :String
    //文本引用消息名字内容:接收
    private lateinit var chatDetailReplyReceiveTextName :String
    //文本引用消息文字内容:接收
    private lateinit var chatDetailReplyReceiveText :String
    //文本引用消息的竖线:接收
    private lateinit var chatDetailReplyReceiveTextVerticalLine :String
    //文本引用消息背景:我自己
    private lateinit var chatDetailReplyMeBg :String
    //文本引用消息名字内容:我自己
    private lateinit var chatDetailReplyMeTextName :String
    //文本引用消息文字内容:我自己
    private lateinit var chatDetailReplyRMeText :String


    /**
     * Every colour getter below follows the same two steps. First it parses this model's own
     * string. If that fails, it parses the same field of model() with getColor, so a value that is
     * bad in both places comes back as transparent (0x00FFFFFF) rather than as null or an
     * exception. The fallback is built on each call, and only when the first parse fails.
     */
    internal fun getChatDetailReceiveTextBgColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTextBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTextBg)
        }
        return colorNull
    }

    /**
     * This follows the same two-step fallback as getChatDetailReceiveTextBgColor.
     */
    internal fun getChatDetailReceiveTextFrameColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTextFrame)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTextFrame)
        }
        return colorNull
    }
    internal fun getChatDetailReceiveTextColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveText)
        }
        return colorNull
    }
    internal fun getChatDetailReceiveTimeColor(): Int {
        var colorNull = getColorNull(chatDetailReceiveTime)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReceiveTime)
        }
        return colorNull
    }
    /**
     * For the sender's own bubble, the theme constructor passes tColorReceiveMessageBubbleBorder
     * as the frame value too. That means chatDetailMeTextFrame and chatDetailReceiveTextFrame
     * start out equal when built from a theme.
     */
    internal fun getChatDetailMeTextBgColor(): Int {
        var colorNull = getColorNull(chatDetailMeTextBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTextBg)
        }
        return colorNull
    }
    internal fun getChatDetailMeTextFrameColor(): Int {
        var colorNull = getColorNull(chatDetailMeTextFrame)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTextFrame)
        }
        return colorNull
    }
    internal fun getChatDetailMeTextColor(): Int {
        var colorNull = getColorNull(chatDetailMeText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeText)
        }
        return colorNull
    }
    internal fun getChatDetailMeTimeColor(): Int {
        var colorNull = getColorNull(chatDetailMeTime)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailMeTime)
        }
        return colorNull
    }
    /**
     * For the group time background, the theme constructor passes tColorAuxiliaryText.
     */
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
    internal fun getChatDetailTransparentTextColor(): Int {
        var colorNull = getColorNull(chatDetailTransparentText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailTransparentText)
        }
        return colorNull
    }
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
    internal fun getChatDetailReplyReceiveTextVerticalLineColor(): Int {
        var colorNull = getColorNull(chatDetailReplyReceiveTextVerticalLine)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyReceiveTextVerticalLine)
        }
        return colorNull
    }
    internal fun getChatDetailReplyMeBgColor(): Int {
        var colorNull = getColorNull(chatDetailReplyMeBg)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyMeBg)
        }
        return colorNull
    }
    internal fun getChatDetailReplyMeTextNameColor(): Int {
        var colorNull = getColorNull(chatDetailReplyMeTextName)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyMeTextName)
        }
        return colorNull
    }
    /**
     * This follows the same fallback as the other getters. It reads chatDetailReplyRMeText under
     * its own name, so renaming the field or the getter means changing both the lookup and the
     * fallback line.
     */
    internal fun getChatDetailReplyRMeTextColor(): Int {
        var colorNull = getColorNull(chatDetailReplyRMeText)
        if (colorNull==null){
            colorNull = getColor(model().chatDetailReplyRMeText)
        }
        return colorNull
    }


}
