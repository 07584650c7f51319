/*
 * Holds the defaults that every theme inherits. Subclasses override only the open properties they
 * change and keep all the others. Because the values are open properties rather than fields read
 * directly, a subclass override takes effect even where the code holds an IMBaseThemeColor.
 */
package com.im.sdk.view.theme.theme

import com.im.sdk.R

/**
 * One theme: the colour strings ("#RRGGBB" or "#AARRGGBB") and drawable ids that
 * IMThemeColorModel is built from. A drawable id of 0 means the theme has none.
 */
abstract class IMBaseThemeColor {
    // 颜色
    open val tColorTheme: String = "#0E8EFF"
    /**
     * The receive bubble is a white fill with a light border, while the send bubble below has no
     * border colour of its own.
     */
    open val tColorReceiveMessageBubbleBg: String = "#FFFFFF"
    open val tColorReceiveMessageBubbleBorder: String = "#E5E6EB"
    /**
     * This has the same value as tColorTheme but is not derived from it. A theme that changes its
     * theme colour must override this too, as both shown themes do.
     */
    open val tColorSendMessageBubbleBg: String = "#0E8EFF"
    /**
     * White text for the send bubble's default fill.
     */
    open val tColorSendMessageText: String = "#FFFFFF"
    open val tColorMyTime: String = "#D9EEFF"
    open val tColorImportantText: String = "#242931"
    open val tColorSecondaryText: String = "#52565C"
    open val tColorAuxiliaryText: String = "#88919C"
    open val tColorRemindText: String = "#FF8A00"
    open val tColorWarn: String = "#F53F3F"
    open val tColorWhite: String = "#FFFFFF"
    open val tColorWhite2: String = "#F7F7F7"
    open val tColorCommonBackground: String = "#F7F7F7"
    open val tColorCommonBackground2: String = "#F2F3F5"
    open val tColorPageBg: String = "#F7F7F7"
    open val tColorPanelBg: String = "#F7F7F7"
    /**
     * An eight-digit value. Alpha 0x1A is 26 of 255, so about 10% opaque white.
     */
    open val tColorReplyMessageBg: String = "#1AFFFFFF"
    open val tColorReplyMessageVerticalLine: String = "#FFFFFF"
    open val tColorHyperlink: String = "#246CE3"
    open val tColorDividerBorder: String = "#E5E6EB"
    open val tColorSecondaryBorder: String = "#C9CDD4"
    open val tColorSendCardBorder: String = "#E5E6EB"
    /**
     * Alpha 0x66 is 102 of 255, so about 40% opaque black.
     */
    open val tColorVideoTimeBg: String = "#66000000"
    open val tColorGoToNews: String = "#FFFFFF"
    open val tColorReceiveAt: String = "#0E8EFF"
    open val tColorMyv: String = "#FFFFFF"
    open val tColorListAvatarBorderBg: String = "#E5E6EB"
    open val tColorListTimeText: String = "#88919C"
    open val tColorSilentBubbleBg: String = "#C9CDD4"
    /**
     * These three location colours use explicit alpha. 0x1A is about 10% opaque and 0xC2 is about
     * 76% opaque.
     */
    open val tColorLocationMessageBg1: String = "#1A52565C"
    /**
     * Alpha FF makes this fully opaque, the same as writing the colour without alpha.
     */
    open val tColorLocationMessageBg2: String = "#FFFFF2CA"
    open val tColorLocationMessageBg3: String = "#C2FFFFFF"
    /**
     * Fully opaque, with the same RGB as tColorImportantText.
     */
    open val tColorReceiveVoiceScheduleBg: String = "#FF242931"
    open val tColorSendVoiceScheduleBg: String = "#246CE3"
    open val tColorSendVoiceSchedule: String = "#FFEAF7FE"
    open val tChatReplyLottieJsonAssetsPath: String = ""

    // 聊天详情 消息状态图标
    open val sendIconLight: Int = R.drawable.icon_message_send
    open val readIconLight: Int = R.drawable.icon_message_read
    open val sendingIconLight: Int = R.drawable.icon_message_sending
    open val sendFailIconLight: Int = R.drawable.icon_message_send_fail
    /**
     * The dark status icons default to 0, so there are none unless a theme overrides them.
     */
    open val sendIconDark: Int = 0
    open val readIconDark: Int = 0
    open val sendingIconDark: Int = 0
    open val sendFailIconDark: Int = 0
    /**
     * The white variants give a separate icon set for each status, apart from the light one.
     */
    open val sendIconWhite: Int = R.drawable.icon_message_send_white_svg
    open val readIconWhite: Int = R.drawable.icon_message_read_white_svg
    open val sendingIconWhite: Int = R.drawable.icon_message_sending_white_svg
    open val sendFailIconWhite: Int = R.drawable.icon_message_send_fail_white_svg

