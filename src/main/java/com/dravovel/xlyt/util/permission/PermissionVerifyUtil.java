/*
 * Asks for runtime permissions by the app's permission codes: 4097 camera, 4103 location, 4105
 * microphone, 4132 storage. A code asked alone is requested under that code; several codes asked
 * together are requested at once under 8192. When everything is already granted the listener hears
 * onAgree at once; otherwise the page passes the system's answer back through singleApplyResult or
 * onceTimeApplyResult, and the listener hears onAgree, onDeny, or onDenyNotAskAgain when the user
 * also ticked "don't ask again".
 */
package com.dravovel.xlyt.util.permission;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Every permission code doubles as the request code handed to the system, so the page gets it back
 * unchanged in its result callback. Only one request for several codes can be pending at a time: a
 * second apply(int[]) before the answer replaces the stored listener, and the earlier listener is
 * never called.
 */
public class PermissionVerifyUtil {

    public static final int CAMERA = 4097;
    public static final int LOCATION = 4103;
    public static final int RECORD_AUDIO = 4105;
    public static final int STORAGE = 4132;
    /** Request code of several permissions asked together. */
    public static final int ONCE_TIME = 8192;

    private final Activity activity;
    private final Fragment fragment;
    /**
     * One pending listener per single code. Asking for the same code again before the answer
     * replaces the listener stored under that code.
     */
    private final SparseArray<GrantListener> singleListeners = new SparseArray<>();
    private GrantListener onceTimeListener;

    /** @param fragment the fragment that receives the answer, or null when the activity does */
    public PermissionVerifyUtil(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /**
     * An unknown code throws IllegalArgumentException. In apply(int[]) this happens while the
     * codes are still being gathered, so nothing is requested and no listener is stored.
     */
    static String[] permissionsOf(int code) {
        switch (code) {
            case CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case RECORD_AUDIO:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                throw new IllegalArgumentException("unknown permission code " + code);
        }
    }

    /**
     * When every permission is already granted, onAgree runs right away inside this call, no
     * system dialog appears and no listener is kept.
     */
    public void apply(int code, GrantListener listener) {
        String[] permissions = permissionsOf(code);
        if (allGranted(permissions)) {
            listener.onAgree();
            return;
        }
        singleListeners.put(code, listener);
        request(permissions, code);
    }

    public void apply(int[] codes, GrantListener listener) {
        // The LinkedHashSet drops duplicates and keeps their order, so {CAMERA, STORAGE, CAMERA}
        // asks for CAMERA, READ_EXTERNAL_STORAGE and WRITE_EXTERNAL_STORAGE. An empty codes array
        // gives no permissions, which counts as all granted.
        Set<String> all = new LinkedHashSet<>();
        for (int code : codes) {
            for (String permission : permissionsOf(code)) {
                all.add(permission);
            }
        }
        String[] permissions = all.toArray(new String[0]);
        if (allGranted(permissions)) {
            listener.onAgree();
            return;
        }
        onceTimeListener = listener;
        request(permissions, ONCE_TIME);
    }

    /**
     * A request code with no pending listener, such as ONCE_TIME, is ignored, so the page can pass
     * every result here. The permissions are rebuilt from the code, in the order they were
     * requested, and are paired with grantResults by index.
     */
    public void singleApplyResult(int requestCode, int[] grantResults) {
        GrantListener listener = singleListeners.get(requestCode);
        if (listener == null) {
            return;
        }
        // The listener is removed before it is called, so it hears at most one answer.
        singleListeners.remove(requestCode);
        answer(listener, permissionsOf(requestCode), grantResults);
    }

    public void onceTimeApplyResult(String[] permissions, int[] grantResults) {
        // The field is cleared before the listener runs, so a new request for several codes
        // started from inside the callback keeps its own listener.
        GrantListener listener = onceTimeListener;
        onceTimeListener = null;
        if (listener != null) {
            answer(listener, permissions, grantResults);
        }
    }

    private void answer(GrantListener listener, String[] permissions, int[] grantResults) {
        // An empty result array (an interrupted request) never counts as granted. With no denial
        // marked askable, it ends in onDenyNotAskAgain.
        boolean granted = grantResults != null && grantResults.length > 0;
        boolean askAgain = false;
        for (int i = 0; grantResults != null && i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                // A denied permission that may still show a rationale can be asked again. A single
                // such denial is enough for onDeny. For example, fine location denied but askable
                // and coarse location denied with "don't ask again" give onDeny.
                if (i < permissions.length && ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i])) {
                    askAgain = true;
                }
            }
        }
        if (granted) {
            listener.onAgree();
        } else if (askAgain) {
            listener.onDeny();
        } else {
            listener.onDenyNotAskAgain();
        }
    }

    /**
     * Returns true for an empty array.
     */
    private boolean allGranted(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * With a fragment, the answer arrives in the fragment's onRequestPermissionsResult; without
     * one, it arrives in the activity's.
     */
    private void request(String[] permissions, int requestCode) {
        if (fragment != null) {
            fragment.requestPermissions(permissions, requestCode);
        } else {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }
}
