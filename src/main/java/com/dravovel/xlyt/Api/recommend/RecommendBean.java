/*
 * Holds a page of recommendation data: bannerList and advertList both hold BannerListBean items,
 * con holds sections as ConBean, turnList holds TurnBean items and style is one page-level int.
 * Each ConBean owns a detailList of DetailListBean items, and each of those may carry a subList of
 * Items, so data is reached through con, then detailList, then subList, each level possibly null.
 * FMStationBean reuses BannerListBean and ClickMoreBean reuses DetailListBean, so a field change
 * here also changes those beans. All types only store and return values through getters and
 * setters; nothing is validated, copied or computed.
 */
package com.dravovel.xlyt.Api.recommend;

import com.dravovel.xlyt.model.AlbumCollection;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.model.VideoBean;

import java.io.Serializable;
import java.util.List;

public class RecommendBean extends AppBaseBean implements Serializable {

    /**
     * Its element type is also FMStationBean's bannerList element, so renaming or retyping a
     * BannerListBean accessor affects both beans.
     */
    private List<RecommendBean.BannerListBean> bannerList;
    private List<ConBean> con;
    /**
     * Shares BannerListBean with bannerList; the two lists accept identical items and are told
     * apart only by which field holds them.
     */
    private List<RecommendBean.BannerListBean> advertList;
    /**
     * Held by reference like the other lists; TurnBean must be Serializable for a filled turnList
     * to serialize with this bean.
     */
    private List<TurnBean> turnList;
    /**
     * Page-level int that reads 0 until setStyle runs; ConBean and DetailListBean each keep their
     * own style int, and nothing here links the three values.
     */
    private int style;

    /**
     * Returns the stored list itself rather than a copy, so adding to the result changes this
     * bean; it is null until setBannerList runs.
     */
    public List<RecommendBean.BannerListBean> getBannerList() {
        return bannerList;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through getBannerList; null is stored as is.
     */
    public void setBannerList(List<RecommendBean.BannerListBean> bannerList) {
        this.bannerList = bannerList;
    }

    /**
     * con holds the sections; nothing here builds sections from the banner or advert lists, so a
     * null con means no sections at all.
     */
    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public List<RecommendBean.BannerListBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<RecommendBean.BannerListBean> advertList) {
        this.advertList = advertList;
    }

    public List<TurnBean> getTurnList() {
        return turnList;
    }

