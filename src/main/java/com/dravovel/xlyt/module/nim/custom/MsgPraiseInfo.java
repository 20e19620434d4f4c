package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of the praise action: the room's new like total.
 */
public class MsgPraiseInfo {
    private String total;


    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
