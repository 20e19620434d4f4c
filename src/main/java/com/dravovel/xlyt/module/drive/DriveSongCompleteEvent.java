/*
 * Holds one needLoadNewList flag, false until set, with a plain getter and setter and no other
 * state.
 */
package com.dravovel.xlyt.module.drive;

public class DriveSongCompleteEvent {
    private boolean needLoadNewList;

    public boolean isNeedLoadNewList() {
        return needLoadNewList;
    }

    public void setNeedLoadNewList(boolean needLoadNewList) {
        this.needLoadNewList = needLoadNewList;
    }
}
