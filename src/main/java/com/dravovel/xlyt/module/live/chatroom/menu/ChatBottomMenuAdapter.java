/*
 * Builds the chat room's bottom menu as a RecyclerView, with one cell for each ChatMenuType in the
 * list. The menuType picks between two item layouts and is passed back with the clicked position.
 * Icons and labels come from the enum value and from shared state in ChatConstant,
 * Constants.curEntity and XlPlayerService. updateVideo and updateReply store a value and then
 * rebind every cell.
 */
package com.dravovel.xlyt.module.live.chatroom.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.ChatMenuType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.live.chatroom.ChatConstant;

import java.util.ArrayList;
import java.util.List;

public class ChatBottomMenuAdapter extends RecyclerView.Adapter<ChatBottomMenuAdapter.ViewHolder> {

    /**
     * Values for menuType: they choose the item layout and are handed back to the click listener.
     */
    public final static int MENU_TYPE_NORMAL = 0;
    public final static int MENU_TYPE_MORE = 1;
    private Context mContext;
    /**
     * Starts empty, so a null constructor list gives zero items; a non-null list is kept as given,
     * so later changes to it show after a notify.
     */
    private List<ChatMenuType> mList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Chooses the open or closed icon for the VIDEO cell; updateVideo sets it.
     */
    private boolean showOpenIcon = true;
    private String replayPicUrl = "";
    private int menuType = MENU_TYPE_NORMAL;

    public ChatBottomMenuAdapter(Context context, List<ChatMenuType> list, int menuType) {
        this.mContext = context;
        if (list != null) {
            this.mList = list;
        }
        this.menuType = menuType;
    }

