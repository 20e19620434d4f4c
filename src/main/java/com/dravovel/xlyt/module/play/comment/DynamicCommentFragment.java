/*
 * Shows the comment list for one dynamic item and loads it page by page, using fId as the cursor:
 * "0" means start over, and after each load it holds the id of the last comment shown. getInstance
 * puts type, anchorId and dynamicId into the arguments, and initView reads them before building
 * the adapter, so the fragment must be created through it. onCreateView binds the views, sets up
 * the adapter and loads the first page. Later loads are driven by EventBus events, which the
 * fragment receives from onActivityCreated until onDestroyView.
 */
package com.dravovel.xlyt.module.play.comment;

import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.model.AppCallBack;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.CommentBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.DynamicCommentEvent;
import com.dravovel.xlyt.util.customLog.MyLog;
import com.dravovel.xlyt.view.AtMostListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DynamicCommentFragment extends CFragment {
    private View view;

    private DynamicCommentAdapter adapter;
    @Bind(R.id.listView)
    AtMostListView listView;

    private String dynamicId;

    private List<CommentBean.ConBean> dataList = new ArrayList<>();

    /**
     * Cursor sent with each list request; "0" makes the next successful load replace the list
     * instead of appending to it.
     */
    private String fId="0";

    private String type = "11";

    private String anchorId;

    private String userId;

    public static final DynamicCommentFragment getInstance(String type, String anchorId, String dynamicId) {
        DynamicCommentFragment fragment = new DynamicCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("anchorId", anchorId);
        bundle.putString("dynamicId", dynamicId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic_comment, null);
        ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    /**
     * Type 0 restarts from the first page and type 1 loads the page after the last comment shown;
     * other types are ignored. Nothing runs while getActivity() is null, since both the request
     * and its callback are given the activity.
     */
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        YLog.i("接收到事件CommentRefreshEvent");
        if (getActivity() != null) {
            if (event.getType() == 0) {
                //comment data
                fId = "0";
                // Cleared here as well as in onResultOk, so stale rows vanish before the reply
                // arrives.
                adapter.getList().clear();
                initData();
            } else if (event.getType() == 1) {
                initData();
            }
        }
    }

    private void initView() {
        type = getArguments().getString("type");
        anchorId = getArguments().getString("anchorId");
        dynamicId = getArguments().getString("dynamicId");
        // The viewer acts as the anchor only when their own anchorperson id equals this item's
        // anchorId. For example, anchorperson id "7" with anchorId "7" gives userId "7", while "7"
        // with "9", or an empty anchorperson id, gives the user's own id.
        if (StringUtils.isNotEmpty(UserInfo.getUser().getAnchorpersonId())) {
            if (UserInfo.getUser().getAnchorpersonId().equals(anchorId)) {
                userId = anchorId;
            } else {
                userId = UserInfo.getUser().getId();
            }
        } else {
            userId = UserInfo.getUser().getId();
        }
        MyLog.i("server_port", "userid1" + userId);
        adapter = new DynamicCommentAdapter(getActivity(), dataList, userId);
        listView.setAdapter(adapter);
    }

    private void initData() {
        // fId is sent as both cursor values; type, dynamicId and userId are set by initView, so
        // this must not run before it.
        new CommentApi().getCommentList(getActivity(), dynamicId, String.valueOf(fId), String.valueOf(fId), "", type, userId, new AppCallBack<CommentBean>(getActivity()) {
            @Override
            public void onResultOk(CommentBean result) {
                super.onResultOk(result);
                // Checked before fId is moved below, so only a load that started from "0" replaces
                // the list.
                if(fId.equals("0")){
                    adapter.getList().clear();
                }
                adapter.getList().addAll(result.getCon());
                if (adapter.getList().size() > 0) {
                    // If the list now ends with a comment whose id is "57", the next type 1 or 4
                    // event asks for comments after "57". An empty result on an empty list leaves
                    // fId unchanged.
                    fId = adapter.getLastItem().getId();
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultError(CommentBean result) {
                super.onResultError(result);
                // The error result's description is shown as a toast, and the list keeps its rows.
                YToast.shortToast(getActivity(), result.getDes());
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // Pairs with the register in onActivityCreated and stops events from reaching a fragment
        // whose listView has been unbound.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DynamicCommentEvent event) {
        // This local shadows the type field, which stays the request type. Type 3 resets the
        // cursor and reloads from the start without clearing the rows first; type 4 loads the next
        // page.
        int type = event.getType();
        if (type == 3) {
            //刷新数据
            fId = "0";
            initData();
        }
        if(type==4){
            initData();
        }
    }
}
