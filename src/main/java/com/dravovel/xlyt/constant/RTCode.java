/*
 * Result codes held as compile-time int constants, so callers compile in the values; success is 1
 * and failure 0.
 */
package com.dravovel.xlyt.constant;

public class RTCode {
    public static final int SUCCESS = 1;//操作成功
    public static final int FAILED = 0;//操作失败
    public static final int KICK_OUT = 416;//被踢出
    public static final int BANNED = 417;//被禁言
    public static final int SIGN_OUT = 418;//签退.
}
