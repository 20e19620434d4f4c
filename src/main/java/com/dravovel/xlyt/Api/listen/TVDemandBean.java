/*
 * Carries a list of TVDemandItem entries under AppBaseBean, each with a logo url, name, play url,
 * id and duration, all strings with plain accessors.
 */
package com.dravovel.xlyt.Api.listen;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class TVDemandBean extends AppBaseBean implements Serializable {

    /**
     * Null until set; the outer bean adds nothing to the list, so the order is whatever setCon
     * received.
     */
    private List<TVDemandItem> con;

    public List<TVDemandItem> getCon() {
        return con;
    }

    public void setCon(List<TVDemandItem> con) {
        this.con = con;
    }

    public static class TVDemandItem implements Serializable {

        private String logoUrl;
        private String name;
        private String playUrl;
        private String id;
        /**
         * A string, not a number, so sorting or summing durations needs parsing first; as text,
         * "90" sorts after "100".
         */
        private String duration;

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public void setPlayUrl(String playUrl) {
            this.playUrl = playUrl;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDuration() {
            return duration;
        }

        public void setDuration(String duration) {
            this.duration = duration;
        }
    }
}
