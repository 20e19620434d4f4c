/*
 * Reply bean for menu banners; entries reuse RecommendBean.BannerListBean, so any change to that
 * type changes the parsed shape here too.
 */
package com.dravovel.xlyt.Api.banner;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class BannerBean extends AppBaseBean {

    private List<RecommendBean.BannerListBean> bannerList;

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }
}
