/*
 * Binds the home recommendation feed, where each ConBean in the list is one section. Its style
 * number doubles as the ListView view type, so getView picks a layout and holder for each style
 * and hands the row to a show method that fills it from the section's detail list. Most rows are
 * containers that lazily create a nested grid, list or horizontal RecyclerView adapter and keep it
 * on the holder. The short-audio row has state of its own: getShortAudioList loads pages into one
 * shared ShortAudioBlockPageAdapter, and the ViewPager listener records the chosen page in
 * Constants.shortAudioIndex. That listener also schedules playback through mHandler after a 500 ms
 * pause, while isAutoSelectPage holds back playback for pages selected by code. The change button
 * reloads a section through HomeApi, and guess-you-like taps open ChoicenessGuessMoreActivity.
 */
package com.dravovel.xlyt.module.homepage.template;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.pic.RoundCornerTransform;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.home.HomeApi;
import com.dravovel.xlyt.Api.home.SectionChangeBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioListBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.RadioAnchorSquareGridAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessAnchorDynamicAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessDoubleGridAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessDoubleGridPicAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGridViewAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGridViewBlurBgAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGridViewBlurItemAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessGuessMoreActivity;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessListDoubleTitleArrowAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessListRetangleViewAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessListSingleTitleArrowAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessListViewAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollBlurLineTwoAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollDoubleTitleInPicAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollRoundCardAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollSquareCardAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollSquareLineTwoViewAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollSquareViewAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessScrollVideoAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.ChoicenessTripleRectAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.GirdTwoSingleTitleVideoHorAdapter;
import com.dravovel.xlyt.module.homepage.choiceness.GridTwoSingleTitleVideoVerAdapter;
import com.dravovel.xlyt.module.listen.GridThreeRadioAdapter;
import com.dravovel.xlyt.module.listen.ListViewRadioAdapter;
import com.dravovel.xlyt.module.mall.main.GoodsTempGridAdapter;
import com.dravovel.xlyt.module.mine.vip.VIPCenterActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.shortAudio.ShortAudioBlockFragment;
import com.dravovel.xlyt.module.shortAudio.ShortAudioBlockPageAdapter;
import com.dravovel.xlyt.module.shortAudio.ShortAudioLoadEvent;
import com.dravovel.xlyt.module.single.SpacesItemDecoration;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.GradientTextView;
import com.dravovel.xlyt.view.InnerViewPager;

import java.io.Serializable;
import java.util.List;

/**
 * 推荐页面模板适配器
 */
public class RecoAdapter extends BaseAdapter {
    /**
     * Message code for delayed short-audio playback. onPageSelected is the only sender, and it
     * removes any pending copy before sending, so at most one such message waits at a time.
     */
    private static final int MSG_PLAY_SHORT_AUDIO = 10001;// 播放微音频
    private Context context;
    private List<RecommendBean.ConBean> list;
    /**
     * Section type handed to the TypedMoreClickListener instances. It is stored only through
     * setType and stays 0 until that is called.
     */
    private int type;
    /**
     * Holder of the short-audio row bound most recently. It is reassigned on every bind of style
     * 32 and read by the network callback and the page listener.
     */
    private ShortAudioHolder shortAudioHolder;
    /**
     * Set true just before displayShortAudio restores the saved page. It is cleared by the handler
     * after each playback message, by a user drag, by onPageSelected when it replaces a pending
     * message, and by the onDelete callback.
     */
    private boolean isAutoSelectPage = false;// 是否是代码自动选中的页面（自动选中时不播放）

    /**
     * Last page index seen by onPageSelected. It is compared before being overwritten, so the
     * load-more check can tell that the user stepped from the third-last page to the second-last.
     */
    private int viewPagerPos = 0;

    /**
     * Reset to true on every refresh response and set to false once any response returns fewer
     * than 20 items.
     */
    private boolean hasMoreShortAudio = true;// 是否还有更多微音频
    /**
     * Section id of the short-audio row, taken when its view is first inflated and sent with every
     * list request.
     */
    private String shortAudioBlockId = "";
    /**
     * Copy of the selected page index, written together with Constants.shortAudioIndex on every
     * page selection.
     */
    private int shortAudioPos = 0;// 微音频当前选中位置
    private long shortAudioTimeIntervel = 0;
    /**
     * The single page adapter behind the short-audio ViewPager. It is created on the first
     * successful refresh and stays null until then, which is why several short-audio methods check
     * it before use.
     */
    private ShortAudioBlockPageAdapter shortAudioAdapter;
    /**
     * Read only when the short-audio page adapter is created in the first refresh callback. A
     * later call to setFragmentManager does not reach an adapter that already exists.
     */
    private FragmentManager fm;
    /**
     * Touch-down coordinates recorded by the ViewPager touch listener, kept for the comparison in
     * onUp.
     */
    private int x;
    private int y;
    /**
     * These three heights are pixel sizes read once in the constructor and used as target heights
     * when cover images are resized.
     */
    private int videoHeight;//视频固定高度
    private int imgCoverHeight;//图片固定宽高
    private int longPicHeight;//长图固定高度

    /**
     * Built with a callback and no explicit looper, so it runs on the looper of the thread that
     * constructs the adapter. When a playback message arrives, the page chosen in onPageSelected
     * plays only if the list is non-empty and the selection did not come from code. The item is
     * passed together with the whole list to MyPlayer.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_SHORT_AUDIO) {
                int position = msg.arg1;
                if (!isAutoSelectPage) {
                    if (shortAudioAdapter != null && shortAudioAdapter.getList() != null && shortAudioAdapter.getList().size() > 0) {
                        MyPlayer.getInstance().playShortAudio(shortAudioAdapter.getList().get(position), shortAudioAdapter.getList(), 0);
                    }
                }
                // The flag is cleared after every message, so one auto-selection holds back at
                // most one playback and the next swipe plays normally.
                isAutoSelectPage = false;
            }
            return true;
        }
    });


    /**
     * Drives load-more and delayed playback for the short-audio ViewPager. The onDelete callback
     * of the page adapter also calls onPageSelected directly, to replay the current index after a
     * page is removed.
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(final int i) {
            // More items are loaded only when four things hold: the list already has at least 20
            // items, more may exist, the user landed on the second-last page, and the previous
            // page was the third-last. Example: with 20 items, moving from page 17 to 18 fetches
            // the next batch, while jumping from page 5 straight to 18 does not.
            if (shortAudioAdapter.getList().size() >= 20 && hasMoreShortAudio && i == shortAudioAdapter.getList().size() - 2 && viewPagerPos == (shortAudioAdapter.getList().size() - 3)) {// 滑动到倒数第二个刷新更多
                getShortAudioList(shortAudioHolder, false);
            }
            shortAudioPos = i;
            // The index is also kept in the global Constants.shortAudioIndex so that
            // displayShortAudio can restore it when the row is bound again.
            Constants.shortAudioIndex = i;
            viewPagerPos = i;
            // A pending message means the earlier selection never played. The flag is reset so
            // that the new selection counts as a user choice and plays, even if the earlier one
            // came from code.
            if (mHandler.hasMessages(MSG_PLAY_SHORT_AUDIO)) {
                mHandler.removeMessages(MSG_PLAY_SHORT_AUDIO);
                isAutoSelectPage = false;
            }
            // The 500 ms delay smooths out fast swipes: only the page that stays selected that
            // long is played.
            Message msg = new Message();
            msg.what = MSG_PLAY_SHORT_AUDIO;
            msg.arg1 = i;
            mHandler.sendMessageDelayed(msg, 500);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A finger drag marks the coming selection as driven by the user, even if an
            // auto-selection set the flag just before.
            if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                isAutoSelectPage = false;
            }
        }
    };

    /**
     * The list is stored by reference, so callers that change it must call notifyDataSetChanged
     * themselves. getChangeList also edits sections in this same list in place.
     */
    public RecoAdapter(Context context, List<RecommendBean.ConBean> list) {
        this.context = context;
        this.list = list;
        // getDimension returns a float in pixels and the cast truncates it; for example, 180.75 px
        // becomes 180.
        imgCoverHeight = (int) context.getResources().getDimension(R.dimen.new_live_image_height);
        videoHeight = (int) context.getResources().getDimension(R.dimen.video_height);
        longPicHeight = (int) context.getResources().getDimension(R.dimen.long_pic_height);
    }

    /**
     * Only stored for the more-click listeners created during later binds; it does not rebind rows
     * that are already shown.
     */
    public void setType(int type) {
        this.type = type;
    }

    public void setFragmentManager(FragmentManager fm) {
        this.fm = fm;
    }

