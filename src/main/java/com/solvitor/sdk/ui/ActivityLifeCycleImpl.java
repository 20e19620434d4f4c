/*
 * Keeps the shared activity stack in step with one activity's lifecycle. The activity is pushed on
 * create and popped on destroy, and resume logs whichever activity is current on the stack.
 */
package com.solvitor.sdk.ui;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.solvitor.sdk.util.ActivityStackManager;

public class ActivityLifeCycleImpl implements ActivityLifeCycle {

    private Context mContext;

    public ActivityLifeCycleImpl(Context context) {
        // onCreate and onDestroy cast this context to Activity, so it must be the activity itself.
        mContext = context;
    }

    @Override
    public void onCreate() {
        ActivityStackManager.getInstance().pushActivity((Activity) mContext);
    }

    @Override
    public void onResume() {
        Log.i("ActivityStackManager", ActivityStackManager.getInstance().getCurrentActivity().getLocalClassName());
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        ActivityStackManager.getInstance().popSingleActivity((Activity) mContext);
    }
}
