package com.im.sdk.view.theme

/**
 * Holds one theme as a flat set of values. Most are Strings, some are Ints, and
 * tChatReplyLottieJsonAssetsPath is a String path. Every constructor parameter is required and has
 * no default, so each theme must supply all of them. Dozens of parameters share the String type
 * and dozens share Int, so a positional call that swaps two neighbours still compiles; pass named
 * arguments so that a reorder here cannot silently move a value into the wrong slot. A few
 * background-like slots take an Int instead of a String, such as chatDetailHorizontalCardBg,
 * chatReceiveVoiceButtonBg, chatSendVoiceButtonBg and fileDownTextViewBg. Check each slot's type
 * rather than assuming every Bg is a String. All parameters are private vars, so code outside this
 * class can neither read nor replace them through this type. The only public, mutable member is
 * imThemeColorType.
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

    //设置主题样式
    var imThemeColorType: IMThemeColorType? = IMThemeColorType.default

}
