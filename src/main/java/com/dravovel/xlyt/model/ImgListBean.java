/*
 * One picture of a list: its address, an id (the index or "0" when built by hand), its pixel size
 * when the server sends it, and the on-screen bounds of the thumbnail it was opened from, which
 * the image preview zooms out of. The bounds are a view-time value, so they are not serialized.
 * Lists of it are also parsed with fastjson, which fills the fields through the setters.
 */
package com.dravovel.xlyt.model;

import android.graphics.Rect;

import java.io.Serializable;

public class ImgListBean implements Serializable {
    private String url;
    private String id;
    private int width;
    private int height;
    private transient Rect bounds;

    public ImgListBean() {
    }

    public ImgListBean(String url, String id) {
        this.url = url;
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public Rect getBounds() {
        return bounds;
    }

    public void setBounds(Rect bounds) {
        this.bounds = bounds;
    }
}
