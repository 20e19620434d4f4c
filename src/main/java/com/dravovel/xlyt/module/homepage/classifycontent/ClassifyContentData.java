package com.dravovel.xlyt.module.homepage.classifycontent;

import com.dravovel.xlyt.Api.recommend.RecommendBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A classify page: the banners at its top and its columns. Both lists are never null.
 */
public class ClassifyContentData {

    private List<RecommendBean.BannerListBean> bannerList = new ArrayList<>();
    private List<ColumnMode> columns = new ArrayList<>();

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList == null ? new ArrayList<RecommendBean.BannerListBean>() : bannerList;
    }

    public List<ColumnMode> getColumns() {
        return columns;
    }

    public void setColumns(List<ColumnMode> columns) {
        this.columns = columns == null ? new ArrayList<ColumnMode>() : columns;
    }
}
