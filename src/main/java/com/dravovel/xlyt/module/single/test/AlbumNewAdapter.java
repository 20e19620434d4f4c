/*
 * Binds an album's tracks into RecyclerView rows: cover, download state, name, reply and listen
 * counts, duration, a playing marker and an audition label. Each row also has a more button that
 * opens AlbumMoreActivity with the track and album details. Album-level data comes from the
 * AlbumInfoBean given to the constructor or to notifyDataSetChanged(AlbumInfoBean). Row taps go
 * through one shared click handler that reads the row position from the view tag set during
 * binding. Playing and download state are read from Constants and DownloadService on each bind, so
 * rows only reflect changes after a rebind.
 */
package com.dravovel.xlyt.module.single.test;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.album.AlbumInfoBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.module.single.AlbumMoreActivity;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class AlbumNewAdapter extends RecyclerView.Adapter<AlbumNewAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Replaced by the caller's list in the constructor; it may be null, which getItemCount treats
     * as empty.
     */
    public List<SongInfo> songList = new ArrayList<SongInfo>();
    /**
     * Supplies the fallback cover, the pay check and the extras for the more screen.
     */
    private AlbumInfoBean albumInfoBean = new AlbumInfoBean();
    private Context context;

    /**
     * Stays null until set, and taps are ignored while it is null.
     */
    private OnItemClickListener mOnItemClickListener = null;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    public AlbumNewAdapter(Context context, AlbumInfoBean albumInfoBean, List<SongInfo> mdataList) {

        this.albumInfoBean = albumInfoBean;
        this.songList = mdataList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.album_new_item, null);
        ViewHolder holder = new ViewHolder(view);


        // The adapter itself is the click handler for every row; the position comes from the view
        // tag.
        view.setOnClickListener(this);

        return holder;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Stores the bound position so onClick can report it.
        holder.itemView.setTag(position);


        // Only when a current song exists and curColumnId has no hyphen does sid carry that song's
        // id for the playing marker below.
        String sid = "";
        if (Constants.curSong != null && Constants.curSong.getId() != null && !Constants.curColumnId.contains("-")) {
            sid = Constants.curSong.getId();
        }

        // A track without its own cover shows the album logo, and that url is written back into
        // the SongInfo so later binds take the else branch.
        if (TextUtils.isEmpty(songList.get(position).getLogoUrl())) {
            YPic.with(context)
                    .into(holder.picImg)
                    .shape(YPic.Shape.SQUARE)
                    .resize(40, 40)
                    .placeHolder(R.drawable.default_play)
                    .load(albumInfoBean.getLogoUrl());
            songList.get(position).setLogoUrl(albumInfoBean.getLogoUrl());
        } else {
            YPic.with(context)
                    .into(holder.picImg)
                    .shape(YPic.Shape.SQUARE)
                    .resize(40, 40)
                    .placeHolder(R.drawable.default_play)
                    .load(songList.get(position).getLogoUrl());
        }

        //下载状态
        if (DownloadService.mInstance != null
                && DownloadService.mInstance.getCompleteTask(songList.get(position).getId()) != null) {
            // A finished download shows the downloaded icon here. The next branch shows the
            // spinner for a task in state 1 or 2, and the last hides both when there is no service
            // instance or matching task. Each branch sets both views because holders are recycled.
            holder.dwonloadedImg.setVisibility(View.VISIBLE);
            holder.progressBar.setVisibility(View.GONE);
        } else if (DownloadService.mInstance != null
                && DownloadService.mInstance.getTask(songList.get(position).getId()) != null
                && (DownloadService.mInstance.getTask(songList.get(position).getId()).getState() == 1
                || DownloadService.mInstance.getTask(songList.get(position).getId()).getState() == 2)) {
            holder.dwonloadedImg.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.VISIBLE);
        } else {
            holder.dwonloadedImg.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
        }



        holder.nameTxt.setText(songList.get(position).getName());
        holder.replynumTxt.setText(String.valueOf(songList.get(position).getReplyNum()));

        // Listen counts go through FormatUtil.getTenThousandNum before display.
        holder.listenNumTxt.setText(FormatUtil.getTenThousandNum(songList.get(position).getListenNum()));
        holder.durationTxt.setText(songList.get(position).getDuration());
        // The currently playing track gets the marker and the skin's primary color; every other
        // row resets to font_brown.
        if (sid.equals(songList.get(position).getId())) {
            holder.playingImg.setVisibility(View.VISIBLE);
            holder.nameTxt.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            holder.playingImg.setVisibility(View.GONE);
            holder.nameTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
        }

        // Duration and its clock icon appear only when the duration is non-empty and not "00:00".
        if (!TextUtils.isEmpty(songList.get(position).getDuration()) && !"00:00".equals(songList.get(position).getDuration())) {
            holder.clockImg.setVisibility(View.VISIBLE);
            holder.durationTxt.setVisibility(View.VISIBLE);
        } else {
            holder.clockImg.setVisibility(View.GONE);
            holder.durationTxt.setVisibility(View.GONE);
        }

        // Reset first because holders are recycled. After both checks the label is visible exactly
        // when getIsAudition() is 1, whatever the pay check returns.
        holder.tryListenTxt.setVisibility(View.GONE);
        if (PlayerUtil.isNeedPayAlbum(albumInfoBean.getAlbumModel(), albumInfoBean.getIsExpired()) && songList.get(position).getIsAudition() == 1) {
            holder.tryListenTxt.setVisibility(View.VISIBLE);
        }

        if (songList.get(position).getIsAudition() == 1) {
            holder.tryListenTxt.setVisibility(View.VISIBLE);
        }

        // Opens the more screen for this track; providerCode is sent as a string, and the album's
        // prices, logo and expiry time travel as extras.
        holder.moreView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AlbumMoreActivity.class);
                intent.putExtra("bFromAlbum", true);
                intent.putExtra("songId", songList.get(position).getId());
                intent.putExtra("providerCode", String.valueOf(albumInfoBean.getProviderCode()));
                intent.putExtra("albumId", albumInfoBean.getColumnId());
                intent.putExtra("albumName", albumInfoBean.getColumnName());
                intent.putExtra("discountedPriceV", albumInfoBean.getDiscountedPrice());
                intent.putExtra("vipPrice", albumInfoBean.getVipPrice());
                intent.putExtra("logoUrl", albumInfoBean.getLogoUrl());
                // 设置收费到期时间
                intent.putExtra("expireTime", albumInfoBean.getExpireTime());
                context.startActivity(intent);

            }
        });

    }

    @Override
    public int getItemCount() {
        if (songList == null) {
            return 0;
        }

        return songList.size();
    }

    @Override
    public void onClick(View view) {
        // Without a listener, taps do nothing; the tag holds the Integer position set in
        // onBindViewHolder.
        if (mOnItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mOnItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }


    /**
     * Caches each row's views once, so binding does no view lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout bgLayout;
        ImageView playingImg, picImg, dwonloadedImg;
        TextView nameTxt, replynumTxt, listenNumTxt, durationTxt, tryListenTxt;
        View moreView;
        ImageView clockImg;
        ProgressBar progressBar;

        public ViewHolder(View itemView) {
            super(itemView);
            bgLayout = itemView.findViewById(R.id.bg_layout);
            playingImg = itemView.findViewById(R.id.album_item_playing);
            picImg = itemView.findViewById(R.id.album_item_image);
            dwonloadedImg = itemView.findViewById(R.id.album_item_dwonloaded);
            nameTxt = itemView.findViewById(R.id.album_item_name);
            replynumTxt = itemView.findViewById(R.id.album_item_replynum);
            listenNumTxt = itemView.findViewById(R.id.album_item_listenNum);
            durationTxt = itemView.findViewById(R.id.album_item_duration);
            moreView = itemView.findViewById(R.id.album_item_more);
            clockImg = itemView.findViewById(R.id.iv_song_duration);
            tryListenTxt = itemView.findViewById(R.id.try_listen_txt);
            progressBar = itemView.findViewById(R.id.progress_bar);
        }
    }

    /**
     * Receives the tapped row view and its position as tagged at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Swaps in new album info and redraws every row; covers already copied from the old logo into
     * SongInfo objects stay as they are.
     */
    public void notifyDataSetChanged(AlbumInfoBean albumInfoBean) {
        this.albumInfoBean = albumInfoBean;
        notifyDataSetChanged();

    }
}
