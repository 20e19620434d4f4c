/*
 * Lets the user pick a community, either to bind it to their account or to switch the current one.
 * With `type` 1 it shows a location row that suggests the nearest village and binds through the
 * server. Otherwise it shows labels of the communities already bound, and a tap stores the choice
 * locally and posts a `VillageBindEvent`. `initView` loads three things in order: cached labels,
 * the street/country/village tree for `selectView`, and a fresh copy of the user's bindings.
 * `showNearestLoc` runs both when the village list arrives and when a location event succeeds, so
 * whichever comes last decides the suggestion.
 */
package com.dravovel.xlyt.module.community;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.donkingliang.labels.LabelsView;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.CommunityBean;
import com.dravovel.xlyt.Api.community.StreetBean;
import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.CommunityBindMainBinding;
import com.dravovel.xlyt.events.LocationEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.village.VillageBindEvent;
import com.dravovel.xlyt.module.village.VillageSearchActivity;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.streetcountry.SelectView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommunityBindActivity extends AppBaseActivity<CommunityBindMainBinding> implements View.OnClickListener {
    /**
     * Street tree from the server, filled once by `getCommunityList`; the positions reported by
     * `selectView` index into this list and its nested country and village lists.
     */
    List<StreetBean> streetList = new ArrayList<>();
    /**
     * Last positions chosen in `selectView`, or -1 when that level has no choice; `reverseBinding`
     * and `hasBind` read them, so they must be set before either runs.
     */
    private int mStreetPos = -1;
    private int mCountryPos = -1;
    private int mVillagePos = -1;
    /**
     * Passed on to the search screen and to `UserInfo.getUserCommunity` after a bind; a value of 1
     * also forces that refresh.
     */
    private int jumpType = 0;//默认0

    /**
     * Villages with coordinates, used only for the nearest match; it is appended to and never
     * cleared, which is why `locate` fetches it only while empty.
     */
    private List<VillageBean.ConBean> villageList = new ArrayList<>();

    /**
     * Display states for `tvLoc`; only `showLocating` interprets them.
     */
    private static final int STATE_NORMAL = 0;//正常
    private static final int STATE_LOCATING = 1;//定位中
    private static final int STATE_NO_PERMISSION = 2;//定位无权限
    private static final int STATE_ERROR = 3;//定位失败

    /**
     * Cleared on every location event and set again by `showNearestLoc`; tapping `tvLoc` binds it
     * only while it is non-null.
     */
    private VillageBean.ConBean locBean;//定位到的结果

    private int type;//1 显示定位绑定，其他显示已绑定标签

    @Override
    protected void initAppView() {
        super.initAppView();
        initHeader("选择村社");
        // Both extras default to 0 when absent, which selects the label mode.
        type = getIntent().getIntExtra("type", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);
        if (type == 1) {
            vb.llLabels.setVisibility(View.GONE);
            vb.rlLocation.setVisibility(View.VISIBLE);
            // Location starts only after permission is granted, while the village list is
            // requested at once, so the two answers can arrive in either order.
            applyPermission(4103, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    Util.locate(CommunityBindActivity.this, true, null);
                }
            });
            getVillageList();
        } else {
            vb.llLabels.setVisibility(View.VISIBLE);
            vb.rlLocation.setVisibility(View.GONE);
        }
        vb.llSearch.setOnClickListener(this);
        vb.tvLoc.setOnClickListener(this);
        vb.tvReLoc.setOnClickListener(this);
        // Listeners are set before data loads, so a tap before the lists arrive finds empty state
        // and the click handlers do nothing.
        initView();
    }


    private void initView() {
        // Labels are drawn first from the cached list, then redrawn by `getUserCommunity` once the
        // server answers.
        getLabels();
        getCommunityList();
        getUserCommunity();
    }

    private void getLabels() {
        CommunityBindBean bindBean = new CommunityBindBean();
        // The labels are built from the shared `UserInfo` community list, the same list that
        // `getUserCommunity` clears and refills.
        bindBean.setCon(UserInfo.getCommunityList());
        vb.labels.setLabels(bindBean.getCon(), new LabelsView.LabelTextProvider<CommunityBindBean.Con>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, CommunityBindBean.Con data) {
                // A band type of "2" labels the entry by village name; "1" and any other value
                // fall back to the country name.
                if ("1".equals(data.getBandType())) {
                    return data.getCountryName();
                } else if ("2".equals(data.getBandType())) {
                    return data.getVillageName();
                }
                return data.getCountryName();
            }
        });
        vb.labels.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // In bind mode a label only shows an existing binding, so a tap is ignored there;
                // otherwise the tapped entry becomes the current community and the screen closes.
                if (type != 1) {
                    SPUtils.getInstance(CommunityBindActivity.this).putObj("key_user_community", bindBean.getCon().get(position));
                    VillageBindEvent villageBindEvent = new VillageBindEvent();
                    villageBindEvent.setCountryUrl(bindBean.getCon().get(position).getCountryUrl());
                    villageBindEvent.setIndexType(0);
                    EventBus.getDefault().post(villageBindEvent);
                    finish();
                }
            }
        });
        // A null or empty list hides the labels and shows the empty hint instead.
        if (bindBean.getCon() != null && bindBean.getCon().size() > 0) {
            vb.labels.setVisibility(View.VISIBLE);
            vb.tvEmpty.setVisibility(View.GONE);
        } else {
            vb.labels.setVisibility(View.GONE);
            vb.tvEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void getCommunityList() {
        new CommunityApi().getCommunityList(this, new AppCallBack<CommunityBean>(this) {
            @Override
            public void onResultOk(CommunityBean data) {
                super.onResultOk(data);
                if (data.getCon() != null) {
                    // Data is appended, and this method runs once per screen, so the tree is not
                    // duplicated.
                    streetList.addAll(data.getCon());
                    vb.selectView.setDataList(streetList);
                    vb.selectView.setOnSelectChangeListener(new SelectView.OnSelectChangeListener() {
                        @Override
                        public void onSelect(int StreetPos, int countryPos, int villagePos) {
                            // In bind mode every change of selection tries a server bind;
                            // `reverseBinding` itself waits until the levels it needs are chosen.
                            if (type == 1) {
                                mStreetPos = StreetPos;
                                mCountryPos = countryPos;
                                mVillagePos = villagePos;
                                reverseBinding();
                            } else if (countryPos == -1 || StreetPos == -1) {
                                return;
                            } else {
                                CommunityBindBean.Con bindCon = new CommunityBindBean.Con();
                                StreetBean streetBean = streetList.get(StreetPos);
                                StreetBean.CountryInfoBean countryInfoBean = streetBean.getCountryInfo().get(countryPos);
                                // A country that has villages needs a village choice before
                                // switching; a country with none is used as it stands, and the
                                // village fields stay unset.
                                if (countryInfoBean.getVillageInfo() != null && countryInfoBean.getVillageInfo().size() > 0) {
                                    if (villagePos == -1) {
                                        return;
                                    }
                                    StreetBean.CountryInfoBean.VillageInfoBean villageBean = countryInfoBean.getVillageInfo().get(villagePos);
                                    bindCon.setVillageId(villageBean.getVillageId());
                                    bindCon.setVillageName(villageBean.getVillageName());
                                    // The team id is taken from the user's existing bindings and
                                    // is "" when this village is not among them.
                                    bindCon.setVillageTeamId(getVillageTeamId(countryInfoBean.getCountryId(), villageBean.getVillageId()));
                                }
                                bindCon.setBandType(countryInfoBean.getBandType());
                                bindCon.setCountryId(countryInfoBean.getCountryId());
                                bindCon.setCountryUrl(countryInfoBean.getCountryUrl());
                                bindCon.setCountryName(countryInfoBean.getCountryName());
                                bindCon.setStreetName(streetBean.getStreetName());
                                bindCon.setCountryTeamId(countryInfoBean.getTeamId());
                                bindCon.setStreetId(streetBean.getStreetId());
                                // The built entry is stored under the same key as a label tap,
                                // then a `VillageBindEvent` with index type 0 tells listeners to
                                // load the country URL.
                                SPUtils.getInstance(CommunityBindActivity.this).putObj("key_user_community", bindCon);
                                VillageBindEvent villageBindEvent = new VillageBindEvent();
                                villageBindEvent.setCountryUrl(bindCon.getCountryUrl());
                                villageBindEvent.setIndexType(0);
                                EventBus.getDefault().post(villageBindEvent);
                                finish();
                            }
                        }
                    });
                }
            }
        });
    }

    //获取村社列表，用作位置最近匹配
    private void getVillageList() {
        new CommunityApi().getVillageList(this, new AppCallBack<VillageBean>(this) {
            @Override
            public void onResultOk(VillageBean data) {
                super.onResultOk(data);
                if (data.getCon() != null && data.getCon().size() > 0) {
                    villageList.addAll(data.getCon());
                    showNearestLoc();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // An empty answer leaves nothing to match against, so the location row reports
                // failure.
                showLocating(STATE_ERROR, "定位失败");
            }
        });
    }

    private void showNearestLoc() {
        if (villageList != null && villageList.size() > 0) {
            VillageBean.ConBean inital = villageList.get(0);
            // Linear scan for the smallest distance to `Constants.lat`/`lon`. The strict
            // comparison keeps the earlier entry on a tie: with distances 5, 3, 3 the scan moves
            // from entry 0 to entry 1, and entry 2 does not replace it.
            for (int i = 0; i < villageList.size(); i++) {
                VillageBean.ConBean bean = villageList.get(i);
                //判断村中心位置离用户定位之间的距离判断最近
                if (Util.getDistance(inital.getLatitude(), inital.getLongitude(), Constants.lat, Constants.lon) >
                        Util.getDistance(bean.getLatitude(), bean.getLongitude(), Constants.lat, Constants.lon)) {
                    inital = bean;
                }
            }
            // Band types 1 and 3 show the country name and 2 shows the village name; any other
            // type leaves the text unchanged, but the entry is still stored as the bind target.
            if (inital.getBandType() == 1 || inital.getBandType() == 3) {
                showLocating(STATE_NORMAL, inital.getCountryName());
            } else if (inital.getBandType() == 2) {
                showLocating(STATE_NORMAL, inital.getVillageName());
            }
            locBean = inital;
        } else {
            showLocating(STATE_ERROR, "定位失败");
        }
    }

    @Subscribe
    public void onEvent(LocationEvent event) {
        // Clearing first means a failed or GPS-off fix leaves nothing to bind until a later
        // successful match.
        locBean = null;
        AMapLocation location = event.getLocation();
        if (location == null) {
            showLocating(STATE_ERROR, "定位失败");
            return;
        }
        // Error code 12 opens the GPS settings dialog and shows the not-authorised state; code 0
        // triggers the nearest-village match against the coordinates read at that moment.
        if (location.getErrorCode() == 12) {//手机未开启GPS：
            Util.openGPSDialog(this);
            showLocating(STATE_NO_PERMISSION, "定位失败");
        } else if (location.getErrorCode() == 0) {
            showNearestLoc();
        } else {
            showLocating(STATE_ERROR, "定位失败");
        }
    }

    private void bindCommunity(String CountryId, String villageId, String streetId) {
        // The user id comes from `UserInfo`, and the fourth argument is always "1"; `villageId` is
        // "" when the country has no village level.
        new CommunityApi().bindCommunity(
                this,
                UserInfo.getBase().getAppUserId(),
                CountryId,
                "1",
                villageId,
                streetId,
                new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean data) {
                        super.onResultOk(data);
                        YToast.shortToast(CommunityBindActivity.this, "绑定成功");
                        vb.selectView.refresh();
                        // The user's community info is fetched again only when no community type
                        // is stored yet or `jumpType` is 1; the screen closes in either case.
                        if (StringUtils.isEmpty(UserInfo.getCommunityType(CommunityBindActivity.this)) || (jumpType == 1)) {
                            UserInfo.getUserCommunity(CommunityBindActivity.this, UserInfo.getBase().getAppUserId(), jumpType);
                        }
                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean data) {
                        super.onResultError(data);
                        // On failure the server's description is shown and the screen stays open.
                        YToast.shortToast(CommunityBindActivity.this, data.getDes());
                    }
                });
    }

    private void getUserCommunity() {
        new UserApi().getUserCommunityInfo(this, UserInfo.getBase().getAppUserId(), new AppCallBack<CommunityBindBean>(this) {
            @Override
            public void onResultOk(CommunityBindBean data) {
                super.onResultOk(data);
                // The shared list is cleared before refilling, so a null payload leaves it empty
                // and the labels switch to the empty hint.
                UserInfo.getCommunityList().clear();
                if (data.getCon() != null) {
                    UserInfo.getCommunityList().addAll(data.getCon());
                }
                getLabels();
            }
        });
    }

    private void reverseBinding() {
        // The duplicate check runs before the position check, but `hasBind` returns false while
        // positions are unset, so an incomplete selection falls through to that check.
        if (hasBind()) {
            YToast.shortToast(this, "不能重复绑定");
            return;
        }
        if (mStreetPos == -1 || mCountryPos == -1) {
            return;
        }
        StreetBean streetBean = streetList.get(mStreetPos);
        StreetBean.CountryInfoBean countryInfoBean = streetBean.getCountryInfo().get(mCountryPos);
        // With a village level the bind waits for a village choice; without one it binds the
        // country with an empty village id.
        if (countryInfoBean.getVillageInfo() != null && countryInfoBean.getVillageInfo().size() > 0) {//有村一级数据
            if (mVillagePos != -1) {
                bindCommunity(countryInfoBean.getCountryId(), countryInfoBean.getVillageInfo().get(mVillagePos).getVillageId(), streetList.get(mStreetPos).getStreetId());
            }
        } else {
            if (mCountryPos != -1) {
                bindCommunity(countryInfoBean.getCountryId(), "", streetList.get(mStreetPos).getStreetId());
            }
        }
    }

    //已经绑定了
    private boolean hasBind() {
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con con = UserInfo.getCommunityList().get(i);
            // With no street or country chosen every entry is skipped, so the result is false.
            if (mStreetPos == -1 || mCountryPos == -1) {
                continue;
            }
            StreetBean streetBean = streetList.get(mStreetPos);
            StreetBean.CountryInfoBean countryInfoBean = streetBean.getCountryInfo().get(mCountryPos);
            if (countryInfoBean.getVillageInfo() != null && countryInfoBean.getVillageInfo().size() > 0) {//有村一级数据
                // When the country has villages only the village id is compared, and an unchosen
                // village never counts as a match; otherwise the country id is compared.
                if (mVillagePos != -1 && (countryInfoBean.getVillageInfo().get(mVillagePos).getVillageId().equals(con.getVillageId()))) {
                    return true;
                }
            } else {
                if (countryInfoBean.getCountryId().equals(con.getCountryId())) {
                    return true;
                }
            }
        }
        return false;
    }

    //获取该用户绑定的指定村对应的指定镇的groupid
    private String getVillageTeamId(String countryId, String villageId) {
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con con = UserInfo.getCommunityList().get(i);
            // Both ids must match the same binding; the first match wins, and "" is returned when
            // none matches.
            if (countryId.equals(con.getCountryId()) && villageId.equals(con.getVillageId())) {
                return con.getVillageTeamId();
            }
        }
        return "";
    }

    /**
     * 显示定位
     *
     * @param state  状态
     * @param result 结果
     */
    private void showLocating(int state, String result) {
        // Normal and error states show the given text in dark colour; locating and no-permission
        // states ignore `result` and show fixed text; an unknown state changes nothing.
        switch (state) {
            case STATE_NORMAL:
            case STATE_ERROR:
                vb.tvLoc.setText(result);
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
            default:
                break;

        }
    }

    /**
     * With `showError` false a missing network fails silently and leaves the row unchanged.
     */
    private void locate(final boolean showError) {
        applyPermission(4103, new ApplyPermissionListener() {
            @Override
            public void onPermissionAllowed() {
                if (NetWorkUtil.hasNet(CommunityBindActivity.this)) {
                    showLocating(STATE_LOCATING, "定位中");
                    Util.locate(CommunityBindActivity.this, true, null);
                    // The village list is fetched again only while empty, because `getVillageList`
                    // appends and a second load would duplicate entries.
                    if (villageList == null || villageList.size() == 0) {
                        getVillageList();
                    }
                } else if (showError) {
                    YToast.shortToast(CommunityBindActivity.this, getResources().getString(R.string.net_no));
                    showLocating(STATE_ERROR, "定位失败");
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        // The search screen receives the same mode and jump type, so it can bind or switch the
        // same way.
        if (v == vb.llSearch) {
            Intent intent = new Intent(CommunityBindActivity.this, VillageSearchActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("jumpType", jumpType);
            startActivity(intent);
        } else if (v == vb.tvReLoc) {
            locate(true);
        } else if (v == vb.tvLoc) {
            // The suggested village is bound with its own country, village and street ids; before
            // a match exists the tap does nothing.
            if (locBean != null) {
                bindCommunity(locBean.getCountryId(), locBean.getVillageId(), locBean.getStreetId());
            }
        }
    }
}
