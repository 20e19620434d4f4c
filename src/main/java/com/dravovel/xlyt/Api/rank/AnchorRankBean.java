/*
 * Holds one list, con, of AnchorRankItem entries whose icon, nick name, income and anchor id are
 * all Strings. Since income is text, ranking by it needs parsing first: String comparison puts
 * "10" before "9" in ascending order. Nothing here sorts, so list order is whatever the setter
 * received, and con is null until set.
 */
package com.dravovel.xlyt.Api.rank;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class AnchorRankBean extends AppBaseBean implements Serializable {

    private List<AnchorRankBean.AnchorRankItem> con;

    public List<AnchorRankBean.AnchorRankItem> getCon() {
        return con;
    }

    public void setCon(List<AnchorRankBean.AnchorRankItem> con) {
        this.con = con;
    }

    public static class AnchorRankItem implements Serializable {

        private String icon;
        private String nickName;
        private String income;
        private String anchorId;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getIncome() {
            return income;
        }

        public void setIncome(String income) {
            this.income = income;
        }

        public String getAnchorId() {
            return anchorId;
        }

        public void setAnchorId(String anchorId) {
            this.anchorId = anchorId;
        }
    }
}
