/*
 * Holds the new-message count reply. It has totals for subscribed album songs and for activities,
 * an int entity, and a con list of NewMsgItem entries that each give a count for one message type.
 */
package com.dravovel.xlyt.Api.User.message;

import com.dravovel.xlyt.model.AppBaseBean;

import java.util.List;

public class NewMsgBean extends AppBaseBean {
    /**
     * Every int counter here stays 0 until set.
     */
    private int subAlbumSongNum;

    public int getSubAlbumSongNum() {
        return subAlbumSongNum;
    }

    public void setSubAlbumSongNum(int subAlbumSongNum) {
        this.subAlbumSongNum = subAlbumSongNum;
    }

    private int activityNum;

    private int entity;
    /**
     * Null until set. Each NewMsgItem pairs a type with its messageNum, so one reply can report
     * counts for several types.
     */
    private List<NewMsgItem> con;

    public int getActivityNum() {
        return activityNum;
    }

    public void setActivityNum(int activityNum) {
        this.activityNum = activityNum;
    }

    public int getEntity() {
        return entity;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    public List<NewMsgItem> getCon() {
        return con;
    }

    public void setCon(List<NewMsgItem> con) {
        this.con = con;
    }

    public static class NewMsgItem {
        private int messageNum;
        private int type;

        public int getMessageNum() {
            return messageNum;
        }

        public void setMessageNum(int messageNum) {
            this.messageNum = messageNum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
