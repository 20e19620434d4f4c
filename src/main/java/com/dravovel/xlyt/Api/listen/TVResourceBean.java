/*
 * Carries a list of TVResourceItem entries under AppBaseBean, each with a resource name, url, icon
 * and id as strings. The shape resembles TVDemandBean.TVDemandItem, but the field names differ,
 * for example resourceUrl against playUrl, so the two item types cannot be swapped.
 */
package com.dravovel.xlyt.Api.listen;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class TVResourceBean extends AppBaseBean implements Serializable {

    private List<TVResourceBean.TVResourceItem> con;

    public List<TVResourceBean.TVResourceItem> getCon() {
        return con;
    }

    public void setCon(List<TVResourceBean.TVResourceItem> con) {
        this.con = con;
    }

    /**
     * Every field is a nullable string, and the class has only the implicit no-argument
     * constructor, so items are filled through the setters one field at a time.
     */
    public static class TVResourceItem implements Serializable {

        private String resourceName;
        private String resourceUrl;
        private String resourceIcon;
        private String resourceId;

        public String getResourceName() {
            return resourceName;
        }

        public void setResourceName(String resourceName) {
            this.resourceName = resourceName;
        }

        public String getResourceUrl() {
            return resourceUrl;
        }

        public void setResourceUrl(String resourceUrl) {
            this.resourceUrl = resourceUrl;
        }

        public String getResourceIcon() {
            return resourceIcon;
        }

        public void setResourceIcon(String resourceIcon) {
            this.resourceIcon = resourceIcon;
        }

        public String getResourceId() {
            return resourceId;
        }

        public void setResourceId(String resourceId) {
            this.resourceId = resourceId;
        }
    }
}
