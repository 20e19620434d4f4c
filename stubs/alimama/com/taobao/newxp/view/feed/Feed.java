// Stand-in for the Alimama ad SDK's Feed (com.taobao.newxp.view.feed): an incubated feed ad (never made: there is no ad).
package com.taobao.newxp.view.feed;

import android.content.Context;

import com.taobao.newxp.Promoter;

import java.util.ArrayList;
import java.util.List;

public class Feed {
    private final String slotId;
    private final List<Promoter> promoters = new ArrayList<>();

    Feed(String slotId) {
        this.slotId = slotId;
    }

    public String getSlotId() {
        return slotId;
    }

    public List<Promoter> getPromoters() {
        return promoters;
    }

    public void clickOnPromoter(Context context, Promoter promoter) {
    }

    public void reportImpression(Context context, Promoter promoter) {
    }
}
