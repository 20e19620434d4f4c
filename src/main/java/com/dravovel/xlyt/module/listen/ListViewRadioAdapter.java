/*
 * Adapts a list of live radio channels to single-row list items. Each row shows a cover, the
 * channel name, what is on air now, the host names and a listener count. getView reuses a recycled
 * row when one is passed in and keeps its looked-up views in a ViewHolder stored as the row's tag,
 * so the findViewById calls run once per row view. setList only replaces the reference; the caller
 * must still call notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.FormatUtil;

import java.util.List;

public class ListViewRadioAdapter extends BaseAdapter {

    private LayoutInflater layoutInflater;
    private List<RecommendBean.ConBean.DetailListBean> albumList;
    private Context context;

    public ListViewRadioAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> albumList) {
        this.layoutInflater = LayoutInflater.from(context);
        this.albumList = albumList;
        this.context = context;
    }
    /**
     * 刷新 AlbumList
     *
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
        albumList = list;
    }

    @Override
    public int getCount() {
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
    @SuppressWarnings("ConstantConditions")

    //找样式
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ViewHolder holder;

        // A fresh row is inflated only when there is none to recycle; its holder goes into the tag
        // so the else branch can fetch it back.
        if (convertView == null) {
            //加载单行样式
            convertView = layoutInflater.inflate(R.layout.choiceness_type_listview_radio_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        RecommendBean.ConBean.DetailListBean item = albumList.get(position);
        // The album section is hidden on every bind, so this row never shows it.
        holder.albumView.setVisibility(View.GONE);
        YPic.with(context)
                .into(holder.headphone)
                .resize(82, 82)
                .placeHolder(R.drawable.default_play)
                .scaleType(YPic.Scale.CENTER_CROP)
                .load(item.getLogo());
        holder.name.setText(item.getName());
        String descriptions = "";
        // Only null falls back to the no-programme text; an empty string is kept, which leaves the
        // on-air prefix with nothing after it.
        if (item.getDescriptions() != null) {
            descriptions = item.getDescriptions();
        } else {
            descriptions = "暂无节目单";
        }
        holder.descriptions.setText("正在直播：" + descriptions);
        String funName = "";
        // Unlike the description, both null and empty host names fall back to the placeholder. The
        // line then reads the host label, the colon resource and the names.
        if (!TextUtils.isEmpty(item.getUserNames())) {
            funName = item.getUserNames();
        }else {
            funName = "暂无";
        }
        holder.tvSubDes.setText("主播" + context.getString(R.string.colon) + funName);
        holder.tv1.setText(FormatUtil.getTenThousandNum(item.getListenNum()));
        holder.iv1.setImageResource(R.drawable.ic_template_headphone);
        return convertView;
    }

    /**
     * Holds every view of the row layout, though getView writes to only some of them.
     */
    static class ViewHolder {
        private LinearLayout choicenessMain ;
        private RelativeLayout heads, clickIntent;
        private YImageView  headphone;
        private ImageView  iv1;
        private View albumView;
        private TextView name, descriptions, tvSubDes,tv1;

        ViewHolder(View view) {
            choicenessMain =  view.findViewById(R.id.choiceness_main);
            heads = view.findViewById(R.id.heads);
            headphone = view.findViewById(R.id.headphone);
            albumView = view.findViewById(R.id.album_view);
            clickIntent = view.findViewById(R.id.click_intent);
            name = view.findViewById(R.id.name);
            descriptions = view.findViewById(R.id.descriptions);
            tvSubDes = view.findViewById(R.id.tv_sub_des);
            iv1 = view.findViewById(R.id.iv1);
            tv1 = view.findViewById(R.id.tv1);
        }
    }
}
