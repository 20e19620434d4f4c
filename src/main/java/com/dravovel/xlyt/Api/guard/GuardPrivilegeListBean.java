/*
 * Carries a list of ConBean entries under AppBaseBean, each with three strings for a name, a
 * description and a cover.
 */
package com.dravovel.xlyt.Api.guard;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class GuardPrivilegeListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        /**
         * The field names spell privilage as written and the accessors use that spelling too, so
         * renaming a field means renaming its getter, its setter and every caller.
         */
        private String privilageName;
        private String privilageDescribe;
        private String privilageCover;

        public String getPrivilageName() {
            return privilageName;
        }

        public void setPrivilageName(String privilageName) {
            this.privilageName = privilageName;
        }

        public String getPrivilageDescribe() {
            return privilageDescribe;
        }

        public void setPrivilageDescribe(String privilageDescribe) {
            this.privilageDescribe = privilageDescribe;
        }

        public String getPrivilageCover() {
            return privilageCover;
        }

        public void setPrivilageCover(String privilageCover) {
            this.privilageCover = privilageCover;
        }
    }
}
