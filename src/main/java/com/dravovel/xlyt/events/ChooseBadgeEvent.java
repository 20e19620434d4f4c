/*
 * Carries a chosen list of badge entries together with a status int that tells whether the list
 * holds badges or titles; both fields stay at 0 and null until set.
 */
package com.dravovel.xlyt.events;

import com.dravovel.xlyt.Api.fans.BadgeListBean;

import java.util.List;

public class ChooseBadgeEvent {
    private int badgeStatus;     //1徽章 2称号
    private List<BadgeListBean.ConBean> dataList;

    public int getBadgeStatus() {
        return badgeStatus;
    }

    public void setBadgeStatus(int badgeStatus) {
        this.badgeStatus = badgeStatus;
    }

    public List<BadgeListBean.ConBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<BadgeListBean.ConBean> dataList) {
        this.dataList = dataList;
    }
}
