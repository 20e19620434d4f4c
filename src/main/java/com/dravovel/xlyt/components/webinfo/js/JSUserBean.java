/*
 * The answer to a web page's getUserInfo call: the signed-in user, with the user id encrypted.
 */
package com.dravovel.xlyt.components.webinfo.js;

/**
 * Adds the signed-in user's fields to the inherited code and message; its own fields have setters
 * only, so code here can fill them in but never read them back.
 */
public class JSUserBean extends JSResultBean {
    private String userId;
    private String userName;
    private String avatar;
    private String mobile;
    private String originId;
    private int role;
    private int isAuth;

    /**
     * Stores the id exactly as passed and does not encrypt it, so the caller must hand over the
     * already-encrypted value.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOriginId(String originId) {
        this.originId = originId;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public void setIsAuth(int isAuth) {
        this.isAuth = isAuth;
    }
}
