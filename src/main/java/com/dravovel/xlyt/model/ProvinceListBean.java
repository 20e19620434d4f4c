/*
 * Reply of the province list request: one ConBean per province that has radio stations.
 */
package com.dravovel.xlyt.model;

import java.io.Serializable;
import java.util.List;

public class ProvinceListBean extends AppBaseBean {
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public static class ConBean implements Serializable {
        private String provinceName;

        public String getProvinceName() {
            return provinceName;
        }
    }
}
