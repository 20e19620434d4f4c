package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;
import java.io.Serializable;
import java.util.List;

public class TeamExtension extends AppBaseBean implements Serializable {

    private List<AdminBean> adminList;
    private String leaderId;

    public List<AdminBean> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<AdminBean> adminList) {
        this.adminList = adminList;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }

    public static class AdminBean implements Serializable {

        // TODO method equals(String) | (?DemoCache.getAccount()))
    }
}
