/*
 * Event carrying one flag, whether the reply content is empty, with a getter and setter.
 */
package com.dravovel.xlyt.module.qa.event;

public class ReplyHideEvent {
    private boolean isContentEmpty;

    public boolean isContentEmpty() {
        return isContentEmpty;
    }

    public void setContentEmpty(boolean contentEmpty) {
        isContentEmpty = contentEmpty;
    }
}
