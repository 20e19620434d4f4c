/*
 * Keeps the app's open activities in creation order. Base activities push themselves on create and
 * pop on destroy (ActivityLifeCycleImpl); other code asks whether a screen is still open, finds
 * the top one, or finishes screens by class. Popping finishes the activity unless it is already
 * finishing.
 */
package com.solvitor.sdk.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ActivityStackManager {
    private static ActivityStackManager instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static synchronized ActivityStackManager getInstance() {
        if (instance == null) {
            instance = new ActivityStackManager();
        }
        return instance;
    }

    public void pushActivity(Activity activity) {
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    /**
     * The most recently pushed activity that is still on the stack, or null when none is.
     */
    public Activity getCurrentActivity() {
        if (activityStack.isEmpty()) {
            return null;
        }
        return activityStack.get(activityStack.size() - 1);
    }

    public boolean hasActivity(Activity activity) {
        return activity != null && activityStack.contains(activity);
    }

    /**
     * Whether an activity whose class has this simple name is on the stack.
     */
    public boolean hasActivity(String simpleName) {
        for (Activity activity : activityStack) {
            if (activity.getClass().getSimpleName().equals(simpleName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the activity from the stack and finishes it.
     */
    public void popSingleActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        activityStack.remove(activity);
        finish(activity);
    }

    /**
     * Finishes every open activity of this class.
     */
    public void popSingleActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                finish(activity);
            }
        }
    }

    /**
     * Finishes every open activity except those of this class.
     */
    public void popOtherActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (!activity.getClass().equals(cls)) {
                it.remove();
                finish(activity);
            }
        }
    }

    public void popAllActivity() {
        List<Activity> all = new ArrayList<>(activityStack);
        activityStack.clear();
        for (Activity activity : all) {
            finish(activity);
        }
    }

    private static void finish(Activity activity) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }
}
