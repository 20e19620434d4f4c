package com.dravovel.xlyt.Api.User.bean;

import com.dravovel.xlyt.Api.User.UserMode;
import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;
import java.util.List;

public class LoginBean extends AppBaseBean implements Serializable {

    private String id;
    private String accessToken;
    private String refreshToken;
    private String verifyPhone;
    private List<UserMode> con;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getVerifyPhone() {
        return verifyPhone;
    }

    public void setVerifyPhone(String verifyPhone) {
        this.verifyPhone = verifyPhone;
    }

    public List<UserMode> getCon() {
        return con;
    }

    public void setCon(List<UserMode> con) {
        this.con = con;
    }
}
