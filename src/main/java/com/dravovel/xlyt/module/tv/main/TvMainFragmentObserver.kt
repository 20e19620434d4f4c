/*
 * Lifecycle observer whose pause and resume callbacks are empty, so registering it currently has
 * no effect.
 */
package com.dravovel.xlyt.module.tv.main

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class TvMainFragmentObserver : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onResume(owner: LifecycleOwner) {
    }
}
