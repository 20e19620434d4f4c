/*
 * Runs the favourites screen: it builds one tab per enabled favourite kind (short audio, song,
 * news, theme) in a ViewPager linked to a TabLayout. It also drives a shared edit mode in which
 * the header's right text, a bottom bar and a select-all control act on the current tab's adapter.
 * Fragments report item counts and check changes through FavouriteEvent, and onEvent turns those
 * reports into button and bar state. Cancelling sends the checked ids to FavouriteApi as a
 * comma-joined string; on success it lowers the cached count in UserInfo and drops the checked
 * rows locally. The index fields map pager positions to kinds and are read by every dispatching
 * method.
 */
package com.dravovel.xlyt.module.mine.favorite;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.favourite.FavouriteNewsListBean;
import com.dravovel.xlyt.Api.favourite.FavouriteSongListBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.theme.ThemeLiteBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.skins.event.SkinSuccessEvent;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.tablayout.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * 我的收藏
 */
public class MyFavouriteActivity extends AppActivity implements View.OnClickListener {

    /**
     * Bar holding the select-all and cancel controls; it is shown by onClickEditText and hidden
     * again when edit mode ends or a tab's list becomes empty.
     */
    private View bottomLayout;
    /**
     * Its tag records the select-all state: "0" means the next press checks every item, and "1"
     * means the next press clears them. onClick reads the tag and handleCheckAllStatus writes it.
     */
    private TextView tvCheckAll;
    private TextView tvCancelFav;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private FavouriteNewsFragment newsFragment;
    private FavouritePicFragment picFragment;
    private FavouriteSongFragment songFragment;
    private FavouriteThemeFragment themeFragment;
    private FavouriteShortAudioFragment shortAudioFragment;
    private TabsPagerAdapter pagerAdapter;
    /**
     * The activity itself, kept so the anonymous API callbacks can show toasts and look up skin
     * colours without qualifying this.
     */
    private Context context = this;
    /**
     * titleList, tagList and fragments are filled in the same order in initView, so index i in
     * each describes the same tab.
     */
    private List<String> titleList = new ArrayList<>();//tabs标题
    private List<String> tagList = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Pager position of each kind of tab, or -1 when that tab was not added. Pager positions are
     * never negative, so a comparison with -1 fails and the branch for an absent kind is skipped.
     */
    private int shotAudioIndex = -1;
    private int songIndex = -1;
    private int newsIndex = -1;
    private int themeIndex = -1;
    private int picIndex = -1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_favourite);
        initHeader("我的收藏");
        // The right text starts hidden and only appears once a fragment reports that its list has
        // items (see onEvent).
        rightTxt.setOnClickListener(this);
        rightTxt.setVisibility(View.GONE);
        initView();
    }

    private void initView() {
        bottomLayout = findViewById(R.id.bottom_layout);
        tvCheckAll = findViewById(R.id.tv_check_all);
        // Starts in the "nothing selected" state, matching the default label set by
        // handleCheckAllStatus(false).
        tvCheckAll.setTag("0");
        tvCheckAll.setOnClickListener(this);
        tvCancelFav = findViewById(R.id.tv_cancel_fav);
        tvCancelFav.setOnClickListener(this);
        playBtnView = findViewById(R.id.play_btn);
        viewPager = findViewById(R.id.view_pager);
        // A limit of 3 keeps up to three pages on each side alive. With at most four tabs, every
        // fragment stays created and keeps its adapter data while the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        tabLayout = findViewById(R.id.tab_layout);
        tabLayout.setTabMode(1);
        if (Constants.needFloatWindow) {
            playBtnView.setVisibility(View.GONE);
        }
        // All fragments are created even when their tab is left out, so the fields used by the
        // dispatch methods are never null.
        shortAudioFragment = FavouriteShortAudioFragment.getInstance();
        songFragment = FavouriteSongFragment.getInstance();
        newsFragment = FavouriteNewsFragment.getInstance();
        themeFragment = FavouriteThemeFragment.getInstance();
        picFragment = FavouritePicFragment.getInstance();

        // Only the fragment list is cleared here; titles and tags are appended to the lists built
        // by the field initialisers.
        fragments.clear();
        // Tab order is short audio, song, news, theme, and news is added unconditionally. For
        // example, with short audio off and song and theme on, the tags are [SONG, NEWS, THEME].
        if (Constants.switchShortAudio) {
            fragments.add(shortAudioFragment);
            titleList.add(Constants.shortAudioName);
            tagList.add(FavouriteTag.SHORT_AUDIO);
        }
        if (Util.hasSong()) {
            fragments.add(songFragment);
            titleList.add("单曲");
            tagList.add(FavouriteTag.SONG);
        }
        fragments.add(newsFragment);
        titleList.add("资讯");
        tagList.add(FavouriteTag.NEWS);
        if (Constants.switchTheme) {
            fragments.add(themeFragment);
            titleList.add("专题");
            tagList.add(FavouriteTag.THEME);
        }
        // With a single tab (news alone) the tab strip is hidden, since there is nothing to switch
        // between.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }

        // Derives each kind's pager position from its place in tagList. With tags [SONG, NEWS,
        // THEME], songIndex becomes 0, newsIndex 1, themeIndex 2, and shotAudioIndex stays -1.
        for (int i = 0; i < tagList.size(); i++) {
            if (FavouriteTag.SHORT_AUDIO.equals(tagList.get(i))) {
                shotAudioIndex = i;
            } else if (FavouriteTag.SONG.equals(tagList.get(i))) {
                songIndex = i;
            } else if (FavouriteTag.NEWS.equals(tagList.get(i))) {
                newsIndex = i;
            } else if (FavouriteTag.THEME.equals(tagList.get(i))) {
                themeIndex = i;
            }
        }

        // The adapter receives these same list instances, so the fragment swaps made later in
        // onEvent take effect when notifyDataSetChanged is called.
        pagerAdapter = new TabsPagerAdapter(getSupportFragmentManager(), titleList, fragments);//构造adapter
        viewPager.setAdapter(pagerAdapter);//设置适配器
        tabLayout.setupWithViewPager(viewPager);//设置联动
        // Builds the custom tab views with position 0 given as the current tab, which matches the
        // pager's first page.
        setTabCustomView(tabLayout, viewPager, titleList, 0);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                onClickCompleteText(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applied again on every resume so the play button stays hidden whenever a float window is
        // in use.
        if (Constants.needFloatWindow) {
            playBtnView.setVisibility(View.GONE);
        }
    }

    /**
     * Handles events in two passes. First, only events whose tag belongs to the current tab update
     * the Edit text or the bottom bar, so reports from other tabs are ignored for the UI. Second,
     * regardless of the current tab, a favourite or unfavourite flag replaces that kind's
     * fragment.
     */
    @Subscribe
    public void onEvent(FavouriteEvent event) {
        // 短音频
        if (viewPager.getCurrentItem() == shotAudioIndex) {
            // A fragment, or onClickCompleteText, reports whether its list has items; Edit is
            // shown only when it does.
            if (FavouriteTag.SHORT_AUDIO.equals(event.getTag())) {
                if (event.isShowEditShortAudio()) {
                    rightTxt.setVisibility(View.VISIBLE);
                    rightTxt.setText("编辑");
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
            // A row check changed. The first flag says whether at least one item is checked, which
            // enables cancelling. The second says whether all items are checked, which flips the
            // select-all control.
            if (FavouriteTag.SHORT_AUDIO_CHECK_CLICK.equals(event.getTag())) {
                handleCancelFavStatus(event.isCheckOneShortAudio());
                handleCheckAllStatus(event.isCheckAllShortAudio());
            }
        } else if (viewPager.getCurrentItem() == songIndex) {
            // 单曲
            if (FavouriteTag.SONG.equals(event.getTag())) {
                if (event.isShowEditSong()) {
                    rightTxt.setVisibility(View.VISIBLE);
                    rightTxt.setText("编辑");
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
            if (FavouriteTag.SONG_CHECK_CLICK.equals(event.getTag())) {
                handleCancelFavStatus(event.isCheckOneSong());
                handleCheckAllStatus(event.isCheckAllSongs());
            }
        } else if (viewPager.getCurrentItem() == newsIndex) {
            // 资讯
            if (FavouriteTag.NEWS.equals(event.getTag())) {
                if (event.isShowEditNews()) {
                    rightTxt.setVisibility(View.VISIBLE);
                    rightTxt.setText("编辑");
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
            if (FavouriteTag.NEWS_CHECK_CLICK.equals(event.getTag())) {
                handleCancelFavStatus(event.isCheckOneNews());
                handleCheckAllStatus(event.isCheckAllNews());
            }
        } else if (viewPager.getCurrentItem() == themeIndex) {
            // 专题
            if (FavouriteTag.THEME.equals(event.getTag())) {
                if (event.isShowEditTheme()) {
                    rightTxt.setVisibility(View.VISIBLE);
                    rightTxt.setText("编辑");
                } else {
                    rightTxt.setVisibility(View.GONE);
                }
            }
            if (FavouriteTag.THEME_CHECK_CLICK.equals(event.getTag())) {
                handleCancelFavStatus(event.isCheckOneTheme());
                handleCheckAllStatus(event.isCheckAllTheme());
            }
        }

        // Removing and re-inserting at the same index swaps in a fresh instance without changing
        // list length or tab order. The field is reassigned too, so later getAdapter() calls reach
        // the new fragment. Because of the else-if chain, at most one kind is rebuilt per event.
        if (event.isFavShortAudio() || event.isCancelFavShortAudio()) {
            fragments.remove(shotAudioIndex);
            shortAudioFragment = FavouriteShortAudioFragment.getInstance();
            fragments.add(shotAudioIndex, shortAudioFragment);
            pagerAdapter.notifyDataSetChanged();
        } else if (event.isFavSong() || event.isCancelFavSong()) {
            fragments.remove(songIndex);
            songFragment = FavouriteSongFragment.getInstance();
            fragments.add(songIndex, songFragment);
            pagerAdapter.notifyDataSetChanged();
        } else if (event.isFavNews() || event.isCancelFavNews()) {
            fragments.remove(newsIndex);
            newsFragment = FavouriteNewsFragment.getInstance();
            fragments.add(newsIndex, newsFragment);
            pagerAdapter.notifyDataSetChanged();
        } else if (event.isFavTheme() || event.isCancelFavTheme()) {
            fragments.remove(themeIndex);
            themeFragment = FavouriteThemeFragment.getInstance();
            fragments.add(themeIndex, themeFragment);
            pagerAdapter.notifyDataSetChanged();
        }
        // Tab strip visibility is recomputed with the same one-tab rule used in initView.
        if (fragments.size() <= 1) {
            tabLayout.setVisibility(View.GONE);
        } else {
            tabLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // The right text toggles on its own label. "完成" (Done) ends edit mode, and any other label
        // enters it, so the label must be updated after each branch.
        if (v == rightTxt) {
            if ("完成".equals(rightTxt.getText().toString())) {
                // onClickCompleteText may already set the label to "编辑" through the posted event;
                // the line after it sets the label directly either way.
                onClickCompleteText(viewPager.getCurrentItem());
                rightTxt.setText("编辑");
            } else {
                onClickEditText();
                rightTxt.setText("完成");
            }
        } else if (v == tvCancelFav) {
            if (viewPager.getCurrentItem() == shotAudioIndex) {
                cancelFavouriteShortAudio();
            } else if (viewPager.getCurrentItem() == songIndex) {
                cancelFavouriteSongs();
            } else if (viewPager.getCurrentItem() == newsIndex) {
                cancelFavouriteNews();
            } else if (viewPager.getCurrentItem() == themeIndex) {
                cancelFavouriteTheme();
            }
        } else if (v == tvCheckAll) {
            // Tag "0" checks every item, shows the all-selected icon and enables cancelling; tag
            // "1" reverses all three. Each branch sets the adapter data first and the controls
            // after it.
            if ("0".equals(tvCheckAll.getTag())) {
                handleCheckAllData(true, viewPager.getCurrentItem());
                handleCheckAllStatus(true);
                handleCancelFavStatus(true);
            } else if ("1".equals(tvCheckAll.getTag())) {
                handleCheckAllData(false, viewPager.getCurrentItem());
                handleCheckAllStatus(false);
                handleCancelFavStatus(false);
            }
        }
    }

    /**
     * Enters edit mode for the current tab. The play button is hidden, the bottom bar is shown,
     * and the pager gets 50dp of bottom padding so its content ends above the bar. The current
     * adapter is then switched to editing and redrawn.
     */
    private void onClickEditText() {
        playBtnView.setVisibility(View.GONE);
        rightTxt.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
        viewPager.setPadding(0, 0, 0, Util.dip2px(this, 50));
        if (viewPager.getCurrentItem() == shotAudioIndex) {
            shortAudioFragment.getAdapter().setEditing(true);
            shortAudioFragment.getAdapter().notifyDataSetChanged();
        } else if (viewPager.getCurrentItem() == songIndex) {
            songFragment.getAdapter().setEditing(true);
            songFragment.getAdapter().notifyDataSetChanged();
        } else if (viewPager.getCurrentItem() == newsIndex) {
            newsFragment.getAdapter().setEditing(true);
            newsFragment.getAdapter().notifyDataSetChanged();
        } else if (viewPager.getCurrentItem() == themeIndex) {
            themeFragment.getAdapter().setEditing(true);
            themeFragment.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Leaves edit mode for the tab at position. It restores the play button (unless a float window
     * is used), hides the bar, removes the padding and resets the select-all tag. It then posts a
     * FavouriteEvent whose Edit flag is true only if the adapter has items, turns editing off and
     * unchecks everything.
     */
    private void onClickCompleteText(int position) {
        if (!Constants.needFloatWindow) {
            playBtnView.setVisibility(View.VISIBLE);
        }
        bottomLayout.setVisibility(View.GONE);
        viewPager.setPadding(0, 0, 0, 0);
        tvCheckAll.setTag("0");
        if (position == shotAudioIndex) {
            // The event has the same shape as those the fragments post, so onEvent handles it
            // through the same tag check against the current tab.
            boolean showEditShortAudio = shortAudioFragment.getAdapter().getCount() > 0;
            FavouriteEvent event = new FavouriteEvent();
            event.setShowEditShortAudio(showEditShortAudio);
            event.setTag(FavouriteTag.SHORT_AUDIO);
            EventBus.getDefault().post(event);
            // No separate redraw follows setEditing(false); the adapter is redrawn by the
            // notifyDataSetChanged inside handleCheckAllData, which targets the pager's current
            // item.
            shortAudioFragment.getAdapter().setEditing(false);
            handleCheckAllData(false, viewPager.getCurrentItem());
            handleCheckAllStatus(false);
        } else if (position == songIndex) {
            boolean showEditSong = songFragment.getAdapter().getCount() > 0;
            FavouriteEvent event = new FavouriteEvent();
            event.setShowEditSong(showEditSong);
            event.setTag(FavouriteTag.SONG);
            EventBus.getDefault().post(event);
            songFragment.getAdapter().setEditing(false);
            handleCheckAllData(false, viewPager.getCurrentItem());
            handleCheckAllStatus(false);
        } else if (position == newsIndex) {
            boolean showEditNews = newsFragment.getAdapter().getCount() > 0;
            FavouriteEvent event = new FavouriteEvent();
            event.setShowEditNews(showEditNews);
            event.setTag(FavouriteTag.NEWS);
            EventBus.getDefault().post(event);
            newsFragment.getAdapter().setEditing(false);
            handleCheckAllData(false, viewPager.getCurrentItem());
            handleCheckAllStatus(false);
        } else if (position == themeIndex) {
            boolean showEditTheme = themeFragment.getAdapter().getCount() > 0;
            FavouriteEvent event = new FavouriteEvent();
            event.setShowEditTheme(showEditTheme);
            event.setTag(FavouriteTag.THEME);
            EventBus.getDefault().post(event);
            themeFragment.getAdapter().setEditing(false);
            handleCheckAllData(false, viewPager.getCurrentItem());
            handleCheckAllStatus(false);
        }
    }

    /**
     * The enabled colour comes from SkinCompatResources so it follows the active skin, while the
     * disabled gray is read from the app's own resources.
     */
    private void handleCancelFavStatus(boolean isEnable) {
        tvCancelFav.setEnabled(isEnable);
        if (isEnable) {
            tvCancelFav.setTextColor(SkinCompatResources.getColor(context, R.color.colorPrimary));
        } else {
            tvCancelFav.setTextColor(getResources().getColor(R.color.font_gray));
        }
    }

    /**
     * Keeps the icon, the tag and the label in step. Tag "1" with "取消全选" means everything is
     * selected and the next press clears it.
     */
    private void handleCheckAllStatus(boolean isCheckAll) {
        if (isCheckAll) {
            tvCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_select, 0, 0, 0);
            tvCheckAll.setTag("1");
            tvCheckAll.setText("取消全选");
        } else {
            tvCheckAll.setCompoundDrawablesWithIntrinsicBounds(R.drawable.check_not_select, 0, 0, 0);
            tvCheckAll.setTag("0");
            tvCheckAll.setText("全选");
        }
    }

    /**
     * Sets the checked flag on every row of the adapter at position, using getCount() as the loop
     * bound, then redraws. A position matching no index field changes nothing.
     */
    private void handleCheckAllData(boolean isCheckAll, int position) {
        if (position == shotAudioIndex) {
            for (int i = 0; i < shortAudioFragment.getAdapter().getCount(); i++) {
                shortAudioFragment.getAdapter().dataList.get(i).setChecked(isCheckAll);
            }
            shortAudioFragment.getAdapter().notifyDataSetChanged();
        } else if (position == songIndex) {
            for (int i = 0; i < songFragment.getAdapter().getCount(); i++) {
                songFragment.getAdapter().dataList.get(i).setChecked(isCheckAll);
            }
            songFragment.getAdapter().notifyDataSetChanged();
        } else if (position == newsIndex) {
            for (int i = 0; i < newsFragment.getAdapter().getCount(); i++) {
                newsFragment.getAdapter().dataList.get(i).setChecked(isCheckAll);
            }
            newsFragment.getAdapter().notifyDataSetChanged();
        } else if (position == themeIndex) {
            for (int i = 0; i < themeFragment.getAdapter().getCount(); i++) {
                themeFragment.getAdapter().dataList.get(i).setChecked(isCheckAll);
            }
            themeFragment.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Joins the ids of checked rows with commas and remembers the last checked id. For checked ids
     * a and b, ids becomes "a,b," and then "a,b", and lastId is b. With nothing checked, no
     * request is sent.
     */
    private void cancelFavouriteShortAudio() {
        int count = 0;
        String ids = "";
        String lastId = "";
        for (int i = 0; i < shortAudioFragment.getAdapter().getCount(); i++) {
            if (shortAudioFragment.getAdapter().dataList.get(i).isChecked()) {
                count++;
                ids = ids + shortAudioFragment.getAdapter().dataList.get(i).getId();
                ids = ids + ",";
                lastId = shortAudioFragment.getAdapter().dataList.get(i).getId();
            }
        }
        // When count is at least 1, ids is known to end in a comma, so dropping the final
        // character removes exactly that separator.
        if (count >= 1) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (count == 0) {
            return;
        }
        // A copy that is never reassigned, because the anonymous callback can only capture
        // effectively final locals and count changes inside the loop.
        int curCount = count;
        String appUserId = UserInfo.getBase().getAppUserId();
        new FavouriteApi().cancelFavouriteShortAudios(this, ids, appUserId, lastId, "1", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean data) {
                // Lowers the cached short-audio favourite total by the number just removed; this
                // is skipped when no extended user info is loaded.
                if (UserInfo.getUserExtend() != null) {
                    UserInfo.getUserExtend().setCollectShort(UserInfo.getUserExtend().getCollectShort() - curCount);
                }
                YToast.shortToast(context, "已取消收藏");
                // The removed rows were the checked ones, so nothing is checked any more and the
                // cancel control is disabled.
                handleCancelFavStatus(false);
                // Works on a copy. remove(i) shifts later rows left, so i and size step back to
                // re-examine the row now at i. For [A checked, B checked, C]: A is removed giving
                // [B, C], B is removed giving [C], and C is kept.
                List<ShortAudioBean> lists = new ArrayList<>();
                if (shortAudioFragment.getAdapter().dataList != null) {
                    lists.addAll(shortAudioFragment.getAdapter().dataList);
                }
                int size = lists.size();
                for (int i = 0; i < size; i++) {
                    if (lists.get(i).isChecked()) {
                        lists.remove(i);
                        i--;
                        size--;
                    }
                }
                // The adapter gets the pruned copy as its new list and redraws from it.
                shortAudioFragment.getAdapter().dataList = lists;
                shortAudioFragment.getAdapter().notifyDataSetChanged();
                // With the list now empty, the edit controls are torn down: Edit is hidden, the
                // play button returns (unless a float window is used), the bar is hidden and the
                // select-all tag is reset.
                if (lists.size() == 0) {
                    rightTxt.setVisibility(View.GONE);
                    if (!Constants.needFloatWindow) {
                        playBtnView.setVisibility(View.VISIBLE);
                    }
                    bottomLayout.setVisibility(View.GONE);
                    tvCheckAll.setTag("0");
                }
            }

            @Override
            public void onResultError(AppBaseBean data) {
                // Base error handling runs first, then the server's description is shown as a
                // toast.
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }
        });
    }

    /**
     * Same flow as the short-audio cancel, but the request sends only the joined ids and success
     * lowers the cached song total (collect num).
     */
    private void cancelFavouriteSongs() {
        int count = 0;
        String ids = "";
        for (int i = 0; i < songFragment.getAdapter().getCount(); i++) {
            if (songFragment.getAdapter().dataList.get(i).isChecked()) {
                count++;
                ids = ids + songFragment.getAdapter().dataList.get(i).getId();
                ids = ids + ",";
            }
        }
        // Drops the trailing comma left by the join loop; for ids 5 and 9 the string goes from
        // "5,9," to "5,9".
        if (count >= 1) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (count == 0) {
            return;
        }
        // Effectively final copy of count for use inside the callback.
        int curCount = count;
        new FavouriteApi().cancelFavouriteSongs(this, ids, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean data) {
                if (UserInfo.getUserExtend() != null) {
                    UserInfo.getUserExtend().setCollectNum(UserInfo.getUserExtend().getCollectNum() - curCount);
                }
                YToast.shortToast(context, "已取消收藏");
                handleCancelFavStatus(false);
                // Rebuilds the song list without the checked rows, stepping i and size back after
                // each removal as in the short-audio flow.
                List<FavouriteSongListBean.SongBean> lists = new ArrayList<>();
                if (songFragment.getAdapter().dataList != null) {
                    lists.addAll(songFragment.getAdapter().dataList);
                }
                int size = lists.size();
                for (int i = 0; i < size; i++) {
                    if (lists.get(i).isChecked()) {
                        lists.remove(i);
                        i--;
                        size--;
                    }
                }
                songFragment.getAdapter().dataList = lists;
                songFragment.getAdapter().notifyDataSetChanged();
                // An empty song list ends edit mode the same way as in the other cancel flows.
                if (lists.size() == 0) {
                    rightTxt.setVisibility(View.GONE);
                    if (!Constants.needFloatWindow) {
                        playBtnView.setVisibility(View.VISIBLE);
                    }
                    bottomLayout.setVisibility(View.GONE);
                    tvCheckAll.setTag("0");
                }
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }
        });
    }

    // 取消新闻资讯收藏
    private void cancelFavouriteNews() {
        // Builds the comma-joined list from getNewsId() of the checked rows; returns early when
        // none are checked.
        int count = 0;
        String ids = "";
        for (int i = 0; i < newsFragment.getAdapter().getCount(); i++) {
            if (newsFragment.getAdapter().dataList.get(i).isChecked()) {
                count++;
                ids = ids + newsFragment.getAdapter().dataList.get(i).getNewsId();
                ids = ids + ",";
            }
        }
        if (count >= 1) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (count == 0) {
            return;
        }
        int curCount = count;
        // On success the cached news total is lowered by curCount, and the checked rows are pruned
        // from a copy that replaces the adapter's list.
        new FavouriteApi().newsCollectInfo(this, ids, "1", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean data) {
                if (UserInfo.getUserExtend() != null) {
                    UserInfo.getUserExtend().setCollectNewsNum(UserInfo.getUserExtend().getCollectNewsNum() - curCount);
                }
                YToast.shortToast(context, "已取消收藏");
                handleCancelFavStatus(false);
                List<FavouriteNewsListBean.ConBean> lists = new ArrayList<>();
                if (newsFragment.getAdapter().dataList != null) {
                    lists.addAll(newsFragment.getAdapter().dataList);
                }
                int size = lists.size();
                // Each removal shifts the next row into slot i, so i and size are decremented to
                // test that row too.
                for (int i = 0; i < size; i++) {
                    if (lists.get(i).isChecked()) {
                        lists.remove(i);
                        i--;
                        size--;
                    }
                }
                newsFragment.getAdapter().dataList = lists;
                newsFragment.getAdapter().notifyDataSetChanged();
                if (lists.size() == 0) {
                    rightTxt.setVisibility(View.GONE);
                    if (!Constants.needFloatWindow) {
                        playBtnView.setVisibility(View.VISIBLE);
                    }
                    bottomLayout.setVisibility(View.GONE);
                    tvCheckAll.setTag("0");
                }
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }
        });
    }

    // 取消专题收藏
    private void cancelFavouriteTheme() {
        // Builds the comma-joined list from getThemeId() of the checked rows; returns early when
        // none are checked.
        int count = 0;
        String ids = "";
        for (int i = 0; i < themeFragment.getAdapter().getCount(); i++) {
            if (themeFragment.getAdapter().dataList.get(i).isChecked()) {
                count++;
                ids = ids + themeFragment.getAdapter().dataList.get(i).getThemeId();
                ids = ids + ",";
            }
        }
        if (count >= 1) {
            ids = ids.substring(0, ids.length() - 1);
        }
        if (count == 0) {
            return;
        }
        int curCount = count;
        // On success the cached theme total is lowered by curCount, and the checked rows are
        // pruned from a copy that replaces the adapter's list.
        new FavouriteApi().themeCollectInfo(this, ids, "1", new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean data) {
                if (UserInfo.getUserExtend() != null) {
                    UserInfo.getUserExtend().setCollectThemesNum(UserInfo.getUserExtend().getCollectThemesNum() - curCount);
                }
                YToast.shortToast(context, "已取消收藏");
                handleCancelFavStatus(false);
                List<ThemeLiteBean> lists = new ArrayList<>();
                if (themeFragment.getAdapter().dataList != null) {
                    lists.addAll(themeFragment.getAdapter().dataList);
                }
                int size = lists.size();
                for (int i = 0; i < size; i++) {
                    if (lists.get(i).isChecked()) {
                        lists.remove(i);
                        i--;
                        size--;
                    }
                }
                themeFragment.getAdapter().dataList = lists;
                themeFragment.getAdapter().notifyDataSetChanged();
                // An empty theme list hides Edit, restores the play button unless a float window
                // is used, hides the bar and resets the select-all tag.
                if (lists.size() == 0) {
                    rightTxt.setVisibility(View.GONE);
                    if (!Constants.needFloatWindow) {
                        playBtnView.setVisibility(View.VISIBLE);
                    }
                    bottomLayout.setVisibility(View.GONE);
                    tvCheckAll.setTag("0");
                }
            }

            @Override
            public void onResultError(AppBaseBean data) {
                super.onResultError(data);
                YToast.shortToast(context, data.getDes());
            }
        });
    }

    @Subscribe
    public void onEvent(SkinSuccessEvent event) {
        setTabCustomView(tabLayout, viewPager, titleList, viewPager.getCurrentItem());
    }
}
