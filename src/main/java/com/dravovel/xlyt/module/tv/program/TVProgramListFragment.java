/*
 * Loads and shows one channel's schedule for a single day. initAppView reads the arguments, binds
 * a TVProgramAdapter to programList and requests the list from RadioApi. When a response arrives,
 * the list is refilled in place. Only for today's date, the view then scrolls to the current
 * program: either the one whose id is stored in Constants.tvProgramId or, when none is stored, one
 * matched against the current time, which is then stored. Becoming visible in the pager rebinds
 * the rows, so a highlight changed from another day's page shows here.
 */
package com.dravovel.xlyt.module.tv.program;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.Api.radio.RadioApi;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.TvLayoutProgramFragmentBinding;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TVProgramListFragment extends AppBaseFragment<TvLayoutProgramFragmentBinding> {

    private Context context;
    /**
     * Final because the adapter holds this same instance; responses clear and refill it instead of
     * replacing it.
     */
    private final List<ProgramListModel.ProgramItem.ProgamlistEntity> programList = new ArrayList<>();
    private TVProgramAdapter adapter;
    private String broadcastId;
    private String dateStr;//显示该节目的天数日期
    private int dayPos = 0;//0对应当天的节目
    private int checkID = 0;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public static TVProgramListFragment newInstance(String broadcastId, String dateStr, int dayPos, int checkID) {
        TVProgramListFragment fragment = new TVProgramListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("dateStr", dateStr);
        bundle.putString("broadcastId", broadcastId);
        bundle.putInt("dayPos", dayPos);
        bundle.putInt("checkID", checkID);
        if (fragment.isAdded() && fragment.getArguments() != null) {
            fragment.getArguments().putAll(bundle);
        } else {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // These arguments exist only when the fragment comes from newInstance.
        dateStr = getArguments().getString("dateStr");
        broadcastId = getArguments().getString("broadcastId");
        dayPos = getArguments().getInt("dayPos");
        checkID = getArguments().getInt("checkID");

        adapter = new TVProgramAdapter(programList, context, dateStr, dayPos, checkID);
        vb.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        vb.recyclerView.setAdapter(adapter);
        vb.recyclerView.setEmptyView(vb.tvEmpty);

        getProgramList();
    }

    //获取节目列表
    private void getProgramList() {
        String appUserId;
        // A logged-out user is identified by Constants.UNIQUE_ID, the same value also sent as the
        // request's first argument.
        if (UserInfo.isLogin()) {
            appUserId = UserInfo.getBase().getAppUserId();
        } else {
            appUserId = Constants.UNIQUE_ID;
        }

        // dateStr is passed as both the start and the end of the range, so the request covers a
        // single day.
        new RadioApi().getProgramList(context, Constants.UNIQUE_ID, broadcastId, dateStr, dateStr, appUserId, new AppCallBack<ProgramListModel>(context) {
            @Override
            public void onResultOk(ProgramListModel programListModel) {
                super.onResultOk(programListModel);
                if (programListModel != null) {
                    // The list is cleared before the content checks, so an empty or malformed
                    // response shows an empty list instead of stale rows. Only the first element
                    // of getCon is used.
                    programList.clear();
                    if (programListModel.getCon() != null && !programListModel.getCon().isEmpty() && programListModel.getCon().get(0) != null && programListModel.getCon().get(0).getProgamlist() != null) {
                        programList.addAll(programListModel.getCon().get(0).getProgamlist());
                    }
                    adapter.notifyDataSetChanged();
                    //不是当天的节目不需要滚动到当前节目
                    if (!DateUtil.getDate(0).equals(dateStr)) {
                        return;
                    }
                    // If no program matches, broadcastingPos stays 0 and the list scrolls to the
                    // top.
                    int broadcastingPos = 0;
                    for (int i = 0; i < programList.size(); i++) {
                        ProgramListModel.ProgramItem.ProgamlistEntity bean = programList.get(i);
                        // The current time is read on each pass and compared as HH:mm:ss against
                        // the program times.
                        String millis = DateUtil.getTime(new Date());

                        // A stored id takes priority, and the time check runs only when no id is
                        // stored. The loop does not break, so with several matches the last one
                        // wins.
                        if (StringUtils.isNotEmpty(Constants.tvProgramId)) {
                            if (Constants.tvProgramId.equals(bean.getId())) {
                                broadcastingPos = i;
                            }
                        } else {
                            if (DateUtil.compareTime(millis, bean.getStartTime(), "HH:mm:ss") && DateUtil.compareTime(bean.getEndTime(), millis, "HH:mm:ss")) {
                                // Storing the id lets the adapter highlight this row, and later
                                // loads then take the stored-id branch instead of the time check.
                                Constants.tvProgramId = bean.getId();
                                broadcastingPos = i;
                            }
                        }
                    }
                    vb.recyclerView.scrollToPosition(broadcastingPos);
                }
            }

            @Override
            public void onResultError(ProgramListModel programListModel) {
                // The base callback handles the error; programList and the rows stay as they were.
                super.onResultError(programListModel);
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A page becoming visible rebinds its rows, so a play started on another day's page moves
        // the highlight here too. adapter is null until initAppView has run.
        if (isVisibleToUser) {
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

}
