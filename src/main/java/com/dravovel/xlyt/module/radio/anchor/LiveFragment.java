/*
 * Shows an anchor's live radio columns as a paged strip, with comment and topic fragments below
 * the selected page and a text reply box. getAnchorColumnInfo fills liveList, which
 * LivePagerAdapter reads directly, and then calls setCommentAndTopic; selecting a page calls it
 * again, swapping both child fragments for that page's program. Reply targets arrive as EventBus
 * comment events and are kept in fields until publishToServer sends them with the typed text. Pull
 * gestures and a successful send post CommentRefreshEvent, and a global layout listener hides the
 * bottom input bar while the soft keyboard is open.
 */
package com.dravovel.xlyt.module.radio.anchor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorColumnInfo;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.Api.radio.ProgramListModel;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.play.comment.CommentFragment;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.topic.TopicFragment;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.NoScrollViewPager;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Owns the reply state (replyCommentId, replyUserId, replyUserName) and the current page's
 * programId, which are read later by the send and reply buttons. It is also the comment-count
 * callback handed to every CommentFragment it creates.
 */
public class LiveFragment extends CFragment implements View.OnClickListener, CommentFragment.ICommentCountChange {

    /**
     * The same list instance is handed to LivePagerAdapter, so it must be cleared and refilled in
     * place, never reassigned, for the pager to see new data.
     */
    private List<AnchorColumnInfo.ConBean> liveList = new ArrayList<AnchorColumnInfo.ConBean>();
    private NoScrollViewPager viewPager;
    private LivePagerAdapter adapter;
    private TopicFragment topicFragment;
    private CommentFragment commentFragment;
    private FragmentManager manager;
    private View view, viewInput;
    private EditText editText;
    private Activity activity;
    /**
     * True while the keyboard-height check in setListenerToRootView last saw the keyboard open, so
     * the input bar is restored only once per close.
     */
    boolean isOpened = false;
    /**
     * Set on the first tap of any play button; onDestroyView stops the player only when this is
     * true.
     */
    private boolean isClick;
    /**
     * type "8" is passed unchanged as the comment type to CommentFragment, ReplyActivity and
     * sendComment.
     */
    private String type = "8", replyCommentId, replyUserId, replyUserName, anchorId, broadcastId, programId, columnId, broadcastPlayUrl;
    private TextView live_comment_count;
    private PtrClassicFrameLayout ptrFrameLayout;
    private ScrollView scrollView;
    private int currentPos = 0;
    /**
     * isPlaying is shared by all pages so that a page rebuilt by notifyDataSetChanged shows the
     * current play or pause icon; isFirst limits the type-2 focus grab to one time.
     */
    private boolean isPlaying = false, isFirst = true;
    private List<AnchorpersonListEntity> anchorpersonList;
    private ViewTreeObserver.OnGlobalLayoutListener rootLayoutListener;

