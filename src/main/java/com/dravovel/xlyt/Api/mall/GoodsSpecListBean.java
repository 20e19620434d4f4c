/*
 * Response wrapper listing the spec groups of goods. Each ConBean has a numeric specId, a display
 * specName and the list of GoodsSpecValueBean options under it.
 */
package com.dravovel.xlyt.Api.mall;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class GoodsSpecListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Serializable because the outer list holds these and is serialized with it.
     */
    public static class ConBean implements Serializable {

        private String specName;
        private List<GoodsSpecValueBean> specValue;
        /**
         * specId is long and defaults to 0 when absent; each value's specValueId is also long.
         */
        private long specId;

        public String getSpecName() {
            return specName;
        }

        public void setSpecName(String specName) {
            this.specName = specName;
        }

        public List<GoodsSpecValueBean> getSpecValue() {
            return specValue;
        }

        public void setSpecValue(List<GoodsSpecValueBean> specValue) {
            this.specValue = specValue;
        }

        public long getSpecId() {
            return specId;
        }

        public void setSpecId(long specId) {
            this.specId = specId;
        }
    }
}
