// Stand-in for the Alimama ad SDK's LargeImage (com.taobao.newxp.view.largeimage): an incubated large-picture ad (never made: there is no ad).
package com.taobao.newxp.view.largeimage;

import android.content.Context;

import com.taobao.newxp.Promoter;

import java.util.ArrayList;
import java.util.List;

public class LargeImage {
    private final List<Promoter> promoters = new ArrayList<>();

    LargeImage() {
    }

    public List<Promoter> getPromoters() {
        return promoters;
    }

    public DataService getDataService(Context context) {
        return new DataService();
    }

    /** Reports clicks and impressions of the ad (nothing to report without the ad service). */
    public static class DataService {
        public void clickOnPromoter(Context context, Promoter promoter) {
        }

        public void reportImpression(Promoter promoter) {
        }
    }
}
