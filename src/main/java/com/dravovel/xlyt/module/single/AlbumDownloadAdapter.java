/*
 * Draws one row per song in the download picker, and the row's status icon toggles the song
 * between downloadable (1) and selected (2). Each render asks DownloadService for the song's task.
 * If the task is queued or finished, the row shows progress or a done icon and writes 0 into the
 * song's ifDownload, so the activity, which holds the same list, stops treating that song as
 * selectable. After a toggle the adapter redraws and calls OnSelectListener, so the activity can
 * update its buttons.
 */
package com.dravovel.xlyt.module.single;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.components.download.DownloadTask;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;

public class AlbumDownloadAdapter extends BaseAdapter {
    LayoutInflater layoutInflater;
    private Context context;
    /**
     * The same list instance as the activity's; the adapter changes the songs' fields but never
     * adds or removes items.
     */
    private ArrayList<SongInfo> songList;
    OnSelectListener onSelectListener;

    public AlbumDownloadAdapter(Context context, ArrayList<SongInfo> songList) {
        this.context = context;
        this.songList = songList;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        if (songList == null) {
            return 0;
        } else {
            return songList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the SongInfo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.album_download_item, null);
            holder.album_download_item_progress = (ProgressBar) convertView.findViewById(R.id.album_download_item_progress);
            holder.album_download_item_status = (ImageView) convertView.findViewById(R.id.album_download_item_status);
            holder.album_download_item_image = (ImageView) convertView.findViewById(R.id.album_download_item_image);
            holder.album_download_item_name = (TextView) convertView.findViewById(R.id.album_download_item_name);
            holder.album_download_item_replynum = (TextView) convertView.findViewById(R.id.album_download_item_replynum);
            holder.album_download_item_count = (TextView) convertView.findViewById(R.id.album_download_item_count);
            holder.album_download_item_duration = (TextView) convertView.findViewById(R.id.album_download_item_duration);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //查找对应task 确定是否已经下载或加入下载队列
        DownloadTask task = null;
        // The task is looked up by song id, and stays null when the service is not running.
        if (DownloadService.mInstance != null) {
            task = DownloadService.mInstance.getTask(songList.get(position).getId());
        }

        // States 1, 2 and 3 are drawn as queued and state 4 as finished. Both set ifDownload to 0,
        // so row toggles and select-all skip that song from then on.
        if (task != null && (task.getState() == 1 || task.getState() == 2 || task.getState() == 3)) {//已加入下载队列
            holder.album_download_item_progress.setVisibility(View.VISIBLE);//显示 下载状态
            holder.album_download_item_status.setVisibility(View.INVISIBLE);
            songList.get(position).setIfDownload(0);
        } else if (task != null && task.getState() == 4) {//已下载
            holder.album_download_item_progress.setVisibility(View.GONE);//下载完成后显示图标
            holder.album_download_item_status.setVisibility(View.VISIBLE);
            holder.album_download_item_status.setImageResource(R.drawable.icon_download_complete_gray);
            songList.get(position).setIfDownload(0);
        } else if (songList.get(position).getIfDownload() == 0) {//不可下载
            holder.album_download_item_progress.setVisibility(View.GONE);
            holder.album_download_item_status.setVisibility(View.VISIBLE);
            holder.album_download_item_status.setImageResource(R.drawable.icon_download_disable);
        } else if (songList.get(position).getIfDownload() == 1) {//可下载
            holder.album_download_item_progress.setVisibility(View.GONE);
            holder.album_download_item_status.setVisibility(View.VISIBLE);
            holder.album_download_item_status.setImageResource(R.drawable.check_not_select);
        } else {//选中
            holder.album_download_item_progress.setVisibility(View.GONE);
            holder.album_download_item_status.setVisibility(View.VISIBLE);
            holder.album_download_item_status.setImageResource(R.drawable.check_select);
        }

        // A fresh listener is set on every bind and reads the position when clicked. A row at 0
        // ignores the click; otherwise the value flips between 1 and 2.
        holder.album_download_item_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (songList.get(position).getIfDownload() != 0) {
                    if (songList.get(position).getIfDownload() == 1) {
                        songList.get(position).setIfDownload(2);
                    } else {
                        songList.get(position).setIfDownload(1);
                    }
                    notifyDataSetChanged();
                    // Called after notifyDataSetChanged, so the activity recounts selections from
                    // values that have already been updated.
                    if (onSelectListener != null) {
                        onSelectListener.onSelectClick();
                    }
                }
            }
        });

        // The cover loads at 40×40 with a placeholder while it is still loading.
        YPic.with(context)
                .into(holder.album_download_item_image)
                .placeHolder(R.drawable.default_play)
                .resize(40, 40)
                .load(songList.get(position).getLogoUrl());
        holder.album_download_item_name.setText(songList.get(position).getName());
        holder.album_download_item_replynum.setText(String.valueOf(songList.get(position).getReplyNum()));
        // The listen count is formatted by FormatUtil.getTenThousandNum before it is shown.
        holder.album_download_item_count.setText(FormatUtil.getTenThousandNum(songList.get(position).getListenNum()));
        holder.album_download_item_duration.setText(songList.get(position).getDuration());
        return convertView;
    }

    public OnSelectListener getOnSelectListener() {
        return onSelectListener;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    private final class ViewHolder {
        public ProgressBar album_download_item_progress;
        public ImageView album_download_item_status;
        public ImageView album_download_item_image;
        public TextView album_download_item_name;
        public TextView album_download_item_replynum;
        public TextView album_download_item_count;
        public TextView album_download_item_duration;
    }

    /**
     * Callback run after a single row toggles between downloadable and selected.
     */
    public interface OnSelectListener {
        void onSelectClick();
    }
}
