/*
 * Payment method codes as strings; each combined balance code is the single-method code followed
 * by "0".
 */
package com.dravovel.xlyt.constant;

public class PayType {
    public static String BALANCE = "0";//余额支付.
    public static String ALIPAY = "1";//支付宝支付.
    public static String WXPAY = "2";//微信支付.

    public static String BALANCE_ALIPAY = "10";//余额+支付宝
    public static String BALANCE_WXPAY = "20";//余额+微信

}
