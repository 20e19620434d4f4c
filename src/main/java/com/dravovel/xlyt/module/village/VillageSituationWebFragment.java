/*
 * Shows a header bar for the current village above a child InfoWebFragment that loads the URL
 * passed to newInstance. initAppView styles the header for the active theme, wires its four click
 * targets and adds the web fragment into frame_layout. onResume refreshes the village name and
 * posts a MainMenuRefreshEvent. The fragment listens on the default EventBus from initAppView
 * until onDestroyView. On a VillageBindEvent it swaps in a new web fragment when the stored
 * community id has changed, and communityId is the state that limits that swap to once per change.
 */
package com.dravovel.xlyt.module.village;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.components.search.SearchActivity;
import com.dravovel.xlyt.components.webinfo.InfoWebFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.VillageSituationWebFragmentBinding;
import com.dravovel.xlyt.module.homepage.MainMenuRefreshEvent;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VillageSituationWebFragment extends AppBaseFragment<VillageSituationWebFragmentBinding> implements View.OnClickListener {
    public static final String TAG = "VillageSituationWebFragment";
    private Context context;
    private String countryUrl;
    /**
     * Community id seen when the web page was last loaded; onEvent compares it with the stored id
     * to decide whether to reload.
     */
    private String communityId;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * The URL goes under the "url" key that initView reads back; with no arguments set, no web
     * page is added.
     */
    public static VillageSituationWebFragment newInstance(String countryUrl) {
        Bundle bundle = new Bundle();
        VillageSituationWebFragment fragment = new VillageSituationWebFragment();
        bundle.putString("url", countryUrl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        // Registration here is undone in onDestroyView, and the two must stay paired, since the
        // default EventBus throws when the same subscriber is registered twice.
        EventBus.getDefault().register(this);
        initView();
    }

    private void initView() {
        if (ViewUtil.isWhiteTheme()) {
            vb.header.tvVillage.setTextColor(getResources().getColor(R.color.font_brown));
            vb.header.tvSearch.setTextColor(getResources().getColor(R.color.font_brown));
            vb.header.ivSearch.setImageDrawable(ViewUtil.tintGray(context.getResources().getDrawable(R.drawable.ic_search)));
            vb.header.llSearch.setBackgroundResource(R.drawable.shape_corner_round_search_black_header);
        } else {
            vb.header.tvVillage.setTextColor(getResources().getColor(R.color.white));
            vb.header.tvSearch.setTextColor(getResources().getColor(R.color.white));
            vb.header.ivSearch.setImageResource(R.drawable.ic_search_white);
            vb.header.llSearch.setBackgroundResource(R.drawable.shape_corner_round_search_white_header);
        }
        vb.header.llSearch.setOnClickListener(this);
        vb.header.ivScan.setOnClickListener(this);
        vb.header.ivQRCode.setOnClickListener(this);
        vb.header.llAddress.setOnClickListener(this);
        // At most one of the two header backgrounds is set; if neither flavor constant equals
        // "xl", the layout's own background stays.
        if (AppFlavor.LY.equals("xl")) {
            vb.llSearchCommunity.setBackgroundResource(R.drawable.bg_lyt_header);
        } else if (AppFlavor.KH.equals("xl")) {
            vb.llSearchCommunity.setBackgroundResource(R.drawable.bg_kh_header);
        }
        if (getArguments() != null) {
            countryUrl = getArguments().getString("url");
            YLog.e("==countryUrl=" + countryUrl);
            communityId = UserInfo.getCommunityId(context);
            // A null or empty stored id becomes "" so onEvent can call equals on it, and any later
            // non-empty id then counts as a change.
            if (TextUtils.isEmpty(communityId)) communityId = "";
            InfoWebFragment infoWebFragment = InfoWebFragment.newInstance(countryUrl);
            // commitAllowingStateLoss lets the swap go through even after the host's state is
            // saved, at the cost that this transaction may not be restored.
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, infoWebFragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read again on each resume, so the header shows the name stored at that moment, for
        // example after returning from the screen opened by llAddress.
        String communityName = UserInfo.getCommunityName(context);
        vb.header.tvVillage.setText(communityName);
        changeMenuIcon();
    }

    private void changeMenuIcon() {
        MainMenuRefreshEvent mainMenuRefreshEvent = new MainMenuRefreshEvent();
        EventBus.getDefault().post(mainMenuRefreshEvent);
    }

    @Subscribe
    public void onEvent(VillageBindEvent event) {
        // Events that leave the stored community id unchanged are ignored. Otherwise the new id is
        // recorded first, then the page reloads with the event's URL rather than the original
        // argument, and the header name is refreshed.
        if (!communityId.equals(UserInfo.getCommunityId(context))) {
            communityId = UserInfo.getCommunityId(context);
            InfoWebFragment infoWebFragment = InfoWebFragment.newInstance(event.getCountryUrl());
            getChildFragmentManager().beginTransaction().replace(R.id.frame_layout, infoWebFragment).commitAllowingStateLoss();
            String communityName = UserInfo.getCommunityName(context);
            vb.header.tvVillage.setText(communityName);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the binding's header views; a click from any other
        // view does nothing.
        if (v == vb.header.llAddress) {   //选择村庄
            JumpUtil.jumpVillageSelect(context, 0, 0);
        } else if (v == vb.header.llSearch) {   //搜索
            startActivity(new Intent(context, SearchActivity.class));
        } else if (v == vb.header.ivScan) {   //扫一扫
            JumpUtil.jumpQRCode(context, true);
        } else if (v == vb.header.ivQRCode) {
            JumpUtil.jumpUniversalCode(context);
        }
    }
}
