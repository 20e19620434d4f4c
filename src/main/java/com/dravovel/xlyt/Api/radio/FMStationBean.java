/*
 * Holds the data that FMDao.getNewFm declares for its AppCallBack: five lists, one per kind of
 * entry, and the nested entry types they contain. Only plain fields with getters and setters
 * appear, so nothing is computed, validated or copied, and each getter returns the very list last
 * given to its setter, or null before that. Two lists reuse element types from other classes,
 * LiveInteractiveBean.BroadcastSectionBean and RecommendBean.BannerListBean, so changes to those
 * types change this bean as well. Each nested type implements Serializable because serializing
 * this bean also writes every element of its lists.
 */
package com.dravovel.xlyt.Api.radio;

import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FMStationBean extends AppBaseBean implements Serializable {

    /**
     * Each entry carries its own programList, so reading programs means walking two levels,
     * stations and then programs, with a null check at each level.
     */
    private List<RadioDetailListBean> radioDetail;
    private List<CategoryListBean> categoryList;
    private List<LiveInteractiveBean.BroadcastSectionBean> broadcastSection;
    private List<ClassifyListBean> classifyList;
    /**
     * Same element type as RecommendBean's bannerList and advertList, so code written for those
     * items accepts these entries unchanged.
     */
    private List<RecommendBean.BannerListBean> bannerList;

    public List<RadioDetailListBean> getRadioDetail() {
        return radioDetail;
    }

    /**
     * Stores the caller's list reference, not a copy; later adds or removes on that list show
     * through getRadioDetail, and null is stored as is.
     */
    public void setRadioDetail(List<RadioDetailListBean> radioDetail) {
        this.radioDetail = radioDetail;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<LiveInteractiveBean.BroadcastSectionBean> getBroadcastSection() {
        return broadcastSection;
    }

    public void setBroadcastSection(List<LiveInteractiveBean.BroadcastSectionBean> broadcastSection) {
        this.broadcastSection = broadcastSection;
    }

    public List<ClassifyListBean> getClassifyList() {
        return classifyList;
    }

    public void setClassifyList(List<ClassifyListBean> classifyList) {
        this.classifyList = classifyList;
    }

    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * Both fields are Strings, so an absent categoryId reads null rather than 0; FMDao's category
     * methods also take the id as a String.
     */
    public static class CategoryListBean implements Serializable {

        private String categoryName;
        private String categoryId;

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }
    }

    /**
     * classifyType is the one int field; it reads 0 when never set, which cannot be told apart
     * from an explicit 0. classifyId is a String, matching the String classifyId parameter of
     * FMDao.getFMListByClassify.
     */
    public static class ClassifyListBean implements Serializable {

        private String classifyName;
        private int classifyType;
        private String classifyId;
        private String classifyLogo;

        public String getClassifyName() {
            return classifyName;
        }

        public void setClassifyName(String classifyName) {
            this.classifyName = classifyName;
        }

        public int getClassifyType() {
            return classifyType;
        }

        public void setClassifyType(int classifyType) {
            this.classifyType = classifyType;
        }

        public String getClassifyId() {
            return classifyId;
        }

        public void setClassifyId(String classifyId) {
            this.classifyId = classifyId;
        }

        public String getClassifyLogo() {
            return classifyLogo;
        }

        public void setClassifyLogo(String classifyLogo) {
            this.classifyLogo = classifyLogo;
        }
    }

    public static class RadioDetailListBean implements Serializable {

        private String broadCastName;
        private String broadCastId;
        private List<ProgramListBean> programList;
        private String logoUrl;
        private String playUrl;

        public String getBroadCastName() {
            return broadCastName;
        }

        public void setBroadCastName(String broadCastName) {
            this.broadCastName = broadCastName;
        }

        public String getBroadCastId() {
            return broadCastId;
        }

        public void setBroadCastId(String broadCastId) {
            this.broadCastId = broadCastId;
        }

        public List<ProgramListBean> getProgramList() {
            return programList;
        }

        public void setProgramList(List<ProgramListBean> programList) {
            this.programList = programList;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        /**
         * Start and end times stay raw Strings; nothing here parses or orders them, so sorting
         * programs or finding the current one is up to the caller.
         */
        public static class ProgramListBean implements Serializable {

            private String startTime;
            private String endTime;
            private String name;

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
