/*
 * Shows a team's members as a list indexed by letter, and reloads it on every resume. onResume
 * clears the lists and asks the team service for the team. The success callback runs initView,
 * which fetches the members and puts them in an ordinary list and, outside community mode, a
 * manager list. initListView then builds the manager header, the pinyin sort letters, the side
 * index and the adapter. The adapter holds teamMemberList by reference, so that list is refilled
 * in place and refreshed with notifyDataSetChanged.
 */
package com.dravovel.xlyt.module.fandom.memberList;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.TeamMemberExtension;
import com.dravovel.xlyt.Api.fandom.TeamMemberListBean;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.FandomMemberActivityBinding;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FandomMemberListActivity extends AppBaseActivity<FandomMemberActivityBinding> {
    private String teamId;

    /**
     * Sorted list that the adapter displays; the adapter keeps this same object, so the list is
     * cleared and refilled but never reassigned.
     */
    private List<TeamMemberListBean> teamMemberList = new ArrayList<>();
    /**
     * Unsorted snapshot of the fetched members that filledData reads while it clears and rebuilds
     * teamMemberList; passing teamMemberList itself would empty the source before it is read.
     */
    private List<TeamMemberListBean> dataList = new ArrayList<>();//全部普通成员

    //所有管理员（群主、创建者、管理员）
    private List<TeamMemberListBean> teamManageList = new ArrayList<>();

    private PinyinComparator pinyinComparator = new PinyinComparator();
    /**
     * Distinct sort letters in the order they first appear in the sorted list, handed to the side
     * index view.
     */
    private ArrayList<String> letterList = new ArrayList<>();//字母列表

    /**
     * Read and replaced in this class only through getMemberList and setMemberList.
     */
    private Map<String, TeamMemberListBean> memberList = new HashMap<>(); // 群成员列表
    private FandomMemberListAdapter adapter;
    /**
     * Header attached to the list; onResume removes it and sets it to null so that initListView
     * adds a fresh one.
     */
    private View headerView;
    private Team team;
    /**
     * Recreated in initView for each loaded team, because it holds the Team used for role lookups.
     */
    private FandomMemberListHeaderManager headerManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Util.hasCommunity()) {
            initHeader("群成员");
        } else {
            initHeader("粉丝圈成员");
        }
        // The team to show comes from the launching Intent's teamId extra; loading happens in
        // onResume, which runs after onCreate.
        teamId = getIntent().getStringExtra("teamId");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Removing the old header first keeps a second resume from stacking another header above
        // the list.
        if (headerView != null) {
            vb.listView.removeHeaderView(headerView);
            headerView = null;
        }
        // Both lists are cleared before reloading because the member callback only appends to
        // them.
        teamManageList.clear();
        teamMemberList.clear();
        queryTeam();
    }

    /**
     * 根据TeamId 查询群信息
     */
    private void queryTeam() {
        // The team lookup is asynchronous; initView runs only once the Team arrives, because the
        // header manager and the adapter need it for role checks.
        NIMClient.getService(TeamService.class).searchTeam(teamId).setCallback(new RequestCallback<Team>() {
            @Override
            public void onSuccess(Team param) {
                team = param;
                initView();
            }

            @Override
            public void onFailed(int code) {
                // On failure only the numeric error code is shown and nothing is loaded; an
                // exception leaves the screen unchanged.
                YToast.shortToast(FandomMemberListActivity.this, code + "");
            }

            @Override
            public void onException(Throwable exception) {

            }
        });
    }

    /**
     * Fetches the team's members and registers the side index listener; the list itself is built
     * in the member callback through initListView.
     */
    private void initView() {
        headerManager = new FandomMemberListHeaderManager(this, team);
        NIMClient.getService(TeamService.class).queryMemberList(teamId).setCallback(new RequestCallbackWrapper<List<TeamMember>>() {
            @Override
            public void onResult(int code, List<TeamMember> result, Throwable exception) {
                // With a null result the lists stay as onResume left them and no list is built.
                if (result == null) {
                    return;
                }
                for (int i = 0; i < result.size(); i++) {
                    TeamMember teamMember = result.get(i);
                    // Icon and name come from the member extension; without one the bean gets only
                    // the account id.
                    TeamMemberExtension teamMemberExtension = IMHelper.getTeamMemberExtension(teamMember);
                    TeamMemberListBean teamMemberListBean = new TeamMemberListBean();
                    if (teamMemberExtension != null) {
                        teamMemberListBean.setIcon(teamMemberExtension.getIcon());
                        teamMemberListBean.setName(teamMemberExtension.getNickName());
                    }
                    teamMemberListBean.setId(teamMember.getAccount());

                    // In community mode the only filter is whether a member has a nickname, and no
                    // manager list is filled.
                    if (Util.hasCommunity()) {
                        //只显示昵称不为空的成员
                        if (StringUtils.isNotEmpty(teamMemberListBean.getName())) {
                            teamMemberList.add(teamMemberListBean);
                        }
                    } else {
                        // Outside community mode ordinary members go to the main list and owners
                        // and managers go to the header list; members of any other type are not
                        // shown.
                        if (teamMember.getType() == TeamMemberType.Normal) {//普通成员
                            teamMemberList.add(teamMemberListBean);
                        } else if (teamMember.getType() == TeamMemberType.Owner || teamMember.getType() == TeamMemberType.Manager) {//群主 &&管理员
                            teamManageList.add(teamMemberListBean);
                        }
                    }
                }
                dataList.clear();
                dataList.addAll(teamMemberList);
                initListView();
            }

            @Override
            public void onException(Throwable exception) {
                super.onException(exception);
            }
        });


        vb.indexView.setOnCharIndexChangedListener(new CharIndexView.OnCharIndexChangedListener() {
            @Override
            public void onCharIndexChanged(String s) {
                // Finds the first member whose sort letter equals the touched character; -1 means
                // no member has that letter, so the list stays where it is.
                int position = adapter.getPositionForSection(s.charAt(0));
                if (position != -1) {
                    // Adds one to step over the header view, which the ListView counts as position
                    // 0 when it is attached.
                    vb.listView.setSelection(position + 1);
                }
            }

            @Override
            public void onCharIndexSelected(String character) {
                // A null character hides the floating letter overlay; any other value shows it.
                if (character == null) {
                    vb.tvIndex.setVisibility(View.INVISIBLE);
                } else {
                    vb.tvIndex.setVisibility(View.VISIBLE);
                    vb.tvIndex.setText(character);
                }
            }
        });
    }

    private void initListView() {
        // A header is added only when none is attached; onResume resets headerView to null, so
        // each reload gets one header built from the newly filled manager list.
        if (!Util.hasCommunity() && headerView == null) {//共建的版本没有 管理员 列表
            headerView = headerManager.getHeaderView(teamManageList);
            vb.listView.addHeaderView(headerView, null, false);
        }
        // Rebuilds teamMemberList from dataList with pinyin and sort letters and sorts it, so
        // letterList and the adapter below see the sorted order.
        filledData(dataList);
        letterList.clear();
        for (int i = 0; i < teamMemberList.size(); i++) {
            if (!letterList.contains(teamMemberList.get(i).getSortLetters())) {
                letterList.add(teamMemberList.get(i).getSortLetters());
            }
        }
        vb.indexView.setIndexText(letterList);
        // The adapter is created once and keeps teamMemberList; later reloads only notify it,
        // which works because the same list object is refilled.
        if (adapter == null) {
            adapter = new FandomMemberListAdapter(this, teamMemberList, team);
            vb.listView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 为ListView填充数据
     */
    private void filledData(List<TeamMemberListBean> data) {
        // Clears the list the adapter shows, so data must be a different list or the loop below
        // would read nothing.
        teamMemberList.clear();
        for (TeamMemberListBean teamMemberListBean : data) {
            // Example: a name whose pinyin starts with Z gets the uppercased pinyin and sort
            // letter Z; one whose pinyin starts with a digit gets #; a null or empty name gets #
            // for both pinyin and sort letter.
            if (teamMemberListBean.getName() != null && !"".equals(teamMemberListBean.getName())) {
                String pinyin = Util.getPinYin(teamMemberListBean.getName()).toUpperCase();
                teamMemberListBean.setPinyin(pinyin);
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    teamMemberListBean.setSortLetters(sortString.toUpperCase());
                } else {
                    teamMemberListBean.setSortLetters("#");
                }
            } else {
                teamMemberListBean.setSortLetters("#");
                teamMemberListBean.setPinyin("#");
            }
            teamMemberList.add(teamMemberListBean);
        }
        // The adapter shows a letter header only on the first row of each sort letter, so its
        // headers depend on the order this comparator produces.
        Collections.sort(teamMemberList, pinyinComparator);
    }

    public Map<String, TeamMemberListBean> getMemberList() {
        return memberList;
    }

    /**
     * Clears the map held so far before replacing it, so any holder of the old map sees it
     * emptied.
     */
    public void setMemberList(Map<String, TeamMemberListBean> memberList) {
        if (this.memberList != null) {
            this.memberList.clear();
        }
        this.memberList = memberList;
    }

    /**
     * The key is the name followed by the id, and a null name adds the text null; beans with the
     * same key overwrite each other, and the last one in the list is kept.
     */
    public static Map<String, TeamMemberListBean> list2map(List<TeamMemberListBean> memberList) {
        Map<String, TeamMemberListBean> map = new HashMap<>();
        for (TeamMemberListBean name : memberList) {
            map.put(name.getName() + name.getId(), name);
        }
        return map;
    }

    /**
     * The result follows the map's iteration order, not the order of any earlier list.
     */
    public static List<TeamMemberListBean> map2list(Map<String, TeamMemberListBean> memberList) {
        List<TeamMemberListBean> memberBeanList = new ArrayList<TeamMemberListBean>();
        for (Map.Entry<String, TeamMemberListBean> entry : memberList.entrySet()) {
            memberBeanList.add(entry.getValue());
        }
        return memberBeanList;
    }

}
