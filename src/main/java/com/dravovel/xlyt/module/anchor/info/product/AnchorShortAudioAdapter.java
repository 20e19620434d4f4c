/*
 * Feeds a ListView with short audio items, each row showing a logo, a title, and the praise and
 * comment counts. getView inflates anchor_short_audio_item only when no recycled row is given and
 * keeps its views in a ViewHolder stored as the tag. It then rebinds from the list item at the
 * position on every call. The count and items are read straight from the caller's list, so they
 * always reflect that list's current contents.
 */
package com.dravovel.xlyt.module.anchor.info.product;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.R;

import java.util.List;

/**
 * 名片-微短音
 */
public class AnchorShortAudioAdapter extends BaseAdapter {
    private Context context;
    private List<ShortAudioBean> list;

    public AnchorShortAudioAdapter(Context context, List<ShortAudioBean> list) {
        this.context = context;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (null == convertView) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.anchor_short_audio_item, null);
            holder.shortAudioImg = (ImageView) convertView.findViewById(R.id.shortAudio_img);
            holder.titleTv = (TextView) convertView.findViewById(R.id.shortAudio_title);
            holder.collectTv = (TextView) convertView.findViewById(R.id.shortAudio_collect_num);
            holder.commentTv = (TextView) convertView.findViewById(R.id.shortAudio_comment_num);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The logo is loaded only when its URL is non-empty, with default_play as placeholder and
        // no resize.
        if (!TextUtils.isEmpty(list.get(position).getShortAudioLogo())) {
            YPic.with(context).into(holder.shortAudioImg).placeHolder(R.drawable.default_play).load(list.get(position).getShortAudioLogo());
        } else {
            holder.shortAudioImg.setImageResource(R.drawable.default_play);
        }
        holder.titleTv.setText(list.get(position).getShortAudioName());

        // String.valueOf turns each count into text first. A bare number passed to setText would
        // pick the resource-id overload instead. The collect view shows the praise count.
        holder.collectTv.setText(String.valueOf(list.get(position).getPraiseNum()));
        holder.commentTv.setText(String.valueOf(list.get(position).getCommentNum()));

        return convertView;
    }

    private class ViewHolder {
        private ImageView shortAudioImg;
        private TextView titleTv, collectTv, commentTv;
    }

}
