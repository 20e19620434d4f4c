/*
 * Lets the user find a village or area by typing, then either binds it on the server or stores it
 * as the local selection. The full list is fetched once at start; each text change filters it
 * locally into resultList, matching the typed text against the display name, its full pinyin and
 * its pinyin initials. What a tap does depends on the intent's type extra, and both paths end by
 * popping the selection screens and finishing, which also hides the keyboard.
 */
package com.dravovel.xlyt.module.village;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageSearchActivityBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.community.CommunityBindActivity;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VillageSearchActivity extends AppBaseActivity<VillageSearchActivityBinding> implements VillageSearchAdapter.OnItemClickListener {

    private VillageSearchAdapter adapter;
    /**
     * villageList holds everything fetched; resultList holds the current matches and is the list
     * the adapter draws.
     */
    private List<VillageBean.ConBean> villageList = new ArrayList<>();
    private List<VillageBean.ConBean> resultList = new ArrayList<>();
    /**
     * From the intent, default 0; 1 means a tap binds on the server, any other value stores the
     * selection locally.
     */
    private int type;

    /**
     * Only forwarded to UserInfo.getUserCommunity after a successful bind.
     */
    private int jumpType = 0;
    /**
     * Last search text, set before each filter run; setEmptyView is only reached after it is set.
     */
    private String content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        // Runs after initView so the adapter exists. Filtering uses only what has arrived, and the
        // arrival of the list does not rerun it.
        getList();
    }

    private void initView() {
        ImmersiveUtil.modifyStatusBarTextColor(this, true);
        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        type = getIntent().getIntExtra("type", 0);
        jumpType = getIntent().getIntExtra("jumpType", 0);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        vb.recyclerView.setLayoutManager(manager);
        adapter = new VillageSearchAdapter(this, resultList);
        adapter.setListener(this);
        vb.recyclerView.setAdapter(adapter);

        vb.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Puts the cursor after any text already in the field.
        vb.etSearch.setSelection(vb.etSearch.getText().length());
        vb.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit refilters the whole list from the new text.
                content = vb.etSearch.getText().toString();
                queryVillage(content);
            }
        });
    }

    private void getList() {
        new CommunityApi().getVillageList(this, new AppCallBack<VillageBean>(this) {
            @Override
            public void onResultOk(VillageBean bean) {
                super.onResultOk(bean);
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    // Appended once; an empty or null response leaves the list empty, so every
                    // search then matches nothing.
                    villageList.addAll(bean.getCon());
                }
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    private void queryVillage(String filterStr) {
        // Cleared first, so empty text gives no results at all.
        resultList.clear();
        if (filterStr.length() > 0) {
            // Only the query is lowercased; the name itself is matched as is, while both pinyin
            // forms are lowercased. Typing "AB" searches for "ab" in all three.
            String mContent = filterStr.toLowerCase();
            for (int i = 0; i < villageList.size(); i++) {
                String villageName;
                // Band type 2 entries are found by village name, all others by country name;
                // entries with an empty name never match.
                if (villageList.get(i).getBandType() == 2) {
                    villageName = villageList.get(i).getVillageName();
                } else {
                    villageName = villageList.get(i).getCountryName();
                }
                if (StringUtils.isNotEmpty(villageName)) {
                    String villagePinYin = Util.getPinYin(villageName).toLowerCase();
                    String villagePinYinShort = Util.getPinyinAbbreviation(villageName).toLowerCase();
                    YLog.d("----搜索界面----"
                            + "   村名：" + villageName + "，全拼" + villagePinYin + "， 缩写：" + villagePinYinShort);
                    if (villageName.contains(mContent) || villagePinYin.contains(mContent) ||
                            villagePinYinShort.contains(mContent)) {
                        resultList.add(villageList.get(i));
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
        setEmptyView();
    }

    private void setEmptyView() {
        // The empty view appears only when there is text and nothing matches; empty text shows the
        // empty list without it.
        if (resultList.size() == 0 && content.length() > 0) {
            vb.recyclerView.setVisibility(View.GONE);
            vb.emptyView.getRoot().setVisibility(View.VISIBLE);
        } else {
            vb.emptyView.getRoot().setVisibility(View.GONE);
            vb.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(int position) {
        if (type == 1) {
            VillageBean.ConBean bean = resultList.get(position);
            // Entries already bound only raise a toast; no request is sent.
            if (hasBind(bean)) {
                YToast.shortToast(this, "不能重复绑定");
            } else {
                bindVillage(bean.getCountryId(), bean.getVillageId(), bean.getStreetId());
            }
        } else {
            CommunityBindBean.Con con = new CommunityBindBean.Con();
            VillageBean.ConBean conBean = resultList.get(position);
            // The band type is stored as text: 2 gives "2" with the village id, name and team id
            // filled in, 3 gives "3", and any other value, such as 0, gives "1".
            if (conBean.getBandType() == 2) {
                con.setBandType("2");
                con.setVillageId(conBean.getVillageId());
                con.setVillageName(conBean.getVillageName());
                con.setVillageTeamId(getVillageTeamId(conBean.getCountryId(), conBean.getVillageId()));
            } else if (conBean.getBandType() == 3) {
                con.setBandType("3");
            } else {
                con.setBandType("1");
            }
            con.setCountryId(conBean.getCountryId());
            con.setCountryName(conBean.getCountryName());
            // The country team id is always stored empty on this path.
            con.setCountryTeamId("");
            con.setStreetId(conBean.getStreetId());
            con.setStreetName(conBean.getStreetName());
            con.setCountryUrl(conBean.getCountryUrl());

            // Saved under key_user_community, then announced with a VillageBindEvent carrying the
            // country URL and index type 0.
            SPUtils.getInstance(this).putObj("key_user_community", con);

            VillageBindEvent bindEvent = new VillageBindEvent();
            bindEvent.setCountryUrl(conBean.getCountryUrl());
            bindEvent.setIndexType(0);
            EventBus.getDefault().post(bindEvent);

            // Closes the selection screens left on the stack so the user returns past them.
            ActivityStackManager.getInstance().popSingleActivity(VillageSelectActivity.class);
            ActivityStackManager.getInstance().popSingleActivity(CommunityBindActivity.class);
            ActivityStackManager.getInstance().popSingleActivity(NewVillageSelectActivity.class);
            finish();
        }
    }

    /**
     * Finds the bound community whose country id and village id both equal the given ones and
     * returns its team id, or an empty string when none matches.
     */
    private String getVillageTeamId(String countryId, String villageId) {
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con bean = UserInfo.getCommunityList().get(i);
            if (countryId.equals(bean.getCountryId()) &&
                    villageId.equals((bean.getVillageId()))) {
                return bean.getVillageTeamId();
            }
        }
        return "";
    }

    /**
     * Sends the ids with the literal "1". On success it calls UserInfo.getUserCommunity with
     * jumpType only when UserInfo.getCommunityType is empty, then closes the selection screens
     * like the local path; on error it toasts the server's description.
     */
    private void bindVillage(String countryId, String villageId, String streetId) {
        new CommunityApi().bindCommunity(this, UserInfo.getBase().getAppUserId(), countryId, "1", villageId,
                streetId, new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        YToast.shortToast(VillageSearchActivity.this, "绑定成功");
                        if (StringUtils.isEmpty(UserInfo.getCommunityType(VillageSearchActivity.this))) {
                            UserInfo.getUserCommunity(VillageSearchActivity.this,
                                    UserInfo.getBase().getAppUserId(), jumpType);
                        }
                        ActivityStackManager.getInstance().popSingleActivity(VillageSelectActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(CommunityBindActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(NewVillageSelectActivity.class);
                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(VillageSearchActivity.this, bean.getDes());
                    }
                });
    }

    /**
     * Band type 2 entries count as bound when any bound community has the same village id; all
     * others when any has the same country id. Returns at the first match.
     */
    private boolean hasBind(VillageBean.ConBean bean) {
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con con = UserInfo.getCommunityList().get(i);
            if (bean.getBandType() == 2) {
                if (bean.getVillageId().equals(con.getVillageId())) {
                    return true;
                }
            } else {
                if (bean.getCountryId().equals(con.getCountryId())) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void finish() {
        // Hides the keyboard before closing, for cancel and for both selection paths, since each
        // ends in finish.
        InputMethodUtils.hide(this);

        super.finish();
    }
}
