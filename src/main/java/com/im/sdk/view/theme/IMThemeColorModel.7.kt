package com.im.sdk.view.theme

import android.graphics.drawable.Drawable

// Colour and drawable lookups for the chat detail, list, and group data themes. Each
// lookup uses the value set on this model, and falls back to the same value on the
// model() instance when that value is not set.
class IMThemeColorModel {
    /**
     * Drawable fields hold an Int id with an initial value of 0. getDrawableNull receives that Int
     * unchanged, and a null from it sends the lookup to model().
     */
    private var chatDetailNewMessageIcon = 0       //聊天页，新消息数量图标
    private var chatDetailLastBrowseIcon = 0       //聊天页，滑动位置到最新数据icon

    private var chatSendIcon = 0
    private var chatReadIcon = 0
    private var chatMessagesSendingIcon = 0
    private var chatMessagesSendFailIcon = 0

    /**
     * String fields start as "". Each colour getter passes its string to getColorNull and falls
     * back to model() whenever that yields null. What counts as unset is therefore decided by
     * getColorNull, not by this class.
     */
    private var chatDetailReplyMeTextVerticalLine = ""  //聊天页，回复我的消息：文本消息左侧竖线
    private var chatDetailLinkReceiveText = ""          //聊天页，URL接收文本
    private var chatDetailLinkSendText = ""             //聊天页，URL发送文本
    private var chatDetailVerticalCardBg = ""           //聊天页，竖排卡片消息：卡片背景
    private var chatDetailVerticalCardFrame = ""        //聊天页，竖排卡片消息：卡片描边
    private var chatDetailVerticalCardTitle = ""        //聊天页，竖排卡片消息：单选卡片标题
    private var chatDetailVerticalCardText = ""         //聊天页，竖排卡片消息：卡片文本
    private var chatDetailVerticalCardOption = ""       //聊天页，竖排卡片消息：选项文本
    private var chatDetailVerticalCardLine = ""         //聊天页，竖排卡片消息：线条
    private var chatDetailVerticalCardTime = ""         //聊天页，竖排卡片消息：时间
    private var chatDetailHorizontalCardText = ""       //聊天页，多选横排卡片消息：卡片文本
    private var chatDetailHorizontalCardLine = ""       //聊天页，多选横排卡片消息：竖排线条
    private var chatDetailHorizontalCardOptionClick = ""//聊天页，多选横排卡片消息：选项文本（未失效）
    private var chatDetailHorizontalCardOptionDisable = ""//聊天页，多选横排卡片消息：选项文本（已失效）
    private var chatDetailHorizontalCardTime = ""           //聊天页，多选横排卡片消息：时间
    private var chatDetailMediaInnerBorder = ""             //聊天页，自己发送或接收的视频消息：框内的描边（视频前面）
    private var chatDetailMediaOuterBorder = ""             //聊天页，自己发送或接收的视频消息：描边（视频后面）
    private var chatDetailMediaTime = ""                    //聊天页，自己发送或接收的视频消息：方框右下角时间文本
    private var chatDetailVedioTimeBg = ""                  //聊天页，时间
    private var chatDetailVedioTimeText = ""                //聊天页，时间
    private var chatDetailNickname = ""                     //聊天页，昵称
    private var chatDetailPanelBg = ""                      //聊天页，按钮面板背景
    private var chatDetailNewMessageBg = ""                 //聊天页，按钮面板背景
    private var chatDetailNewMessageFrame = ""              //聊天页，按钮面板描边
    private var chatDetailNewMessageText = ""               //聊天页，按钮面板文字
    private var chatReceiveAtText = ""                      //接收的@消息文字颜色
    private var chatMyAtText = ""                           //自己发送@消息文字颜色

    //列表数据消息

    private var conversationSendIcon = 0      //数据列表，发送中
    /**
     * Sending, read and failed states each have their own id. The list getters never switch
     * between them, so choosing which state to show is left to the caller.
     */
    private var conversationReadIcon = 0                //数据列表，已读
    private var conversationMessagesSendingIcon = 0   //数据列表，消息发送中
    private var conversationMessagesSendFailIcon = 0   //数据列表，消息发送失败

