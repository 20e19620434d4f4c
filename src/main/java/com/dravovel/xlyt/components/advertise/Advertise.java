/*
 * One ad slot of the older ad setup, as stored per position (home splash, feeds, banners): the
 * slot id to request, the ad id, and its type ("0" native, "1" feed).
 */
package com.dravovel.xlyt.components.advertise;

import java.io.Serializable;

public class Advertise implements Serializable {
    private String slotId;
    private String adId;
    private String type;

    public String getSlotId() {
        return slotId;
    }

    public String getAdId() {
        return adId;
    }

    public String getType() {
        return type;
    }
}
