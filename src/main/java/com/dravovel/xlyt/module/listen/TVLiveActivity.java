/*
 * Shows one broadcast station's programme schedule across a today tab and six day tabs, and starts
 * that station's live stream on entry unless the shared player state is already on it. onCreate
 * reads the station from intent extras and writes it into the global Constants.curSong, then
 * fetches the schedule. The callback fills dayProgramList and copies the selected day into
 * programList, which the adapter holds by reference. For today it also scrolls to the live item
 * and starts a one-second refresh timer. Tab clicks set curIndex and recopy that day, and player
 * state callbacks keep the play button's tag in step so Play_Song knows whether to pause or
 * resume.
 */
package com.dravovel.xlyt.module.listen;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dravovel.xlyt.Api.listen.ListenApi;
import com.dravovel.xlyt.Api.listen.TVProgramBean;
import com.dravovel.xlyt.Api.song.SongInfo;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class TVLiveActivity extends AppActivity implements View.OnClickListener {
    TextView title_txt;
    TVLiveAdapter tvLiveAdapter;
    ImageView iv_play;

    String resourceId;
    String resourceUrl;
    String broadCastName;
    String logo;
    ListView list_view;
    private TextView emptyTxt;
    /**
     * Schedule per day as returned by the server; an index here matches curIndex, so index 0
     * belongs to the today tab.
     */
    List<TVProgramBean.DayProgramItem> dayProgramList = new ArrayList<>();
    /**
     * Shared by reference with tvLiveAdapter, so it is cleared and refilled in place; assigning a
     * new list would leave the adapter showing the old one.
     */
    List<TVProgramBean.programItem> programList = new ArrayList<>();
    TextView tv_today;
    TextView tv_day1, tv_day2, tv_day3, tv_day4, tv_day5, tv_day6;

    /**
     * Selected tab, 0 for today through 6; read by onTabChanged and by the schedule callback.
     */
    int curIndex = 0;
    /**
     * At most one timer runs: startTimer cancels the previous one and onDestroy cancels the last.
     */
    CountDownTimer timer;
    ImageView iv_fullscreen;

    //电台直播
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tv_live);

        broadCastName = getIntent().getStringExtra("title");
        logo = getIntent().getStringExtra("logo");
        resourceId = getIntent().getStringExtra("resourceId");
        resourceUrl = getIntent().getStringExtra("resourceUrl");

        findViewById(R.id.back_img).setOnClickListener(this);
        title_txt = findViewById(R.id.title_txt);
        title_txt.setText(broadCastName);
        iv_play = findViewById(R.id.iv_play);
        iv_play.setOnClickListener(this);
        // "-1" means no known play state, so Play_Song ignores taps until onStateChange sets "1"
        // or "0".
        iv_play.setTag("-1");
        iv_fullscreen = findViewById(R.id.iv_fullscreen);
        iv_fullscreen.setOnClickListener(this);
        emptyTxt = (TextView) findViewById(R.id.empty_txt);
        tv_today = (TextView) findViewById(R.id.tv_today);
        tv_today.setOnClickListener(this);
        tv_day1 = (TextView) findViewById(R.id.tv_day1);
        tv_day1.setOnClickListener(this);
        tv_day2 = (TextView) findViewById(R.id.tv_day2);
        tv_day2.setOnClickListener(this);
        tv_day3 = (TextView) findViewById(R.id.tv_day3);
        tv_day3.setOnClickListener(this);
        tv_day4 = (TextView) findViewById(R.id.tv_day4);
        tv_day4.setOnClickListener(this);
        tv_day5 = (TextView) findViewById(R.id.tv_day5);
        tv_day5.setOnClickListener(this);
        tv_day6 = (TextView) findViewById(R.id.tv_day6);
        tv_day6.setOnClickListener(this);

        list_view = findViewById(R.id.list_view);
        // The adapter gets programList itself, so later in-place changes followed by
        // notifyDataSetChanged show up in the list.
        tvLiveAdapter = new TVLiveAdapter(TVLiveActivity.this, programList, resourceId, resourceUrl, broadCastName);
        list_view.setAdapter(tvLiveAdapter);

        //如果当前不是正在播放该台，则播放该台
        if (!Constants.curColumnId.equals("-5") || (Constants.curSong != null && Constants.curSong.getTvLiveType() == 2)) {
            if (Constants.curSong == null) {
                Constants.curSong = new SongInfo();
            }
            // Overwrites the shared song with this station's live stream; type 2 is the value the
            // adapter and the schedule callback treat as live.
            Constants.curSong.setPlayUrl(resourceUrl);
            Constants.curSong.setLogoUrl(logo);
            Constants.curSong.setStationId(resourceId);
            Constants.curSong.setProviderName(resourceId);
            Constants.curSong.setTvLiveType(2);
            Constants.curSong.setNeedPay(0);
            Constants.curColumnId = "-5";

            Constants.curSong.setColumnName(broadCastName);
            // curColumnId was just set to "-5", so this test turns on the service alone: playback
            // restarts unless the service reports state 1 while already on this stream's URL.
            if (Constants.curColumnId.equals("-5") && XlPlayerService.instance != null
                    && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                //如果是同一台并且正在播放则什么都不干
                if (Constants.curSong.getTvLiveType() == 2 && XlPlayerService.instance.getCurPlayUrl().equals(resourceUrl)) {

                } else {
                    MyPlayer.getInstance(this).mPlay(this, Constants.curSong, false);
                }
            } else {
                MyPlayer.getInstance(this).mPlay(this, Constants.curSong, false);
            }
        } else {
            if (Constants.curSong != null) {
                onSongChange();
            }
        }

        // Fetched after the play decision so the callback can attach the live programme's id and
        // name to the song set up above.
        getTVProgramList();
    }

    @Override
    public void onClick(View v) {
        // Each day tab maps to a fixed curIndex from 0 to 6, so the layout order of tabs must
        // match the server's day order.
        switch (v.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.iv_play://播放暂停
                Play_Song();
                break;
            case R.id.tv_today:
                curIndex = 0;
                onTabChanged();
                break;
            case R.id.tv_day1:
                curIndex = 1;
                onTabChanged();
                break;
            case R.id.tv_day2:
                curIndex = 2;
                onTabChanged();
                break;
            case R.id.tv_day3:
                curIndex = 3;
                onTabChanged();
                break;
            case R.id.tv_day4:
                curIndex = 4;
                onTabChanged();
                break;
            case R.id.tv_day5:
                curIndex = 5;
                onTabChanged();
                break;
            case R.id.tv_day6:
                curIndex = 6;
                onTabChanged();
                break;
            default:
                break;
        }
    }

    /**
     * Replaces programList only when the server returned enough days; with 3 days, tapping tv_day5
     * (index 5) keeps the previous list visible while still highlighting that tab. Then resets all
     * seven tabs to brown at size 14 and raises the selected one to size 16 in the skin's primary
     * colour.
     */
    public void onTabChanged() {
        if (dayProgramList.size() > curIndex) {
            programList.clear();
            if (dayProgramList.get(curIndex).getProgamlist() != null) {
                programList.addAll(dayProgramList.get(curIndex).getProgamlist());
            }
            tvLiveAdapter.notifyDataSetChanged();
        }
        tv_today.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_today, 14);
        tv_day1.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day1, 14);
        tv_day2.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day2, 14);
        tv_day3.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day3, 14);
        tv_day4.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day4, 14);
        tv_day5.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day5, 14);
        tv_day6.setTextColor(getResources().getColor(R.color.font_brown));
        ViewUtil.setTextViewSize(tv_day6, 14);
        // Live and pending labels apply only to today; the adapter shows every row on other days
        // as review.
        if (curIndex == 0) {
            tvLiveAdapter.setIsToday(true);
        } else {
            tvLiveAdapter.setIsToday(false);
        }
        if (curIndex == 0) {
            tv_today.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_today, 16);
        } else if (curIndex == 1) {
            tv_day1.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day1, 16);
        } else if (curIndex == 2) {
            tv_day2.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day2, 16);
        } else if (curIndex == 3) {
            tv_day3.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day3, 16);
        } else if (curIndex == 4) {
            tv_day4.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day4, 16);
        } else if (curIndex == 5) {
            tv_day5.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day5, 16);
        }else if (curIndex == 6) {
            tv_day6.setTextColor(SkinCompatResources.getColor(TVLiveActivity.this, R.color.colorPrimary));
            ViewUtil.setTextViewSize(tv_day6, 16);
        }
    }

    /**
     * Loads the schedule for resourceId. On a non-empty result it shows the day at curIndex, and
     * for today it finds the first programme that is on air, scrolls to it, starts the refresh
     * timer and, if the current song is live, copies that programme's id and name into it.
     */
    public void getTVProgramList() {
        ListenApi listenApi = new ListenApi();
        listenApi.getTVProgramList(this, resourceId, new AppCallBack<TVProgramBean>(this) {
            @Override
            public void onResultOk(TVProgramBean data) {
                super.onResultOk(data);
                // Set in both the success and the null callback, so the empty text can appear only
                // after a response.
                list_view.setEmptyView(emptyTxt);
                if (data.getCon() != null && data.getCon().size() > 0) {
                    dayProgramList.clear();
                    dayProgramList.addAll(data.getCon());
                    // When the day at curIndex is missing from the result or has no programmes the
                    // else branch pauses playback and resets the tag instead.
                    if (dayProgramList.size() > curIndex && dayProgramList.get(curIndex).getProgamlist() != null && dayProgramList.get(curIndex).getProgamlist().size() > 0) {
                        programList.clear();
                        programList.addAll(dayProgramList.get(curIndex).getProgamlist());
                        tvLiveAdapter.notifyDataSetChanged();
                        if (curIndex == 0) {
                            for (int i = 0; i < programList.size(); i++) {
                                // Same test as the adapter uses: time left to the end positive and
                                // time left to the start negative gives 2 (on air, per the
                                // existing comment); start time left zero or positive gives 3;
                                // anything else stays 1.
                                long timeLeft = TimerUtils.getTodayTimeLeft(programList.get(i).getEndTime());
                                int replyIndex = 1;
                                if (timeLeft > 0 || TimerUtils.getTodayTimeLeft(programList.get(i).getStartTime()) > 0) {
                                    if (TimerUtils.getTodayTimeLeft(programList.get(i).getEndTime()) > 0 &&
                                            TimerUtils.getTodayTimeLeft(programList.get(i).getStartTime()) < 0) {
                                        replyIndex = 2;
                                        //表示是直播
                                    } else if (TimerUtils.getTodayTimeLeft(programList.get(i).getStartTime()) >= 0) {
                                        replyIndex = 3;
                                    }else{
                                        replyIndex = 1;
                                    }
                                }
                                if (replyIndex == 2) {
                                    list_view.setSelection(i);
                                    startTimer(TimerUtils.getTodayTimeLeft(programList.get(i).getEndTime()));

                                    // Only a song already in live mode gets the programme's
                                    // details; a replay in progress keeps its own. callSongChange
                                    // lets the service announce the new details.
                                    if (Constants.curSong.getTvLiveType() == 2) {
                                        Constants.curSong.setId(programList.get(i).getProgramId());
                                        Constants.curSong.setName(programList.get(i).getProgramName());
                                        Constants.curSong.setPlayUrl(resourceUrl);
                                        Constants.curSong.setProviderName(resourceId);
                                        Constants.curSong.setTvLiveType(2);
                                        Constants.curSong.setColumnName(broadCastName);

                                        if (XlPlayerService.instance != null) {
                                            XlPlayerService.instance.callSongChange();
                                        }
                                    }
                                    // Stops at the first programme on air, so only one timer is
                                    // started per response.
                                    break;
                                }
                            }
                        }
                    } else {
                        // A selected day without programmes pauses playback and resets the tag,
                        // which leaves the play button inert until the next state change.
                        MyPlayer.getInstance(TVLiveActivity.this).mPause();
                        iv_play.setTag("-1");
                    }
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // Starts at 2, so tv_today and tv_day1 keep their layout text; only tabs 2
                        // to 6 get a weekday label parsed from each day's yyyy-MM-dd datetime, and
                        // days beyond index 6 are skipped.
                        for (int i = 2; i < dayProgramList.size(); i++) {
                            String playTime = Util.getWeekOfDate(dateFormat.parse(dayProgramList.get(i).getDatetime()));
                            if (i == 2) {
                                tv_day2.setText(playTime);
                            } else if (i == 3) {
                                tv_day3.setText(playTime);
                            } else if (i == 4) {
                                tv_day4.setText(playTime);
                            } else if (i == 5) {
                                tv_day5.setText(playTime);
                            } else if (i == 6) {
                                tv_day6.setText(playTime);
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure stops labelling the remaining tabs; tabs set before it
                        // keep their new text.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                list_view.setEmptyView(emptyTxt);
            }
        });
    }

    /**
     * Cancels any running timer, then starts one lasting Integer.MAX_VALUE milliseconds (about
     * 24.8 days), so in practice it runs until cancelled and rebinds the rows every 1000 ms,
     * letting status labels change as time passes.
     */
    public void startTimer(long endLeftTime) {
        if (timer != null) {
            timer.cancel();
        }

        // refreshes the list every second so the live status stays current
        timer = new CountDownTimer(2147483647L, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                if (tvLiveAdapter != null) {
                    tvLiveAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFinish() {
                timer.cancel();
            }
        };
        timer.start();
    }

    /**
     * Tag "1" means playing, so a tap pauses; "0" means paused, so it resumes; "-1" does nothing.
     */
    public void Play_Song() {
        if (iv_play.getTag().equals("1")) {
            MyPlayer.getInstance(this).mPause();
        } else if (iv_play.getTag().equals("0")) {
            MyPlayer.getInstance(this).play();
        }
    }

    @Override
    public void onStateChange(int state) {
        // While inactive the button is not updated, so its tag and icon keep the last state seen
        // while active.
        if (!isActive) {
            return;
        }
        // Maps player states 1, 2 and 0 to tags "1", "0" and "-1", the values Play_Song reads.
        if (state == PlayerConstant.PLAY_STATUS_ON) {//播放
            iv_play.setTag("1");
            iv_play.setImageResource(R.drawable.tv_live_pause);
        } else if (state == PlayerConstant.PLAY_STATUS_PAUSE) {//暂停
            iv_play.setTag("0");
            iv_play.setImageResource(R.drawable.tv_live_play);
        } else if (state == PlayerConstant.PLAY_STATUS_OFF) {
            iv_play.setTag("-1");
            iv_play.setImageResource(R.drawable.tv_live_play);
        }
        super.onStateChange(state);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the per-second notifyDataSetChanged calls once the activity is gone.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
