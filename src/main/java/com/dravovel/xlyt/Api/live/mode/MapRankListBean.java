/*
 * Wraps one ObjectBean that pairs a rankName with a list of MapBroadcastBean entries, the same
 * entry type used by MapRadioListBean. The list keeps exactly the order in which it was set, since
 * nothing here sorts it. object, rankList and rankName are each null until their setters run.
 */
package com.dravovel.xlyt.Api.live.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MapRankListBean extends AppBaseBean implements Serializable {

    private ObjectBean object;

    public ObjectBean getObject() {
        return object;
    }

    public void setObject(ObjectBean object) {
        this.object = object;
    }

    public static class ObjectBean implements Serializable {

        private List<MapBroadcastBean> rankList;
        private String rankName;

        public List<MapBroadcastBean> getRankList() {
            return rankList;
        }

        public void setRankList(List<MapBroadcastBean> rankList) {
            this.rankList = rankList;
        }

        public String getRankName() {
            return rankName;
        }

        public void setRankName(String rankName) {
            this.rankName = rankName;
        }
    }
}
