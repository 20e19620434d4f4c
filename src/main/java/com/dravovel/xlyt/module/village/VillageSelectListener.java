/*
 * Callback for a chosen village; selectType says which list the position indexes.
 */
package com.dravovel.xlyt.module.village;

/**
 * 村社列表点击监听
 */
public interface VillageSelectListener {

    void onSelect(int position, int selectType);
}
