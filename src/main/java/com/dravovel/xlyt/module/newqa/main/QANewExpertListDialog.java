/*
 * Shows a dialog docked at the bottom of the screen, full width and 480 dp tall, which hosts
 * QANewExpertListMainFragment in its frame_layout and passes the expert click listener down to it.
 * The close icon or a touch outside dismisses it.
 */
package com.dravovel.xlyt.module.newqa.main;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.solvitor.sdk.util.ScreenUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;

public class QANewExpertListDialog extends AppFragment {

    private Context context;

    public QANewExpertListDialog() {
    }

    /**
     * The no-argument constructor leaves context and mListener null. In that case the dialog uses
     * the host activity as its context, and the nested lists get no click listener.
     */
    public QANewExpertListDialog(Context context, QANewExpertListAdapter.OnExpertItemClickListener mListener) {
        this.context = context;
        this.mListener = mListener;
    }

    private QANewExpertListAdapter.OnExpertItemClickListener mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(context != null ? context : getActivity(),R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_expert_list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();

        // 设置宽度为屏宽
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(480));

        // 一定要设置 Background，如果不设置，window属性设置无效
        window.setBackgroundDrawable(null);
        ImageView ivClose = window.findViewById(R.id.iv_down_close);
        QANewExpertListMainFragment fragment = new QANewExpertListMainFragment();
        fragment.setListener(mListener);
        // commitAllowingStateLoss lets the child fragment be added even after the host's state has
        // been saved, where commit() would throw.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, fragment).commitAllowingStateLoss();
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return dialog;
    }


}
