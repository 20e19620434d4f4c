/*
 * Hosts three AuditListFragment tabs in a ViewPager and passes the keyword search and the
 * content-type filter to all of them. Tab titles pair in order with the searchType codes "0", "2"
 * and "1" given to each fragment. The activity keeps the fragments it created and calls updateData
 * on each, and every fragment then reloads its own first page. A search sends a null type and a
 * filter sends an empty keyword, so each clears the other in the fragments.
 */
package com.dravovel.xlyt.module.audit;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 审核列表
 */
public class AuditListActivity extends AppActivity implements View.OnClickListener {

    private final Context context = this;
    private List<String> titleList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private EditText etSearch;
    private ImageView ivClear;
    private TextView tvFilter;
    private View anchor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audit_list);
        initView();
    }

    private void initView() {
        initHeader("审核");
        ImageView ivClose = (ImageView) findViewById(R.id.ivClose);


        ImageView ivSearch = (ImageView) findViewById(R.id.iv_search);
        etSearch = (EditText) findViewById(R.id.et_search);
        ivClear = (ImageView) findViewById(R.id.iv_clear);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
        anchor = findViewById(R.id.anchor);

        TabLayout tabLayout = findViewById(R.id.tab_layout);
        ViewPager viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(3);

        etSearch.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The clear button is visible only while the field has text. Tapping it empties
                // the field, which hides it again.
                if (TextUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the IME search action is handled. Empty text shows a toast and returns
                // false so the event is not consumed, while a non-empty search returns true.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    final String searchTitle = etSearch.getText().toString();
                    if (!"".equals(searchTitle)) {
                        clickSearch(searchTitle);
                    } else {
                        YToast.shortToast(context, "搜索内容不能为空");
                        return false;
                    }
                    return true;
                }
                return false;
            }
        });

        ivClear.setOnClickListener(this);
        tvFilter.setOnClickListener(this);

        titleList.add("全部");
        titleList.add("待审核");
        titleList.add("已审核");

        // The codes follow the fragment's searchType convention: "0" all, "2" pending, "1"
        // audited, in the same order as titleList.
        fragments.add(AuditListFragment.newInstance("0"));
        fragments.add(AuditListFragment.newInstance("2"));
        fragments.add(AuditListFragment.newInstance("1"));

        // 给ViewPager设置适配器
        TabsPagerAdapter tabsPagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);
        viewPager.setAdapter(tabsPagerAdapter);
        //性能优化 设置预加载item数量
        viewPager.setOffscreenPageLimit(fragments.size());
        tabLayout.setupWithViewPager(viewPager);//将TabLayout和ViewPager关联起来。

        setTabCustomView(tabLayout, viewPager, titleList,
                0, 17, 14, R.color.font_brown, R.color.font_normal_dark, R.color.colorPrimary,0);

    }

    /**
     * The keyword goes to every tab with a null type. Any earlier type filter is dropped, and each
     * tab reloads from page 0.
     */
    private void clickSearch(String searchTitle) {
        for (Fragment fragment : fragments) {
            AuditListFragment fragment1 = (AuditListFragment) fragment;
            fragment1.updateData(searchTitle, null);
        }
    }

    @Override
    public void onClick(View v) {
        if (v == ivClear) {
            etSearch.setText("");
        } else if (v == tvFilter) {
            showFilterWindow();
        }
    }

    private void showFilterWindow() {
        // The labels name the types at positions 0 to 7 below, as the list's rows name them.
        if (Constants.filterList.isEmpty()) Collections.addAll(Constants.filterList, "单曲", "专辑", "资讯", "点播视频", "视频合集", "图文直播", "主持人动态", "短音频");
        PopupWindowManager.createFilterPopupWindow(context, anchor, new PopupWindowManager.ListPopListener() {
            @Override
            public void onPosSelected(int pos) {
                // A position outside 0–7 leaves the type as an empty string, which is still sent
                // to the fragments.
                String uniqueType = "";
                if (pos == 0) {
                    uniqueType = String.valueOf(AppType.TYPE_SONG);
                }
                if (pos == 1) {
                    uniqueType = String.valueOf(AppType.TYPE_ALBUM);
                }
                if (pos == 2) {
                    uniqueType = String.valueOf(AppType.TYPE_IMG_TEXT);
                }
                if (pos == 3) {
                    uniqueType = String.valueOf(AppType.TYPE_VIDEO_VOD);
                }
                if (pos == 4) {
                    uniqueType = String.valueOf(AppType.TYPE_VIDEO_COLLECTION);
                }
                if (pos == 5) {
                    uniqueType = String.valueOf(AppType.TYPE_IMAGE_TEXT_LIVE);
                }
                if (pos == 6) {
                    uniqueType = String.valueOf(AppType.TYPE_ANCHOR_DYNAMIC);
                }
                if (pos == 7) {
                    uniqueType = String.valueOf(AppType.TYPE_SHORT_AUDIO);
                }
                for (Fragment fragment : fragments) {
                    AuditListFragment fragment1 = (AuditListFragment) fragment;
                    // Filtering sends an empty keyword, so a previous search no longer applies in
                    // the fragments even though the text remains in etSearch.
                    fragment1.updateData("", uniqueType);
                }
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // labelSelectPos is a static on PopupWindowManager and outlives this activity, so it is
        // reset to −1 whenever the screen closes.
        PopupWindowManager.labelSelectPos = -1;
    }
}
