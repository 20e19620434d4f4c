/*
 * Binds a list of radio station entries to the rows of a ListView. Each row is inflated once, and
 * its child views are cached in a ViewHolder kept as the row's tag, so recycled rows skip the
 * lookups. Every bind loads the logo and sets the station name, the current programme, the anchor
 * and the formatted listen count from the same entry. The list is held by reference, so the caller
 * changes its contents and then calls notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.radio;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.radio.RadioModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class RadioListAdapter extends BaseAdapter {
    private Context context;
    /**
     * The caller's list itself, not a copy; getCount and getView read whatever it holds at draw
     * time.
     */
    private List<RadioModel.Con> list;
    private LayoutInflater layoutInflater;

    /**
     * Holds the row's child views, found once when the row is inflated and reused every time the
     * row is recycled.
     */
    static class ViewHolder {
        YImageView headphone;// 封面
        View albumView;// 封面背景图
        TextView name;// 电台名称
        TextView descriptions;// 节目单
        TextView subDes;//主播
        ImageView iv1;//收听
        TextView tv1;//收听量
        ViewHolder(View view) {
            headphone = view.findViewById(R.id.headphone);
            albumView = view.findViewById(R.id.album_view);
            name = view.findViewById(R.id.name);
            descriptions = view.findViewById(R.id.descriptions);
            subDes = view.findViewById(R.id.tv_sub_des);
            iv1 = view.findViewById(R.id.iv1);
            tv1 = view.findViewById(R.id.tv1);
        }
    }

    public RadioListAdapter(Context context, List<RadioModel.Con> list) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with an entry when the list contents
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder attached; otherwise the holder stored on the recycled row is reused.
        if (convertView == null) {
            // With a null parent, the layout params on the row's root element in XML are not
            // applied.
            convertView = layoutInflater.inflate(R.layout.choiceness_type_listview_radio_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RadioModel.Con data = list.get(position);

        //头像背景圆
        viewHolder.albumView.setVisibility(View.GONE);
        // Loads the logo into the cover at 82 by 82, center-cropped, with the default image shown
        // until the load finishes.
        YPic.with(context)
                .into(viewHolder.headphone)
                .resize(82, 82)
                .placeHolder(R.drawable.default_play)
                .scaleType(YPic.Scale.CENTER_CROP)
                .load(data.getLogoUrl());
        viewHolder.name.setText(data.getBroadCastName());

        //节目名
        RadioModel.Con.LiveBean currentLive = data.getCon();
        //主播
        String anchor = "暂无";
        String currentLiveStr = "暂无节目单";
        if (currentLive != null) {
            currentLiveStr = data.getCon().getName();
            if (!TextUtils.isEmpty(data.getCon().getAnchorperson())){
                anchor = data.getCon().getAnchorperson();
            }
        }
        // The label is followed by the programme name or by the no-schedule fallback, for example
        // "正在直播：暂无节目单".
        viewHolder.descriptions.setText("正在直播：" +currentLiveStr);
        viewHolder.subDes.setText("主播"+context.getString(R.string.colon)+anchor);

        //收听量
        viewHolder.tv1.setText(FormatUtil.getTenThousandNum(Integer.parseInt(data.getClickCount())));
        viewHolder.iv1.setImageResource(R.drawable.ic_template_headphone);
        return convertView;
    }
}
