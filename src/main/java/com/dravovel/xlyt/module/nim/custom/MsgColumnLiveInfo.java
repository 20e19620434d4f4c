package com.dravovel.xlyt.module.nim.custom;

/**
 * Content of the column title message (data type 8).
 */
public class MsgColumnLiveInfo {
    private String columnTitle;


    public String getColumnTitle() {
        return columnTitle;
    }

    public void setColumnTitle(String columnTitle) {
        this.columnTitle = columnTitle;
    }

}
