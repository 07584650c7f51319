package com.im.sdk.view.theme

/**
 * Mutable holder for one theme's colors and icons. It takes no constructor arguments, so every
 * field starts unset. A String field is lateinit and throws UninitializedPropertyAccessException
 * if read before it is assigned. An Int field silently reads as 0. Whoever builds an instance must
 * assign every String field before handing it out.
 */
class IMThemeColorModel {

    /**
     * Colors for messages received from others. The values are Strings, so their format is set by
     * whoever assigns and parses them.
     */
    lateinit var chatDetailReceiveTextBg : String
    lateinit var chatDetailReceiveTextFrame : String
    lateinit var chatDetailReceiveText : String
    lateinit var chatDetailReceiveTime : String


    /**
     * Counterparts of the receive fields above, for messages sent by the current user. Keep the
     * two groups in step when adding a field.
     */
    lateinit var chatDetailMeTextBg : String
    lateinit var chatDetailMeTextFrame : String
    lateinit var chatDetailMeText : String
    lateinit var chatDetailMeTime : String


    /**
     * Time-group label colors and transparent text color. Like the rest, they are lateinit, so an
     * unset value fails on first read instead of falling back.
     */
    lateinit var chatDetailTimeGroupBg : String
    lateinit var chatDetailTimeGroupText : String
    lateinit var chatDetailTransparentText : String

    // 我收的回复内容
    lateinit var chatDetailReplyReceiveBg : String
    /**
     * Reply-preview colors inside a received message. The chatDetailReplyMe fields below mirror
     * them.
     */
    lateinit var chatDetailReplyReceiveTextName : String
    lateinit var chatDetailReplyReceiveText : String
    lateinit var chatDetailReplyReceiveTextVerticalLine : String

    // 我发的回复内容
    lateinit var chatDetailReplyMeBg : String
    /**
     * Reply-preview colors inside a sent message, matching the receive reply group one for one.
     */
    lateinit var chatDetailReplyMeTextName : String
    lateinit var chatDetailReplyRMeText : String
    lateinit var chatDetailReplyMeTextVerticalLine : String

    // 我收的链接
    lateinit var chatDetailLinkReceiveText : String
    // 我发送的链接
    lateinit var chatDetailLinkSendText : String

    // 详情列表中的  卡片 （纵向） 背景色
    lateinit var chatDetailVerticalCardBg : String
    // 详情列表中的  卡片 （纵向） 边框
    lateinit var chatDetailVerticalCardFrame : String
    // 详情列表中的  卡片 （纵向） 标题
    lateinit var chatDetailVerticalCardTitle : String
    // 详情列表中的  卡片 （纵向） 文本
    lateinit var chatDetailVerticalCardText : String
    // 详情列表中的  卡片 （纵向） 按钮(选项)
    lateinit var chatDetailVerticalCardOption : String
    // 详情列表中的  卡片 （纵向） 线条
    lateinit var chatDetailVerticalCardLine : String
    // 详情列表中的  卡片 （纵向） 时间
    lateinit var chatDetailVerticalCardTime : String

    // 详情列表中的  卡片 （横向） 背景色
    var chatDetailHorizontalCardBg : Int = 0
    // 详情列表中的  卡片 （横向） 文本
    lateinit var chatDetailHorizontalCardText : String
    // 详情列表中的  卡片 （横向） 线条
    lateinit var chatDetailHorizontalCardLine : String
    // 详情列表中的  卡片 （横向） 时间
    lateinit var chatDetailHorizontalCardTime : String
    // 详情列表中的  卡片 （横向） 按钮 可以点击的 文本颜色
    lateinit var chatDetailHorizontalCardOptionClick : String
    // 详情列表中的  卡片 （横向） 按钮 点击之后的 文本颜色
    lateinit var chatDetailHorizontalCardOptionDisable : String
     /********************************* 卡片结束 ***********************************/

    // 媒体类的
    lateinit var chatDetailMediaInnerBorder : String
    /**
     * The media borders are Strings, unlike the Int icon and drawable fields further down.
     */
    lateinit var chatDetailMediaOuterBorder : String
    lateinit var chatDetailMediaTime : String
    // 视频时间的背景
    lateinit var chatDetailVedioTimeBg : String
    // 视频时间的文字
    lateinit var chatDetailVedioTimeText : String
    /*********************************** 群聊类 开始 *****************************************/
    // 昵称
    lateinit var chatDetailNickname : String
    /*********************************** 群聊类 结束 *****************************************/


    // 聊天列表背景
    lateinit var chatDetailPanelBg : String
    // 未读消息气泡
    lateinit var chatDetailNewMessageBg : String
    // 聊天详情 未读消息描边
    lateinit var chatDetailNewMessageFrame : String
    // 聊天详情  未读消息  内容文字
    lateinit var chatDetailNewMessageText : String
    // 被@ 自己时的文字描述
    lateinit var chatReceiveAtText : String
    // 自己 @他人 的文字描述
    lateinit var chatMyAtText : String

    // 会话列表 点击态 背景色
    var tConversationItemPressDrawable: Int = 0
    // 会话列表 头部 点击态 头部背景色
    var tConversationItemPinPressDrawable: Int = 0

