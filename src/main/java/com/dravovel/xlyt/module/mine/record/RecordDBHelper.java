/*
 * Keeps the local listening history in a FinalDb table of RecordBean rows, capped near twenty,
 * with at most one row per non-empty recordId. insert saves the new row and then removes either an
 * older duplicate or, if there is none and the cap is reached, one other row. findAll drops rows
 * whose stored progress reads as 0% or 100%, then returns the rest ordered by id descending. One
 * shared instance is built from the first context passed in.
 */
package com.dravovel.xlyt.module.mine.record;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.record.RecordBean;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class RecordDBHelper {
    private FinalDb db;
    private Context mContext;
    /**
     * The cap is checked in insert against the count read before the new row is saved.
     */
    private static final int MAX_SIZE = 20;

    private RecordDBHelper() {
    }

    private RecordDBHelper(Context context) {
        mContext = context;
        db = FinalDb.create(context.getApplicationContext());
    }

    private static RecordDBHelper mInstance;

    /**
     * Only the first call's context is used; once the instance exists, later contexts are ignored.
     */
    public static RecordDBHelper getInstance(Context context){
        if (mInstance == null){
            mInstance = new RecordDBHelper(context);
        }
        return mInstance;
    }

    public void insert(RecordBean bean){
        // This list is read before saving, so it never contains the bean being inserted.
        List<RecordBean> list = db.findAll(RecordBean.class);
        boolean flag = false;

        db.save(bean);

        // an older entry of the same record is replaced by the new one
        for (int i=0; i<list.size(); i++){
            if (StringUtils.isNotEmpty(list.get(i).getRecordId()) && list.get(i).getRecordId().equals(bean.getRecordId())){
                flag = true;
                db.delete(list.get(i));
                break;
            }
        }

        // Trimming happens only when no duplicate was removed. With 20 stored rows and a new
        // recordId, the save makes 21, and deleting the first row findAll returned brings the
        // count back to 20. A duplicate leaves the count unchanged.
        if (!flag && list.size() >= MAX_SIZE){
            db.delete(list.get(0));
        }
    }

    public void delete(RecordBean bean){
        db.delete(bean);
    }

    public void delete(String recordId){
        YLog.i("delete recordId=" + recordId);
        // Single quotes in the id are doubled so they stay inside the quoted literal, so a'b
        // becomes 'a''b'.
        db.deleteByWhere(RecordBean.class, recordId == null ? "recordId is null"
                : "recordId='" + recordId.replace("'", "''") + "'");
    }

    public void deleteAll(){
        List<RecordBean> list = db.findAll(RecordBean.class);
        for (int i=0; i<list.size(); i++){
            db.delete(list.get(i));
        }
    }

    public List<RecordBean> findAll(){
        List<RecordBean> list = db.findAll(RecordBean.class, "id desc");
        for (int i=0; i<list.size(); i++) {
            try {
                String playProgress = SPUtils.getInstance(mContext).getString(list.get(i).getRecordId());
                double progress;
                if (TextUtils.isEmpty(playProgress)) {
                    progress = 0;
                } else {
                    String[] arr = playProgress.split("/");
                    progress = Math.ceil(Double.parseDouble(arr[0]) / Double.parseDouble(arr[1]) * 100);
                }
                // Rows with no stored progress count as 0 and are dropped too. Because of the
                // ceil, 99.5 of 100 rounds to 100 and is also removed.
                if (progress == 100 || progress == 0){
                    db.delete(list.get(i));
                }
            } catch (Exception e) {
                // A row whose progress fails to parse is left in place.
                e.printStackTrace();
            }
        }
        // The table is queried again so the result leaves out the rows just deleted.
        return db.findAll(RecordBean.class, "id desc");
    }

}
