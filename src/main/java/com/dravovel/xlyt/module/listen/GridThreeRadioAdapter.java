/*
 * Binds a list of recommendation detail items into grid cells, each showing a logo and a name. A
 * single layout style picks the cell layout and the logo size for every cell. The style is either
 * set through setStyle or taken from the first item bound. Style 7 loads a 101 by 101 logo, style
 * 39 a 24 by 24 square one, and any other value a 77 by 77 one. setList only swaps the list
 * reference, so callers must call notifyDataSetChanged for the grid to redraw.
 */
package com.dravovel.xlyt.module.listen;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;

import java.util.List;

public class GridThreeRadioAdapter extends BaseAdapter {

    Context context;
    List<RecommendBean.ConBean.DetailListBean> list;
    //设置布局样式

    private int mStyle = -1;

    public GridThreeRadioAdapter(Context context, List<RecommendBean.ConBean.DetailListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * A value set here holds for every cell; the initial -1 lets getView take the style from the
     * first item it binds instead.
     */
    public void setStyle(int mStyle) {
        this.mStyle = mStyle;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * 刷新 AlbumList
     *
     */
    public void setList(List<RecommendBean.ConBean.DetailListBean> list) {
        this.list = list;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the bean; cell content is read straight from the
        // list in getView.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    @SuppressWarnings("ConstantConditions")

    //找样式
    public View getView(final int position, View convertView, final ViewGroup parent) {
        // Once assigned here mStyle is no longer -1, so every later cell keeps the style of the
        // first item bound, not its own.
        if (mStyle == -1) {  // 未设置样式时取条目自身的样式
            mStyle = list.get(position).getStyle();
        }
        View view;

        // A new view is inflated on every call and convertView is not used, so nothing carries
        // over between cells.
        if (mStyle == 7) {
            view = LayoutInflater.from(context).inflate(R.layout.gridview_radio_item, null);
        } else if (mStyle == 39) {
            view = LayoutInflater.from(context).inflate(R.layout.gridview_four_title, null);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.gridview_radio_four_item, null);
        }

        ImageView logoImg = view.findViewById(R.id.iv_logo);
        TextView nameText = view.findViewById(R.id.tv_name);

        int width = 77;
        if (mStyle == 7) {
            YPic.with(context)
                    .into(logoImg)
                    .resize(101, 101)
                    .placeHolder(R.drawable.default_play)
                    .load(list.get(position).getLogo());
        } else if (mStyle == 39) {
            YPic.with(context)
                    .into(logoImg)
                    .resize(24, 24)
                    .shape(YPic.Shape.SQUARE)
                    .placeHolder(R.drawable.default_play)
                    .load(list.get(position).getLogo());
        } else {
            YPic.with(context)
                    .into(logoImg)
                    .resize(width, width)
                    .placeHolder(R.drawable.default_play)
                    .load(list.get(position).getLogo());
        }
        nameText.setText(list.get(position).getName());

        return view;
    }

}
