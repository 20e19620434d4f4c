/*
 * Merges the saved search history and the hot-search list into one list of five row kinds: a
 * history header with a clear button, history entries, a spacer, a hot header and hot entries.
 * getCount reloads history from preferences under "search_list" and recomputes historyCount and
 * hotCount. getItemViewType and getView index by those counts, so they rely on getCount having run
 * first, which ListView does on every data change. Tapping clear wipes the stored history and
 * notifies, and the next getCount rebuilds the rows.
 */
package com.dravovel.xlyt.components.search;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.solvitor.sdk.util.SPUtils;
import com.dravovel.xlyt.Api.search.HotSearchBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索前适配器
 */
public class SearchBeforeAdapter extends BaseAdapter {
    private Context context;
    private List<String> historyList = new ArrayList<>();
    private List<HotSearchBean.hotSearchItem> hotSearchList;
    private int historyCount;//历史相关数量
    private int hotCount;//热门相关数量

    public SearchBeforeAdapter(Context context, List<HotSearchBean.hotSearchItem> hotSearchList) {
        this.context = context;
        this.hotSearchList = hotSearchList;
    }

    @Override
    public int getCount() {
        //搜索历史
        historyList.clear();
        // History is re-read on every getCount, so saves made elsewhere show up after any
        // notifyDataSetChanged.
        SearchHistory searchList = SPUtils.getInstance(context).getObj("search_list", SearchHistory.class);
        if (searchList != null) {
            if (searchList.getCon() != null && searchList.getCon().size() > 0) {
                historyList.addAll(searchList.getCon());
            }
        }

        historyCount = 0;
        hotCount = 0;

        if (historyList.size() > 0) {
            // Adds two rows, the header and the trailing spacer. Example: 3 entries give
            // historyCount 5, with position 0 the header, 1 to 3 the entries and 4 the spacer.
            historyCount = historyList.size() + 2;
        }

        if (hotSearchList.size() > 0) {
            // Adds one row for the hot header. Continuing the example, 2 hot items give hotCount
            // 3, positions 5 to 7, and 8 rows in all.
            hotCount = hotSearchList.size() + 1;
        }

        return historyCount + hotCount;
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Kinds are 0 history header, 1 history entry, 2 spacer, 3 hot header and 4 hot entry.
        // With empty history historyCount is 0, so position 0 becomes the hot header.
        if (historyList.size() > 0 && position == 0) {
            return 0;
        } else if (historyList.size() > 0 && position < historyCount - 1) {
            return 1;
        } else if (historyList.size() > 0 && position == historyCount - 1) {
            return 2;
        } else if (hotSearchList.size() > 0 && position == historyCount) {
            return 3;
        } else {
            return 4;
        }
    }

    @Override
    public int getViewTypeCount() {
        return 5;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. No visibility or color
        // state carries over between row kinds.
        convertView = LayoutInflater.from(context).inflate(R.layout.search_before_item, null);
        TextView tv_name = convertView.findViewById(R.id.tv_name);
        if (getItemViewType(position) == 0) {
            tv_name.setText("搜索历史");
            tv_name.setTextColor(context.getResources().getColor(R.color.font_gray));
            TextView tv_clear = convertView.findViewById(R.id.tv_clear);
            tv_clear.setVisibility(View.VISIBLE);
            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Overwrites the stored history with an empty string. The notify then triggers
                    // getCount, which reloads from preferences.
                    SPUtils.getInstance(context).putString("search_list", "");
                    notifyDataSetChanged();
                }
            });
            View view_line = convertView.findViewById(R.id.view_line);
            view_line.setVisibility(View.VISIBLE);
        } else if (getItemViewType(position) == 1) {
            // Subtracts 1 to skip the header row.
            tv_name.setText(historyList.get(position - 1));
        } else if (getItemViewType(position) == 2) {
            // The spacer swaps in a plain 10dp view. It uses AbsListView.LayoutParams because its
            // parent is the list.
            convertView = new View(context);
            AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                    AbsListView.LayoutParams.MATCH_PARENT,
                    Util.dip2px(context, 10));
            convertView.setLayoutParams(layoutParams);
            convertView.setBackgroundColor(context.getResources().getColor(R.color.bg_lightwhite));
        } else if (getItemViewType(position) == 3) {
            tv_name.setText("热门搜索");
            tv_name.setTextColor(context.getResources().getColor(R.color.font_gray));
            View view_line = convertView.findViewById(R.id.view_line);
            view_line.setVisibility(View.VISIBLE);
        } else {
            // Skips the history block and the hot header. Example: with historyCount 5, position 6
            // maps to index 0.
            tv_name.setText(hotSearchList.get(position - historyCount - 1).getResourceName());
        }
        return convertView;
    }

    /**
     * Holder for the history list that SPUtils.getObj deserializes. con may be null, which
     * getCount checks.
     */
    public static class SearchHistory {
        private List<String> con;

        public List<String> getCon() {
            return con;
        }

        public void setCon(List<String> con) {
            this.con = con;
        }
    }
}
