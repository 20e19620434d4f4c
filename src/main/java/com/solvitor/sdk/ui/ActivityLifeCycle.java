/*
 * Lifecycle steps a base activity forwards to a helper, each right after its own call.
 */
package com.solvitor.sdk.ui;

public interface ActivityLifeCycle {
    void onCreate();

    void onResume();

    void onPause();

    void onStop();

    void onDestroy();
}
