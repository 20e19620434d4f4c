package com.dravovel.xlyt.Api.User;

import java.io.Serializable;

public class UserMode implements Serializable {

    private String id;
    private String anchorpersonId;
    private int isSign;
    private String nickName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAnchorpersonId() {
        return anchorpersonId;
    }

    public void setAnchorpersonId(String anchorpersonId) {
        this.anchorpersonId = anchorpersonId;
    }

    public int getIsSign() {
        return isSign;
    }

    public void setIsSign(int isSign) {
        this.isSign = isSign;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
