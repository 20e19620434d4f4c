/*
 * Response wrapper for a list of ListenNewsBean items plus paging and position data. currentPage
 * is an int that stays 0 when never set, and turnId and listenNewId are strings stored as given.
 */
package com.dravovel.xlyt.Api.news;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class ListenNewsListBean extends AppBaseBean implements Serializable {

    /**
     * ListenNewsBean is used without an import, so it resolves to a class in this same package.
     */
    private List<ListenNewsBean> con;
    private String turnId;
    private int currentPage;
    private String listenNewId;

    public List<ListenNewsBean> getCon() {
        return con;
    }

    public void setCon(List<ListenNewsBean> con) {
        this.con = con;
    }

    public String getTurnId() {
        return turnId;
    }

    public void setTurnId(String turnId) {
        this.turnId = turnId;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public String getListenNewId() {
        return listenNewId;
    }

    public void setListenNewId(String listenNewId) {
        this.listenNewId = listenNewId;
    }
}
