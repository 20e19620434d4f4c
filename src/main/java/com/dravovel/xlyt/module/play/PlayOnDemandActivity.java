/*
 * Runs the on-demand playback screen for the song in Constants.curSong. It mirrors the
 * XlPlayerService player's state and position, and lets the user play, pause, skip, seek,
 * favourite, praise and share, with comment and topic fragments for the song below. onResume
 * registers this activity as the service's IChange listener. onSongChange then copies song and
 * album fields into the provider and name fields that the favourite, praise and share requests
 * send. Replies travel over EventBus: comment events set the reply target fields and
 * publishToServer sends them, while CommentRefreshEvent types 0 and 1 are posted for refresh and
 * load-more and a type 2 event received here ends the pull animation.
 */
package com.dravovel.xlyt.module.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.PraiseBean;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.favourite.FavouriteApi;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.user_action.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.events.CommentGetFirstEvent;
import com.dravovel.xlyt.events.CommentGetSecondEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.module.myplayer.MyPlayer;
import com.dravovel.xlyt.module.play.comment.CommentFragment;
import com.dravovel.xlyt.module.play.reply.ReplyActivity;
import com.dravovel.xlyt.module.play.topic.TopicFragment;
import com.dravovel.xlyt.module.playpage.MPlayMainActivitys;
import com.dravovel.xlyt.module.playpage.PlayWxShareUtil;
import com.dravovel.xlyt.module.user.login.LoginActivity;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnSrollViewListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler2;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Gets player callbacks through XlPlayerService.IChange and comment totals from CommentFragment
 * through ICommentCountChange. Every player callback is ignored while isActive is false.
 */
