/*
 * Binds the rows of a program schedule: program name, a start-end time range, the first logo if
 * there is one, and a tag whose text and colors follow the program's type string. As in the
 * station adapter, the binder is set once in the constructor and reads getList() on each bind,
 * with the holder kept in the row view's tag. The tag view is reset on every bind so recycled rows
 * do not keep an earlier state.
 */
package com.dravovel.xlyt.module.fm;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 节目单适配
 */
public class RadioFMProgramAdapter extends YAdapter<ProgramListModel.ProgramItem.ProgamlistEntity> {

    public RadioFMProgramAdapter(Context context, List<ProgramListModel.ProgramItem.ProgamlistEntity> list) {
        super(context, list, R.layout.item_radio_fm_program, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int i, View view, ViewGroup parent, boolean isInitializeView) {
                ViewHolder holder;
                if (isInitializeView) {
                    holder = new ViewHolder(view);
                    view.setTag(holder);
                } else {
                    holder = (ViewHolder) view.getTag();
                }
                ProgramListModel.ProgramItem.ProgamlistEntity con = getList().get(i);
                holder.nameTxt.setText(con.getName());
                // Start and end times are joined as given with a hyphen, e.g. "08:00" and "09:00"
                // show as "08:00-09:00".
                holder.timeTxt.setText(con.getStartTime() + "-" + con.getEndTime());
                // Reset to visible first because a recycled row may have been made invisible by
                // the fallback branch below.
                holder.tagTxt.setVisibility(View.VISIBLE);
                // Only the first logo in the list is loaded.
                if (con.getLogoList() != null && con.getLogoList().size() > 0) {
                    YPic.with(context).into(holder.img).placeHolder(R.drawable.default_play).resize(36, 36).load(con.getLogoList().get(0).getUrl());
                } else {
                    // Through YPic, so a logo still loading for the row's previous program is dropped.
                    YPic.with(context).into(holder.img).loadRes(R.drawable.default_play);
                }

                // Type "1" gets the live label with the skin primary color and outline; "2" and
                // "3" share the gray style with different labels; any other value makes the tag
                // invisible while keeping its space.
                if ("1".equals(con.getType())) {
                    holder.tagTxt.setText("直播");
                    holder.tagTxt.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
                    holder.tagTxt.setBackgroundResource(R.drawable.shape_square_primary_empty);
                } else if ("2".equals(con.getType())) {
                    holder.tagTxt.setText("回顾");
                    holder.tagTxt.setTextColor(context.getResources().getColor(R.color.font_gray));
                    holder.tagTxt.setBackgroundResource(R.drawable.shape_square_gray_empty);
                } else if ("3".equals(con.getType())) {
                    holder.tagTxt.setText("预告");
                    holder.tagTxt.setTextColor(context.getResources().getColor(R.color.font_gray));
                    holder.tagTxt.setBackgroundResource(R.drawable.shape_square_gray_empty);
                } else {
                    holder.tagTxt.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    static class ViewHolder {
        private ImageView img;
        private TextView tagTxt;
        private TextView timeTxt;
        private TextView nameTxt;

        ViewHolder(View view) {
            img = (ImageView) view.findViewById(R.id.img);
            tagTxt = (TextView) view.findViewById(R.id.tag_txt);
            timeTxt = (TextView) view.findViewById(R.id.time_txt);
            nameTxt = (TextView) view.findViewById(R.id.name_txt);
        }
    }
}
