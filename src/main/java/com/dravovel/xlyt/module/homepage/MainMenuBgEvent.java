/*
 * Holds one mutable needChange flag, defaulting to false, behind a plain getter and setter.
 */
package com.dravovel.xlyt.module.homepage;

public class MainMenuBgEvent {
    boolean needChange;

    public boolean isNeedChange() {
        return needChange;
    }

    public void setNeedChange(boolean needChange) {
        this.needChange = needChange;
    }
}
