package com.dravovel.xlyt.Api.sms;

/**
 * SMS template types. The server takes the numeric codes themselves (VerifyCodeActivity sends the
 * raw code it was started with), e.g. 1001 register, 1002 reset password, 1006 bind, 1008 unbind,
 * 1011 code login, 1016 account verification.
 */
public class SMSType {

    /**
     * The type sent with sendSMS/checkSMS for the given code.
     */
    public static String getSMSType(String code) {
        return code;
    }
}
