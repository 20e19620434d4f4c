/*
 * Holds a list of background music entries in `con`. Each ConBean keeps a url, name, icon and id
 * as set, plus a boolean select flag. The list and its items are returned by reference, so
 * toggling select on an item from getCon changes the bean's own data.
 */
package com.dravovel.xlyt.Api.audioedit;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class BgMusicListBean extends AppBaseBean implements Serializable {

    private List<ConBean> con;

    public List<ConBean> getCon() {
        return con;
    }

    public void setCon(List<ConBean> con) {
        this.con = con;
    }

    public static class ConBean implements Serializable {

        private String url;
        private String name;
        private String icon;
        /**
         * Defaults to false. Nothing here clears the other items when one is set, so keeping a
         * single selection is up to the caller.
         */
        private boolean select;
        private String id;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }
}
