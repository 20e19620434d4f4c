/*
 * Wraps a single anchor record: unlike the list beans beside it, the outer class holds one
 * AnchorEntity in `entity` rather than a list. AnchorEntity stores profile text, image links,
 * broadcast ids and several int and String flags exactly as set, with no checks or derived values.
 * Callers read entity first and must handle null, since it stays null until setEntity runs.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class AnchorInfo extends AppBaseBean implements Serializable {

    /**
     * getEntity returns this same object, so changes made through it are visible to every holder
     * of this AnchorInfo.
     */
    private AnchorInfo.AnchorEntity entity;

    public AnchorInfo.AnchorEntity getEntity() {
        return entity;
    }

    public void setEntity(AnchorInfo.AnchorEntity entity) {
        this.entity = entity;
    }

    /**
     * Static nested type, so it can be built and filled without an AnchorInfo and attached later
     * through setEntity.
     */
    public static class AnchorEntity implements Serializable {

        private String anchorpersonPic;
        private String bgUrl;
        private String anchorpersonId;
        private String anchorpersonName;
        private String fansNickName;
        private String anchorzoneModelType;
        private String broadcastId;
        /**
         * isFollow is an int here but a String in AnchorListBean.AnchorBean, so code that moves a
         * follow value between the two beans must convert it.
         */
        private int isFollow;
        /**
         * focusIcon and unfocusIcon are two separate links kept side by side. Nothing here picks
         * between them based on isFollow, so that choice is the caller's.
         */
        private String focusIcon;
        private String unfocusIcon;
        private String broadcastName;
        /**
         * fansNum is an int with no lower bound enforced. It reads 0 both when unset and when set
         * to 0.
         */
        private int fansNum;
        private String broadcastModel;
        private String levelIcon;
        /**
         * switchStatus is a String, unlike the int flags beside it, so comparisons need equals and
         * a null check rather than ==.
         */
        private String switchStatus;
        private String fandomName;
        /**
         * isTelevisionAnchor and ifHasLive are ints that default to 0. No value set here is
         * validated, so any int can be stored.
         */
        private int isTelevisionAnchor;
        private int ifHasLive;

        public String getAnchorpersonPic() {
            return anchorpersonPic;
        }

        public void setAnchorpersonPic(String anchorpersonPic) {
            this.anchorpersonPic = anchorpersonPic;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public void setBgUrl(String bgUrl) {
            this.bgUrl = bgUrl;
        }

        public String getAnchorpersonId() {
            return anchorpersonId;
        }

        public void setAnchorpersonId(String anchorpersonId) {
            this.anchorpersonId = anchorpersonId;
        }

        public String getAnchorpersonName() {
            return anchorpersonName;
        }

        public void setAnchorpersonName(String anchorpersonName) {
            this.anchorpersonName = anchorpersonName;
        }

        public String getFansNickName() {
            return fansNickName;
        }

        public void setFansNickName(String fansNickName) {
            this.fansNickName = fansNickName;
        }

        public String getAnchorzoneModelType() {
            return anchorzoneModelType;
        }

        public void setAnchorzoneModelType(String anchorzoneModelType) {
            this.anchorzoneModelType = anchorzoneModelType;
        }

        public String getBroadcastId() {
            return broadcastId;
        }

        public void setBroadcastId(String broadcastId) {
            this.broadcastId = broadcastId;
        }

        public int getIsFollow() {
            return isFollow;
        }

        public void setIsFollow(int isFollow) {
            this.isFollow = isFollow;
        }

        public String getFocusIcon() {
            return focusIcon;
        }

        public void setFocusIcon(String focusIcon) {
            this.focusIcon = focusIcon;
        }

        public String getUnfocusIcon() {
            return unfocusIcon;
        }

        public void setUnfocusIcon(String unfocusIcon) {
            this.unfocusIcon = unfocusIcon;
        }

        public String getBroadcastName() {
            return broadcastName;
        }

        public void setBroadcastName(String broadcastName) {
            this.broadcastName = broadcastName;
        }

        public int getFansNum() {
            return fansNum;
        }

        public void setFansNum(int fansNum) {
            this.fansNum = fansNum;
        }

        public String getBroadcastModel() {
            return broadcastModel;
        }

        public void setBroadcastModel(String broadcastModel) {
            this.broadcastModel = broadcastModel;
        }

        public String getLevelIcon() {
            return levelIcon;
        }

        public void setLevelIcon(String levelIcon) {
            this.levelIcon = levelIcon;
        }

        public String getSwitchStatus() {
            return switchStatus;
        }

        public void setSwitchStatus(String switchStatus) {
            this.switchStatus = switchStatus;
        }

        public String getFandomName() {
            return fandomName;
        }

        public void setFandomName(String fandomName) {
            this.fandomName = fandomName;
        }

        public int getIsTelevisionAnchor() {
            return isTelevisionAnchor;
        }

        public void setIsTelevisionAnchor(int isTelevisionAnchor) {
            this.isTelevisionAnchor = isTelevisionAnchor;
        }

        public int getIfHasLive() {
            return ifHasLive;
        }

        public void setIfHasLive(int ifHasLive) {
            this.ifHasLive = ifHasLive;
        }
    }
}
