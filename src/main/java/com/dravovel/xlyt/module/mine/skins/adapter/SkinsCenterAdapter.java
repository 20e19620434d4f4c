/*
 * Binds skin rows for the skins screen. Each row shows an image, a name and a size, plus one
 * button whose look and click action depend on the status from SkinDownloadManager.getSkinStatus.
 * Clicks are forwarded, with the row position, that status and the bean, to the hosting context,
 * which must implement SkinsClickListener.
 */
package com.dravovel.xlyt.module.mine.skins.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.mine.skins.model.SkinBean;
import com.dravovel.xlyt.module.mine.skins.utils.SkinDownloadManager;

import java.util.ArrayList;
import java.util.List;

public class SkinsCenterAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<SkinBean> mData = new ArrayList<>();
    private SkinsClickListener mListener;

    public SkinsCenterAdapter(Context context) {
        this.mContext = context;
        // The cast throws ClassCastException when the context does not implement
        // SkinsClickListener, so only such a context can create this adapter.
        this.mListener = (SkinsClickListener) context;
    }

    public void setData(List<SkinBean> data) {
        // Keeps the caller's list rather than a copy, so changes the caller makes to it show up
        // after the next notify.
        this.mData = data;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_skins_center, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final SkinBean data = mData.get(i);
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The default entry carries no logo, name or size, so it gets a bundled image and a fixed
        // title. The size text is cleared because the view may be reused from another row.
        if(SkinDownloadManager.isDefaultSkin(data.getSkinFileName())) {
            // 默认主题
            holder.mSkinPic.setImageResource(R.drawable.skin_default);
            holder.mSkinName.setText("默认主题");
            holder.mSkinSize.setText("");
        } else {
            YPic.with(mContext).into(holder.mSkinPic).resize(173, 211).placeHolder(R.drawable.default_play).load(data.getSkinLogo());
            holder.mSkinName.setText(data.getSkinName());
            holder.mSkinSize.setText(data.getFileSize());
        }
        // Status is read on each bind, from shared preferences and the file system, and captured
        // by the click listener below. It changes only when the row is bound again.
        final int skinStatus = SkinDownloadManager.getSkinStatus(mContext, data.getSkinFileName());
        final int position = i;
        holder.mSkinBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(mListener != null) {
                    mListener.skinItemClick(position, skinStatus, data);
                }
            }
        });
        // The download and use states share the red style and differ only in label; the used state
        // is grey.
        switch (skinStatus) {
            case SkinDownloadManager.SKIN_PLUGIN_NO_EXIST:
                holder.mSkinBt.setBackgroundResource(R.drawable.skin_bt_bg_red);
                holder.mSkinBt.setTextColor(Color.parseColor("#ffd43c33"));
                holder.mSkinBt.setText("下载");
                break;
            case SkinDownloadManager.SKIN_PLUGIN_EXIST:
                holder.mSkinBt.setBackgroundResource(R.drawable.skin_bt_bg_red);
                holder.mSkinBt.setTextColor(Color.parseColor("#ffd43c33"));
                holder.mSkinBt.setText("使用");
                break;
            case SkinDownloadManager.SKIN_PLUGIN_USED:
                holder.mSkinBt.setBackgroundResource(R.drawable.skin_bt_bg_grey);
                holder.mSkinBt.setTextColor(Color.parseColor("#ffcccccc"));
                holder.mSkinBt.setText("已使用");
                holder.mSkinBt.setClickable(false);
                break;
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mSkinPic;
        TextView mSkinName;
        TextView mSkinSize;
        TextView mSkinBt;

        ViewHolder(View view) {
            super(view);
            mSkinPic = (ImageView) view.findViewById(R.id.skin_pic);
            mSkinName = (TextView) view.findViewById(R.id.skin_name);
            mSkinSize = (TextView) view.findViewById(R.id.skin_size);
            mSkinBt = (TextView) view.findViewById(R.id.skin_bt);
        }
    }

    public interface SkinsClickListener {

        /**
         * position is the adapter index at bind time, and skinStatus is one of the SKIN_PLUGIN_*
         * constants.
         */
        void skinItemClick(int position, int skinStatus, SkinBean bean);
    }
}
