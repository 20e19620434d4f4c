/*
 * Holds integer codes 0 to 5 for notification actions, plus an intent action string and the extra
 * key name "actionId".
 */
package com.dravovel.xlyt.constant;

public class NoticeConstant {

    public final static int ACTION_GO_PLAY = 0;
    public final static int ACTION_CLOSE_ID = 1;
    public final static int ACTION_PREV_ID = 2;
    public final static int ACTION_NEXT_ID = 3;
    public final static int ACTION_PLAY_ID = 4;
    public final static int ACTION_PAUSE_ID = 5;
    public static String INTENT_ACTION = "INTENT_ACTION_com.dravovel.xlyt";

    public static final String TAG_ACTION_ID = "actionId";
}
