/*
 * Bundles several lists for one response: InfoListBean counters, TurnBean entries and
 * RecommendBean.ConBean items, plus an integer style. The element types of turnList and con are
 * declared in the recommend package, so changing those classes changes what this bean holds.
 */
package com.dravovel.xlyt.Api.brokenews;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SquareIndexBean extends AppBaseBean implements Serializable {

    private List<SquareIndexBean.InfoListBean> infoList;
    private List<TurnBean> turnList;
    private List<RecommendBean.ConBean> con;
    /**
     * An int, so it reads 0 when never set.
     */
    private int style;

    public List<SquareIndexBean.InfoListBean> getInfoList() {
        return infoList;
    }

    public void setInfoList(List<SquareIndexBean.InfoListBean> infoList) {
        this.infoList = infoList;
    }

    public List<TurnBean> getTurnList() {
        return turnList;
    }

    public void setTurnList(List<TurnBean> turnList) {
        this.turnList = turnList;
    }

    public List<RecommendBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.ConBean> con) {
        this.con = con;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public static class InfoListBean implements Serializable {

        private int type;
        /**
         * countDes is text kept beside the integer type; this class does no formatting and draws
         * no link between the two.
         */
        private String countDes;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getCountDes() {
            return countDes;
        }

        public void setCountDes(String countDes) {
            this.countDes = countDes;
        }
    }
}
