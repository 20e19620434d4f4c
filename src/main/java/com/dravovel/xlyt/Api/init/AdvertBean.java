/*
 * Ad payload holding an image address, a title, a frequency, a page-type flag and a target object.
 * The target reuses RecommendBean.BannerListBean, so an ad carries the same target fields as a
 * banner.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

public class AdvertBean extends AppBaseBean{

    private String PicAddress;
    private String adView; //广告标题
    private int frequency;
    private RecommendBean.BannerListBean object; //objectType 1 直播间 2 电台 3 外链 4 点播资源 5 长音频
    private int pageType; //pageType 1 广告页面，2非广告页面

    public String getPicAddress() {
        return PicAddress;
    }

    public void setPicAddress(String PicAddress) {
        this.PicAddress = PicAddress;
    }

    public String getAdView() {
        return adView;
    }

    public void setAdView(String adView) {
        this.adView = adView;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    /**
     * The target's type is RecommendBean's nested banner class, so any change to that class also
     * changes the shape of this ad target.
     */
    public RecommendBean.BannerListBean getObject() {
        return object;
    }

    public void setObject(RecommendBean.BannerListBean object) {
        this.object = object;
    }
}
