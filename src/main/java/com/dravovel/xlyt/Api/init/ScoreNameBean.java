/*
 * Holds a reply whose ObjectBean carries alias and address strings with plain getters and setters.
 * Its fields match AppInitDataBean.ObjectBean except that it has no companyUrl.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

/**
 * 获取我的积分别名bean
 */
public class ScoreNameBean extends AppBaseBean {
    /**
     * Every value of this bean lives in the nested object rather than on the bean itself, and the
     * object is null until it is set.
     */
    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * Not static, so a new instance needs an enclosing ScoreNameBean. virtualCurrencyAlias and
     * integralAlias are separate values with separate accessors.
     */
    public class ObjectBean{
        private String topPicUrl;// 播放页广告链接地址
        private String virtualCurrencyAlias;//积分别名
        private String signAddress;//签到地址
        private String guardIcon;//守护图标
        /**
         * 自定义积分
         */
        private String integralAlias;
        private String shortAudioPlateName;//口播版块别名

        public String getTopPicUrl() {
            return topPicUrl;
        }

        public void setTopPicUrl(String topPicUrl) {
            this.topPicUrl = topPicUrl;
        }

        public String getVirtualCurrencyAlias() {
            return virtualCurrencyAlias;
        }

        public void setVirtualCurrencyAlias(String virtualCurrencyAlias) {
            this.virtualCurrencyAlias = virtualCurrencyAlias;
        }

        public String getSignAddress() {
            return signAddress;
        }

        public void setSignAddress(String signAddress) {
            this.signAddress = signAddress;
        }

        public String getGuardIcon() {
            return guardIcon;
        }

        public void setGuardIcon(String guardIcon) {
            this.guardIcon = guardIcon;
        }

        public String getIntegralAlias() {
            return integralAlias;
        }

        public void setIntegralAlias(String integralAlias) {
            this.integralAlias = integralAlias;
        }

        public String getShortAudioPlateName() {
            return shortAudioPlateName;
        }

        public void setShortAudioPlateName(String shortAudioPlateName) {
            this.shortAudioPlateName = shortAudioPlateName;
        }
    }
}
