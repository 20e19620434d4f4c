/*
 * Holds a list, con, of entries pairing a url String with an int linkType. linkType reads 0 when
 * unset and, being an int, is compared with ==, unlike RecommendBean.BannerListBean's String
 * linkType.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MineListBean extends AppBaseBean implements Serializable {

    private List<Con> con;

    public List<Con> getCon() {
        return con;
    }

    public void setCon(List<Con> con) {
        this.con = con;
    }

    public static class Con implements Serializable {

        private String url;
        private int linkType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getLinkType() {
            return linkType;
        }

        public void setLinkType(int linkType) {
            this.linkType = linkType;
        }
    }
}
