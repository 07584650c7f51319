package com.im.sdk.view.vo

// A voice attachment: its length in milliseconds and the local file
class IMAttachment(var size: Long? = null, var filePath: String? = null)

class IMMessageVo(
    var mid: String? = null,
    var isOutMessage: Boolean = false,
    var status: Int = 0,
    var createTime: Long = 0L,
    var sendTime: Long = 0L,
    var displayTime: String? = null,
    var onlyTwo: Boolean = true,
    var imAttachment: IMAttachment? = null,
    var isPlayVoice: Boolean = false,
    var isTempStopVoice: Boolean = false,
    var voiceProgress: Int = 0
)
