package com.im.sdk.view.theme

import androidx.core.graphics.toColorInt
import com.im.sdk.R
import com.im.sdk.view.theme.theme.IMBaseThemeColor
import com.im.sdk.view.theme.theme.IMDefaultThemeColor

/**
 * Only the color type is read from imBaseThemeColor; every color and icon below starts at a fixed
 * default and is a var, so callers override them after construction. Colors are kept as "#RRGGBB"
 * or "#AARRGGBB" text, except the two voice button backgrounds, which are parsed to Int here.
 * "#0E8EFF" becomes 0xFF0E8EFF because a six-digit value gets full alpha, and a malformed string
 * there throws during construction.
 */
class IMThemeColorModel(
    imBaseThemeColor: IMBaseThemeColor

) {
    /**
     * The no-argument form takes its color type from IMDefaultThemeColor.
     */
    constructor() : this(IMDefaultThemeColor())
    // 聊天界面搜索 选中状态 气泡背景颜色 自己
    var chatSearchLocationMyBg: String = "#FFFFF2CA".uppercase()

    // 聊天列表背景颜色
    var chatListDataBg: String = "#F7F7F7".uppercase()

    // 聊天列表时间区间气泡cell背景颜色
    var chatListBg: String = "#FFFFFFFF".uppercase()

    // 会话主页面背景颜色
    var tColorPageBg: String = "#F7F7F7".uppercase()


    // 接收语音按钮 拖住按钮背景 颜色
    var chatReceiveVoiceButtonBg = "#717A8E".uppercase().toColorInt()

    // 接收语音按钮 loading 颜色
    var chatReceiveVoiceLoadingBg: String = "#FF88919C".uppercase()

    // 接收语音按钮 进度 颜色
    var chatReceiveVoiceScheduleBg: String = "#FF242931".uppercase()

    // 发送语音按钮 拖住按钮背景 颜色
    var chatSendVoiceButtonBg = "#0E8EFF".uppercase().toColorInt()

    // 发送语音按钮 loading 颜色
    var chatSendVoiceLoadingBg: String = "#FFEAF7FE".uppercase()

    // 发送语音按钮 进度 颜色
    var chatSendVoiceScheduleBg: String = "#246CE3".uppercase()

    // 对方 地理位置回复框 位置图片 颜色
    var chatReplyLocationPictureBg: String = "#4D808080".uppercase()

    // 对方 地理位置回复框 地图图片 颜色
    var chatReplyLocationMapBg: String = "#C2FFFFFF".uppercase()

    // 对方 地理位置回复框 文件图片 颜色
    var chatReplyLocationReceiveFileBg: String = "#1A52565C".uppercase()

    // 我方 地理位置回复框 文件图片 颜色
    var chatReplyLocationSendFileBg: String = "#1AFFFFFF".uppercase()

    // 地理位置回复框 朋友圈 图片 颜色
    var chatReplyLocationMomentBg: String = "#1AD6FFFF".uppercase()

    // 聊天内容：翻译内容背景颜色
    var chatMessageTranslatBg: String = "#1A52565C".uppercase()

    // 聊天内容：翻译内容文字颜色
    var chatMessageTranslateText: String = "#242931".uppercase()

    // 聊天内容：翻译内容失败文字颜色
    var chatMessageTranslateFailText: String = "#FFFFFFFF".uppercase()

    // 聊天内容：翻译内容Item划分线
    var chatMessageTranslateDivider: String = "#33C9E5E2".uppercase()

    // 聊天内容：翻译内容Item标题Lable颜色
    var chatMessageTranslateLabelText: String = "#363C49".uppercase()

    // 聊天内容：我发送的消息状态图标
    var sendIconWhite = R.drawable.icon_message_send_white_svg
    /**
     * Read, sending and failed states use the same white icon set as sendIconWhite. Replace all
     * four together to keep the status icons consistent.
     */
    var readIconWhite = R.drawable.icon_message_read_white_svg
    var sendingIconWhite = R.drawable.icon_message_sending_white_svg
    var sendFailIconWhite = R.drawable.icon_message_send_fail_white_svg

    //// ---------------------------- ---------------------------- icon ---------------------------- ----------------------
    var icUnMute1: Int = R.drawable.icon_volume_up1_svg
    /**
     * These are drawable resource ids, not colors, so they must be set to R.drawable values.
     */
    var icUnMute2: Int = R.drawable.icon_volume_up2_svg
    var icMute1: Int = R.drawable.icon_volume_mute1_svg
    var icUnPinSvg: Int = R.drawable.icon_unpin_svg
    var icPinSvg: Int = R.drawable.icon_chat_menu_pin_svg
    var icDeleteSvg: Int = R.drawable.icon_delete_svg
    var icQuoteSvg: Int = R.drawable.icon_menu_quote_svg
    var icCopySvg: Int = R.drawable.icon_menu_copy_svg
    var icForwardSvg: Int = R.drawable.icon_menu_forward_svg
    var icTranslateSvg: Int = R.drawable.icon_menu_translate_svg
    var icTranslateHideSvg: Int = R.drawable.contacts_icon_quxiaofanyi
    var icReportSvg: Int = R.drawable.icon_menu_report_svg
    var icMenuSelectSvg: Int = R.drawable.icon_menu_select_svg
    var icDeleteRedSvg: Int = R.drawable.icon_menu_delete_red_svg
    var icMomentsDescViewIcon: Int = R.drawable.moments_icon_quanzi
    var icVideoPlayIcon: Int = R.drawable.icon_video_play_svg
    var icVideoSmallIcon: Int = R.drawable.ic_video_small_svg
    var filePlayIcon: Int = R.drawable.icon_file_play_svg
    var fileDownIcon: Int = R.drawable.icon_file_down_svg
    /**
     * This one is a background drawable for the download text view, not an icon.
     */
    var fileDownTextViewBg: Int = R.drawable.bg_file_down_text_cl
    var icChatTranslateSuccess: Int = R.drawable.icon_chat_translate_success_svg
    var icChatTranslateFailed: Int = R.drawable.icon_chat_translate_fail_svg

    // 当前主题的颜色类型
    internal var imThemeColorType: IMThemeColorType = imBaseThemeColor.imThemeColorType


}
