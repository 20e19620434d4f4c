// Stand-in for HeaderViewAdapter's HeaderViewGridLayoutManager (com.donkingliang.headerviewadapter.layoutmanager): a grid in
// which the adapter's header and footer views span the whole row.
package com.donkingliang.headerviewadapter.layoutmanager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import com.donkingliang.headerviewadapter.adapter.HeaderViewAdapter;

public class HeaderViewGridLayoutManager extends GridLayoutManager {
    public HeaderViewGridLayoutManager(Context context, final int spanCount, final HeaderViewAdapter adapter) {
        super(context, spanCount);
        setSpanSizeLookup(new SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter != null && adapter.isHeaderOrFooter(position) ? spanCount : 1;
            }
        });
    }
}
