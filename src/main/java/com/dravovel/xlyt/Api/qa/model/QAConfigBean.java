/*
 * Holds the QA configuration as a list of type and value pairs; finding the value for one type
 * means scanning con, and nothing here stops two entries sharing a type.
 */
package com.dravovel.xlyt.Api.qa.model;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class QAConfigBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        /**
         * type is an int, so an entry never given one reads as 0.
         */
        private int type;
        private String value;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
