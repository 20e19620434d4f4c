/*
 * Backs a list popup with rows built in code rather than inflated from a layout. Each row is a
 * TextView with centred dark grey 14sp text and 12dp of padding. Recycled rows keep their style
 * and only get new text.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravovel.xlyt.util.Util;

import java.util.List;

/**
 * Rows of the comment-type popup on the anchor page: one centred line of text per name.
 */
public class CommentNamesAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> names;

    public CommentNamesAdapter(Context context, List<String> names) {
        this.context = context;
        this.names = names;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the popup shows no rows instead of failing.
        return names == null ? 0 : names.size();
    }

    @Override
    public String getItem(int position) {
        // No null check is needed here, because getCount returns 0 for a null list and the list
        // view then never asks for an item.
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView already carries its style, so only its text is reset. Any other view
        // is replaced by a fresh row.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(context);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            int padding = Util.dip2px(context, 12);
            textView.setPadding(padding, padding, padding, padding);
        }
        textView.setText(getItem(position));
        return textView;
    }
}
