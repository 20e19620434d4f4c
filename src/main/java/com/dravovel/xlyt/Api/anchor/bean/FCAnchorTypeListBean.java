/*
 * Holds a list of type entries in `con`, each ConBean pairing a display name with a typeId; both
 * are Strings stored as given.
 */
package com.dravovel.xlyt.Api.anchor.bean;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class FCAnchorTypeListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String name;
        /**
         * typeId is not checked for uniqueness, so a list with repeated ids is kept as is.
         */
        private String typeId;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }
    }
}
