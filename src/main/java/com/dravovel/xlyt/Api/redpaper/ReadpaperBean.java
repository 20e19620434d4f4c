/*
 * Holds text values, one int and a list of nested per-user entries, each behind getter and setter
 * pairs, on top of AppBaseBean's state. Each ReadpaperUser entry carries four text values.
 */
package com.dravovel.xlyt.Api.redpaper;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.ImgListBean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so changing the fields breaks reading instances serialized
 * earlier.
 */
public class ReadpaperBean extends AppBaseBean implements Serializable {

    private String adLinkUrl;
    private String integralAlias;
    private String redgiftbagName;
    /**
     * The only int field; it reads 0 when never set, which cannot be told apart from an explicit
     * 0.
     */
    private int status;
    private String adLogoUrl;
    private String integral;
    /**
     * Serializing this bean serializes the list too, so the List implementation placed here must
     * itself be Serializable, because the interface type does not guarantee it.
     */
    private List<ReadpaperBean.ReadpaperUser> con;
    private String redgiftbagId;
    private String sendNum;

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }

    public String getIntegralAlias() {
        return integralAlias;
    }

    public void setIntegralAlias(String integralAlias) {
        this.integralAlias = integralAlias;
    }

    public String getRedgiftbagName() {
        return redgiftbagName;
    }

    public void setRedgiftbagName(String redgiftbagName) {
        this.redgiftbagName = redgiftbagName;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    /**
     * Returns the stored list itself, not a copy, so callers that modify it change this bean.
     */
    public List<ReadpaperBean.ReadpaperUser> getCon() {
        return con;
    }

    /**
     * Keeps the caller's reference, so later changes to that list show through getCon.
     */
    public void setCon(List<ReadpaperBean.ReadpaperUser> con) {
        this.con = con;
    }

    public String getRedgiftbagId() {
        return redgiftbagId;
    }

    public void setRedgiftbagId(String redgiftbagId) {
        this.redgiftbagId = redgiftbagId;
    }

    public String getSendNum() {
        return sendNum;
    }

    public void setSendNum(String sendNum) {
        this.sendNum = sendNum;
    }

    /**
     * Because the class is static, each entry holds no reference to an enclosing ReadpaperBean and
     * can be created and serialized on its own.
     */
    public static class ReadpaperUser implements Serializable {

        private String icon;
        private String nickName;
        private String createTime;
        /**
         * Text, like the outer integral field, so numeric use needs parsing with null handled.
         */
        private String integral;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
