package com.dravovel.xlyt.Api.song;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class SongInfoBean extends AppBaseBean implements Serializable {

    private SongInfoBean.SongInfo songInfo;

    public SongInfoBean.SongInfo getSongInfo() {
        return songInfo;
    }

    public void setSongInfo(SongInfoBean.SongInfo songInfo) {
        this.songInfo = songInfo;
    }

    public static class SongInfo implements Serializable {

        private List<AnchorpersonListEntity> anchorpersonList;
        private String id;
        private int needPay;
        private int isExpired;
        private String columnId;
        private String playUrl;
        private String name;
        private String logoUrl;
        private int isAudition;
        private String columnName;
        private int ifDownload;
        private int isCollect;
        private int isPraise;
        private String praiseCount;
        private String replyNum;

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }

        public int getIsExpired() {
            return isExpired;
        }

        public void setIsExpired(int isExpired) {
            this.isExpired = isExpired;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public int getIsAudition() {
            return isAudition;
        }

        public void setIsAudition(int isAudition) {
            this.isAudition = isAudition;
        }

        public String getColumnName() {
            return columnName;
        }

        public void setColumnName(String columnName) {
            this.columnName = columnName;
        }

        public int getIfDownload() {
            return ifDownload;
        }

        public void setIfDownload(int ifDownload) {
            this.ifDownload = ifDownload;
        }

        public int getIsCollect() {
            return isCollect;
        }

        public void setIsCollect(int isCollect) {
            this.isCollect = isCollect;
        }

        public int getIsPraise() {
            return isPraise;
        }

        public void setIsPraise(int isPraise) {
            this.isPraise = isPraise;
        }

        public String getPraiseCount() {
            return praiseCount;
        }

        public void setPraiseCount(String praiseCount) {
            this.praiseCount = praiseCount;
        }

        public String getReplyNum() {
            return replyNum;
        }

        public void setReplyNum(String replyNum) {
            this.replyNum = replyNum;
        }

        public static class AnchorpersonBean implements Serializable {

            private String anchorpersonName;
            private String anchorpersonId;

            public String getAnchorpersonName() {
                return anchorpersonName;
            }

            public void setAnchorpersonName(String anchorpersonName) {
                this.anchorpersonName = anchorpersonName;
            }

            public String getAnchorpersonId() {
                return anchorpersonId;
            }

            public void setAnchorpersonId(String anchorpersonId) {
                this.anchorpersonId = anchorpersonId;
            }
        }
    }
}
