/*
 * Shows the communities bound to the current user, reloads them from the server on every resume,
 * and lets the user unbind one or open the selection screen to bind another. bindList is the
 * adapter's backing list. getUserCommunity refills both it and UserInfo's community list, then
 * refreshes the adapter and switches between the list and the empty view. An unbind tap in a row
 * comes back through onCancelBind. That calls the server and, on success, reloads through
 * getUserCommunity.
 */
package com.dravovel.xlyt.module.mine.attribution;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class AttributionActivity extends AppActivity implements AttributionAdapter.CancelBindListener {
    EmptyRecyclerView recyclerView;
    TextView tvToBind;
    LinearLayout llEmpty;
    private AttributionAdapter adapter;
    /**
     * The adapter holds this same list instance, so it is only cleared and refilled, never
     * reassigned; a new list would leave the adapter showing the old one.
     */
    private List<CommunityBindBean.Con> bindList = new ArrayList<>();
    /**
     * Read from the launching intent's "jumpType" extra, defaulting to 0, and passed unchanged to
     * the village selection screen.
     */
    private int jumpType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mine_attribution_activity);
        recyclerView = findViewById(R.id.recyclerView);
        tvToBind = findViewById(R.id.tvToBind);
        llEmpty = findViewById(R.id.llEmpty);
        initView();
    }

    private void initView() {
        initHeader("所在村社");
        jumpType = getIntent().getIntExtra("jumpType", 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new AttributionAdapter(this, bindList);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
        tvToBind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A user who is not logged in is sent to login instead of the selection screen.
                if (UserInfo.isLogin()) {
                    // Caps bindings at five on the client: with five rows loaded, the tap only
                    // shows a toast.
                    if (bindList.size() < 5) {
                        JumpUtil.jumpVillageSelect(AttributionActivity.this, 1,jumpType);
                    } else {
                        YToast.shortToast(AttributionActivity.this, "限制最多绑定5个村小区");
                    }
                } else {
                    JumpUtil.jumpLogin(AttributionActivity.this);
                }
            }
        });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume, not only at creation, makes a binding made on the selection
        // screen show up once the user returns.
        getUserCommunity();
    }

    private void getUserCommunity() {
        UserApi userApi = new UserApi();
        userApi.getUserCommunityInfo(this, UserInfo.getBase().getAppUserId(), new AppCallBack<CommunityBindBean>(this) {
            @Override
            public void onResultOk(CommunityBindBean result) {
                super.onResultOk(result);
                // Both lists are cleared before refilling so the global community list and the
                // shown list stay identical; a null con leaves both empty.
                UserInfo.getCommunityList().clear();
                bindList.clear();
                if (result.getCon() != null) {
                    UserInfo.getCommunityList().addAll(result.getCon());
                    bindList.addAll(result.getCon());
                }
                adapter.notifyDataSetChanged();
                setEmpty();
            }

            @Override
            public void onNull() {
                super.onNull();
                // On a null response neither list is touched; only the empty view is recomputed
                // from whatever bindList already holds.
                setEmpty();
            }
        });

    }

    private void cancelBind(String countryId, String villageId, String streetId) {
        CommunityApi communityApi = new CommunityApi();
        // Unbinding reuses bindCommunity with the literal "0" as the fourth argument. On success
        // the list is fetched again instead of removing the row locally. On error, the server's
        // description is shown as a toast.
        communityApi.bindCommunity(this, UserInfo.getBase().getAppUserId(), countryId, "0", villageId, streetId, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                YToast.shortToast(AttributionActivity.this, "解除绑定成功");
                getUserCommunity();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                YToast.shortToast(AttributionActivity.this, result.getDes());
            }
        });
    }

    /**
     * Exactly one of the placeholder and the list is visible: the list when bindList has at least
     * one entry, the placeholder otherwise.
     */
    private void setEmpty() {
        if (bindList.size() > 0) {
            llEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCancelBind(int position) {
        // A position at or past the current size is ignored, e.g. a tap landing after a reload
        // shrank the list.
        if (position < bindList.size()) {
            CommunityBindBean.Con bean = bindList.get(position);
            cancelBind(bean.getCountryId(), bean.getVillageId(), bean.getStreetId());
        }
    }
}
