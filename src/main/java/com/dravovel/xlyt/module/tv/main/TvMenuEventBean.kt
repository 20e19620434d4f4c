package com.dravovel.xlyt.module.tv.main

/**
 * 节目单点击播放时发送：type 0 回到直播，1 播放回看的 playUrl；只有 checkID 相同的 TvMainFragment 处理
 */
class TvMenuEventBean {
    var type = 0
    var playUrl: String? = null
    var checkID = 0
}
