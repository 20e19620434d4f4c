package com.dravovel.xlyt.constant;

import com.solvitor.sdk.pic.YPic;

public class HttpClentLinkNet {

    public static final String EVENT_ADDRESS = "/radio/coampaign_detail/";
    public static final String PHOTONEWS_ADDRESS = "/radio/news_detail/";
    public static final String VOTE_DETAIL = "radio/vote_detail";
    public static final String GAME_DETAIL = "radio/game_detail";
    /**
     * Renaming this SharedPreferences file makes values stored under the old name unreadable.
     */
    public static final String SHAREPREFERENCE_FILENAME = "framekelmssp_scyt_200";
    
    public static String BaseAddr = "";
    public static String User_Behavior = "";  //用户行为统计的地址
    public static String UMENG_SHARE_IP;
    public static String providerCode = "3010";
    public static String signup_address;

    //按环境类型切换服务地址
    public static void configEnvironment(String environmentType) {

        // Integer.valueOf throws NumberFormatException for null or non-numeric input. A number
        // other than 0 to 3 leaves every address unchanged. BaseAddr then stays empty, and
        // UMENG_SHARE_IP and signup_address stay null.
        switch (Integer.valueOf(environmentType)) {
            case 0: {
                BaseAddr = "http://203.0.113.10:8081" + "/newlhsrv/srv";
                User_Behavior = "http://203.0.113.10:8081/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://203.0.113.10:8081/bzyuntingActivity_new/share";
                signup_address = "http://203.0.113.10:8081/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 1: {
                BaseAddr = "https://hdapp.radio.example" + "/newlhsrv/srv";
                User_Behavior = "http://ad.radio.example/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://hdapp.radio.example/bzyuntingActivity_new/share";
                signup_address = "http://hdapp.radio.example/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 2: {
                BaseAddr = "https://xlapp.radio.example" + "/newlhsrv/srv";
                User_Behavior = "http://ad.radio.example/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://hdact.radio.example/bzyuntingActivity_new/share";
                signup_address = "http://hdact.radio.example/bzyuntingActivity_new/activity/signUp";
                break;
            }
            case 3: {
                // Only BaseAddr uses a different host and path here. The other three addresses
                // match case 0.
                BaseAddr = "http://203.0.113.20:8083" + "/xllhsrv/srv";
                User_Behavior = "http://203.0.113.10:8081/businessAnalysis/srv";
                UMENG_SHARE_IP = "http://203.0.113.10:8081/bzyuntingActivity_new/share";
                signup_address = "http://203.0.113.10:8081/bzyuntingActivity_new/activity/signUp";
                break;
            }
        }
    }

    /*
       切图设置
    */
    public static void configAppSetting() {

        //图片是否作圆角处理
        if ("1".equals("0")) {
            YPic.setRoundCorner(true);
        }
    }
}
