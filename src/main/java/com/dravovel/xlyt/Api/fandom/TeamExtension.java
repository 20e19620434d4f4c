/*
 * Extends AppBaseBean with a leader id and a list of admin ids.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TeamExtension extends AppBaseBean implements Serializable {

    /**
     * Starts as an empty ArrayList, so getAdminList returns null only if setAdminList was given
     * null.
     */
    private List<String> adminList = new ArrayList<>();
    private String leaderId;

    public List<String> getAdminList() {
        return adminList;
    }

    public void setAdminList(List<String> adminList) {
        this.adminList = adminList;
    }

    public String getLeaderId() {
        return leaderId;
    }

    public void setLeaderId(String leaderId) {
        this.leaderId = leaderId;
    }
}