    // 语音 各状态图标与进度条
    open val voicePlayMe: Int = R.drawable.icon_voice_play_me
    open val voicePauseMe: Int = R.drawable.icon_voice_pause_me
    open val voiceDownloadMe: Int = R.drawable.icon_voice_download_me
    open val voiceCadeMe: Int = R.drawable.icon_voice_cade_me
    open val voicePlayReceive: Int = R.drawable.icon_voice_play_receive
    open val voicePauseReceive: Int = R.drawable.icon_voice_pause_receive
    open val voiceDownloadReceive: Int = R.drawable.icon_voice_download_receive
    open val voiceCadeReceive: Int = R.drawable.icon_voice_cade_receive
    /**
     * A separate progress drawable is set for each direction.
     */
    open val tMeVoiceProgressDrawable: Int = R.drawable.voice_progress_me
    open val tReceiveVoiceProgressDrawable: Int = R.drawable.voice_progress_receive

    /**
     * Despite its colour prefix, this is an Int id and not a colour string. Like every id in this
     * block it defaults to 0, so there is none.
     */
    open val tColorSendCardBg: Int = 0
    open val tConversationItemPressDrawable: Int = 0
    open val tConversationItemPinPressDrawable: Int = 0
    open val tConversationItemDecoration: Int = 0
    open val tConversationItemTopDecoration: Int = 0
    open val iconNewDown: Int = 0
    open val iconNewUp: Int = 0
    open val icMessageIconPicture: Int = 0
    open val icMessageIconPdf: Int = 0
    open val icMessageIconPpt: Int = 0
    open val icMessageIconTxt: Int = 0
    open val icMessageIconDoc: Int = 0
    open val icMessageIconXls: Int = 0
    open val icMessageIconMusic: Int = 0
    open val icMessageIconVideo: Int = 0
    open val icMessageIconZip: Int = 0
    open val icMessageIconUnknown: Int = 0
    open val icMessageIconBg: Int = 0
    open val tChatSelectCheckSelectDrawable: Int = 0
    open val tAtIcon: Int = 0

    /**
     * These menu, media and file icons have real defaults, so a theme needs no override to show
     * them.
     */
    open val icUnMute1: Int = R.drawable.icon_volume_up1_svg
    open val icUnMute2: Int = R.drawable.icon_volume_up2_svg
    open val icMute1: Int = R.drawable.icon_volume_mute1_svg
    open val icUnPinSvg: Int = R.drawable.icon_unpin_svg
    open val icPinSvg: Int = R.drawable.icon_chat_menu_pin_svg
    open val icDeleteSvg: Int = R.drawable.icon_delete_svg
    open val icQuoteSvg: Int = R.drawable.icon_menu_quote_svg
    open val icCopySvg: Int = R.drawable.icon_menu_copy_svg
    open val icForwardSvg: Int = R.drawable.icon_menu_forward_svg
    open val icTranslateSvg: Int = R.drawable.icon_menu_translate_svg
    open val icTranslateHideSvg: Int = R.drawable.contacts_icon_quxiaofanyi
    open val icReportSvg: Int = R.drawable.icon_menu_report_svg
    open val icMenuSelectSvg: Int = R.drawable.icon_menu_select_svg
    open val icDeleteRedSvg: Int = R.drawable.icon_menu_delete_red_svg
    open val icMomentsDescViewIcon: Int = R.drawable.moments_icon_quanzi
    open val icVideoPlayIcon: Int = R.drawable.icon_video_play_svg
    open val icVideoSmallIcon: Int = R.drawable.ic_video_small_svg
    open val filePlayIcon: Int = R.drawable.icon_file_play_svg
    open val fileDownIcon: Int = R.drawable.icon_file_down_svg
    open val fileDownTextViewBg: Int = R.drawable.bg_file_down_text_cl
    open val icChatTranslateSuccess: Int = R.drawable.icon_chat_translate_success_svg
    open val icChatTranslateFailed: Int = R.drawable.icon_chat_translate_fail_svg
}
