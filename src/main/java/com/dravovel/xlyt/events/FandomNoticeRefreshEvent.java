/*
 * Carries a notice refresh: an int refresh flag, the notice ID and a delete flag. Until set, these
 * read as 0, null and false.
 */
package com.dravovel.xlyt.events;

public class FandomNoticeRefreshEvent {
    private int isRefresh;
    private String  noticeId;
    private boolean isDelete;
    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
    public boolean isDelete() {
        return isDelete;
    }

    /**
     * Writes the field isDelete, which shares its name with the boolean-style getter.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }
    public int getIsRefresh() {
        return isRefresh;
    }

    public void setIsRefresh(int isRefresh) {
        this.isRefresh = isRefresh;
    }

}
