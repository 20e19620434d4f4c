/*
 * Holds one response payload that groups several lists for a live interactive screen: categories,
 * banners, turn entries and radio details, plus a single rank object and an int style. Every field
 * is filled and read only through plain setters and getters, with no checks and no copying. A list
 * returned by a getter is the same object the setter received, so changes made on either side are
 * seen by both. Unset list and object fields stay null and style stays 0, so readers must check
 * for null before iterating. The nested CategoryListBean describes one element of categoryList.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.recommend.TurnBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class CNRLiveInteractiveBean extends AppBaseBean implements Serializable {

    /**
     * Stays null until setCategoryList is called, so callers must check it before iterating.
     */
    private List<CategoryListBean> categoryList;
    private List<RecommendBean.BannerListBean> bannerList;
    private LiveRankBean rankPo;
    private List<TurnBean> turnList;
    private List<FMStationBean.RadioDetailListBean> radioDetail;
    /**
     * Plain int with no range check here; 0 is also what an unset instance reports, so a set 0
     * cannot be told apart from a missing value.
     */
    private int style;

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    public LiveRankBean getRankPo() {
        return rankPo;
    }

    public void setRankPo(LiveRankBean rankPo) {
        this.rankPo = rankPo;
    }

    public List<TurnBean> getTurnList() {
        return turnList;
    }

    public void setTurnList(List<TurnBean> turnList) {
        this.turnList = turnList;
    }

    public List<FMStationBean.RadioDetailListBean> getRadioDetail() {
        return radioDetail;
    }

    public void setRadioDetail(List<FMStationBean.RadioDetailListBean> radioDetail) {
        this.radioDetail = radioDetail;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * Implements Serializable, which Java serialization of a non-null categoryList needs for every
     * element. Its ids and categoryCron are kept as Strings and categoryType and showType as ints,
     * none of them parsed or checked here.
     */
    public static class CategoryListBean implements Serializable {

        private String categoryId;
        private int categoryType;
        private int showType;
        private String categoryCron;
        private String categoryName;

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public int getCategoryType() {
            return categoryType;
        }

        public void setCategoryType(int categoryType) {
            this.categoryType = categoryType;
        }

        public int getShowType() {
            return showType;
        }

        public void setShowType(int showType) {
            this.showType = showType;
        }

        public String getCategoryCron() {
            return categoryCron;
        }

        public void setCategoryCron(String categoryCron) {
            this.categoryCron = categoryCron;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }
    }
}
