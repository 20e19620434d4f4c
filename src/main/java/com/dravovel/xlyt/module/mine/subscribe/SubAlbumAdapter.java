/*
 * Binds subscribed albums to list rows, showing the name, the latest song or a placeholder text,
 * the cover, the VIP marker and a red badge with the number of updated songs. Tapping a row opens
 * the album and, through FavouriteApi, clears its update reminder, hiding the badge right away.
 */
package com.dravovel.xlyt.module.mine.subscribe;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.subscribe.SubAlbumBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

/**
 * SubAlbumAdapter
 */

public class SubAlbumAdapter extends YBaseAdapter<SubAlbumBean.ConBean> {


    public SubAlbumAdapter(Context context, List<SubAlbumBean.ConBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Standard view recycling: a new row is inflated only when no old one is passed in, and
        // the holder rides on the view's tag so its views are looked up once.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sub_album, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvAlbumName.setText(dataList.get(position).getColumnName());

        // An empty or null song name shows the no-single text instead of the update prefix.
        if (!TextUtils.isEmpty(dataList.get(position).getSongName())) {
            holder.tvSongName.setText("更新至： " + dataList.get(position).getSongName());
        } else {
            holder.tvSongName.setText("暂无单曲");
        }

        YPic.with(context).into(holder.imgCover).resize(61, 61).placeHolder(R.drawable.default_play).load(dataList.get(position).getPic());
        PlayerUtil.showVIP(holder.tvVipStatus,dataList.get(position).getVipStatus());
        setUpdateSongNum(holder.tvRedNum, dataList.get(position).getSongNum());
        // Copied into a final local so the click listener can reach the badge of this row.
        final ViewHolder viewHolder = holder;
        // The listener is set again on every bind, so a recycled row always opens the album at its
        // current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.jumpAlbum(context, String.valueOf(dataList.get(position).getColumnId()), String.valueOf(dataList.get(position).getProviderCode()), false);
                // Runs after jumpAlbum; the badge is hidden locally without waiting for the server
                // reply.
                dataList.get(position).setSongNum(0);
                upDateAlbumSongId(viewHolder.tvRedNum,String.valueOf(dataList.get(position).getColumnId()));
            }
        });

        return convertView;
    }

    /**
     * 取消专辑更新提醒
     * @param tvRedNum
     * @param columnId
     */
    private void upDateAlbumSongId(TextView tvRedNum,String columnId){
        // Sends the update for this column id and the current user's app id, then hides the badge
        // whatever the outcome of the call.
        FavouriteApi bean=new FavouriteApi();
        bean.updateAlbumSongId(columnId, UserInfo.getBase().getAppUserId());
        tvRedNum.setVisibility(View.GONE);
    }
    /**
     * 对于专辑的更新数量
     *
     * @param tvRedNum
     * @param songNum
     */
    private void setUpdateSongNum(TextView tvRedNum, int songNum) {
        // Caps the badge text: 5 shows "5", 99 shows "99", 150 shows "99+", and 0 or a negative
        // count hides the badge.
        if (songNum > 0 && songNum <= 99) {
            tvRedNum.setVisibility(View.VISIBLE);
            tvRedNum.setText(songNum + "");
        } else if (songNum > 99) {
            tvRedNum.setVisibility(View.VISIBLE);
            tvRedNum.setText("99+");
        } else {
            tvRedNum.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the row's child views so getView avoids repeated findViewById calls.
     */
    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvAlbumName, tvSongName, tvRedNum,tvVipStatus;

        public ViewHolder(View convertView) {
            imgCover = (ImageView) convertView.findViewById(R.id.img_cover);
            tvAlbumName = (TextView) convertView.findViewById(R.id.tv_album_name);
            tvSongName = (TextView) convertView.findViewById(R.id.tv_album_des);
            tvRedNum = (TextView) convertView.findViewById(R.id.tv_red_num);
            tvVipStatus=convertView.findViewById(R.id.tvVipStatus);
        }
    }
}