    private var listAvatarBorderBg = ""     //数据列表，头像描边颜色
    private var listNicknameText = ""       //数据列表，昵称文本颜色
    private var listContentText = ""       //数据列表，内容文本颜色
    private var listTimeText = ""          //数据列表，时间文本颜色
    private var listUnreadMessageNormalBg = ""         //数据列表，未读消息，通知数量背景（未静音）
    private var listUnreadMessageNormalText = ""         //数据列表，未读消息，通知数量文本（未静音）
    private var listUnreadMessageMuteBg = ""         //数据列表，未读消息，通知数量背景（已静音）
    private var listUnreadMessageMuteText = ""          //数据列表，未读消息，通知数量文本（已静音）
    private var listTypeGiftText = ""          //数据列表，礼物文字
    private var listTypeDraftText = ""          //数据列表，草稿文字
    private var listTypeFileText = ""          //数据列表，文件文字
    private var listTypeTransferText = ""          //数据列表，转账文字
    private var listGroupContentNicnameText = ""          //数据列表，群聊，消息昵称
    private var listTopButtonBg = ""          //数据列表，置顶，按钮背景颜色
    private var listTopButtonText = ""          //数据列表，置顶，按钮文字颜色
    private var listDeleteButtonBg = ""          //数据列表，删除，按钮背景颜色
    private var listDeleteButtonText = ""          //数据列表，删除，按钮文字颜色
    private var listMuteButtonBg = ""          //数据列表，静音，按钮背景颜色
    private var listMuteButtonText = ""          //数据列表，静音，按钮文字颜色

    //群聊资料

    private var groupDataMediaText = ""          //群聊资料-媒体与文件，标题文字颜色
    private var groupDataMediaVideoDurationBg = ""          //群聊资料-媒体与文件，视频时长背景颜色
    private var groupDataMediaVideoDurationText = ""          //群聊资料-媒体与文件，视频时长文字颜色

    private var groupDataVoiceTitleText = ""          //群聊资料-语音，标题文本
    private var groupDataVoiceTitleTextBg = ""          //群聊资料-语音，时间文本
    private var groupDataVoiceTimeText = ""          //群聊资料-语音，文件大小和日期颜色
    private var groupDataVoiceAttributes = ""          //群聊资料-语音，关键词文本

    private var groupDataFileTitleText = ""          //群聊资料-文件，标题文本
    private var groupDataFileTitleBg = ""          //群聊资料-文件，时间文本
    private var groupDataFileTimeText = ""          //群聊资料-文件，文件大小和日期颜色

    /**
     * Each file type has its own id here. An unset type falls back only to the same type on
     * model(), never to another type's icon.
     */
    private var icMessageIconPicture = 0
    private var icMessageIconPdf = 0
    private var icMessageIconPpt = 0
    private var icMessageIconTxt = 0
    private var icMessageIconDoc = 0
    private var icMessageIconXls = 0
    private var icMessageIconMusic = 0


    /**
     * Every colour getter below follows one pattern. It calls getColorNull on this model's string
     * first, and calls getColor on the same field of model() only when that returns null. The
     * getter has no backing field, so both lookups and the model() call run again on every read,
     * and a change to either model shows up on the next access.
     */
    internal val chatDetailReplyMeTextVerticalLineColor: Int
        get() = getColorNull(chatDetailReplyMeTextVerticalLine) ?: getColor(model().chatDetailReplyMeTextVerticalLine)

    internal val chatDetailLinkReceiveTextColor: Int
        get() = getColorNull(chatDetailLinkReceiveText) ?: getColor(model().chatDetailLinkReceiveText)

    internal val chatDetailLinkSendTextColor: Int
        get() = getColorNull(chatDetailLinkSendText) ?: getColor(model().chatDetailLinkSendText)

    internal val chatDetailVerticalCardBgColor: Int
        get() = getColorNull(chatDetailVerticalCardBg) ?: getColor(model().chatDetailVerticalCardBg)

    internal val chatDetailVerticalCardFrameColor: Int
        get() = getColorNull(chatDetailVerticalCardFrame) ?: getColor(model().chatDetailVerticalCardFrame)

    internal val chatDetailVerticalCardLineColor: Int
        get() = getColorNull(chatDetailVerticalCardLine) ?: getColor(model().chatDetailVerticalCardLine)

    internal val chatDetailVerticalCardTimeColor: Int
        get() = getColorNull(chatDetailVerticalCardTime) ?: getColor(model().chatDetailVerticalCardTime)

    internal val chatDetailHorizontalCardLineColor: Int
        get() = getColorNull(chatDetailHorizontalCardLine) ?: getColor(model().chatDetailHorizontalCardLine)

    internal val chatDetailHorizontalCardTimeColor: Int
        get() = getColorNull(chatDetailHorizontalCardTime) ?: getColor(model().chatDetailHorizontalCardTime)

