/*
 * Holds the reply that RedpaperApi.getRedpaper parses from the getRedGiftBag endpoint, adding
 * red-paper and anchor fields to the base fields of AppBaseBean; it is a plain getter and setter
 * holder with no logic.
 */
package com.dravovel.xlyt.Api.redpaper;

import com.dravovel.xlyt.model.AppBaseBean;

public class GetRedpaperBean extends AppBaseBean {

    private String redgiftbagName;
    private String adLinkUrl;
    private String adLogoUrl;
    private String anchorIcon;
    private String anchorName;
    /**
     * Kept as an int here, while RedpaperApi.sendRedpaper and getRedpaperHistory pass
     * redgiftbagType as a String, so callers convert between the two, e.g. String.valueOf(2) gives
     * "2".
     */
    private int redgiftbagType;
    private int status;
    /**
     * An int here, but ReadpaperHistoryItem stores integral as a String, so values from the two
     * beans need conversion before they can be compared.
     */
    private int integral;
    private String integralAlias;

    /**
     * A String here, whereas ReadpaperHistoryItem.redgiftbagId is an int, so matching a received
     * red paper against history entries needs a conversion, and a null id cannot be parsed.
     */
    private String redgiftbagId;

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getIntegralAlias() {
        return integralAlias;
    }

    public void setIntegralAlias(String integralAlias) {
        this.integralAlias = integralAlias;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRedgiftbagName() {
        return redgiftbagName;
    }

    public void setRedgiftbagName(String redgiftbagName) {
        this.redgiftbagName = redgiftbagName;
    }

    public String getAdLinkUrl() {
        return adLinkUrl;
    }

    public void setAdLinkUrl(String adLinkUrl) {
        this.adLinkUrl = adLinkUrl;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public void setAdLogoUrl(String adLogoUrl) {
        this.adLogoUrl = adLogoUrl;
    }

    public String getAnchorIcon() {
        return anchorIcon;
    }

    public void setAnchorIcon(String anchorIcon) {
        this.anchorIcon = anchorIcon;
    }

    public String getAnchorName() {
        return anchorName;
    }

    public void setAnchorName(String anchorName) {
        this.anchorName = anchorName;
    }

    public int getRedgiftbagType() {
        return redgiftbagType;
    }

    public void setRedgiftbagType(int redgiftbagType) {
        this.redgiftbagType = redgiftbagType;
    }

    public String getRedgiftbagId() {
        return redgiftbagId;
    }

    public void setRedgiftbagId(String redgiftbagId) {
        this.redgiftbagId = redgiftbagId;
    }
}
