/*
 * Single-option popup: tapping the copy entry calls the listener's onCopy and then cancels the
 * dialog, and a tap outside closes it without a callback.
 */
package com.dravovel.xlyt.view.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.R;

/**
 * desc: 复制
 */

public class CopyDialog extends YDialog {

    private Context context;
    private OptionSelectListener mListener;
    private boolean showCopy;
    private boolean showDelete;

    public interface OptionSelectListener {
        void onCopy();
    }

    /**
     * The listener is used in the click handler with no null check, so it must be non-null.
     */
    public CopyDialog(Context context,OptionSelectListener listener) {
        super(context, R.layout.dialog_copy);
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public void initSetting(Window window) {
        setCanceledOnTouchOutside(true);
        TextView copyTxt = (TextView) window.findViewById(R.id.copy_txt);
        copyTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onCopy();
                cancel();
            }
        });
    }

}
