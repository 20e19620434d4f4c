/*
 * Three enums, each holding a fixed code string that toString returns instead of the constant
 * name. For MsgType the codes equal the names. For ActionType and NoticeType they are numeric
 * strings.
 */
package com.dravovel.xlyt.module.nim.custom;

public class CustomMsgType {
    public enum MsgType {
        notice("notice"),
        data("data"),
        action("action");

        private String type;

        MsgType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }


    /**
     * String conversion of a constant yields its code, for example String.valueOf(praise) gives
     * "203", not "praise".
     */
    public enum ActionType {
        praise("203"),
        follow("208"),
        reward("209"),
        rtc("217"),
        fandom("218"),
        onLineNum("219"),
        endVideoLive("220"),
        recallIM("222"),
        imageTextLive("223"),
        deleteImageTextLive("224"),
        startVideoLive("225"),
        imageTextTabSwitch("226"),
        editImageText("227"),
        topImageText("228");

        private String type;

        ActionType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }


    /**
     * Only one notice kind is defined, and timer converts to "1".
     */
    public enum NoticeType {
        timer("1");

        private String type;

        NoticeType(String type) {
            this.type = type;
        }

        @Override
        public String toString() {
            return type;
        }
    }

}
