package com.dravovel.xlyt.module.newfm.radioModule;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The RecyclerView of a card-gallery banner; BannerScaleHelper tells it which card has settled.
 */
public class BannerRecyclerView extends RecyclerView {
    private int currentPage;

    public BannerRecyclerView(Context context) {
        super(context);
    }

    public BannerRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void dispatchOnPageSelected(int position) {
        currentPage = position;
    }
}
