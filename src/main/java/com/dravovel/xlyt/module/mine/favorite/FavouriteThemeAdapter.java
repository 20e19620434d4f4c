/*
 * Lists favourite themes in a ListView, reusing row views through a tagged holder, with two modes
 * chosen by isEditing. In normal mode, tapping a row opens that theme's detail screen. In editing
 * mode, the tap toggles the item's checked flag and redraws the list. It then posts a
 * FavouriteEvent tagged THEME_CHECK_CLICK on the default EventBus, saying whether all items and
 * whether at least one item are checked.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.theme.ThemeLiteBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.JumpUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteThemeAdapter extends YBaseAdapter<ThemeLiteBean> {
    private boolean isEditing;

    /**
     * Does not redraw by itself; the caller must notify the adapter for the check icons to appear
     * or disappear.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }


    public FavouriteThemeAdapter(Context context, List<ThemeLiteBean> data) {
        super(context, data);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means no recycled row is available, so the layout is inflated and its child
        // views are cached in a holder stored as the tag.
        if (view == null) {
            holder = new ViewHolder();
            view = LayoutInflater.from(context).inflate(R.layout.item_sub_theme, null);
            holder.checkImg = view.findViewById(R.id.img_check);
            holder.ivCover = view.findViewById(R.id.iv_cover);
            holder.tvName = view.findViewById(R.id.tv_name);
            holder.tvDes = view.findViewById(R.id.tv_des);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final ThemeLiteBean mData = dataList.get(position);
        holder.tvName.setText(mData.getThemeName());
        holder.tvDes.setText(mData.getThemeDescription());
        // Cover is resized to 61 by 61 and shows the default_play drawable until the image loads.
        YPic.with(context)
                .into(holder.ivCover)
                .resize(61, 61)
                .placeHolder(R.drawable.default_play)
                .load(mData.getThemeCover());
        // Visibility and check image are set on every call because a recycled row still carries
        // the previous item's state.
        if (isEditing){
            holder.checkImg.setVisibility(View.VISIBLE);
        }else {
            holder.checkImg.setVisibility(View.GONE);

        }
        if (dataList.get(position).isChecked()){
            holder.checkImg.setImageResource(R.drawable.check_select);
        }else {
            holder.checkImg.setImageResource(R.drawable.check_not_select);
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isEditing){
                    // Toggling then notifying redraws every row, so the icon picks up the new flag
                    // through the branch above.
                    dataList.get(position).setChecked(!dataList.get(position).isChecked());
                    notifyDataSetChanged();
                    // Both flags are derived in one pass over dataList. For example, checked
                    // states [true, false, true] give isCheckAll false and isCheckOne true, while
                    // [true, true] gives true and true.
                    boolean isCheckAll = true;
                    boolean isCheckOne = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (dataList.get(i).isChecked()){
                            isCheckOne = true;
                        }else {
                            isCheckAll = false;
                        }
                    }
                    FavouriteEvent FavouriteEvent = new FavouriteEvent();
                    FavouriteEvent.setCheckAllTheme(isCheckAll);
                    FavouriteEvent.setCheckOneTheme(isCheckOne);
                    FavouriteEvent.setTag(FavouriteTag.THEME_CHECK_CLICK);
                    EventBus.getDefault().post(FavouriteEvent);
                }else {
                    // Outside editing mode the tap opens the theme's detail screen instead of
                    // changing any state.
                    JumpUtil.jumpThemeDetailByInfo(context,mData);
                }
            }
        });
        return view;
    }

    private static class ViewHolder {
        private ImageView checkImg;
        private ImageView ivCover;
        private TextView tvName;
        private TextView tvDes;
    }

}
