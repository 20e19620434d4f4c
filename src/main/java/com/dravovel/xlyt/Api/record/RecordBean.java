/*
 * Holds nine text values, each behind a getter and setter pair, on top of AppBaseBean's state.
 */
package com.dravovel.xlyt.Api.record;

import com.dravovel.xlyt.model.AppBaseBean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the set of fields changes the derived one and stops
 * instances serialized earlier from being read back.
 */
public class RecordBean extends AppBaseBean implements Serializable {

    private int id;
    /**
     * Every setter stores its argument as given, including null, and does no checking.
     */
    private String recordId;
    private String picUrl;
    private String name;
    private String providerCode;
    private String columnId;
    private String playUrl;
    private String columnName;
    private String describe;
    /**
     * Kept as a plain string; nothing here parses it or checks its format, so any comparison on it
     * is textual.
     */
    private String date;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProviderCode() {
        return providerCode;
    }

    public void setProviderCode(String providerCode) {
        this.providerCode = providerCode;
    }

    public String getColumnId() {
        return columnId;
    }

    public void setColumnId(String columnId) {
        this.columnId = columnId;
    }

    public String getPlayUrl() {
        return playUrl;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDescribe() {
        return describe;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
