/*
 * Fills one row per system message. Rows are reused by keeping each row's view binding as its tag,
 * so getView inflates only when the list passes no recycled view. The icon is loaded into the row,
 * and the text fields are set from the message.
 */
package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.User.message.MyMessageBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.databinding.ItemMsgSystemNewsAdapterBinding;
import com.dravovel.xlyt.util.TimerUtils;

import java.util.List;

/**
 * Lists the system messages: icon, title, content and time of each.
 */
public class MsgSystemNewsAdapter extends BaseAdapter {

    private final Context context;
    private final List<MyMessageBean.myMessageItem> list;
    private final LayoutInflater inflater;

    public MsgSystemNewsAdapter(Context context, List<MyMessageBean.myMessageItem> list) {
        this.context = context;
        // The list is kept, not copied, so changes the caller makes show after
        // notifyDataSetChanged; getCount needs it to be non-null.
        this.list = list;
        inflater = LayoutInflater.from(context);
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
        // The position serves as the id, so an id moves to another message when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemMsgSystemNewsAdapterBinding holder;
        if (convertView == null) {
            // Inflated without attaching, since the list view adds the row itself.
            holder = ItemMsgSystemNewsAdapterBinding.inflate(inflater, parent, false);
            convertView = holder.getRoot();
            convertView.setTag(holder);
        } else {
            holder = (ItemMsgSystemNewsAdapterBinding) convertView.getTag();
        }
        MyMessageBean.myMessageItem item = list.get(position);
        // Loads the message icon resized to 42 by 42 and shaped as a circle, with the default
        // round head as placeholder.
        YPic.with(context)
                .into(holder.ivIcon)
                .resize(42, 42)
                .shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .load(item.getIcon());
        holder.tvTitle.setText(item.getTitle());
        holder.tvContent.setText(item.getContent());
        // TimerUtils turns createTime into the displayed time text.
        holder.tvTime.setText(TimerUtils.getFormatTime(item.getCreateTime()));
        return convertView;
    }
}