    // 会话列表 Avatar 底色 描边
    lateinit var listAvatarBorderBg: String

    // 会话列表 item title   头像的文字
    lateinit var listNicknameText: String

    // 会话列表 item more    会话默认的文字
    lateinit var listContentText: String

    // 会话列表 item time    会话item的时间
    lateinit var listTimeText: String

    // 会话列表  item untread icon 背景  未读消息背景颜色
    lateinit var listUnreadMessageNormalBg: String

    // 会话列表 item untread icon 字体  未读消息字体颜色
    lateinit var listUnreadMessageNormalText: String

    // 会话列表 item Mute untread icon 背景  未读消息背景颜色 （开启了消息免打扰时）
    lateinit var listUnreadMessageMuteBg: String

    // 会话列表 item Mute untread icon 字体  未读消息字体颜色（开启了消息免打扰时）
    lateinit var listUnreadMessageMuteText: String

    // 会话列表 item line line
    var tConversationItemDecoration: Int = 0
    /**
     * Both decoration fields are Ints that default to 0, so an unassigned one reads as 0 instead
     * of throwing.
     */
    var tConversationItemTopDecoration: Int = 0
    // 会话列表 item gift text 礼物的文字
    lateinit var listTypeGiftText: String

    // 会话列表 item draft text 草稿的文字
    lateinit var listTypeDraftText: String

    // 会话列表 item file text 文件的文字
    lateinit var listTypeFileText: String

    // 会话列表 item transfer text 转账的文字
    lateinit var listTypeTransferText: String

    // 会话列表 item group content nickname 群会话的昵称
    lateinit var listGroupContentNicnameText: String

    // 会话列表 item button top  置顶的 按钮背景颜色
    lateinit var listTopButtonBg: String

    // 会话列表 item button top  置顶的 按钮字体颜色
    lateinit var listTopButtonText: String

    // 会话列表 item button delete  删除的 按钮背景颜色
    lateinit var listDeleteButtonBg: String

    // 会话列表 item button delete  删除的 按钮字体颜色
    lateinit var listDeleteButtonText: String

    // 会话列表 item button mute  免打扰的 按钮背景颜色
    lateinit var listMuteButtonBg: String

    // 会话列表 item button mute  免打扰的 按钮字体颜色
    lateinit var listMuteButtonText: String

    // 聊天资料页  媒体 文字颜色
    lateinit var groupDataMediaText: String
    // 聊天资料页  媒体 视频时长 背景颜色
    lateinit var groupDataMediaVideoDurationBg: String
    // 聊天资料页  媒体 视频时长 文字颜色
    lateinit var groupDataMediaVideoDurationText: String


    // 聊天资料页 语音标题 标题
    lateinit var groupDataVoiceTitleText: String
    // 聊天资料页 语音标题 标题背景
    lateinit var groupDataVoiceTitleTextBg: String

    // 聊天资料页 语音标题 时间
    lateinit var groupDataVoiceTimeText: String

    // 聊天资料页 语音 属性
    lateinit var groupDataVoiceAttributes: String


    // 聊天资料页 文件标题 标题
    lateinit var groupDataFileTitleText: String
    // 聊天资料页 文件标题 标题背景
    lateinit var groupDataFileTitleBg: String
    // 聊天资料页 文件标题 时间
    lateinit var groupDataFileTimeText: String

    // 聊天内页 新消息按钮图标
    var chatDetailNewMessageIcon: Int = 0

    // 聊天内页 最后一条消息前往按钮图标
    var chatDetailLastBrowseIcon: Int = 0

    // 聊天内页 我的消息 已发送 图标
    var chatSendIcon: Int = 0

    // 聊天内页 我的消息 已读 图标
    var chatReadIcon: Int = 0

    // 聊天内页 我的消息 发送中 图标
    var chatMessagesSendingIcon: Int = 0

    // 聊天内页 我的消息 发送失败 图标
    var chatMessagesSendFailIcon: Int = 0

    // 聊天列表 我的消息 已发送 图标
    var conversationSendIcon: Int = 0

    // 聊天列表 我的消息 已读 图标
    var conversationReadIcon: Int = 0

    // 聊天列表 我的消息 发送中 图标
    var conversationMessagesSendingIcon: Int = 0

    // 聊天列表 我的消息 发送失败 图标
    var conversationMessagesSendFailIcon: Int = 0

    // 文件消息 各类型图标
    var icMessageIconPicture: Int = 0

    /**
     * File-type icons are Ints defaulting to 0. A theme that skips one leaves it at 0 with no
     * error when the object is built.
     */
    var icMessageIconPdf: Int = 0

    var icMessageIconPpt: Int = 0

    var icMessageIconTxt: Int = 0

    var icMessageIconDoc: Int = 0

    var icMessageIconXls: Int = 0

    var icMessageIconMusic: Int = 0

    var icMessageIconVideo: Int = 0

    var icMessageIconZip: Int = 0

    var icMessageIconUnknown: Int = 0

    // 文件消息 图标背景
    var icMessageIconBg: Int = 0

    // 我发的语音 各状态图标
    var tMeChatVoicePlay: Int = 0