    @Override
    public int getCount() {
        // A null list is treated as an empty feed.
        if (list == null) {
            return 0;
        } else {
            return list.size();
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    //微音频滑动删除时同步删除fragment
    public void removeShortAudioFragment(final int deletePosition) {
        // Removes only the fragment at the given index, and only when the adapter's data list is
        // longer than that index. The data list itself is not changed here.
        if (shortAudioAdapter != null && shortAudioAdapter.getList() != null && shortAudioAdapter.getList().size() > deletePosition) {
            shortAudioAdapter.getFragmentList().remove(deletePosition);
            shortAudioAdapter.notifyDataSetChanged();
        }
    }

    //微音频列表更新
    public void updateList(final ShortAudioLoadEvent loadEvent) {
        // Type 0 replaces the pages: the fragment list is cleared before addAll, so no old page
        // remains. Type 1 appends, and any other type leaves the adapter unchanged.
        // shortAudioAdapter is used without a null check, so this requires a short-audio row that
        // has already loaded.
        if (loadEvent.getType() == 0) {
            shortAudioAdapter.getFragmentList().clear();
            shortAudioAdapter.addAll(loadEvent.getList());
            shortAudioAdapter.notifyDataSetChanged();
        } else if (loadEvent.getType() == 1) {
            shortAudioAdapter.addAll(loadEvent.getList());
            shortAudioAdapter.notifyDataSetChanged();
        }
    }

    //微音频更新状态
    public void updatePlayState(int pos, int state) {
        // Forwards the play state to the page fragment at pos when the data list has that index.
        // The fragment list is expected to line up with the data list index for index.
        if (shortAudioAdapter != null && shortAudioAdapter.getList() != null && shortAudioAdapter.getList().size() > pos) {
            ShortAudioBlockFragment shortAudioBlockFragment = shortAudioAdapter.getFragmentList().get(pos);
            shortAudioBlockFragment.updatePlayState(state);
        }
    }

    @Override
    public Object getItem(int position) {
        // Returns the section bean itself, which is the unit behind one row.
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Because the section style is the view type, ListView only hands back a convertView
        // inflated for the same style, so each tag cast below matches its layout. Styles that
        // share a case share one layout; for example, styles 0 to 7, 15, 38 and 39 all use the
        // three-column grid.
        switch (getItemViewType(position)) {
            case 2:
            case 3:
            case 5:
            case 6:
            case 7:
            case 15:
            case 38:
            case 39:
            case 4:
            case 0:
            case 1:// 一行三个
                TripleGridViewHolder gridViewHolder1;
                // Inflating with a null parent drops the root layout parameters from the XML, and
                // the ListView supplies default ones when it adds the row.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_grid_three, null);
                    gridViewHolder1 = new TripleGridViewHolder(convertView);
                    convertView.setTag(gridViewHolder1);
                } else {
                    gridViewHolder1 = (TripleGridViewHolder) convertView.getTag();
                }
                showGridThree(gridViewHolder1, position);
                break;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 34:// 一行两个
                DoubleGridViewHolder gridViewHolder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_grid_double, null);
                    gridViewHolder2 = new DoubleGridViewHolder(convertView);
                    convertView.setTag(gridViewHolder2);
                } else {
                    gridViewHolder2 = (DoubleGridViewHolder) convertView.getTag();
                }
                // Styles 8 to 14 and 34 share the two-column layout, and showGridTwo tells them
                // apart.
                showGridTwo(gridViewHolder2, position);
                break;
            case 16:
            case 17:
            case 18:
            case 19:
            case 36:
            case 37:// 列表
                ListViewHolder listViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_list_common, null);
                    listViewHolder = new ListViewHolder(convertView);
                    convertView.setTag(listViewHolder);
                } else {
                    listViewHolder = (ListViewHolder) convertView.getTag();
                }
                // Styles 16 to 19, 36 and 37 share one list layout, and showListCommon chooses the
                // nested adapter.
                showListCommon(listViewHolder, position);
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 35:// 横向滑动
                ScrollHolder scrollHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_scroll_horizontal, null);
                    scrollHolder = new ScrollHolder(convertView);
                    convertView.setTag(scrollHolder);
                } else {
                    scrollHolder = (ScrollHolder) convertView.getTag();
                }
                // Styles 20 to 25 and 35 share the horizontal RecyclerView layout, and
                // showScrollLayout chooses the adapter.
                showScrollLayout(scrollHolder, position);
                break;
            case 26://栏目直播
                ColumnViewHolder columnViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_new_column_item, null);
                    columnViewHolder = new ColumnViewHolder(convertView);
                    convertView.setTag(columnViewHolder);
                } else {
                    columnViewHolder = (ColumnViewHolder) convertView.getTag();
                }
                showColumnLive(columnViewHolder, position);
                break;
            case 27:
            case 30:
            case 31:
                VideoViewHolder videoViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_single_video_item, null);
                    videoViewHolder = new VideoViewHolder(convertView);
                    convertView.setTag(videoViewHolder);
                } else {
                    videoViewHolder = (VideoViewHolder) convertView.getTag();
                }
                showVideoLayout(videoViewHolder, position);
                break;
            case 28:
            case 29:
                SingleViewHolder singleViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_single_bigimg_item, null);
                    singleViewHolder = new SingleViewHolder(convertView);
                    convertView.setTag(singleViewHolder);
                } else {
                    singleViewHolder = (SingleViewHolder) convertView.getTag();
                }
                showImageSingle(singleViewHolder, position);
                break;
            case 32:
                // Only a freshly inflated short-audio view wires its ViewPager. On that first pass
                // it sets a 30 px page margin, the shared page listener and touch tracking, takes
                // this section's block id and starts a refresh. A recycled view keeps all of this
                // and is only rebound.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.short_audio_viewpager_layout, null);
                    // The field is overwritten so that the network callback and the page listener
                    // always work with the most recent short-audio holder.
                    shortAudioHolder = new ShortAudioHolder(convertView);
                    convertView.setTag(shortAudioHolder);
                    shortAudioHolder.shortAudioViewpager.setPageMargin(30);
                    shortAudioHolder.shortAudioViewpager.addOnPageChangeListener(onPageChangeListener);
                    shortAudioHolder.shortAudioViewpager.setOnViewpagerTouchListener(new InnerViewPager.OnViewpagerTouchListener() {
                        @Override
                        public void onDown(int downX, int downY) {
                            // Records where the touch started, for the comparison in onUp.
                            x = downX;
                            y = downY;
                        }

                        @Override
                        public void onUp(int upX, int upY) {
                            if (Math.abs(x - upX) > Math.abs(y - upY) && Math.abs(x - upX) > 100) {
                            }
                        }
                    });
                    // The block id comes from the section bound when the view is first created.
                    // Binding a recycled view to another style-32 section keeps the earlier id.
                    shortAudioBlockId = list.get(position).getId();
                    getShortAudioList(shortAudioHolder, true);// 刷新微音频列表
                } else {
                    shortAudioHolder = (ShortAudioHolder) convertView.getTag();
                }
                // Runs on every bind, fresh or recycled, to refresh the title and restore the
                // selected page.
                displayShortAudio(shortAudioHolder, position);
                break;
            case 33:// 会员
                VIPViewHolder vipViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_vip_layout, null);
                    vipViewHolder = new VIPViewHolder(convertView);
                    convertView.setTag(vipViewHolder);
                } else {
                    vipViewHolder = (VIPViewHolder) convertView.getTag();
                }
                // The VIP card depends only on the signed-in user, not on the section at this
                // position.
                showVIPLayout(vipViewHolder);
                break;
            case 40:
                LongPicViewHolder longViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_single_bigimg_long_item, null);
                    longViewHolder = new LongPicViewHolder(convertView);
                    convertView.setTag(longViewHolder);
                } else {
                    longViewHolder = (LongPicViewHolder) convertView.getTag();
                }
                showLongImageSingle(longViewHolder, position);
                break;
            case 41:
                ChannelViewHolder channelViewHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_single_channel_item, null);
                    channelViewHolder = new ChannelViewHolder(convertView);
                    convertView.setTag(channelViewHolder);
                } else {
                    channelViewHolder = (ChannelViewHolder) convertView.getTag();
                }
                showSingleImageChannel(channelViewHolder, position);
                break;
            case 42:
                ScrollBlurHolder scrollBlurHolder;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_scroll_blur_horizontal, null);
                    scrollBlurHolder = new ScrollBlurHolder(convertView);
                    convertView.setTag(scrollBlurHolder);
                } else {
                    scrollBlurHolder = (ScrollBlurHolder) convertView.getTag();
                }
                showScrollBlurHolder(scrollBlurHolder, position);
                break;
            case 43:
                SingleViewHolder singleViewHolder2;
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.template_single_bigimg_theme_item, null);
                    singleViewHolder2 = new SingleViewHolder(convertView);
                    convertView.setTag(singleViewHolder2);
                } else {
                    singleViewHolder2 = (SingleViewHolder) convertView.getTag();
                }
                // Style 43 uses its own theme layout, but it shares SingleViewHolder and
                // showImageSingle with styles 28 and 29.
                showImageSingle(singleViewHolder2, position);
                break;
            default:
                // Styles with no case get an empty placeholder layout, so the ListView still
                // receives a non-null view.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context).inflate(R.layout.layout_blank, null);
                    BlankViewHolder viewHolder = new BlankViewHolder(convertView);
                    convertView.setTag(viewHolder);
                } else {
                    BlankViewHolder viewHolder = (BlankViewHolder) convertView.getTag();
                }
                break;
        }
        if (convertView != null) {
            // Every row, whatever its style, is painted white after binding, which overrides any
            // background set in its layout.
            convertView.setBackgroundColor(context.getResources().getColor(R.color.white));
        }
        return convertView;
    }

    @Override
    public int getItemViewType(int position) {
        // The style doubles as the view type. BaseAdapter requires it to lie between 0 and
        // getViewTypeCount() - 1, so every style the feed uses (up to 43 in getView) has to fit
        // below Types.TYPE_COUNT.
        return list.get(position).getStyle();
    }

    @Override
    public int getViewTypeCount() {
        return Types.TYPE_COUNT;
    }

    //横向滑动
    private void showScrollLayout(ScrollHolder scrollHolder, int position) {
        // The style selects one of six RecyclerView adapters. Since the view type equals the
        // style, a given holder only ever meets one style, so exactly one of its adapter fields is
        // filled and the others stay null.
        int style = list.get(position).getStyle();
        // The header and more button are made visible on every bind. Style 35 hides the more
        // button again inside its case.
        scrollHolder.moreLayout.setVisibility(View.VISIBLE);
        scrollHolder.choiceMore.setVisibility(View.VISIBLE);
        switch (style) {
            case 20:
            case 21:
                // The adapter, the horizontal layout manager and the spacing are set up once per
                // holder. Later binds only hand in the section's detail list and notify.
                if (scrollHolder.videoAdapter == null) {
                    scrollHolder.videoAdapter = new ChoicenessScrollVideoAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    // The check on the decoration count keeps a rebind from stacking another
                    // SpacesItemDecoration, which would add another gap between items each time.
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.videoAdapter);
                }
                scrollHolder.videoAdapter.setList(list.get(position).getDetailList());
                // setItemClickListener receives the whole section list and this row's index, not
                // just the detail list.
                scrollHolder.videoAdapter.setItemClickListener(list, position);
                scrollHolder.videoAdapter.notifyDataSetChanged();
                break;
            case 22:
                if (scrollHolder.cardAdapter == null) {
                    scrollHolder.cardAdapter = new ChoicenessScrollSquareCardAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.cardAdapter);
                }
                scrollHolder.cardAdapter.setItemClickListener(list, position);
                scrollHolder.cardAdapter.setList(list.get(position).getDetailList());
                scrollHolder.cardAdapter.notifyDataSetChanged();
                break;
            case 23:
                if (scrollHolder.lineTwoViewAdapter == null) {
                    scrollHolder.lineTwoViewAdapter = new ChoicenessScrollSquareLineTwoViewAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.lineTwoViewAdapter);
                }
                scrollHolder.lineTwoViewAdapter.setItemClickListener(list, position);
                scrollHolder.lineTwoViewAdapter.setList(list.get(position).getDetailList());
                scrollHolder.lineTwoViewAdapter.notifyDataSetChanged();
                break;
            case 24:
                if (scrollHolder.squareAdapter == null) {
                    scrollHolder.squareAdapter = new ChoicenessScrollSquareViewAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.squareAdapter);
                }
                scrollHolder.squareAdapter.setItemClickListener(list, position);
                scrollHolder.squareAdapter.setList(list.get(position).getDetailList());
                scrollHolder.squareAdapter.notifyDataSetChanged();
                break;
            case 25:
                if (scrollHolder.roundCardAdapter == null) {
                    scrollHolder.roundCardAdapter = new ChoicenessScrollRoundCardAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (8 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.roundCardAdapter);
                }
                scrollHolder.roundCardAdapter.setItemClickListener(list, position);
                scrollHolder.roundCardAdapter.setList(list.get(position).getDetailList());
                scrollHolder.roundCardAdapter.notifyDataSetChanged();
                break;
            // Style 35 uses wider spacing (12 times Screen.density instead of 8) and hides the
            // more button. The more click listener is also skipped below.
            case 35:
                if (scrollHolder.doubleTitleInPicAdapter == null) {
                    scrollHolder.doubleTitleInPicAdapter = new ChoicenessScrollDoubleTitleInPicAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (12 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.doubleTitleInPicAdapter);
                }
                scrollHolder.choiceMore.setVisibility(View.GONE);
                scrollHolder.doubleTitleInPicAdapter.setItemClickListener(list, position);
                scrollHolder.doubleTitleInPicAdapter.setList(list.get(position).getDetailList());
                scrollHolder.doubleTitleInPicAdapter.notifyDataSetChanged();
                break;
        }
        scrollHolder.choiceTitleTxt.setText(list.get(position).getName());
        // Only styles other than 35 get a more click listener. Since the style is fixed for each
        // view, a style-35 header never carries a listener left from another style.
        if (35 != style) {
            scrollHolder.moreLayout.setOnClickListener(new TypedMoreClickListener(context, list, position, type));
        }
    }

    /**
     * Follows the same setup pattern as showScrollLayout for the single style 42, and adds a
     * blurred background taken from the first item's logo.
     */
    private void showScrollBlurHolder(ScrollBlurHolder scrollHolder, int position) {
        int style = list.get(position).getStyle();
        scrollHolder.moreLayout.setVisibility(View.VISIBLE);
        scrollHolder.choiceMore.setVisibility(View.VISIBLE);
        switch (style) {
            case 42:
                if (scrollHolder.blurLineTwoAdapter == null) {
                    scrollHolder.blurLineTwoAdapter = new ChoicenessScrollBlurLineTwoAdapter(context, list.get(position).getDetailList());
                    scrollHolder.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    if (scrollHolder.rv.getItemDecorationCount() <= 0) {
                        scrollHolder.rv.addItemDecoration(new SpacesItemDecoration((int) (12 * Screen.density)));
                    }
                    scrollHolder.rv.setAdapter(scrollHolder.blurLineTwoAdapter);
                }
                scrollHolder.blurLineTwoAdapter.setItemClickListener(list, position);
                scrollHolder.blurLineTwoAdapter.setList(list.get(position).getDetailList());
                scrollHolder.blurLineTwoAdapter.notifyDataSetChanged();
                // The blurred background needs a first item, so a section with no items skips the
                // image load.
                if (list.get(position).getDetailList() != null && list.get(position).getDetailList().size() > 0) {
                    YPic.with(context).into(scrollHolder.ivBlur).resize(360, 193).blur().shape(YPic.Shape.SQUARE).load(list.get(position).getDetailList().get(0).getLogo());
                }
                break;
        }
        scrollHolder.choiceTitleTxt.setText(list.get(position).getName());
        if (35 != style) {
            scrollHolder.moreLayout.setOnClickListener(new TypedMoreClickListener(context, list, position, type));
        }
    }


    //grid三个
    private void showGridThree(final TripleGridViewHolder gridViewHolder, final int position) {//一行三个
        // Each bind first resets the shared grid settings: no background image or grid background,
        // page-edge horizontal spacing, -1 dp vertical spacing, three columns, and a visible
        // header and more link. The style case then overrides only what it needs.
        int style = list.get(position).getStyle();
        gridViewHolder.backgroundImg.setVisibility(View.GONE);//背景色，背景大图
        gridViewHolder.threeGridView.setBackgroundResource(0);//背景色，背景大图
        int space = (int) context.getResources().getDimension(R.dimen.base_page_edge);
        gridViewHolder.threeGridView.setHorizontalSpacing(space);// 左右间距
        // A negative vertical spacing makes rows overlap by that amount instead of leaving a gap.
        gridViewHolder.threeGridView.setVerticalSpacing(Util.dip2px(context, -1));// 上下间距
        gridViewHolder.threeGridView.setNumColumns(3);// 重置成3列
        gridViewHolder.moreClickLayout.setVisibility(View.VISIBLE);
        gridViewHolder.moreLayout.setVisibility(View.VISIBLE);
        switch (style) {
            case 0:
            default:// 三个大图+名称+简介
                // Styles 1 and 4 have no case of their own, so they fall into this default
                // together with style 0 and use ChoicenessGridViewAdapter.
                if (gridViewHolder.adapter == null) {
                    gridViewHolder.adapter = new ChoicenessGridViewAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.adapter);
                gridViewHolder.adapter.setList(list.get(position).getDetailList());
                gridViewHolder.adapter.notifyDataSetChanged();
                // This case calls handleGuessMore, and the code after the switch calls it again
                // for every style. The second call finds the adapter already set and only
                // refreshes its categories.
                handleGuessMore(gridViewHolder.rv, gridViewHolder.changeLayout, gridViewHolder.tvChange, position);
                break;
            case 2:// 直播头像+名称+简介
                if (gridViewHolder.anchorSquareGridAdapter == null) {
                    gridViewHolder.anchorSquareGridAdapter = new RadioAnchorSquareGridAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.anchorSquareGridAdapter);
                // The anchor adapter's own list is cleared and refilled in place, not replaced
                // through a setter.
                gridViewHolder.anchorSquareGridAdapter.getList().clear();
                gridViewHolder.anchorSquareGridAdapter.getList().addAll(list.get(position).getDetailList());
                gridViewHolder.anchorSquareGridAdapter.notifyDataSetChanged();
                break;
            case 3:// 毛玻璃元素
                if (gridViewHolder.itemBlurAdapter == null) {
                    gridViewHolder.itemBlurAdapter = new ChoicenessGridViewBlurItemAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.itemBlurAdapter);
                gridViewHolder.itemBlurAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.itemBlurAdapter.notifyDataSetChanged();
                break;
            case 7:
            case 15:
            case 39:// 人物头像+名称+简介
                if (gridViewHolder.threeRadioAdapter == null) {
                    gridViewHolder.threeRadioAdapter = new GridThreeRadioAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.threeRadioAdapter);
                // Styles 15 and 39 switch to four columns with 8 dp gaps, and rows overlap by 10
                // dp. Style 7 keeps three columns with 14 dp gaps and a 4 dp overlap.
                if (style == 15 || style == 39) {
                    gridViewHolder.threeGridView.setNumColumns(4);// 重置成4列
                    gridViewHolder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 8));// 左右间距
                    gridViewHolder.threeGridView.setVerticalSpacing(Util.dip2px(context, -10));// 上下间距
                } else {
                    gridViewHolder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 14));// 左右间距
                    gridViewHolder.threeGridView.setVerticalSpacing(Util.dip2px(context, -4));// 上下间距
                }
                // Of these three styles, only 7 and 39 keep the more link, so style 15 hides it.
                if (style == 39 || style == 7) {
                    gridViewHolder.moreClickLayout.setVisibility(View.VISIBLE);// 根据模板展示更多按钮
                } else {
                    gridViewHolder.moreClickLayout.setVisibility(View.GONE);// 根据模板展示更多按钮
                }
                gridViewHolder.threeRadioAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.threeRadioAdapter.notifyDataSetChanged();
                break;
            case 5:
            case 6:// 背景取第1张元素模糊
                if (gridViewHolder.bgBlurAdapter == null) {
                    gridViewHolder.bgBlurAdapter = new ChoicenessGridViewBlurBgAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.bgBlurAdapter);
                gridViewHolder.bgBlurAdapter.setList(list.get(position).getDetailList());
                // The grid gets a shade drawable and the background image view is shown, so that
                // the blurred cover sits behind the cells.
                gridViewHolder.threeGridView.setBackgroundResource(R.drawable.shape_grid_bg_shade);
                gridViewHolder.backgroundImg.setVisibility(View.VISIBLE);

                // Dimension-resource padding on the sides and bottom keeps the cells inside the
                // blurred panel. layoutGrid's margins are then set through ViewUtil.setMargins
                // with a 7 dp value.
                final int padding = (int) context.getResources().getDimension(R.dimen.template_three_square_grid_margin);
                // The 50 ms delay lets the grid lay out first, so getHeight returns its measured
                // height for the blurred background. If the detail list is empty when the runnable
                // runs, no background is loaded.
                gridViewHolder.threeGridView.postDelayed(new Runnable() {// 加载完view再获取高度
                    @Override
                    public void run() {
                        if (list.get(position).getDetailList().size() > 0) {
                            YPic.with(context).into(gridViewHolder.backgroundImg).blur().resize(Screen.width, gridViewHolder.threeGridView.getHeight(), false).placeHolder(R.drawable.default_play).load(list.get(position).getDetailList().get(0).getLogo());
                        }
                    }
                }, 50);
                gridViewHolder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 12));// 左右间距
                gridViewHolder.threeGridView.setPadding(padding, 0, padding, padding);
                int leftMargin = Util.dip2px(context, 7);
                ViewUtil.setMargins(gridViewHolder.layoutGrid, 0, leftMargin, 0, 0);
                gridViewHolder.bgBlurAdapter.notifyDataSetChanged();
                break;
            case 38:// 一行3个矩形圆角毛玻璃
                // Style 38 hides the whole header row, uses 8 dp gaps in both directions and sets
                // 19 dp margins on layoutGrid.
                gridViewHolder.moreLayout.setVisibility(View.GONE);
                if (gridViewHolder.tripleRectAdapter == null) {
                    gridViewHolder.tripleRectAdapter = new ChoicenessTripleRectAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.threeGridView.setAdapter(gridViewHolder.tripleRectAdapter);
                gridViewHolder.tripleRectAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.tripleRectAdapter.notifyDataSetChanged();
                gridViewHolder.threeGridView.setHorizontalSpacing(Util.dip2px(context, 8));// 左右间距
                gridViewHolder.threeGridView.setVerticalSpacing(Util.dip2px(context, 8));// 上下间距
                int topMargin = Util.dip2px(context, 19);
                ViewUtil.setMargins(gridViewHolder.layoutGrid, 0, topMargin, 0, topMargin);
                break;
        }
        // Common to every three-column style: the title, the guess-you-like and change controls,
        // and click listeners that receive the full section list and this position.
        gridViewHolder.choiceTitleTxt.setText(list.get(position).getName());// 设置标题
        handleGuessMore(gridViewHolder.rv, gridViewHolder.changeLayout, gridViewHolder.tvChange, position);
        gridViewHolder.threeGridView.setOnItemClickListener(new TypedOnItemClickListener(context, list, position));
        gridViewHolder.moreClickLayout.setOnClickListener(new TypedMoreClickListener(context, list, position, type));
    }

    //grid两个处理
    private void showGridTwo(final DoubleGridViewHolder gridViewHolder, final int position) {//一行两个
        // Both more controls are shown by default, and only style 34 hides them.
        gridViewHolder.choiceConMore.setVisibility(View.VISIBLE);
        gridViewHolder.moreLayout.setVisibility(View.VISIBLE);
        int style = list.get(position).getStyle();
        switch (style) {
            case 14:// 一行两个：商品
                if (gridViewHolder.goodsAdapter == null) {
                    gridViewHolder.goodsAdapter = new GoodsTempGridAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.twoGridView.setAdapter(gridViewHolder.goodsAdapter);
                gridViewHolder.goodsAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.goodsAdapter.notifyDataSetChanged();
                break;
            case 10:
            case 11:// 一行两个：视频封面+标题
                if (gridViewHolder.videoHorAdapter == null) {
                    gridViewHolder.videoHorAdapter = new GirdTwoSingleTitleVideoHorAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.twoGridView.setAdapter(gridViewHolder.videoHorAdapter);
                gridViewHolder.videoHorAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.videoHorAdapter.notifyDataSetChanged();
                break;
            case 12:
            case 13:// 一行两个：竖版视频封面+标题
                if (gridViewHolder.videoVerAdapter == null) {
                    gridViewHolder.videoVerAdapter = new GridTwoSingleTitleVideoVerAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.twoGridView.setAdapter(gridViewHolder.videoVerAdapter);
                gridViewHolder.videoVerAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.videoVerAdapter.notifyDataSetChanged();
                break;
            // Style 34 hides both the more text and the header's more layout, so it shows only the
            // image grid.
            case 34:
                if (gridViewHolder.picAdapter == null) {
                    gridViewHolder.picAdapter = new ChoicenessDoubleGridPicAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.twoGridView.setAdapter(gridViewHolder.picAdapter);
                gridViewHolder.picAdapter.setList(list.get(position).getDetailList());
                gridViewHolder.picAdapter.notifyDataSetChanged();
                gridViewHolder.choiceConMore.setVisibility(View.GONE);
                gridViewHolder.moreLayout.setVisibility(View.GONE);
                break;
            default:
                // Styles 8 and 9 land here. They are the only two-column styles that also get the
                // guess-you-like and change controls.
                if (gridViewHolder.adapter == null) {
                    gridViewHolder.adapter = new ChoicenessDoubleGridAdapter(context, list.get(position).getDetailList());
                }
                gridViewHolder.twoGridView.setAdapter(gridViewHolder.adapter);
                gridViewHolder.adapter.setList(list.get(position).getDetailList());
                gridViewHolder.adapter.notifyDataSetChanged();
                handleGuessMore(gridViewHolder.rv, gridViewHolder.changeLayout, gridViewHolder.tvChange, position);
                break;
        }
        gridViewHolder.choiceTitleTxt.setText(list.get(position).getName());// 设置标题
        gridViewHolder.twoGridView.setOnItemClickListener(new TypedOnItemClickListener(context, list, position));
        gridViewHolder.choiceMore.setOnClickListener(new TypedMoreClickListener(context, list, position, type));
    }

    //图片处理
    private void showImageSingle(final SingleViewHolder holder, final int position) {
        // Serves styles 28, 29 and 43 and shows only the first detail item. When there are no
        // detail items, nothing on the row is updated and no click listener is set.
        final int style = list.get(position).getStyle();
        final List<RecommendBean.ConBean.DetailListBean> list1 = list.get(position).getDetailList();
        if (list1 != null && list1.size() > 0) {
            final RecommendBean.ConBean.DetailListBean detailsBean = list1.get(0);
            int status = detailsBean.getVideoLiveStatus();// 1是直播
            holder.llLiveTag.setVisibility(View.GONE);

            YPic.with(context).into(holder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(YPic.screenWidthPx, imgCoverHeight, false).placeHolder(R.drawable.default_play_square).load(detailsBean.getLogo());

            // The tag text follows the section's uniqueType, compared as strings with the AppType
            // constants. A type that matches none of them leaves tvTag as it was. Only the theme
            // type fills in the description and the click-count text.
            String type = String.valueOf(list.get(position).getUniqueType());
            if (String.valueOf(AppType.TYPE_EVENT).equals(type)) {//活动
                holder.tvTag.setText("活动");
            } else if (String.valueOf(AppType.TYPE_THEME).equals(type)) {
                holder.tvTag.setText("专题");
                holder.tvDes.setText(detailsBean.getDescriptions());
                holder.tvNum.setText(FormatUtil.getTenThousandNum(detailsBean.getClickCount()) + "人看过");
            } else if (String.valueOf(AppType.TYPE_ALBUM_COLLECTION).equals(type)) {
                holder.tvTag.setText("专辑合集");
            }
            holder.tvName.setText(detailsBean.getName());

            // Where a tap leads depends on the style, not the uniqueType: 43 opens the theme
            // detail, 29 opens the album collection, and any other style (28 here) goes through
            // startEventActivity.
            holder.llContent.setOnClickListener(view -> {
                if (43 == style) {// 主题
                    JumpUtil.jumpThemeDetailById(context, detailsBean.getId());
                } else if (29 == style) {// 专辑合集
                    JumpUtil.jumpAlbumCollection(context, detailsBean.getId(), detailsBean.getLinkType());
                } else {
                    startEventActivity(detailsBean, list.get(position).getName());//外链活动
                }
            });
        }
    }

    //长图
    private void showLongImageSingle(LongPicViewHolder longViewHolder, final int position) {
        // Shows the first detail item's logo with an 8-unit corner radius. A tap passes the whole
        // section bean, not the detail item, to JumpUtil.jumpResource.
        int style = list.get(position).getStyle();
        String type = String.valueOf(list.get(position).getUniqueType());
        final List<RecommendBean.ConBean.DetailListBean> list1 = list.get(position).getDetailList();
        if (list1 != null && list1.size() > 0) {
            final RecommendBean.ConBean.DetailListBean detailsBean = list1.get(0);
            YPic.with(context).into(longViewHolder.imgCover).shape(YPic.Shape.ROUND_CORNER).setRadius(8).placeHolder(R.drawable.default_play_square).load(detailsBean.getLogo());

            String resType = String.valueOf(list.get(position).getType());
            longViewHolder.imgCover.setOnClickListener(view -> JumpUtil.jumpResource(context, list.get(position),0));
        }
    }

    //频道
    private void showSingleImageChannel(ChannelViewHolder channelViewHolder, final int position) {
        // The cover comes from the section's own logo, with null or empty turned into an empty
        // string. The texts come from the first detail item.
        int style = list.get(position).getStyle();
        String type = String.valueOf(list.get(position).getUniqueType());
        String resType = String.valueOf(list.get(position).getType());
        final List<RecommendBean.ConBean.DetailListBean> list1 = list.get(position).getDetailList();
        String con = StringUtils.isEmpty(list.get(position).getLogo()) ? "" : list.get(position).getLogo();
        if (list1 != null && list1.size() > 0) {
            final RecommendBean.ConBean.DetailListBean detailsBean = list1.get(0);
            YPic.with(context).into(channelViewHolder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(YPic.screenWidthPx, imgCoverHeight, false).placeHolder(R.drawable.default_play_square).load(con);

            // An empty description is shown as the placeholder text after the live prefix.
            if (list1.size() > 0) {
                String channelName = detailsBean.getDescriptions();
                if (TextUtils.isEmpty(detailsBean.getDescriptions())) {
                    channelName = "暂无";
                }
                channelViewHolder.tvTitle.setText("正在直播：" + channelName);
                channelViewHolder.tvTag.setText("频率");
                channelViewHolder.tvChannelName.setText(detailsBean.getName());
                channelViewHolder.tvClickNum.setText(FormatUtil.getTenThousandNum(detailsBean.getClickCount()));
            }
            // A tap passes the detail item's link type as a string, along with its ids, play URL,
            // radio id and logo, to JumpUtil.jumpBroadcast.
            channelViewHolder.imgCover.setOnClickListener(view -> JumpUtil.jumpBroadcast(context, String.valueOf(detailsBean.getLinkType()), detailsBean.getInteractiveModelType(), detailsBean.getId(), detailsBean.getName(), detailsBean.getPlayUrl(), detailsBean.getRadioId(), detailsBean.getLogo()));
        }
    }

    //主播微音频
    private void displayShortAudio(final ShortAudioHolder shortAudioHolder, final int position) {
        // The title is refreshed and the more button hidden right away. The pager work waits 300
        // ms on a new Handler tied to the current thread's looper.
        shortAudioHolder.choiceTitleTxt.setText(list.get(position).getName());
        shortAudioHolder.choiceMore.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the pager has no adapter yet it gets the shared one; otherwise the shared
                // adapter is told to refresh. The value of shortAudioAdapter is read when the
                // runnable runs, not when it is posted.
                if (shortAudioHolder.shortAudioViewpager.getAdapter() == null) {
                    shortAudioHolder.shortAudioViewpager.setAdapter(shortAudioAdapter);
                } else {
                    shortAudioAdapter.notifyDataSetChanged();
                }
                // The flag is set right before setCurrentItem, so the message scheduled by the
                // onPageSelected this triggers is skipped by the handler, and restoring the saved
                // page does not start playback.
                isAutoSelectPage = true;
                shortAudioHolder.shortAudioViewpager.setCurrentItem(Constants.shortAudioIndex);
            }
        }, 300);
    }

    private void showVIPLayout(VIPViewHolder vipViewHolder) {
        // Members (isVip equal to 1) see an avatar, nickname, expiry text and a renew label.
        // Everyone else sees the VIP description and an open label. Member texts and the
        // description use the same two-colour gradient list.
        if (UserInfo.getBase().getIsVip() == 1) {
            vipViewHolder.llUserInfo.setVisibility(View.VISIBLE);
            vipViewHolder.llVIPDes.setVisibility(View.GONE);
            YPic.with(context).into(vipViewHolder.ivUserHead).resize(35, 35).placeHolder(R.drawable.icon_default_head_circle).shape(YPic.Shape.CIRCLE).load(UserInfo.getBase().getUserIcon());
            vipViewHolder.tvUserName.setText(UserInfo.getBase().getNickName());
            vipViewHolder.tvExpireTime.setText(UserInfo.getBase().getVipExpireTime() + "到期");
            vipViewHolder.tvUserName.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vipViewHolder.tvExpireTime.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vipViewHolder.tvOpen.setText("立即续费");
        } else {
            vipViewHolder.llUserInfo.setVisibility(View.GONE);
            vipViewHolder.llVIPDes.setVisibility(View.VISIBLE);
            vipViewHolder.tvVIPDes.setColorList(new int[]{0xFFF2C090, 0xFFF4D39F});
            vipViewHolder.tvOpen.setText("立即开通");
        }
        // Signed-in users go to VIPCenterActivity, and anyone else is sent to login instead.
        vipViewHolder.vipRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (UserInfo.isLogin()) {
                    context.startActivity(new Intent(context, VIPCenterActivity.class));
                } else {
                    JumpUtil.jumpLogin(context);
                }
            }
        });
    }

    //列表
    private void showListCommon(final ListViewHolder listViewHolder, final int position) {
        // The section type is passed as a string, together with the section id, to the list
        // adapters of styles 16 and 18.
        String type = String.valueOf(list.get(position).getType());
        List<RecommendBean.ConBean.DetailListBean> detailsList = list.get(position).getDetailList();
        listViewHolder.moreClickLayout.setVisibility(View.VISIBLE);
        int style = list.get(position).getStyle();
        // As with the grids, each holder creates one adapter lazily for its own style. An unknown
        // style binds no adapter but still gets the title and listeners below.
        switch (style) {
            case 16:// 广播封面+名称+简介
                if (listViewHolder.adapter == null) {
                    listViewHolder.adapter = new ChoicenessListViewAdapter(context, detailsList, type, list.get(position).getId());
                }
                listViewHolder.listView.setAdapter(listViewHolder.adapter);
                listViewHolder.adapter.setList(detailsList);
                listViewHolder.adapter.notifyDataSetChanged();
                break;
            case 17:// 电台
                if (listViewHolder.radioAdapter == null) {
                    listViewHolder.radioAdapter = new ListViewRadioAdapter(context, detailsList);
                }
                listViewHolder.listView.setAdapter(listViewHolder.radioAdapter);
                listViewHolder.radioAdapter.setList(detailsList);
                listViewHolder.radioAdapter.notifyDataSetChanged();
                break;
            case 18:// 矩形封面+名称+简介
                if (listViewHolder.retangleViewAdapter == null) {
                    listViewHolder.retangleViewAdapter = new ChoicenessListRetangleViewAdapter(context, detailsList, type, list.get(position).getId());
                }
                listViewHolder.listView.setAdapter(listViewHolder.retangleViewAdapter);
                listViewHolder.retangleViewAdapter.setList(detailsList);
                listViewHolder.retangleViewAdapter.notifyDataSetChanged();
                break;
            case 19:// 微动态
                if (listViewHolder.dynamicAdapter == null) {
                    listViewHolder.dynamicAdapter = new ChoicenessAnchorDynamicAdapter(context, detailsList);
                }
                listViewHolder.listView.setAdapter(listViewHolder.dynamicAdapter);
                listViewHolder.dynamicAdapter.setList(detailsList);
                listViewHolder.dynamicAdapter.notifyDataSetChanged();
                break;
            case 36:
                if (listViewHolder.singleTitleArrowAdapter == null) {
                    listViewHolder.singleTitleArrowAdapter = new ChoicenessListSingleTitleArrowAdapter(context, detailsList);
                }
                listViewHolder.listView.setAdapter(listViewHolder.singleTitleArrowAdapter);
                listViewHolder.singleTitleArrowAdapter.setList(detailsList);
                listViewHolder.singleTitleArrowAdapter.notifyDataSetChanged();
                break;
            case 37:// 标题+副标题
                if (listViewHolder.doubleTitleArrowAdapter == null) {
                    listViewHolder.doubleTitleArrowAdapter = new ChoicenessListDoubleTitleArrowAdapter(context, detailsList);
                }
                listViewHolder.listView.setAdapter(listViewHolder.doubleTitleArrowAdapter);
                listViewHolder.doubleTitleArrowAdapter.setList(detailsList);
                listViewHolder.doubleTitleArrowAdapter.notifyDataSetChanged();
                break;
            default:
                break;
        }
        listViewHolder.choiceTitleTxt.setText(list.get(position).getName());
        handleGuessMore(listViewHolder.rv, listViewHolder.changeLayout, listViewHolder.tvChange, position);
        listViewHolder.listView.setOnItemClickListener(new TypedOnItemClickListener(context, list, position));
        // RecoAdapter.this.type is needed here because the local String named type hides the int
        // field.
        listViewHolder.moreClickLayout.setOnClickListener(new TypedMoreClickListener(context, list, position, RecoAdapter.this.type));
    }

    // （获取元素中全部猜你喜欢的数据）
    private void handleGuessMore(RecyclerView rv, LinearLayout changeLayout, TextView tvChange, int pos) {
        // A horizontal row of guess-you-like categories is shown only when the section has at
        // least one category; otherwise the RecyclerView is hidden.
        if (list.get(pos).getCategoryList() != null && list.get(pos).getCategoryList().size() > 0) {// 添加猜你喜欢栏目
            rv.setVisibility(View.VISIBLE);
            // A new LinearLayoutManager is built on every call, but it is only installed while the
            // RecyclerView still has no adapter.
            LinearLayoutManager manager = new LinearLayoutManager(context);
            // The decoration is added at most once per RecyclerView, so rebinding does not widen
            // the gaps.
            if (rv.getItemDecorationCount() <= 0) {
                rv.addItemDecoration(new SpacesItemDecoration((int) (10 * Screen.density)));
            }
            if (rv.getAdapter() == null) {
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                rv.setLayoutManager(manager);
                GuessLikeAdapter likeAdapter = new GuessLikeAdapter(context, list.get(pos).getCategoryList());
                rv.setAdapter(likeAdapter);
                // pos is captured on this first bind. Because the adapter and its listener are
                // created only once per RecyclerView, later binds update the categories while
                // clicks keep using this captured section index.
                likeAdapter.setOnItemClickListener(new GuessLikeAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {// 猜你喜欢分类
                        // These checks cover a list that changed after binding. A section index
                        // past the end returns without action, and a category index out of range
                        // or a null category leaves categoryId empty.
                        if (pos >= list.size()) {
                            return;
                        }
                        String categoryId = "";
                        if (position < list.get(pos).getCategoryList().size()) {
                            if (list.get(pos).getCategoryList().get(position) != null) {
                                categoryId = list.get(pos).getCategoryList().get(position).getCategoryId();
                            }
                        }
                        // The category view is recorded before navigation, with an empty
                        // categoryId when none was found.
                        AppUserRecord.record(context, "", AppUserRecord.ActionType.LOOK, categoryId, list.get(pos).getId(), "", AppUserRecord.ObjType.GUESS_TAG);
                        Intent intent = new Intent(context, ChoicenessGuessMoreActivity.class);
                        // The category list is cast to Serializable so it can go into the Intent.
                        // The concrete list type has to implement it, or the cast throws
                        // ClassCastException.
                        intent.putExtra("categoryList", (Serializable) list.get(pos).getCategoryList());
                        intent.putExtra("sectionId", list.get(pos).getId());
                        intent.putExtra("type", String.valueOf(list.get(pos).getType()));// 二级栏目模块类型（推荐）
                        // position is the index of the tapped category within categoryList.
                        intent.putExtra("position", position);
                        intent.putExtra("title", list.get(pos).getName());
                        context.startActivity(intent);
                    }
                });
            } else {
                ((GuessLikeAdapter) rv.getAdapter()).setListAndNotifyDataSetChanged(list.get(pos).getCategoryList());
            }
        } else {
            rv.setVisibility(View.GONE);
        }
        // The change button appears only when displayChange is the string "1". Its click listener
        // is set again on every bind and reads the section at pos when tapped.
        if ("1".equals(list.get(pos).getDisplayChange())) {// 是否显示换一换按钮
            changeLayout.setVisibility(View.VISIBLE);
            tvChange.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {//换一换
                    // Sends the style as a string, together with the id, showRows and uniqueType,
                    // so the server can return a new batch for this one section.
                    getChangeList(pos, String.valueOf(list.get(pos).getStyle()), list.get(pos).getId(), list.get(pos).getShowRows(), list.get(pos).getUniqueType());
                }
            });
        } else {// 是否显示换一换按钮
            changeLayout.setVisibility(View.GONE);
        }
    }

    //模块换一批
    private void getChangeList(final int listPos, final String sectionStyle, final String id, final String showRows, final String uniqueType) {
        // Replaces one section's items with a new batch from HomeApi. A null or empty batch leaves
        // the section as it was.
        HomeApi homeApi = new HomeApi();
        homeApi.changeSectionList(context, sectionStyle, id, showRows, uniqueType, new AppCallBack<SectionChangeBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(SectionChangeBean sectionChangeBean) {
                super.onResultOk(sectionChangeBean);
                if (sectionChangeBean.getCon() == null || sectionChangeBean.getCon().size() <= 0) {
                    return;
                }
                // The detail list is edited in place rather than swapped, and then the whole feed
                // is rebound.
                list.get(listPos).getDetailList().clear();
                list.get(listPos).getDetailList().addAll(sectionChangeBean.getCon());
                notifyDataSetChanged();
            }
        });
    }

    //主播微音频获取
    public void getShortAudioList(final ShortAudioHolder holder, final boolean isRefresh) {
        // Fetches one page of short audio for the current anchor, app user and block id. When
        // isRefresh is true, the pages are replaced, or the adapter is created on first use. When
        // it is false, a batch is appended and the pager moves forward. In both cases a batch
        // shorter than 20 ends further loading.
        ShortAudioApi shortAudioApi = new ShortAudioApi();
        shortAudioApi.getShortAudioList(context, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), shortAudioBlockId, new AppCallBack<ShortAudioListBean>(context) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(ShortAudioListBean shortAudioListBean) {
                super.onResultOk(shortAudioListBean);
                // A refresh always allows loading more again, before the size check at the end may
                // switch it off. For example, a refresh returning 20 items keeps it on, and one
                // returning 7 turns it off.
                if (isRefresh) {
                    hasMoreShortAudio = true;
                    if (shortAudioAdapter != null) {
                        shortAudioAdapter.clearList();
                        shortAudioAdapter.addAll(shortAudioListBean.getCon());
                        shortAudioAdapter.notifyDataSetChanged();
                    } else {
                        // The first refresh creates the shared page adapter from fm, the context
                        // and the returned items.
                        shortAudioAdapter = new ShortAudioBlockPageAdapter(fm, context, shortAudioListBean.getCon(), new ShortAudioBlockPageAdapter.Listener() {
                            @Override
                            public void onDelete() {
                                // After a deletion, the saved index is replayed through
                                // onPageSelected as a user selection, so the page now at that
                                // index plays after the usual delay. A list left empty triggers a
                                // load-more when more items may exist.
                                isAutoSelectPage = false;
                                onPageChangeListener.onPageSelected(Constants.shortAudioIndex);
                                if (shortAudioAdapter.getList().size() == 0 && hasMoreShortAudio) {
                                    getShortAudioList(holder, false);// 删完重新刷新
                                }
                            }
                        });
                        boolean isAttachedToWindows = true;// 默认加载成功
                        // View.isAttachedToWindow exists from API 19 onward, so on older devices
                        // the pager is assumed to be attached.
                        if (Build.VERSION.SDK_INT > 18) {// 判断viewpager是否已关联到窗口
                            isAttachedToWindows = shortAudioHolder.shortAudioViewpager.isAttachedToWindow();
                        }
                        if (shortAudioHolder != null) {
                            if (shortAudioHolder.shortAudioViewpager != null) {
                                if (shortAudioAdapter.getList() != null) {
                                    // The adapter is attached only when there are items and the
                                    // pager is in a window. Otherwise the delayed runnable in
                                    // displayShortAudio attaches it. Any exception from setAdapter
                                    // is printed and swallowed.
                                    if (shortAudioAdapter.getList().size() > 0 && isAttachedToWindows) {
                                        try {
                                            holder.shortAudioViewpager.setAdapter(shortAudioAdapter);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {// 获取更多也是更新列表
                    List<ShortAudioBean> addList = shortAudioListBean.getCon();
                    // currentPos is taken before appending. With 20 items it is 18, and after the
                    // append the pager moves to 19, the last item of the earlier batch.
                    int currentPos = shortAudioAdapter.getList().size() - 2;
                    if (shortAudioListBean.getCon() != null && shortAudioListBean.getCon().size() > 0) {
                        shortAudioAdapter.getList().addAll(addList);
                        shortAudioAdapter.addAll(addList);
                        shortAudioAdapter.notifyDataSetChanged();
                        holder.shortAudioViewpager.setCurrentItem(currentPos + 1);
                    }
                }
                // A null batch leaves hasMoreShortAudio unchanged. A batch of 20 keeps loading
                // enabled, and a batch of 12 disables it.
                if (shortAudioListBean.getCon() != null && shortAudioListBean.getCon().size() < 20) {// 不足20条时没有更多
                    hasMoreShortAudio = false;
                }
            }
        });
    }

    // 跳转专题 专题活动 H5
    public void startEventActivity(RecommendBean.ConBean.DetailListBean detailsBean, String title) {
        //增加用户行为统计
        UserBehaviourHttp.User_Modules("2", detailsBean.getId(), detailsBean.getName());
        // Types "-2" and "-3" open the item's own link URL. Any other type builds a
        // campaign-detail address on HttpClentLinkNet.BaseAddr from the item id, and appends the
        // app user id when signed in. getType is compared with equals, so it must not be null.
        String url = "";
        if (detailsBean.getType().equals("-2") || detailsBean.getType().equals("-3")) {
            url = detailsBean.getLinkUrl();// 外部url
        } else {
            if (UserInfo.isLogin()) {
                url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + detailsBean.getId() + "/" + UserInfo.getBase().getAppUserId();
            } else {
                url = HttpClentLinkNet.BaseAddr + "/radio/coampaign_detail/" + detailsBean.getId();
            }
        }
        // The item's name, id, logo and creation time go with the URL to JumpUtil.jumpEvent.
        JumpUtil.jumpEvent(context, url, detailsBean.getName(), detailsBean.getId(), detailsBean.getLogo(), detailsBean.getCreateTime());
    }

    //栏目直播
    private void showColumnLive(ColumnViewHolder holder, int position) {
        // Every bind first hides both anchor slots and shows the resource name and bottom bar,
        // because a recycled row may still show another section's anchors or the UGC layout.
        holder.imgAnchor1.setVisibility(View.GONE);
        holder.tvAnchorName1.setVisibility(View.GONE);
        holder.imgAnchor2.setVisibility(View.GONE);
        holder.tvAnchorName2.setVisibility(View.GONE);
        holder.tvResourceName.setVisibility(View.VISIBLE);
        holder.bottomLayout.setVisibility(View.VISIBLE);
        final List<RecommendBean.ConBean.DetailListBean> list1 = list.get(position).getDetailList();
        if (list1 != null && list1.size() > 0) {
            final RecommendBean.ConBean.DetailListBean detailsBean = list1.get(0);
            final List<AnchorpersonListEntity> anchorList = detailsBean.getAnchorpersonList();// 主播列表
            if (anchorList != null) {
                // At most two anchors are shown, and any further anchors are ignored. Each avatar
                // and each name opens that anchor's detail page.
                if (anchorList.size() > 0) {
                    holder.imgAnchor1.setVisibility(View.VISIBLE);
                    holder.tvAnchorName1.setVisibility(View.VISIBLE);
                    holder.tvAnchorName1.setText(anchorList.get(0).getAnchorpersonName());
                    YPic.with(context).into(holder.imgAnchor1).resize(24, 24).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(0).getAnchorpersonPic());
                    holder.imgAnchor1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            JumpUtil.jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(), "");
                        }
                    });
                    holder.tvAnchorName1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorList.get(0).getAnchorpersonId(), "");
                        }
                    });
                }
                if (anchorList.size() > 1) {
                    holder.imgAnchor2.setVisibility(View.VISIBLE);
                    holder.tvAnchorName2.setVisibility(View.VISIBLE);
                    holder.tvAnchorName2.setText(anchorList.get(1).getAnchorpersonName());
                    YPic.with(context).into(holder.imgAnchor2).resize(24, 24).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(anchorList.get(1).getAnchorpersonPic());
                    holder.imgAnchor2.setOnClickListener(new View.OnClickListener() {//点击头像进入主播页面
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(), "");
                        }
                    });
                    holder.tvAnchorName2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            JumpUtil.jumpAnchorDetail(context, anchorList.get(1).getAnchorpersonId(), "");
                        }
                    });
                }
            }

            // The title shows the description when there is one, and is hidden otherwise. The UGC
            // branch below replaces it with the item name.
            if (StringUtils.isNotEmpty(detailsBean.getDescriptions())) {
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(detailsBean.getDescriptions());
            } else {
                holder.tvTitle.setVisibility(View.GONE);
            }
            // Start and end times are formatted by TimerUtils.getHoursMinutes and joined with a
            // dash.
            String start = TimerUtils.getHoursMinutes(detailsBean.getStartTime());
            String end = TimerUtils.getHoursMinutes(detailsBean.getEndTime());
            holder.tvTime.setText(start + " - " + end);

            final String name = detailsBean.getName();
            holder.tvResourceName.setText(name);
            YPic.with(context).into(holder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(YPic.screenWidthPx, imgCoverHeight, false).placeHolder(R.drawable.default_play).load(detailsBean.getLogo());
            // The video badge first follows videoLiveStatus equal to 1, and the branches below may
            // hide it or show it again.
            if (detailsBean.getVideoLiveStatus() == 1) {
                holder.ivVideoSign.setVisibility(View.VISIBLE);
            } else {
                holder.ivVideoSign.setVisibility(View.GONE);
            }
            // UGC items replace the layout. The badge, time, anchors, resource name, click count
            // and bottom bar are hidden, and the name is shown as the title. A tap opens the UGC
            // screen with the album and item ids.
            if (String.valueOf(AppType.TYPE_UGC).equals(detailsBean.getUniqueType())) {
                holder.ivVideoSign.setVisibility(View.GONE);
                holder.tvStatus.setText("UGC直播");
                holder.tvTitle.setText(detailsBean.getName());
                holder.tvTime.setVisibility(View.GONE);
                holder.imgAnchor1.setVisibility(View.GONE);
                holder.tvAnchorName1.setVisibility(View.GONE);
                holder.imgAnchor2.setVisibility(View.GONE);
                holder.tvResourceName.setVisibility(View.GONE);
                holder.tvAnchorName2.setVisibility(View.GONE);
                holder.tvTitle.setVisibility(View.VISIBLE);
                holder.llyClickNum.setVisibility(View.GONE);
                holder.bottomLayout.setVisibility(View.GONE);
                holder.liveStatusLayout.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_red);
                holder.imgCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.jumpUGC(context, detailsBean.getAlbumId(), detailsBean.getId());
                    }
                });
            } else {
                // For other items, videoType picks the status. 3 is a preview with a red badge and
                // no count, 1 is live with a red badge and a people count, and 2 and 0 are a
                // review with a grey badge. Other values leave the status text and background as
                // they were, and every tap here opens the column live page by album id.
                if (detailsBean.getVideoType() == 3) {//预告
                    holder.ivVideoSign.setVisibility(View.GONE);
                    holder.tvStatus.setText("预告");
                    holder.liveStatusLayout.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_red);
                    holder.llyClickNum.setVisibility(View.GONE);
                } else if (detailsBean.getVideoType() == 1) {// 直播
                    holder.tvStatus.setText("直播");
                    holder.liveStatusLayout.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_red);
                    holder.llyClickNum.setVisibility(View.VISIBLE);
                    // The people count adds userNames, parsed as an integer, to clickCount; for
                    // example, "12" and 30 show 42. A value that does not parse throws
                    // NumberFormatException.
                    int totalPeople = Integer.parseInt(detailsBean.getUserNames()) + detailsBean.getClickCount();
                    holder.tvClickNum.setText(String.valueOf(totalPeople));
                } else if (detailsBean.getVideoType() == 2||detailsBean.getVideoType() == 0) {//回顾
                    if (StringUtils.isNotEmpty(detailsBean.getHisVideoUrl())) {// 有回看地址才显示视频标识
                        holder.ivVideoSign.setVisibility(View.VISIBLE);
                    } else {
                        holder.ivVideoSign.setVisibility(View.GONE);
                    }
                    holder.tvStatus.setText("回顾");
                    holder.liveStatusLayout.setBackgroundResource(R.drawable.shape_corner_top_left_bottom_right_gradient_gray);
                    holder.llyClickNum.setVisibility(View.GONE);
                }
                holder.imgCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        JumpUtil.jumpColumnLive(context, detailsBean.getAlbumId());
                    }
                });
            }
        }
    }

    //视频
    private CountDownTimer videoLiveTimer = null;
    /**
     * Fills the single video card from the first detail item. The adapter holds only one
     * videoLiveTimer, so binding a live card with a future end time cancels the countdown started
     * for any earlier card.
     */
    private void showVideoLayout(final VideoViewHolder holder, final int position) {
        holder.tvTimeLeft.setVisibility(View.GONE);
        final List<RecommendBean.ConBean.DetailListBean> detailsBeanList = list.get(position).getDetailList();
        if (detailsBeanList != null && detailsBeanList.size() > 0) {
            final RecommendBean.ConBean.DetailListBean detailsBean = detailsBeanList.get(0);
            YPic.with(context).into(holder.imgCover).cornerType(RoundCornerTransform.CornerType.TOP).resize(YPic.screenWidthPx, videoHeight, false).placeHolder(R.drawable.default_play_square).load(detailsBean.getLogo());

            if (detailsBeanList.size() > 0) {
                holder.tvTitle.setText(detailsBean.getName());

                // Util.notShowVideoClickNum decides whether the count is visible, but the count
                // text is set either way.
                if (Util.notShowVideoClickNum()) {
                    holder.tvClickNum.setVisibility(View.GONE);
                } else {
                    holder.tvClickNum.setVisibility(View.VISIBLE);
                }
                holder.tvClickNum.setText(FormatUtil.getTenThousandNum(detailsBean.getClickCount()));
            }
            // The play type defaults to "1" and becomes "0" only for live items. It is sent with
            // the view statistics on tap.
            String tempPlayType = "1";
            // uniqueType is parsed as an integer for the switch, so a non-numeric value throws
            // NumberFormatException. A value matching none of the three cases leaves the tag and
            // the live icon as they were.
            switch (Integer.parseInt(detailsBean.getUniqueType())) {
                case AppType.TYPE_VIDEO_LIVE:// 直播
                    holder.tvTag.setText("直播");
                    // The countdown is shown only while the end time is still ahead, but the
                    // remaining time is measured up to the start time.
                    if (TimerUtils.isFuture(detailsBeanList.get(0).getEndTime())) {
                        holder.tvTimeLeft.setVisibility(View.VISIBLE);
                        holder.imgVideoLive.setVisibility(View.VISIBLE);
                        double timeLeft = TimerUtils.getTimeLeft(detailsBeanList.get(0).getStartTime());
                        String douToTime = TimerUtils.douToTime(timeLeft);
                        holder.tvTimeLeft.setText("距离直播还有" + douToTime);
                        if (videoLiveTimer != null) {
                            videoLiveTimer.cancel();
                        }
                        // The cast applies before the multiplication, so a remaining 90.7 becomes
                        // 90 and the timer runs for 90000 ms, ticking every second. Each tick
                        // recomputes the text from the start time instead of using
                        // millisUntilFinished.
                        videoLiveTimer = new CountDownTimer((int) timeLeft * 1000, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {
                                double timeLeft = TimerUtils.getTimeLeft(detailsBeanList.get(0).getStartTime());
                                String douToTime = TimerUtils.douToTime(timeLeft);
                                holder.tvTimeLeft.setText("距离直播还有" + douToTime);
                            }

                            @Override
                            public void onFinish() {
                                holder.tvTimeLeft.setVisibility(View.GONE);
                            }
                        }.start();
                    } else {
                        holder.tvTimeLeft.setVisibility(View.GONE);
                        holder.imgVideoLive.setVisibility(View.GONE);
                    }
                    tempPlayType = "0";
                    break;
                case AppType.TYPE_VIDEO_VOD:// 视频
                    holder.tvTag.setText("视频");
                    holder.tvTimeLeft.setVisibility(View.GONE);
                    holder.imgVideoLive.setVisibility(View.VISIBLE);
                    break;
                case AppType.TYPE_VIDEO_COLLECTION:
                    holder.tvTag.setText("视频合集");
                    holder.tvTimeLeft.setVisibility(View.GONE);
                    holder.tvClickNum.setVisibility(View.GONE);
                    holder.imgVideoLive.setVisibility(View.VISIBLE);
                    break;
            }
            final String playType = tempPlayType;
            // showType 0 opens jumpVideo and any other value opens jumpVideoPort. The view is
            // counted after navigation starts.
            holder.imgCover.setOnClickListener(view -> {
                if (detailsBean.getShowType() == 0) {
                    JumpUtil.jumpVideo(context, detailsBean.getVideoType(), detailsBean.getId());
                } else {
                    JumpUtil.jumpVideoPort(context, detailsBean.getVideoType(), detailsBean.getId());
                }
                //统计视频观看
                UserBehaviourHttp.countVideo(detailsBean.getId(), detailsBean.getName(), "2", playType);
            });
        }
    }

    /**
     * Installs a touch listener that returns false, so the event is never consumed here and the
     * list keeps handling touches itself.
     */
    private void disableListScroll(AbsListView view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                motionEvent.getAction();
                return false;
            }
        });
    }

    /**
     * Views of the VIP card, found once when the layout is inflated. The gradient text views take
     * the colour lists set in showVIPLayout.
     */
    static class VIPViewHolder {
        private LinearLayout vipRootView;
        private LinearLayout llVIPDes;
        private GradientTextView tvVIPDes;
        private LinearLayout llUserInfo;
        private ImageView ivUserHead;
        private GradientTextView tvUserName;
        private ImageView ivVip;
        private GradientTextView tvExpireTime;
        private TextView tvOpen;

        VIPViewHolder(View view) {
            vipRootView = view.findViewById(R.id.vipRootView);
            llVIPDes = view.findViewById(R.id.llVIPDes);
            tvVIPDes = view.findViewById(R.id.tvVIPDes);
            llUserInfo = view.findViewById(R.id.llUserInfo);
            ivUserHead = view.findViewById(R.id.ivUserHead);
            tvUserName = view.findViewById(R.id.tvUserName);
            ivVip = view.findViewById(R.id.ivVip);
            tvExpireTime = view.findViewById(R.id.tvExpireTime);
            tvOpen = view.findViewById(R.id.tvOpen);
        }
    }

    /**
     * Holder for the empty placeholder row; it keeps no views.
     */
    private static class BlankViewHolder {
        public BlankViewHolder(View view) {

        }
    }

    /**
     * Header views plus one RecyclerView. The six adapter fields are created lazily, one for each
     * style that binds this holder.
     */
    static class ScrollHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout choiceMore;
        private ImageView mainRights;
        private TextView choiceConMore;
        private RecyclerView rv;
        ChoicenessScrollSquareCardAdapter cardAdapter;
        ChoicenessScrollSquareLineTwoViewAdapter lineTwoViewAdapter;
        ChoicenessScrollSquareViewAdapter squareAdapter;
        ChoicenessScrollRoundCardAdapter roundCardAdapter;
        ChoicenessScrollVideoAdapter videoAdapter;
        ChoicenessScrollDoubleTitleInPicAdapter doubleTitleInPicAdapter;

        ScrollHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            choiceMore = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            rv = view.findViewById(R.id.rv);
        }
    }

    /**
     * Header, RecyclerView and blur image for style 42, with a single adapter field.
     */
    static class ScrollBlurHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout choiceMore;
        private ImageView mainRights;
        private TextView choiceConMore;
        private RecyclerView rv;
        private ImageView ivBlur;

        ChoicenessScrollBlurLineTwoAdapter blurLineTwoAdapter;

        ScrollBlurHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            choiceMore = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            ivBlur = view.findViewById(R.id.ivBlur);
            rv = view.findViewById(R.id.rv);
        }
    }

    //grid三个
    class TripleGridViewHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout moreClickLayout;
        private ImageView mainRights;
        private TextView choiceConMore;
        private RecyclerView rv;
        private RelativeLayout layoutGrid;
        private ImageView backgroundImg;
        private AtMostGridView threeGridView;
        private LinearLayout changeLayout;
        private TextView tvChange;

        int style;
        ChoicenessGridViewAdapter adapter;
        ChoicenessGridViewBlurBgAdapter bgBlurAdapter;
        ChoicenessGridViewBlurItemAdapter itemBlurAdapter;
        RadioAnchorSquareGridAdapter anchorSquareGridAdapter;
        GridThreeRadioAdapter threeRadioAdapter;
        ChoicenessTripleRectAdapter tripleRectAdapter;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        TripleGridViewHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            moreClickLayout = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            rv = view.findViewById(R.id.rv);
            layoutGrid = view.findViewById(R.id.layout_grid);
            backgroundImg = view.findViewById(R.id.background_img);
            threeGridView = view.findViewById(R.id.three_gridView);
            changeLayout = view.findViewById(R.id.change_layout);
            tvChange = view.findViewById(R.id.tv_change);
            // disableListScroll is an instance method of the adapter, which is why this holder is
            // an inner class and not a static one.
            disableListScroll(threeGridView);
        }
    }

    //grid两个
    class DoubleGridViewHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout choiceMore;
        private ImageView mainRights;
        private TextView choiceConMore;
        private RecyclerView rv;
        private AtMostGridView twoGridView;
        private LinearLayout changeLayout;
        private TextView tvChange;

        ChoicenessDoubleGridPicAdapter picAdapter;
        ChoicenessDoubleGridAdapter adapter;
        GoodsTempGridAdapter goodsAdapter;
        GirdTwoSingleTitleVideoHorAdapter videoHorAdapter;
        GridTwoSingleTitleVideoVerAdapter videoVerAdapter;
        int style;

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        DoubleGridViewHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            choiceMore = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            rv = view.findViewById(R.id.rv);
            twoGridView = view.findViewById(R.id.two_gridView);
            changeLayout = view.findViewById(R.id.change_layout);
            tvChange = view.findViewById(R.id.tv_change);
            // Touch handling on the two-column grid is set up through the adapter's
            // disableListScroll, as for the three-column grid.
            disableListScroll(twoGridView);
        }
    }

    /**
     * Holder for the list styles, an inner class because its constructor calls disableListScroll.
     * It has one lazily created adapter field for each list style.
     */
    class ListViewHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout moreClickLayout;
        private ImageView mainRights;
        private TextView choiceConMore;
        private RecyclerView rv;
        private AtMostListView listView;
        private LinearLayout changeLayout;
        private TextView tvChange;

        ChoicenessListViewAdapter adapter;
        ListViewRadioAdapter radioAdapter;
        ChoicenessListRetangleViewAdapter retangleViewAdapter;
        ChoicenessAnchorDynamicAdapter dynamicAdapter;
        ChoicenessListSingleTitleArrowAdapter singleTitleArrowAdapter;
        ChoicenessListDoubleTitleArrowAdapter doubleTitleArrowAdapter;

        ListViewHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            moreClickLayout = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            rv = view.findViewById(R.id.rv);
            listView = view.findViewById(R.id.listView);
            changeLayout = view.findViewById(R.id.change_layout);
            tvChange = view.findViewById(R.id.tv_change);
            disableListScroll(listView);
        }
    }

    /**
     * Only one such holder is tracked at a time, through the shortAudioHolder field. Its
     * InnerViewPager reports touch down and touch up to the listener set in getView.
     */
    class ShortAudioHolder {
        private RelativeLayout moreLayout;
        private ImageView choicenessHotIcon;
        private TextView choiceTitleTxt;
        private RelativeLayout choiceMore;
        private ImageView mainRights;
        private TextView choiceConMore;
        private InnerViewPager shortAudioViewpager;

        ShortAudioHolder(View view) {
            moreLayout = view.findViewById(R.id.more_layout);
            choicenessHotIcon = view.findViewById(R.id.choiceness_hot_icon);
            choiceTitleTxt = view.findViewById(R.id.choice_title_txt);
            choiceMore = view.findViewById(R.id.choice_more);
            mainRights = view.findViewById(R.id.main_rights);
            choiceConMore = view.findViewById(R.id.choice_con_more);
            shortAudioViewpager = view.findViewById(R.id.short_audio_viewpager);
        }
    }

    /**
     * Holds only the cover image, which also takes the click for the long-image row.
     */
    static class LongPicViewHolder {
        private ImageView imgCover;

        LongPicViewHolder(View view) {
            imgCover = view.findViewById(R.id.img_cover);
        }
    }

    /**
     * Views of the channel card, filled by showSingleImageChannel from the section logo and the
     * first detail item.
     */
    static class ChannelViewHolder {
        private ImageView imgCover;
        private TextView tvTag;
        private TextView tvClickNum;
        private TextView tvTitle;
        private TextView tvChannelName;

        ChannelViewHolder(View view) {
            imgCover = view.findViewById(R.id.imgCover);
            tvTag = view.findViewById(R.id.tvTag);
            tvClickNum = view.findViewById(R.id.tvClickNum);
            tvTitle = view.findViewById(R.id.tvTitle);
            tvChannelName = view.findViewById(R.id.tvChannelName);
        }
    }

    /**
     * Two layouts feed this holder: one for styles 28 and 29, and the theme layout for style 43.
     * findViewById returns null for any id a layout lacks.
     */
    static class SingleViewHolder {
        private LinearLayout llContent;
        private ImageView imgCover;
        private LinearLayout llLiveTag;
        private ImageView ivVideoSign;
        private TextView tvStatus;
        private TextView tvTag;
        private TextView tvNum;
        private TextView tvName;
        private TextView tvDes;

        SingleViewHolder(View view) {
            llContent = view.findViewById(R.id.ll_content);
            imgCover = view.findViewById(R.id.img_cover);
            llLiveTag = view.findViewById(R.id.ll_live_tag);
            ivVideoSign = view.findViewById(R.id.iv_video_sign);
            tvStatus = view.findViewById(R.id.tv_status);
            tvTag = view.findViewById(R.id.tv_tag);
            tvNum = view.findViewById(R.id.tvNum);
            tvName = view.findViewById(R.id.tv_name);
            tvDes = view.findViewById(R.id.tv_des);
        }
    }

    /**
     * Views of the column-live card. showColumnLive resets most of them on each bind and then
     * switches them for each kind of item.
     */
    private static class ColumnViewHolder {
        private TextView tvTitle;
        private TextView tvTime;
        private ImageView imgCover;
        private ImageView imgAnchor1;
        private TextView tvAnchorName1;
        private ImageView imgAnchor2;
        private TextView tvAnchorName2;
        private TextView tvResourceName;
        private LinearLayout llyClickNum;
        private TextView tvStatus;
        private TextView tvClickNum;
        private ImageView ivVideoSign;
        private LinearLayout liveStatusLayout;
        private LinearLayout bottomLayout;

        public ColumnViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            tvTime = view.findViewById(R.id.tv_time);
            imgCover = view.findViewById(R.id.img_cover);
            imgAnchor1 = view.findViewById(R.id.img_icon1);
            tvAnchorName1 = view.findViewById(R.id.tv_anchor_name1);
            imgAnchor2 = view.findViewById(R.id.img_icon2);
            tvAnchorName2 = view.findViewById(R.id.tv_anchor_name2);
            tvResourceName = view.findViewById(R.id.tv_resource_name);
            llyClickNum = view.findViewById(R.id.lly_click_num);
            tvStatus = view.findViewById(R.id.tv_status);
            tvClickNum = view.findViewById(R.id.tv_click_num);
            ivVideoSign = view.findViewById(R.id.iv_video_sign);
            liveStatusLayout = view.findViewById(R.id.ll_live_status);
            bottomLayout = view.findViewById(R.id.bottomLayout);
        }
    }

    /**
     * Views of the single video card. tvTimeLeft is updated by the shared countdown timer while a
     * live item is pending.
     */
    private static class VideoViewHolder {
        private TextView tvTitle;
        private ImageView imgCover;
        private ImageView imgVideoLive;
        private TextView tvTimeLeft;
        private TextView tvTag;
        private TextView tvClickNum;

        public VideoViewHolder(View view) {
            tvTitle = view.findViewById(R.id.tv_title);
            imgCover = view.findViewById(R.id.img_cover);
            imgVideoLive = view.findViewById(R.id.img_video_live);
            tvTimeLeft = view.findViewById(R.id.tv_time_left);
            tvTag = view.findViewById(R.id.tv_tag);
            tvClickNum = view.findViewById(R.id.tv_click_num);
        }
    }
}
