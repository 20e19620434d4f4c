/*
 * Response shape for a service menu: on top of AppBaseBean it carries a list of ConBean entries,
 * each a flat set of String fields for a name, type, link, icon, id and further markers. Both
 * levels implement Serializable. Java serialization needs that for every object in the graph, so
 * the list implementation held in con must also be serializable at runtime.
 */
package com.dravovel.xlyt.Api.serviceMenu;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ServiceMenuBean extends AppBaseBean implements Serializable {

    /**
     * Null until setCon is called. The getter returns this same list reference, so callers that
     * change it change the bean.
     */
    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    /**
     * Static nested, so entries can exist without an outer ServiceMenuBean. Every field is a
     * String, id included, and defaults to null.
     */
    public static class ConBean implements Serializable {

        private String serviceName;
        private String serviceType;
        private String linkUrl;
        private String linkName;
        private String serviceIcon;
        private String id;
        private String activeType;
        private String appletId;

        public String getServiceName() {
            return serviceName;
        }

        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        public String getServiceType() {
            return serviceType;
        }

        public void setServiceType(String serviceType) {
            this.serviceType = serviceType;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public void setLinkUrl(String linkUrl) {
            this.linkUrl = linkUrl;
        }

        public String getLinkName() {
            return linkName;
        }

        public void setLinkName(String linkName) {
            this.linkName = linkName;
        }

        public String getServiceIcon() {
            return serviceIcon;
        }

        public void setServiceIcon(String serviceIcon) {
            this.serviceIcon = serviceIcon;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getActiveType() {
            return activeType;
        }

        public void setActiveType(String activeType) {
            this.activeType = activeType;
        }

        public String getAppletId() {
            return appletId;
        }

        public void setAppletId(String appletId) {
            this.appletId = appletId;
        }
    }
}
