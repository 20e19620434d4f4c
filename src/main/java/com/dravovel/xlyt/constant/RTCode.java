package com.dravovel.xlyt.constant;

public class RTCode {
    public static int SUCCESS = 1;//操作成功
    public static int FAILED = 0;//操作失败
    public static int KICK_OUT = 416;//被踢出
    public static int BANNED = 417;//被禁言
    public static int SIGN_OUT = 418;//签退.
}
