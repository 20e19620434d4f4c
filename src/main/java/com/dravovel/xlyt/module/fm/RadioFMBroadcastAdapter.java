/*
 * Binds each station of a category list into a row showing the station name, the program now live
 * (or a fallback text), a logo and a listen count. The binder is installed once in the constructor
 * and reads getList() on every bind, so callers change rows by editing that list and notifying.
 * Rows take the skin's primary color only when the list is flagged as selected and the row index
 * equals the passed position.
 */
package com.dravovel.xlyt.module.fm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 广播电台适配
 */
public class RadioFMBroadcastAdapter extends YAdapter<RadioModel.Con> {

    public RadioFMBroadcastAdapter(Context context, List<RadioModel.Con> list, final int radioPos, final boolean isSelectedTag) {
        super(context, list, R.layout.item_radio_fm_broadcast, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View view, ViewGroup parent, boolean isInitializeView) {
                // A new row view gets a fresh holder stored in its tag, and a recycled view reuses
                // that tag, so the tag always holds this adapter's holder.
                RadioFMBroadcastAdapter.ViewHolder holder;
                if (isInitializeView) {
                    holder = new RadioFMBroadcastAdapter.ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (RadioFMBroadcastAdapter.ViewHolder) view.getTag();
                }
                RadioModel.Con con = getList().get(i);
                holder.broadcastTxt.setText(con.getBroadCastName());
                if (con.getCon() != null) {
                    holder.programTxt.setText("正在直播：" + con.getCon().getName());
                } else {
                    holder.programTxt.setText("正在直播：暂无节目单");
                }
                YPic.with(context).into(holder.img).placeHolder(R.drawable.default_play).resize(42, 42).load(con.getLogoUrl());

                // Counts above 10000 are shown in units of ten thousand by integer division, e.g.
                // 25300 gives 25300 / 10000 = 2, shown as "2万"; 10000 and below show the raw
                // string.
                int num = Integer.valueOf(con.getClickCount());
                if (num > 10000) {
                    holder.numTxt.setText((num / 10000) + "万");
                } else {
                    holder.numTxt.setText(con.getClickCount());
                }

                // Both branches set colors so a recycled row never keeps a highlight from another
                // position.
                if (isSelectedTag && i == radioPos) {
                    holder.broadcastTxt.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                    holder.programTxt.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                } else {
                    holder.broadcastTxt.setTextColor(context.getResources().getColor(R.color.font_brown));
                    holder.programTxt.setTextColor(context.getResources().getColor(R.color.font_gray));
                }
            }
        });
    }

    static class ViewHolder {
        private ImageView img;
        private TextView broadcastTxt;
        private TextView programTxt;
        private TextView numTxt;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            broadcastTxt = (TextView) view.findViewById(R.id.broadcast_txt);
            programTxt = (TextView) view.findViewById(R.id.program_txt);
            numTxt = (TextView) view.findViewById(R.id.num_txt);
        }
    }
}
