package com.dordenia.common.profile.objects

/** The signed-in user's profile. loginType: "sms", "passwd", "onekey" or "wechat"; realNameState 1 = verified. */
data class AccountProfile(
    var userId: String? = null,
    var nickname: String? = null,
    var avatarUrl: String? = null,
    var wechatNickname: String? = null,
    var phoneNumber: String? = null,
    var loginType: String? = null,
    var realNameState: Int = 0
)
