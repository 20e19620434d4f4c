/*
 * Binds the song list shared with SongListActivity to rows that show the name, a playing marker
 * and a download state. Each getView reads the global Constants.curSong and
 * DownloadService.mInstance, so a plain notifyDataSetChanged from the activity refreshes both the
 * highlight and the download indicators. getSelectedPosition uses the same current-song rule so
 * the activity can scroll to the playing row after reordering.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.constant.Constants;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class SongListAdapter extends BaseAdapter {

    private List<SongInfo> songList;
    private Context context;
    private LayoutInflater layoutInflater;

    public SongListAdapter(Context context, List<SongInfo> songList) {
        this.context = context;
        // Kept by reference, not copied; the activity's clear, addAll and reverse calls show up
        // after notifyDataSetChanged.
        this.songList = songList;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return songList.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so they change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        String curSongId = "";
        // The same rule as the activity: with no current song or in column "-1", curSongId stays
        // empty and no row is highlighted.
        if (Constants.curSong != null && !Constants.curColumnId.equals("-1"))
            curSongId = Constants.curSong.getId();
        // Recycled rows reuse the holder from their tag; every visibility and color is set on each
        // call so no stale state carries over.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.song_item, null);

            holder.song_item_listening = (ImageView) convertView.findViewById(R.id.song_item_listening);
            holder.song_item_downloaded = (ImageView) convertView.findViewById(R.id.song_item_downloaded);
            holder.song_item_name = (TextView) convertView.findViewById(R.id.song_item_name);
            holder.progressBar = (ProgressBar) convertView.findViewById(R.id.progress_bar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // download states 1 and 2 show the progress bar
        if (DownloadService.mInstance != null && DownloadService.mInstance.getCompleteTask(songList.get(position).getId()) != null) {
            holder.song_item_downloaded.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else if (DownloadService.mInstance != null && DownloadService.mInstance.getTask(songList.get(position).getId()) != null && (DownloadService.mInstance.getTask(songList.get(position).getId()).getState() == 1 || DownloadService.mInstance.getTask(songList.get(position).getId()).getState() == 2)) {
            holder.song_item_downloaded.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.song_item_downloaded.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }
        // In column "-4" every row is already a completed download, so the downloaded icon is
        // always hidden there.
        if (Constants.curColumnId.equals("-4"))
            holder.song_item_downloaded.setVisibility(View.GONE);
        // The null check covers a current song whose getId returns null.
        if (curSongId != null && curSongId.equals(songList.get(position).getId())) {
            holder.song_item_listening.setVisibility(View.VISIBLE);
            // The skin-aware color is used so the highlight follows the active skin; other rows
            // use the fixed font_brown color.
            holder.song_item_name.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            holder.song_item_listening.setVisibility(View.GONE);
            holder.song_item_name.setTextColor(context.getResources().getColor(R.color.font_brown));
        }
        holder.song_item_name.setText(songList.get(position).getName());
        return convertView;
    }

    public int getSelectedPosition() {
        String curSongId = "";
        if (Constants.curSong != null && !Constants.curColumnId.equals("-1"))
            curSongId = Constants.curSong.getId();
        // Returns the first matching index and falls back to 0 when the current song is not in the
        // list.
        for (int i = 0; i < songList.size(); i++) {
            if (curSongId != null && curSongId.equals(songList.get(i).getId()))
                return i;
        }
        return 0;
    }

    private final class ViewHolder {
        public ImageView song_item_listening, song_item_downloaded;
        public TextView song_item_name;
        ProgressBar progressBar;
    }
}
