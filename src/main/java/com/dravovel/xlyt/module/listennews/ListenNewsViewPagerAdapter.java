/*
 * Turns each item of a list shared with ListenNewsActivity into one pager page, with a title, a
 * link to the web detail, a play/pause button and a looping Lottie background. The button icon
 * follows the item's status: 1 playing, 3 loading with a running animation, and anything else
 * paused. Status is set from outside through updateUI or in bulk by resetStatus, and each change
 * is followed by a notify so the bound pages redraw.
 */
package com.dravovel.xlyt.module.listennews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.Api.news.ListenNewsBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class ListenNewsViewPagerAdapter extends RecyclerView.Adapter<ListenNewsViewPagerAdapter.VerticalVpViewHolder> {
    /**
     * Same instance the activity fills; the adapter keeps no copy, so appends show after a notify.
     */
    private List<ListenNewsBean> dataList;
    private Context context;
    private onItemClickListener onItemClickListener;

    public ListenNewsViewPagerAdapter(Context context, List<ListenNewsBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public VerticalVpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VerticalVpViewHolder(LayoutInflater.from(context).inflate(R.layout.item_listen_news_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(VerticalVpViewHolder holder, int position) {
        final ListenNewsBean bean = dataList.get(position);
        holder.tvTitle.setText(bean.getListenNewsName());
        // The detail page is addressed by the item's correlateId, not its listenNewsId.
        holder.tvShowAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = HttpClentLinkNet.BaseAddr + "/radio/news_detail/" + bean.getCorrelateId();
                JumpUtil.jumpImgTextWebFromListenNews(context, url, bean.getListenNewsName(), bean.getCorrelateId(), bean.getListenNewsCover());
            }
        });
        holder.ivPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status is read at tap time for the bound position. Pausing also resets every
                // item to 2 and redraws, so no page keeps a playing icon; any other status just
                // calls play on the player.
                if (dataList.get(position).getStatus() == 1) {  //暂停当前
                    MyPlayer.getInstance().mPause();
                    resetStatus();
                } else {
                    MyPlayer.getInstance().play();
                }
            }
        });
        if (dataList.get(position).getStatus() == 1) {  //正在播放
            // Holders are recycled, so the branches without the loading spin clear any animation
            // an earlier item left on this view.
            holder.ivPlay.clearAnimation();
            holder.ivPlay.setImageResource(R.drawable.play_song_pause_primary);
        } else if (dataList.get(position).getStatus() == 3) { //加载中
            holder.ivPlay.setImageResource(R.drawable.play_loading);
            Animation hyperspaceJumpAnimation = AnimationUtils.loadAnimation(context, R.anim.loading_faster);
            holder.ivPlay.startAnimation(hyperspaceJumpAnimation);
        } else {  //暂停中
            holder.ivPlay.clearAnimation();
            holder.ivPlay.setImageResource(R.drawable.play_song_play_primary);
        }
        // On every bind, the background animation is reloaded from listenNews.json in the assets,
        // with its images from the listenNews assets folder, and set to loop forever.
        holder.animBg.setImageAssetsFolder("listenNews");
        holder.animBg.setAnimation("listenNews.json");
        holder.animBg.setRepeatCount(ValueAnimator.INFINITE);
        holder.animBg.playAnimation();

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps pass on only when a listener was set; ListenNewsActivity sets none.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public void setOnItemClickListener(onItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface onItemClickListener {
        void onItemClick(int position);
    }

    /**
     * 暂停其他的播放状态
     */
    private void resetStatus() {
        for (ListenNewsBean bean : dataList) {
            bean.setStatus(2);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Sets one item's status and redraws only that page. position must be below the list size when
     * the list is not empty; on an empty list the status write is skipped but the change notice is
     * still sent.
     */
    public void updateUI(int position, int state) {
        if (dataList != null && dataList.size() > 0) {
            dataList.get(position).setStatus(state);
        }
        notifyItemChanged(position);
    }

    /**
     * Caches the item views, looked up once for each inflated page.
     */
    static class VerticalVpViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvTitle;
        private final TextView tvShowAll;
        private final ImageView ivPlay;
        private LottieAnimationView animBg;

        VerticalVpViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvShowAll = itemView.findViewById(R.id.tv_show_all);
            ivPlay = itemView.findViewById(R.id.iv_play);
            animBg = itemView.findViewById(R.id.anim_bg);
        }
    }
}
