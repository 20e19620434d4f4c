/*
 * Adapts recommended entries to list rows with a rectangular cover, a VIP badge, a name, host
 * names and a date. getView inflates a row and caches its child views in a ViewHolder only when no
 * recycled view is given, then fills every field from the entry at that position. setList only
 * replaces the list reference, so callers must call notifyDataSetChanged to redraw.
 */
package com.dravovel.xlyt.module.homepage.choiceness;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.PlayerUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

public class ChoicenessListRetangleViewAdapter extends BaseAdapter {

    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private LayoutInflater layoutInflater;
    private String mType;
    private Context con;
    private String id;

    public ChoicenessListRetangleViewAdapter(Context con, List<RecommendBean.ConBean.DetailListBean> albumList, String type, String id) {
        super();
        layoutInflater = LayoutInflater.from(con);
        this.albumList = albumList;
        this.mType = type;
        this.con = con;
        this.id = id;
    }

    public void setList(List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.albumList = albumList;
    }

    @Override
    public int getCount() {
        // The list must be non-null; an empty list gives an empty view.
        return albumList.size();
    }

    @Override
    public Object getItem(int position) {
        return albumList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Child views are found once at inflation and read from the tag afterwards, so a recycled
        // row skips the lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.choiceness_type_retangle_listview_item, null);
            viewHolder.headphone = convertView.findViewById(R.id.headphone);
            viewHolder.name = convertView.findViewById(R.id.name);
            viewHolder.compere = convertView.findViewById(R.id.compere);
            viewHolder.tvDuration = convertView.findViewById(R.id.tv_duration);
            viewHolder.tvVipStatus = convertView.findViewById(R.id.tvVipStatus);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        albumList.get(position).getType();
        // Width and height come from dimension resources in pixels, cut down to whole pixels, and
        // are passed to resize for the cover.
        int width = (int) con.getResources().getDimension(R.dimen.template_single_retangle_width);
        int height = (int) con.getResources().getDimension(R.dimen.template_single_retangle_height);
        YPic.with(con)
                .into(viewHolder.headphone)
                .resize(width, height, false)
                .placeHolder(R.drawable.default_play)
                .load(albumList.get(position).getLogo());
        PlayerUtil.showVIP(viewHolder.tvVipStatus, albumList.get(position).getVipStatus());
        // Name, host names and date are set on every bind, so a recycled row never keeps the
        // previous entry's text.
        viewHolder.name.setText(albumList.get(position).getName());
        String userNames = "";
        // An empty or null host name list shows 暂无, so the field is never blank.
        if (TextUtils.isEmpty(albumList.get(position).getUserNames())) {
            userNames = "暂无";
        } else {
            userNames = albumList.get(position).getUserNames();
        }
        viewHolder.compere.setText(userNames);
        viewHolder.tvDuration.setText(TimerUtils.YMDHmsToYMD(albumList.get(position).getCreateTime()));
        return convertView;
    }

    private class ViewHolder {
        private ImageView headphone;
        private TextView name;
        private TextView compere;
        private TextView tvDuration;
        private TextView tvVipStatus;
    }

}
