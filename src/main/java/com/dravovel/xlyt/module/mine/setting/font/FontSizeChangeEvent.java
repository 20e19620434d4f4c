/*
 * EventBus message for a font size change; FontSizeChangeActivity sets only needRefresh before
 * posting it, so index stays 0 there.
 */
package com.dravovel.xlyt.module.mine.setting.font;

public class FontSizeChangeEvent {
    private boolean needRefresh;
    private int index;

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isNeedRefresh() {
        return needRefresh;
    }

    public void setNeedRefresh(boolean needRefresh) {
        this.needRefresh = needRefresh;
    }
}
