package com.dravovel.xlyt.module.nim.custom;

/**
 * Team notice of a member change in a fan circle: who (IM account and nick name), what (an OptionType name) and, for a mute, how long.
 */
public class MsgOptionInfo {
    private String userAccid;
    private String nickName;
    private String type;
    private String day;


    public String getUserAccid() {
        return userAccid;
    }

    public void setUserAccid(String userAccid) {
        this.userAccid = userAccid;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public enum OptionType {
        JOIN,
        QUIT,
        KICK_OUT,
        MUTE
    }
}
