/*
 * The share a web page asks for (setShareConfig): the link, its title, description and picture.
 */
package com.dravovel.xlyt.util.js;

public class JSShareBean extends JSBaseBean {
    private String link;
    private String title;
    private String desc;
    private String img;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImg() {
        return img;
    }
}
