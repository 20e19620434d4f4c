/*
 * A jump a web page asks for: the kind of page (type), its id, address, title, picture and title bar colour.
 */
package com.dravovel.xlyt.util.js;

public class JSJumpBean extends JSBaseBean {
    private String type;
    private String id;
    private String url;
    private String title;
    private String imgUrl;
    private String color;

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getColor() {
        return color;
    }
}
