/*
 * Shows a reduced home screen with one carousel of radio stations and a play/pause control. On
 * create it records the base-mode preference, starts the player service and fetches an access
 * token, retrying every two seconds whenever the token call reports nothing. Once a token arrives
 * it is stored and the station list is fetched, which feeds initRadioModel: that restores the
 * previously chosen station from the static fields in Constants, shows its live program and builds
 * or refreshes the carousel. Selecting a carousel item goes through changeRadioPlay to switch
 * playback, and PlayUpdateEvent notifications keep the icons and shared flags in step with the
 * player. onResume restarts at the start screen when the preference changed after creation.
 */
package com.dravovel.xlyt.module.homepage.basemode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.solvitor.sdk.constant.YConfig;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.TokenBean;
import com.dravovel.xlyt.Api.radio.FMApi;
import com.dravovel.xlyt.Api.radio.FMStationBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.PlayUpdateEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.StartActivity;
import com.dravovel.xlyt.module.newfm.radioModule.RadioRecyclerAdapter;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.NoJumpUntil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.radiorecyclerview.RecyclerCoverFlow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BaseModeAppActivity extends AppActivity {

    /**
     * Holds the activity itself so anonymous listeners and callbacks can pass a Context without
     * qualifying this.
     */
    private final Context context = this;

    private FrameLayout radioModelLL;
    private TextView radioNameTv;
    private TextView columnNameTv;
    private RelativeLayout rlRadioPlay;
    private ImageView radioPlayIv;
    private ImageView radioPauseIv;
    private RelativeLayout recyclerRL;
    private RecyclerCoverFlow recyclerView;
    private LottieAnimationView animView;
    private TextView tvAppName;
    private ImageView ivSetting;
    /**
     * Reused scratch list: cleared and refilled with the selected station's schedule each time the
     * live program is looked up.
     */
    private List<FMStationBean.RadioDetailListBean.ProgramListBean> programList = new ArrayList<>();
    private RadioRecyclerAdapter mAdapter;
    /**
     * Index into the station list of the station currently shown; written by initRadioModel and
     * changeRadioPlay and read by the play button handler.
     */
    private int radioPosition = 0;
    private boolean radioIsScroll = false;
    /**
     * Snapshot of the base-mode preference taken in onCreate; onResume compares the stored value
     * against it to detect a change made in the settings screen.
     */
    private boolean baseMode;

    /**
     * Runs the delayed token retries; its pending callbacks are dropped in onDestroy.
     */
    private final Handler mHandler = new Handler();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_mode_app);

        // Must follow setContentView, since every view lookup in initView needs the inflated
        // layout.
        initView();

        baseMode = SPUtils.getInstance(context).getBoolean("SWITCH_BASE_MODE_APP");

        // The service publishes XlPlayerService.instance, which isPlayRadioModel and onEvent test
        // for null before reading player state.
        startService(new Intent(context, XlPlayerService.class));

        // Station data depends on this call, because getFMData is only invoked from the token
        // success callback.
        getCommonToken();
    }

    private void getCommonToken() {
        InitApi api = new InitApi();
        api.getCommonToken(context, new AppCallBack<TokenBean>(context, true) {
            @Override
            public void onResultOk(TokenBean result) {
                super.onResultOk(result);
                // A result without an inner object neither stores a token nor retries; retries
                // happen only through onNull.
                if (result != null && result.getObject() != null) {
                    // The token is kept in three places: the static Constants field, the
                    // preferences under key_access_token, and YConfig.headerMap under accessToken.
                    Constants.accessToken = result.getObject().getAccessToken();
                    SPUtils.getInstance(context).putString("key_access_token", Constants.accessToken);

                    YConfig.headerMap.put("accessToken", Constants.accessToken);

                    getFMData();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // Schedules another attempt 2000 ms later; this repeats for as long as onNull
                // keeps firing, with no limit on the number of attempts.
                mHandler.postDelayed(() -> getCommonToken(), 2 * 1000);
            }
        });
    }

    private void initView() {
        radioModelLL = findViewById(R.id.radioModelLL);
        radioNameTv = findViewById(R.id.radioNameTv);
        columnNameTv = findViewById(R.id.columnNameTv);
        rlRadioPlay = findViewById(R.id.rlRadioPlay);
        rlRadioPlay = findViewById(R.id.rlRadioPlay);
        radioPlayIv = findViewById(R.id.ivRadioPlay);
        radioPauseIv = findViewById(R.id.ivRadioPause);
        recyclerRL = findViewById(R.id.recyclerRL);
        recyclerView = findViewById(R.id.recyclerView);
        animView = findViewById(R.id.animView);
        tvAppName = findViewById(R.id.tv_app_name);
        ivSetting = findViewById(R.id.iv_setting);
        tvAppName.setText("喜欢听");
        ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When this screen is returned to, onResume compares the base-mode preference
                // against the snapshot taken at creation.
                startActivity(new Intent(context, BaseModeSettingActivity.class));
            }
        });
    }

    /**
     * 获取电台数据
     */
    private void getFMData() {
        FMApi api = new FMApi();
        api.getNewFm(context, "", new AppCallBack<FMStationBean>(context) {
            @Override
            public void onResultOk(FMStationBean result) {
                super.onResultOk(result);
                // The list is passed on even when it is null or short, because initRadioModel
                // hides the module in that case.
                initRadioModel(result.getRadioDetail());

                // The static list is replaced only when there are more than four stations, and the
                // carousel selection listener reads this static list rather than the local one.
                if (result.getRadioDetail() != null && result.getRadioDetail().size() > 4) {
                    Constants.radioDetailList = result.getRadioDetail();
                }
            }
        });
    }

    /**
     * 初始化电台模块
     */
    private void initRadioModel(List<FMStationBean.RadioDetailListBean> radioDetailList) {
        // The module is shown only with five or more stations; otherwise the else branch hides it
        // and clears the shared selection state.
        if (radioDetailList != null && radioDetailList.size() > 4) {
            radioModelLL.setVisibility(View.VISIBLE);

            // 初始化电台位置
            radioPosition = 0;
            // Restores the last chosen station by matching broadcast ids. The last match wins;
            // with no match, position 0 is used and the playing flag is cleared. With no stored
            // station, position stays 0.
            if (Constants.radioDetailBean != null) {
                boolean isFirst = true;
                for (int i = 0; i < radioDetailList.size(); i++) {
                    if (radioDetailList.get(i).getBroadCastId().equals(Constants.radioDetailBean.getBroadCastId())) {
                        radioPosition = i;
                        isFirst = false;
                    }
                }

                if (isFirst) {
                    radioPosition = 0;
                    radioIsScroll = false;
                    Constants.radioModuleIsPlay = false;
                } else {
                    if (Constants.radioModuleIsPlay) {
                        radioIsScroll = true;
                    } else {
                        radioIsScroll = false;
                    }
                }
            }

            // curProgram stays empty when the station has no schedule or when no program covers
            // the current time.
            programList.clear();
            String curProgram = "";
            if (radioDetailList.get(radioPosition).getProgramList() != null) {
                programList.addAll(radioDetailList.get(radioPosition).getProgramList());
                // 查询当前直播节目
                for (int i = 0; i < programList.size(); i++) {
                    long startTime = TimerUtils.parseTime(programList.get(i).getStartTime());
                    long endTime = TimerUtils.parseTime(programList.get(i).getEndTime());
                    if (TimerUtils.currentInTimeScope(System.currentTimeMillis(), startTime, endTime)) {
                        curProgram = programList.get(i).getName();
                    }
                }
            }

            radioNameTv.setText(radioDetailList.get(radioPosition).getBroadCastName());
            // An empty program name hides the live label entirely instead of showing an empty
            // prefix.
            if (StringUtils.isEmpty(curProgram)) {
                columnNameTv.setText("");
                columnNameTv.setVisibility(View.GONE);
            } else {
                columnNameTv.setText("正在直播：" + curProgram);
                columnNameTv.setVisibility(View.VISIBLE);
            }

            // Writing the position and station back to Constants lets the next load restore this
            // station, and isPlayRadioModel compares the player's channel against this bean.
            Constants.radioModulePosition = radioPosition;
            Constants.radioDetailBean = radioDetailList.get(radioPosition);

            // 初始化视图
            if (mAdapter == null) {
                // Touches on the surrounding layout are forwarded to the carousel, so swipes that
                // start outside its bounds still move it.
                recyclerRL.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return recyclerView.dispatchTouchEvent(event);
                    }
                });

                mAdapter = new RadioRecyclerAdapter(context, radioDetailList);
                recyclerView.setAdapter(mAdapter);
                recyclerView.setFlatFlow(false);
                recyclerView.set3DItem(true);
                recyclerView.setGreyItem(false);
                recyclerView.setAlphaItem(true);
                recyclerView.setLoop();
                recyclerView.setIntervalRatio(0.6f);

                // 选中监听
                recyclerView.setOnItemSelectedListener(position -> changeRadioPlay(position, Constants.radioDetailList));

                // The branch is chosen by Constants.radioModuleIsPlay, not by the player's actual
                // state. When playing it pauses through MyPlayer and shows the pause icon.
                // Otherwise it shows the playing icon and starts the station at radioPosition.
                rlRadioPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (Constants.radioModuleIsPlay) {
                            radioPlayIv.setVisibility(View.GONE);
                            radioPauseIv.setVisibility(View.VISIBLE);
                            MyPlayer.getInstance(context).mPause();
                            Constants.radioModuleIsPlay = false;
                        } else {
                            showGif();
                            Constants.radioModuleIsPlay = true;
                            // radioType 0 is one of the conditions isPlayRadioModel requires
                            // before it treats the player as playing this module.
                            Constants.radioType = 0;
                            NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(),
                                    mAdapter.getList().get(radioPosition).getPlayUrl(), mAdapter.getList().get(radioPosition).getLogoUrl(),
                                    mAdapter.getList().get(radioPosition).getBroadCastId());
                        }
                    }
                });
            } else {
                // Refresh path: the existing adapter's list is refilled in place and redrawn,
                // keeping the listeners attached on the first load.
                mAdapter.getList().clear();
                mAdapter.getList().addAll(radioDetailList);
                mAdapter.notifyDataSetChanged();
            }

            radioIsScroll = true;

            // When the flag says playing, the playing icon is shown. The stream is restarted only
            // if the player is on this module's station but not in PLAY_STATUS_ON.
            if (Constants.radioModuleIsPlay) {
                showGif();
                if (isPlayRadioModel() && XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                    NoJumpUntil.RadioNoJump(context, mAdapter.getList().get(radioPosition).getBroadCastName(),
                            mAdapter.getList().get(radioPosition).getPlayUrl(), mAdapter.getList().get(radioPosition).getLogoUrl(),
                            mAdapter.getList().get(radioPosition).getBroadCastId());
                }
            } else {
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                if ("-8".equals(Constants.curColumnId)) {
                    if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_ON) {
                        XlPlayerService.instance.getState();
                    }
                }
            }
        } else {
            // Clearing the shared selection keeps a later load from restoring a station that is no
            // longer shown.
            radioModelLL.setVisibility(View.GONE);

            radioPosition = 0;
            Constants.radioModulePosition = 0;
            Constants.radioModuleIsPlay = false;
            Constants.radioDetailBean = null;
        }
    }

    /**
     * Switches playback to the carousel item at position: it maps the position to a station,
     * updates the name and live label, marks the radio as playing and starts the stream.
     */
    private void changeRadioPlay(int position, List<FMStationBean.RadioDetailListBean> mDatas) {
        int count = mDatas.size();
        for (int i = 0; i < mDatas.size(); i++) {
            // Modulo maps looping carousel positions back to stations; for example, position 12
            // with 5 stations gives index 2.
            radioPosition = position % mDatas.size();
        }

        // With an empty list the loop never runs and radioPosition keeps its old value, which is
        // at least 0, so this returns before any element access.
        if (radioPosition >= count) {
            return;
        }

        programList.clear();
        String curProgram = "";
        if (mDatas.get(radioPosition).getProgramList() != null) {
            programList.addAll(mDatas.get(radioPosition).getProgramList());
            // 查询当前直播节目
            for (int i = 0; i < programList.size(); i++) {
                long startTime = TimerUtils.parseTime(programList.get(i).getStartTime());
                long endTime = TimerUtils.parseTime(programList.get(i).getEndTime());
                if (TimerUtils.currentInTimeScope(System.currentTimeMillis(), startTime, endTime)) {
                    curProgram = programList.get(i).getName();
                }
            }
        }
        radioNameTv.setText(mDatas.get(radioPosition).getBroadCastName());
        if (StringUtils.isEmpty(curProgram)) {
            columnNameTv.setText("");
            columnNameTv.setVisibility(View.GONE);
        } else {
            columnNameTv.setText("正在直播：" + curProgram);
            columnNameTv.setVisibility(View.VISIBLE);
        }

        // Unlike the initial load, a selection always starts playback rather than restoring the
        // previous play state.
        showGif();
        Constants.radioModuleIsPlay = true;
        Constants.radioType = 0;
        Constants.radioModulePosition = radioPosition;
        Constants.radioDetailBean = mDatas.get(radioPosition);
        NoJumpUntil.RadioNoJump(context, mDatas.get(radioPosition).getBroadCastName(),
                mDatas.get(radioPosition).getPlayUrl(), mDatas.get(radioPosition).getLogoUrl(),
                mDatas.get(radioPosition).getBroadCastId());
    }

    /**
     * Shows the icon used while playing and hides the paused one; the Lottie animation is started
     * separately in onEvent.
     */
    private void showGif() {
        radioPauseIv.setVisibility(View.GONE);
        radioPlayIv.setVisibility(View.VISIBLE);
    }

    /**
     * Events of type -100 are ignored. When the player is on this module's station, PLAY_STATUS_ON
     * shows the playing state and starts the animation. Any other state except buffering shows the
     * paused state. Buffering leaves the UI as it is, so the icon does not switch to paused during
     * a stall. Playback of anything else shows the paused state.
     */
    @Subscribe
    public void onEvent(PlayUpdateEvent event) {
        if (event.getType() != -100) {
            if (isPlayRadioModel()) {
                if (XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                    showGif();
                    Constants.radioModuleIsPlay = true;
                    Constants.radioType = 0;
                    animView.playAnimation();
                } else {
                    if (XlPlayerService.instance != null) {
                        if (XlPlayerService.instance.getState() != PlayerConstant.PLAY_STATUS_BUFFERING) {
                            radioPlayIv.setVisibility(View.GONE);
                            radioPauseIv.setVisibility(View.VISIBLE);
                            Constants.radioModuleIsPlay = false;
                            animView.pauseAnimation();
                        }
                    }
                }
            } else {
                radioPlayIv.setVisibility(View.GONE);
                radioPauseIv.setVisibility(View.VISIBLE);
                Constants.radioModuleIsPlay = false;
                animView.pauseAnimation();
            }
        }
    }

    /**
     * 当前播放器是否正在播放电台模块
     */
    private boolean isPlayRadioModel() {
        if (XlPlayerService.instance != null) {
            if ("-8".equals(Constants.curColumnId)) {
                if (Constants.curEntity != null && StringUtils.isNotEmpty(Constants.curEntity.getChannelId())) {
                    if (Constants.radioType == 0 && Constants.radioDetailBean != null && Constants.curEntity.getChannelId().equals(Constants.radioDetailBean.getBroadCastId())) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 基本功能模式开关变化时，停止播放并重新启动
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (SPUtils.getInstance(context).getBoolean("SWITCH_BASE_MODE_APP") != baseMode) {
            if (XlPlayerService.instance != null) {
                XlPlayerService.instance.mStop();
                SharePreferenceDataUtil.setSharedStringData(this, "curColumnId", "");
            }

            startActivity(new Intent(context, StartActivity.class));
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops pending token retries, so none runs after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