    internal val chatDetailMediaInnerBorderColor: Int
        get() = getColorNull(chatDetailMediaInnerBorder) ?: getColor(model().chatDetailMediaInnerBorder)

    internal val chatDetailMediaOuterBorderColor: Int
        get() = getColorNull(chatDetailMediaOuterBorder) ?: getColor(model().chatDetailMediaOuterBorder)

    internal val chatDetailMediaTimeColor: Int
        get() = getColorNull(chatDetailMediaTime) ?: getColor(model().chatDetailMediaTime)

    /**
     * This getter reads the field spelt chatDetailVedioTimeBg, so the property name and the field
     * name differ. A rename must change the field, this read and the model() read together.
     */
    internal val chatDetailVideoTimeBgColor: Int
        get() = getColorNull(chatDetailVedioTimeBg) ?: getColor(model().chatDetailVedioTimeBg)

    /**
     * This getter reads chatDetailVedioTimeText, spelt as in the field declaration rather than as
     * in the property name.
     */
    internal val chatDetailVideoTimeTextColor: Int
        get() = getColorNull(chatDetailVedioTimeText) ?: getColor(model().chatDetailVedioTimeText)

    internal val chatDetailNicknameColor: Int
        get() = getColorNull(chatDetailNickname) ?: getColor(model().chatDetailNickname)

    internal val chatDetailPanelBgColor: Int
        get() = getColorNull(chatDetailPanelBg) ?: getColor(model().chatDetailPanelBg)

    internal val chatDetailNewMessageBgColor: Int
        get() = getColorNull(chatDetailNewMessageBg) ?: getColor(model().chatDetailNewMessageBg)

    internal val chatDetailNewMessageFrameColor: Int
        get() = getColorNull(chatDetailNewMessageFrame) ?: getColor(model().chatDetailNewMessageFrame)

    internal val chatDetailNewMessageTextColor: Int
        get() = getColorNull(chatDetailNewMessageText) ?: getColor(model().chatDetailNewMessageText)

    internal val chatReceiveAtTextColor: Int
        get() = getColorNull(chatReceiveAtText) ?: getColor(model().chatReceiveAtText)

    internal val chatMyAtTextColor: Int
        get() = getColorNull(chatMyAtText) ?: getColor(model().chatMyAtText)

    /**
     * List colours use the same lookup as the chat colours. Each one reads only its own field, so
     * the normal and mute badge colours never borrow from each other.
     */
    internal val listAvatarBorderBgColor: Int
        get() = getColorNull(listAvatarBorderBg) ?: getColor(model().listAvatarBorderBg)

    internal val listNicknameTextColor: Int
        get() = getColorNull(listNicknameText) ?: getColor(model().listNicknameText)

    internal val listContentTextColor: Int
        get() = getColorNull(listContentText) ?: getColor(model().listContentText)

    internal val listTimeTextColor: Int
        get() = getColorNull(listTimeText) ?: getColor(model().listTimeText)

    /**
     * Normal and mute unread badges have separate background and text fields, so one badge style
     * can be themed without touching the other.
     */
    internal val listUnreadMessageNormalBgColor: Int
        get() = getColorNull(listUnreadMessageNormalBg) ?: getColor(model().listUnreadMessageNormalBg)

    internal val listUnreadMessageNormalTextColor: Int
        get() = getColorNull(listUnreadMessageNormalText) ?: getColor(model().listUnreadMessageNormalText)

    internal val listUnreadMessageMuteBgColor: Int
        get() = getColorNull(listUnreadMessageMuteBg) ?: getColor(model().listUnreadMessageMuteBg)

    internal val listUnreadMessageMuteTextColor: Int
        get() = getColorNull(listUnreadMessageMuteText) ?: getColor(model().listUnreadMessageMuteText)

    internal val listTypeGiftTextColor: Int
        get() = getColorNull(listTypeGiftText) ?: getColor(model().listTypeGiftText)

    internal val listTypeDraftTextColor: Int
        get() = getColorNull(listTypeDraftText) ?: getColor(model().listTypeDraftText)

    internal val listTypeFileTextColor: Int
        get() = getColorNull(listTypeFileText) ?: getColor(model().listTypeFileText)

    internal val listTypeTransferTextColor: Int
        get() = getColorNull(listTypeTransferText) ?: getColor(model().listTypeTransferText)

    /**
     * Nicname is spelt as in the field. This property and its field must be renamed together, or
     * the getter will read a different value.
     */
    internal val listGroupContentNicnameTextColor: Int
        get() = getColorNull(listGroupContentNicnameText) ?: getColor(model().listGroupContentNicnameText)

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


