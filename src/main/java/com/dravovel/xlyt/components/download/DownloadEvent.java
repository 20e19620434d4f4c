package com.dravovel.xlyt.components.download;

import java.util.List;

/**
 * The download list changed; the tasks as they are now.
 */
public class DownloadEvent {
    private List<DownloadTask> downloadTasks;

    public List<DownloadTask> getDownloadTasks() {
        return downloadTasks;
    }

    public void setDownloadTasks(List<DownloadTask> downloadTasks) {
        this.downloadTasks = downloadTasks;
    }
}
