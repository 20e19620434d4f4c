/*
 * Binds a list of broadcast details to grid cells, each showing the broadcast name and a square
 * logo. A click on a cell passes that item's fields to JumpUtil.jumpBroadcast. The layout and
 * style values are set only in the constructor and together pick one of four item layouts and the
 * cover size. ViewHolder is stored as the cell's tag, so recycled cells skip the view lookups. A
 * null list gives an empty grid.
 */
package com.dravovel.xlyt.module.live;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.live.mode.LiveInteractiveBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

public class BroadcastGridAdapter extends BaseAdapter {
    private Context context;
    private List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> broadcastList;
    /**
     * Only the value 1 is tested; any other value takes the three-column branch and the 101 cover
     * size.
     */
    private int layout;
    /**
     * Only zero versus non-zero matters; the three-argument constructor leaves it at 0.
     */
    private int style = 0;

    public BroadcastGridAdapter(Context context, List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> list, int layout) {
        // Delegates with style 0, so the default item layouts are used.
        this(context,list,layout,0);
    }

    /**
     * @param layout 1 selects the four-column item layouts, anything else the three-column ones
     * @param style 0 selects the default item layouts, anything else the alternative ones
     */
    public BroadcastGridAdapter(Context context, List<LiveInteractiveBean.BroadcastSectionBean.BroadcastDetailsBean> list, int layout, int style) {
        this.context = context;
        this.broadcastList = list;
        this.layout = layout;
        this.style = style;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the grid shows nothing.
        if (broadcastList == null) {
            return 0;
        }
        return broadcastList.size();
    }

    @Override
    public Object getItem(int position) {
        return broadcastList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // Inflates only when no recycled cell is given. A recycled cell keeps the layout it was
        // inflated with, which still matches because layout and style never change after
        // construction.
        if (convertView == null) {
            if (layout == 1) {
                if(style==0) {
                    convertView = View.inflate(context, R.layout.grid_item_broadcast, null);
                }else{
                    convertView = View.inflate(context, R.layout.temp_grid_item_broadcast, null);
                }
            } else {
                if(style==0) {
                    convertView = View.inflate(context, R.layout.grid_item_broadcast_three, null);
                }else{
                    convertView = View.inflate(context, R.layout.temp_grid_item_broadcast_three, null);
                }
            }
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvName.setText(broadcastList.get(position).getBroadCastName());

        //ImageView图片大小
        int imgWidth = 0;
        // Cover size is 77 for the four-column layout and 101 otherwise. The minimum size is
        // scaled by Screen.density, so 77 at density 2.0 gives 154, while resize gets the unscaled
        // value.
        if (layout == 1) {
            imgWidth = 77;
        } else {
            imgWidth = 101;
        }
        viewHolder.imgCover.setMinimumHeight((int) ((float) imgWidth * Screen.density));
        viewHolder.imgCover.setMinimumWidth((int) ((float) imgWidth * Screen.density));
        // A null or empty logo URL loads the default drawable directly instead of requesting an
        // image.
        if (!TextUtils.isEmpty(broadcastList.get(position).getLogoUrl())) {
            YPic.with(context).into(viewHolder.imgCover).resize(imgWidth, imgWidth).placeHolder(R.drawable.default_play).load(broadcastList.get(position).getLogoUrl());
        } else {
            YPic.with(context).into(viewHolder.imgCover).resize(imgWidth, imgWidth).loadRes(R.drawable.default_play);
        }

        // Reattached on every bind, so a recycled cell always jumps for its current position. The
        // item's fields are read when the click happens, not when the cell is bound.
        convertView.setOnClickListener(v ->{
                String modelType = broadcastList.get(position).getModelType();//跳转控制
                String interactiveModelType = broadcastList.get(position).getInteractiveModelType();//模版类型
                String broadCastId = broadcastList.get(position).getBroadCastId();//频道ID
                String broadCastName = broadcastList.get(position).getBroadCastName();//频道名字
                String playUrl = broadcastList.get(position).getPlayUrl();//播放地址
                String radioId = broadcastList.get(position).getRadioId();
                String logoUrl = broadcastList.get(position).getLogoUrl();
                JumpUtil.jumpBroadcast(context,modelType,interactiveModelType,broadCastId,broadCastName,playUrl,radioId,logoUrl);
        });

        return convertView;
    }

    /**
     * Holds the name and cover views found once per inflated cell and reused on every later bind.
     */
    class ViewHolder {
        TextView tvName;
        ImageView imgCover;

        public ViewHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.tv_name);
            imgCover = (ImageView) view.findViewById(R.id.img_cover);
        }
    }
}
