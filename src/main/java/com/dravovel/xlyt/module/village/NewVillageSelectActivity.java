/*
 * Lets the user bind a new village, community or enterprise (when the "type" extra is 1) or switch
 * to an already bound one (any other type). Startup shows cached bindings as labels, refreshes
 * them from the server and loads the block list behind the three tabs. A grid tap, or a sub-entry
 * picked in the follow-up dialog, ends in selectOrBind, which either calls bindCommunity or saves
 * the choice locally and posts a VillageBindEvent. Every onStart runs locate, and the nearest
 * village is picked from the fetched village list and the stored coordinates.
 */
package com.dravovel.xlyt.module.village;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.donkingliang.labels.LabelsView;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.community.BlockBean;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.StreetBean;
import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageNewSelectActivityBinding;
import com.dravovel.xlyt.events.LocationEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewVillageSelectActivity extends AppBaseActivity<VillageNewSelectActivityBinding> implements View.OnClickListener, NewVillageSelectAdapter.ClickListener {
    private NewVillageSelectAdapter adapter;
    /**
     * Display states passed to showLocating; NORMAL and ERROR show the caller's text, the other
     * two show fixed text.
     */
    private final static int STATE_NORMAL = 0;
    private final static int STATE_LOCATING = 1;
    private final static int STATE_NO_PERMISSION = 2;
    private final static int STATE_ERROR = 3;
    //类型 1：绑定 其他：选择
    private int type;
    /**
     * Filled once by getVillageList and reused by every later showNearestLoc call; locate only
     * refetches while it is empty.
     */
    private List<VillageBean.ConBean> searchList = new ArrayList<>();
    // 乡（镇、街道）
    private List<StreetBean> streetList = new ArrayList<>();
    private int jumpType = 0;
    private List<VillageBean.ConBean> villageList = new ArrayList<>();
    /**
     * Nearest village found by showNearestLoc, bound when the location text is tapped; onEvent
     * nulls it so a stale choice cannot be bound while a new fix is pending.
     */
    private VillageBean.ConBean locBean;
    /**
     * Starts as an empty bean so setTab(0) during initView shows nothing; getBlockList replaces it
     * with the server response.
     */
    private BlockBean blockBean = new BlockBean();
    /**
     * The list handed to the adapter; setTab clears and refills it in place, and each item's
     * checked flag drives the highlight.
     */
    private List<BlockBean.ConBean> dateList = new ArrayList<>();
    /**
     * 标签
     * 0 乡村
     * 1 社区
     * 2 企业
     */
    private int tabIndex = 0;
    /**
     * Both grid managers are kept and swapped by setTab: three columns for villages and
     * communities, two for enterprises.
     */
    private GridLayoutManager managerThree;
    private GridLayoutManager managerTwo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        initHeader("选择乡村/社区/企业");
        // jumpType is only forwarded, to the search screen and to the post-bind refresh in
        // bindCommunity.
        type = getIntent().getIntExtra("type", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        //type 为 1 时显示定位，否则显示已绑定的标签
        if (type == 1) {
            vb.llLabels.setVisibility(View.GONE);
            vb.rlLocation.setVisibility(View.VISIBLE);
        } else {
            vb.llLabels.setVisibility(View.VISIBLE);
            vb.rlLocation.setVisibility(View.GONE);
        }

        vb.llSearch.setOnClickListener(this);
        vb.tvLoc.setOnClickListener(this);
        vb.tvReLoc.setOnClickListener(this);
        vb.tvCommunity.setOnClickListener(this);
        vb.tvVillage.setOnClickListener(this);
        vb.tvCompany.setOnClickListener(this);

        managerThree = new GridLayoutManager(this, 3);
        managerTwo= new GridLayoutManager(this, 2);
        vb.recyclerView.setLayoutManager(managerThree);
        vb.recyclerView.setNestedScrollingEnabled(false);

        adapter = new NewVillageSelectAdapter(this, dateList);
        adapter.setClickListener(this);
        vb.recyclerView.setAdapter(adapter);

        // Runs before the block list has arrived, so it only sets the village tab style and an
        // empty grid; getBlockList calls setTab(0) again with data.
        setTab(0);
        getLabels();
        getUserCommunity();
        getBlockList();

    }

    // 修改tab状态
    private void setTab(int index) {
        tabIndex = index;
        dateList.clear();
        vb.tvCommunity.setTextColor(ContextCompat.getColor(this, R.color.dark_black));
        vb.tvCommunity.setBackgroundResource(R.drawable.shape_corner_round_gray_f2);
        vb.tvVillage.setTextColor(ContextCompat.getColor(this, R.color.dark_black));
        vb.tvVillage.setBackgroundResource(R.drawable.shape_corner_round_gray_f2);
        vb.tvCompany.setTextColor(ContextCompat.getColor(this, R.color.dark_black));
        vb.tvCompany.setBackgroundResource(R.drawable.shape_corner_round_gray_f2);
        switch (tabIndex) {
            case 0:
                //乡村
                if (blockBean != null && blockBean.getCountryList() != null) {
                    dateList.addAll(blockBean.getCountryList());
                }
                vb.recyclerView.setLayoutManager(managerThree);
                vb.tvVillage.setTextColor(ContextCompat.getColor(this, R.color.white));
                vb.tvVillage.setBackgroundResource(R.drawable.shape_corner_round_primary);
                break;
            case 1:
                //社区
                if (blockBean != null && blockBean.getCommunityList() != null) {
                    dateList.addAll(blockBean.getCommunityList());
                }
                vb.recyclerView.setLayoutManager(managerThree);
                vb.tvCommunity.setTextColor(ContextCompat.getColor(this, R.color.white));
                vb.tvCommunity.setBackgroundResource(R.drawable.shape_corner_round_primary);
                break;
            case 2:
                //企业
                if (blockBean != null && blockBean.getEnterpriseList() != null) {
                    dateList.addAll(blockBean.getEnterpriseList());
                }
                vb.recyclerView.setLayoutManager(managerTwo);
                vb.tvCompany.setTextColor(ContextCompat.getColor(this, R.color.white));
                vb.tvCompany.setBackgroundResource(R.drawable.shape_corner_round_primary);
                break;
        }
        // Needed because dateList was changed in place; without it the grid keeps showing the
        // previous tab's items.
        adapter.notifyDataSetChanged();
    }

    /**
     * Called at startup with the cached UserInfo list and again from getUserCommunity once the
     * server copy replaces it.
     */
    private void getLabels() {
        CommunityBindBean bindBean = new CommunityBindBean();
        bindBean.setCon(UserInfo.getCommunityList());
        vb.labelsView.setLabels(bindBean.getCon(), new LabelsView.LabelTextProvider<CommunityBindBean.Con>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CommunityBindBean.Con data) {
                // Community bindings (band type "2") are labelled by village name; every other
                // band type, known or not, by country name.
                if ("1".equals(data.getBandType())) {
                    return data.getCountryName();
                } else if ("2".equals(data.getBandType())) {
                    return data.getVillageName();
                } else {
                    return data.getCountryName();
                }
            }
        });
        vb.labelsView.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // Labels are only selectable in choose mode; in bind mode a tap does nothing. The
                // saved object becomes the current binding under "key_user_community".
                if (type != 1) {
                    SPUtils.getInstance(NewVillageSelectActivity.this).putObj("key_user_community", bindBean.getCon().get(position));
                    VillageBindEvent bindEvent = new VillageBindEvent();
                    bindEvent.setCountryUrl(bindBean.getCon().get(position).getCountryUrl());
                    bindEvent.setIndexType(0);
                    EventBus.getDefault().post(bindEvent);
                    finish();
                }
            }
        });
        // A null or empty list hides the labels and shows the empty hint instead.
        if (bindBean.getCon() != null && bindBean.getCon().size() > 0) {
            vb.labelsView.setVisibility(View.VISIBLE);
            vb.tvEmpty.setVisibility(View.GONE);
        } else {
            vb.labelsView.setVisibility(View.GONE);
            vb.tvEmpty.setVisibility(View.VISIBLE);
        }

    }

    // 点击item的回调
    @Override
    public void onClick(int position) {
        // Enterprises have no sub-entries, so they go straight to selectOrBind with index 0;
        // villages and communities first open a dialog listing their sub-entries.
        switch (tabIndex) {
            case 2:
                selectOrBind(position, 0);
                break;
            case 0:
            case 1:
                // Marks only the tapped item as checked so it stays highlighted while the dialog
                // is open.
                for (int i = 0; i < dateList.size(); i++) {
                    if (i == position) {
                        dateList.get(i).setIsChecked(1);
                    } else {
                        dateList.get(i).setIsChecked(0);
                    }
                }
                adapter.notifyDataSetChanged();
                DialogShow.showCommunityListDialog(this, dateList.get(position).getCountryName(), dateList.get(position).getVillageInfo(), new DialogShow.CommunityListDialogCallBack() {
                    @Override
                    public void onClick(int index) {
                        // The dialog passes the chosen sub-entry index, which selectOrBind uses to
                        // index the item's village info.
                        selectOrBind(position, index);
                    }
                }).setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Clears every checked flag on dismiss, whether or not a sub-entry was
                        // picked, so no item stays highlighted.
                        for (BlockBean.ConBean conBean : dateList) {
                            conBean.setIsChecked(0);
                        }
                        adapter.notifyDataSetChanged();
                    }
                });
                break;
        }

    }

    @Override
    public void onClick(View v) {
        if (v == vb.llSearch) {
            Intent intent = new Intent(this, VillageSearchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("jumpType", jumpType);
            startActivity(intent);
        } else if (v == vb.tvReLoc) {//重新定位
            YLog.d("\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u4e00\u76f4\u8c03\uff1f\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7\u00b7");
            locate(true);
        } else if (v == vb.tvLoc) {//确定
            // Does nothing until showNearestLoc has set locBean.
            if (locBean != null) {
                bindCommunity(locBean.getCountryId(), locBean.getVillageId(), locBean.getStreetId());
            }
        } else if (v == vb.tvVillage) {
            setTab(0);
        } else if (v == vb.tvCommunity) {
            setTab(1);
        }else if (v == vb.tvCompany) {
           setTab(2);
        }

    }

    /**
     * 选择或绑定
     *
     * @param position
     */
    private void selectOrBind(int position, int villageOrCommunity) {
        // In bind mode the item is first checked against existing bindings; otherwise the choice
        // is built and stored locally without a server call.
        BlockBean.ConBean conBean = dateList.get(position);
        if (type == 1) {//绑定，
            if (hasBind(conBean, villageOrCommunity)) {
                YToast.shortToast(this, "不能重复绑定");
            } else {
                String countryId = conBean.getCountryId();
                String villageId = "";
                // The index check keeps a dialog index within the village info list. On the
                // community tab the sub-entry id is sent as the second argument; on the village
                // tab it replaces the first, so a village picked as sub-entry 2 is bound by that
                // sub-entry's id, not the parent's. Enterprises keep the parent id and an empty
                // second argument.
                if (tabIndex == 1 && conBean.getVillageInfo() != null && villageOrCommunity < conBean.getVillageInfo().size()) {
                    villageId = conBean.getVillageInfo().get(villageOrCommunity).getVillageId();
                }else if(tabIndex == 0 && conBean.getVillageInfo() != null && villageOrCommunity < conBean.getVillageInfo().size()){
                    countryId = conBean.getVillageInfo().get(villageOrCommunity).getVillageId();
                }
                bindCommunity(countryId, villageId, conBean.getStreetId());

            }
        } else {//选择
            CommunityBindBean.Con con = new CommunityBindBean.Con();
            // A valid village sub-entry fills every country field from that sub-entry; the
            // community and enterprise branches below instead take country id and name from the
            // parent item.
            if (tabIndex == 0 && conBean.getVillageInfo() != null && villageOrCommunity < conBean.getVillageInfo().size() ) {
                con.setBandType(BandType.village);
                con.setCountryId(conBean.getVillageInfo().get(villageOrCommunity).getVillageId());
                con.setCountryName(conBean.getVillageInfo().get(villageOrCommunity).getVillageName());
                con.setCountryUrl(conBean.getVillageInfo().get(villageOrCommunity).getCountryUrl());
            } else {
                // A community takes its village fields from the chosen sub-entry while its country
                // fields come from the parent.
                if (tabIndex == 1 && conBean.getVillageInfo() != null && villageOrCommunity < conBean.getVillageInfo().size() ) {
                    con.setBandType(BandType.community);
                    con.setVillageId(conBean.getVillageInfo().get(villageOrCommunity).getVillageId());
                    con.setVillageName(conBean.getVillageInfo().get(villageOrCommunity).getVillageName());
                    con.setVillageTeamId("");
                    con.setCountryUrl(conBean.getVillageInfo().get(villageOrCommunity).getCountryUrl());
                } else if (tabIndex == 2) {
                    con.setBandType(BandType.company);
                    con.setCountryUrl(conBean.getCountryUrl());
                }
                con.setCountryId(conBean.getCountryId());
                con.setCountryName(conBean.getCountryName());
            }
            // Team id is always empty and the street always comes from the parent item, whatever
            // tab was used.
            con.setCountryTeamId("");
            con.setStreetId(conBean.getStreetId());
            // Stored as the current binding under the same key the label clicks use, then
            // announced with index type 0 before the screen closes.
            SPUtils.getInstance(this).putObj("key_user_community", con);
            VillageBindEvent bindEvent = new VillageBindEvent();
            bindEvent.setCountryUrl(con.getCountryUrl());
            bindEvent.setIndexType(0);
            EventBus.getDefault().post(bindEvent);
            finish();
        }

    }

    private void getUserCommunity() {
        UserApi userApi = new UserApi();
        userApi.getUserCommunityInfo(this, UserInfo.getBase().getAppUserId(), new AppCallBack<CommunityBindBean>(this) {
            @Override
            public void onResultOk(CommunityBindBean communityBindBean) {
                super.onResultOk(communityBindBean);
                // The shared binding list is cleared before refilling so duplicates cannot build
                // up across refreshes; a null list from the server leaves it empty.
                UserInfo.getCommunityList().clear();
                if (communityBindBean.getCon() != null) {
                    UserInfo.getCommunityList().addAll(communityBindBean.getCon());
                }
                getLabels();
            }
        });
    }

    /**
     * 获取所有乡镇
     */
    private void getVillageList() {
        CommunityApi communityApi = new CommunityApi();
        communityApi.getVillageList(this, new AppCallBack<VillageBean>(this) {
            @Override
            public void onResultOk(VillageBean villageBean) {
                super.onResultOk(villageBean);
                // An empty response leaves villageList empty, so the next locate fetches again;
                // onNull shows the failure text.
                if (villageBean.getCon() != null && villageBean.getCon().size() > 0) {
                    villageList.addAll(villageBean.getCon());
                    showNearestLoc();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                showLocating(STATE_ERROR, "定位失败");
            }
        });
    }

    /**
     * 获取所有区块
     */
    private void getBlockList() {
        CommunityApi communityApi = new CommunityApi();
        communityApi.getBlockList(this, new AppCallBack<BlockBean>(this) {
            @Override
            public void onResultOk(BlockBean villageBean) {
                super.onResultOk(villageBean);
                // setTab(0) is called so the grid is refilled; this also jumps back to the village
                // tab whatever tab was showing.
                blockBean = villageBean;
                setTab(0);
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * 查询是否绑定重复
     *
     * @param conBean
     * @param villageOrCommunity
     * @return
     */
    private boolean hasBind(BlockBean.ConBean conBean, int villageOrCommunity) {

        // Scans every stored binding and returns on the first match; with no stored bindings the
        // result is false.
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con con = UserInfo.getCommunityList().get(i);
            // What is compared depends on the item's band type: for "2", the chosen sub-entry's id
            // against the binding's village id; for "1", the same sub-entry id against the
            // binding's country id; for anything else, the parent's country id against the
            // binding's country id.
            if ("2".equals(conBean.getBandType())) {
                if (conBean.getVillageInfo().get(villageOrCommunity).getVillageId().equals(con.getVillageId())) {
                    return true;
                }
            } else if ("1".equals(conBean.getBandType())) {
                if (conBean.getVillageInfo().get(villageOrCommunity).getVillageId().equals(con.getCountryId())) {
                    return true;
                }
            } else {
                if (conBean.getCountryId().equals(con.getCountryId())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sends the two ids and the street together with the user id and the fixed value "1". On
     * success it shows a toast and refreshes the user's binding data when no community type is
     * stored or jumpType is 1, then closes.
     */
    private void bindCommunity(String villageId, String villageTeamId, String streetId) {
        CommunityApi api = new CommunityApi();
        api.bindCommunity(this, UserInfo.getBase().getAppUserId(), villageId, "1", villageTeamId, streetId, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                YToast.shortToast(NewVillageSelectActivity.this, "绑定成功");
                if (StringUtils.isEmpty(UserInfo.getCommunityType(NewVillageSelectActivity.this)) || jumpType == 1) {
                    UserInfo.getUserCommunity(NewVillageSelectActivity.this, UserInfo.getBase().getAppUserId(), jumpType);
                }
                finish();
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                // On failure the screen stays open and shows the server's description.
                YToast.shortToast(NewVillageSelectActivity.this, appBaseBean.getDes());
            }
        });
    }

    /**
     * Uses the coordinates in Constants.lat and Constants.lon, not the event's location object.
     */
    private void showNearestLoc() {
        if (villageList != null && villageList.size() > 0) {
            VillageBean.ConBean nearestVillage = villageList.get(0);
            // Linear scan that keeps the first village with the smallest distance, because only a
            // strictly smaller distance replaces it. For distances 5, 3, 3 the village at index 1
            // is kept.
            for (int i = 0; i < villageList.size(); i++) {
                VillageBean.ConBean conBean = villageList.get(i);
                double distA = Util.getDistance(nearestVillage.getLatitude(), nearestVillage.getLongitude(), Constants.lat, Constants.lon);
                double distB = Util.getDistance(conBean.getLatitude(), conBean.getLongitude(), Constants.lat, Constants.lon);
                if (distA > distB) {
                    nearestVillage = conBean;
                }
            }
            // Band types 1 and 3 show the country name and 2 the village name; any other value
            // leaves the text unchanged but still sets locBean.
            if (nearestVillage.getBandType() == 1 || nearestVillage.getBandType() == 3) {
                showLocating(STATE_NORMAL, nearestVillage.getCountryName());
            } else if (nearestVillage.getBandType() == 2) {
                showLocating(STATE_NORMAL, nearestVillage.getVillageName());
            }


            locBean = nearestVillage;
        } else {
            showLocating(STATE_ERROR, "定位失败");
        }
    }

    @Subscribe
    public void onEvent(LocationEvent event) {
        // Cleared first so the confirm tap cannot bind the previous result if this fix fails.
        locBean = null;
        AMapLocation location = event.getLocation();
        if (location == null) {
            showLocating(STATE_ERROR, "定位失败");
        } else {
            // This error code opens the GPS settings dialog and shows the not-authorized text; any
            // other non-zero code shows the plain failure text.
            if (location.getErrorCode() == 12) {
                Util.openGPSDialog(this);
                showLocating(STATE_NO_PERMISSION, "定位失败");
            } else if (location.getErrorCode() != 0) {
                showLocating(STATE_ERROR, "定位失败");
            } else {
                showNearestLoc();
            }
        }

    }

    /**
     * 显示定位的状态
     *
     * @param state
     * @param sho
     */
    private void showLocating(int state, String sho) {
        // The text argument is ignored for LOCATING and NO_PERMISSION, which show fixed strings in
        // the lighter content color.
        switch (state) {
            case STATE_NORMAL:
            case STATE_ERROR:
                vb.tvLoc.setText(sho);
                vb.tvLoc.setTextColor(getResources().getColor(R.color.dark_black));
                break;
            case STATE_LOCATING:
                vb.tvLoc.setText("定位中...");
                vb.tvLoc.setTextColor(getResources().getColor(R.color.font_content));
                break;
            case STATE_NO_PERMISSION:
                vb.tvLoc.setText("定位服务未授权");
                vb.tvLoc.setTextColor(getResources().getColor(R.color.font_content));
                break;
        }
    }

    /**
     * Location is only requested after permission is granted and a network is present. The result
     * comes back through onEvent, and the village list is fetched only while empty.
     */
    private void locate(boolean showMsg) {
        applyPermission(4103, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                if (NetWorkUtil.hasNet(NewVillageSelectActivity.this)) {
                    showLocating(STATE_LOCATING, "定位中");
                    Util.locate(NewVillageSelectActivity.this, true, null);
                    if (villageList == null || villageList.size() == 0) {
                        getVillageList();
                    }
                } else {
                    // Without a network, the toast and failure text appear only when showMsg is
                    // true; otherwise the location text is left as it was.
                    if (showMsg) {
                        YToast.shortToast(NewVillageSelectActivity.this, getResources().getString(R.string.net_no));
                        showLocating(STATE_ERROR, "定位失败");
                    }
                }
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from the search screen, so the suggestion is
        // refreshed each time the screen becomes visible.
        locate(true);
    }

}
