/*
 * Wraps a list of classification entries, each a ClassifyItemBean holding name, logo and id
 * strings and an integer status, all set and read through plain accessors.
 */
package com.dravovel.xlyt.Api.classify;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ClassificationBean extends AppBaseBean implements Serializable {

    /**
     * The list reference is stored and returned as is; it is null until setCon runs.
     */
    private List<ClassificationBean.ClassifyItemBean> con;

    public List<ClassificationBean.ClassifyItemBean> getCon() {
        return con;
    }

    public void setCon(List<ClassificationBean.ClassifyItemBean> con) {
        this.con = con;
    }

    public static class ClassifyItemBean implements Serializable {

        private String name;
        private String logo;
        private String id;
        /**
         * Reads 0 when never set, the same as an explicit 0.
         */
        private int status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
