/*
 * Adapts a list of live stations to grid cells that show a name and logo, each with a play button.
 * The first constructor keeps the list it is given by reference, so the owner changes that list
 * and calls notifyDataSetChanged. Taps on a cell's play button go to the IZhuanJiPaly callback set
 * through setZjPlay, if there is one.
 */
package com.dravovel.xlyt.module.homepage.recommend.choiceness;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.model.TabGridItem;
import com.dravovel.xlyt.model.ZhiBo;

import java.util.List;

public class ZhiboGridAdapter extends BaseAdapter {
    private Context context;

    /**
     * Receives the cell position and the whole cell view when that cell's play button is tapped.
     */
    public interface IZhuanJiPaly {
        public void play(int position, View view);
    }

    private IZhuanJiPaly zjPlay;

    public IZhuanJiPaly getZjPlay() {
        return zjPlay;
    }

    public void setZjPlay(IZhuanJiPaly zjPlay) {
        this.zjPlay = zjPlay;
    }

    private LayoutInflater layoutInflater;
    private List<ZhiBo> zhibolist;
    private boolean offLine;

    public boolean isOffLine() {
        return offLine;
    }

    public void setOffLine(boolean offLine) {
        this.offLine = offLine;
    }

    private int selectId = -1;

    public int getSelectId() {
        return selectId;
    }

    public void setSelectId(int selectId) {
        this.selectId = selectId;
    }

    public ZhiboGridAdapter(Context cxt, List<ZhiBo> zhibolist) {
        context = cxt;
        layoutInflater = LayoutInflater.from(context);
        this.zhibolist = zhibolist;
    }

    public ZhiboGridAdapter(Context cxt, List<TabGridItem> list,
                            boolean isgrid, boolean isDown, String did, boolean b) {
        context = cxt;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return zhibolist.size();
    }

    @Override
    public Object getItem(int p) {
        return zhibolist.get(p);
    }

    @Override
    public long getItemId(int p) {
        // The position doubles as the item id, so ids do not stay with an item when the list
        // changes.
        return p;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(final int pos, View v, ViewGroup vgroup) {

        ViewHolder viewHolder;
        // A null convertView means a fresh cell, so it is inflated, its four views are looked up
        // once and the holder is kept in its tag; recycled cells reuse that holder.
        if (v == null) {
            viewHolder = new ViewHolder();
            v = layoutInflater.inflate(R.layout.zhuanji_gridview_item1, null);
            viewHolder.image = (ImageView) v.findViewById(R.id.zhuanji_img1);
            viewHolder.name = (TextView) v.findViewById(R.id.zhuanji_leibie1);
            viewHolder.count = (TextView) v.findViewById(R.id.zhuanji_count1);
            viewHolder.zhuanji_play = (ImageView) v
                    .findViewById(R.id.zhuanji_play);
            v.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) v.getTag();
        }
        viewHolder.name.setText(zhibolist.get(pos).getName());
        YPic.with(context).into(viewHolder.image).load(zhibolist.get(pos).getLogoUrl());
        // The listener is replaced on every bind so a recycled cell reports its current position,
        // not the one it was first built for.
        final int tempPos = pos;
        final View tempV = v;
        viewHolder.zhuanji_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zjPlay != null) {
                    zjPlay.play(tempPos, tempV);
                }
            }
        });
        viewHolder.zhuanji_play.setBackgroundResource(R.drawable.main_listen);
        // The count view is emptied and the play background reset on each bind, so a recycled cell
        // shows nothing left over from its previous item.
        viewHolder.count.setText("");
        return v;
    }

    private final class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView count;
        public ImageView zhuanji_play;
    }

}
