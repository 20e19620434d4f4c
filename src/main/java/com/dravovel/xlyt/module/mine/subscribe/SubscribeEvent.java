/*
 * Carries a subscription change to listeners. Four independent flags say whether an album or a
 * column was added or removed, and an album id may go with them. All flags default to false.
 * MySubscribeActivity reads only the two remove flags.
 */
package com.dravovel.xlyt.module.mine.subscribe;

/**
 * 专辑、栏目 订阅，取消订阅刷新事件
 */

public class SubscribeEvent {
    private boolean addAlbum;
    private boolean removeAlbum;
    private boolean addColumn;
    private boolean removeColumn;
    /**
     * Set and read only through its accessors; MySubscribeActivity does not read it.
     */
    private String albumId;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public boolean isAddAlbum() {
        return addAlbum;
    }

    public void setAddAlbum(boolean addAlbum) {
        this.addAlbum = addAlbum;
    }

    public boolean isAddColumn() {
        return addColumn;
    }

    public void setAddColumn(boolean addColumn) {
        this.addColumn = addColumn;
    }

    public boolean isRemoveAlbum() {
        return removeAlbum;
    }

    public void setRemoveAlbum(boolean removeAlbum) {
        this.removeAlbum = removeAlbum;
    }

    public boolean isRemoveColumn() {
        return removeColumn;
    }

    public void setRemoveColumn(boolean removeColumn) {
        this.removeColumn = removeColumn;
    }
}
