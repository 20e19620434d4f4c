package com.dravovel.xlyt.module.tv.main

/**
 * 电视页顶部视频开始自动播放时发送，position 为轮播中的位置
 */
class TvVideoStartEvent(var position: Int = 0)