    /**
     * anchorpersonList is cast to Serializable for the Bundle, so the caller must pass a list type
     * that implements it, such as ArrayList, or the cast throws ClassCastException.
     */
    public static LiveFragment getInstance(String anchorId, String broadcastId, List<AnchorpersonListEntity> anchorpersonList) {
        LiveFragment fragment = new LiveFragment();
        Bundle bundle = new Bundle();
        bundle.putString("anchorId", anchorId);
        bundle.putString("broadcastId", broadcastId);
        bundle.putSerializable("anchorpersonList", (Serializable) anchorpersonList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered here and unregistered in onDestroyView, so the three onEvent handlers only
        // run while this fragment's views exist.
        EventBus.getDefault().register(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read here rather than in onCreate, so they are re-read each time the view
        // is recreated.
        view = inflater.inflate(R.layout.fragment_live, null);
        scrollView = (ScrollView) view.findViewById(R.id.scrollView);
        viewPager = (NoScrollViewPager) view.findViewById(R.id.live_viewpager);
        viewPager.setScrollble(false);
        anchorId = getArguments().getString("anchorId");
        broadcastId = getArguments().getString("broadcastId");
        anchorpersonList = (List<AnchorpersonListEntity>) getArguments().getSerializable("anchorpersonList");
        // activity comes from onAttach, which runs before onCreateView, so it is already set here
        // and in setListenerToRootView.
        adapter = new LivePagerAdapter(activity, liveList);
        viewPager.setAdapter(adapter);
        // With limit 3 the pager keeps up to three pages on each side of the current one attached,
        // so most column pages stay built while swiping.
        viewPager.setOffscreenPageLimit(3);
        view.findViewById(R.id.iv_voice).setOnClickListener(this);
        view.findViewById(R.id.iv_pic).setOnClickListener(this);
        view.findViewById(R.id.iv_text).setOnClickListener(this);
        view.findViewById(R.id.input_edittext_send).setOnClickListener(this);
        live_comment_count = (TextView) view.findViewById(R.id.live_comment_count);
        viewInput = view.findViewById(R.id.view_input);
        editText = (EditText) view.findViewById(R.id.et_input);
        // Must run after viewInput and editText are found, because the layout listener touches
        // both on its first callback.
        setListenerToRootView();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentPos = position;
                // Each page change builds new comment and topic fragments for that page's program;
                // see setCommentAndTopic.
                setCommentAndTopic(currentPos);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        ptrFrameLayout = (PtrClassicFrameLayout) view.findViewById(R.id.ptr_frame_layout);
        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Both checks use scrollView rather than the content argument, so pulling is
                // allowed only when the scroll view is at its bottom or top edge.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scrollView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Type 1 asks comment listeners to load more. This fragment is itself subscribed,
                // so its own onEvent also receives the event and calls refreshComplete on the
                // frame.
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(1);
                EventBus.getDefault().post(event);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                // Type 0 tells comment listeners to reload; refetching column info here also ends
                // the pull state, because both callbacks of getAnchorColumnInfo call
                // refreshComplete.
                getAnchorColumnInfo();
            }
        });
        getAnchorColumnInfo();
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    private void loginInfo() {
        Intent intent2 = new Intent(activity, LoginActivity.class);
        startActivity(intent2);
    }

