/*
 * Where the user came from and what is playing, kept for the behaviour reports: the page area that
 * opened the player (WHERE: 1 recommend, 2 radio, 3 classify), the names of the position and the
 * category level, the column, program and resource playing, whether it was opened from a live
 * room, and the ids of the listen-time record the server returned.
 */
package com.dravovel.xlyt.components.useraction;

public class TrackerPath {
    public static int WHERE;
    public static String POSITION_NAME = "-";
    public static String CLASSIFY_LEVEL_NAME = "-";
    public static String columnId;
    public static String programId;
    public static String resourceId;
    public static String type;
    public static boolean isFromLiveRoom;
    public static String recordId;
    public static String timesId;
}
