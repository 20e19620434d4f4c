package com.dravovel.xlyt.components.download;

/**
 * One song to download, kept in the download table (DownloadDBHelpler, one row per song id): what it is, where it
 * comes from, its state (1 loading, 2 waiting, 3 paused, 4 complete; a new task waits for the queue) and how many
 * bytes there are, have come, and had come when it was paused.
 */
public class DownloadTask {
    private int id;
    private String songId;
    private String name;
    private String picUrl;
    private String playUrl;
    private String columnId;
    private String columnName;
    private String describe;
    private int state = 2;
    private long totalSize;
    private long progressSize;
    private long breakSize;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getProgressSize() {
        return progressSize;
    }

    public void setProgressSize(long progressSize) {
        this.progressSize = progressSize;
    }

    public long getBreakSize() {
        return breakSize;
    }

    public void setBreakSize(long breakSize) {
        this.breakSize = breakSize;
    }

    @Override
    public String toString() {
        return "DownloadTask{songId=" + songId + ", name=" + name + ", state=" + state + ", progress=" + progressSize
                + "/" + totalSize + "}";
    }
}
