/*
 * Holds the gift list reply: the available gifts under con, plus an integral balance, its alias
 * and a punishNum count. Every number other than punishNum is kept as a String.
 */
package com.dravovel.xlyt.Api.gift;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class GiftListBean extends AppBaseBean {


    /**
     * integralBalance : 0
     * integralAlias : 积分
     * con : [{"num":0,"presentCost":6,"moneyName":"外币","presentUnit":"个","screenGif":null,"presentName":"喜上眉梢","presentId":"20003","presentDes":"","presentIcon":"giftRelease/E73A0A9CC7B64132AC39F74B75D9F9A2.png","presentType":"普通"},{"num":0,"presentCost":8,"moneyName":"外币","presentUnit":"枚","screenGif":null,"presentName":"长情胸针","presentId":"20004","presentDes":"","presentIcon":"giftRelease/523B78F188D046ED84B0076DE0BED6B3.png","presentType":"普通"},{"num":0,"presentCost":18,"moneyName":"外币","presentUnit":"个","screenGif":null,"presentName":"朝花夕拾","presentId":"20001","presentDes":"","presentIcon":"giftRelease/9D718219FA1D486CB494B5A0D7406D4C.png","presentType":"普通"},{"num":0,"presentCost":520,"moneyName":"外币","presentUnit":"个","screenGif":null,"presentName":"千里传音","presentId":"20002","presentDes":"","presentIcon":"giftRelease/2F860EBD97704D5490E8082A1AC4C78F.png","presentType":"普通"},{"num":0,"presentCost":1314,"moneyName":"外币","presentUnit":"个","screenGif":null,"presentName":"满天星οο","presentId":"20011","presentDes":"","presentIcon":"giftRelease/308CE481201F4440AAE0AD0438787405.png","presentType":"普通"}]
     */

    private String integralAlias;
    /**
     * integralBalance and integralBalanceV are separate Strings, and this class does not derive
     * either one from the other.
     */
    private String integralBalance;
    private String integralBalanceV;
    /**
     * punishNum is an int and reads 0 when never set. GiftResultBean has its own punishNum, filled
     * from the send reply.
     */
    private int punishNum;
    /**
     * Entries are GiftBean, the same type GiftApi's send calls read the gift from. The list is
     * null until assigned, so check before iterating.
     */
    private List<GiftBean> con;

    public String getIntegralBalanceV() {
        return integralBalanceV;
    }

    public void setIntegralBalanceV(String integralBalanceV) {
        this.integralBalanceV = integralBalanceV;
    }

    public int getPunishNum() {
        return punishNum;
    }

    public void setPunishNum(int punishNum) {
        this.punishNum = punishNum;
    }

    public String getIntegralAlias() {
        return integralAlias;
    }

    public void setIntegralAlias(String integralAlias) {
        this.integralAlias = integralAlias;
    }

    public String getIntegralBalance() {
        return integralBalance;
    }

    public void setIntegralBalance(String integralBalance) {
        this.integralBalance = integralBalance;
    }

    /**
     * Returns the stored list itself, so changes made through it affect this bean.
     */
    public List<GiftBean> getCon() {
        return con;
    }

    public void setCon(List<GiftBean> con) {
        this.con = con;
    }

}
