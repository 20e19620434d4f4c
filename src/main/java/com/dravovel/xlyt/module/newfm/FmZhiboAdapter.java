/*
 * Fills each row of a list of live broadcast stations from LiveInteractiveBean broadcast details,
 * using the shared radio item layout. The binder creates a ViewHolder when a row is first inflated
 * and caches it in the view's tag. On every bind it then loads the station logo, the station name,
 * the current programme with its host, and a formatted listener count.
 */
package com.dravovel.xlyt.module.newfm;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YAdapter;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class FmZhiboAdapter extends YAdapter<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> {

    public FmZhiboAdapter(Context context, List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> list) {
        super(context, list, R.layout.choiceness_type_listview_radio_item, null);
        setBinder(new ViewBind() {
            @Override
            public void bindData(int position, View convertView, ViewGroup parent, boolean isFirstInit) {
                ViewHolder holder;
                if (isFirstInit) {
                    holder = new ViewHolder(convertView);
                    convertView.setTag(holder);
                } else {
                    holder = (ViewHolder) convertView.getTag();
                }
                // The position indexes getList(), so the row count and this list must stay in
                // step.
                LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean bean = getList().get(position);
                // The album view is hidden on every bind, so this adapter never shows it, whatever
                // the layout's default visibility is.
                holder.albumView.setVisibility(View.GONE);
                YPic.with(context).into(holder.headphone).placeHolder(R.drawable.default_play)
                    .scaleType(YPic.Scale.CENTER_CROP).load(bean.getLogoUrl());
                holder.name.setText(bean.getBroadCastName());
                // These fallback texts stay in place when the bean has no current programme
                // (getCon() is null). The host fallback also stays when the host name is null or
                // empty, but the programme name is copied as it is, even when empty.
                String name = "暂无节目单";
                String anchorperson = "暂无";
                if (bean.getCon() != null) {
                    name = bean.getCon().getName();
                    if (!TextUtils.isEmpty(bean.getCon().getAnchorperson())) {
                        anchorperson = bean.getCon().getAnchorperson();
                    }
                }
                holder.descriptions.setText("正在直播：" + name);
                holder.tvSubDes.setText("主播" + context.getString(R.string.colon) + anchorperson);
                // getClickCount() must hold a plain decimal integer string. parseInt throws
                // NumberFormatException for null, empty or non-numeric text, and for values
                // outside the int range.
                holder.tv1.setText(FormatUtil.getTenThousandNum(Integer.parseInt(bean.getClickCount())));
                holder.iv1.setImageResource(R.drawable.ic_template_headphone);
            }
        });
    }

    static class ViewHolder {
        YImageView headphone;
        TextView name;
        TextView descriptions;
        ImageView iv1;
        TextView tv1;
        RelativeLayout clickIntent;
        RelativeLayout heads;
        TextView tvSubDes;
        View albumView;
        LinearLayout choicenessMain;


        /**
         * Looks up every child view once per inflated row, so later binds of the recycled row skip
         * findViewById.
         */
        ViewHolder(View view) {
            headphone = view.findViewById(R.id.headphone);
            albumView = view.findViewById(R.id.album_view);
            heads = view.findViewById(R.id.heads);
            name = view.findViewById(R.id.name);
            descriptions = view.findViewById(R.id.descriptions);
            tvSubDes = view.findViewById(R.id.tv_sub_des);
            iv1 = view.findViewById(R.id.iv1);
            tv1 = view.findViewById(R.id.tv1);
            clickIntent = view.findViewById(R.id.click_intent);
            choicenessMain = view.findViewById(R.id.choiceness_main);
        }
    }
}
