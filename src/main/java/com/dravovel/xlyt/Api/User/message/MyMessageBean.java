package com.dravovel.xlyt.Api.User.message;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class MyMessageBean extends AppBaseBean implements Serializable {

    private List<MyMessageBean.myMessageItem> con;
    private String currentPage;
    private String totalPage;

    public List<MyMessageBean.myMessageItem> getCon() {
        return con;
    }

    public void setCon(List<MyMessageBean.myMessageItem> con) {
        this.con = con;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
    }

    public String getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(String totalPage) {
        this.totalPage = totalPage;
    }

    public static class myMessageItem implements Serializable {

    }
}
