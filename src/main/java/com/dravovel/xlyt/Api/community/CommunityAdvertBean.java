/*
 * Wraps one page of RecommendBean.BannerListBean items plus an int currentPage, so its element
 * shape is defined in the recommend package.
 */
package com.dravovel.xlyt.Api.community;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CommunityAdvertBean extends AppBaseBean implements Serializable {

    private List<RecommendBean.BannerListBean> con;
    /**
     * Reads 0 if never set.
     */
    private int currentPage;

    public List<RecommendBean.BannerListBean> getCon() {
        return con;
    }

    public void setCon(List<RecommendBean.BannerListBean> con) {
        this.con = con;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
