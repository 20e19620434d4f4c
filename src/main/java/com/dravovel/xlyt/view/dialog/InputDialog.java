/*
 * A dialog holding a text input (the caller sets its content view): it hides the keyboard when it
 * is dismissed, so the keyboard does not stay up over the page.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputDialog extends Dialog {

    public InputDialog(Activity activity, int themeResId) {
        super(activity, themeResId);
    }

    @Override
    public void dismiss() {
        View focus = getCurrentFocus();
        if (focus != null) {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
            }
        }
        super.dismiss();
    }
}
