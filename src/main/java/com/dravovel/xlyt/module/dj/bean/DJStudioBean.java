/*
 * Holds what DJStudioUtil.getDJStudioBean reads from a studio response: the banner list and the
 * section list. Either one stays null when its key is missing or null in the JSON, so callers must
 * check both before using them.
 */
package com.dravovel.xlyt.module.dj.bean;

import com.dravovel.xlyt.Api.recommend.RecommendBean;

import java.io.Serializable;
import java.util.List;

/**
 * An anchor's studio: its banners and its sections.
 */
public class DJStudioBean implements Serializable {

    private List<RecommendBean.BannerListBean> bannerList;
    private List<DJConsBean> djConsBeans;

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public List<DJConsBean> getDjConsBeans() {
        return djConsBeans;
    }

    public void setDjConsBeans(List<DJConsBean> djConsBeans) {
        this.djConsBeans = djConsBeans;
    }
}
