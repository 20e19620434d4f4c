/*
 * Response bean for a lottery on top of AppBaseBean. It holds the lottery id, the anchor's id and
 * name, a status and a type, all strings, plus a long timeLeft.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class LotteryInfoBean extends AppBaseBean implements Serializable {

    private String lotteryId;
    private String anchorId;
    /**
     * status and lotteryType are strings, so compare them with equals; == checks only whether two
     * references are the same object.
     */
    private String status;
    private String anchorName;
    private String lotteryType;
    /**
     * A long that reads 0 when never set; this class states no unit for it.
     */
    private long timeLeft;

    public String getLotteryId() {
        return lotteryId;
    }

    public void setLotteryId(String lotteryId) {
        this.lotteryId = lotteryId;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public String getLotteryType() {
        return lotteryType;
    }

    public void setLotteryType(String lotteryType) {
        this.lotteryType = lotteryType;
    }

    public long getTimeLeft() {
        return timeLeft;
    }

    public void setTimeLeft(long timeLeft) {
        this.timeLeft = timeLeft;
    }
}
