/*
 * Bottom dialog that shows one channel's program schedule as seven day tabs, from three days
 * before today to three days after. onCreateDialog reads the arguments set by newInstance, pins
 * the window to the bottom at the requested height, finds the views, and only then calls initView.
 * initView builds one TVProgramListFragment per day, attaches them to the ViewPager and the tab
 * strip, and opens the tab recorded in Constants.tvProgramDayPos. Tapping the close icon or the
 * root layout dismisses the dialog.
 */
package com.dravovel.xlyt.module.tv.program;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.solvitor.sdk.util.DateUtil;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TVProgramFragment extends AppFragment {

    private Activity activity;
    private ConstraintLayout clRoot;
    private ImageView ivClose;
    private TextView tvName;
    private String broadcastId;
    private String broadcastName;
    private int checkID = 0;
    private TabLayout tabLayout;
    private InnerViewPager viewPager;
    private final List<String> dayList = new ArrayList<>();
    private final List<Fragment> fragments = new ArrayList<>();

    /**
     * checkID is unboxed by putInt, so it must not be null. height becomes the window's height in
     * layoutParams.
     */
    public static TVProgramFragment newInstance(String broadcastId, String broadcastName, Integer checkID, int height) {
        TVProgramFragment fragment = new TVProgramFragment();
        Bundle bundle = new Bundle();
        bundle.putString("broadcastId", broadcastId);
        bundle.putString("broadcastName", broadcastName);
        bundle.putInt("checkID", checkID);
        bundle.putInt("height", height);
        if (fragment.isAdded() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Kept because onCreateDialog builds the Dialog from it, and that call comes after attach.
        this.activity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(activity, R.style.NoDimBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tv_program_fragment);
        dialog.setCanceledOnTouchOutside(true);
        // Arguments are read here, before initView uses them, so the fragment must be created
        // through newInstance.
        broadcastId = getArguments().getString("broadcastId");
        broadcastName = getArguments().getString("broadcastName");
        checkID = getArguments().getInt("checkID");
        final int height = getArguments().getInt("height");
        final Window window = dialog.getWindow();
        InputMethodUtils.hide(activity);
        // A transparent window background leaves the inflated layout alone to define what is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent)));
        final WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The window sits at the bottom and fills the width, and its height comes from the
        // argument rather than the content.
        layoutParams.gravity = Gravity.BOTTOM;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = height;
        window.setAttributes(layoutParams);
        tvName = dialog.findViewById(R.id.tvName);
        ivClose = dialog.findViewById(R.id.ivClose);
        clRoot = dialog.findViewById(R.id.clRoot);
        tabLayout = dialog.findViewById(R.id.tabLayout);
        viewPager = dialog.findViewById(R.id.viewPager);

        initView();
        return dialog;
    }

    private void initView() {
        tvName.setText(broadcastName);
        tabLayout.setTabMode(0);
        // i runs from -3 to 3, which gives seven tabs. The tab index is i + 3, so tab 3 is today.
        // Each label puts the weekday above the month-day, and each page gets that day's date
        // string and i as its dayPos.
        for (int i = -3; i < 4; i++) {
            String day = DateUtil.getMonthDay(i);
            String week = DateUtil.getWeekOfDate(i);
            dayList.add(week + "\n" + day);
            fragments.add(TVProgramListFragment.newInstance(broadcastId, DateUtil.getDate(i), i, checkID));
        }
        TabsPagerAdapter adapter = new TabsPagerAdapter(getChildFragmentManager(), dayList, fragments);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        setTabCustomView(tabLayout, viewPager, dayList, 0, 14, 14, R.color.colorPrimary, R.color.font_brown, R.color.colorPrimary, true);
        tabLayout.setSelectedTabIndicatorHeight(0);
        // tvProgramDayPos is an offset from -3 to 3, and adding 3 turns it into a tab index. For
        // example, a program played yesterday (-1) reopens tab 2, and an offset of 0 opens tab 3,
        // today.
        viewPager.setCurrentItem(Constants.tvProgramDayPos + 3, true);

        ivClose.setOnClickListener(v -> Objects.requireNonNull(getDialog()).dismiss());
        // The root layout dismisses on tap as well as canceling on touches outside the window,
        // which was enabled above.
        clRoot.setOnClickListener(v -> Objects.requireNonNull(getDialog()).dismiss());
    }

}
