/*
 * Shows a swipeable pager of short audio items, one ShortAudioPicFragment per page, together with
 * the selected item's name, praise count, author, comments, like, unlike, answer, share and
 * play-mode controls, plus a ScrollLayout that swaps the title bar for a compact player header as
 * it slides. The item list either comes from the shared Constants.shortAudioBeanList or is fetched
 * from the server, depending on Constants.shortAudioEnterType. dataList and fragmentList are kept
 * index-aligned so page N always shows dataList entry N. Selecting a page shows the cached item at
 * once, fetches its full detail through getDetail (which also reloads the comments), and schedules
 * playback through mHandler 500 ms later. getShortAudioList either replaces the whole list and
 * auto-plays its first item or appends the next page. EventBus events keep the play state, comment
 * count, favourites and other screens in step.
 */
package com.dravovel.xlyt.module.shortAudio;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YToast;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioListBean;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioObj;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.AppUserRecord;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.anchor.info.TabsPagerAdapter;
import com.dravovel.xlyt.module.mine.favorite.FavouriteEvent;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.qa.event.VoiceEvent;
import com.dravovel.xlyt.module.share.ShareBean;
import com.dravovel.xlyt.module.share.ShareDialog;
import com.dravovel.xlyt.util.ConvertUtils;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.yinglan.scrolllayout.ScrollLayout;
import com.yinglan.scrolllayout.content.ContentListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import skin.support.content.res.SkinCompatResources;

/**
 * Besides handling clicks for every control bound in initIds, the activity receives
 * AnswerFragment's result through getAnswerFragmentData, which restyles the answer button after
 * the dialog finishes.
 */
