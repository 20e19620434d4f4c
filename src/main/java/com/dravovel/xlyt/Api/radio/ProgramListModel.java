/*
 * Models a station's schedule response. con holds ProgramItem groups, each with a datetime label
 * and its list of ProgamlistEntity programmes, next to the station's name, live image, audio and
 * video play URLs, programme type fields and next live time. Both the outer model and each
 * programme give a shallow clone through super.clone(), so copies share their lists with the
 * original. The only setter with logic, setCover, takes the first logo's URL when a logo list is
 * already present, so the order in which setLogoList and setCover run decides the cover.
 */
package com.dravovel.xlyt.Api.radio;

import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

/**
 * 节目列表
 */

public class ProgramListModel extends AppBaseBean implements Cloneable {
    /**
     * Stays null until setCon is called, and the getter returns the stored list itself.
     */
    private List<ProgramItem> con;

    private String broadcastLiveImg;
    private String broadcastName;
    private String broadcastPlayUrl;
    private String broadcastVideoPlayUrl;
    private String interactiveModelType; //互动节目类型 1互动 0不互动
    private String modelType; //节目类型
    private int nextLiveTime;//开始直播时间

    /**
     * The covariant return type spares callers a cast. A new instance is built first and then
     * replaced by the super.clone() result. If that call throws, the exception is caught here, its
     * stack trace is printed and the fresh empty instance is returned, so callers get either the
     * copy or a blank model.
     */
    @Override
    public ProgramListModel clone() throws CloneNotSupportedException {
        ProgramListModel ent = new ProgramListModel();
        try {
            // The copy shares con and every ProgramItem with the original, so editing a programme
            // through the copy also changes the original.
            ent = (ProgramListModel) super.clone();//浅复制
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }

        return ent;
    }

    public String getInteractiveModelType() {
        return interactiveModelType;
    }

    public void setInteractiveModelType(String interactiveModelType) {
        this.interactiveModelType = interactiveModelType;
    }

    public String getModelType() {
        return modelType;
    }

    public void setModelType(String modelType) {
        this.modelType = modelType;
    }

    public String getBroadcastLiveImg() {
        return broadcastLiveImg;
    }

    public void setBroadcastLiveImg(String broadcastLiveImg) {
        this.broadcastLiveImg = broadcastLiveImg;
    }

    public String getBroadcastName() {
        return broadcastName;
    }

    public void setBroadcastName(String broadcastName) {
        this.broadcastName = broadcastName;
    }

    public String getBroadcastPlayUrl() {
        return broadcastPlayUrl;
    }

    public void setBroadcastPlayUrl(String broadcastPlayUrl) {
        this.broadcastPlayUrl = broadcastPlayUrl;
    }

    public String getBroadcastVideoPlayUrl() {
        return broadcastVideoPlayUrl;
    }

    public void setBroadcastVideoPlayUrl(String broadcastVideoPlayUrl) {
        this.broadcastVideoPlayUrl = broadcastVideoPlayUrl;
    }

    public int getNextLiveTime() {
        return nextLiveTime;
    }

    public void setNextLiveTime(int nextLiveTime) {
        this.nextLiveTime = nextLiveTime;
    }

    public void setCon(List<ProgramItem> con) {
        this.con = con;
    }

    public List<ProgramItem> getCon() {
        return con;
    }

    /**
     * Groups programmes under a datetime label. It has no clone of its own, so cloning the outer
     * model leaves these groups shared.
     */
    public static class ProgramItem {
        private String datetime;
        private List<ProgamlistEntity> progamlist;

        public String getDatetime() {
            return datetime;
        }

        public void setDatetime(String datetime) {
            this.datetime = datetime;
        }

        public void setProgamlist(List<ProgamlistEntity> progamlist) {
            this.progamlist = progamlist;
        }

        public List<ProgamlistEntity> getProgamlist() {
            return progamlist;
        }

        /**
         * One programme entry. It is Serializable and Cloneable, and clone() relies on Cloneable
         * to get Object's field-by-field copy.
         */
        public static class ProgamlistEntity implements Serializable, Cloneable {
            private String channelId;
            private String columnId;
            private String cover;
            private String endTime;
            private String id;
            private String name;
            private String playTimes;
            private String playUrl;
            private String programDate;
            private String startTime;
            private String type;
            private List<AnchorpersonListEntity> anchorpersonList;// 主持人
            private List<ImgListBean> logoList;
            private String broadcastName;
            private int appraiseCount;//点赞量
            private int broadcastType;//广播列表中10f既有直播又有回播，1f只有回播
            private String clickCount;//点击量
            private String columnRoomId;//节目ID，在节目详情页面做点赞用户分享用到

            /**
             * Returns ProgamlistEntity directly and declares no checked exception, so callers need
             * no try block. The catch only prints a trace and falls back to the freshly built
             * empty entity.
             */
            @Override
            public ProgamlistEntity clone() {
                ProgamlistEntity ent = new ProgamlistEntity();
                try {
                    // Object.clone copies references, so the copy and the original share
                    // anchorpersonList and logoList. Setting a new list on the copy leaves the
                    // original alone, but adding to a shared list changes both.
                    ent = (ProgamlistEntity) super.clone();//浅复制
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }

                return ent;
            }

            public String getColumnRoomId() {
                return columnRoomId;
            }

            public void setColumnRoomId(String columnRoomId) {
                this.columnRoomId = columnRoomId;
            }

            public void setChannelId(String channelId) {
                this.channelId = channelId;
            }

            public void setColumnId(String columnId) {
                this.columnId = columnId;
            }

            /**
             * When logoList already has at least one entry, its first URL wins and the argument is
             * dropped; otherwise the argument is stored. For example, with logoList [a, b] set
             * first, setCover("c") stores a's URL. If setCover("c") runs first and setLogoList([a,
             * b]) runs after, cover stays "c".
             */
            public void setCover(String cover) {
                if (null != getLogoList() && getLogoList().size() > 0) {
                    this.cover = getLogoList().get(0).getUrl();
                } else {
                    this.cover = cover;
                }
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setPlayTimes(String playTimes) {
                this.playTimes = playTimes;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public void setProgramDate(String programDate) {
                this.programDate = programDate;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public void setType(String type) {
                this.type = type;
            }

            public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
                this.anchorpersonList = anchorpersonList;
            }

            /**
             * Setting the logos does not recompute cover; only a later setCover call picks up the
             * first logo.
             */
            public void setLogoList(List<ImgListBean> logoList) {
                this.logoList = logoList;
            }

            public String getChannelId() {
                return channelId;
            }

            public String getColumnId() {
                return columnId;
            }

            /**
             * Returns whatever setCover chose, which may be the first logo's URL rather than the
             * value passed in.
             */
            public String getCover() {
                return cover;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getPlayTimes() {
                return playTimes;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public String getProgramDate() {
                return programDate;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getType() {
                return type;
            }

            public String getBroadcastName() {
                return broadcastName;
            }

            public void setBroadcastName(String broadcastName) {
                this.broadcastName = broadcastName;
            }

            public int getAppraiseCount() {
                return appraiseCount;
            }

            public void setAppraiseCount(int appraiseCount) {
                this.appraiseCount = appraiseCount;
            }

            public List<AnchorpersonListEntity> getAnchorpersonList() {
                return anchorpersonList;
            }

            public List<ImgListBean> getLogoList() {
                return logoList;
            }

            public int getBroadcastType() {
                return broadcastType;
            }

            public void setBroadcastType(int broadcastType) {
                this.broadcastType = broadcastType;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }
        }
    }
}
