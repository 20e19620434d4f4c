/*
 * The one "loading" dialog of the app: showWaitDialog puts it up (replacing one already shown),
 * dismissDialog takes it down. With a timeout it closes itself after that many ms and tells the
 * page through ltt.
 */
package com.dravovel.xlyt.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.dravovel.xlyt.view.dialog.MyLoadingDialog;

public class DialogUtils {

    /** Told when a wait dialog shown with a timeout runs out. */
    public interface LoadingTimeOut {
        void loadTimeout();
    }

    /** The page to tell when the current wait dialog times out. */
    public static LoadingTimeOut ltt;

    private static Dialog waitDialog;
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Runnable timeoutTask = new Runnable() {
        @Override
        public void run() {
            dismissDialog();
            if (ltt != null) {
                ltt.loadTimeout();
            }
        }
    };

    public static void showWaitDialog(Context context, String msg) {
        showWaitDialog(context, msg, 0);
    }

    public static void showWaitDialog(Context context, String msg, long timeoutMs) {
        dismissDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) {
            return;
        }
        waitDialog = MyLoadingDialog.createLoadingDialog(context, msg);
        waitDialog.show();
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
    }

    /** As showWaitDialog, and the listener hears when the dialog goes away. */
    public static void showWaitDialog(Context context, String msg, DialogInterface.OnDismissListener listener) {
        showWaitDialog(context, msg, 0);
        if (waitDialog != null) {
            waitDialog.setOnDismissListener(listener);
        }
    }

    public static void dismissDialog() {
        handler.removeCallbacks(timeoutTask);
        if (waitDialog != null) {
            try {
                if (waitDialog.isShowing()) {
                    waitDialog.dismiss();
                }
            } catch (IllegalArgumentException e) {
                // The window of a closed page is already gone.
            }
            waitDialog = null;
        }
    }

    public static boolean isShowWaitDialog() {
        return waitDialog != null && waitDialog.isShowing();
    }
}
