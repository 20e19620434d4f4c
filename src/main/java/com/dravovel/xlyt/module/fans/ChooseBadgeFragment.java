/*
 * Shows a dialog anchored to the bottom of the screen that hosts the badge pager as a child
 * fragment and offers two actions. The caller passes the activity and the anchor list through
 * intentAnchorId before the dialog is created. That list goes into the pager's arguments and into
 * the extra for MineFansBadgeActivity. The close icon only dismisses the dialog; the privileges
 * link dismisses it and then starts that activity.
 */
package com.dravovel.xlyt.module.fans;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dravovel.xlyt.Api.fans.BadgeListBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.util.InputMethodUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseBadgeFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Set by intentAnchorId or onAttach; onCreateDialog needs it to build the dialog and hide the
     * keyboard.
     */
    private Activity activity;
    private View view;
    private FrameLayout badgeFl;
    private ImageView closeIv;
    private TextView morePrivilegeTv;

    private List<BadgeListBean.ConBean> badgeBeanList = new ArrayList<>();//徽章数据

    private List<ColumnAnchorInfo.ColumnAnchorBean> anchorBeanList = new ArrayList<>();//主播数据
    private FansBadgePagerFragment badgePagerFragment;
    /**
     * Created in onCreateDialog and read in onClick to dismiss the dialog.
     */
    private Dialog dialog;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = new Dialog(activity, R.style.BottomDialog);
        // Window features must be requested before the dialog's content is set, so this comes
        // first.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        //软键盘隐藏
        InputMethodUtils.hide(activity);
        Window window = dialog.getWindow();
        // Clearing the decor padding and using MATCH_PARENT width lets the content span the full
        // screen width at the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.windowAnimations = R.style.BottomDialogAnimation; //添加动画
        window.setAttributes(lp);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_choose_badge, container);
        badgeFl=(FrameLayout)view.findViewById(R.id.fl_choose_badge);
        closeIv = (ImageView) view.findViewById(R.id.iv_close);
        morePrivilegeTv=(TextView)view.findViewById(R.id.tv_more_privilege);

        closeIv.setOnClickListener(this);
        morePrivilegeTv.setOnClickListener(this);

        // If a pager child exists from an earlier view, it refreshes and is then replaced by a new
        // instance built from the current anchor list.
        if(badgePagerFragment!=null){
            badgePagerFragment.notifyDataSetChanged();
        }
        badgePagerFragment= FansBadgePagerFragment.getInstance(anchorBeanList);
        // commitAllowingStateLoss lets the replace run even after the host's state is saved, but
        // the transaction may then be lost if the host is restored.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_choose_badge,badgePagerFragment).commitAllowingStateLoss();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * 传递主播列表
     */
    public void intentAnchorId(Activity activity, List<ColumnAnchorInfo.ColumnAnchorBean> anchorList) {
        this.activity = activity;
        // Keeps the caller's list reference; call this before the dialog is shown so that
        // onCreateDialog and onCreateView see these values.
        this.anchorBeanList = anchorList;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                break;
            case R.id.tv_more_privilege://查询更多勋章特权
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
                Intent intent=new Intent(activity,MineFansBadgeActivity.class);
                // The cast throws ClassCastException unless the list implementation is
                // Serializable, as ArrayList is.
                intent.putExtra("anchorList", (Serializable) anchorBeanList);
                startActivity(intent);
                break;
        }
    }
}
