/*
 * Initial-data response: alongside the AppBaseBean fields it carries an ObjectBean of app-wide
 * strings, such as the site address, display aliases for virtual currency and points, and the
 * short-audio section name, plus a SkinBean in appSkinPo. Every member is a plain field with a
 * getter and setter and no logic.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.module.mine.skins.model.SkinBean;

public class AppInitDataBean extends AppBaseBean {

    private ObjectBean object;
    /**
     * Skin settings sit beside object, not inside it, and are read separately through
     * getAppSkinPo.
     */
    private SkinBean appSkinPo;

    public SkinBean getAppSkinPo() {
        return appSkinPo;
    }

    public void setAppSkinPo(SkinBean appSkinPo) {
        this.appSkinPo = appSkinPo;
    }

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    /**
     * ObjectBean is a non-static inner class, so each instance holds a reference to an enclosing
     * AppInitDataBean, and code outside must create one as outer.new ObjectBean().
     */
    public class ObjectBean {
        private String companyUrl; //官网
        private String topPicUrl;  //乐听今天小喇叭图片
        private String signAddress;
        private String guardIcon;
        private String virtualCurrencyAlias;   //虚拟币
        private String integralAlias;   //积分
        private String shortAudioPlateName;   //短音频板块名称


        public String getCompanyUrl() {
            return companyUrl;
        }

        public void setCompanyUrl(String companyUrl) {
            this.companyUrl = companyUrl;
        }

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
