/*
 * Confirmation dialog that shows caller-supplied text with an ok button and a cancel button. Both
 * buttons close the dialog, but only ok notifies the listener first. The listener can be set
 * through setDialogListener at any time before ok is tapped.
 */
package com.dravovel.xlyt.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.R;

public class FlowRemindDialog extends Dialog implements View.OnClickListener {

    private SetFlowRemindDialogListener dialogListener;
    private String content;

    /**
     * themeResId goes to Dialog. The content is held until onCreate, which is where it is put into
     * the text view.
     */
    public FlowRemindDialog(Context context, int themeResId, String content) {
        super(context, themeResId);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flowremind_dialog);

        TextView tvOKClick = (TextView) this.findViewById(R.id.ok);
        tvOKClick.setOnClickListener(this);
        TextView tvcancel = (TextView) this.findViewById(R.id.cancel);
        TextView tvContent = (TextView) this.findViewById(R.id.tv_content);
        tvContent.setText(content);
        tvcancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Clicks on any other view id fall through and leave the dialog open.
        switch (v.getId()) {
            case R.id.cancel:
                this.cancel();
                break;
            case R.id.ok:
                // The listener is optional; without one, ok simply closes the dialog like cancel.
                if (null != dialogListener) {
                    dialogListener.onOKclick();
                }
                this.cancel();
                break;
        }
    }

    public SetFlowRemindDialogListener getDialogListener() {
        return dialogListener;
    }

    public void setDialogListener(SetFlowRemindDialogListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface SetFlowRemindDialogListener {
        void onOKclick();
    }
}
