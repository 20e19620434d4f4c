/*
 * A bottom sheet to pick where a picture comes from: "从相册选择" (album) calls doConfirm, "拍照"
 * (camera) calls doCancel, and "取消" just closes it. The caller dismisses it in its handlers.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain Dialog built in code with no layout file: the constructor stacks three text rows in a
 * vertical layout and routes each row's tap to the listener's two methods or to dismiss.
 */
public class SelectImgDialog extends Dialog {

    /**
     * Callback for the two top rows: doConfirm is the first row's handler and doCancel the
     * second's. Neither call closes the dialog on its own.
     */
    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }

    /**
     * Null until setClicklistener is called, so each handler checks it and does nothing until a
     * listener is set.
     */
    private ClickListenerInterface clickListenerInterface;

    public SelectImgDialog(Context context) {
        super(context);
        // Requested before setContentView below, which the platform requires. It drops the title
        // bar so only the three rows show.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(item(context, "从相册选择", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doConfirm();
                }
            }
        }));
        root.addView(item(context, "拍照", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListenerInterface != null) {
                    clickListenerInterface.doCancel();
                }
            }
        }));
        root.addView(item(context, "取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        }));
        setContentView(root);
        // The window is styled after the content is set. A transparent background removes the
        // default dialog frame, and bottom gravity with full width and wrapped height lays the
        // rows as a strip along the bottom edge.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Builds one row of centred 16 sp dark grey text. The 14 dp padding is turned into pixels with
     * the screen density, e.g. 14 × 3.0 = 42 px on a 3.0 screen. The listener sits on the whole
     * row, so the padding is tappable too.
     */
    private static TextView item(Context context, String text, View.OnClickListener listener) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(16);
        tv.setTextColor(Color.DKGRAY);
        tv.setGravity(Gravity.CENTER);
        int pad = Math.round(14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setOnClickListener(listener);
        return tv;
    }

    /**
     * Can be set before or after show(), since the handlers read the field at tap time.
     */
    public void setClicklistener(ClickListenerInterface clickListenerInterface) {
        this.clickListenerInterface = clickListenerInterface;
    }
}
