/*
 * Keeps the listening history as RecordBean rows in a FinalDb table, capped at 20, through one
 * lazily created shared instance. insert rewrites the whole table from an in-memory copy, and
 * findAll reads the rows back ordered by id descending.
 */
package com.dravovel.xlyt.module.user.record;

import android.content.Context;

import com.dravovel.xlyt.Api.record.RecordBean;

import java.util.List;

import net.tsz.afinal.FinalDb;

public class RecordDBHelper {
    private static final int MAX_SIZE = 20;
    private static RecordDBHelper mInstance;

    private RecordDBHelper() {

    }

    private RecordDBHelper(Context context) {
        db = FinalDb.create(context.getApplicationContext());
    }

    private FinalDb db;

    /**
     * The first caller's context supplies the application context; contexts passed on later calls
     * are not used.
     */
    public static RecordDBHelper getInstance(Context context) {
        if (null == mInstance) {
            mInstance = new RecordDBHelper(context);
        }
        return mInstance;
    }


    /**
     * Reads every row, deletes them all, edits the list in memory, then saves it back in list
     * order. A record whose id is already present is moved to the end instead of being duplicated.
     * A new id is appended after index 0 is dropped once 20 rows exist, so 20 rows plus a new id
     * still leaves 20.
     */
    public void insert(RecordBean recordBean){

        List<RecordBean> list = db.findAll(RecordBean.class);
        for (int i = 0; i < list.size(); i++) {
            db.delete(list.get(i));
        }
        boolean hasObj = false;
        for (int i = 0; i < list.size(); i++) {
            if(list.get(i).getRecordId().equals(recordBean.getRecordId())){
                list.add(recordBean);
                list.remove(i);
                hasObj = true;
            }
        }
        if(!hasObj) {
            if(list.size()>=MAX_SIZE){
                list.remove(0);
            }
            list.add(recordBean);
        }



        for (int i = 0; i < list.size(); i++) {
            db.save(list.get(i));
        }

    }

    public void delete(RecordBean recordBean){
        db.delete(recordBean);
    }

    public void deleteAll(){
        List<RecordBean> list = db.findAll(RecordBean.class);
        for (int i = 0; i < list.size(); i++) {
            db.delete(list.get(i));
        }
    }

    public List<RecordBean> findAll() {
        return db.findAll(RecordBean.class,"id desc");
    }
}