    /**
     * Rebinds every cell, because the position of the VIDEO entry is not tracked.
     */
    public void updateVideo(boolean show) {
        showOpenIcon = show;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    public void updateReply(String url) {
        replayPicUrl = url;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView iv;
        private TextView tv;
        private final ImageView ivOverlay;

        public ViewHolder(View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
            ivOverlay = itemView.findViewById(R.id.iv_overlay);
            tv = itemView.findViewById(R.id.tv);
            // Set once per holder; getAdapterPosition returns -1 when the holder is no longer
            // bound, so such clicks are dropped; the adapter's menuType is reported, not the
            // ChatMenuType.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        if (getAdapterPosition() != -1)
                            itemClickListener.onItemClick(getAdapterPosition(), menuType);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // MENU_TYPE_NORMAL uses the bottom bar layout; any other value uses the "more" layout.
        if (menuType == MENU_TYPE_NORMAL) {
            view = LayoutInflater.from(mContext).inflate(R.layout.chat_menu_bottom_adapter, null);
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.chat_menu_bottom_adapter_more, null);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        ChatMenuType type = mList.get(position);
        // Holders are never recycled, so the overlay that REPLAY makes visible cannot leak into
        // other cells; no other case resets it.
        holder.setIsRecyclable(false);
        switch (type) {
            case GIFT:
                holder.iv.setImageResource(R.drawable.icon_chat_gift);
                holder.tv.setText("礼物");
                break;
            case PRAISE:
                holder.iv.setImageResource(R.drawable.icon_chat_praise);
                holder.tv.setText("点赞");
                break;
            case VIDEO:
                if (showOpenIcon) {
                    holder.iv.setImageResource(R.drawable.ic_chat_menu_video_open);
                    holder.tv.setText("视频");
                } else {
                    holder.iv.setImageResource(R.drawable.ic_chat_menu_video_close);
                    holder.tv.setText("音频");
                }
                break;
            case RTC:
                holder.iv.setImageResource(R.drawable.ic_rtc_chatroom_bottom);
                holder.tv.setText("连麦");
                break;
            case REDPAPER:
                holder.iv.setImageResource(R.drawable.send_redpaper);
                holder.tv.setText("红包");
                break;
            case LOTTERY:
                holder.iv.setImageResource(R.drawable.ic_lottery_menu_send);
                holder.tv.setText("抽奖");
                break;
            case FANDOM:
                holder.iv.setImageResource(R.drawable.icon_fandom);
                holder.tv.setText("粉丝圈");
                break;
            case QA:
                holder.iv.setImageResource(R.drawable.icon_qa);
                holder.tv.setText("问答");
                break;
            case BADGE:
                // showBadge 1, 2 and 3 each pick an icon; any other value keeps the icon from the
                // layout.
                if (ChatConstant.showBadge == 1) {
                    holder.iv.setImageResource(R.drawable.icon_no_badge);
                } else if (ChatConstant.showBadge == 2) {
                    holder.iv.setImageResource(R.drawable.icon_badge_mismatch);
                } else if(ChatConstant.showBadge == 3){
                    holder.iv.setImageResource(R.drawable.icon_badge_match);
                }
                holder.tv.setText("徽章");
                break;
            case PROGRAM:
                holder.iv.setImageResource(R.drawable.ic_chat_menu_playorder);
                holder.tv.setText("节目");
                break;
            case REPLAY:
                holder.iv.setImageResource(R.drawable.default_no);
                holder.ivOverlay.setVisibility(View.VISIBLE);
                holder.ivOverlay.setBackgroundResource(R.drawable.shape_circle_white2_empty);
                // The logo loads only when the current entity has a non-empty logo list with a
                // non-null first entry; otherwise the default_no placeholder stays.
                if (Constants.curEntity != null && Constants.curEntity.getLogoList() != null && !Constants.curEntity.getLogoList().isEmpty() && Constants.curEntity.getLogoList().get(0) != null) {
                    YPic.with(mContext)
                            .into(holder.iv)
                            .resize(31, 31)
                            .placeHolder(R.drawable.default_no)
                            .shape(YPic.Shape.CIRCLE)
                            .load(Constants.curEntity.getLogoList().get(0).getUrl());
                }
                // Both branches load the same animation resource; only when the player is not in
                // PLAY_STATUS_ON (or has no instance) does the request add asBitmap.
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    YPic.with(mContext)
                            .into(holder.ivOverlay)
                            .skipMemory()
                            .shape(YPic.Shape.SQUARE)
                            .loadRes(R.drawable.gif_playing_anim);
                }else{
                    YPic.with(mContext)
                            .into(holder.ivOverlay)
                            .asBitmap()
                            .skipMemory()
                            .shape(YPic.Shape.SQUARE)
                            .loadRes(R.drawable.gif_playing_anim);
                }
                // The tint applies whatever the play state is.
                holder.ivOverlay.setColorFilter(mContext.getResources().getColor(R.color.colorPrimary));
                holder.tv.setText("回顾");
                break;
            case SHARE:
                // The xl icon is used when the room is an XL room or the AppFlavor.XL constant
                // equals "xl"; otherwise the new icon is used.
                if (ChatConstant.isXLRoom() || AppFlavor.XL.equals("xl")){
                    holder.iv.setImageResource(R.drawable.ic_chat_menu_share_xl);
                }else {
                    holder.iv.setImageResource(R.drawable.ic_chat_menu_share_new);
                }
                holder.tv.setText("分享");
                break;
            case VIDEO_SWITCH:
                if (ChatConstant.isXLRoom() || AppFlavor.XL.equals("xl")){
                    // A videoStatus of 0 shows the open-video icon and label; any other value
                    // shows the close one.
                    if (ChatConstant.videoStatus == 0) {
                        holder.iv.setImageResource(R.drawable.ic_chat_menu_videoswitch_open_xl);
                        holder.tv.setText("开视频");
                    } else {
                        holder.iv.setImageResource(R.drawable.ic_chat_menu_videoswitch_close_xl);
                        holder.tv.setText("关视频");
                    }
                }else {
                    if (ChatConstant.videoStatus == 0) {
                        holder.iv.setImageResource(R.drawable.ic_chat_menu_videoswitch_open_new);
                        holder.tv.setText("开视频");
                    } else {
                        holder.iv.setImageResource(R.drawable.ic_chat_menu_videoswitch_close_new);
                        holder.tv.setText("关视频");
                    }
                }
                break;
            case MORE:
                holder.iv.setImageResource(R.drawable.ic_chat_menu_more);
                holder.tv.setText("更多");
                break;
            // Types with no case keep the icon and text from the inflated layout.
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * type receives the adapter's menuType (MENU_TYPE_NORMAL or MENU_TYPE_MORE), not the
     * ChatMenuType of the cell.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }
}
