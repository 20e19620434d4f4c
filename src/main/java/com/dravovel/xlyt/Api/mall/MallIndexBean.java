/*
 * Response wrapper for the mall front page: a list of banners (GoodsBannerBean) and a list of
 * sections, where each SectionListBean names a section and holds its GoodsBean items. Either list
 * is null when never set, so callers should check before iterating.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MallIndexBean extends AppBaseBean implements Serializable {

    private List<SectionListBean> sectionList;
    private List<GoodsBannerBean> bannerList;

    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionListBean> sectionList) {
        this.sectionList = sectionList;
    }

    public List<GoodsBannerBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<GoodsBannerBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * One section of the index. sectionId is a string, and sectionDetail reuses GoodsBean, the
     * same item type that MallSectionDetailBean lists.
     */
    public static class SectionListBean implements Serializable {

        private String sectionName;
        private List<GoodsBean> sectionDetail;
        private String sectionId;

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public List<GoodsBean> getSectionDetail() {
            return sectionDetail;
        }

        public void setSectionDetail(List<GoodsBean> sectionDetail) {
            this.sectionDetail = sectionDetail;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }
    }
}
