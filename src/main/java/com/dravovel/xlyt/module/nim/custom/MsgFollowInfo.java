package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of the follow action: the anchor and its new fan total.
 */
public class MsgFollowInfo {
    private String anchorId;
    private String total;


    public String getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(String anchorId) {
        this.anchorId = anchorId;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
