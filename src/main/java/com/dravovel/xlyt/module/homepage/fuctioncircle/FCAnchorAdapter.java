/*
 * A ListView adapter that reuses the album row layout for anchors. The title line shows the
 * nickname, and the description line becomes a wrap-enabled area of up to three lines holding the
 * profile. Each row shows an 80x80 icon and opens the anchor's detail page when tapped.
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
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class FCAnchorAdapter extends YBaseAdapter<FCAnchorListBean.ConBean> {

    public FCAnchorAdapter(Context context, List<FCAnchorListBean.ConBean> dataList) {
        super(context, dataList);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sub_album, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvAlbumName.setText(dataList.get(position).getNickName());
        // Single-line mode is turned off on every bind, because the shared layout is reused and
        // each recycled row must be set again to allow three lines.
        holder.tvSongName.setSingleLine(false);
        holder.tvSongName.setMaxLines(3);
        // An empty profile sets the text to an empty string, so a recycled row does not keep the
        // previous anchor's profile.
        if(!TextUtils.isEmpty(dataList.get(position).getProfile())){
            holder.tvSongName.setText(dataList.get(position).getProfile());
        }else{
            holder.tvSongName.setText("");
        }

        YPic.with(context)
                .into(holder.imgCover)
                .resize(80, 80)
                .placeHolder(R.drawable.default_play)
                .load(dataList.get(position).getIcon());

        // The listener is replaced on each bind and captures that bind's position, so a recycled
        // row opens the anchor it now shows.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.jumpAnchorDetail(context,dataList.get(position).getAnchorId(), "");
            }
        });

        return convertView;
    }

    private static class ViewHolder {
        private ImageView imgCover;
        private TextView tvAlbumName;
        private TextView tvSongName;

        public ViewHolder(View itemView) {
            imgCover = (ImageView) itemView.findViewById(R.id.img_cover);
            tvAlbumName = (TextView) itemView.findViewById(R.id.tv_album_name);
            tvSongName = (TextView) itemView.findViewById(R.id.tv_album_des);
        }
    }
}
