/*
 * Defines the parameter key names and the numeric result codes used in responses. The codes are
 * grouped into general errors, user-account errors in the 40000 range, and authentication errors
 * in the 400 range.
 */
package com.solvitor.sdk.constant;

public class YConstant {
    //keys
    public static final String KEY_PROVIDE_CODE = "providerCode"; //服务商
    public static final String KEY_PLATFORM_CODE = "equipmentSource"; //平台代码
    public static final String KEY_VERSION_CODE = "version"; //版本号


    //code
    public static final int CODE_ERROR = 2; //错误
    public static final int CODE_ERROR_AUDIT = 4; //待审核


    public static final int CODE_ERROR_USER_UNLOGIN = 40001; //用户未登录
    public static final int CODE_ERROR_USER_UNREGISTER = 40002; //用户未注册
    public static final int CODE_ERROR_USER_PASSWORD_ERROR = 40003; //用户密码错误

    public static final int CODE_ERROR_AUTH_FAIL = 401; // 未认证
    public static final int CODE_ERROR_AUTH_METHOD_INVALID = 405; //方法无效
    public static final int CODE_ERROR_AUTH_TIMEOUT = 406; //认证超时


}
