/*
 * Carries the details of a recalled IM message: its time tag, sender account, room and text. All
 * four are set and read through plain accessors, and toString prints every field for logging.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgRecallInfo {

    private long recallImTimeTag;//消息时间标记

    private String recallImAccid;//NIM 云信Userid

    private String recallImRoomId;//NIM 云信房间ID

    private String recallImMsgContent;//消息内容


    public long getRecallImTimeTag() {
        return recallImTimeTag;
    }

    public void setRecallImTimeTag(long recallImTimeTag) {
        this.recallImTimeTag = recallImTimeTag;
    }

    public String getRecallImAccid() {
        return recallImAccid;
    }

    public void setRecallImAccid(String recallImAccid) {
        this.recallImAccid = recallImAccid;
    }

    public String getRecallImRoomId() {
        return recallImRoomId;
    }

    public void setRecallImRoomId(String recallImRoomId) {
        this.recallImRoomId = recallImRoomId;
    }

    public String getRecallImMsgContent() {
        return recallImMsgContent;
    }

    public void setRecallImMsgContent(String recallImMsgContent) {
        this.recallImMsgContent = recallImMsgContent;
    }


    /**
     * String fields are wrapped in single quotes and print as null when unset, while the time tag
     * prints as a bare number.
     */
    @Override
    public String toString() {
        return "MsgRecallInfo{" +
                "recallImTimeTag=" + recallImTimeTag +
                ", recallImAccid='" + recallImAccid + '\'' +
                ", recallImRoomId='" + recallImRoomId + '\'' +
                ", recallImMsgContent='" + recallImMsgContent + '\'' +
                '}';
    }
}