public class PlayOnDemandActivity extends CActivity implements View.OnClickListener,
        XlPlayerService.IChange, CommentFragment.ICommentCountChange {

// ------------------------------ FIELDS ------------------------------

    private String curSongUrl = "";
    /**
     * The picture, provider and album fields are refilled by onSongChange on every song change.
     * They are empty until then, so favourite, praise and share requests before the first song
     * change send empty provider values.
     */
    private String _SongPicUrl = "";
    private String providerCode = "";
    private String providerName = "";
    private String albumName = "";

    private ObservableScrollView scrollView;
    private ImageView ivPlayBackground, play_ondemand_albumimage, play_ondemand_parse;
    private TextView tvCurrentTime, tvTotalTime, play_ondemand_albumname, play_ondemand_albumanchor, play_ondemand_parsecount, song_comment_count;
    private SeekBar songSeekBar;
    private LinearLayout llPlay;
    private ImageView ivOrders, ivPlayPause, ivCollect, iv_play_previous, iv_play_next;
    private PtrClassicFrameLayout ptrFrameLayout;

    private CommentFragment commentFragment;
    private EditText editText;
    private View viewInput;
    /**
     * The reply target set by the CommentGetFirstEvent and CommentGetSecondEvent handlers. It
     * stays null for a plain comment and is not cleared after sending, so a later comment reuses
     * the last reply target.
     */
    private String replyCommentId;
    private String replyUserId;
    private String replyUserName;
    /**
     * Starts empty in InitView and is handed unchanged to ReplyActivity and CommentFragment;
     * nothing in this class fills it.
     */
    private ArrayList<AnchorpersonListEntity> anchorpersonList;

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_play_on_demand);
        // Must run after setContentView so the content view it observes exists; the keyboard
        // listener it installs also touches viewInput and editText, which InitView assigns.
        setListenerToRootView();
    }

    @Override
    protected void InitView() {
        anchorpersonList = new ArrayList<>();
        initHeader("");
        // The shared header starts transparent with white icons over the cover picture; the scroll
        // listener below switches it to white with black icons once the content scrolls past the
        // picture.
        rightImg.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.GONE);
        headerLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
        titleTxt.setTextColor(getResources().getColor(R.color.white));
        backImg.setImageResource(R.drawable.icon_back_white);
        rightImg.setImageResource(R.drawable.icon_share_white);

        ptrFrameLayout = (PtrClassicFrameLayout) findViewById(R.id.ptr_frame_layout);

        scrollView = (ObservableScrollView) findViewById(R.id.scrollView);
        ivPlayBackground = (ImageView) findViewById(R.id.iv_play_background);

        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);
        tvTotalTime = (TextView) findViewById(R.id.tv_total_time);

        play_ondemand_albumimage = (ImageView) findViewById(R.id.play_ondemand_albumimage);
        play_ondemand_albumname = (TextView) findViewById(R.id.play_ondemand_albumname);
        play_ondemand_albumanchor = (TextView) findViewById(R.id.play_ondemand_albumanchor);

        play_ondemand_parse = (ImageView) findViewById(R.id.play_ondemand_parse);
        // The tag "0"/"1" records whether the current user has praised the song; setParse reads it
        // to decide which way the toggle went.
        play_ondemand_parse.setTag("0");
        findViewById(R.id.play_ondemand_parselayout).setOnClickListener(this);
        play_ondemand_parsecount = (TextView) findViewById(R.id.play_ondemand_parsecount);

        song_comment_count = (TextView) findViewById(R.id.song_comment_count);

        songSeekBar = (SeekBar) findViewById(R.id.seekbar_song);
        songSeekBar.setPadding(0, 0, 0, 0);

        llPlay = (LinearLayout) findViewById(R.id.ll_play);
        ivOrders = (ImageView) llPlay.findViewById(R.id.iv_orders);
        ivPlayPause = (ImageView) llPlay.findViewById(R.id.iv_play_pause);
        // "-1" means no player state has arrived yet. Play_Song treats any tag other than "1" as
        // not playing, so a first tap starts playback.
        ivPlayPause.setTag("-1");
        ivCollect = (ImageView) llPlay.findViewById(R.id.iv_collect);
        // "0" means not favourited and "1" means favourited; the collect click handler reads it to
        // choose between adding and removing the favourite.
        ivCollect.setTag("0");
        iv_play_previous = (ImageView) llPlay.findViewById(R.id.iv_play_previous);
        iv_play_next = (ImageView) llPlay.findViewById(R.id.iv_play_next);

        rightImg.setOnClickListener(this);
        ivOrders.setOnClickListener(this);
        ivPlayPause.setOnClickListener(this);
        ivCollect.setOnClickListener(this);
        iv_play_previous.setOnClickListener(this);
        iv_play_next.setOnClickListener(this);

        findViewById(R.id.iv_voice).setOnClickListener(this);
        findViewById(R.id.iv_pic).setOnClickListener(this);
        findViewById(R.id.iv_text).setOnClickListener(this);
        findViewById(R.id.input_edittext_send).setOnClickListener(this);

        songSeekBar.setOnSeekBarChangeListener(songSeekListener);

        editText = (EditText) findViewById(R.id.et_input);
        viewInput = findViewById(R.id.view_input);

        // Starts a short smooth scroll (to y = 20) on the scroll view as soon as the views are
        // wired.
        scrollView.smoothScrollTo(0, 20);
        scrollView.setOnScrollViewListener(new OnSrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (y > 0) {
                    // Fades the header in as the user scrolls over the cover picture. For example,
                    // with a 600 px picture, y = 300 gives 300 * 255 / 600 = 127 (integer
                    // division), about half opacity. setAlpha runs after setBackgroundColor
                    // because the colour call sets the header's background again.
                    int alpha = y * 255 / ivPlayBackground.getHeight();
                    headerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                    headerLayout.getBackground().setAlpha(alpha);
                    titleTxt.setTextColor(getResources().getColor(R.color.white));
                    backImg.setImageResource(R.drawable.icon_back_white);
                    rightImg.setImageResource(R.drawable.icon_share_white);
                } else if (y < 0) {
                    // Overscroll can report a negative y; it is clamped to 0 and the header made
                    // fully transparent before the direction checks below compare y with oldy.
                    y = 0;
                    headerLayout.setBackgroundColor(Color.parseColor("#00000000"));
                }
                // Whatever the direction, once y passes the picture height the header becomes
                // opaque white with black title and icons; below that height only the title
                // divider is kept hidden.
                if (y > oldy) {
                    //向下
                    if (y > ivPlayBackground.getHeight()) {
                        headerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        titleTxt.setTextColor(getResources().getColor(R.color.black));
                        backImg.setImageResource(R.drawable.icon_back_black);
                        rightImg.setImageResource(R.drawable.icon_share_black);
                    } else {
                        titleLine.setVisibility(View.GONE);
                    }

                } else {
                    if (y < ivPlayBackground.getHeight()) {
                        titleLine.setVisibility(View.GONE);
                    } else {
                        headerLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                        titleTxt.setTextColor(getResources().getColor(R.color.black));
                        backImg.setImageResource(R.drawable.icon_back_black);
                        rightImg.setImageResource(R.drawable.icon_share_black);
                    }
                }
            }
        });


        ptrFrameLayout.setPtrHandler(new PtrHandler2() {
            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // The content check is done against scrollView rather than the content view the
                // library passes in, so pulling is decided by the outer scroll position.
                return PtrDefaultHandler2.checkContentCanBePulledUp(frame, scrollView, footer);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                CommentRefreshEvent event = new CommentRefreshEvent();
                // Type 1 asks for the next page of comments; the pull-to-refresh animation stops
                // only when a type 2 event comes back to onEvent.
                event.setType(1);
                EventBus.getDefault().post(event);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, scrollView, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                YLog.v("refresh");
                CommentRefreshEvent event = new CommentRefreshEvent();
                // Type 0 asks for a full reload of the comments; publishToServer posts the same
                // type after a successful send.
                event.setType(0);
                EventBus.getDefault().post(event);
            }
        });

        // The album card is shown only when the cached album belongs to the column now playing;
        // otherwise it is hidden rather than showing another column's album.
        if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
            YPic.with(this).into(play_ondemand_albumimage).load(Constants.curAlbum.getLogoUrl());
            play_ondemand_albumname.setText(Constants.curAlbum.getColumnName());
            play_ondemand_albumanchor.setText(Constants.curAlbum.getAnchorpersons());
        } else {
            findViewById(R.id.play_ondemand_album).setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (XlPlayerService.instance != null) {
            // Registers again on every resume so the service reports to the visible instance, and
            // pulls the current state at once, because changes made while this screen was hidden
            // were not delivered here.
            XlPlayerService.instance.setChange(this);
            onStateChange(XlPlayerService.instance.getState());
            // curSongUrl is the play URL this screen last loaded. A mismatch means the song
            // changed while the screen was away, or loginInfo cleared it before sending the user
            // to log in, so everything song-related is reloaded.
            if (!curSongUrl.equals(Constants.curSong.getPlayUrl())) {
                onSongChange();
            }
        }
    }

    /**
     * Type 2 signals that the comment list finished loading; it ends both the pull-to-refresh and
     * any progress dialog. Other types are ignored here.
     */
    @Subscribe
    public void onEvent(CommentRefreshEvent event) {
        if (event.getType() == 2) {
            if (ptrFrameLayout != null) {
                ptrFrameLayout.refreshComplete();
            }
            DialogUtils.dismissDialog();
        }
    }

    /**
     * A tap on a top-level comment targets the comment itself: its id, and the reply user id and
     * name the comment carries. An empty discussant name falls back to an anonymous-user hint.
     */
    @Subscribe
    public void onEvent(CommentGetFirstEvent event) {
        String name = event.getComment().getDiscussantName();
        if (StringUtils.isNotEmpty(name)) {
            editText.setHint("回复  " + name + ":");
        } else {
            editText.setHint("回复  匿名用户:");
        }
        editText.setVisibility(View.VISIBLE);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Focus is requested before showing the soft keyboard because showSoftInput works on the
        // focused view.
        inputManager.showSoftInput(editText, 0);
        replyCommentId = event.getComment().getId();
        replyUserId = event.getComment().getReplyUserId();
        replyUserName = event.getComment().getReplyUserName();
    }


    /**
     * A tap on a second-level reply targets that reply's parent comment id and replies to the
     * reply's own author, unlike the top-level handler above.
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
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        InputMethodManager inputManager =
                (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.showSoftInput(editText, 0);
        replyCommentId = event.getSecondComment().getReplyCommentId();
        replyUserId = event.getSecondComment().getDiscussantId();
        replyUserName = event.getSecondComment().getDiscussantName();
    }

    /**
     * Empty text is rejected locally with a toast. Otherwise the comment goes to the current song
     * with type "3", the current column and whatever reply target the comment events last set.
     */
    public void publishToServer(String comment) {
        if (TextUtils.isEmpty(comment)) {
            YToast.shortToast(this, "评论不能为空");
        } else {
            CommentApi api = new CommentApi();
            api.sendComment(this, comment, Constants.curSong.getId(), null, replyCommentId, replyUserId,
                    replyUserName, Constants.curSong.getName(), Constants.curColumnId, "3", new CallBack<SendCommentBean>(this) {
                        @Override
                        public void onResultOk(SendCommentBean result) {
                            super.onResultOk(result);
                            YToast.shortToast(PlayOnDemandActivity.this, result.getDes());
                            CommentRefreshEvent event = new CommentRefreshEvent();
                            // On success the comment list is reloaded with a type 0 refresh event
                            // and the input is cleared; a null response only dismisses the
                            // progress dialog.
                            event.setType(0);
                            EventBus.getDefault().post(event);
                            editText.setText("");
                        }

                        @Override
                        public void onNull() {
                            super.onNull();
                            DialogUtils.dismissDialog();
                        }
                    });
        }
    }

    /**
     * Lets onGlobalLayout act only on the change from open to closed rather than on every layout
     * pass while the keyboard stays hidden.
     */
    boolean isOpened = false; //用此变量接收上次输入法的状态，一般的初始值为false，表示默认输入法为隐藏。true为打开

    public void setListenerToRootView() {
        final View activityRootView = getWindow().getDecorView().findViewById(android.R.id.content);
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The difference between the window's root height and the content height
                        // grows when the soft keyboard resizes the content. Above 350 px it counts
                        // as open; for example, root 1920 and content 1100 give 820, which is
                        // open.
                        int heightDiff = activityRootView.getRootView().getHeight() - activityRootView.getHeight();
                        if (heightDiff > 350) { // 高度差大于350说明键盘弹出了, 这里的350是估摸的一个值。
                            isOpened = true;
                            // The bottom action bar is hidden while typing. When the keyboard
                            // closes it comes back and the draft text is thrown away, though the
                            // reply target fields are kept.
                            viewInput.setVisibility(View.GONE);
                        } else if (isOpened == true) {// 键盘收起且上次为打开状态
                            viewInput.setVisibility(View.VISIBLE);
                            editText.setText("");
                            isOpened = false;
                        }
                    }
                });

    }

