/*
 * Groups the three grab-gift payloads, a red envelope, a lottery entry and a welfare entry, into
 * one object. Each is an independent reference returned as-is by its getter, and any of them may
 * be null if it is never set.
 */
package com.dravovel.xlyt.Api.topic.bean;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 抢礼物bean
 */
public class TripleBean extends AppBaseBean {
    private RedPaperBean redPaperBean;
    private LotteryInfoBean lotteryInfoBean;
    private WelfareInfoBean welfareInfoBean;

    public LotteryInfoBean getLotteryInfoBean() {
        return lotteryInfoBean;
    }

    public void setLotteryInfoBean(LotteryInfoBean lotteryInfoBean) {
        this.lotteryInfoBean = lotteryInfoBean;
    }

    public RedPaperBean getRedPaperBean() {
        return redPaperBean;
    }

    public void setRedPaperBean(RedPaperBean redPaperBean) {
        this.redPaperBean = redPaperBean;
    }

    public WelfareInfoBean getWelfareInfoBean() {
        return welfareInfoBean;
    }

    public void setWelfareInfoBean(WelfareInfoBean welfareInfoBean) {
        this.welfareInfoBean = welfareInfoBean;
    }
}
