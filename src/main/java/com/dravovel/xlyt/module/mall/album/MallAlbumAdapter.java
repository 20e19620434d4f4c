/*
 * Binds each song of a redeemable album into a mall_item_album row, reading the song name, anchor
 * name and cover from GoodsBean.AlbumDetail. YAdapter calls the ViewBind callback for every row,
 * and a ViewHolder kept in the row's tag caches the three child views between bindings.
 */
package com.dravovel.xlyt.module.mall.album;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.mall.GoodsBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 兑换专辑歌曲列表
 **/
public class MallAlbumAdapter extends YAdapter<GoodsBean.AlbumDetail> {
    public MallAlbumAdapter(Context context, List<GoodsBean.AlbumDetail> list) {
        // No binder is passed to the parent constructor; setBinder right after supplies it.
        super(context, list, R.layout.mall_item_album, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isCanelable) {
                ViewHolder holder;
                // When the flag is true a new holder is built and stored in the tag, otherwise the
                // stored one is reused, so the flag must be true the first time a row is bound.
                if (isCanelable) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // getList() is the same list the activity clears and refills, so rows reflect it
                // after notifyDataSetChanged.
                GoodsBean.AlbumDetail detail = getList().get(position);
                holder.tvName.setText(detail.getSongName());
                holder.tvAuthor.setText(detail.getAnchorpersonName());
                // Loads the song cover into the row image, resized to 80 by 80.
                YPic.with(context).into(holder.ivPic).resize(80, 80).load(detail.getSongCover());
            }
        });
    }

    /**
     * Caches the three child views so findViewById runs only when a row is first created.
     */
    static class ViewHolder {
        ImageView ivPic;
        TextView tvName;
        TextView tvAuthor;

        ViewHolder(View v) {
            ivPic = (ImageView) v.findViewById(R.id.iv_pic);
            tvName = (TextView) v.findViewById(R.id.tv_name);
            tvAuthor = (TextView) v.findViewById(R.id.tv_author);
        }
    }
}
