/*
 * Binds each download task to a row of R.layout.test_item_download, showing its cover, name,
 * column name and total size, plus progress and state when isLoading is true. Views are looked up
 * once per inflated row and cached in a ViewHolder kept as the row's tag. The delete button works
 * through the running DownloadService, which owns the task queue and posts change events after
 * each removal. State codes follow the service: 1 downloading, 2 waiting, 3 paused, 4 complete, 5
 * failed.
 */
package com.dravovel.xlyt.components.download;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

public class DownAdapter extends YAdapter<DownloadTask> {

    /**
     * The binder is set in the constructor, so every row YAdapter binds goes through bindData
     * below; isLoading is fixed for the adapter's lifetime.
     */
    public DownAdapter(final Context context, final List<DownloadTask> list, final boolean isLoading){
        super(context, list, R.layout.test_item_download, null);
        setBinder(new ViewBind() {

            @Override
            public void bindData(final int position, View convertView, ViewGroup parent, boolean isInflater) {
                ViewHolder holder;
                    // isInflater is true only for a freshly inflated row. A recycled row reuses
                    // its holder and has its bar reset to 0, so a task whose total size is 0 never
                    // shows the previous row's progress.
                    if (isInflater) {
                        holder = new ViewHolder(convertView);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                        holder.progressBar.setProgress(0);
                    }

                    final DownloadTask task = getList().get(position);
                    YPic.with(context).into(holder.img).resize(60,60)
                            .placeHolder(R.drawable.default_play).load(task.getPicUrl());
                    holder.nameTxt.setText(task.getName());
                    holder.albumTxt.setText(task.getColumnName());
                    holder.sizeTxt.setText(ConvertUtils.getPrintSize(task.getTotalSize()));
                    holder.sizeProgressTxt.setText(ConvertUtils.getPrintSize(task.getProgressSize())
                            + "/" + ConvertUtils.getPrintSize(task.getTotalSize()));
                holder.deleteImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // position was captured when the row was bound and the list may have
                        // shrunk since, so it is checked against the current size before use.
                        if(position<getList().size()){
                            String temp_song_id=getList().get(position).getSongId();
                            // The task is fetched from the service by song id so that
                            // removeFromQueue gets the service's own instance; a task the service
                            // no longer holds is ignored.
                            if(DownloadService.mInstance !=null &&DownloadService.mInstance.getTask(temp_song_id)!=null){
                                DownloadTask temp_task=DownloadService.mInstance.getTask(temp_song_id);
                                // 删除正在下载的任务后，自动开始下一个等待的任务
                                boolean shouldAuto=temp_task.getState()== 1;
                                // The state is read before removal, and if the removed task was
                                // the active download (state 1), autoLoad starts the first waiting
                                // task so the queue keeps moving.
                                DownloadService.mInstance.removeFromQueue(temp_task);
                                if(shouldAuto){
                                    DownloadService.mInstance.autoLoad();
                                }
                            }
                        }
                    }
                });
                    // With isLoading false the row shows only name, column and total size.
                    if (!isLoading) {
                        holder.progressBar.setVisibility(View.GONE);
                        holder.stateTxt.setVisibility(View.GONE);
                        holder.sizeProgressTxt.setVisibility(View.GONE);
                    } else {
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.stateTxt.setVisibility(View.VISIBLE);
                        holder.sizeProgressTxt.setVisibility(View.VISIBLE);
                        // The percentage is computed in long arithmetic before the int cast, e.g.
                        // 512000 of 2048000 bytes gives 25. A zero total skips this to avoid
                        // dividing by zero and leaves the bar at its reset value.
                        if (task.getTotalSize() != 0) {
                            holder.progressBar.setProgress((int) ((task.getProgressSize() * 100) / task.getTotalSize()));
                            // Integer division rounds down, so 999 of 1000 bytes would show 99; a
                            // completed task is forced to 100.
                            if (task.getState() == 4) {
                                holder.progressBar.setProgress(100);
                            }
                        }
                        switch (task.getState()) {
                            case 3:
                                holder.stateTxt.setText("已暂停");
                                holder.stateTxt.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_download_paused),
                                        null, null, null);
                                break;
                            case 2:
                                holder.stateTxt.setText("等待下载");
                                holder.stateTxt.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_download_waiting),
                                        null, null, null);
                                break;
                            case 1:
                                holder.stateTxt.setText("正在下载");
                                // The downloading icon is tinted gray and bounded to half its
                                // intrinsic size, which is why setCompoundDrawables is used here
                                // instead of the intrinsic-bounds call used for the other states.
                                Drawable drawable = ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.my_download));
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth() / 2, drawable.getIntrinsicHeight() / 2);
                                holder.stateTxt.setCompoundDrawables(drawable, null, null, null);
                                break;
                            case 5:
                                holder.stateTxt.setText("下载失败");
                                holder.stateTxt.setCompoundDrawablesWithIntrinsicBounds(context.getResources().getDrawable(R.drawable.ic_download_fail),
                                        null, null, null);
                                break;
                            default:
                                holder.stateTxt.setText("");
                                holder.stateTxt.setCompoundDrawables(null, null, null, null);
                                break;
                        }
                    }
            }
        });
    }

    /**
     * Holds the row's child views so findViewById runs once per inflated row rather than on every
     * bind.
     */
    static class ViewHolder {
        private final ImageView img;
        private final TextView nameTxt;
        private final ImageView deleteImg;
        private final TextView albumTxt;
        private final TextView sizeTxt;
        private final TextView stateTxt;
        private final ProgressBar progressBar;
        private final TextView sizeProgressTxt;

        ViewHolder(View convertView) {
            img =  convertView.findViewById(R.id.img);
            nameTxt =  convertView.findViewById(R.id.name_txt);
            deleteImg =convertView. findViewById(R.id.delete_img);
            albumTxt =  convertView.findViewById(R.id.album_txt);
            sizeTxt = convertView.findViewById(R.id.size_txt);
            stateTxt = convertView.findViewById(R.id.state_txt);
            progressBar = convertView.findViewById(R.id.progress_bar);
            sizeProgressTxt = convertView.findViewById(R.id.size_progress_txt);
        }
    }
}
