package com.dravovel.xlyt.module.newfm.radioModule;

import android.view.View;
import android.view.ViewGroup;

import com.dravovel.xlyt.util.Util;

/**
 * Lays out the cards of a card-gallery banner: each card keeps sPagePadding dp on both sides, and the first and last
 * cards get room for the sShowLeftCardWidth dp of their neighbour that peeks in.
 */
public class BannerAdapterHelper {
    public static int sPagePadding = 5;
    public static int sShowLeftCardWidth = 10;

    public void onBindViewHolder(View itemView, int position, int itemCount) {
        int padding = Util.dip2px(itemView.getContext(), sPagePadding);
        itemView.setPadding(padding, 0, padding, 0);
        int edge = padding + Util.dip2px(itemView.getContext(), sShowLeftCardWidth);
        ViewGroup.LayoutParams lp = itemView.getLayoutParams();
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
            mlp.leftMargin = position == 0 ? edge : 0;
            mlp.rightMargin = position == itemCount - 1 ? edge : 0;
            itemView.setLayoutParams(mlp);
        }
    }
}
