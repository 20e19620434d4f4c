/*
 * Shows favourited news items in a ListView, recycling rows through a holder stored in each row's
 * view tag. Each row shows the name, the formatted creation time, the anchor and the logo. In edit
 * mode a check image shows each item's checked flag. A tap in edit mode toggles that flag, redraws
 * the list, and posts a FavouriteEvent saying whether all or any items are now checked. A tap
 * outside edit mode opens the news page through JumpUtil. setEditing does not redraw by itself, so
 * the owner must call notifyDataSetChanged after changing it.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YImageView;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YBaseAdapter;
import com.dravovel.xlyt.Api.favourite.FavouriteNewsListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FavouriteNewsAdapter extends YBaseAdapter<FavouriteNewsListBean.ConBean> {

    /**
     * Read both when a row is bound and when it is tapped, so a change takes effect on taps right
     * away but shows visually only after the list is redrawn.
     */
    private boolean isEditing;

    public void setEditing(boolean editing) {
        isEditing = editing;
    }

    public FavouriteNewsAdapter(Context context, List<FavouriteNewsListBean.ConBean> list) {
        super(context, list);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up only when a row is inflated; recycled rows reuse the holder from
        // their tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_sub_news, null);
            holder.checkImg = convertView.findViewById(R.id.img_check);
            holder.headphone = convertView.findViewById(R.id.headphone);
            holder.name = convertView.findViewById(R.id.name);
            holder.compere = convertView.findViewById(R.id.compere);
            holder.tvDuration = convertView.findViewById(R.id.tv_duration);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FavouriteNewsListBean.ConBean bean=dataList.get(position);

        holder.name.setText(bean.getNewsName());
        // The duration view holds the creation time as converted by TimerUtils.YMDHmsToYMD, not a
        // length of time.
        holder.tvDuration.setText(TimerUtils.YMDHmsToYMD(bean.getCreateTime()));
        holder.compere.setText(bean.getAnchorpersonName());

        // The logo is resized to 79 by 61, with default_play shown until it loads.
        YPic.with(context)
                .into(holder.headphone)
                .resize(79,61)
                .placeHolder(R.drawable.default_play)
                .load(bean.getNewsLogo());

        if (isEditing) {
            holder.checkImg.setVisibility(View.VISIBLE);
        } else {
            holder.checkImg.setVisibility(View.GONE);
        }

        // Both check images are set explicitly on every bind, because a recycled row would
        // otherwise keep the previous item's image.
        if(dataList.get(position).isChecked()){
            holder.checkImg.setImageResource(R.drawable.check_select);
        }else{
            holder.checkImg.setImageResource(R.drawable.check_not_select);
        }
        // A new listener is set on each bind so that it uses the current position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isEditing){
                    dataList.get(position).setChecked(!dataList.get(position).isChecked());
                    notifyDataSetChanged();
                    // For example, with three items where only the second is checked, the scan
                    // ends with checkAll false and checkOne true. Both flags go out in a single
                    // NEWS_CHECK_CLICK event.
                    boolean checkAll = true;
                    boolean checkOne = false;
                    for (int i = 0; i < dataList.size(); i++) {
                        if (!dataList.get(i).isChecked()) {
                            checkAll = false;
                        } else {
                            checkOne = true;
                        }
                    }
                    FavouriteEvent favouriteEvent=new FavouriteEvent();
                    favouriteEvent.setCheckAllNews(checkAll);
                    favouriteEvent.setCheckOneNews(checkOne);
                    favouriteEvent.setTag(FavouriteTag.NEWS_CHECK_CLICK);
                    EventBus.getDefault().post(favouriteEvent);

                }else{
                    int type;
                    // A newType of 1 passes -6 as the type to jumpImgNews; any other value passes
                    // 6.
                    if (dataList.get(position).getNewType() == 1) {
                        type = AppType.TYPE_IMG_TEXT_LINK;
                    } else {
                        type = AppType.TYPE_IMG_TEXT;
                    }

                    JumpUtil.jumpImgNews(context,
                            dataList.get(position).getNewsUrl(),
                            dataList.get(position).getNewsName(),
                            dataList.get(position).getNewsId(),
                            dataList.get(position).getNewsLogo(),
                            dataList.get(position).getCreateTime(),type);
                }

            }
        });



        return convertView;
    }


    private class ViewHolder {

        private ImageView checkImg;
        private YImageView headphone;
        private TextView name;
        private TextView compere;
        private TextView tvDuration;

    }
}
