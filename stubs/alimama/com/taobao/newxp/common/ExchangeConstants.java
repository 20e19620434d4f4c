// Stand-in for the Alimama ad SDK's ExchangeConstants (com.taobao.newxp.common): switches of the welcome ad.
package com.taobao.newxp.common;

public class ExchangeConstants {
    public static boolean WELCOME_COUNTDOWN = false;
}