    public void setTurnList(List<TurnBean> turnList) {
        this.turnList = turnList;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    /**
     * One banner or advert entry with 34 fields; nothing requires any of them, so unset ones read
     * null, 0 or false by type, and code reading an entry has to null-check each reference field
     * it uses.
     */
    public static class BannerListBean implements Serializable {

        /**
         * linkUrl and url are two separate Strings; neither is derived from the other, so filling
         * one leaves the other null.
         */
        private String linkUrl;
        private String url;
        private String title;
        private String columnId;
        /**
         * Held as a String here but as an int in DetailListBean and MineListBean.Con, so test this
         * one with equals; == on Strings compares references, so "1" == new String("1") is false.
         */
        private String linkType;
        private String id;
        /**
         * A nested SongBean, null until setSong runs; calling getSong().getPlayUrl() on an entry
         * without a song throws NullPointerException.
         */
        private SongBean song;
        private String backColor;
        private String createTime;
        private String broadcastingName;
        /**
         * An int here, while ConBean and DetailListBean keep uniqueType as a String; matching a
         * banner against a section needs String.valueOf(uniqueType) or Integer.parseInt on the
         * other side, and parseInt throws NumberFormatException on null.
         */
        private int uniqueType;
        private String broadcastingPlayUrl;
        /**
         * VideoBean is a model-package type; it has to be Serializable, otherwise serializing an
         * entry with a video set throws NotSerializableException.
         */
        private VideoBean video;
        private String broadcastingId;
        /**
         * adHub and volumeOpen are primitive booleans read through isAdHub and isVolumeOpen, the
         * JavaBeans form for boolean getters; both read false when unset.
         */
        private boolean adHub;
        private String sikpUrl;
        /**
         * An int despite the is prefix, so its getter is getIsOpenCommon rather than isOpenCommon
         * and it is tested against numbers; it reads 0 when unset.
         */
        private int isOpenCommon;
        /**
         * Spelled prividerCode here but providerCode in DetailListBean and
         * FCAlbumSongListBean.ConBean, so copying values between these types has to map the names
         * by hand.
         */
        private String prividerCode;
        private String linkTitle;
        private String broadcastingLogo;
        /**
         * AlbumCollection is a model-package type held by reference; like VideoBean, it has to be
         * Serializable for a set value to serialize.
         */
        private AlbumCollection albumCollectionBean;
        /**
         * An int here but a String in DetailListBean, so comparing the same-named field across the
         * two needs a conversion, such as String.valueOf(2) to get "2".
         */
        private int goodsType;
        private String goodsId;
        private String programId;
        private boolean volumeOpen;
        /**
         * Stored only; nothing in this class sorts bannerList by sortNum, so the list keeps
         * whatever order its setter received.
         */
        private int sortNum;
        private String author;
        private String headColor;
        private String webAppId;
        private String appletId;
        /**
         * An int counter that reads 0 when unset; DetailListBean keeps a separate clickCount int
         * under a different name.
         */
        private int clickNum;
        private String programColumnName;
        /**
         * Same element type as ColumnRankItem's and DetailListBean's anchorpersonList, so one
         * piece of code can read anchor entries from all three.
         */
        private List<AnchorpersonListEntity> anchorpersonList;
        private String cover;

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getColumnId() {
            return columnId;
        }

        public void setColumnId(String columnId) {
            this.columnId = columnId;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public SongBean getSong() {
            return song;
        }

        public void setSong(SongBean song) {
            this.song = song;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBroadcastingName() {
            return broadcastingName;
        }

        public void setBroadcastingName(String broadcastingName) {
            this.broadcastingName = broadcastingName;
        }

        public int getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(int uniqueType) {
            this.uniqueType = uniqueType;
        }

        public String getBroadcastingPlayUrl() {
            return broadcastingPlayUrl;
        }

        public void setBroadcastingPlayUrl(String broadcastingPlayUrl) {
            this.broadcastingPlayUrl = broadcastingPlayUrl;
        }

        public VideoBean getVideo() {
            return video;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public String getBroadcastingId() {
            return broadcastingId;
        }

        public void setBroadcastingId(String broadcastingId) {
            this.broadcastingId = broadcastingId;
        }

        public boolean isAdHub() {
            return adHub;
        }

        public void setAdHub(boolean adHub) {
            this.adHub = adHub;
        }

        public String getSikpUrl() {
            return sikpUrl;
        }

        public void setSikpUrl(String sikpUrl) {
            this.sikpUrl = sikpUrl;
        }

        public int getIsOpenCommon() {
            return isOpenCommon;
        }

        public void setIsOpenCommon(int isOpenCommon) {
            this.isOpenCommon = isOpenCommon;
        }

        public String getPrividerCode() {
            return prividerCode;
        }

        public void setPrividerCode(String prividerCode) {
            this.prividerCode = prividerCode;
        }

        public String getLinkTitle() {
            return linkTitle;
        }

        public void setLinkTitle(String linkTitle) {
            this.linkTitle = linkTitle;
        }

        public String getBroadcastingLogo() {
            return broadcastingLogo;
        }

        public void setBroadcastingLogo(String broadcastingLogo) {
            this.broadcastingLogo = broadcastingLogo;
        }

        public AlbumCollection getAlbumCollectionBean() {
            return albumCollectionBean;
        }

        public void setAlbumCollectionBean(AlbumCollection albumCollectionBean) {
            this.albumCollectionBean = albumCollectionBean;
        }

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getProgramId() {
            return programId;
        }

        public void setProgramId(String programId) {
            this.programId = programId;
        }

        public boolean isVolumeOpen() {
            return volumeOpen;
        }

        public void setVolumeOpen(boolean volumeOpen) {
            this.volumeOpen = volumeOpen;
        }

        public int getSortNum() {
            return sortNum;
        }

        public void setSortNum(int sortNum) {
            this.sortNum = sortNum;
        }

        public String getAuthor() {
            return author;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public String getHeadColor() {
            return headColor;
        }

        public void setHeadColor(String headColor) {
            this.headColor = headColor;
        }

        public String getWebAppId() {
            return webAppId;
        }

        public void setWebAppId(String webAppId) {
            this.webAppId = webAppId;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }

        public int getClickNum() {
            return clickNum;
        }

        public void setClickNum(int clickNum) {
            this.clickNum = clickNum;
        }

        public String getProgramColumnName() {
            return programColumnName;
        }

        public void setProgramColumnName(String programColumnName) {
            this.programColumnName = programColumnName;
        }

        public List<AnchorpersonListEntity> getAnchorpersonList() {
            return anchorpersonList;
        }

        public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
            this.anchorpersonList = anchorpersonList;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        /**
         * Four String fields only, so an unset song field is null rather than a default number.
         */
        public static class SongBean implements Serializable {

            private String id;
            private String playUrl;
            private String name;
            private String logoUrl;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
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
        }
    }

    /**
     * One section of the page: detailList holds its items and the other fields describe the
     * section; with no setDetailList call, getDetailList returns null, not an empty list.
     */
    public static class ConBean implements Serializable {

        /**
         * DetailListBean is also the element type of ClickMoreBean.con, so items of a section and
         * items from ClickMoreBean can be handled by the same code.
         */
        private List<RecommendBean.ConBean.DetailListBean> detailList;
        private String id;
        private String name;
        /**
         * style and type are primitive ints, so an unset section reads 0 for both and cannot be
         * told apart from one set to 0.
         */
        private int style;
        private int type;
        /**
         * Written fully qualified to the model package's CategoryBean, a type separate from
         * FMStationBean.CategoryListBean; a list of one cannot be assigned to a field of the
         * other.
         */
        private List<com.dravovel.xlyt.model.CategoryBean> categoryList;
        private String uniqueType;
        private int layout;
        private String categoryId;
        /**
         * logo is a plain String on the section; DetailListBean and Items keep their own logo
         * fields, and nothing copies values between the levels.
         */
        private String logo;
        /**
         * displayChange and showRows are Strings, so numeric use needs Integer.parseInt, which
         * throws NumberFormatException for null or non-digit text.
         */
        private String displayChange;
        private String showRows;
        /**
         * backColor and backImage also exist on DetailListBean as separate fields; setting the
         * section's values leaves each item's values untouched.
         */
        private String backColor;
        private String backImage;

        /**
         * Returns the stored list, not a copy; removing items from it removes them from the
         * section.
         */
        public List<RecommendBean.ConBean.DetailListBean> getDetailList() {
            return detailList;
        }

        public void setDetailList(List<RecommendBean.ConBean.DetailListBean> detailList) {
            this.detailList = detailList;
        }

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

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public List<com.dravovel.xlyt.model.CategoryBean> getCategoryList() {
            return categoryList;
        }

        public void setCategoryList(List<com.dravovel.xlyt.model.CategoryBean> categoryList) {
            this.categoryList = categoryList;
        }

        public String getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(String uniqueType) {
            this.uniqueType = uniqueType;
        }

        public int getLayout() {
            return layout;
        }

        public void setLayout(int layout) {
            this.layout = layout;
        }

        public String getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(String categoryId) {
            this.categoryId = categoryId;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getDisplayChange() {
            return displayChange;
        }

        public void setDisplayChange(String displayChange) {
            this.displayChange = displayChange;
        }

        public String getShowRows() {
            return showRows;
        }

        public void setShowRows(String showRows) {
            this.showRows = showRows;
        }

        public String getBackColor() {
            return backColor;
        }

        public void setBackColor(String backColor) {
            this.backColor = backColor;
        }

        public String getBackImage() {
            return backImage;
        }

        public void setBackImage(String backImage) {
            this.backImage = backImage;
        }

        /**
         * One item within a section, with 51 fields declared together and subList declared after
         * the accessors; no field is required, and reference fields left unset read null.
         */
        public static class DetailListBean implements Serializable {

            private String id;
            private String name;
            private String logo;
            private String descriptions;
            /**
             * type is a String here while ConBean's type is an int, so checks on the item and on
             * its section use equals and == respectively.
             */
            private String type;
            private String linkUrl;
            /**
             * videoType, showType and videoLiveStatus are primitive ints that read 0 when unset,
             * so 0 cannot signal absence.
             */
            private int videoType;
            private String albumId;
            private String providerCode;
            private String createTime;
            /**
             * startTime and endTime are unparsed Strings; this class does no time arithmetic, so
             * ordering or duration checks must parse them first.
             */
            private String startTime;
            private String uniqueType;
            private int clickCount;
            private String playUrl;
            /**
             * An int here, matching MineListBean.Con but not BannerListBean, whose linkType is a
             * String.
             */
            private int linkType;
            private int style;
            private int vipStatus;
            private String radioId;
            /**
             * userNames is one String, not a list; any split into separate names is left to the
             * caller.
             */
            private String userNames;
            private int showType;
            private String linkTitle;
            private String endTime;
            /**
             * Shared element type with BannerListBean and ColumnRankItem; anchorpersonPic and
             * anchorpersonName below are separate fields that nothing keeps in step with this
             * list.
             */
            private List<AnchorpersonListEntity> anchorpersonList;
            /**
             * A String here but an int in FCAlbumSongListBean.ConBean, so summing or sorting by it
             * needs Integer.parseInt first.
             */
            private String listenNum;
            /**
             * goodsXnb and amount are Strings, while sumMoneyXNB and sumMoneyJF below are ints;
             * arithmetic across them needs the Strings parsed first.
             */
            private String goodsXnb;
            private String amount;
            private String videoLogo;
            /**
             * interactiveModelType and activeType are Strings, so compare them with equals, not
             * ==.
             */
            private String interactiveModelType;
            private int commentCount;
            private String webAppId;
            /**
             * The only long field; it holds values past 2147483647, such as 3000000000, which an
             * (int) cast would wrap to -1294967296.
             */
            private long goodsIntegral;
            private String appletId;
            /**
             * isLogin is an int, not a boolean, so its getter is getIsLogin and it is compared
             * with numbers; it reads 0 when unset.
             */
            private int isLogin;
            private String title;
            /**
             * count and duration are Strings, so they may be null and need parsing before any
             * arithmetic.
             */
            private String count;
            private String duration;
            /**
             * A String here but an int in BannerListBean, so the same-named field needs conversion
             * when values move between the two types.
             */
            private String goodsType;
            private int videoLiveStatus;
            /**
             * ImgListBean is a model-package type; like every element type here it has to be
             * Serializable for a filled list to serialize.
             */
            private List<ImgListBean> imgList;
            private int fansNum;
            /**
             * The only boxed numeric field, so unlike its int neighbours it can be null when
             * unset.
             */
            private Integer isFollow;
            private int sumMoneyXNB;
            private int sumMoneyJF;
            private String activeType;
            private int nextLiveTime;
            private String hisVideoUrl;
            private String backColor;
            private String backImage;
            private String anchorpersonPic;
            private String anchorpersonName;
            private String categoryName;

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

            public String getLogo() {
                return logo;
            }

            public void setLogo(String logo) {
                this.logo = logo;
            }

            public String getDescriptions() {
                return descriptions;
            }

            public void setDescriptions(String descriptions) {
                this.descriptions = descriptions;
            }

            /**
             * Returns the String type, null when unset, so calling equals on a constant, as in
             * "1".equals(getType()), avoids a NullPointerException.
             */
            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getLinkUrl() {
                return linkUrl;
            }

            public void setLinkUrl(String linkUrl) {
                this.linkUrl = linkUrl;
            }

            public int getVideoType() {
                return videoType;
            }

            public void setVideoType(int videoType) {
                this.videoType = videoType;
            }

            public String getAlbumId() {
                return albumId;
            }

            public void setAlbumId(String albumId) {
                this.albumId = albumId;
            }

            public String getProviderCode() {
                return providerCode;
            }

            public void setProviderCode(String providerCode) {
                this.providerCode = providerCode;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getUniqueType() {
                return uniqueType;
            }

            public void setUniqueType(String uniqueType) {
                this.uniqueType = uniqueType;
            }

            public int getClickCount() {
                return clickCount;
            }

            public void setClickCount(int clickCount) {
                this.clickCount = clickCount;
            }

            public String getPlayUrl() {
                return playUrl;
            }

            public void setPlayUrl(String playUrl) {
                this.playUrl = playUrl;
            }

            public int getLinkType() {
                return linkType;
            }

            public void setLinkType(int linkType) {
                this.linkType = linkType;
            }

            public int getStyle() {
                return style;
            }

            public void setStyle(int style) {
                this.style = style;
            }

            public int getVipStatus() {
                return vipStatus;
            }

            public void setVipStatus(int vipStatus) {
                this.vipStatus = vipStatus;
            }

            public String getRadioId() {
                return radioId;
            }

            public void setRadioId(String radioId) {
                this.radioId = radioId;
            }

            public String getUserNames() {
                return userNames;
            }

            public void setUserNames(String userNames) {
                this.userNames = userNames;
            }

            public int getShowType() {
                return showType;
            }

            public void setShowType(int showType) {
                this.showType = showType;
            }

            public String getLinkTitle() {
                return linkTitle;
            }

            public void setLinkTitle(String linkTitle) {
                this.linkTitle = linkTitle;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public List<AnchorpersonListEntity> getAnchorpersonList() {
                return anchorpersonList;
            }

            public void setAnchorpersonList(List<AnchorpersonListEntity> anchorpersonList) {
                this.anchorpersonList = anchorpersonList;
            }

            public String getListenNum() {
                return listenNum;
            }

            public void setListenNum(String listenNum) {
                this.listenNum = listenNum;
            }

            public String getGoodsXnb() {
                return goodsXnb;
            }

            public void setGoodsXnb(String goodsXnb) {
                this.goodsXnb = goodsXnb;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getVideoLogo() {
                return videoLogo;
            }

            public void setVideoLogo(String videoLogo) {
                this.videoLogo = videoLogo;
            }

            public String getInteractiveModelType() {
                return interactiveModelType;
            }

            public void setInteractiveModelType(String interactiveModelType) {
                this.interactiveModelType = interactiveModelType;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public void setCommentCount(int commentCount) {
                this.commentCount = commentCount;
            }

            public String getWebAppId() {
                return webAppId;
            }

            public void setWebAppId(String webAppId) {
                this.webAppId = webAppId;
            }

            public long getGoodsIntegral() {
                return goodsIntegral;
            }

            public void setGoodsIntegral(long goodsIntegral) {
                this.goodsIntegral = goodsIntegral;
            }

            public String getAppletId() {
                return appletId;
            }

            public void setAppletId(String appletId) {
                this.appletId = appletId;
            }

            public int getIsLogin() {
                return isLogin;
            }

            public void setIsLogin(int isLogin) {
                this.isLogin = isLogin;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getCount() {
                return count;
            }

            public void setCount(String count) {
                this.count = count;
            }

            public String getDuration() {
                return duration;
            }

            public void setDuration(String duration) {
                this.duration = duration;
            }

            public String getGoodsType() {
                return goodsType;
            }

            public void setGoodsType(String goodsType) {
                this.goodsType = goodsType;
            }

            public int getVideoLiveStatus() {
                return videoLiveStatus;
            }

            public void setVideoLiveStatus(int videoLiveStatus) {
                this.videoLiveStatus = videoLiveStatus;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public void setImgList(List<ImgListBean> imgList) {
                this.imgList = imgList;
            }

            public int getFansNum() {
                return fansNum;
            }

            public void setFansNum(int fansNum) {
                this.fansNum = fansNum;
            }

            /**
             * Returns the Integer as stored, possibly null; int f = item.getIsFollow(); unboxes it
             * and throws NullPointerException when null, so null-check first or compare with
             * Objects.equals.
             */
            public Integer getIsFollow() {
                return isFollow;
            }

            public void setIsFollow(Integer isFollow) {
                this.isFollow = isFollow;
            }

            public int getSumMoneyXNB() {
                return sumMoneyXNB;
            }

            public void setSumMoneyXNB(int sumMoneyXNB) {
                this.sumMoneyXNB = sumMoneyXNB;
            }

            public int getSumMoneyJF() {
                return sumMoneyJF;
            }

            public void setSumMoneyJF(int sumMoneyJF) {
                this.sumMoneyJF = sumMoneyJF;
            }

            public String getActiveType() {
                return activeType;
            }

            public void setActiveType(String activeType) {
                this.activeType = activeType;
            }

            public int getNextLiveTime() {
                return nextLiveTime;
            }

            public void setNextLiveTime(int nextLiveTime) {
                this.nextLiveTime = nextLiveTime;
            }

            public String getHisVideoUrl() {
                return hisVideoUrl;
            }

            public void setHisVideoUrl(String hisVideoUrl) {
                this.hisVideoUrl = hisVideoUrl;
            }

            public String getBackColor() {
                return backColor;
            }

            public void setBackColor(String backColor) {
                this.backColor = backColor;
            }

            public String getBackImage() {
                return backImage;
            }

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public String getAnchorpersonPic() {
                return anchorpersonPic;
            }

            public void setAnchorpersonPic(String anchorpersonPic) {
                this.anchorpersonPic = anchorpersonPic;
            }

            public String getAnchorpersonName() {
                return anchorpersonName;
            }

            public void setAnchorpersonName(String anchorpersonName) {
                this.anchorpersonName = anchorpersonName;
            }

            public String getCategoryName() {
                return categoryName;
            }

            public void setCategoryName(String categoryName) {
                this.categoryName = categoryName;
            }

            /**
             * Declared after the accessors yet an ordinary field, so serialization writes it with
             * the rest; it is the third nesting level under RecommendBean.con and is null until
             * setSubList runs.
             */
            private List<Items> subList;

            /**
             * Leaf of the nesting; all four fields are Strings, so each reads null when unset and
             * none has a numeric default.
             */
            public static class Items implements Serializable {

                private String logo;
                private String name;
                private String subId;
                private String descriptions;

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public String getSubId() {
                    return subId;
                }

                public void setSubId(String subId) {
                    this.subId = subId;
                }

                public String getDescriptions() {
                    return descriptions;
                }

                public void setDescriptions(String descriptions) {
                    this.descriptions = descriptions;
                }
            }

            /**
             * Returns the stored list itself; a caller iterating it needs a null check, because an
             * item without sub entries keeps subList null.
             */
            public List<Items> getSubList() {
                return subList;
            }

            public void setSubList(List<Items> subList) {
                this.subList = subList;
            }
        }
    }
}
