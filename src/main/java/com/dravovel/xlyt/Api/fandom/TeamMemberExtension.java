/*
 * Extends AppBaseBean with a nickname and an icon String, each reachable only through plain
 * accessors. It has the same two fields as TeamMsgExtension, but the classes are unrelated types.
 */
package com.dravovel.xlyt.Api.fandom;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

public class TeamMemberExtension extends AppBaseBean implements Serializable {

    private String nickName;
    private String icon;

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
