/*
 * Shows a pinyin-sorted, letter-indexed list of villages and countries. With type 1 it binds the
 * tapped entry to the current user; otherwise it saves the entry as the chosen community and
 * closes. onCreate starts two independent requests, one for the village list and one for the
 * user's bound communities, and each completion rebuilds the list header, so the header reflects
 * whichever finished last. The village response fills villageList and searchList with the same
 * objects, then filledData assigns pinyin and sort letters, sorts villageList in place and the
 * index letters are collected. Taps come back through onSelect from both the list adapter and the
 * header labels, with selectType telling which list the position refers to.
 */
package com.dravovel.xlyt.module.village;

import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.community.CommunityApi;
import com.dravovel.xlyt.Api.community.VillageBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageSelectActivityBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.fandom.memberList.CharIndexView;
import com.dravovel.xlyt.util.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class VillageSelectActivity extends AppBaseActivity<VillageSelectActivityBinding> implements VillageSelectListener {

    private VillageSelectAdapter adapter;
    private VillageSelectHeaderManager headerManager;
    private View headerView;
    /**
     * Sorts villageList in filledData; the adapter's letter headers rely on entries with equal
     * sort letters ending up next to each other.
     */
    private VillagePinyinComparator pinyinComparator = new VillagePinyinComparator();
    /**
     * Sorted list backing the adapter; the adapter holds this same reference, so it is cleared and
     * refilled in place rather than replaced.
     */
    private List<VillageBean.ConBean> villageList = new ArrayList<>();
    /**
     * Unsorted copy of the server response, used as the input to filledData and as the list handed
     * to the header's search row.
     */
    private List<VillageBean.ConBean> searchList = new ArrayList<>();
    private List<VillageBean.ConBean> village2List = new ArrayList<>();
    private ArrayList<String> letterList = new ArrayList<>();
    private Map<String, VillageBean.ConBean> dateList = new HashMap<>();
    private int type;  //1: 绑定村社, 其他: 选择村社
    
    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        initView();
        getList();
        getUserCommunity();
    }

    private void initView() {
        initHeader("选择村社");
        type = getIntent().getIntExtra("type", 0);
        headerManager = new VillageSelectHeaderManager(this, this);
        vb.indexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(String c) {
                if (adapter == null) return;
                // Finds the first adapter index whose sort letter starts with the touched
                // character, or -1 when no entry uses it.
                int position = adapter.getPositionForSection(c.charAt(0));
                // Example: if the first 'B' entry is adapter index 3, the list scrolls to row 4,
                // because the header occupies row 0.
                if (position != -1) {
                    // 跳过列表头部
                    vb.listView.setSelection(position + 1);
                }
            }

            @Override
            public void onCharIndexSelected(String c) {
                if (c == null) {
                    vb.tvIndex.setVisibility(View.INVISIBLE);
                } else {
                    vb.tvIndex.setVisibility(View.VISIBLE);
                    vb.tvIndex.setText(c);
                }
            }
        });
    }

    private void getList() {
        new CommunityApi().getVillageList(this, new AppCallBack<VillageBean>(this) {
            @Override
            public void onResultOk(VillageBean con) {
                super.onResultOk(con);
                // A missing or empty response leaves both lists empty, but the header and adapter
                // are still built, so the search row and bound section still appear.
                if (con.getCon() != null && con.getCon().size() > 0) {
                    villageList.addAll(con.getCon());
                    searchList.addAll(con.getCon());
                }
                addHeader();
                initListView();
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    private void getUserCommunity() {
        new UserApi().getUserCommunityInfo(this, UserInfo.getBase().getAppUserId(), new AppCallBack<CommunityBindBean>(this) {
            @Override
            public void onResultOk(CommunityBindBean con) {
                super.onResultOk(con);
                // Cleared before refilling so the shared community list matches this response
                // alone; hasBind and the header labels both read it.
                UserInfo.getCommunityList().clear();
                if (con.getCon() != null) {
                    UserInfo.getCommunityList().addAll(con.getCon());
                }
                addHeader();
            }

            @Override
            public void onNull() {
                super.onNull();
                // Rebuilt even on an empty response so the header shows its empty state.
                addHeader();
            }
        });
    }

    /**
     * Binds the user to the given country or village. On success it shows a toast and closes the
     * screen; on failure it shows the server's description and stays open.
     */
    private void bindVillage(String countryId, String villageId, String streetId, String countryUrl) {
        new CommunityApi().bindCommunity(this, UserInfo.getBase().getAppUserId(), countryId, "1",
                villageId, streetId, new AppCallBack<AppBaseBean>(this) {

            @Override
            public void onResultOk(AppBaseBean con) {
                super.onResultOk(con);
                YToast.shortToast(VillageSelectActivity.this, "绑定成功");
                if (StringUtils.isEmpty(UserInfo.getCommunityType(VillageSelectActivity.this))) {
                    // 首次绑定时发送绑定事件
                    VillageBindEvent event = new VillageBindEvent();
                    event.setCountryUrl(countryUrl);
                    event.setIndexType(1);
                    EventBus.getDefault().post(event);
                }
                finish();
            }

            @Override
            public void onResultError(AppBaseBean con) {
                super.onResultError(con);
                YToast.shortToast(VillageSelectActivity.this, con.getDes());
            }
        });
    }

    /**
     * Compares the chosen entry with every bound community: village entries (band type 2) match on
     * village id, all others on country id. Example: a country entry with id X counts as bound
     * when any bound record has country id X, whatever its village id.
     */
    private boolean hasBind(VillageBean.ConBean con) {
        for (int i = 0; i < UserInfo.getCommunityList().size(); i++) {
            CommunityBindBean.Con bindCon = UserInfo.getCommunityList().get(i);
            if (con.getBandType() == 2) {
                if (con.getVillageId().equals(bindCon.getVillageId())) {
                    return true;
                }
            } else {
                if (con.getCountryId().equals(bindCon.getCountryId())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void addHeader() {
        // The header is replaced rather than stacked, because addHeader runs once per completed
        // request.
        if (headerView != null) {
            vb.listView.removeHeaderView(headerView);
        }
        headerView = headerManager.getHeaderView(searchList, type);
        // Added as not selectable, so the header reacts only through its own click handlers.
        vb.listView.addHeaderView(headerView, null, false);
    }

    private void initListView() {
        // Rebuilds villageList from searchList, so entries are not duplicated in the adapter's
        // list.
        filledData(searchList);
        // Collects distinct sort letters in sorted-list order, so the side index lists them in the
        // same order as the section headers.
        for (int i = 0; i < villageList.size(); i++) {
            if (!letterList.contains(villageList.get(i).getSortLetters())) {
                letterList.add(villageList.get(i).getSortLetters());
            }
        }
        vb.indexView.setIndexText(letterList);
        if (adapter == null) {
            adapter = new VillageSelectAdapter(this, villageList);
            adapter.setListener(this);
            vb.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * With type 1 the position indexes villageList, and the entry is bound unless it is already
     * bound. Otherwise the chosen record is written under key_user_community and the screen
     * closes.
     */
    @Override
    public void onSelect(int position, int selectType) {
        // selectType：1 头部已绑定的村社列表，0 下方列表中的村社
        if (type == 1) {
            VillageBean.ConBean con = villageList.get(position);
            if (hasBind(con)) {
                YToast.shortToast(VillageSelectActivity.this, "不能重复绑定");
            } else {
                bindVillage(con.getCountryId(), con.getVillageId(), con.getStreetId(), con.getCountryUrl());
            }
        } else {
            CommunityBindBean.Con bindCon = new CommunityBindBean.Con();
            if (selectType == 1) {
                // Header label positions index the bound-community list directly, so the stored
                // record is the bound one itself.
                bindCon = UserInfo.getCommunityList().get(position);
            } else {
                VillageBean.ConBean con = villageList.get(position);
                // The bind record stores band type as the string "2" or "1", while the village
                // entry holds it as a number; team ids are stored empty.
                if (con.getBandType() == 2) {
                    bindCon.setBandType("2");
                    bindCon.setVillageId(con.getVillageId());
                    bindCon.setVillageName(con.getVillageName());
                    bindCon.setVillageTeamId("");
                } else {
                    bindCon.setBandType("1");
                }
                bindCon.setCountryId(con.getCountryId());
                bindCon.setCountryName(con.getCountryName());
                bindCon.setCountryTeamId("");
                bindCon.setStreetId(con.getStreetId());

            }
            // Uses the same key as the header label click, so either path leaves the chosen
            // community in preferences.
            SPUtils.getInstance(this).putObj("key_user_community", bindCon);
            finish();
        }
    }

    /**
     * 为ListView填充数据
     *
     * @param con
     */
    private void filledData(List<VillageBean.ConBean> con) {
        // Clears the adapter's list before refilling it, so con must be a different list (here
        // searchList); otherwise clearing would also empty the input.
        villageList.clear();
        for (VillageBean.ConBean friend : con) {
            String name;
            if (friend.getBandType() == 2) {
                name = friend.getVillageName();
            } else {
                name = friend.getCountryName();
            }
            if (name == null || "".equals(name)) {
                friend.setSortLetters("#");
                friend.setPinyin("#");
            } else {
                // The full upper-cased pinyin is kept for sorting, and its first character decides
                // the section: a pinyin starting with 'Z' goes under 'Z', one starting with '3'
                // goes under '#'.
                String pinyin = Util.getPinYin(name).toUpperCase();
                friend.setPinyin(pinyin);
                // 汉字转换成大写首字母
                String sortString = pinyin.substring(0, 1).toUpperCase();
                // 正则表达式，判断首字母是否是英文字母
                if (sortString.matches("[A-Z]")) {
                    friend.setSortLetters(sortString.toUpperCase());
                } else {
                    // 放到 "#" 字母那
                    friend.setSortLetters("#");
                }
            }
            villageList.add(friend);
        }
        // 按拼音排序
        Collections.sort(villageList, pinyinComparator);
    }

    public Map<String, VillageBean.ConBean> getVillageList() {
        return dateList;
    }

    /**
     * Clears the previous map before swapping in the new one, so anyone still holding the old map
     * sees it empty.
     */
    public void setMemberList(Map<String, VillageBean.ConBean> memberList) {
        if (dateList != null) {
            dateList.clear();
        }
        this.dateList = memberList;
    }

    /**
     * Keys each entry by its display name followed by its id, using village fields for band type 2
     * and country fields otherwise, so entries with the same key keep only the last. Example: name
     * "Ash" with id "12" gives the key "Ash12".
     */
    public static Map<String, VillageBean.ConBean> list2map(List<VillageBean.ConBean> conList) {
        Map<String, VillageBean.ConBean> map = new HashMap<>();
        for (VillageBean.ConBean member : conList) {
            String name;
            String id;
            if (member.getBandType() == 2) {
                name = member.getVillageName();
                id = member.getVillageId();
            } else {
                name = member.getCountryName();
                id = member.getCountryId();
            }
            map.put(name + id, member);
        }
        return map;
    }

    /**
     * Returns the values in HashMap iteration order, which need not match the order in which the
     * map was built.
     */
    public static List<VillageBean.ConBean> map2list(Map<String, VillageBean.ConBean> map) {
        List<VillageBean.ConBean> conList = new ArrayList<>();
        for (Map.Entry<String, VillageBean.ConBean> entry : map.entrySet()) {
            VillageBean.ConBean memberCon = entry.getValue();
            conList.add(memberCon);
        }
        return conList;
    }
}
