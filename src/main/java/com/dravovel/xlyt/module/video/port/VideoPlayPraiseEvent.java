package com.dravovel.xlyt.module.video.port;

/**
 * A praise changed on the video at position of the vertical list: carries its new state and count.
 */
public class VideoPlayPraiseEvent {
    private int position;
    private int isPraise;
    private int praiseNum;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getIsPraise() {
        return isPraise;
    }

    public void setIsPraise(int isPraise) {
        this.isPraise = isPraise;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }
}
