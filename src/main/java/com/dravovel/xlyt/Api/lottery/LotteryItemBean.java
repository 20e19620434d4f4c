/*
 * Holds a single int code, 0 until set; LotteryResultBean uses this class as the element type of
 * its conditionList.
 */
package com.dravovel.xlyt.Api.lottery;

import java.io.Serializable;

public class LotteryItemBean implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
