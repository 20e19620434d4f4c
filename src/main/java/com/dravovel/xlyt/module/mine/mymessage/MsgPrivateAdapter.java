package com.dravovel.xlyt.module.mine.mymessage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.dravovel.xlyt.Api.User.privatemessage.MyPrivateMessageBean;
import com.dravovel.xlyt.R;

import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * 消息-私信-适配器
 */
public class MsgPrivateAdapter extends BaseAdapter {

    /**
     * This is the caller's list itself, not a copy. The fragment's changes appear after
     * notifyDataSetChanged.
     */
    private Context context;
    private List<MyPrivateMessageBean.PrivateMessageItem> privateList;
    private LayoutInflater inflater;

    public MsgPrivateAdapter(Context context, List<MyPrivateMessageBean.PrivateMessageItem> privateList) {
        this.context = context;
        this.privateList = privateList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return privateList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the row object.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled, so the holder is built once per inflated view. Every field is reset
        // below so a reused row shows no stale badge or color.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_msg_private_adapter, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        YPic.with(context).shape(YPic.Shape.CIRCLE)
                .placeHolder(R.drawable.icon_default_head_circle)
                .into(viewHolder.private_msg_head).load(privateList.get(position).getUserIcon());

        if (privateList.get(position).getMessageNum() > 0) {
            viewHolder.private_msg_count.setVisibility(View.VISIBLE);
            // Counts above 99 show an empty badge on a separate background instead of digits.
            // Counts from 1 to 99 show the number, and 0 or less hides the badge.
            if (privateList.get(position).getMessageNum() > 99) {
                viewHolder.private_msg_count.setText("");
                viewHolder.private_msg_count.setBackgroundResource(R.drawable.new_text_bgs);
            } else {
                viewHolder.private_msg_count.setText(String.valueOf(privateList.get(position).getMessageNum()));
                viewHolder.private_msg_count.setBackgroundResource(R.drawable.new_text_bg);
            }
        } else {
            viewHolder.private_msg_count.setVisibility(View.GONE);
        }
        viewHolder.private_msg_name.setText(privateList.get(position).getUserName());
        viewHolder.private_msg_content.setText(privateList.get(position).getContent());
        // Content type "1" uses the plain content color, and any other value takes the skin's
        // primary color. The content type must not be null here, since equals is called on it.
        if (privateList.get(position).getContentType().equals("1")) {
            viewHolder.private_msg_content.setTextColor(context.getResources().getColor(R.color.font_content));
        } else {
            viewHolder.private_msg_content.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        }
        return convertView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    private static class ViewHolder {

        private ImageView private_msg_head;
        private TextView private_msg_count;
        private TextView private_msg_name;
        private TextView private_msg_content;

        public ViewHolder(View view) {
            private_msg_head = view.findViewById(R.id.private_msg_head);
            private_msg_count = view.findViewById(R.id.private_msg_count);
            private_msg_name = view.findViewById(R.id.private_msg_name);
            private_msg_content = view.findViewById(R.id.private_msg_content);
        }
    }
}
