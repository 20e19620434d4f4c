package com.dravovel.xlyt.module.video;

/**
 * 视频播放/布局事件，code 由 setEvent 写入:
 * 101 切回小屏, 102 切到全屏, 201 隐藏顶部栏, 202 显示顶部栏,
 * 301 暂停, 302 其他音频开始播放(暂停视频), 303 恢复播放, 401 点赞.
 */
public class VideoEvent {
    private int event;

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }
}
