/*
 * Holds key and value string pairs in a list under AppBaseBean rather than in a map, so finding a
 * key means scanning con, and duplicate keys stay side by side.
 */
package com.dravovel.xlyt.Api.init;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SystemSwitchBean extends AppBaseBean implements Serializable {

    private List<SystemSwitchBean.ConBean> con;

    public List<SystemSwitchBean.ConBean> getCon() {
        return con;
    }

    public void setCon(List<SystemSwitchBean.ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String key;
        /**
         * Always text, so numeric or on/off values must be parsed by the caller.
         */
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
