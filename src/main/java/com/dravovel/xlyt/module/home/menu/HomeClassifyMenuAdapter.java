/*
 * Renders menu items for one of the two classify-menu grids as name labels with add and delete
 * icons. The type passed at construction picks the user grid style (1) or the other grid style
 * (0). An edit flag, switched by setEdit and endEdit, decides whether the icons show, and the
 * activity reads that flag to decide whether taps move items.
 */
package com.dravovel.xlyt.module.home.menu;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.home.HomeMenuBean;

import java.util.List;

public class HomeClassifyMenuAdapter extends YBaseAdapter<HomeMenuBean.HomeMenuItem> {
    private int type;//1用户标签，0其他标签
    private boolean isEdit = false;

    public HomeClassifyMenuAdapter(Context context, List<HomeMenuBean.HomeMenuItem> dataList, int type) {
        super(context, dataList);
        this.type = type;
    }

    class Holder {
        public View container;
        public TextView nameTv;
        public ImageView deleteImg;
        public ImageView addImg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        HomeMenuBean.HomeMenuItem item = dataList.get(position);
        // Rows are reused through a Holder stored in the view's tag, so the child views are looked
        // up only when a row is first inflated.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.home_classify_menu_item, null);
            holder.deleteImg = (ImageView) convertView.findViewById(R.id.delete_img);
            holder.addImg = (ImageView) convertView.findViewById(R.id.add_img);
            holder.nameTv = (TextView) convertView.findViewById(R.id.name_tv);
            holder.container = convertView.findViewById(R.id.item_container);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.nameTv.setText(item.getAppMenuName());
        // Every branch sets the background and text colour, since a recycled row may carry the
        // styling of an earlier position.
        if (isEdit) {
            if (type == 1) {
                //前三栏设置灰色，不可删除修改
                if (position < 3) {
                    holder.deleteImg.setVisibility(View.GONE);
                    holder.nameTv.setBackgroundResource(R.drawable.shape_corner_gray4);
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_gray));
                } else {
                    holder.deleteImg.setVisibility(View.VISIBLE);
                    holder.nameTv.setBackgroundResource(R.drawable.shape_corner_white4);
                    holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_brown));
                }

            } else {
                // In the other grid every item shows its add icon while editing; this branch does
                // not touch the delete icon.
                holder.addImg.setVisibility(View.VISIBLE);
                holder.nameTv.setBackgroundResource(R.drawable.shape_corner_white4);
                holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_brown));
            }

        } else {
            // Outside edit mode both icons are hidden, whatever the grid type or position.
            holder.deleteImg.setVisibility(View.GONE);
            holder.addImg.setVisibility(View.GONE);
            holder.nameTv.setBackgroundResource(R.drawable.shape_corner_white4);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.font_brown));
        }
        return convertView;
    }

    /**
     * Redraws all rows so the icons and the fixed-item styling switch at once.
     */
    public void setEdit() {
        isEdit = true;
        notifyDataSetChanged();
    }

    public void endEdit() {
        isEdit = false;
        notifyDataSetChanged();
    }

    public boolean getEditStatue() {
        return isEdit;
    }
}