public class ShortAudioActivity extends AppActivity implements AnswerFragment.AnswerFragmentListener, View.OnClickListener {
    private InnerViewPager viewpager;
    private TabsPagerAdapter adapter;
    /**
     * Index of the page last reported by onPageSelected. It indexes fragmentList for progress
     * updates, the next buttons and unlike removal, and it is compared with the page count to
     * detect the last item.
     */
    private int currentPage = 0;
    private TextView authorTxt, answerTxt, nameTxt;
    private ImageView headImg;
    /**
     * Answer state taken from the detail's getIsAnswer: 0 hides the answer button and makes its
     * click return early, 1 shows "答", and any other value shows "已答". Because the field is
     * static, all instances of this activity share one value.
     */
    private static int isAnswered;
    private ImageView modeImg;
    /**
     * Touch-down coordinates recorded by the pager touch listener, which is only installed for
     * enter type 0; onUp compares them with the release point.
     */
    private int x, y;
    /**
     * Paging cursor for comments. "0" requests from the start, and after each non-empty response
     * it becomes the id of the last comment received. onPageSelected and onNewIntent reset it to
     * "0" before a new item is loaded.
     */
    private String lastId = "0";
    /**
     * True only while a comment fetch was started by the load-more gesture. An empty result then
     * shows a "no more data" toast. Any page selection resets it.
     */
    private boolean isLoadMore = false;
    private TextView numTxt;
    private int songCommentCount = 0;
    private List<ShortAudioCommentBean.ConBean> commentList = new ArrayList<ShortAudioCommentBean.ConBean>();
    private ShortAudioCommentAdapter commentAdapter;
    private TextView tvCommentNum;
    private ContentListView listView;
    private RefreshLayout refreshLayout;
    private EditText etInput;
    /**
     * Page to open when the enter type is not 0. It is read from the "position" extra and defaults
     * to 0.
     */
    private int position = 0;
    private RelativeLayout headLayout;
    private ScrollLayout mScrollLayout;
    private View headPlayLayout;
    private ImageView shortHeaderPlayBtn;
    private SeekBar shortHeaderSeekbar;
    /**
     * Cleared once the item list is known to be complete, either because type 0 started with fewer
     * than 20 items or because a list response brought fewer than 20. While false, onPageSelected
     * never requests another page.
     */
    private boolean hasMoreShortAudio = true;
    /**
     * Detail of the current item. It starts as an empty bean, so share, header play and title code
     * that run before the first detail arrives read empty fields instead of hitting null.
     */
    private ShortAudioBean mShortAudioBean = new ShortAudioBean();
    private ImageView favImg;
    /**
     * Items in page order. For enter types other than 3 and 4, it is the same list object as
     * Constants.shortAudioBeanList, so removing from one also removes from the other.
     */
    private List<ShortAudioBean> dataList = new ArrayList<>();
    /**
     * One fragment per dataList entry, in the same order. TabsPagerAdapter holds this list, so
     * every change to it must be followed by notifyDataSetChanged or setAdapter.
     */
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Last AnswerFragment shown. onPageSelected closes it so an open answer dialog never stays
     * over a different item.
     */
    private AnswerFragment dialog;
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * For enter type 4, lets the first successful detail build the pager and start the list load
     * exactly once. It is cleared as soon as that path, or the error fallback, has run.
     */
    private boolean isFirstloadDetail=true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The order of the calls below matters. Views must be bound before the header and pager
        // code touches them. getDetail's callback uses commentAdapter and the pager adapter
        // created in initView, so it relies on that callback arriving after onCreate has returned.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.short_audio_detail);
        ImmersiveUtil.modifyStatusBarTextColor(this, true);
        ImmersiveUtil.setStatusBarColor(this, getResources().getColor(R.color.white));
        mScrollLayout = findViewById(R.id.scroll_down_layout);
        headPlayLayout = findViewById(R.id.short_head_layout);
        // The compact player header stays hidden until the ScrollLayout first reports scroll
        // progress, which makes it visible.
        headPlayLayout.setVisibility(View.GONE);
        position = getIntent().getIntExtra("position", 0);
        initIds();
        initHeadView();
        initData();
        initView();
    }


    /**
     * Binds the views and registers this activity as the click listener for every control that
     * onClick dispatches on. It must run before any method that reads these fields.
     */
    private void initIds() {
        viewpager = (InnerViewPager) findViewById(R.id.viewpager);
        answerTxt = (TextView) findViewById(R.id.answer_txt);
        nameTxt = (TextView) findViewById(R.id.name_txt);
        headImg = (ImageView) findViewById(R.id.head_img);
        authorTxt = (TextView) findViewById(R.id.author_txt);
        modeImg = (ImageView) findViewById(R.id.mode_img);
        favImg = findViewById(R.id.fav_img);
        numTxt = findViewById(R.id.num_txt);
        refreshLayout = findViewById(R.id.refresh_layout);
        tvCommentNum = findViewById(R.id.tv_comment_num);
        listView = findViewById(R.id.listView);
        shortHeaderPlayBtn = findViewById(R.id.shortHeader_play_btn);
        headPlayImg = findViewById(R.id.head_play_img);
        shortHeaderCollectIv = findViewById(R.id.shortHeader_collectIv);
        shortHeaderSeekbar = findViewById(R.id.shortHeader_seekbar);
        etInput = findViewById(R.id.et_input);
        findViewById(R.id.next_img).setOnClickListener(this);
        findViewById(R.id.unlike_img).setOnClickListener(this);
        findViewById(R.id.fav_img).setOnClickListener(this);
        findViewById(R.id.comment_layout).setOnClickListener(this);
        findViewById(R.id.shortHeader_dropdownIv).setOnClickListener(this);
        findViewById(R.id.answer_txt).setOnClickListener(this);
        findViewById(R.id.shortHeader_nextIv).setOnClickListener(this);
        findViewById(R.id.shortHeader_shareIv).setOnClickListener(this);
        findViewById(R.id.shortHeader_collectIv).setOnClickListener(this);
        findViewById(R.id.shortHeader_play_btn).setOnClickListener(this);
        findViewById(R.id.author_layout).setOnClickListener(this);
        findViewById(R.id.mode_img).setOnClickListener(this);
        findViewById(R.id.layout_short_header).setOnClickListener(this);
    }


    /*
     *
    * 初始化头布局
    * */
    private void initHeadView() {
        // Picks the title. Enter type 1 uses the first anchor's name + "的" + the section name,
        // type 2 uses "我喜欢的" + the section name, and everything else uses the plain name. At
        // onCreate the bean is still empty, so type 1 falls through to the plain name, and
        // getDetail replaces the title once the anchors are known.
        if (Constants.shortAudioEnterType == 1 && mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
            initHeader(mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonName() + "的" + Constants.shortAudioName);
        } else if (Constants.shortAudioEnterType == 2) {
            initHeader("我喜欢的" + Constants.shortAudioName);

        } else {

            initHeader(Constants.shortAudioName);
        }
        // Restyles the shared title bar for this screen and turns its right icon into a share
        // button.
        headLayout = (RelativeLayout) findViewById(R.id.head_layout);
        headLayout.setBackgroundColor(getResources().getColor(R.color.bg_short_audio));
        titleTxt.setTextColor(getResources().getColor(R.color.font_brown));
        backImg.setImageResource(R.drawable.icon_back_black);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.ic_share)));
        rightImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }


    /**
     * Builds the share payload from whatever mShortAudioBean currently holds. anchorId stays an
     * empty string when the item has no anchors, and only the first anchor is ever used.
     */
    private void share() {
        String anchorId = "";
        if (mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
            anchorId = mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonId();
        }
        // The link is the share host constant plus the item id as correlateId and fixed query
        // parameters. For example, an id of 42 gives
        // ".../shortAudio?correlateId=42&providerCode=3010&version=6.5.0&appCode=3010".
        String shortAudioUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/shortAudio?correlateId=" + mShortAudioBean.getId()
                + "&providerCode=3010&version=6.5.0&appCode=3010";

        ShareBean bean = new ShareBean();
        bean.setShareUrl(shortAudioUrl);
        bean.setImgUrl(mShortAudioBean.getShortAudioLogo());
        bean.setTitle("#喜欢听，超音速#" + mShortAudioBean.getShortAudioName());
        bean.setContent("一分钟超短音频花样百出！耳朵能刷的更有料~");
        bean.setAnchorpersonId(anchorId);
        bean.setCorrelateId(String.valueOf(mShortAudioBean.getId()));
        bean.setType(34);
        bean.setParentId("");
        bean.setAnchorId("");
        bean.setObjType(AppUserRecord.ObjType.SHORTAUDIO);
        bean.setVoidType(1);
        bean.setShowCollect(0);
        bean.setShowRefresh(0);
        bean.setShowBackHome(0);
        ShareDialog.showDialog(this, bean, null, null);
    }


    /*
     * 初始化数据
     * */
    private void initData() {
        // Enter types 3 and 4 start with an empty list that the server fills later. Every other
        // type pages over the shared list prepared before launch. For type 0, a missing list or
        // one shorter than 20 items means the first server page was already the last.
        if (Constants.shortAudioEnterType == 3 || Constants.shortAudioEnterType == 4) {
            dataList.clear();
        } else {
            dataList = Constants.shortAudioBeanList;
            if (Constants.shortAudioEnterType == 0 && (dataList == null || dataList.size() < 20)) {
                hasMoreShortAudio = false;
            }
        }
        String shortAudioId = getIntent().getStringExtra("id");
        // Fetches the detail when an id was passed, unless this is type 0 and the pager is not
        // opening at index 0. Otherwise types 4 and 5 load the list with auto-play.
        // isFirstloadDetail is cleared first so that the getDetail call made by that load does not
        // append the item a second time.
        if (!TextUtils.isEmpty(shortAudioId) && !(Constants.shortAudioEnterType == 0 && Constants.shortAudioIndex != 0)) {
            getDetail(shortAudioId);
        } else if (Constants.shortAudioEnterType == 4 || Constants.shortAudioEnterType == 5) {
            isFirstloadDetail=false;
            getShortAudioList(true);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // The activity is reused for a new item. The title, data source, fragments and comment
        // cursor are reset before the new detail is fetched, and initView then rebuilds the pages
        // from dataList.
        super.onNewIntent(intent);
        position = intent.getIntExtra("position", 0);
        initHeadView();
        if (Constants.shortAudioEnterType == 3 || Constants.shortAudioEnterType == 4) {
            dataList.clear();
        } else {
            dataList = Constants.shortAudioBeanList;
        }
        // For type 4, this re-arms the first-detail path so the coming detail callback rebuilds
        // the pager and loads the list again.
        if (Constants.shortAudioEnterType == 4) {
            isFirstloadDetail = true;
        }
        fragmentList.clear();
        lastId = "0";
        // Notifying right after fragmentList is cleared makes the pager drop the old pages before
        // any new ones are added.
        adapter.notifyDataSetChanged();
        String shortAudioId = intent.getStringExtra("id");
        getDetail(shortAudioId);

        initView();
    }


    /*
     *超音速详情，
     * */
    private void getDetail(String id) {
        // Loads the full detail for one item id. On success it refreshes the labels, comments and
        // answer button, and for types 3 and 4 it may also build the pager. Callers reset lastId
        // first so the comment fetch started here begins from the first page.
        new ShortAudioApi().getShortAudioDetail(this, id, new AppCallBack<ShortAudioObj>(this) {
            @Override
            public void onNull() {
                super.onNull();

            }

            @Override
            public void onResultError(ShortAudioObj obj) {
                super.onResultError(obj);
                // Only for type 4's first detail does an rt of 2 fall back to loading the whole
                // list with auto-play. The flag is cleared first so the fallback runs once. Any
                // other error shows the server's description.
                if (obj.getRt() == 2 && Constants.shortAudioEnterType == 4&&isFirstloadDetail) {
                   isFirstloadDetail=false;
                    getShortAudioList(true);
                } else {
                    YToast.shortToast(ShortAudioActivity.this, obj.getDes());
                }
            }

            @Override
            public void onResultOk(ShortAudioObj obj) {
                super.onResultOk(obj);
                if (obj != null && obj.getObject() != null) {
                    // From here on, share, like, answer, author jump and header play all act on
                    // this bean.
                    mShortAudioBean = obj.getObject();
                    if (Constants.shortAudioEnterType == 1 && mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
                        initHeader(mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonName() + "的" + Constants.shortAudioName);
                    }
                    ShortAudioBean data = obj.getObject();
                    // The old item's comments are cleared before the fetch, so they never stay
                    // visible under the new item while the request is pending.
                    commentAdapter.getList().clear();
                    commentAdapter.notifyDataSetChanged();
                    getShortAudioCommentList();
                    handleShortAudioDetail(data);
                    isAnswered = mShortAudioBean.getIsAnswer();
                    // Same mapping as getAnswerFragmentData: 0 hides the button, 1 offers to
                    // answer, and any other value is shown as already answered.
                    switch (mShortAudioBean.getIsAnswer()) {
                        case 0:
                            answerTxt.setVisibility(View.GONE);
                            break;
                        case 1:
                            answerTxt.setVisibility(View.VISIBLE);
                            answerTxt.setBackgroundResource(R.drawable.shape_corner_half_round_left_primary);
                            answerTxt.setText("答");
                            break;
                        default:
                            answerTxt.setVisibility(View.VISIBLE);
                            answerTxt.setBackgroundResource(R.drawable.shape_corner_half_round_left_gray);
                            answerTxt.setText("已答");
                            break;
                    }
                    // True only for the first detail of a type-4 launch. Later details for type 4
                    // only refresh the labels.
                    boolean isNeedLoadList = false;
                    if (Constants.shortAudioEnterType == 4 && isFirstloadDetail) {
                        isNeedLoadList = true;
                    }
                    // For type 3 (on every detail) and for the first type-4 detail, the item is
                    // appended and a fragment is built for every dataList entry. For example, type
                    // 3 starts empty, so the first detail gives dataList [A] and fragmentList
                    // [fragment(A)]. The adapter is then reattached so the pager re-reads the
                    // list, and playback starts with dataList as the queue.
                    if (Constants.shortAudioEnterType == 3 || isNeedLoadList) {
                        dataList.add(obj.getObject());
                        ShortAudioPicFragment fragment = null;
                        for (int i = 0; i < dataList.size(); i++) {
                            fragment = new ShortAudioPicFragment();
                            fragment.setData(dataList.get(i));
                            fragmentList.add(fragment);
                        }
                        viewpager.setAdapter(adapter);
                        MyPlayer.getInstance().playShortAudio(obj.getObject(), dataList, Constants.shortAudioEnterType);

                        // The rest of the list is then requested without auto-play, so it is
                        // appended behind the item already showing.
                        if(isNeedLoadList){
                            isFirstloadDetail=false;
                            getShortAudioList(false);
                        }
                    }
                }
            }
        });
    }

    /**
     * Builds a fragment for each dataList entry, creates the comment adapter and the pager
     * adapter, wires the page, touch, scroll and refresh listeners, selects the starting page, and
     * shows the saved play mode. It must run after dataList has been set by initData or
     * onNewIntent.
     */
    private void initView() {
        ShortAudioPicFragment fragment = null;
        for (int i = 0; i < dataList.size(); i++) {
            fragment = new ShortAudioPicFragment();
            fragment.setData(dataList.get(i));
            fragmentList.add(fragment);
        }
        // "34" is the comment type this screen works with. The CommentRefreshEvent handler filters
        // on the same string, and the comment and reply requests send it too.
        commentAdapter = new ShortAudioCommentAdapter(this, R.layout.short_audio_comment_item, commentList, UserInfo.getBase().getAppUserId(), UserInfo.isAnchor(), "34");
        // Voice comments are not played here. Their file path is posted as a VoiceEvent for
        // whichever component plays them.
        commentAdapter.setiPlayVoice(new ShortAudioCommentAdapter.IPlayVoice() {
            @Override
            public void play(String filePath) {
                VoiceEvent voiceEvent = new VoiceEvent();
                voiceEvent.setUrl(filePath);
                EventBus.getDefault().post(voiceEvent);
            }
        });
        // After a delete, needRefresh only lowers the local counter, while the other case
        // re-requests the comment list from lastId.
        commentAdapter.setiDeleteCommentSuc(new ShortAudioCommentAdapter.IDeleteCommentSuc() {
            @Override
            public void onSucess(int position, boolean needRefresh) {
                if (needRefresh) {
                    songCommentCount--;

                } else {
                    getShortAudioCommentList();
                }
            }
        });
        listView.setAdapter(commentAdapter);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh_layout);
        // Pull-down refresh is disabled, so the only gesture is load-more, which marks the fetch
        // so that an empty result can be reported.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                isLoadMore = true;
                getShortAudioCommentList();
            }
        });
        // The adapter keeps fragmentList itself, so the later clear, add and remove calls on that
        // list change the pager directly once it is notified.
        adapter = new TabsPagerAdapter(getSupportFragmentManager(), null, fragmentList, true);
        viewpager.setAdapter(adapter);
        if (pageChangeListener != null) {
            viewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Requests the next page only when the list has at least 20 items, the type is 4
                // or 0, more pages may exist, and the user moves forward from the third-last to
                // the second-last page. For example, with 20 items, moving from page 17 to page 18
                // triggers it, but jumping straight to page 18 from elsewhere does not.
                if (dataList.size() >= 20 && (Constants.shortAudioEnterType == 4 || Constants.shortAudioEnterType == 0) && hasMoreShortAudio && position == dataList.size() - 2 && currentPage == dataList.size() - 3) {
                    getShortAudioList(false);
                }
                isLoadMore = false;

                if (dialog != null) {
                    dialog.dialogClose();
                }
                // Type 0 stores the page in shortAudioIndex and all other types in
                // shortAudioPosition. The completion handler and unlike read the same field back
                // for their type.
                currentPage = position;
                if (Constants.shortAudioEnterType != 0) {
                    Constants.shortAudioPosition = position;
                } else {
                    Constants.shortAudioIndex = position;
                }

                // The cached list entry fills the labels immediately, and the full detail then
                // overwrites them. lastId is reset so the new item's comments start from the first
                // page.
                ShortAudioBean data = dataList.get(position);
                handleShortAudioDetail(data);
                lastId = "0";
                getDetail(data.getId());
                // Playback is debounced. Any pending start is removed, and a new one carrying this
                // page index in arg1 is posted 500 ms later, so fast swiping only plays the page
                // the user stops on.
                if (mHandler.hasMessages(MSG_PLAY_SHORT_AUDIO)) {
                    mHandler.removeMessages(MSG_PLAY_SHORT_AUDIO);
                }
                Message message = new Message();
                message.what = MSG_PLAY_SHORT_AUDIO;
                message.arg1 = position;
                mHandler.sendMessageDelayed(message, 500);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        viewpager.addOnPageChangeListener(pageChangeListener);
        if (Constants.shortAudioEnterType == 0) {
            // Only for type 0, the pager reports raw touches. onUp tests for a move that is mainly
            // horizontal and longer than 100 px, measured from the recorded down point.
            viewpager.setOnViewpagerTouchListener(new InnerViewPager.OnViewpagerTouchListener() {
                @Override
                public void onDown(int downX, int downY) {
                    x = downX;
                    y = downY;
                }

                @Override
                public void onUp(int upX, int upY) {
                    if (Math.abs(x - upX) > Math.abs(y - upY) && Math.abs(x - upX) > 100) {
                    }
                }
            });
        }
        // Type 0 opens at the index held in shortAudioIndex. All other types open at the intent's
        // position.
        if (Constants.shortAudioEnterType == 0) {
            viewpager.setCurrentItem(Constants.shortAudioIndex);
        } else {
            viewpager.setCurrentItem(position);
        }

        mScrollLayout.setOnScrollChangedListener(mOnScrollChangedListener);
        // The ScrollLayout background starts fully transparent. mutate() gives this view its own
        // drawable state, so the alpha change does not affect other views that share the same
        // drawable resource.
        mScrollLayout.getBackground().mutate().setAlpha(0);
        // The play mode is kept in SharedPreferences under "shortAudioLoop". True means
        // single-item loop, and false means the list keeps playing.
        if (SPUtils.getInstance(this).getBoolean("shortAudioLoop")) {//单曲循环
            modeImg.setImageResource(R.drawable.ic_shortaudio_mode_single);
        } else {//列表播放
            modeImg.setImageResource(R.drawable.ic_shortaudio_mode_list);
        }

    }


    /**
     * Maps the ScrollLayout's scroll progress, a value from 0 to 1, onto colour alphas from 0 to
     * 255 and onto opposite slides of the title bar and the compact player header. This is how one
     * of the two is revealed while the other is hidden.
     */
    private ScrollLayout.OnScrollChangedListener mOnScrollChangedListener = new ScrollLayout.OnScrollChangedListener() {

        @Override
        public void onScrollProgressChanged(float currentProgress) {
            float progress = 0;
            // Negative progress is ignored, and larger values are clamped to 255. At exactly 255
            // the status bar turns white with dark text, and at 0 it takes the skin's primary
            // colour with light text.
            if (currentProgress >= 0) {
                float maxProgress = 255;
                progress = (maxProgress * currentProgress);
                if (progress > maxProgress) {
                    progress = maxProgress;
                } else if (progress < 0) {
                    progress = 0;
                }
                if (progress == maxProgress) {
                    ImmersiveUtil.modifyStatusBarTextColor(ShortAudioActivity.this, true);
                    ImmersiveUtil.setStatusBarColor(ShortAudioActivity.this, getResources().getColor(R.color.white));
                } else if (progress == 0) {
                    ImmersiveUtil.modifyStatusBarTextColor(ShortAudioActivity.this, false);
                    ImmersiveUtil.setStatusBarColor(ShortAudioActivity.this, SkinCompatResources.getColor(ShortAudioActivity.this, R.color.colorPrimary));
                }
                Log.e("toolbar", "toolbar scroll progress===" + currentProgress);
                headPlayLayout.setVisibility(View.VISIBLE);
                // Worked example at progress 0.5: progress is 127.5, offSet is 255 - 127 = 128,
                // and both top margins become (int)81 - 162 = -81. At 1 the player header sits at
                // -162 and the title bar at 0. At 0 the player header sits at 0 and the title bar
                // at -162.
                int offSet = 255 - (int) progress;
                mScrollLayout.getBackground().mutate().setAlpha(offSet);
                headPlayLayout.getBackground().mutate().setAlpha(offSet);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) headPlayLayout.getLayoutParams();
                params.topMargin = (int) (162 - currentProgress * 162) - 162;
                headPlayLayout.setLayoutParams(params);
                headLayout.setAlpha(progress / 255);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) headLayout.getLayoutParams();
                params1.topMargin = (int) (currentProgress * 162) - 162;
                headLayout.setLayoutParams(params1);
            }
        }

        @Override
        public void onScrollFinished(ScrollLayout.Status currentStatus) {
            // Sliding the layout fully out closes the screen, which goes through the finish
            // override below.
            if (currentStatus.equals(ScrollLayout.Status.EXIT)) {
                ShortAudioActivity.this.finish();
            }
        }

        @Override
        public void onChildScroll(int top) {

        }
    };

    /**
     * Message code for the debounced playback start that onPageSelected posts.
     */
    private static final int MSG_PLAY_SHORT_AUDIO = 10001;
    /**
     * The Handler is bound to the looper of the thread that creates the activity, so the callback
     * runs on the UI thread. The index check skips playback when dataList has shrunk below the
     * posted index since the message was sent. Returning true marks every message as handled.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == MSG_PLAY_SHORT_AUDIO) {
                int index = msg.arg1;
                if (index < dataList.size()) {
                    MyPlayer.getInstance().playShortAudio(dataList.get(index), dataList, Constants.shortAudioEnterType);
                }
            }
            return true;
        }
    });

    /**
     * Shown or hidden by PlayUpdateEvent.
     */
    private ImageView headPlayImg;

    /**
     * Fills the labels that can come from either a cached list entry or a full detail: name,
     * formatted praise count, both collect icons, first anchor's name and round avatar, and the
     * header play button's logo. When the item has no anchors, the author views keep whatever the
     * previous item put there.
     */
    private void handleShortAudioDetail(ShortAudioBean data) {
        nameTxt.setText(data.getShortAudioName());
        numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(data.getPraiseNum())));
        if (data.getIsCollect() == 1) {
            favImg.setImageResource(R.drawable.ic_short_audio_fav_red);
            shortHeaderCollectIv.setImageResource(R.drawable.ic_short_audio_fav_white_solid);
        } else {
            favImg.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.ic_heart_empty)));
            shortHeaderCollectIv.setImageResource(R.drawable.ic_short_audio_collect_white);
        }
        if (data.getAnchorpersonList() != null && data.getAnchorpersonList().size() > 0) {
            authorTxt.setText(data.getAnchorpersonList().get(0).getAnchorpersonName());
            YPic.with(this).into(headImg)
                    .resize(24, 24)
                    .shape(YPic.Shape.CIRCLE)
                    .placeHolder(R.drawable.icon_default_head_circle)
                    .load(data.getAnchorpersonList().get(0).getAnchorpersonPic());
        }
        //顶部：切换超短音频
        YPic.with(this).into(shortHeaderPlayBtn).shape(YPic.Shape.CIRCLE).resize(36, 36).load(data.getShortAudioLogo());
    }

    @Subscribe
    public void onEvent(PlayUpdateEvent event) {
        // Type 2 shows the indicator and type 1 hides it. Any other event type leaves it
        // unchanged.
        if (event.getType() == PlayerConstant.PLAY_STATUS_PAUSE) {
            headPlayImg.setVisibility(View.VISIBLE);
        } else if (event.getType() == PlayerConstant.PLAY_STATUS_ON) {
            headPlayImg.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe
    public void onEvent(ShortAudioCompleteEvent event) {
        // Acts only in list mode. Unless the current page is already the last, it sets the pager
        // to the index stored in Constants for this type rather than computing it from
        // currentPage. On the last page, only types other than 0 show the "last item" toast.
        if (!SPUtils.getInstance(this).getBoolean("shortAudioLoop")) {
            if (currentPage < fragmentList.size() - 1) {//播放下一首
                if (Constants.shortAudioEnterType == 0) {
                    viewpager.setCurrentItem(Constants.shortAudioIndex, true);
                } else {
                    viewpager.setCurrentItem(Constants.shortAudioPosition, true);
                }

            } else {
                if (Constants.shortAudioEnterType != 0) {
                    YToast.shortToast(this, "已是最后一首");
                }

            }
        }
    }

    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        // Only new comments (type 0) of this screen's comment type are handled. The comment is put
        // at the top, and the count label is bumped by one. Integer.valueOf needs that label to
        // hold a plain integer, as it does after being set to "0" or to a numeric count from the
        // server.
        if (event.getType() == 0 && "34".equals(event.getCommentType())) {
            commentAdapter.getList().add(0, event.getCommentBean());
            int commentNum = Integer.valueOf(tvCommentNum.getText().toString()).intValue();
            commentNum++;
            tvCommentNum.setText(String.valueOf(commentNum));
            commentAdapter.notifyDataSetChanged();
            listView.smoothScrollToPosition(0);
        }
    }

    @Subscribe
    public void onEvent(VoiceEvent event) {
        // After a comment voice has finished, the main player resumes only when curColumnId is
        // "-7". The adapter's voice animation is stopped either way.
        if (event.isPlayCommented()) {
            if ("-7".equals(Constants.curColumnId)) {
                MyPlayer.getInstance().play();
            }
            if (commentAdapter != null) {
                commentAdapter.stopPlayVoiceAnim();
            }
        }
    }

    @Override
    public void onSongChange() {
        super.onSongChange();
    }

    @Override
    public void onPosChange(int position, int duration) {
        // Forwards the playback position to the current page's fragment and sets the header
        // seekbar as a percentage. For example, a position of 30000 with a duration of 60000 gives
        // 50. A duration of zero skips the seekbar to avoid dividing by zero.
        super.onPosChange(position, duration);
        if (fragmentList.size() > 0) {
            ((ShortAudioPicFragment) fragmentList.get(currentPage)).setProgress(position, duration);
        }
        if (duration > 0) {
            shortHeaderSeekbar.setProgress(position * 100 / duration);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Advances one page with animation. At the end, only types other than 0 show the "last
            // item" toast. shortHeader_nextIv below does the same.
            case R.id.next_img:
                if (currentPage < fragmentList.size() - 1) {
                    viewpager.setCurrentItem(currentPage + 1, true);
                } else if (Constants.shortAudioEnterType != 0) {
                    YToast.shortToast(this, "已是最后一首");
                }
                break;
            case R.id.unlike_img:
                unlikeShortAudio();
                break;
            case R.id.fav_img:
                if (UserInfo.isLogin()) {
                    likeShortAudio();

                } else {
                    turnToLogin();
                }
                break;
            case R.id.comment_layout:
                startReplyActivity();
                break;
            case R.id.tv_send:
                if (UserInfo.isLogin()) {
                    // Hides the soft keyboard before publishing, using the input's window token.
                    InputMethodManager imm = (InputMethodManager) etInput.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etInput.getWindowToken(), 2);
                    publishToServer(etInput.getText().toString());
                } else {
                    turnToLogin();
                }
                break;
            case R.id.answer_txt:
                if (UserInfo.isLogin()) {
                    // Does nothing while the item cannot be answered or has no id yet. The button
                    // is disabled until getAnswerFragmentData re-enables it, so a double tap
                    // cannot open two dialogs.
                    if (isAnswered == 0 || TextUtils.isEmpty(mShortAudioBean.getId())) {
                        return;
                    }
                    answerTxt.setEnabled(false);
                    dialog = new AnswerFragment();
                    dialog.setInfo(this, isAnswered, mShortAudioBean.getId(), answerTxt);
                    dialog.show(getSupportFragmentManager(), "AnswerFragment");
                } else {
                    turnToLogin();
                }
                break;
            case R.id.author_layout:
                // Opens the anchor page only when getIsUser is "0" and at least one anchor exists,
                // and it always uses the first anchor.
                if ("0".equals(mShortAudioBean.getIsUser()) && mShortAudioBean.getAnchorpersonList() != null && mShortAudioBean.getAnchorpersonList().size() > 0) {
                    JumpUtil.jumpAnchorDetail(ShortAudioActivity.this, mShortAudioBean.getAnchorpersonList().get(0).getAnchorpersonId(), "");
                }

                break;
            case R.id.mode_img:
                // Flips the saved loop flag and its icon. The running player's loop is changed
                // only when the service instance exists and curColumnId is "-7"; otherwise the new
                // flag only takes effect through the preference.
                if (SPUtils.getInstance(this).getBoolean("shortAudioLoop")) {
                    SPUtils.getInstance(this).putBoolean("shortAudioLoop", false);
                    modeImg.setImageResource(R.drawable.ic_shortaudio_mode_list);
                    if (XlPlayerService.instance != null && "-7".equals(Constants.curColumnId)) {
                        XlPlayerService.instance.setLoop(false);
                    }
                } else {
                    SPUtils.getInstance(this).putBoolean("shortAudioLoop", true);
                    modeImg.setImageResource(R.drawable.ic_shortaudio_mode_single);
                    if (XlPlayerService.instance != null && "-7".equals(Constants.curColumnId)) {
                        XlPlayerService.instance.setLoop(true);
                    }
                }
                break;
            case R.id.shortHeader_dropdownIv:
                mScrollLayout.showOrHide();
                break;

            case R.id.shortHeader_nextIv:
                if (currentPage < fragmentList.size() - 1) {
                    viewpager.setCurrentItem(currentPage + 1, true);
                } else if (Constants.shortAudioEnterType != 0) {
                    YToast.shortToast(this, "已是最后一首");
                }
                break;
            case R.id.shortHeader_collectIv:
                if (UserInfo.isLogin()) {
                    likeShortAudio();
                } else {
                    turnToLogin();
                }
                break;
            case R.id.shortHeader_play_btn:
                // A player state of 1 pauses playback. Any other state, or no service, starts the
                // current bean with the shared list as its queue.
                if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    MyPlayer.getInstance().mPause();
                } else {
                    MyPlayer.getInstance().playShortAudio(mShortAudioBean, Constants.shortAudioBeanList, Constants.shortAudioEnterType);
                }
                break;
            case R.id.shortHeader_shareIv:
                share();
                break;
            default:
                break;
        }
    }

    /**
     * Removes the current item from the pager and tells other screens through
     * ShortAudioDeleteEvent. For type 0, removal from the shared list also shrinks dataList,
     * because both are the same list there. Re-running onPageSelected at the same index shows
     * whatever moved into it: with 5 items at index 2, the old item 3 becomes page 2 and is
     * scheduled to play. Types other than 0 and 4 just move to the next page.
     */
    private void unlikeShortAudio() {
        if (Constants.shortAudioEnterType == 0 && dataList.size() >= 1) {
            Constants.shortAudioBeanList.remove(Constants.shortAudioIndex);
            fragmentList.remove(Constants.shortAudioIndex);
            adapter.notifyDataSetChanged();
            if (currentPage < Constants.shortAudioBeanList.size()) {
                pageChangeListener.onPageSelected(Constants.shortAudioIndex);
            }
            ShortAudioDeleteEvent event = new ShortAudioDeleteEvent();
            event.setIndex(Constants.shortAudioIndex);
            EventBus.getDefault().post(event);
            // When a type-0 removal leaves the list empty and more pages exist, the list is
            // reloaded with auto-play so the screen has items again.
            if (dataList.size() == 0) {
                if (hasMoreShortAudio) {//说明还有分页
                    getShortAudioList(true);
                }
            }
        } else if (Constants.shortAudioEnterType == 4 && dataList.size() >= 1) {

            // Type 4 removes the item at currentPage from both lists. When one item is left, the
            // list is reloaded with auto-play.
            fragmentList.remove(currentPage);
            dataList.remove(currentPage);
            adapter.notifyDataSetChanged();
            if (currentPage < dataList.size()) {
                pageChangeListener.onPageSelected(currentPage);
            }
            ShortAudioDeleteEvent event = new ShortAudioDeleteEvent();
            event.setIndex(currentPage);
            EventBus.getDefault().post(event);
            if (dataList.size() == 1) {
                getShortAudioList(true);
            }
        } else {
            viewpager.setCurrentItem(currentPage + 1);
        }
        // The user action is recorded for mShortAudioBean's id in every branch, including the one
        // that only moves to the next page.
        AppUserRecord.record(this, "", AppUserRecord.ActionType.FACE, mShortAudioBean.getId(), "", "", AppUserRecord.ObjType.SHORTAUDIO);
    }

    private ImageView shortHeaderCollectIv;
    /**
     * Sends the current collect flag so the request toggles it. On success it flips the flag,
     * adjusts the collect totals, and posts a FavouriteEvent. The praise count held in isFav moves
     * by one in the same direction; for example, 10 uncollected becomes 11 collected. The new flag
     * is then copied to every entry of the shared list with the same id, so pages rebuilt from
     * that list show the right heart.
     */
    private void likeShortAudio() {
        new FavouriteApi().favouriteShortAudio(this, UserInfo.getBase().getAppUserId(), mShortAudioBean.getId(),
                String.valueOf(mShortAudioBean.getIsCollect()),
                new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean model) {
                        super.onResultOk(model);
                        YToast.shortToast(ShortAudioActivity.this, model.getDes());
                        int isFav = mShortAudioBean.getPraiseNum();
                        if (mShortAudioBean.getIsCollect() == 1) {//取消收藏
                            FavouriteEvent event = new FavouriteEvent();
                            event.setCancelFavShortAudio(true);
                            EventBus.getDefault().post(event);
                            UserInfo.setCollectNums(false, 2);
                            favImg.setImageDrawable(ViewUtil.tintGray(getResources().getDrawable(R.drawable.ic_heart_empty)));
                            shortHeaderCollectIv.setImageResource(R.drawable.ic_short_audio_collect_white);
                            mShortAudioBean.setIsCollect(0);
                            isFav--;
                            mShortAudioBean.setPraiseNum(isFav);
                        } else {//收藏
                            FavouriteEvent event = new FavouriteEvent();
                            event.setFavShortAudio(true);
                            EventBus.getDefault().post(event);
                            UserInfo.setCollectNums(true, 2);
                            favImg.setImageResource(R.drawable.ic_short_audio_fav_red);
                            mShortAudioBean.setIsCollect(1);
                            shortHeaderCollectIv.setImageResource(R.drawable.ic_short_audio_fav_white_solid);
                            isFav++;
                            mShortAudioBean.setPraiseNum(isFav);
                        }
                        numTxt.setText(ConvertUtils.getFormatNumString(String.valueOf(isFav)));
                        for (int i = 0; i < Constants.shortAudioBeanList.size(); i++) {
                            if (Constants.shortAudioBeanList.get(i).getId().equals(mShortAudioBean.getId())) {
                                Constants.shortAudioBeanList.get(i).setIsCollect(mShortAudioBean.getIsCollect());
                            }
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        // On failure nothing local changes, and only the server's description is
                        // shown.
                        YToast.shortToast(ShortAudioActivity.this, bean.getDes());
                    }
                });
    }


    /**
     * Requests the comments after lastId for comment type 34. The load-more spinner is stopped on
     * both the null and the success path. The count label shows the response's des, or "0" when it
     * is absent. A non-empty page replaces the adapter's list and advances lastId to its last
     * comment's id. An empty page during load-more shows the "no more data" toast.
     */
    private void getShortAudioCommentList() {
        new ShortAudioCommentApi().getCommentList(this, mShortAudioBean.getId(), lastId, String.valueOf(34), UserInfo.getAnchorpersonUserId(),

                new AppCallBack<ShortAudioCommentBean>(this) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResultError(ShortAudioCommentBean scontent) {
                        super.onResultError(scontent);
                        refreshLayout.finishLoadmore();
                    }

                    @Override
                    public void onResultOk(ShortAudioCommentBean scontent) {
                        super.onResultOk(scontent);
                        refreshLayout.finishLoadmore();
                        if (scontent.getDes() != null) {
                            tvCommentNum.setText(scontent.getDes());
                        } else {
                            tvCommentNum.setText("0");
                        }

                        if (scontent.getCon() != null && scontent.getCon().size() > 0) {
                            commentAdapter.getList().clear();
                            commentAdapter.getList().addAll(scontent.getCon());
                            commentAdapter.notifyDataSetChanged();
                            lastId = commentAdapter.getList().get(commentAdapter.getList().size() - 1).getId();
                        }
                        if (isLoadMore && (scontent.getCon() == null || scontent.getCon().size() == 0)) {
                            YToast.shortToast(ShortAudioActivity.this, getResources().getString(R.string.no_more_date_to_load));
                        }
                    }
                });
    }


    /**
     * 跳转到评论页面
     */
    private void startReplyActivity() {
        // The reply screen gets Constants.curSong's id as correlateId, not mShortAudioBean's id.
        // Users who are not logged in are sent to login instead.
        if (UserInfo.isLogin()) {
            Intent intent = new Intent(this, ReplyActivity.class);
            intent.putExtra("correlateId", String.valueOf(Constants.curSong.getId()));
            intent.putExtra("type", String.valueOf(34));
            startActivity(intent);
        } else {
            turnToLogin();
        }
    }

    private void turnToLogin() {
        JumpUtil.jumpLogin(this);
    }

    /**
     * Content that is empty after trimming is rejected with a toast.
     */
    public void publishToServer(String content) {
        if (TextUtils.isEmpty(content.trim())) {
            YToast.shortToast(this, "评论不能为空");
            return;
        }

    }

    @Override
    public void getAnswerFragmentData(int isAnswered) {
        // Called by AnswerFragment when it closes. It re-enables the button disabled in onClick
        // and stores the new state. Only 1 and 2 restyle the button; any other value leaves its
        // look unchanged.
        answerTxt.setEnabled(true);
        ShortAudioActivity.isAnswered = isAnswered;
        if (isAnswered == 1) {
            answerTxt.setVisibility(View.VISIBLE);
            answerTxt.setBackgroundResource(R.drawable.shape_corner_half_round_left_primary);
            answerTxt.setText("答");
        } else if (isAnswered == 2) {
            answerTxt.setVisibility(View.VISIBLE);
            answerTxt.setBackgroundResource(R.drawable.shape_corner_half_round_left_gray);
            answerTxt.setText("已答");
        }
    }


    /*
     * 获取超短音频列表
     * */
    private void getShortAudioList(boolean needAutoPlay) {

        // Only type 0 filters by block id, and every other type sends an empty column id. With
        // needAutoPlay the response replaces dataList and fragmentList, the first item starts
        // playing and its detail is fetched, and type 0 posts a load event of type 0. Without it,
        // the page is appended and a load event of type 1 is posted. Any response with fewer than
        // 20 items marks the list as complete.
        String colId = Constants.shortAudioEnterType == 0 ? Constants.shortAudioBlockId : "";
        new ShortAudioApi().getShortAudioList(this, UserInfo.getAnchorId(), UserInfo.getBase().getAppUserId(), colId,
                new AppCallBack<ShortAudioListBean>(this) {
                    @Override
                    public void onNull() {
                        super.onNull();


                    }

                    @Override
                    public void onResultOk(ShortAudioListBean listBean) {
                        super.onResultOk(listBean);
                        if (needAutoPlay) {
                            dataList.clear();
                            if (listBean.getCon() != null) {
                                dataList.addAll(listBean.getCon());
                            }
                            fragmentList.clear();
                            ShortAudioPicFragment fragment = null;
                            for (int i = 0; listBean.getCon() != null && i < listBean.getCon().size(); i++) {
                                fragment = new ShortAudioPicFragment();
                                fragment.setData(listBean.getCon().get(i));
                                fragmentList.add(fragment);
                            }
                            adapter.notifyDataSetChanged();
                            if (listBean.getCon() != null && listBean.getCon().size() > 0) {
                                MyPlayer.getInstance().playShortAudio(listBean.getCon().get(0), dataList, Constants.shortAudioEnterType);
                                //加载第一个Item的评论
                                getDetail(listBean.getCon().get(0).getId());
                            }
                            if (Constants.shortAudioEnterType == 0) {
                                ShortAudioLoadEvent event = new ShortAudioLoadEvent();
                                event.setType(0);
                                event.setList(listBean.getCon());
                                EventBus.getDefault().post(event);
                            }

                        } else {//加载更多
                            List<ShortAudioBean> list = listBean.getCon();
                            // Computed before appending, so it is the second-last page the user
                            // reached when onPageSelected fired the load. For example, with 20
                            // items it is 18, and after 20 more are appended the pager is set back
                            // to page 18.
                            int beforIndex = dataList.size() - 2;
                            if (listBean.getCon() != null && listBean.getCon().size() > 0) {
                                dataList.addAll(list);
                                ShortAudioPicFragment fragment = null;
                                for (int i = 0; i < listBean.getCon().size(); i++) {
                                    fragment = new ShortAudioPicFragment();
                                    fragment.setData(listBean.getCon().get(i));
                                    fragmentList.add(fragment);
                                }
                                adapter.notifyDataSetChanged();
                                viewpager.setCurrentItem(beforIndex);
                            }
                            ShortAudioLoadEvent event = new ShortAudioLoadEvent();
                            event.setType(1);
                            event.setList(listBean.getCon());
                            EventBus.getDefault().post(event);
                        }
                        // Pages hold 20 items, so a missing list or a shorter one means no further
                        // page exists.
                        if (listBean.getCon() == null || listBean.getCon().size() < 20) {//不足20条说明没有更多分页
                            hasMoreShortAudio = false;
                        }

                    }
                });

    }


    @Override
    public void finish() {
        // Stops any playing comment voice before the screen closes, whether it is closed by back
        // or by sliding the ScrollLayout out.
        if(PlayerService.getInstance()!=null){
            PlayerService.getInstance().stopVoice();
        }
        super.finish();
    }
}
