/*
 * Dialog built from one layout. open() sets the layout, lets the subclass wire its views and
 * window in initSetting, then shows it; close() dismisses it. A dialog whose activity is finishing
 * or destroyed is not shown.
 */
package com.solvitor.sdk.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Window;

public abstract class YDialog extends Dialog {
    private final int mLayoutId;

    public YDialog(Context context, int layoutId) {
        super(context);
        this.mLayoutId = layoutId;
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /**
     * Finds and wires the views of the layout and adjusts the window; runs on each open().
     */
    public abstract void initSetting(Window window);

    public void open() {
        // The constructor makes an Activity context the owner.
        Activity owner = getOwnerActivity();
        if (owner != null && (owner.isFinishing() || owner.isDestroyed())) {
            return;
        }
        setContentView(mLayoutId);
        initSetting(getWindow());
        show();
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }
}
