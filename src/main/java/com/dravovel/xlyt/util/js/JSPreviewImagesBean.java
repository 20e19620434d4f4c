/*
 * Pictures a web page asks to show full screen, and the id of the one to start at.
 */
package com.dravovel.xlyt.util.js;

import com.dravovel.xlyt.model.ImgListBean;

import java.util.List;

public class JSPreviewImagesBean extends JSBaseBean {
    private List<ImgListBean> urls;
    private String current;

    public List<ImgListBean> getUrls() {
        return urls;
    }

    public String getCurrent() {
        return current;
    }
}
