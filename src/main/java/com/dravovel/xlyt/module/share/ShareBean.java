/*
 * Carries everything one share needs, from content and ids to which extra buttons the dialog
 * shows. ShareDialog reads the show flags and rewrites shareUrl in place, then hands this same
 * object to both adapters, so they see the changed URL. ShareAdapter reads voidType to pick a
 * share route and type to decide reporting. It passes other fields to PlayWxShareUtil according to
 * that route. Only the nested ResourceBean is Serializable, which lets it go to the poster screen
 * as an intent extra.
 */
package com.dravovel.xlyt.module.share;

import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.util.js.JSShareBean;

import java.io.Serializable;
import java.util.List;

public class ShareBean {
    /**
     * Used by every route and in reports; must be empty or a decimal number, because
     * ShareAdapter.action parses it with Long.parseLong.
     */
    private String correlateId;//关联id
    private String content;//分享内容
    private String title;//分享标题
    /**
     * Sent in the plain route's usage record and in the Getui share event.
     */
    private String anchorId;//主播id
    /**
     * Read only by the plain share route's usage record.
     */
    private String parentId;//父id
    private String imgUrl;//分享图片地址
    /**
     * Content type; ShareAdapter.action reports only 4, 6, 9, 10, 11 and 33 and ignores the rest.
     */
    private int type;//分享类型
    /**
     * Must be one of the four ShareEntryType codes for a platform tap to start a share; the int
     * default of 0 matches none.
     */
    private int voidType;//分享入口类型，参考ShareEntryType
    /**
     * ShareDialog rewrites inApp=1 to inApp=0 here before either adapter reads it.
     */
    private String shareUrl;//分享网页地址
    /**
     * Passed only on the plain share route.
     */
    private String anchorpersonId;
    /**
     * When null, the SHARE, WXWEB_SHARE and QA_SHARE routes skip all their tracking; the JS route
     * does not check it.
     */
    private AppUserRecord.ObjType objType;
    /**
     * Passed only to the plain share route.
     */
    private boolean convertWXC; //是否进行公众号转换
    /**
     * Used only on the JSWEB_SHARE route.
     */
    private JSShareBean jsShareBean;//JS分享的类
    /**
     * Used by the WeChat web and JS web routes.
     */
    private int channel;//h5网页分享需要的参数
    /**
     * Sent in Getui events and as the expert name on the QA route.
     */
    private String expertName;
    /**
     * Each show flag counts as on only when it equals 1; the int default of 0 hides the item. This
     * one puts POSTER first in the share row.
     */
    private int showPoster;//是否展示海报按钮
    /**
     * Adds REPORT at the end of the function row.
     */
    private int showReport;//是否展示举报按钮
    /**
     * Adds HOME first in the function row.
     */
    private int showBackHome;//是否展示，1展示，0不展示
    private int showRefresh;//是否展示，1展示，0不展示
    private int showCollect;//是否展示，1展示，0不展示
    /**
     * This field and the four below it are read only by the QA_SHARE route.
     */
    private String expertId;
    private String questionID;
    private String questionType;
    private String price;
    private String expertQANum;
    /**
     * Sent whole to the poster screen; it is null if never set, and the intent then carries null.
     */
    private ResourceBean resourceBean;


    public ResourceBean getResourceBean() {
        return resourceBean;
    }

    public void setResourceBean(ResourceBean resourceBean) {
        this.resourceBean = resourceBean;
    }

    public int getShowPoster() {
        return showPoster;
    }

    public void setShowPoster(int showPoster) {
        this.showPoster = showPoster;
    }

    public int getShowReport() {
        return showReport;
    }

    public void setShowReport(int showReport) {
        this.showReport = showReport;
    }

    public int getShowBackHome() {
        return showBackHome;
    }

    public void setShowBackHome(int showBackHome) {
        this.showBackHome = showBackHome;
    }

    public int getShowRefresh() {
        return showRefresh;
    }

    public void setShowRefresh(int showRefresh) {
        this.showRefresh = showRefresh;
    }

    public int getShowCollect() {
        return showCollect;
    }

    public void setShowCollect(int showCollect) {
        this.showCollect = showCollect;
    }

    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }


    public int getVoidType() {
        return voidType;
    }

    public void setVoidType(int voidType) {
        this.voidType = voidType;
    }

    public AppUserRecord.ObjType getObjType() {
        return objType;
    }

    public void setObjType(AppUserRecord.ObjType objType) {
        this.objType = objType;
    }

    public int getChannel() {
        return channel;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public boolean isConvertWXC() {
        return convertWXC;
    }

    public void setConvertWXC(boolean convertWXC) {
        this.convertWXC = convertWXC;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAnchorpersonId() {
        return anchorpersonId;
    }

    public void setAnchorpersonId(String anchorpersonId) {
        this.anchorpersonId = anchorpersonId;
    }

    public String getCorrelateId() {
        return correlateId;
    }

    public void setCorrelateId(String correlateId) {
        this.correlateId = correlateId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getQuestionID() {
        return questionID;
    }

    public void setQuestionID(String questionID) {
        this.questionID = questionID;
    }

    public String getQuestionType() {
        return questionType;
    }

    public void setQuestionType(String questionType) {
        this.questionType = questionType;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getExpertQANum() {
        return expertQANum;
    }

    public void setExpertQANum(String expertQANum) {
        this.expertQANum = expertQANum;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public JSShareBean getJsShareBean() {
        return jsShareBean;
    }

    public void setJsShareBean(JSShareBean jsShareBean) {
        this.jsShareBean = jsShareBean;
    }

    /**
     * Serializable so that the poster intent can carry it, together with its anchor list.
     */
    public static class ResourceBean implements Serializable {
        private String resourceTitle, resourceDes, resourceCover, linkUrl, columnTime;
        private int count, uniqueType;
        private List<AnchorpersonListEntity> anchorList;

        public int getUniqueType() {
            return uniqueType;
        }

        public void setUniqueType(int uniqueType) {
            this.uniqueType = uniqueType;
        }

        public String getResourceTitle() {
            return resourceTitle;
        }

        public void setResourceTitle(String resourceTitle) {
            this.resourceTitle = resourceTitle;
        }

        public String getResourceDes() {
            return resourceDes;
        }

        public void setResourceDes(String resourceDes) {
            this.resourceDes = resourceDes;
        }

        public String getResourceCover() {
            return resourceCover;
        }

        public void setResourceCover(String resourceCover) {
            this.resourceCover = resourceCover;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<AnchorpersonListEntity> getAnchorList() {
            return anchorList;
        }

        public void setAnchorList(List<AnchorpersonListEntity> anchorList) {
            this.anchorList = anchorList;
        }

        public String getColumnTime() {
            return columnTime;
        }

        public void setColumnTime(String columnTime) {
            this.columnTime = columnTime;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }
    }
}