    /**
     * Group data colours for media, voice and file sections each read their own field. A section
     * left unset on this model takes only the model() value of the same field.
     */
    internal val groupDataMediaTextColor: Int
        get() = getColorNull(groupDataMediaText) ?: getColor(model().groupDataMediaText)

    internal val groupDataMediaVideoDurationBgColor: Int
        get() = getColorNull(groupDataMediaVideoDurationBg) ?: getColor(model().groupDataMediaVideoDurationBg)

    internal val groupDataMediaVideoDurationTextColor: Int
        get() = getColorNull(groupDataMediaVideoDurationText) ?: getColor(model().groupDataMediaVideoDurationText)

    internal val groupDataVoiceTitleTextColor: Int
        get() = getColorNull(groupDataVoiceTitleText) ?: getColor(model().groupDataVoiceTitleText)

    internal val groupDataVoiceTitleTextBgColor: Int
        get() = getColorNull(groupDataVoiceTitleTextBg) ?: getColor(model().groupDataVoiceTitleTextBg)

    internal val groupDataVoiceTimeTextColor: Int
        get() = getColorNull(groupDataVoiceTimeText) ?: getColor(model().groupDataVoiceTimeText)

    internal val groupDataVoiceAttributesColor: Int
        get() = getColorNull(groupDataVoiceAttributes) ?: getColor(model().groupDataVoiceAttributes)

    internal val groupDataFileTitleTextColor: Int
        get() = getColorNull(groupDataFileTitleText) ?: getColor(model().groupDataFileTitleText)

    /**
     * The property is named with TitleTextBg but reads groupDataFileTitleBg. Both this model's
     * value and the model() value come from that field.
     */
    internal val groupDataFileTitleTextBgColor: Int
        get() = getColorNull(groupDataFileTitleBg) ?: getColor(model().groupDataFileTitleBg)

    internal val groupDataFileTimeTextColor: Int
        get() = getColorNull(groupDataFileTimeText) ?: getColor(model().groupDataFileTimeText)


    /**
     * These six card getters sit apart from the other chat detail colours but use the same
     * two-step fallback. A change to the fallback rule has to be made here as well.
     */
    internal val chatDetailVerticalCardTitleColor: Int
        get() = getColorNull(chatDetailVerticalCardTitle) ?: getColor(model().chatDetailVerticalCardTitle)

    internal val chatDetailVerticalCardTextColor: Int
        get() = getColorNull(chatDetailVerticalCardText) ?: getColor(model().chatDetailVerticalCardText)

    internal val chatDetailVerticalCardOptionColor: Int
        get() = getColorNull(chatDetailVerticalCardOption) ?: getColor(model().chatDetailVerticalCardOption)

    internal val chatDetailHorizontalCardTextColor: Int
        get() = getColorNull(chatDetailHorizontalCardText) ?: getColor(model().chatDetailHorizontalCardText)

    internal val chatDetailHorizontalCardOptionClickColor: Int
        get() = getColorNull(chatDetailHorizontalCardOptionClick) ?: getColor(model().chatDetailHorizontalCardOptionClick)

    internal val chatDetailHorizontalCardOptionDisableColor: Int
        get() = getColorNull(chatDetailHorizontalCardOptionDisable) ?: getColor(model().chatDetailHorizontalCardOptionDisable)


    /**
     * Drawable lookups try this model's id first, then the same id on model(). Both steps can give
     * null, so callers receive Drawable? and must handle the case where neither model supplies an
     * icon. The colour getters differ: they always produce an Int, because their fallback goes
     * through getColor rather than a nullable call.
     */
    internal fun getChatDetailNewMessageIcon(): Drawable? {
        var d = getDrawableNull(chatDetailNewMessageIcon)
        if (d == null) d = getDrawableNull(model().chatDetailNewMessageIcon)
        return d
    }

    internal fun getChatDetailLastBrowseIcon(): Drawable? {
        var d = getDrawableNull(chatDetailLastBrowseIcon)
        if (d == null) d = getDrawableNull(model().chatDetailLastBrowseIcon)
        return d
    }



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

    /**
     * Conversation list icons are read from their own fields, not from chatSendIcon and the other
     * chat page icons. Setting one group does not change the other, and each falls back only to
     * its own field on model().
     */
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


    /**
     * The picture icon follows the same rule as the other file types. If neither model gives a
     * drawable, null is returned and the caller decides what to show.
     */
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

}
