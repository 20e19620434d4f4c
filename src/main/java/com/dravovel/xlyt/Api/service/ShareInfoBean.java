/*
 * Holds a parsed share-configuration response: the inherited AppBaseBean fields plus one ShareInfo
 * under object. ShareInfo carries QQ and WeChat titles, descriptions and logo addresses, along
 * with friend-circle and space texts. The title and description getters never return null or an
 * empty string and substitute a fixed fallback text instead. The logo and other text getters
 * return the stored value as is.
 */
package com.dravovel.xlyt.Api.service;

import android.text.TextUtils;

import com.dravovel.xlyt.model.AppBaseBean;

public class ShareInfoBean extends AppBaseBean {

    /**
     * Null until set; callers must check it before reading any ShareInfo field.
     */
    private ShareInfo object;

    public ShareInfo getObject() {
        return object;
    }

    public void setObject(ShareInfo object) {
        this.object = object;
    }

    /**
     * A non-static inner class, so creating one from outside requires an enclosing ShareInfoBean
     * instance.
     */
    public class ShareInfo {
        /**
         * qqDescription : QQ分享描述
         * qqLogo : QQ分享图片地址
         * qqTitle : QQ分享标题
         * shareFriend : 分享朋友圈描述
         * shareSpace : 分享空间描述
         * weiDescription : 微信分享描述
         * weiLogo : 微信分享图片地址
         * weiTitle : 微信分享标题
         */

        private String qqDescription;
        private String qqLogo;
        private String qqTitle;
        private String shareFriend;
        private String shareSpace;
        private String weiDescription;
        private String weiLogo;
        private String weiTitle;

        public String getQqDescription() {
            // TextUtils.isEmpty treats both null and "" as empty, so either case yields the
            // fallback text. getQqTitle, getWeiDescription and getWeiTitle follow the same rule.
            return TextUtils.isEmpty(qqDescription)?"喜欢听":qqDescription;
        }

        public void setQqDescription(String qqDescription) {
            this.qqDescription = qqDescription;
        }

        public String getQqLogo() {
            // No fallback here: a missing logo is returned as stored, which may be null or empty.
            return qqLogo;
        }

        public void setQqLogo(String qqLogo) {
            this.qqLogo = qqLogo;
        }

        public String getQqTitle() {
            return TextUtils.isEmpty(qqTitle)?"喜欢听":qqTitle;
        }

        public void setQqTitle(String qqTitle) {
            this.qqTitle = qqTitle;
        }

        public String getShareFriend() {
            // Returned unchanged, unlike the title and description getters, so null is possible.
            return shareFriend;
        }

        public void setShareFriend(String shareFriend) {
            this.shareFriend = shareFriend;
        }

        public String getWeiDescription() {
            return TextUtils.isEmpty(weiDescription)?"喜欢听":weiDescription;
        }

        public void setWeiDescription(String weiDescription) {
            this.weiDescription = weiDescription;
        }

        public String getWeiLogo() {
            return weiLogo;
        }

        public void setWeiLogo(String weiLogo) {
            this.weiLogo = weiLogo;
        }

        public String getWeiTitle() {
            return TextUtils.isEmpty(weiTitle)?"喜欢听":weiTitle;
        }

        public void setWeiTitle(String weiTitle) {
            this.weiTitle = weiTitle;
        }

        public String getShareSpace() {
            return shareSpace;
        }

        public void setShareSpace(String shareSpace) {
            this.shareSpace = shareSpace;
        }
    }
}
