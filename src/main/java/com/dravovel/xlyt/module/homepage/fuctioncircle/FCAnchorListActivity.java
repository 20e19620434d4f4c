/*
 * Shows a function circle's anchors in swipeable tabs, one tab for each anchor type fetched from
 * the server for the appMenuId extra. onCreate reads the intent extras, binds the views in
 * initView and then calls getHostTypeList. A successful response rebuilds typeList and fragments
 * side by side, so index i of each list always describes the same tab, and installs both into the
 * ViewPager and TabLayout. tvEmpty serves as the empty message and, when tapped, as a retry that
 * sends the same request again. A skin change event redraws the tab views and keeps the selected
 * page.
 */
package com.dravovel.xlyt.module.homepage.fuctioncircle;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.FCAnchorTypeListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FCAnchorListActivity extends AppActivity {

    private Context context;
    private String appMenuId;
    private List<String> typeList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private ViewPager viewPager;
    private TabLayout tabLayout;

    private TextView tvEmpty;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fuction_circle_anchor_list);
        context = this;
        String title = getIntent().getStringExtra("title");
        initHeader(title);

        // appMenuId must be set before getHostTypeList runs, because the request reads this field.
        appMenuId = getIntent().getStringExtra("appMenuId");
        initView();
        getHostTypeList();
    }

    private void initView() {
        viewPager = (ViewPager) findViewById(R.id.view_pager);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.setTabMode(0);

        tvEmpty = (TextView) findViewById(R.id.tv_empty);
        // Tapping the empty view sends the type request again, so a failed load can be retried
        // without leaving the screen.
        tvEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getHostTypeList();
            }
        });
    }

    public void getHostTypeList() {
        AnchorListApi anchorListApi = new AnchorListApi();
        anchorListApi.getTurnHostTypeList(context, appMenuId, new AppCallBack<FCAnchorTypeListBean>(context) {
            @Override
            public void onResultOk(FCAnchorTypeListBean bean) {
                super.onResultOk(bean);
                if (bean != null && bean.getCon() != null && bean.getCon().size() > 0) {
                    // Both lists are cleared before they are refilled, so a retry or a repeated
                    // success does not add a second set of tabs.
                    fragments.clear();
                    typeList.clear();

                    for (int i = 0; i < bean.getCon().size(); i++) {
                        typeList.add(bean.getCon().get(i).getName());
                        FCAnchorFragment fragment = FCAnchorFragment.getInstance(bean.getCon().get(i).getTypeId());
                        fragments.add(fragment);
                    }
                    // Setting the limit to the tab count keeps every anchor fragment alive, so
                    // switching tabs does not recreate the fragments or reload their data.
                    viewPager.setOffscreenPageLimit(fragments.size());
                    viewPager.setAdapter(new TabsPagerAdapter(getSupportFragmentManager(), typeList, fragments));
                    tabLayout.setupWithViewPager(viewPager);

                    // 设置自定义Tab布局
                    setTabCustomView(tabLayout, viewPager, typeList, 0);

                    tvEmpty.setVisibility(View.GONE);
                } else {
                    // A response with no types shows the empty view as a plain message, while
                    // onNull below shows the retry prompt text.
                    tvEmpty.setVisibility(View.VISIBLE);
                    tvEmpty.setText("暂无数据");
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                tvEmpty.setVisibility(View.VISIBLE);
                tvEmpty.setText("点击重新获取");
            }
        });
    }

    /**
     * Reapplies the custom tab views after a skin change and passes the current page, so the
     * selection stays on the same tab.
     */
    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        // 设置自定义Tab布局
        setTabCustomView(tabLayout, viewPager, typeList, viewPager.getCurrentItem());
    }
}
