/*
 * Adds an album's payment state to AppBaseBean as int flags: expiry, purchase, need-to-pay, VIP,
 * audition and listen type. All are plain fields, except that getIsAudition combines two of them.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;

public class PayAlbumInfoBean extends AppBaseBean implements Serializable {
    private int isExpired;  //1-过期,0-未过期
    private int isPurchased;        //1-已购买,0-未购买
    private int needPay;           //1-需支付，0-不需支付
    private int vipStatus;        //0-普通用户，1-VIP用户
    private int  isAudition;       // 是否试听（1：试听，0：购买，2不管）
    private int  listenType;//是否全都应用试听（1：试听，0：不试听，2:不管）

    public int getIsExpired() {
        return isExpired;
    }

    public void setIsExpired(int isExpired) {
        this.isExpired = isExpired;
    }

    public int getIsPurchased() {
        return isPurchased;
    }

    public void setIsPurchased(int isPurchased) {
        this.isPurchased = isPurchased;
    }

    public int getNeedPay() {
        return needPay;
    }

    public void setNeedPay(int needPay) {
        this.needPay = needPay;
    }

    /**
     * listenType 1 takes priority over isAudition. For example, isAudition 1 with listenType 1
     * returns 0, while listenType 0 or 2 returns isAudition as stored.
     */
    public int getIsAudition() {
        if (listenType == 1) {
            return 0;
        }
        return isAudition;
    }

    public void setIsAudition(int isAudition) {
        this.isAudition = isAudition;
    }

    /**
     * Returns the raw listenType without the override applied in getIsAudition.
     */
    public int getListenType() {
        return listenType;
    }

    public void setListenType(int listenType) {
        this.listenType = listenType;
    }

    public int getVipStatus() {
        return vipStatus;
    }

    public void setVipStatus(int vipStatus) {
        this.vipStatus = vipStatus;
    }
}
