/*
 * Describes a live interactive page: a ranking block placed by sortNum, a carousel section of
 * broadcast items, a paged list of sections, and a next-change time. BroadcastSectionBean holds
 * BroadcastDetailsBean items, and each item can point to a ColumnBean giving a column's id, name
 * and anchor. SectionListBean holds images and LiveSectionDetailsBean entries. The code keeps no
 * link between the parts; consumers combine them, for example by placing rankPo among the sections
 * at the slot named in sortNum.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class LiveInteractiveBean extends AppBaseBean {

    /**
     * Positions count from 1, per the comment. A value of 2 therefore means index 1 in a
     * zero-based list of blocks. Because this is a List, more than one position can be carried,
     * and it is null when unset.
     */
    private List<Integer> sortNum; //排名活动如在第二块则 sortNum = 2
    /**
     * The ranking shown at the sortNum slot; null when no ranking was set.
     */
    private LiveRankBean rankPo;
    /**
     * 轮播通知
     */
    private BroadcastSectionBean broadcastSection;
    /**
     * Held as a long; this class does not fix its unit or base.
     */
    private long nextChangeTime;
    /**
     * Reads 0 when unset. A paging check such as page < totalPage then stops at once: with page 1,
     * 1 < 0 is false.
     */
    private int totalPage;
    /**
     * 栏目列表
     */
    private List<SectionListBean> sectionList;

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<Integer> getSortNum() {
        return sortNum;
    }

    public void setSortNum(List<Integer> sortNum) {
        this.sortNum = sortNum;
    }

    public LiveRankBean getRankPo() {
        return rankPo;
    }

    public void setRankPo(LiveRankBean rankPo) {
        this.rankPo = rankPo;
    }

    public BroadcastSectionBean getBroadcastSection() {
        return broadcastSection;
    }

    public void setBroadcastSection(BroadcastSectionBean broadcastSection) {
        this.broadcastSection = broadcastSection;
    }

    public long getNextChangeTime() {
        return nextChangeTime;
    }

    public void setNextChangeTime(int nextChangeTime) {
        this.nextChangeTime = nextChangeTime;
    }

    public void setNextChangeTime(long nextChangeTime) {
        this.nextChangeTime = nextChangeTime;
    }

    public List<SectionListBean> getSectionList() {
        return sectionList;
    }

    public void setSectionList(List<SectionListBean> sectionList) {
        this.sectionList = sectionList;
    }

    /**
     * Static nested carousel block holding a layout code, section id and name, a showRow count and
     * the item list.
     */
    public static class BroadcastSectionBean {
        /**
         * 轮播模块
         */

        private int layout;
        private int sectionId;
        private String sectionName;
        /**
         * An int that reads 0 when unset, so code sizing rows from it has to handle 0.
         */
        private int showRow;
        private List<BroadcastDetailsBean> sectionDetails;

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public int getShowRow() {
            return showRow;
        }

        public void setShowRow(int showRow) {
            this.showRow = showRow;
        }

        public List<BroadcastDetailsBean> getSectionDetails() {
            return sectionDetails;
        }

        public void setSectionDetails(List<BroadcastDetailsBean> sectionDetails) {
            this.sectionDetails = sectionDetails;
        }

        /**
         * An inner, non-static class of BroadcastSectionBean. Direct construction needs a section
         * instance, as in section.new BroadcastDetailsBean().
         */
        public class BroadcastDetailsBean {

            private String broadCastId;
            private String broadCastName;
            private String logoUrl;
            /**
             * modelType and interactiveModelType are two separate String codes; neither is derived
             * from the other.
             */
            private String modelType;
            private String playUrl;
            /**
             * Links the item to a ColumnBean; null if not set.
             */
            private ColumnBean con;
            private String radioId;
            private String switchStatus;
            private String interactiveModelType;
            /**
             * Stored as a String, so arithmetic needs parsing first. Integer.parseInt("12") gives
             * 12, while null or non-numeric text throws NumberFormatException.
             */
            private String clickCount;

            public String getBroadCastId() {
                return broadCastId;
            }

            public void setBroadCastId(String broadCastId) {
                this.broadCastId = broadCastId;
            }

            public String getBroadCastName() {
                return broadCastName;
            }

            public void setBroadCastName(String broadCastName) {
                this.broadCastName = broadCastName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public void setLogoUrl(String logoUrl) {
                this.logoUrl = logoUrl;
            }

            public String getModelType() {
                return modelType;
            }

            public void setModelType(String modelType) {
                this.modelType = modelType;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public String getRadioId() {
                return radioId;
            }

            public void setRadioId(String radioId) {
                this.radioId = radioId;
            }

            public String getSwitchStatus() {
                return switchStatus;
            }

            public void setSwitchStatus(String switchStatus) {
                this.switchStatus = switchStatus;
            }

            public String getInteractiveModelType() {
                return interactiveModelType;
            }

            public void setInteractiveModelType(String interactiveModelType) {
                this.interactiveModelType = interactiveModelType;
            }

            public String getClickCount() {
                return clickCount;
            }

            public void setClickCount(String clickCount) {
                this.clickCount = clickCount;
            }

            public ColumnBean getCon() {
                return con;
            }

            public void setCon(ColumnBean con) {
                this.con = con;
            }
        }
    }

    /**
     * Static nested section with an id, a name and a title, two int type codes, three image URLs
     * plus an image list, and its detail entries.
     */
    public static class SectionListBean {

        private int sectionId;
        private String sectionName;
        private String sectionTitle;
        /**
         * sectionType and uniqueType are separate int codes, each 0 when unset.
         */
        private int sectionType;
        private int uniqueType;
        /**
         * squareImage, staticImage and liveImage are single URL Strings, while columnImage holds a
         * list of ImgListBean.
         */
        private String squareImage;
        private String staticImage;
        private String liveImage;
        private List<ImgListBean> columnImage;
        /**
         * Detail entries for the section; null unless set.
         */
        private List<LiveSectionDetailsBean> sectionDetails;

        public List<ImgListBean> getColumnImage() {
            return columnImage;
        }

        public void setColumnImage(List<ImgListBean> columnImage) {
            this.columnImage = columnImage;
        }

        public String getLiveImage() {
            return liveImage;
        }

        public void setLiveImage(String liveImage) {
            this.liveImage = liveImage;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getSectionTitle() {
            return sectionTitle;
        }

        public void setSectionTitle(String sectionTitle) {
            this.sectionTitle = sectionTitle;
        }

        public int getSectionType() {
            return sectionType;
        }

        public void setSectionType(int sectionType) {
            this.sectionType = sectionType;
        }

        public int getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(int uniqueType) {
            this.uniqueType = uniqueType;
        }

        public String getSquareImage() {
            return squareImage;
        }

        public void setSquareImage(String squareImage) {
            this.squareImage = squareImage;
        }

        public String getStaticImage() {
            return staticImage;
        }

        public void setStaticImage(String staticImage) {
            this.staticImage = staticImage;
        }

        public List<LiveSectionDetailsBean> getSectionDetails() {
            return sectionDetails;
        }

        public void setSectionDetails(List<LiveSectionDetailsBean> sectionDetails) {
            this.sectionDetails = sectionDetails;
        }

    }

    /**
     * Static nested reference to a column. All three fields are Strings, and anchorperson is a
     * plain value rather than an anchor object.
     */
    public static class ColumnBean {

        private String id;
        private String name;
        private String anchorperson;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAnchorperson() {
            return anchorperson;
        }

        public void setAnchorperson(String anchorperson) {
            this.anchorperson = anchorperson;
        }
    }

}
