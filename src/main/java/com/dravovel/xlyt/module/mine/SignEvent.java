package com.dravovel.xlyt.module.mine;

/**
 * Posted on the EventBus after a daily sign-in: bSign tells that the user is signed, where tells which
 * page sent it (0 the mine pages, 1 the others), so a page ignores its own post.
 */
public class SignEvent {
    private boolean bSign;
    private int where;

    public boolean isbSign() {
        return bSign;
    }

    public void setbSign(boolean bSign) {
        this.bSign = bSign;
    }

    public int getWhere() {
        return where;
    }

    public void setWhere(int where) {
        this.where = where;
    }
}
