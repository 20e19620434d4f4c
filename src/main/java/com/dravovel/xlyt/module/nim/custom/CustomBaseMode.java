package com.dravovel.xlyt.module.nim.custom;

/**
 * Remote extension of a custom chat-room message: msgType (notice, data or action), the action or data code, and the JSON content of the payload.
 */
public class CustomBaseMode {
    private String msgType;
    private int actionType;
    private int dataType;
    private String content;


    public String getMsgType() {
        return msgType;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public int getActionType() {
        return actionType;
    }

    public void setActionType(int actionType) {
        this.actionType = actionType;
    }

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