    /**
     * Icons for sent voice messages in each state. The receive group below holds the same four
     * states, so a new state needs a field in both.
     */
    var tMeChatVoiceDownload: Int = 0

    var tMeChatVoiceCade: Int = 0

    var tMeChatVoicePause: Int = 0

    // 收到的语音 各状态图标
    var tReceiveChatVoicePlay: Int = 0

    /**
     * The same four states as the sent voice icons above, for received voice messages.
     */
    var tReceiveChatVoiceDownload: Int = 0

    var tReceiveChatVoiceCade: Int = 0

    var tReceiveChatVoicePause: Int = 0

    // 发送语音 时长文字颜色
    lateinit var chatSendVoicetimeText: String

    // 接收语音 时长文字颜色
    lateinit var chatReceiveVoicetimeText: String

    // 发送语音 进度条
    var tMeVoiceProgressDrawable: Int = 0

    // 接收语音 进度条
    var tReceiveVoiceProgressDrawable: Int = 0


    /**
     * An Int with a 0 default, unlike the lateinit String colors, so leaving it unassigned raises
     * no error.
     */
    var tChatSelectCheckSelectDrawable:Int =0

    // 回复 动画路径
    lateinit var tChatReplyLottieJsonAssetsPath: String

    // 会话列表 @ 图标
    var tConversationAtIcon: Int = 0


    // 预览 收到的位置 背景
    lateinit var chatSearchLocationReceiveBg: String

    // 预览 我发的位置 背景
    lateinit var chatSearchLocationMyBg: String


    // 聊天 列表背景图
    lateinit var chatListDataBg: String

    // 聊天 列表背景图
    lateinit var chatListBg: String

    // 聊天页主背景
    lateinit var tColorPageBg: String

    // 接收语音 默认态 底
    var chatReceiveVoiceButtonBg: Int = 0

    // 接收语音 加载中 底 字体颜色
    lateinit var chatReceiveVoiceLoadingBg: String

    // 接收语音 进度条 字体颜色
    lateinit var chatReceiveVoiceScheduleBg: String

    // 发送语音 默认态 底
    var chatSendVoiceButtonBg: Int = 0

    // 发送语音 加载中 底 字体颜色
    lateinit var chatSendVoiceLoadingBg: String

    // 发送语音 进度条 字体颜色
    lateinit var chatSendVoiceScheduleBg: String

    // 回复 图片类型 图标
    lateinit var chatReplyLocationPictureBg: String

    // 回复 地图类型 图标
    lateinit var chatReplyLocationMapBg: String

    // 回复 文件类型 收到的  图标
    lateinit var chatReplyLocationReceiveFileBg: String

    // 回复 文件类型 发送的  图标
    lateinit var chatReplyLocationSendFileBg: String

    // 回复 动态类型  图标
    lateinit var chatReplyLocationMomentBg: String


    /****************翻译相关******************/
    // 消息背景
    lateinit var chatMessageTranslatBg: String

    // 翻译内容字体颜色
    lateinit var chatMessageTranslateText: String

    // 翻译失败字体颜色
    lateinit var chatMessageTranslateFailText: String

    // 翻译分割线颜色
    lateinit var chatMessageTranslateDivider: String

    // 翻译结果标识字体颜色
    lateinit var chatMessageTranslateLabelText: String

    /*******************白色图标***********************/

    // 已发送
    var sendIconWhite: Int = 0

    // 已读
    var readIconWhite: Int = 0

    // 发送中
    var sendingIconWhite: Int = 0

    // 发送失败
    var sendFailIconWhite: Int = 0

    /**
     * Mute and unmute icons, left at 0 unless a theme assigns them.
     */
    var icUnMute1: Int = 0

    var icUnMute2: Int = 0

    var icMute1: Int = 0


    /**
     * Menu and action icons, all Ints defaulting to 0.
     */
    var icUnPinSvg: Int = 0

    var icPinSvg: Int = 0

    var icDeleteSvg: Int = 0

    var icQuoteSvg: Int = 0

    var icCopySvg: Int = 0

    var icForwardSvg: Int = 0

    // 翻译
    var icTranslateSvg: Int = 0

    // 隐藏翻译
    var icTranslateHideSvg: Int = 0

    // 举报
    var icReportSvg: Int = 0

    // 多选
    var icMenuSelectSvg: Int = 0

    // 删除
    var icDeleteRedSvg: Int = 0

    /**
     * Defaults to 0 like the other icon fields.
     */
    var icMomentsDescViewIcon: Int = 0

    // 视频 播放图标
    var icVideoPlayIcon: Int = 0
    // 视频 小图标
    var icVideoSmallIcon: Int = 0

    // 文件 播放按钮
    var filePlayIcon: Int = 0

    // 文件 下载按钮
    var fileDownIcon: Int = 0

    // 文件 下载文字背景
    var fileDownTextViewBg: Int = 0

    // 翻译成功图标
    var icChatTranslateSuccess: Int = 0

    // 翻译失败图标
    var icChatTranslateFailed: Int = 0



    // 主题类型
    lateinit var imThemeColorType: IMThemeColorType

}
