package com.dravovel.xlyt.module.lottery.triple;

import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Click on a page of the lottery / red pack / welfare carousel. status is "0" for the lottery
 * (lotteryRl set), "1" for the red pack and "2" for the welfare (iv set).
 */
public interface TripleOnClickListener {
    void tripleOnClick(String status, RelativeLayout lotteryRl, ImageView iv);
}
