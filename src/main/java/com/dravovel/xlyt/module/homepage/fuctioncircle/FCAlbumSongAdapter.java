/*
 * A ListView adapter for a list of albums or songs, depending on a fixed resType string. For "3"
 * (album) the row shows the album name and a listen count with a headphone icon. For "4" (single
 * song) it shows the song name and hides the count view. Every row also shows the anchor name, an
 * 80x80 logo and a VIP marker from PlayerUtil.showVIP. Holders are cached in the convertView tag
 * so recycled rows skip the findViewById lookups.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.recommend.FCAlbumSongListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.util.List;

public class FCAlbumSongAdapter extends YBaseAdapter<FCAlbumSongListBean.ConBean> {

    /**
     * Fixed for the adapter's lifetime. It must not be null, because getView calls equals on it.
     */
    String resType;
    public FCAlbumSongAdapter(Context context, String resType,List<FCAlbumSongListBean.ConBean> dataList) {
        super(context, dataList);
        this.resType = resType;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so a new row is inflated and its
        // holder is stored as the tag. Otherwise the stored holder is read back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sub_album, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //专辑
        if(resType.equals("3")){
            holder.tvAlbumName.setText(dataList.get(position).getAlbumName());
            ViewUtil.setTextViewSize(holder.tvRedNum,12);
            holder.tvRedNum.setBackgroundColor(context.getResources().getColor(R.color.bg_lightwhite));
            holder.tvRedNum.setTextColor(context.getResources().getColor(R.color.font_gray));
            holder.tvRedNum.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_headphones,0,0,0);
            holder.tvRedNum.setCompoundDrawablePadding(Util.dip2px(context, 2.0F));

            int listenNum = dataList.get(position).getListenNum();
            // Counts above 100000 are shown in units of 万 using integer division, so 123456
            // becomes 12万. Exactly 100000 is shown as "100000".
            if (listenNum > 100000) {
                holder.tvRedNum.setText(listenNum / 10000 + "万");
            } else {
                holder.tvRedNum.setText(String.valueOf(listenNum));
            }

        }else if(resType.equals("4")){ //单曲
            holder.tvAlbumName.setText(dataList.get(position).getSongName());
            holder.tvRedNum.setVisibility(View.GONE);
        }

        // An empty or null anchor name falls back to the placeholder text, so a recycled row never
        // keeps the previous row's name.
        String anchorpersonName = TextUtils.isEmpty(dataList.get(position).getAnchorpersonName()) ? "暂无主播" : dataList.get(position).getAnchorpersonName();
        holder.tvSongName.setText(anchorpersonName);
        YPic.with(context)
                .into(holder.imgCover)
                .resize(80, 80)
                .placeHolder(R.drawable.default_play)
                .load(dataList.get(position).getLogoUrl());

        PlayerUtil.showVIP(holder.tvVipStatus, dataList.get(position).getVipStatus());
        return convertView;
    }

    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvAlbumName;
        private TextView tvSongName;
        private TextView tvRedNum;
        private TextView tvVipStatus;

        public ViewHolder(View itemView) {
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            tvAlbumName = (TextView) itemView.findViewById(R.id.tv_album_name);
            tvSongName = (TextView) itemView.findViewById(R.id.tv_album_des);
            tvRedNum = (TextView) itemView.findViewById(R.id.tv_red_num);
            tvVipStatus = itemView.findViewById(R.id.tvVipStatus);
        }
    }
}
