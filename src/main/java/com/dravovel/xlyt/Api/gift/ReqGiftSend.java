/*
 * Groups a GiftBean, a ReqGiftAnchorBean and a ReqGiftBean into one Serializable object so they
 * can be passed together. Each field starts null and is set independently, and no setter checks
 * the others, so a reader must handle any of the three being missing.
 */
package com.dravovel.xlyt.Api.gift;

import java.io.Serializable;

public class ReqGiftSend implements Serializable {

    private GiftBean giftInfo;
    private ReqGiftAnchorBean anchorBean;
    private ReqGiftBean reqGiftBean;

    public GiftBean getGiftInfo() {
        return giftInfo;
    }

    public void setGiftInfo(GiftBean giftInfo) {
        this.giftInfo = giftInfo;
    }

    public ReqGiftAnchorBean getAnchorBean() {
        return anchorBean;
    }

    public void setAnchorBean(ReqGiftAnchorBean anchorBean) {
        this.anchorBean = anchorBean;
    }

    public ReqGiftBean getReqGiftBean() {
        return reqGiftBean;
    }

    public void setReqGiftBean(ReqGiftBean reqGiftBean) {
        this.reqGiftBean = reqGiftBean;
    }
}
