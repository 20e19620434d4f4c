/*
 * The fixed fields of the page statistics DataCollectSDK sends when a page closes: the address of
 * the behaviour server, this device's id, the app's code (its provider code) and source type (2,
 * Android). They are read when this class is first used, after the app has set up its server
 * addresses and device id. IMEI, IP and region are not collected and go out empty.
 */
package com.dravovel.xlyt.components.useraction;

import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;

public class DataCollectConstant {
    public static String baseURL = HttpClentLinkNet.User_Behavior;
    public static String UUID = Constants.UNIQUE_ID;
    public static long applicationCode = Long.parseLong(HttpClentLinkNet.providerCode);
    public static long sourceType = 2;
    public static String imei = "";
    public static String ip = "";
    public static String regionName = "";
}
