/*
 * Start-screen setup of the older app: the splash picture and its link, the pop-up picture and
 * whether it shows (popState 1), the ad view kind ("0" none), the splash type (12 shop ad) and the
 * campaigns the splash can open.
 */
package com.dravovel.xlyt.common;

import java.io.Serializable;
import java.util.List;

public class PsBean implements Serializable {
    private String picAddress;
    private String urlInfo;
    private String urlName;
    private String popPic;
    private int popState;
    private String adView;
    private int type;
    private List<Campaing> campaing;

    public String getPicAddress() {
        return picAddress;
    }

    public String getUrlInfo() {
        return urlInfo;
    }

    public String getUrlName() {
        return urlName;
    }

    public String getPopPic() {
        return popPic;
    }

    public int getPopState() {
        return popState;
    }

    public String getAdView() {
        return adView;
    }

    public int getType() {
        return type;
    }

    public List<Campaing> getCampaing() {
        return campaing;
    }

    public static class Campaing implements Serializable {
        private int id;
        private String conent;
        private String cover;

        public int getId() {
            return id;
        }

        public String getConent() {
            return conent;
        }

        public String getCover() {
            return cover;
        }
    }
}
