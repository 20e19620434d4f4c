/*
 * Binds a list of DJClassifyBean items to grid cells. getView inflates a cell or reuses a recycled
 * one through a ViewHolder kept in the view's tag, then shows the cover image, the name and a play
 * button. Play-button taps go to whatever IZhuanJiPaly callback is set. The list is kept by
 * reference, so callers that change it must notify the adapter themselves. setZjPlay can be called
 * at any time, because the click listener reads the field only when tapped.
 */
package com.dravovel.xlyt.module.dj;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.dj.bean.DJClassifyBean;

import java.util.List;

public class DJClassifyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater layoutInflater;
    /**
     * Backing list, stored as passed in and not copied; getCount, getItem and getView all read it
     * directly, so it must not be null.
     */
    private List<DJClassifyBean> classifyBeans;
    /**专辑播放回调**/
    private IZhuanJiPaly zjPlay;

    public DJClassifyAdapter(Context cxt, List<DJClassifyBean> classifyBeans) {
        this.context = cxt;
        this.layoutInflater = LayoutInflater.from(context);
        this.classifyBeans = classifyBeans;
    }

    @Override
    public int getCount() {

        return classifyBeans.size();
    }

    @Override
    public Object getItem(int position) {

        return classifyBeans.get(position);
    }


    @Override
    public long getItemId(int i) {

        // The row position doubles as the id, so ids follow the current order of the list rather
        // than the items.
        return i;
    }

    public IZhuanJiPaly getZjPlay() {
        return zjPlay;
    }

    public void setZjPlay(IZhuanJiPaly zjPlay) {
        this.zjPlay = zjPlay;
    }

    /**
     *专辑播放回调
     */
    public interface IZhuanJiPaly {
        void play(int pos);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell is inflated only when no recycled view is given; otherwise the ViewHolder
        // saved in its tag saves the findViewById lookups.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = layoutInflater.inflate(R.layout.zhuanji_gridview_item1,
                    null);
            viewHolder.image = (ImageView) convertView
                    .findViewById(R.id.zhuanji_img1);
            viewHolder.name = (TextView) convertView
                    .findViewById(R.id.zhuanji_leibie1);
            viewHolder.count = (TextView) convertView
                    .findViewById(R.id.zhuanji_count1);
            viewHolder.zhuanji_play = (ImageView) convertView
                    .findViewById(R.id.zhuanji_play);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Only type "5" shows the play button; types "0" to "4" all hide it.
        if(classifyBeans.get(position).getType().equals("0")){//栏目
            viewHolder.zhuanji_play.setVisibility(View.GONE);
        }else if(classifyBeans.get(position).getType().equals("1")){//文章
            viewHolder.zhuanji_play.setVisibility(View.GONE);
        }else if(classifyBeans.get(position).getType().equals("2")){//活动
            viewHolder.zhuanji_play.setVisibility(View.GONE);
        }else if(classifyBeans.get(position).getType().equals("3")){//投票
            viewHolder.zhuanji_play.setVisibility(View.GONE);
        }else if(classifyBeans.get(position).getType().equals("4")){//游戏
            viewHolder.zhuanji_play.setVisibility(View.GONE);
        }else if(classifyBeans.get(position).getType().equals("5")){//单音频
            viewHolder.zhuanji_play.setVisibility(View.VISIBLE);
        }

        YPic.with(context).into(viewHolder.image).placeHolder(R.drawable.default_play)
                .load(classifyBeans.get(position).getConver());

        viewHolder.name.setText(classifyBeans.get(position).getName());

        // A fresh listener is set on every bind so the captured position matches the row now
        // shown; zjPlay is read at tap time, and when it is null the tap does nothing.
        viewHolder.zhuanji_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zjPlay != null) {
                    zjPlay.play(position);
                }
            }
        });

        // The count is cleared on every bind, so a reused cell never keeps an earlier row's text.
        viewHolder.count.setText("");

        return convertView;
    }
    /**
     * Caches the four child views of one cell; getView stores it as the cell's tag.
     */
    private final class ViewHolder {
        public ImageView image;
        public TextView name;
        public TextView count;
        public ImageView zhuanji_play;
    }

}
