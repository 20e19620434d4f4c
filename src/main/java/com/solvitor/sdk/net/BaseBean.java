/*
 * Common head of every JSON reply: rt is the result code (1 = success, see YConstant for the
 * others) and des the server's message. YRequest routes a reply to onResultOk or onResultError by
 * rt, and CallBack shows des when an error is not handled by the caller.
 */
package com.solvitor.sdk.net;

import java.io.Serializable;

public class BaseBean implements Serializable {
    private int rt;
    private String des;

    public int getRt() {
        return rt;
    }

    public void setRt(int rt) {
        this.rt = rt;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }
}
