package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of the image-text tab switch action: status 1 shows the tab, any other value hides it.
 */
public class MsgImageTextLiveSwitchBean {
    private int status;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

}
