package com.dravovel.xlyt.components.download;

/**
 * A download task changed (state or progress).
 */
public class TaskChangeEvent {
    private DownloadTask task;

    public DownloadTask getTask() {
        return task;
    }

    public void setTask(DownloadTask task) {
        this.task = task;
    }
}
