/*
 * Stores and reads record history through the RecordDBHelper singleton: each call fetches the
 * helper for the given Context and hands listing, clearing or inserting to it.
 */
package com.dravovel.xlyt.Api.record;

import android.content.Context;

import com.dravovel.xlyt.module.mine.record.RecordDBHelper;

import java.util.List;

public class RecordApi implements RecordDao {
    @Override
    public List<RecordBean> getRecordList(Context context) {
        return RecordDBHelper.getInstance(context).findAll();
    }

    @Override
    public void clearRecord(Context context) {
        RecordDBHelper.getInstance(context).deleteAll();
    }

    @Override
    public void addRecord(Context context, RecordBean recordBean) {
        RecordDBHelper.getInstance(context).insert(recordBean);
    }
}
