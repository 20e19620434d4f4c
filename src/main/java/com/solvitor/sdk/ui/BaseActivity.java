/*
 * Root of the app's AppCompat screens. It forwards its lifecycle to an ActivityLifeCycleImpl, so
 * every screen is on ActivityStackManager's stack from onCreate until onDestroy.
 */
package com.solvitor.sdk.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
    private final ActivityLifeCycle activityLifeCycle = new ActivityLifeCycleImpl(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityLifeCycle.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityLifeCycle.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityLifeCycle.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        activityLifeCycle.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        activityLifeCycle.onDestroy();
    }
}
