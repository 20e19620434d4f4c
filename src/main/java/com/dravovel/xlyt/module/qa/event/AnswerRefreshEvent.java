/*
 * Carries a count for the expert page's tabs: type 1 the answered total, type 0 the pending
 * total; minus asks it to drop the pending count by one after an answer.
 */
package com.dravovel.xlyt.module.qa.event;

import android.text.TextUtils;

public class AnswerRefreshEvent {
    private int type = -1;
    private int answerAccount;
    private boolean minus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAnswerAccount() {
        return answerAccount;
    }

    public void setAnswerAccount(int answerAccount) {
        this.answerAccount = answerAccount;
    }

    /** The pending total arrives as the list bean's count string. */
    public void setAnswerAccount(String answerAccount) {
        this.answerAccount = TextUtils.isEmpty(answerAccount) ? 0 : Integer.parseInt(answerAccount.trim());
    }

    public boolean isMinus() {
        return minus;
    }

    public void setMinus(boolean minus) {
        this.minus = minus;
    }
}
