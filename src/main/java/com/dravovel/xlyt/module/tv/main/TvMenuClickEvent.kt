package com.dravovel.xlyt.module.tv.main

/**
 * 发送底部导航栏切换到电视的时候，点击事件发生了变化
 */
class TvMenuClickEvent {
}
