/*
 * Holds the state of the chat room that is currently open as static fields, which the room
 * activities and their views read and write. init() puts every field back to its default, so it
 * must run before a new room fills them in. The String fields start as null, but init sets them to
 * "". getAnchorPersonList converts the shared anchor list into entities, and the three predicates
 * classify roomType.
 */
package com.dravovel.xlyt.module.live.chatroom;

import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;

import java.util.ArrayList;
import java.util.List;

public class ChatConstant {
    /**
     * Room type code read by the predicates below: 11 and 21 count as UGC, 1 and 11 as XL, and 3
     * as vertical, so 11 is both UGC and XL.
     */
    public static int roomType = 1;
    /**
     * 直播间ID
     */
    public static String roomId;
    public static String ugcRoomId;
    public static String ugcShareUrl;
    public static String columnId;
    public static List<ColumnAnchorInfo.ColumnAnchorBean> anchorDataList = new ArrayList<>();
    public static String programId;
    public static String status = "2";
    public static String broadcastId;
    public static String lotteryId;
    public static boolean isSubscribed = false;
    /**
     * 直播 点播切换
     */
    public static boolean switchStatus = false;
    /**
     * 0=回看播放、1=直播播放、2=点播播放
     */
    public static int videoStatus = 0;

    /**
     * UGC模式， 是否进入直播间成功
     */
    public static boolean enterUGCRoomSuccess = false;

    /**
     * ugc模式，是否显示徽章
     */
    public static int showBadge = 0;
    /**
     * 专辑名称
     */
    public static String columnName = "";

    public static boolean showRTCBtn = false;

    public static void init() {
        roomType = 1;
        roomId = "";
        ugcRoomId = "";
        ugcShareUrl = "";
        columnId = "";
        // The list is cleared in place rather than replaced, so any code holding this list
        // instance also sees it empty.
        anchorDataList.clear();
        programId = "";
        status = "2";
        broadcastId = "";
        lotteryId = "";
        isSubscribed = false;
        switchStatus = false;
        videoStatus = 0;
        enterUGCRoomSuccess = false;
        showBadge = 0;
        showRTCBtn = false;
        columnName = "";

    }

    /**
     * Builds a fresh list on each call, copying only the id, name and picture of each anchor; an
     * empty anchorDataList gives an empty list.
     */
    public static List<AnchorpersonListEntity> getAnchorPersonList(){
        List<AnchorpersonListEntity> list = new ArrayList<>();
        for (int i = 0; i < anchorDataList.size(); i++) {
            AnchorpersonListEntity entity = new AnchorpersonListEntity();
            entity.setAnchorpersonId(anchorDataList.get(i).getAnchorpersonId());
            entity.setAnchorpersonName(anchorDataList.get(i).getAnchorpersonName());
            entity.setAnchorpersonPic(anchorDataList.get(i).getAnchorpersonPic());
            list.add(entity);
        }
        return list;
    }

    public static boolean isUGCRoom(){
        return roomType == 11 || roomType == 21;
    }

    public static boolean isXLRoom(){
        return roomType == 11 || roomType == 1;
    }

    public static boolean isVerticalRoom(){
        return roomType == 3;
    }

}
