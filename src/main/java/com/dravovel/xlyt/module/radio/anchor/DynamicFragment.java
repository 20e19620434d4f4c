/*
 * Shows one anchor's posts in a list with pull-down refresh and pull-up paging, all loaded through
 * getAnchorDynamicList. Paging uses the fId cursor: "0" requests the first page and makes the
 * response replace the list, and each non-empty response moves fId to the last loaded item's id.
 * onResume and pull-down reset the cursor and reload, while pull-up continues from it. A create
 * button appears only when the logged-in user's anchor id matches anchorId, and it opens a bottom
 * dialog that leads to the link or image-text creation screens. onAttach must run before
 * onCreateView, because initView uses the stored activity.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorDynamicListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.play.topic.CreateImageTextActivity;
import com.dravovel.xlyt.module.play.topic.CreateLinkActivity;
import com.dravovel.xlyt.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;
import java.util.List;

public class DynamicFragment extends CFragment {
    private Activity activity;
    private View view;
    private List<AnchorDynamicListBean.ConBean> dynamicList = new ArrayList<>();
    private ListView listView;
    private AnchorDynamicAdapter anchorDynamicAdapter;
    private PtrClassicFrameLayout ptrFrameLayout;
    /**
     * Paging cursor sent with each request; after a response with items it holds the id of the
     * last item loaded.
     */
    String fId = "0";
    private String anchorId;
    private TextView tvCreateDynamic;
    private AlertDialog dialog;
    private boolean clickDynamic = false;

    /**
     * Stores anchorId in the fragment arguments, and onCreateView reads it back from there.
     */
    public static DynamicFragment getInstance(String anchorId) {
        DynamicFragment f = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        f.setArguments(bundle);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_dynamic, null);
        // anchorId must be read before initView, which uses it for the create button check and for
        // the intents.
        anchorId = getArguments().getString("anchorId");
        initView();
        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The activity is stored here, before onCreateView, because initView passes it to the
        // adapter and to the intents.
        this.activity = activity;
    }

    private void initView() {
        listView = (ListView) view.findViewById(R.id.list_view);
        anchorDynamicAdapter = new AnchorDynamicAdapter(activity, dynamicList);
        listView.setAdapter(anchorDynamicAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(activity, AnchorDynamicDetailActivity.class);
                intent.putExtra("dynamicId", dynamicList.get(position).getId());
                intent.putExtra("anchorId", anchorId);
                activity.startActivity(intent);
            }
        });
        tvCreateDynamic = (TextView) view.findViewById(R.id.tv_create_dynamic);
        setCreateButtonStatue();
        tvCreateDynamic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickDynamic = true;
                showDialog();
            }
        });
        ptrFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
        // Pull-down reloads from the first page, and pull-up loads the next page from the current
        // fId.
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Load-more starts only when the list cannot scroll any further down.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, listView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                getAnchorDynamicList();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, listView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Resetting fId makes the response clear the list before the new items are added.
                fId = "0";
                getAnchorDynamicList();
            }
        });
    }

    /**
     * Shows the create button and adds 50dp of bottom padding to the list only for a logged-in
     * user whose anchor id equals anchorId; with no logged-in user the button is hidden.
     */
    public void setCreateButtonStatue() {
        if (Constants.userMode != null && Constants.isLogin) {
            if (Constants.userMode.getAnchorpersonId() != null) {
                if (Constants.userMode.getAnchorpersonId().equals(anchorId)) {
                    tvCreateDynamic.setVisibility(View.VISIBLE);
                    listView.setPadding(0, 0, 0, Util.dip2px(activity, 50));
                }
            }
        } else {
            tvCreateDynamic.setVisibility(View.GONE);
        }
    }

    private void getAnchorDynamicList() {
        // The request identifies the viewer by user id when logged in, and otherwise by
        // Constants.MAC.
        String id="";
        if(Constants.userMode!=null&&Constants.isLogin){
            id=Constants.userMode.getId();
        }else {
            id=Constants.MAC;
        }
        new AnchorListApi().getAnchorDynamicList(activity, anchorId, fId, id, new CallBack<AnchorDynamicListBean>(activity) {
            @Override
            public void onResultOk(AnchorDynamicListBean result) {
                super.onResultOk(result);
                // The refresh or load-more indicator is stopped before the result is checked, so
                // it ends even when con is null.
                ptrFrameLayout.refreshComplete();
                // A null con leaves both the list and the cursor untouched.
                if (result.getCon() != null) {
                    if (fId.equals("0")) {
                        dynamicList.clear();
                    }
                    dynamicList.addAll(result.getCon());
                    anchorDynamicAdapter.notifyDataSetChanged();
                    // Example: after a page whose last item has id "57", the next pull-up sends
                    // fId "57"; if the list is still empty, fId stays "0".
                    if (dynamicList.size() > 0) {
                        fId =dynamicList.get(dynamicList.size()-1).getId();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // A null response also stops the indicator and leaves the list unchanged.
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Shows a full-width dialog at the bottom of the screen that offers link or image-text
     * creation, with each choice opening its activity with anchorId and closing the dialog.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        View view = View.inflate(activity, R.layout.dialog_create_dynamic, null);
        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dialog is assigned below before show(), so it is already set by the time any
                // button can be tapped.
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_link).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateLinkActivity.class);
                intent.putExtra("anchorId", anchorId);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.iv_pic_text).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, CreateImageTextActivity.class);
                intent.putExtra("anchorId", anchorId);
                activity.startActivity(intent);
                dialog.dismiss();
            }
        });
        dialog = builder.create();
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        // Width and gravity are changed after show(), so they apply to the window the dialog has
        // already set up.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        dialog.getWindow().setAttributes(params);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads the first page, which covers the first display and also returning
        // from the creation screens.
        fId="0";
        getAnchorDynamicList();
    }
}
