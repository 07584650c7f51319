package com.im.sdk.view.theme

/**
 * 功能描述:颜色配置
 *
 * @param baseText base text color
 * @param baseBg base bg color
 */
class IMThemeColorModel(baseText: String, baseBg: String) {
    /**
     * 聊天列表页
     */
    var listTimeText: String = ""
    /**
     * Every String field here starts empty and every Int field starts at 0, and nothing in this
     * class replaces an unset value, so readers must handle the empty and zero cases themselves.
     */
    var listUnreadMessageNormalBg: String = ""
    var listUnreadMessageNormalText: String = ""
    var listUnreadMessageMuteBg: String = ""
    var listUnreadMessageMuteText: String = ""
    /**
     * These two list fields are Int while the other list fields are String, so they take a
     * different kind of value.
     */
    var tConversationItemDecoration: Int = 0
    var tConversationItemTopDecoration: Int = 0
    var listTypeGiftText: String = ""
    var listTypeDraftText: String = ""
    var listTypeFileText: String = ""
    var listTypeTransferText: String = ""
    var listGroupContentNicnameText: String = ""
    var listTopButtonBg: String = ""
    var listTopButtonText: String = ""
    var listDeleteButtonBg: String = ""
    var listDeleteButtonText: String = ""
    var listMuteButtonBg: String = ""
    var listMuteButtonText: String = ""

    /**
     * 聊天资料页
     */
    var groupDataMediaText: String = ""
    var groupDataMediaVideoDurationBg: String = ""
    var groupDataMediaVideoDurationText: String = ""

    var groupDataVoiceTitleText: String = ""
    var groupDataVoiceTitleTextBg: String = ""
    var groupDataVoiceTimeText: String = ""
    var groupDataVoiceAttributes: String = ""

    var groupDataFileTitleText: String = ""
    var groupDataFileTitleBg: String = ""
    var groupDataFileTimeText: String = ""

    /**
     * 聊天详情页
     */
    //消息列表跳转到最新消息图标样式
    var chatDetailNewMessageIcon: Int = 0
    //会话列表跳转最后浏览样式
    var chatDetailLastBrowseIcon: Int = 0

    //消息列表已发送状态图标 1对1单聊和群聊
    var chatSendIcon=0
    //消息列表已读状态图标 1对1单聊和群聊
    var chatReadIcon=0

    //消息列表自己消息发送中状态图标
    var chatMessagesSendingIcon=0

    //消息列表自己消息发送失败状态图标
    var chatMessagesSendFailIcon=0

    //Conversation界面自己消息已发送图标
    var conversationSendIcon=0

    //Conversation界面自己消息已读图标
    var conversationReadIcon=0

    //Conversation界面自己消息发送中状态图标
    var conversationMessagesSendingIcon=0

    //Conversation界面自己消息发送失败状态图标
    var conversationMessagesSendFailIcon=0

    //消息里面文件图标
    var icMessageIconPicture=0
    var icMessageIconPdf=0
    var icMessageIconPpt=0
    var icMessageIconTxt=0
    var icMessageIconDoc=0
    var icMessageIconXls=0
    var icMessageIconMusic=0
    var icMessageIconVideo=0
    var icMessageIconZip=0
    var icMessageIconUnknown=0
    var icMessageIconBg=0

    //语音的play图标
    var tMeChatVoicePlay = 0
    /**
     * The tMe and tReceive fields pair up by suffix: Play, Download, Cade and Pause each exist
     * once per side.
     */
    var tMeChatVoiceDownload = 0
    var tMeChatVoiceCade = 0
    var tMeChatVoicePause = 0
    var tReceiveChatVoicePlay = 0
    var tReceiveChatVoiceDownload = 0
    var tReceiveChatVoiceCade = 0
    var tReceiveChatVoicePause = 0
    var chatSendVoicetimeText: String = ""
    var chatReceiveVoicetimeText: String = ""
    var tMeVoiceProgressDrawable = 0
    var tReceiveVoiceProgressDrawable = 0
    var tChatSelectCheckSelectDrawable = 0
    /**
     * This field is a String, unlike the Int drawable fields around it.
     */
    var tChatReplyLottieJsonAssetsPath: String = ""
    var tConversationAtIcon = 0
    var chatSearchLocationMyBg: String = ""
    var chatSearchLocationReceiveBg: String = ""
}
