/*
 * Holds the reply type of NimDao.createUser: the accid and token pair sits in the nested entity
 * object, reached through getEntity().
 */
package com.dravovel.xlyt.Api.nim.mode;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class NimUserBean extends AppBaseBean implements Serializable {

    /**
     * entity stays null until setEntity runs, so getEntity().getAccid() would throw a
     * NullPointerException; check entity first.
     */
    private EntityBean entity;

    public EntityBean getEntity() {
        return entity;
    }

    public void setEntity(EntityBean entity) {
        this.entity = entity;
    }

    /**
     * NimBean has the same accid and token fields as EntityBean but is a separate type, so one
     * cannot be assigned to the other.
     */
    public static class NimBean implements Serializable {

        private String accid;
        private String token;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    public static class EntityBean implements Serializable {

        private String accid;
        private String token;

        public String getAccid() {
            return accid;
        }

        public void setAccid(String accid) {
            this.accid = accid;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
