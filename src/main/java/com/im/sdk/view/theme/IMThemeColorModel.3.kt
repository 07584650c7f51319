package com.im.sdk.view.theme

/**
 * Theme colour and style settings for the chat detail screen (receive, send, reply,
 * link, card, media and new-message entries), the at-mention text, the conversation
 * item drawables, and the list avatar, nickname, content and time settings.
 */
class IMThemeColorModel {

    var chatDetailReceiveTextBg:String
    var chatDetailReceiveTextFrame:String
    var chatDetailReceiveText:String
    var chatDetailReceiveTime:String

    var chatDetailMeTextBg:String
    var chatDetailMeTextFrame:String
    var chatDetailMeText:String
    var chatDetailMeTime:String

    var chatDetailTimeGroupBg:String
    var chatDetailTimeGroupText:String
    var chatDetailTransparentText:String

    var chatDetailReplyReceiveBg:String
    var chatDetailReplyReceiveTextName:String
    var chatDetailReplyReceiveText:String
    var chatDetailReplyReceiveTextVerticalLine:String

    var chatDetailReplyMeBg:String
    var chatDetailReplyMeTextName:String
    /**
     * The name is spelled chatDetailReplyRMeText, so a lookup built on the chatDetailReplyMe
     * pattern of its neighbours will not find it.
     */
    var chatDetailReplyRMeText:String
    var chatDetailReplyMeTextVerticalLine:String

    var chatDetailLinkReceiveText:String
    var chatDetailLinkSendText:String

    var chatDetailVerticalCardBg:String
    var chatDetailVerticalCardFrame:String
    var chatDetailVerticalCardTitle:String
    var chatDetailVerticalCardText:String
    var chatDetailVerticalCardOption:String
    var chatDetailVerticalCardLine:String
    var chatDetailVerticalCardTime:String

    /**
     * Unlike the other background entries, which are String, this one is an Int, so a value taken
     * from a sibling Bg field will not fit here.
     */
    var chatDetailHorizontalCardBg:Int
    var chatDetailHorizontalCardText:String
    var chatDetailHorizontalCardLine:String
    var chatDetailHorizontalCardTime:String
    var chatDetailHorizontalCardOptionClick:String
    var chatDetailHorizontalCardOptionDisable:String

    var chatDetailMediaInnerBorder:String
    var chatDetailMediaOuterBorder:String
    var chatDetailMediaTime:String

    var chatDetailVedioTimeBg:String
    var chatDetailVedioTimeText:String

    var chatDetailNickname:String
    var chatDetailPanelBg:String

    var chatDetailNewMessageBg:String
    var chatDetailNewMessageFrame:String
    var chatDetailNewMessageText:String

    var chatReceiveAtText:String
    var chatMyAtText:String

    /**
     * These two drawable entries are Int, while every list and chat colour entry is String. The
     * pin variant is held apart from the plain press drawable.
     */
    var tConversationItemPressDrawable:Int
    var tConversationItemPinPressDrawable:Int

    var listAvatarBorderBg:String
    var listNicknameText:String
    var listContentText:String
    var listTimeText:String

}
