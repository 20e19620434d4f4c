/*
 * Plain mutable holder for an album id and a page index range; it has no logic, and unset fields
 * stay null and 0.
 */
package com.dravovel.xlyt.module.single;

public class AlbumSyncEvent {
    private String albumId;
    private int maxPageIndex;
    private int minPageIndex;

    public String getAlbumId() {
        return albumId;
    }

    public void setAlbumId(String albumId) {
        this.albumId = albumId;
    }

    public int getMaxPageIndex() {
        return maxPageIndex;
    }

    public void setMaxPageIndex(int maxPageIndex) {
        this.maxPageIndex = maxPageIndex;
    }

    public int getMinPageIndex() {
        return minPageIndex;
    }

    public void setMinPageIndex(int minPageIndex) {
        this.minPageIndex = minPageIndex;
    }
}
