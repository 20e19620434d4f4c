package com.dravovel.xlyt.components.advertise;

import java.io.Serializable;

/**
 * One ad answered for a slot of the older ad service: its slot and plan, picture, target URL,
 * name and bids (reported back with each "show" and "click").
 */
public class AdvertiseBean implements Serializable {

    private String slot_id;
    private String ad_plan_ID;
    private String ad_plan_name;
    private String ad_pic_url;
    private String ad_url;
    private String cpc_Bid;
    private String cpm_Bid;

    public String getSlot_id() {
        return slot_id;
    }

    public String getAd_plan_ID() {
        return ad_plan_ID;
    }

    public String getAd_plan_name() {
        return ad_plan_name;
    }

    public String getAd_pic_url() {
        return ad_pic_url;
    }

    public String getAd_url() {
        return ad_url;
    }

    public String getCpc_Bid() {
        return cpc_Bid;
    }

    public String getCpm_Bid() {
        return cpm_Bid;
    }
}
