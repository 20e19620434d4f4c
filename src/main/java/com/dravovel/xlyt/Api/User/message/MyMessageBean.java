package com.dravovel.xlyt.Api.User.message;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class MyMessageBean extends AppBaseBean implements Serializable {

    private List<MyMessageBean.myMessageItem> con;
    private int currentPage;
    private int totalPage;

    public List<MyMessageBean.myMessageItem> getCon() {
        return con;
    }

    public void setCon(List<MyMessageBean.myMessageItem> con) {
        this.con = con;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public static class myMessageItem implements Serializable {

        private String icon;
        private String title;
        private String content;
        private String createTime;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
