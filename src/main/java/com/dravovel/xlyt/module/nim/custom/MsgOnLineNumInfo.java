/*
 * Holds a base number and a base multiple for an online count, with zero treated as an unset
 * multiple.
 */
package com.dravovel.xlyt.module.nim.custom;

public class MsgOnLineNumInfo {

    private int baseMultiple;
    private int baseNum;

    public int getBaseMultiple() {
        // Writes 1 back into the field, so a zero multiple never reaches callers.
        if (baseMultiple == 0){
            baseMultiple = 1;
        }
        return baseMultiple;
    }

    public void setBaseMultiple(int baseMultiple) {
        this.baseMultiple = baseMultiple;
    }

    public int getBaseNum() {
        return baseNum;
    }

    public void setBaseNum(int baseNum) {
        this.baseNum = baseNum;
    }
}
