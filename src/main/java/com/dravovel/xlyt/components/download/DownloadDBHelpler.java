/*
 * Persists download tasks through one FinalDb, matching rows by song id in where clauses and
 * splitting them by state 4 into completed and queued tasks. The single helper is created lazily
 * and keeps the application context, so any Context can be passed to getInstance.
 */
package com.dravovel.xlyt.components.download;

import android.content.Context;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class DownloadDBHelpler {

    private static DownloadDBHelpler mInstance;
    private FinalDb db;
    private DownloadDBHelpler() {}
    private DownloadDBHelpler(Context context) {
        db = FinalDb.create(context.getApplicationContext());
    }
    public static DownloadDBHelpler getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new DownloadDBHelpler(context);
        }
        return mInstance;
    }

    /**
     * 转义where子句中字符串里的单引号
     */
    private static String escapeSql(String value) {
        // Doubling each single quote keeps it inside the quoted literal, e.g. it's becomes it''s,
        // so the id cannot end the string early in the where clauses below.
        return value == null ? null : value.replace("'", "''");
    }

    public void insert(DownloadTask task) {
        db.save(task);
    }

    public DownloadTask getTask(String songId) {
        // Only the first match is returned; a null or empty result gives null.
        List<DownloadTask> list = db.findAllByWhere(DownloadTask.class, "songId = '" + escapeSql(songId) + "'");
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    public void update(DownloadTask task) {
        db.update(task, "songId = '" + escapeSql(task.getSongId()) + "'");
    }

    public void delete(DownloadTask task) {
        db.deleteByWhere(DownloadTask.class, "songId = '" + escapeSql(task.getSongId()) + "'");
    }

    public List<DownloadTask> getAllTasks() {
        return db.findAll(DownloadTask.class);
    }

    public List<DownloadTask> getCompleteTasks() {
        return db.findAllByWhere(DownloadTask.class, "state = 4");
    }

    public List<DownloadTask> getQueueTasks() {
        return db.findAllByWhere(DownloadTask.class, "state != 4");
    }

    /**
     * Writes each in-memory task back one at a time with update; nothing is inserted here.
     */
    public void saveTasks(List<DownloadTask> tasks) {
        for (DownloadTask task : tasks) {
            db.update(task);
        }
    }
}
