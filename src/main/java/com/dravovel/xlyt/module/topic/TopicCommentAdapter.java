/*
 * Rows of the older comment list: author, the comment (with "回复 name:" before a reply), its
 * time, and a like count that is tapped to like or unlike through TopicPraiseClick.
 */
package com.dravovel.xlyt.module.topic;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Rows are built in code rather than inflated; the list is kept as given, and while getCount
 * treats a null list as empty, getItem and getView expect a real one.
 */
public class TopicCommentAdapter extends BaseAdapter {

    public interface TopicPraiseClick {
        void onPraiseClick(int pos);
    }

    private final Context context;
    private final List<TopicCommentObject> list;
    /**
     * Optional; while it is null a tap on the like count does nothing.
     */
    private TopicPraiseClick topicPraiseClick;

    public TopicCommentAdapter(Context context, List<TopicCommentObject> list) {
        this.context = context;
        this.list = list;
    }

    public void setTopicPraiseClick(TopicPraiseClick topicPraiseClick) {
        this.topicPraiseClick = topicPraiseClick;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are just positions, so they change when rows shift.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            // 10dp converted to pixels for the screen, e.g. 20px at density 2; used on all four
            // sides.
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            holder = new ViewHolder();
            holder.nameTxt = new TextView(context);
            holder.nameTxt.setTextColor(Color.DKGRAY);
            holder.contentTxt = new TextView(context);
            holder.contentTxt.setTextColor(Color.BLACK);
            holder.timeTxt = new TextView(context);
            holder.timeTxt.setTextColor(Color.GRAY);
            holder.praiseTxt = new TextView(context);
            row.addView(holder.nameTxt);
            row.addView(holder.contentTxt);
            row.addView(holder.timeTxt);
            row.addView(holder.praiseTxt);
            // The holder rides in the tag so a recycled row reuses its four TextViews instead of
            // building new ones.
            row.setTag(holder);
            convertView = row;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        TopicCommentObject comment = list.get(position);
        // A null or empty author name shows as "匿名用户".
        holder.nameTxt.setText(TextUtils.isEmpty(comment.getDiscussantName()) ? "匿名用户" : comment.getDiscussantName());
        String content = comment.getContent() == null ? "" : comment.getContent();
        if (!TextUtils.isEmpty(comment.getReplyUserName())) {
            // A reply prefix, e.g. reply user "abc" and content "ok" give "回复 abc:ok"; a null
            // content becomes empty text first.
            content = "回复 " + comment.getReplyUserName() + ":" + content;
        }
        holder.contentTxt.setText(content);
        holder.timeTxt.setText(comment.getCreateTime() == null ? "" : comment.getCreateTime());
        // Only the exact text "1" counts as liked; a liked count of "3" reads "已赞 3" in red,
        // otherwise "赞 3" in gray.
        boolean praised = "1".equals(comment.getIsPraise());
        holder.praiseTxt.setText((praised ? "已赞 " : "赞 ") + comment.getPraiseCount());
        holder.praiseTxt.setTextColor(praised ? Color.RED : Color.GRAY);
        // The listener is set on every bind so a recycled row reports its current position; this
        // adapter changes no counts itself, so the row shows a new like state only after its
        // object is changed and the list is bound again.
        holder.praiseTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topicPraiseClick != null) {
                    topicPraiseClick.onPraiseClick(position);
                }
            }
        });
        return convertView;
    }

    private static class ViewHolder {
        TextView nameTxt;
        TextView contentTxt;
        TextView timeTxt;
        TextView praiseTxt;
    }
}
