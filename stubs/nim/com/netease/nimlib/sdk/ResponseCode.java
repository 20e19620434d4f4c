// Stand-in for NetEase NIM's ResponseCode (com.netease.nimlib.sdk): the result codes this stand-in gives.
package com.netease.nimlib.sdk;

public class ResponseCode {
    public static final int RES_SUCCESS = 200;
    public static final int RES_EPASSWORD = 302;
    public static final int RES_ENONEXIST = 404;
    public static final int RES_TEAM_ENACCESS = 802;
    public static final int RES_TEAM_ENOT_EXIST = 803;
    public static final int RES_TEAM_ENOT_MEMBER = 804;
    public static final int RES_TEAM_APPLY_SUCCESS = 808;
    public static final int RES_TEAM_ALREADY_IN = 809;
    public static final int RES_EXCEPTION = 1000;
}
