package com.dravovel.xlyt.Api.User;

import java.io.Serializable;

public class UserMode implements Serializable {

    private String id;
    private String anchorpersonId;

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
}
