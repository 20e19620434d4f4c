/*
 * Mutable height and top value pair, both starting at zero.
 */
package com.dravovel.xlyt.module.theme;

/**
 * 列表item高度记录
 */

class ItemRecord {
    int height;
    int top;

    ItemRecord() {
        height = 0;
        top = 0;
    }
}
