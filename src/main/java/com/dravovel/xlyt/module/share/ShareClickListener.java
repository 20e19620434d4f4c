/*
 * Callbacks for refresh and collect taps, handed by ShareDialog to ShareFunAdapter.
 */
package com.dravovel.xlyt.module.share;

public interface ShareClickListener {
    //回调刷新点击
    void onRefreshClick();

    //回调收藏点击
    void onCollectClick();

}
