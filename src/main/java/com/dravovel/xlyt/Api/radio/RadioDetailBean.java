/*
 * Holds a station detail page: a banner list and a list of content blocks. Both reuse
 * RecommendBean's nested BannerListBean and ConBean types, so their items have the same shape as
 * RecommendBean's.
 */
package com.dravovel.xlyt.Api.radio;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class RadioDetailBean extends AppBaseBean {

    private List<RecommendBean.BannerListBean> bannerList;
    private List<RecommendBean.ConBean> cons;

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }


    public List<RecommendBean.ConBean> getCons() {
        return cons;
    }

    public void setCons(List<RecommendBean.ConBean> cons) {
        this.cons = cons;
    }
}