    /**
     * 接受第一级评论（EventBus）
     */
    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        // The hint shows the discussant's name, or an anonymous label when the name is empty. The
        // reply fields set below stay until another reply event replaces them.
        String name = event.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            editText.setHint("回复  " + name + ":");
        } else {
            editText.setHint("回复  匿名用户:");
        }
        editText.setVisibility(View.VISIBLE);
        //获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        // For a first-level comment, the comment's own id becomes the parent id, and the reply
        // user comes from its replyUser fields.
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
    }

    /**
     * 接受第二级评论
     */
    @Subscribe
    public void onEvent(CommentGetSecondEvent event) {
        String name = event.getSecondComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            editText.setHint("回复  " + name + ":");
        } else {
            editText.setHint("回复  匿名用户:");
        }
        editText.setVisibility(View.VISIBLE);
        //获取焦点
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        // For a second-level comment the parent id is the comment it already replied to, and the
        // person answered is its discussant, unlike the first-level handler.
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
    }

    /**
     * 类型 1 时结束刷新状态；类型 2 首次到达时让 ViewPager 获取焦点
     */
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if (event.getType() == 1) {
            ptrFrameLayout.refreshComplete();
        }
        // Type 2 grabs focus for the pager only on its first arrival; later type-2 events do
        // nothing here.
        if (event.getType() == 2 && isFirst) {
            viewPager.setFocusable(true);
            viewPager.setFocusableInTouchMode(true);
            viewPager.requestFocus();
            isFirst = false;
        }
    }

    /**
     * 提交发表的评论到服务器
     */
    public void publishToServer(String content) {
        // The current song name, or an empty string when nothing is playing, is sent along with
        // the comment.
        String songName = "";
        if (Constants.curSong != null) {
            songName = Constants.curSong.getName();
        }
        // Empty or null content shows a toast and sends nothing; whitespace-only text is not empty
        // under TextUtils.isEmpty and is sent.
        if (TextUtils.isEmpty(content)) {
            YToast.shortToast(activity, "评论不能为空");
        } else {
            // Comments are posted with Constants.curColumnId. The columnId of the selected
            // page is passed only to the topic fragment.
            new CommentApi().sendComment(activity, content, programId, null, replyCommentId, replyUserId, replyUserName, songName, Constants.curColumnId, type, new CallBack<SendCommentBean>(activity) {
                @Override
                public void onResultOk(SendCommentBean result) {
                    super.onResultOk(result);
                    YToast.shortToast(getActivity(), result.getDes());
                    // After a successful send, a type-0 refresh event makes comment listeners
                    // reload, and the input is cleared.
                    CommentRefreshEvent event = new CommentRefreshEvent();
                    event.setType(0);
                    EventBus.getDefault().post(event);
                    editText.setText("");
                }

                @Override
                public void onNull() {
                    super.onNull();
                    // On an empty response only the shared dialog is dismissed, and the typed text
                    // is kept.
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    /**
     * The listener is kept in rootLayoutListener so onDestroyView can remove that same instance
     * from the content view's tree.
     */
    public void setListenerToRootView() {
        /*
         * 根据内容区与根视图的高度差判断软键盘是否弹出
         */
        final View activityRootView = activity.getWindow().getDecorView().findViewById(android.R.id.content);

        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // hiddenHeight is the window height not covered by the content view, which
                // includes the keyboard when it is open. For example, a 1920 px root over a 1100
                // px content view gives 820 px, which is above 350, so the keyboard counts as open
                // and the input bar is hidden.
                int hiddenHeight = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                if (hiddenHeight > 350) {
                    isOpened = true;
                    viewInput.setVisibility(View.GONE);
                } else {
                    // Only on the open-to-closed change is the bar shown again and the text
                    // cleared; later layout passes with the keyboard closed change nothing.
                    if (isOpened) {
                        viewInput.setVisibility(View.VISIBLE);
                        editText.setText("");
                        isOpened = false;
                    }
                }
            }
        });
    }

    private void getAnchorColumnInfo() {
        new AnchorListApi().getAnchorColumnInfo(activity, anchorId, broadcastId, new CallBack<AnchorColumnInfo>(activity) {
            @Override
            public void onResultOk(AnchorColumnInfo result) {
                super.onResultOk(result);
                ptrFrameLayout.refreshComplete();
                // A null column list leaves the old pages and broadcastPlayUrl as they were;
                // otherwise the list is replaced in place and the fragments are rebuilt for
                // currentPos.
                if (result.getCon() != null) {
                    broadcastPlayUrl = result.getBroadcastPlayUrl();
                    liveList.clear();
                    liveList.addAll(result.getCon());
                    adapter.notifyDataSetChanged();
                    // currentPos is kept across refreshes, so after a refresh the same page index
                    // is rebuilt, but with the new list's item.
                    setCommentAndTopic(currentPos);
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                ptrFrameLayout.refreshComplete();
            }
        });
    }

    private void setCommentAndTopic(int position) {
        // Returns without changes when the list is empty or shorter than the position, for example
        // before the first response arrives. The check stops get(position) from throwing.
        if (position >= liveList.size()) {
            return;
        }
        programId = liveList.get(position).getProgramId();
        columnId = liveList.get(position).getColumnId();
        // The activity's fragment manager is used, not the child manager, so rl_topic and
        // rl_comment are containers that the activity's fragment manager can reach.
        manager = getActivity().getSupportFragmentManager();
        final FragmentTransaction transaction = manager.beginTransaction();
        commentFragment = CommentFragment.getInstance(programId, type, anchorpersonList);
        commentFragment.setChange(this);
        topicFragment = TopicFragment.getInstance(programId, columnId, broadcastId, "");
        //延时提交 fragment 事务
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!manager.isDestroyed()) {
                    transaction.replace(R.id.rl_topic, topicFragment).replace(R.id.rl_comment, commentFragment).commitAllowingStateLoss();
                }
            }
        }, 500);
    }

    /**
     * Returns the program of the last page passed to setCommentAndTopic, or null before any page
     * has loaded.
     */
    public String getProgramId() {
        return programId;
    }

    @Override
    public void onClick(View v) {
        // The three icons open ReplyActivity on the current program, with startType 0, 1 or 2
        // telling it which input the icon stands for; each path first sends users who are not
        // logged in to LoginActivity.
        switch (v.getId()) {
            case R.id.iv_voice:
                if (!Constants.isLogin || Constants.userMode == null) {//未登录
                    loginInfo();
                } else {
                    Intent intent2 = new Intent(activity, ReplyActivity.class);
                    intent2.putExtra("startType", 0);
                    intent2.putExtra("correlateId", programId);
                    intent2.putExtra("type", type);
                    intent2.putExtra("anchorpersonList", (Serializable) anchorpersonList);
                    startActivity(intent2);
                    activity.overridePendingTransition(R.anim.activity_open, 0);
                }
                break;
            case R.id.iv_pic:
                if (!Constants.isLogin || Constants.userMode == null) {//未登录
                    loginInfo();
                } else {
                    Intent intent3 = new Intent(activity, ReplyActivity.class);
                    intent3.putExtra("startType", 1);
                    intent3.putExtra("correlateId", programId);
                    intent3.putExtra("type", type);
                    intent3.putExtra("anchorpersonList", (Serializable) anchorpersonList);
                    startActivity(intent3);
                    activity.overridePendingTransition(R.anim.activity_open, 0);
                }
                break;
            case R.id.iv_text:
                if (!Constants.isLogin || Constants.userMode == null) {//未登录
                    loginInfo();
                } else {
                    Intent intent4 = new Intent(activity, ReplyActivity.class);
                    intent4.putExtra("startType", 2);
                    intent4.putExtra("correlateId", programId);
                    intent4.putExtra("type", type);
                    intent4.putExtra("anchorpersonList", (Serializable) anchorpersonList);
                    startActivity(intent4);
                    activity.overridePendingTransition(R.anim.activity_open, 0);
                }
                break;
            case R.id.input_edittext_send:
                if (!Constants.isLogin || Constants.userMode == null) {//未登录
                    loginInfo();
                } else {
                    InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before sending, so the layout listener shows the
                    // input bar again and clears the text, whatever the send result.
                    imm.hideSoftInputFromWindow(editText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    publishToServer(editText.getText().toString());
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // Removes the same listener instance added in setListenerToRootView, found again through
        // the activity's content view.
        activity.getWindow().getDecorView().findViewById(android.R.id.content).getViewTreeObserver().removeOnGlobalLayoutListener(rootLayoutListener);
        // The player is stopped only if a play button on this fragment was tapped, so playback
        // started elsewhere continues.
        if (isClick) {
            MyPlayer.getInstance(activity).mStop();
        }
    }

    /**
     * Builds each page view on demand from list, the fragment's liveList. Pages are plain views
     * matched by identity in isViewFromObject.
     */
    class LivePagerAdapter extends PagerAdapter {

        private List<AnchorColumnInfo.ConBean> list;
        private Context context;

        LivePagerAdapter(Context context, List<AnchorColumnInfo.ConBean> list) {
            this.list = list;
            this.context = context;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object obj) {
            container.removeView((View) obj);
        }

        @Override
        public int getItemPosition(Object object) {
            // Every page is reported as POSITION_NONE, so notifyDataSetChanged rebuilds all
            // attached pages with the current data.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = View.inflate(context, R.layout.radio_play_bar, null);
            // The position is stored as the view's tag, while the play button keeps its own "0" or
            // "1" tag for its state.
            v.setTag(position);
            ImageView ivLeft = (ImageView) v.findViewById(R.id.iv_left);
            ImageView ivRight = (ImageView) v.findViewById(R.id.iv_right);
            TextView tvRadio24Name = (TextView) v.findViewById(R.id.tv_radio24_name);
            TextView tvLiveName = (TextView) v.findViewById(R.id.tv_live_name);
            final ImageView ivPlay = (ImageView) v.findViewById(R.id.iv_play);
            ImageView ivPlayBg = (ImageView) v.findViewById(R.id.iv_play_bg);
            ivLeft.setVisibility(View.VISIBLE);
            ivRight.setVisibility(View.VISIBLE);
            tvRadio24Name.setText(list.get(position).getColumnName());
            // The first logo is loaded only when the logo list exists, is not empty and its first
            // URL is not null; otherwise a bundled background is shown.
            if (list.get(position).getLogoList() != null && !list.get(position).getLogoList().isEmpty()
                    && list.get(position).getLogoList().get(0).getUrl() != null) {
                YPic.with(activity).into(ivPlayBg).load(list.get(position).getLogoList().get(0).getUrl());
            } else {
                ivPlayBg.setImageResource(R.drawable.icon_radio_24_live_bg);
            }
            // Interval 0 marks a column that is on air and gets the play button. A positive
            // interval shows a countdown text and hides the button; a negative interval matches
            // neither branch and keeps the layout's defaults.
            if (list.get(position).getInterval() == 0) {
                ivPlay.setVisibility(View.VISIBLE);
                if (isPlaying) {
                    ivPlay.setImageResource(R.drawable.img_pause);
                    ivPlay.setTag("1");
                } else {
                    ivPlay.setImageResource(R.drawable.img_play);
                    ivPlay.setTag("0");
                }
                ivPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        isClick = true;
                        if (TextUtils.isEmpty(broadcastPlayUrl)) {
                            YToast.shortToast(context, "播放地址为空");
                        } else {
                            // The "1" tag means this button is showing pause, so a tap pauses.
                            // Otherwise a tap starts the broadcast stream with the current time as
                            // its end time and flips the tag, icon and shared isPlaying flag.
                            if (ivPlay.getTag().equals("1")) {
                                MyPlayer.getInstance(activity).mPause();
                                ivPlay.setImageResource(R.drawable.img_play);
                                ivPlay.setTag("0");
                                isPlaying = false;
                            } else {
                                ProgramListModel.ProgramItem.ProgamlistEntity ppp = new ProgramListModel.ProgramItem.ProgamlistEntity();
                                ppp.setPlayUrl(broadcastPlayUrl);
                                ppp.setEndTime(DateUtil.getTime(new Date()));
                                MyPlayer.getInstance(activity).mPlayZhibo(activity, false, ppp);
                                ivPlay.setImageResource(R.drawable.img_pause);
                                ivPlay.setTag("1");
                                isPlaying = true;
                            }
                        }
                    }
                });
                tvLiveName.setText("正在直播");
            } else if (list.get(position).getInterval() > 0) {
                ivPlay.setVisibility(View.GONE);
                tvLiveName.setText("距离直播还有：" + TimerUtils.douToTime(list.get(position).getInterval()));
            }
            // The left arrow is hidden on the first page and the right arrow on the last; a
            // single-page list hides both.
            if (position == 0) {
                ivLeft.setVisibility(View.GONE);
            }
            if (position == list.size() - 1) {
                ivRight.setVisibility(View.GONE);
            }
            ivLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured position is used, so each arrow moves one page away from the
                    // page that owns it.
                    viewPager.setCurrentItem(position - 1);
                }
            });
            ivRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    viewPager.setCurrentItem(position + 1);
                }
            });
            container.addView(v);
            return v;
        }
    }

    @Override
    public void onCommentCountChange(String count) {
        // live_comment_count is null until onCreateView has run, so a count that arrives earlier
        // is dropped.
        if (live_comment_count != null) {
            live_comment_count.setText("互动评论 (" + count + "条)");
        }
    }

}
