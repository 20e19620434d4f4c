/*
 * Shows one row per song with its name, duration, the first ten characters of its creation time
 * and a download control, and highlights the song that is playing now. The playing song comes from
 * the global Constants.curSong, and the download state comes from DownloadService.mInstance. Each
 * bind records the row's download state in the imgDownload tag: "-1" means busy or not allowed,
 * "0" means not downloaded and "1" means complete. downloadSong later reads that tag, and it
 * queues a task only from "0". A row tap hands the bound position, stored in the item view's tag,
 * to the OnItemClickListener.
 */
package com.dravovel.xlyt.module.collection;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * The adapter is its own row click handler; onCreateViewHolder attaches it to every item view.
 */
public class NewSongListAdapter extends RecyclerView.Adapter<NewSongListAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private OnItemClickListener mOnItemClickListener = null;
    private List<SongInfo> songList = new ArrayList<>();
    /**
     * Scratch field that onBindViewHolder overwrites on every bind; it is only meaningful during a
     * single bind.
     */
    private SongInfo songInfo;
    private String columnId;
    private String columnName;

    /**
     * Copies the given entries into the adapter's own list, so later changes to the caller's list
     * are not seen here. Callers change rows through getList instead.
     */
    public NewSongListAdapter(Context context, List<SongInfo> songList, String columnId, String columnName) {
        this.songList.addAll(songList);
        this.context = context;
        this.columnId = columnId;
        this.columnName = columnName;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Returns the live backing list, not a copy. Callers clear or fill it and then must call
     * notifyDataSetChanged themselves.
     */
    public List<SongInfo> getList() {
        return songList;
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup viewGroup, int i) {
        // The parent is passed without attaching, so the layout_width and layout_height on the
        // item's root are applied.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_new_song_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The empty string matches no song id, so no row is highlighted when nothing is playing or
        // when curColumnId is "-1".
        String playSongId;
        if (Constants.curSong != null && Constants.curSong.getId() != null) {
            playSongId = Constants.curColumnId.equals("-1") ? "" : Constants.curSong.getId();
        } else {
            playSongId = "";
        }
        songInfo = getList().get(position);
        // onClick reads this tag back as the adapter position, so it must be set on every bind.
        holder.itemView.setTag(position);
        if (playSongId.equals(songInfo.getId())) {
            holder.imgPlayStatus.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            holder.imgPlayStatus.setVisibility(View.GONE);
            holder.tvName.setTextColor(context.getResources().getColor(R.color.font_brown));
        }
        holder.tvName.setText(songInfo.getName());
        holder.tvDuration.setText(songInfo.getDuration());
        if (StringUtils.isNotEmpty(songInfo.getCreateTime())) {
            // Longer values are cut to their first 10 characters; for example, a 19-character
            // timestamp keeps only its first 10.
            if (songInfo.getCreateTime().length() > 10) {
                holder.tvDate.setText(songInfo.getCreateTime().substring(0, 10));
            } else {
                holder.tvDate.setText(songInfo.getCreateTime());
            }
        } else {
            holder.tvDate.setText("");
        }
        // Holders are recycled, so the tag is reset first. The not-downloadable branch leaves it
        // at "-1", which keeps downloadSong from queueing that row.
        holder.imgDownload.setTag("-1");
        if (1 == songInfo.getIfDownload()) { // 可下载
            // A finished task takes priority. A queued task counts as in progress only when its
            // state is 1 or 2; any other state falls through to the not-downloaded look.
            if (DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTask(songInfo.getId()) != null) { // 下载完成
                holder.imgDownload.setVisibility(View.VISIBLE);
                holder.imgDownload.setImageResource(R.drawable.ic_download_complete);
                holder.progressBar.setVisibility(View.GONE);
                holder.imgDownload.setTag("1");
            } else if (DownloadService.mInstance != null && DownloadService.mInstance.getTask(songInfo.getId()) != null
                    && (DownloadService.mInstance.getTask(songInfo.getId()).getState() == 1
                    || DownloadService.mInstance.getTask(songInfo.getId()).getState() == 2)) { // 正在下载中
                holder.imgDownload.setVisibility(View.GONE);
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.imgDownload.setTag("-1");
            } else { // 未下载
                holder.imgDownload.setVisibility(View.VISIBLE);
                holder.imgDownload.setImageDrawable(ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.my_download)));
                holder.progressBar.setVisibility(View.GONE);
                holder.imgDownload.setTag("0");
            }
        } else { // 不能下载
            holder.imgDownload.setImageResource(R.drawable.icon_download_disable);
            holder.imgDownload.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        }

        // A fresh listener is attached on every bind so it captures this bind's holder and
        // position.
        holder.imgDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadSong(holder, position);
            }
        });
    }

    /**
     * After permission is granted, there are three outcomes. A queued song only gets a toast when
     * it is complete. A song that needs payment gets a toast, or a login prompt for guests.
     * Otherwise a new task is queued, but only when the row tag is "0" and the download service
     * exists.
     */
    private void downloadSong(final ViewHolder holder, final int position) {
        ((AppActivity) context).applyPermission(4132, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                // Uses the position captured at bind time, so the row must not have moved since
                // the last bind.
                SongInfo bean = getList().get(position);
                // For a song already in the queue, the only feedback is a toast that the single is
                // already downloaded, and only when the row shows complete ("1"). An in-progress
                // row gets no feedback.
                if (bean != null && DownloadService.mInstance != null && DownloadService.mInstance.checkInQueue(bean.getId())) {
                    if (holder.imgDownload.getTag().equals("1")) {
                        YToast.shortToast(context, "单曲已下载");
                    }
                } else {
                    if (bean != null && PlayerUtil.isSongNeedPay(bean)) {
                        if (UserInfo.isLogin()) {
                            YToast.shortToast(context, "该专辑为付费专辑");
                        } else {
                            JumpUtil.jumpLogin(context);
                        }
                    } else {
                        if (holder.imgDownload.getTag().equals("0") && DownloadService.mInstance != null) {
                            DownloadTask downloadTask = new DownloadTask();
                            downloadTask.setPicUrl(bean.getLogoUrl());
                            downloadTask.setColumnId(columnId);
                            downloadTask.setColumnName(columnName);
                            downloadTask.setSongId(bean.getId());
                            downloadTask.setName(bean.getName());
                            downloadTask.setPlayUrl(bean.getPlayUrl());
                            downloadTask.setDescribe(bean.getAnchorperson());
                            DownloadService.mInstance.addToQueue(downloadTask);
                            // Redraws the row at once from the new task's state, without waiting
                            // for a TaskChangeEvent.
                            handleTaskChangeEvent(downloadTask, holder);
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps a task state to the row's look and tag. States 1, 2 and 3 show the progress bar with
     * tag "-1", state 4 shows the complete icon with tag "1", and anything else, null included,
     * shows the gray download icon with tag "0". Unlike onBindViewHolder, this method also treats
     * state 3 as in progress.
     */
    private void handleTaskChangeEvent(DownloadTask task, ViewHolder holder) {
        if (task != null && (task.getState() == 1 || task.getState() == 2
                || task.getState() == 3)) {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.imgDownload.setVisibility(View.GONE);
            holder.imgDownload.setTag("-1");
        } else if (task != null && task.getState() == 4) {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);
            holder.imgDownload.setTag("1");
            holder.imgDownload.setImageResource(R.drawable.ic_download_complete);
        } else {
            holder.progressBar.setVisibility(View.GONE);
            holder.imgDownload.setVisibility(View.VISIBLE);
            holder.imgDownload.setTag("0");
            holder.imgDownload.setImageDrawable(ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.my_download)));
        }
    }

    @Override
    public int getItemCount() {
        return getList().size();
    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null) {
            // Works only because onBindViewHolder stores an Integer position as the item view's
            // tag.
            mOnItemClickListener.onItemClick(v, (int) v.getTag());
        }
    }


    /**
     * Callback for a row tap, given the tapped view and its adapter position.
     */
    public static interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Looks up the row's child views once so that binds do not repeat findViewById.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imgPlayStatus, imgDownload;
        private TextView tvName, tvDate, tvDuration;
        private ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            imgPlayStatus = itemView.findViewById(R.id.img_play_status);
            tvName = itemView.findViewById(R.id.tv_name);
            imgDownload = itemView.findViewById(R.id.img_download);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvDuration = itemView.findViewById(R.id.tv_duration);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Clears the expired and need-pay flags on each SongInfo in the backing list. It only changes
     * the data objects; rows show the change on their next bind.
     */
    public void updateCanDownloadStatus() {

        for (int i = 0; i < getList().size(); i++) {
            getList().get(i).setIsExpired(0);
            getList().get(i).setNeedPay(0);
        }
    }
}
