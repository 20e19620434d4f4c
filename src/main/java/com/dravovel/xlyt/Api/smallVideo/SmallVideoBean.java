/*
 * Pages of videos: a list of VideosBean items from the video package plus an int currentPage,
 * which reads 0 until setCurrentPage is called.
 */
package com.dravovel.xlyt.Api.smallVideo;

import com.dravovel.xlyt.Api.video.bean.VideosBean;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class SmallVideoBean extends AppBaseBean implements Serializable {

    private List<VideosBean> con;
    private int currentPage;

    public List<VideosBean> getCon() {
        return con;
    }

    public void setCon(List<VideosBean> con) {
        this.con = con;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }
}
