package com.dravovel.xlyt.components.advertise;

/**
 * Stand-in for the older ad service client (an ad service is not rebuilt here). A slot request
 * answers "no ad" (null) to the listener at once, so every caller takes its no-ad path; show and
 * click reports are dropped.
 */
public class GetAdvertiseHttp {

    private GetAdvertiseHttpListener getAdvertiseHttpListener;

    public void setGetAdvertiseHttpListener(GetAdvertiseHttpListener getAdvertiseHttpListener) {
        this.getAdvertiseHttpListener = getAdvertiseHttpListener;
    }

    /** Asks for the ad of a slot; the stand-in has none. */
    public void SendGetAdvertise(String slotId) {
        if (getAdvertiseHttpListener != null) {
            getAdvertiseHttpListener.setBean(null);
        }
    }

    /** Reports an ad's "show" or "click" with its bid; the stand-in sends nothing. */
    public static void SendAD_SLOT_REST(String slotId, String planId, String action, String bid) {
    }

    public interface GetAdvertiseHttpListener {
        void setBean(AdvertiseBean advertiseBean);
    }
}
