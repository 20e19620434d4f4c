/*
 * Bottom sheet offering to create a topic, vote or notice: each choice reports to the
 * InteractListener given at construction and then closes the dialog, while cancel only closes it.
 * The listener is called without a null check, so it must not be null.
 */
package com.dravovel.xlyt.module.play.topic;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.solvitor.sdk.view.YDialog;
import com.dravovel.xlyt.R;

public class InteractDialog extends YDialog {
    private InteractListener listener;

    public InteractDialog(Context context, InteractListener listener) {
        super(context, R.layout.layout_dialog_chose_interact);
        this.listener = listener;
    }

    /**
     * A touch outside closes the dialog, and the window background is made transparent.
     */
    @Override
    public void initSetting(Window win) {
        setCanceledOnTouchOutside(true);
        win.setBackgroundDrawableResource(R.color.transparent);
        TextView tvTopic = win.findViewById(R.id.tvTopic);
        TextView tvVote = win.findViewById(R.id.tvVote);
        TextView tvNotice = win.findViewById(R.id.tvNotice);
        TextView tvCancel = win.findViewById(R.id.tvCancel);
        tvCancel.setOnClickListener(v -> close());
        tvTopic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoseTopic();
                close();
            }
        });
        tvVote.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoseVote();
                close();
            }
        });
        tvNotice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onChoseNotice();
                close();
            }
        });
        // Stretches the dialog across the full screen width and pins it to the bottom edge.
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    /**
     * Implemented by the code that opens the dialog; exactly one method runs per choice, and none
     * when the dialog is cancelled or closed by an outside touch.
     */
    public interface InteractListener {

        void onChoseTopic();

        void onChoseVote();

        void onChoseNotice();
    }
}
