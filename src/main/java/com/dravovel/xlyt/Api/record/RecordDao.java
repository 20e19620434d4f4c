/*
 * Declares record access with direct returns and no callbacks, so getRecordList hands back its
 * list when the call returns.
 */
package com.dravovel.xlyt.Api.record;

import android.content.Context;

import java.util.List;

/**
 * The calls that RecordApi implements.
 */
public interface RecordDao {

    List<RecordBean> getRecordList(Context context);

    void clearRecord(Context context);

    void addRecord(Context context, RecordBean recordBean);
}