// --------------------- Interface OnClickListener ---------------------

    @Override
    public void onClick(View v) {
        // Every action that writes to the server (praise, reply composer, sending, favourite)
        // first checks Constants.isLogin and Constants.userMode and otherwise sends the user to
        // log in. Play controls, the play list and sharing need no login.
        switch (v.getId()) {
            case R.id.play_ondemand_parselayout:
                setParse();
                break;
            case R.id.iv_voice:
                if (Constants.isLogin && Constants.userMode != null) {
                    Intent intent2 = new Intent(this, ReplyActivity.class);
                    // startType 0, 1 and 2 open ReplyActivity for voice, picture and text replies
                    // respectively, all attached to the current song with type "3".
                    intent2.putExtra("startType", 0);
                    intent2.putExtra("correlateId", Constants.curSong.getId());
                    intent2.putExtra("type", "3");
                    intent2.putExtra("anchorpersonList", anchorpersonList);
                    startActivity(intent2);
                    overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    loginInfo();
                }
                break;
            case R.id.iv_pic:
                if (Constants.isLogin && Constants.userMode != null) {
                    Intent intent3 = new Intent(this, ReplyActivity.class);
                    intent3.putExtra("startType", 1);
                    intent3.putExtra("correlateId", Constants.curSong.getId());
                    intent3.putExtra("type", "3");
                    intent3.putExtra("anchorpersonList", anchorpersonList);
                    startActivity(intent3);
                    overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    loginInfo();
                }
                break;
            case R.id.iv_text:
                if (Constants.isLogin && Constants.userMode != null) {
                    Intent intent4 = new Intent(this, ReplyActivity.class);
                    intent4.putExtra("startType", 2);
                    intent4.putExtra("correlateId", Constants.curSong.getId());
                    intent4.putExtra("type", "3");
                    intent4.putExtra("anchorpersonList", anchorpersonList);
                    startActivity(intent4);
                    overridePendingTransition(R.anim.activity_open, 0);
                } else {
                    loginInfo();
                }
                break;
            case R.id.input_edittext_send:
                if (Constants.isLogin && Constants.userMode != null) {
                    InputMethodManager inputManager =
                            (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is hidden before sending, which also triggers the keyboard
                    // listener. That listener clears editText, so the text is read here first and
                    // passed in by value.
                    inputManager.hideSoftInputFromWindow(editText.getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    publishToServer(editText.getText().toString());
                } else {
                    loginInfo();
                }
                break;
            case R.id.right_img:
                onClickWXShare();
                break;
            case R.id.iv_orders:
                Intent intent = new Intent(this, MPlayMainActivitys.class);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_open, 0);
                break;
            case R.id.iv_play_pause:
                Play_Song();
                break;
            case R.id.iv_play_previous:
                MyPlayer.getInstance(this).mPreSong();
                break;
            case R.id.iv_collect:
                if (Constants.isLogin && Constants.userMode != null) {
                    // The icon tag, not the server, decides the action: "0" sends a favourite and
                    // "1" a cancellation. The tag flips only when the server answers rt == 1, so a
                    // failed request leaves the icon as it was.
                    if (ivCollect.getTag().equals("0")) {
                        new FavouriteApi().favouriteSong(this, providerCode, providerName, Constants.curColumnId,
                                albumName, Constants.curSong.getId(),
                                Constants.curSong.getName(), Constants.curSong.getPlayUrl(),
                                _SongPicUrl, new CallBack<BaseBean>(this) {
                            @Override
                            public void onResultOk(BaseBean result) {
                                if (result.getRt() == 1) {
                                    ivCollect.setImageResource(R.drawable.play_collect_select_blue);
                                    ivCollect.setTag("1");
                                }
                                super.onResultOk(result);
                            }
                        });

                        // The behaviour record ("3" for favourite) is sent right away, without
                        // waiting for the favourite result. Album id and name are included only
                        // when the cached album matches the playing column, and are blank
                        // otherwise.
                        if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                            UserBehaviourHttp.User_Single("3", Constants.curAlbum.getColumnId(),
                                    Constants.curAlbum.getColumnName(), Constants.curSong.getId(), Constants.curSong.getName());
                        } else {
                            UserBehaviourHttp.User_Single("3", "", "", Constants.curSong.getId(), Constants.curSong.getName());
                        }

                    } else {
                        new FavouriteApi().cancelFavouriteSong(PlayOnDemandActivity.this, providerCode,
                                Constants.curSong.getId(), new CallBack<BaseBean>(PlayOnDemandActivity.this) {
                            @Override
                            public void onResultOk(BaseBean result) {
                                if (result.getRt() == 1) {
                                    ivCollect.setImageResource(R.drawable.play_collect_normal_gray);
                                    ivCollect.setTag("0");
                                }
                                super.onResultOk(result);
                            }
                        });

                        // Same as above with behaviour code "4" for removing the favourite.
                        if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                            UserBehaviourHttp.User_Single("4", Constants.curAlbum.getColumnId(),
                                    Constants.curAlbum.getColumnName(), Constants.curSong.getId(), Constants.curSong.getName());
                        } else {
                            UserBehaviourHttp.User_Single("4", "", "", Constants.curSong.getId(), Constants.curSong.getName());
                        }
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.iv_play_next:
                MyPlayer.getInstance(this).mNextSong();
                break;
            default:
                break;
        }
    }

// -------------------------- OTHER METHODS --------------------------

    public void checkFavourite() {
        // Checked only for logged-in users, so a logged-out user keeps the icon state set in
        // InitView or by the last song. rt == 1 means favourited and any other value resets the
        // icon to not favourited.
        if (Constants.isLogin && Constants.userMode != null) {
            new FavouriteApi().getSongFavouriteState(this, providerCode, Constants.curSong.getId(),
                    new CallBack<BaseBean>(this) {
                        @Override
                        public void onResultOk(BaseBean result) {
                            if (result.getRt() == 1) {
                                ivCollect.setImageResource(R.drawable.play_collect_select_blue);
                                ivCollect.setTag("1");
                            } else {
                                ivCollect.setImageResource(R.drawable.play_collect_normal_gray);
                                ivCollect.setTag("0");
                            }
                            super.onResultOk(result);
                        }
                    });
        }
    }

    /**
     * Type "4" is the praise target type for a song. The result's tag (1 = praised) sets both the
     * icon and the "0"/"1" view tag, and its sum sets the count shown.
     */
    public void getIsParse() {
        new CommentApi().getIsPraise(PlayOnDemandActivity.this, Constants.curSong.getId(), providerCode,
                "4", new CallBack<PraiseBean>(PlayOnDemandActivity.this) {
                    @Override
                    public void onResultOk(PraiseBean result) {
                        if (result.getTag() == 1) {
                            play_ondemand_parse.setImageResource(R.drawable.play_ondemand_parse);
                            play_ondemand_parse.setTag("1");
                        } else {
                            play_ondemand_parse.setImageResource(R.drawable.play_ondemand_parse_no);
                            play_ondemand_parse.setTag("0");
                        }
                        play_ondemand_parsecount.setText(String.valueOf(result.getSum()));
                        super.onResultOk(result);
                    }
                });
    }

    /**
     * A toggle: the same request both praises and un-praises. On rt == 1 the icon flips from its
     * current tag; on failure the toast wording depends on which way it tried to go. The count is
     * refreshed from the server's sum either way.
     */
    public void setParse() {
        if (Constants.isLogin && Constants.userMode != null) {
            new CommentApi().sendPraise(PlayOnDemandActivity.this, Constants.curSong.getId(), "4",
                    providerCode, new CallBack<PraiseBean>(PlayOnDemandActivity.this) {
                        @Override
                        public void onResultOk(PraiseBean result) {
                            if (result.getRt() == 1) {
                                if (play_ondemand_parse.getTag().equals("0")) {
                                    play_ondemand_parse.setImageResource(R.drawable.play_ondemand_parse);
                                    play_ondemand_parse.setTag("1");
                                } else {
                                    play_ondemand_parse.setImageResource(R.drawable.play_ondemand_parse_no);
                                    play_ondemand_parse.setTag("0");
                                }
                            } else {
                                if (play_ondemand_parse.getTag().equals("0")) {
                                    YToast.shortToast(PlayOnDemandActivity.this, "点赞失败");
                                } else {
                                    YToast.shortToast(PlayOnDemandActivity.this, "取消点赞失败");
                                }
                            }
                            play_ondemand_parsecount.setText(String.valueOf(result.getSum()));
                            super.onResultOk(result);
                        }
                    });
        } else {
            loginInfo();
        }
    }

    /**
     * 微信分享
     */
    private synchronized void onClickWXShare() {
        // The column id is sent only when the cached album belongs to the playing column, so a
        // single song outside that album is shared with an empty columnId.
        String albumId = "";
        if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {

            albumId = Constants.curAlbum.getColumnId();
        }
        String curUrl = HttpClentLinkNet.UMENG_SHARE_IP + "/single?correlateId=" + Constants.curSong.getId() + "&columnId="
                + albumId + "&providerCode=" + providerCode;
        PlayWxShareUtil.getInstance(this).share(curUrl, _SongPicUrl, albumName, Constants.curSong.getName());
    }

    private void loginInfo() {
        // Clearing curSongUrl makes the play URL comparison in onResume fail after the login
        // screen returns, which reloads favourite and praise state for the now logged-in user.
        curSongUrl = "";//清空以便登录返回后重新加载歌曲信息
        Intent intent = new Intent(this, LoginActivity.class);
        startActivity(intent);
    }

    private SeekBar.OnSeekBarChangeListener songSeekListener = new SeekBar.OnSeekBarChangeListener() {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Seeks only when the user lets go of the thumb, so dragging does not issue a seek per
        // progress step. The progress uses the same units as the position that onPosChange
        // reports.
        public void onStopTrackingTouch(SeekBar seekBar) {
            MyPlayer.getInstance(PlayOnDemandActivity.this).mSeekTo(seekBar.getProgress());
        }
    };

    private void updatePlayColumnUI() {

        // The background is loaded as a square of screen width by screen width; with no picture
        // URL the previous picture stays in place.
        if (_SongPicUrl != null && !_SongPicUrl.isEmpty()) {
            YPic.with(PlayOnDemandActivity.this).into(ivPlayBackground).shape(YPic.Shape.SQUARE).
                    resize(YPic.screenWidth, YPic.screenWidth).load(_SongPicUrl);
        }
        titleTxt.setText(Constants.curSong.getName());
    }

    public void Play_Song() {
        // Only tag "1" (set by onStateChange for state 1) counts as playing. Any other state,
        // including the initial "-1", starts playback, and any comment voice clip is stopped first
        // so two sounds do not overlap.
        if (ivPlayPause.getTag().equals("1")) {
            MyPlayer.getInstance(this).mPause();
        } else {
            if (commentFragment != null) {
                commentFragment.stopVoice();
            }
            MyPlayer.getInstance(this).play();
        }
    }

    @Override
    public void onStateChange(final int state) {
        if (isActive) {
            // Only state 1 shows the pause icon; every other state value is treated as not
            // playing.
            if (state == 1) {
                ivPlayPause.setTag("1");
                ivPlayPause.setImageResource(R.drawable.play_ondemand_image_pause);
            } else {
                ivPlayPause.setTag("0");
                ivPlayPause.setImageResource(R.drawable.play_ondemand_image_play);
            }
        }
    }

    @Override
    public void onSongChange() {

        if (isActive) {
            if (Constants.curSong != null) {
                // Stored first so onResume can later tell whether the song changed. providerCode
                // is seeded from the song's provider name until a matching album overrides it
                // below.
                curSongUrl = Constants.curSong.getPlayUrl();
                _SongPicUrl = Constants.curSong.getLogoUrl();
                providerCode = Constants.curSong.getProviderName();
                providerName = Constants.curSong.getProviderName();
                albumName = Constants.curSong.getArtist();
            }

            // When the cached album is the playing column, its provider code, provider name and
            // column name take over, and its logo fills in only if the song has no picture of its
            // own.
            if (Constants.curAlbum != null && Constants.curAlbum.getColumnId().equals(Constants.curColumnId)) {
                if (StringUtils.isEmpty(_SongPicUrl)) {
                    _SongPicUrl = Constants.curAlbum.getLogoUrl();
                }
                providerCode = String.valueOf(Constants.curAlbum.getProviderCode());
                providerName = Constants.curAlbum.getProviderName();
                albumName = Constants.curAlbum.getColumnName();

            }

            FragmentManager manager = getSupportFragmentManager();
            FragmentTransaction transaction = manager.beginTransaction();
            // A new comment fragment and topic fragment are built for the new song id and replace
            // the old ones. commitAllowingStateLoss lets this run even if the player calls back
            // after the activity state was saved.
            commentFragment = CommentFragment.getInstance(Constants.curSong.getId(), "3", anchorpersonList);
            commentFragment.setChange(this);
            transaction.replace(R.id.rl_comment, commentFragment).replace(R.id.rl_topic,
                    TopicFragment.getInstance(Constants.curSong.getId(), Constants.curColumnId, "", ""))
                    .commitAllowingStateLoss();
            // The favourite and praise requests rely on providerCode and the song id set above, so
            // they run after the fields are refreshed.
            updatePlayColumnUI();
            checkFavourite();
            getIsParse();
        }
    }

    @Override
    public void onPosChange(int position, int total) {
        if (isActive) {
            // The max is set only for a positive total that differs from the current max, so a
            // zero total before the length is known keeps the old range while progress still
            // updates.
            if (total > 0 && songSeekBar.getMax() != total) {
                songSeekBar.setMax(total);
            }
            songSeekBar.setProgress(position);
            tvCurrentTime.setText(TimerUtils.intToTime(position));
            tvTotalTime.setText(TimerUtils.intToTime(total));
        }
    }

    @Override
    public void onCommentCountChange(String count) {
        // Guarded because the fragment can report a count before InitView has found the label.
        if (song_comment_count != null) {
            song_comment_count.setText("互动评论 (" + count + "条)");
        }
    }
}
