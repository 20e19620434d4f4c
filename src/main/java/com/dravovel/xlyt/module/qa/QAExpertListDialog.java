/*
 * Hosts the expert picker in a dialog anchored to the bottom of the screen. onCreateDialog builds
 * the window and places a QAExpertListMainFragment in it, passing on the selection listener given
 * to the constructor.
 */
package com.dravovel.xlyt.module.qa;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import com.solvitor.sdk.util.ScreenUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.module.qa.expert.QAExpertListAdapter;
import com.dravovel.xlyt.module.qa.expert.QAExpertListMainFragment;

public class QAExpertListDialog extends AppFragment {

    private final Context context;
    private final QAExpertListAdapter.OnExpertSelectedListener mListener;
    public QAExpertListDialog() {
        this(null, null);
    }
    public QAExpertListDialog(Context context, QAExpertListAdapter.OnExpertSelectedListener listener) {
        this.context = context;
        this.mListener = listener;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Built on the context passed to the constructor, or on the host when recreated.
        final Dialog dialog = new Dialog(context != null ? context : getActivity(), R.style.dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.qa_dialog_expert_list);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full screen width and a fixed height of 480dp, converted to pixels.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(480));
        window.setBackgroundDrawable(null);

        QAExpertListMainFragment titleFragment = new QAExpertListMainFragment();
        titleFragment.setListener(mListener);
        // Uses the child fragment manager, so the list lives inside this fragment. Allowing state
        // loss lets the commit run even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, titleFragment).commitAllowingStateLoss();

        return dialog;
    }
}
