/*
 * Keeps the download queue in memory as taskList, reloaded from the database on each start
 * command, and runs at most one transfer at a time through a single ProgressDownloader. Queue
 * operations change task states (1 downloading, 2 waiting, 3 paused, 4 complete), and autoLoad
 * starts the first waiting task whenever none is downloading. Progress callbacks update sizes and
 * the database, and a finished transfer is marked complete before the next one starts. Every
 * change is posted through the static handler to EventBus, as a DownloadEvent for the whole list
 * or a TaskChangeEvent for one task. Other classes reach the service through mInstance, which
 * onStartCommand sets.
 */
package com.dravovel.xlyt.components.download;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.solvitor.sdk.net.ProgressDownloader;
import com.solvitor.sdk.net.ProgressResponseBody;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.Util;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

// 任务状态：1 下载中，2 等待下载，3 已暂停，4 已完成，5 下载失败
public class DownloadService extends Service {
    private static final String TAG = "DownloadService";
    private ProgressDownloader downloader;
    public static DownloadService mInstance;
    /**
     * Time of the last applied progress update; callbacks within 1500 ms of it are skipped unless
     * the transfer is done.
     */
    private long currentTime;
    private  List<DownloadTask> taskList = new ArrayList<>();
    /**
     * Both message kinds are posted to EventBus unchanged; going through the handler means
     * subscribers receive them on the handler's thread rather than the caller's.
     */
    private static Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0){
                EventBus.getDefault().post(msg.obj);
            }else if(msg.what==1){
                EventBus.getDefault().post(msg.obj);
            }
        }
    };


    @Override
    public void onCreate() {
        super.onCreate();
        Util.showNotification(this);
    }
    @Override
    public IBinder onBind(Intent arg0) {
        return null;
    }

    public static boolean isUrl(String url) {
        if (TextUtils.isEmpty(url))
            return false;
        // The prefix check ignores case, so values starting with HTTP or https pass and any other
        // scheme or a bare path is rejected.
        return url.toLowerCase(Locale.CHINA).startsWith("http");
    }

    public DownloadService getInstance() {
        if (mInstance == null) {
            mInstance = new DownloadService();
        }
        return mInstance;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Reloading on every start command replaces in-memory states not yet saved; START_STICKY
        // asks the system to recreate the service if it is killed.
        mInstance = this;
        currentTime = System.currentTimeMillis();
        initData();
        return START_STICKY;
    }
    /**
     * 初始化数据
     */
    public void initData() {
        taskList.clear();
        List<DownloadTask> list=DownloadDBHelpler.getInstance(this).getAllTasks();
        taskList.addAll(list);
    }
    /**
     * Restarts the first task still marked downloading; if there is none, autoLoad picks the first
     * waiting one.
     */
    public void restartAutoDownload() {
        boolean has = false;
        for (DownloadTask task : taskList) {
            if (task.getState() == 1) {
                download(task);
                has = true;
                break;
            }
        }
        if (!has) {
            autoLoad();
        }
    }
    private void download(DownloadTask task){
        Log.i(TAG,task.toString());
        if (!isUrl(task.getPlayUrl())){
            return;
        }
        //检查是否有网络
        if (!NetWorkUtil.hasNet(this)) {
            YToast.shortToast(this, "无网络，不可下载");
            Log.i(TAG, "无网络，不可下载");
            if (task.getState() == 1)
                task.setState(2);
            return;
        }

        // The task must already be in taskList, because getTask's result is used without a null
        // check; it is that list entry whose state becomes 1.
        final DownloadTask curTask = getTask(task.getSongId());
        curTask.setState(1);
        //开始下载
        File file = new File(FileUtils.getTaskPath(task));

        if (downloader!=null)
            downloader.pause();

        downloader = new ProgressDownloader(task.getPlayUrl(), file, new ProgressResponseBody.ProgressResponseListener() {
            @Override
            public void onResponseProgress(final long bytesRead, final long contentLength, final boolean done) {
                final long curTime = System.currentTimeMillis();
                // Example: with the last update at 10000 ms, a callback at 11000 ms is skipped and
                // one at 11600 ms is applied, after which 11600 becomes the new reference.
                if (curTime - currentTime > 1500 || done) {//设置1.5s刷新一次
                    YLog.i(System.currentTimeMillis()+"");
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            for (DownloadTask task : taskList) {
                                if (!task.getSongId().equals(curTask.getSongId()))
                                    continue;
                                // The counts start from the resume offset passed to download, so
                                // the offset is added back: with a break size of 1000, 500 bytes
                                // read of 3000 remaining give 1500 of 4000.
                                task.setTotalSize(contentLength + task.getBreakSize());//注意一定要加上断点的长度
                                task.setProgressSize(bytesRead + task.getBreakSize());//注意一定要加上断点的长度
                                if (done) {
                                    if (downloader != null) {
                                        downloader.pause();
                                    }
                                    // Marking the task complete before autoLoad lets autoLoad see
                                    // no downloading task and start the next waiting one.
                                    task.setState(4);
                                    autoLoad();
                                    notifySingleTask(task);
                                }
                                Log.i(TAG, "下载进度：" + task.getProgressSize() + "/" + task.getTotalSize() + "  state = " + task.getState());
                                DownloadDBHelpler.getInstance(DownloadService.this).update(task);
                                break;
                            }
                            notifyChange();
                            currentTime = curTime;
                        }
                    });
                }
            }
        });

        // Starts from the saved break size, so a paused or interrupted task continues from its
        // recorded progress.
        downloader.download(task.getBreakSize());

    }
    /**
     * The current transfer is demoted to waiting first, so autoLoad can resume it later.
     */
    public void startDownload(DownloadTask task) {
        resumeCurrent();
        download(task);
    }

    /**
     * 自动载入任务
     */
    public void autoLoad() {
        boolean has = hasProcessingTask(false);//是否有进行中的任务
        if (!has) {//没有的话，找出一个等待中的任务开始下载
            for (DownloadTask mTask : taskList) {
                if (mTask.getState() == 2) {
                    mTask.setState(1);
                    download(mTask);
                    break;
                }
            }
        }
        notifyChange();
    }
    public List<DownloadTask> getTasks() {
        return taskList;
    }
    /**
     * 是否有正在下载的任务
     * @param includeTask 是否包括等待下载的任务
     */
    public boolean hasProcessingTask(boolean includeTask) {
        for (DownloadTask mTask : taskList) {
            if (includeTask) {
                if (mTask.getState() == 2) {
                    return true;
                }
            }
            if (mTask.getState() == 1){
                return true;
            }

        }
        return false;
    }
    /**
     * Tasks with no song id, a duplicate id or a non-http play url are dropped silently; a valid
     * task is added, may start at once through autoLoad, and is then inserted into the database.
     */
    public void addToQueue(DownloadTask task) {
        if (TextUtils.isEmpty(task.getSongId()))
            return;
        if (checkInQueue(task.getSongId()))//防止重复
            return;
        if (!isUrl(task.getPlayUrl()))//播放地址不是Url直接丢弃
            return;
        taskList.add(task);
        autoLoad();
        DownloadDBHelpler.getInstance(this).insert(task);
    }
    public void removeFromQueue(DownloadTask task) {
        removeFromQueue(task, true);
    }
    /**
     * The database row and the downloaded file are always removed; update false leaves taskList
     * untouched so callers iterating it can drop the entry through their iterator.
     */
    public void removeFromQueue(DownloadTask task, boolean update) {
        if (task.getState() == 1 && downloader != null) {
            downloader.pause();
        }
        DownloadDBHelpler.getInstance(this).delete(task);
        Log.i(TAG, "delete success = " + FileUtils.deleteFile(FileUtils.getTaskPath(task)));

        if (update) {
            taskList.remove(task);
            autoLoad();
            notifyChange();
        }
        notifySingleTask(task);
    }
    /**
     * 移除所有已完成的任务
     */
    public void removeCompleteTasks() {
        Iterator<DownloadTask> it = taskList.iterator();
        while (it.hasNext()) {
            DownloadTask mTask = it.next();
            if (mTask.getState() == 4) {
                removeFromQueue(mTask, false);
                // Removing through the iterator is needed because removing from taskList directly
                // during iteration would throw ConcurrentModificationException.
                it.remove();
            }
        }
        notifyChange();
    }
    public List<DownloadTask> getCompleteTasks() {
        List<DownloadTask> result = new ArrayList<>();
        for (DownloadTask mTask : taskList) {
            if (mTask.getState() == 4) {
                result.add(mTask);
            }
        }

        return result;
    }

    /**
     * 获取完成的任务
     */
    public DownloadTask getCompleteTask(String songId) {
        if (songId == null) {
            return null;
        }
        for (DownloadTask task : taskList) {
            if ((!TextUtils.isEmpty(task.getSongId())) &&
                    task.getSongId().equals(songId) && task.getState() == 4)
                return task;
        }
        return null;
    }
    /**
     * 移除所有尚未完成的任务
     */
    public void removeLoadingTasks() {
        Iterator<DownloadTask> it = taskList.iterator();
        while (it.hasNext()) {
            DownloadTask mTask = it.next();
            if (mTask.getState() != 4) {
                removeFromQueue(mTask, false);
                it.remove();
            }
        }
        notifyChange();
    }
    public boolean checkInQueue(String songId) {
        if (StringUtils.isEmpty(songId)) {
            return false;
        }
        for (DownloadTask task : taskList) {
            if (task.getSongId() == null) {
                continue;
            }
            if (task.getSongId().equals(songId)) {
                return true;
            }
        }

        return false;
    }
    public DownloadTask getTask(String songId) {
        if (StringUtils.isEmpty(songId)) {
            return null;
        }
        for (DownloadTask task : taskList) {
            if (task.getSongId() == null)
                continue;
            if (task.getSongId().equals(songId)) {
                return task;
            }
        }

        return null;
    }
    /**
     * 停止下载该任务
     */
    public void pauseTask(String songId) {
        if (TextUtils.isEmpty(songId))
            return;
        if (downloader !=null && (!hasProcessingTask(false) || (getTask(songId) != null && getTask(songId).getState() == 1)))
            downloader.pause();
        for (DownloadTask task : taskList) {
            if(task.getState()==1&&task.getSongId().equals(songId)){
                Log.i(TAG,"shouldAuto");
            }
            if (task.getSongId().equals(songId)) {
                Log.i(TAG,"pauseTask");
                task.setState(3);
                // Saving progress as the break size makes the next download call resume from this
                // offset.
                task.setBreakSize(task.getProgressSize());
            }
        }
        notifyChange();

    }
    /**
     * 暂停全部的任务
     */
    public void pauseAll() {
        for (DownloadTask task : taskList) {
            if (task.getState() == 1
                    || task.getState() == 2) {
                // Waiting tasks are paused too, so autoLoad will not start them; the new states
                // are then written to the database.
                task.setState(3);
                pauseTask(task.getSongId());
            }
        }
        notifyChange();
        saveTasks();
    }
    /**
     * 让全部的任务重新等待下载
     */
    public void resumeAll() {
        for (DownloadTask task : taskList) {
            // Paused tasks go back to waiting, and autoLoad starts the first one unless a task is
            // already downloading.
            if (task.getState() == 3)
                task.setState(2);
        }
        autoLoad();
        notifyChange();
    }
    /**
     * 重置任务为等待
     */
    public void resumeCurrent() {
        for (DownloadTask task : taskList) {
            if (task.getState() == 1) {
                Log.i(TAG, "resumecurrent");
                // The active task is demoted to waiting with its progress kept as break size, so a
                // later download resumes from that offset rather than from zero.
                task.setState(2);
                if (downloader!=null) {
                    downloader.pause();
                    task.setBreakSize(task.getProgressSize());
                }
            }
        }
        notifyChange();
    }

    /**
     * 下载的状态的返回监听
     */
    private void notifyChange() {
        DownloadEvent downloadEvent=new DownloadEvent();
        downloadEvent.setDownloadTasks(taskList);
        Message message= new Message();
        message.what=0;
        message.obj=downloadEvent;
        handler.sendMessage(message);
    }
    private void notifySingleTask(DownloadTask downloadTask){
        TaskChangeEvent changeEvent=new TaskChangeEvent();
        changeEvent.setTask(downloadTask);
        Message message= new Message();
        message.what=1;
        message.obj=changeEvent;
        handler.sendMessage(message);
    }

    public void saveTasks() {
        Log.i(TAG, "onDestroy....save data");
        DownloadDBHelpler.getInstance(DownloadService.this).saveTasks(taskList);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (downloader != null) {
            downloader.pause();
        }
        saveTasks();
    }
}
