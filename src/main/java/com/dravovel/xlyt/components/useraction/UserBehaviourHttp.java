/*
 * Static helpers that report user actions to the server, mostly by passing their arguments
 * straight to the CountBehaviorApi singleton. Only liveListenTimeRecord keeps state. A first call
 * with an empty recordId creates a listen-time record. Its success callback saves the returned ids
 * in TrackerPath and remembers the user, column and program in static fields. Later calls that
 * pass a recordId reuse those remembered values, so an update always describes the same record as
 * the first upload.
 */
package com.dravovel.xlyt.components.useraction;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.countBehavior.CountBehaviorApi;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.live.mode.LiveListenTimeBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * 用户行为记录
 *
 */
public class UserBehaviourHttp {

    /**
     * 直播、点播状态
     */
    public static final String STATUS_VIDEO_LIVE = "0";
    /**
     * Status values passed to countVideo to tell a live stream ("0") from a replay ("1").
     */
    public static final String STATUS_VIDEO_REPLAY = "1";


    /**
     * 上传用户操作行为标识符
     */
    public static final String VIDEO_CLICK_COUNT = "2";   //点击量
    /**
     * The VIDEO_ and PROGRAM_ codes are separate numbering schemes that overlap. For example, "5"
     * means praise in the video set but click count in the program set, so a code is only
     * meaningful with the API it belongs to.
     */
    public static final String VIDEO_EXIT_COUNT = "3";   //退出量
    public static final String VIDEO_COMMENT = "4";   //评论数
    public static final String VIDEO_PRAISE = "5";   //点赞数
    public static final String VIDEO_VOTE = "6";   //投票数
    public static final String VIDEO_FLOWER = "7";   //献花数
    public static final String VIDEO_GIFT = "8";   //礼品数

    public static final String PROGRAM_FLOWER = "1";   //献花数
    public static final String PROGRAM_CLICK_COUNT = "5";   //点击量
    public static final String PROGRAM_COMMENT = "8";   //评论数
    public static final String PROGRAM_PRAISE = "9";   //点赞数
    public static final String PROGRAM_VOTE = "10";   //投票数
    public static final String PROGRAM_GIFT = "11";   //礼品数

    /**
     * Snapshot from the last successful first upload in liveListenTimeRecord. It is written only
     * in that callback and read by later update calls.
     */
    private static String oldUserId;
    private static String oldColumnId;
    private static String oldProgramId;
    /**
     * Shared static rather than local. Each liveListenTimeRecord call overwrites it, and the
     * success callback uses a copy taken when the upload starts.
     */
    private static String appUserId;

    public static void User_App(String appId, Context context){
        CountBehaviorApi.getInstance().countApp(context, appId);
    }
    public static void User_Freq(String objId, String objType,String appUserId){
        CountBehaviorApi.getInstance().countFreq(objId, objType,appUserId);
    }

    public static void User_Album(String objId, String objType,String appUserId){
        CountBehaviorApi.getInstance().countAlbum(objId, objType,appUserId);
    }

    public static void User_Single(String objId, String objType,String appUserId,String columnId,String programId){
        CountBehaviorApi.getInstance().countSingle(objId, objType,appUserId,columnId,programId);
    }

    public static void User_News(String objId, String objType,String appUserId){
        CountBehaviorApi.getInstance().countNews(objId, objType,appUserId);
    }

    public static void User_Modules(String objId, String objType,String appUserId){
        CountBehaviorApi.getInstance().countModules(objId, objType,appUserId);
    }

    public static void User_Duration(String objId, String objType,String appUserId,String durationTime){
        CountBehaviorApi.getInstance().countDuration(objId, objType,appUserId,durationTime);
    }

    /**
     * Besides the program count, the same id, type and user are also sent as a frequency count, so
     * one call produces two reports.
     */
    public static void User_Program(String objId, String objType,String appUserId,String columnId, String programId){
        CountBehaviorApi.getInstance().countProgram(objId, objType,appUserId, columnId,programId);
        User_Freq(objId,objType,appUserId);
    }

    public static void countVideo(String videoId, String columnId, String programId,String status) {
        CountBehaviorApi.getInstance().countVideo(videoId, columnId,programId, status);
    }

    public static void uploadTokenException(int exceptionCode,String msg) {
        CountBehaviorApi.getInstance().playerException(exceptionCode, msg);
    }

    /**
     * Only the two video kinds are remapped before sending: VIDEO_LIVE becomes 7 and VIDEO_MEDIA
     * becomes 8. Every other objType is passed through unchanged.
     */
    public static void User_Share(String objId, String objName, String objUrl, String objImage,int objType,int way){
        if (objType==AppUserRecord.ObjType.VIDEO_LIVE.getType()){
            objType = 7;
        }else if (objType==AppUserRecord.ObjType.VIDEO_MEDIA.getType()){
            objType = 8;
        }
        CountBehaviorApi.getInstance().countShare(objId, objName,objUrl, objImage,objType,way);
    }

    public static void liveRecord(String backId, String referId, String columnId, int status) {
        // Guests are identified by the device-wide Constants.UNIQUE_ID instead of an account id.
        String userId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;
        LiveInteractiveApi api = new LiveInteractiveApi();
        api.record(userId,backId,referId,columnId,status);
    }

    /**
     * 上传听看时长
     * @param ctx
     * @param columnId
     * @param programId
     * @param time
     * @param recordId //新录入收听记录 传空  更新时传递id
     * @param resourceId
     * @param timesId
     * @param type
     */
    public static void liveListenTimeRecord(Context ctx, String columnId, String programId, long time, String recordId,String resourceId,String timesId, String type) {
        // The current user is resolved first. For an update it may be replaced below by the user
        // who created the record.
        appUserId = UserInfo.isLogin() ? UserInfo.getBase().getAppUserId() : Constants.UNIQUE_ID;

        // An update needs a successful earlier first upload, because oldUserId is dereferenced
        // here. If the user logged in or out since then, the original id is kept so the record
        // stays with its creator.
        if (!TextUtils.isEmpty(recordId)) {
            if (!oldUserId.equals(appUserId)){
                appUserId = oldUserId;//用户登录 、退出 登录
            }
        }

        // On update, the caller's columnId and programId are ignored in favour of the ones saved
        // at creation.
        if (!TextUtils.isEmpty(recordId)) {
            columnId = oldColumnId;
            programId = oldProgramId;
        }

        YLog.e("liveListenTimeRecord : columnId = " + columnId + " ,programId = " + programId + " ,listenTime = " + time + " ,recordId = " + recordId + " ,resourceId = " + resourceId + " ,timesId = " + timesId + " ,type = " + type);
        LiveInteractiveApi api = new LiveInteractiveApi();
        // Effectively final copies are needed because columnId and programId may be reassigned
        // above, and the anonymous callback can only capture unchanged locals.
        String finalColumnId = columnId;
        String finalProgramId = programId;
        String finalAppUserId = appUserId;
        api.uploadListenTime(ctx, appUserId, columnId, String.valueOf(time), programId, recordId, "", resourceId, timesId,type, new AppCallBack<LiveListenTimeBean>(ctx) {
            @Override
            public void onResultOk(LiveListenTimeBean obj) {
                super.onResultOk(obj);
                // State is saved only after a creating upload. Successful updates leave
                // TrackerPath and the snapshot fields as they are.
                if (TextUtils.isEmpty(recordId)) {
                    TrackerPath.recordId = obj.getId();
                    TrackerPath.timesId = obj.getTimesId();
                    oldUserId = finalAppUserId;
                    oldColumnId = finalColumnId;
                    oldProgramId = finalProgramId;
                }
            }

        });
    }
}
