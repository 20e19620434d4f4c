/*
 * Holds a list of FansBean entries in `con`. Each is a flat String holder of a reward total, a
 * nickname and an icon link, with no checks.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FansListBean extends AppBaseBean implements Serializable {

    private List<FansListBean.FansBean> con;

    public List<FansListBean.FansBean> getCon() {
        return con;
    }

    public void setCon(List<FansListBean.FansBean> con) {
        this.con = con;
    }

    public static class FansBean implements Serializable {

        /**
         * rewardTotal is a String, so summing or ranking fans by it requires the caller to parse
         * it and handle null or non-numeric text.
         */
        private String rewardTotal;
        private String nickName;
        private String icon;

        public String getRewardTotal() {
            return rewardTotal;
        }

        public void setRewardTotal(String rewardTotal) {
            this.rewardTotal = rewardTotal;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }
    }
}
