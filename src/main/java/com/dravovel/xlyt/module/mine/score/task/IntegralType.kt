package com.dravovel.xlyt.module.mine.score.task

/**
 * Codes matched against Task.taskIntegralType. Values 5 and 6 are not defined here, so a gap in
 * the numbers is expected.
 */
object IntegralType {
    const val diarySignIn: Int = 0//每日签到
    const val newUserRegister: Int = 1 //（新人登陆）
    const val luckyTurntable: Int = 2//幸运大转盘
    const val comment: Int = 3//评论
    const val accountBind: Int = 4//账号绑定
    const val share: Int = 7//分享
    const val inviteRegister: Int = 8//邀请注册
    const val shortAudioAnswer: Int = 9//（短音频）问答
    const val loginScore: Int = 10//登陆
    const val authentication: Int = 11//认证
    const val read: Int = 12 //阅读
    const val groundPublish: Int = 13//发帖
    const val audioListen: Int = 14//收听音频
    const val videoWatch: Int = 15//收看视频
}
