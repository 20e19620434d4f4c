/*
 * Reply bean for entering an anchor's fan group: the base reply plus one nested AnchorFandomBean.
 * That nested bean holds the group id, a numeric status and a GiftBean with gift details, as in
 * the sample reply documented inside it.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.model.AppBaseBean;

public class FandomEntryBean extends AppBaseBean {
    /**
     * Stored in a field named object, but the accessors expose it as the anchor fan group.
     */
    private AnchorFandomBean object;

    public AnchorFandomBean getAnchorFandom() {
        return object;
    }

    public void setAnchorFandom(AnchorFandomBean object) {
        this.object = object;
    }

    public static class AnchorFandomBean {
        /**
         * giftInfo : {"giftName":"玫瑰花","giftType":"1","giftKind":"1","giftId":"a47edf0060e143cb8a84b13a6512c8c1","giftWorth":"20"}
         * fandomId : 35de4209eeeb479d97ee7af124a46609
         * status : 2
         */

        private GiftBean giftInfo;
        private String fandomId;
        /**
         * A primitive int, so it reads 0 whenever it was never set.
         */
        private int status;

        public GiftBean getGiftInfo() {
            return giftInfo;
        }

        public void setGiftInfo(GiftBean giftInfo) {
            this.giftInfo = giftInfo;
        }

        public String getFandomId() {
            return fandomId;
        }

        public void setFandomId(String fandomId) {
            this.fandomId = fandomId;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
}
}
