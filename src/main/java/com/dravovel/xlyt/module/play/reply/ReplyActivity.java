/*
 * Runs a bottom-sheet style screen where the user writes a comment or private message with text,
 * up to three images and one voice clip, and then publishes it. Voice comes from a push-to-talk
 * touch handler that starts a worker thread, which writes raw 16-bit mono PCM to a temp file,
 * streams each buffer to AliSpeechManager for transcription and converts the file to MP3 once
 * recording stops. A main-thread Handler receives volume levels, timer ticks and upload triggers
 * from that thread and from the image-processing thread. Publishing checks for content, compresses
 * images and gathers files off the main thread, uploads them, and then routes the returned URLs to
 * a private-message call, a team reply with team messages, or a comment call that may also echo
 * messages into a live chat room. Shared fields such as curRecordSecond, yFileList, imgList, voice
 * and bSendToServer carry state between these steps, and finish() releases the player, the
 * recorder and the temp directory.
 */
package com.dravovel.xlyt.module.play.reply;

import android.Manifest;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.privatemessage.PrivateApi;
import com.dravovel.xlyt.Api.comment.CommentApi;
import com.dravovel.xlyt.Api.comment.SendCommentBean;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.shortAudio.ShortAudioCommentBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.Pcm2Mp3;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragmentActivity;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.components.useraction.GetuiEventTracker;
import com.dravovel.xlyt.components.useraction.UserBehaviourHttp;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentNumUpdateEvent;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.aliyun.AliSpeechManager;
import com.dravovel.xlyt.module.fandom.chat.FandomChatMsgEvent;
import com.dravovel.xlyt.module.live.chatroom.ChatRoomMsgEvent;
import com.dravovel.xlyt.module.nim.custom.CustomMsgUtil;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.video.VideoEvent;
import com.dravovel.xlyt.util.AudioUtil;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.yanzhenjie.album.AlbumFile;

import java.io.BufferedOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 发表评论/私信
 */
public class ReplyActivity extends AppFragmentActivity implements View.OnClickListener {
    /**
     * Holds the activity itself so anonymous callbacks and inner runnables can reach a Context,
     * because `this` inside them refers to the anonymous object.
     */
    private Context context = this;
    private EditText reply_edittext;
    private RecyclerView recycler_view;
    /**
     * The same list instance is handed to RecyclerViewAdapter, so additions here appear after
     * notifyDataSetChanged and removals made by the adapter shrink this list. The gallery and
     * camera paths keep it at no more than 3 entries.
     */
    private List<AlbumFile> curImages = new ArrayList<>();
    private ImageView emojiImg;
    private RelativeLayout emojiLayout;
    private ImageView photoImg;
    private ImageView recordImg;
    private ImageView fontBubbleImg;
    private RelativeLayout rlFontBubble;     // 主播守护界面
    private View reply_layout_record;
    private View reply_layout_image;
    private ImageView reply_record_delete;
    private TextView reply_record_length;
    private TextView reply_record_count;
    private TextView reply_photo_count;
    private TextView commentTitleTxt;
    private LinearLayout recordVolumeImgLayout;
    private ImageView recordCancelImg;
    private TextView recordCancelTxt;
    private TextView recordUpCancelTxt;

    private ImageView voiceImg;
    private AnimationDrawable animPlayVoice;
    /**
     * Set true on the record press and false on release or at the 90-second cap. The worker loop
     * in startRecord polls it to know when to stop, the second-counting runnable stops ticking
     * once it is false, and onClick ignores every click while it is true.
     */
    private boolean isRecording = false;
    /**
     * Blocks a second publish while one is in flight. It is set on the first accepted publish tap
     * and cleared in the onNull callbacks and after a private message succeeds.
     */
    private boolean bSendToServer = false;
    private volatile boolean isEncoding = false;
    private RelativeLayout voiceLayout;
    private ImageView recordVolumeImg;
    private RelativeLayout recordVolumeLayout;
    private RecyclerViewAdapter rcAdapter;
    private MediaPlayer mediaPlayer;
    private int mediaState = 0;                // 0:未播放 1：播放中 2：暂停
    private TextView voiceTxt;//录音时长
    private boolean bPauseByRecord = false;    // 录音暂停电台的标志
    private boolean hasAudioPermission = false;
    private LinearLayout rootLinearLayout;
    private View bottomView;
    /**
     * Scratch directory under the external cache that holds the PCM, MP3 and compressed JPEG
     * files. It is wiped when the screen opens and again in finish().
     */
    private File yuntingTemp;
    /**
     * Directory path ending in "/", so file names are appended straight onto it.
     */
    private String filePath;
    private String dirPath;
    private AudioRecord audioRecord;
    private int recBufSize;//录音最小buffer大小
    private GridView gvFontBubble;
    private String teamId;
    private String roomId;
    private String ugcRoomId;
    private String lotteryId;
    private String anchorId;
    private String qmdAnchorId;
    private TextView tvFontBubbleDisable;
    /**
     * "1" enables the bubble picker's item clicks. The value is also passed along with every
     * chat-room and team message built in this class.
     */
    private String isGuard;
    /**
     * Read from the intent and forwarded only in the CommentNumUpdateEvent posted for type "10".
     */
    private int videoShowType;

    private View scrollView_anchor;
    private LinearLayout llAnchor;
    private List<AnchorpersonListEntity> anchorpersonList;
    /**
     * Decides where privateReply takes its identity suffix and recipient: the intent extras when
     * true, the selected anchor in the strip when false.
     */
    private boolean bFromPrivateActivity;
    private boolean bPrivateReply = false;
    private int isAnchorperson;
    private String replyUserId;
    private String albumName;
    private String correlateId;
    /**
     * Comment type string from the intent. "9" also enables the chat-room text event, "34" and
     * "10" make the success callback build a local comment bean, "10" also posts a count update,
     * and "1" triggers news tracking. sendComment's success callback calls type.equals, so type
     * must be non-null there.
     */
    private String type;
    /**
     * Minimum gap in milliseconds between accepted record presses. An ACTION_DOWN that arrives
     * within 1500 ms of the last accepted one is consumed but starts nothing.
     */
    public static final int MIN_CLICK_DELAY_TIME = 1500;
    private long lastClickTime = 0;

    /**
     * Order matters here. initView must run first because onCommentTabSelected and updateRecordUI
     * touch the views it looks up. The record panel opens by default, the record button starts
     * idle, and minBuffer sizes the buffer before any press can start recording. bitRate and
     * sampleRate are field initializers, so they already hold 32 and 16000 when this runs even
     * though they are declared below.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.reply_layout);
        initView();
        onCommentTabSelected(1);
        updateRecordUI(0);
        minBuffer();
        // If the Pcm2Mp3 constructor throws, pcm2Mp3 stays null. A later encodeFile call in
        // startRecord then fails inside that method's catch of Throwable, and no MP3 is produced.
        try {//创建并初始化PCMToMp3类
            pcm2Mp3 = new Pcm2Mp3();
            pcm2Mp3.initEncoder(16, sampleRate, bitRate, 2, 7);
        } catch (Exception e) {
            YLog.e("手机太low了，录音都用不了");
        }
    }

    //kbps（比特率）
    private int bitRate = 32;
    //采样率
    private int sampleRate = 16000;

    //获取AudioRecord构造方法
    private void minBuffer() {
        // Asks the platform for the smallest buffer for 16000 Hz mono 16-bit PCM and doubles it.
        // The same size is used for the AudioRecord internal buffer and for each read chunk in
        // startRecord.
        recBufSize = AudioRecord.getMinBufferSize(
                sampleRate,
                // 设置音频的录制的声道CHANNEL_IN_STEREO为双声道，CHANNEL_IN_MONO为单声道
                AudioFormat.CHANNEL_IN_MONO,
                // 音频数据格式:PCM 16位每个样本
                AudioFormat.ENCODING_PCM_16BIT);
        //进行大小调整
        recBufSize *= 2;
    }


    /**
     * Looks up views and wires their listeners, reads every intent extra, styles the window as a
     * full-width bottom sheet, prepares the temp directory, installs keyboard-height tracking,
     * builds the anchor strip and bubble grid, and finally focuses the text field.
     */
    private void initView() {
        bottomView = findViewById(R.id.bottom_view);
        rootLinearLayout = (LinearLayout) findViewById(R.id.layout);
        recordVolumeImg = (ImageView) findViewById(R.id.record_volume_img);
        recordVolumeLayout = (RelativeLayout) findViewById(R.id.record_volume_layout);
        voiceLayout = (RelativeLayout) findViewById(R.id.voice_layout);
        voiceTxt = (TextView) findViewById(R.id.voice_txt);
        voiceImg = (ImageView) findViewById(R.id.voice_img);
        voiceLayout.setOnClickListener(this);
        reply_layout_record = findViewById(R.id.reply_layout_record);
        reply_layout_image = findViewById(R.id.reply_layout_image);
        reply_record_delete = (ImageView) findViewById(R.id.reply_record_delete);
        reply_record_delete.setOnClickListener(this);
        reply_record_length = (TextView) findViewById(R.id.reply_record_length);
        reply_record_count = (TextView) findViewById(R.id.reply_record_count);    // 录音是否可以播放的取消、完成
        reply_photo_count = (TextView) findViewById(R.id.reply_photo_count);
        commentTitleTxt = (TextView) findViewById(R.id.comment_title_txt);
        reply_edittext = (EditText) findViewById(R.id.reply_edittext);
        reply_text_remains = (TextView) findViewById(R.id.reply_text_remains);
        // Caps the input at 300 characters and shows the limit toast once.
        StringUtils.limitEditLengthToastOnce(this, reply_edittext, 300, "最多输入300字");
        recordVolumeImgLayout = (LinearLayout) findViewById(R.id.volume_img_layout);
        recordCancelImg = (ImageView) findViewById(R.id.record_cancel_img);
        recordCancelTxt = (TextView) findViewById(R.id.record_cancel_txt);
        recordUpCancelTxt= findViewById(R.id.volume_up_cancel_txt);
        /**发布图片 布局开始*/
        findViewById(R.id.reply_cancel).setOnClickListener(this);
        findViewById(R.id.reply_publish).setOnClickListener(this);
        findViewById(R.id.reply_layout_top).setOnClickListener(this);
        findViewById(R.id.reply_image_gallery).setOnClickListener(this);
        findViewById(R.id.reply_image_camera).setOnClickListener(this);

        emojiLayout = (RelativeLayout) findViewById(R.id.ll_facechoose);
        emojiImg = (ImageView) findViewById(R.id.reply_emoji_image);
        emojiImg.setOnClickListener(this);

        reply_record = (ImageView) findViewById(R.id.reply_record);
        // The tag works as the clip state. "0" means no clip, "1" means a clip is ready or paused,
        // and "2" means it is playing. The touch handler records only while the tag is "0", and
        // the voice_layout click toggles between "1" and "2".
        reply_record.setTag("0");
        reply_record.setOnClickListener(this);
        // Press, drag and release all go to onRecordTouched. Once it returns true the gesture is
        // consumed, and onClick has no case for this view, so recording never depends on the click
        // path.
        reply_record.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return onRecordTouched(event);
            }
        });

        recordImg = (ImageView) findViewById(R.id.reply_choose_record);
        recordImg.setOnClickListener(this);

        photoImg = (ImageView) findViewById(R.id.reply_choose_image);
        photoImg.setOnClickListener(this);

        fontBubbleImg = findViewById(R.id.reply_choose_font);
        rlFontBubble = findViewById(R.id.ll_fontchoose); // 框架

        fontBubbleImg.setOnClickListener(this);

        recycler_view = (RecyclerView) findViewById(R.id.reply_image_preview);
        // 设置布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(layoutManager);

        rcAdapter = new RecyclerViewAdapter(this, curImages);
        // 设置adapter
        recycler_view.setAdapter(rcAdapter);
        // Called after the adapter deletes an image. The count badge then hides when the list is
        // empty or shows the new size, for example 2 after removing one of three.
        rcAdapter.setIdeleteImage(new RecyclerViewAdapter.IdeleteImage() {
            @Override
            public void deleteImage() {
                if (curImages.isEmpty()) {
                    reply_photo_count.setVisibility(View.GONE);
                } else {
                    reply_photo_count.setVisibility(View.VISIBLE);
                    reply_photo_count.setText(curImages.size() + "");
                }
            }
        });

        videoShowType = getIntent().getIntExtra("videoShowType", 0);
        teamId = getIntent().getStringExtra("teamId");      // 群聊精选发表评论会用到该id
        roomId = getIntent().getStringExtra("roomId");      // 直播间聊天室id，发表评论时如果非空，就发消息到直播间
        ugcRoomId = getIntent().getStringExtra("ugcRoomId");      // 直播间id，发表评论时通过该id发消息到直播间聊天室
        lotteryId = getIntent().getStringExtra("lotteryId"); // 抽奖id
        anchorId = getIntent().getStringExtra("anchorId");// 主播id，发表评论时调用的接口有用到
        qmdAnchorId = getIntent().getStringExtra("qmdAnchorId");// 发表评论时调用的接口有用到
        isGuard = getIntent().getStringExtra("isGuard");        // 是否是主播守护 --1:是；0：不是；null：未
        // The picker icon is hidden when isGuard is absent or empty, or when the global guard
        // switch is off. The bubble grid below is still built either way.
        if (StringUtils.isEmpty(isGuard) || !Constants.switchGuardOpen) {
            fontBubbleImg.setVisibility(View.GONE);
        }
        // Normalised to "" so sendComment always receives a non-null value for this argument.
        if (qmdAnchorId == null) {
            qmdAnchorId = "";
        }
        bPrivateReply = getIntent().getBooleanExtra("bPrivateReply", false);
        albumName = getIntent().getStringExtra("albumName");
        correlateId = getIntent().getStringExtra("correlateId");
        type = getIntent().getStringExtra("type");         // 评论的type类型
        // May be null. It is only read when bPrivateReply is true and it holds more than one
        // entry, or in privateReply when the screen was not opened from the private-message
        // activity.
        anchorpersonList = (ArrayList) getIntent().getSerializableExtra("anchorpersonList");
        bFromPrivateActivity = getIntent().getBooleanExtra("bFromPrivateActivity", false);
        isAnchorperson = getIntent().getIntExtra("isAnchorperson", 0);
        replyUserId = getIntent().getStringExtra("replyUserId");

        // A full-width window with the bottom-dialog animation makes the activity appear as a
        // sheet rising from the bottom.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.windowAnimations = R.style.BottomDialogAnimation;
        getWindow().setAttributes(params);

        mediaPlayer = new MediaPlayer();
        // The directory is deleted and recreated so a leftover comment_record.mp3 from an earlier
        // session can't count as a current recording. Publishing, playback and upload all decide
        // by whether that file exists.
        dirPath = context.getExternalCacheDir() + "/yuntingtemp";
        yuntingTemp = new File(dirPath);
        Util.deleteDir(yuntingTemp);
        if (!yuntingTemp.exists()) {
            yuntingTemp.mkdirs();
        }
        filePath = yuntingTemp.getAbsolutePath() + "/";
        // Tracks the soft keyboard by comparing the root view's height with the visible window
        // frame on every layout pass. It pads the bottom with bottomView so the panel stays above
        // the keyboard.
        rootLinearLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // 获取当前根视图在屏幕上显示的大小，不包括虚拟键盘
                Rect r = new Rect();
                rootLinearLayout.getWindowVisibleDisplayFrame(r);
                int height = rootLinearLayout.getRootView().getHeight();
                int winHight = (int) (250 * Screen.density);
                // A difference above 300 px is treated as an open keyboard. For example, root 2000
                // px and visible frame 1200 px give 800. With density 3, winHight is 750, so
                // bottomView gets 50 px. The height is applied only on the switch from GONE to
                // VISIBLE, so it holds until the keyboard closes.
                int heightDifference = height - (r.bottom - r.top);
                int bottomHeight = heightDifference - winHight;
                showBottomTime = System.currentTimeMillis();
                if (heightDifference > 300) {
                    if (bottomView.getVisibility() == View.GONE) {
                        bottomView.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bottomView.getLayoutParams();
                        layoutParams.height = bottomHeight;
                        bottomView.setLayoutParams(layoutParams);
                    }
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            }
        });

        if (bPrivateReply) {
            reply_edittext.setHint("发私信");
            commentTitleTxt.setText("私信");
        }
        scrollView_anchor = findViewById(R.id.scrollView_anchor);
        llAnchor = findViewById(R.id.ll_anchor);
        // The anchor picker appears only for private replies with several anchors. Each inflated
        // item is a quarter of the screen width, and children are added in list order so
        // setAnchorInfo and handleItemClick can match child i to anchorpersonList entry i.
        if (bPrivateReply && anchorpersonList != null && anchorpersonList.size() > 1) {
            scrollView_anchor.setVisibility(View.VISIBLE);
            llAnchor.removeAllViews();
            for (int i = 0; i < anchorpersonList.size(); i++) {
                View view = View.inflate(ReplyActivity.this, R.layout.anchor_list_item, null);
                int width = getWindowManager().getDefaultDisplay().getWidth();
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.width = width / 4;
                view.setLayoutParams(layoutParams);
                llAnchor.addView(view);
            }
            setAnchorInfo();
        }
        // 主播守护
        gvFontBubble = findViewById(R.id.gv_font_bubble);
        tvFontBubbleDisable = findViewById(R.id.tv_font_disable);
        ReplyFontBubbleAdapter bubbleAdapter = new ReplyFontBubbleAdapter(ReplyActivity.this, isGuard);
        gvFontBubble.setAdapter(bubbleAdapter);
        // Only guard users get a click handler. A tap stores that bubble's name under "bubbleName"
        // in SPUtils and refreshes the grid. Non-guard users see the disabled hint instead, and
        // taps do nothing.
        if ("1".equals(isGuard)) {//说明是守护主播
            tvFontBubbleDisable.setVisibility(View.GONE);
            gvFontBubble.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    SPUtils.getInstance(context).putString("bubbleName", bubbleAdapter.getList().get(position).getGuardBubbleName());
                    bubbleAdapter.notifyDataSetChanged();
                }
            });
        } else {//非守护用户，提示开通守护
            tvFontBubbleDisable.setVisibility(View.VISIBLE);
            tvFontBubbleDisable.setText("当前无法使用切换评论颜色功能。\n开通主播守护，开启守护特权！");
        }

        // 等UI刷新完毕再拉起键盘
        reply_edittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                reply_edittext.requestFocus();
                InputMethodUtils.show(context, reply_edittext);
            }
        }, 300);
    }

    private ImageView reply_record;
    private TextView reply_text_remains;
    private float startY;
    private float currentY = 0;

    /**
     * Returns false without consuming the touch when the record permission is missing, in which
     * case it requests it with code 4105. It also returns false when a clip already exists, that
     * is when the tag is not "0", so the user must delete the clip before recording again.
     */
    private boolean onRecordTouched(MotionEvent event) {
        if (!Util.hasSomePermission(this, Manifest.permission.RECORD_AUDIO)) {
            applyPermission(4105, null);
            return false;
        }
        if (!reply_record.getTag().equals("0"))
            return false;

        // On release or cancel it stops the worker loop by clearing isRecording and stops and
        // releases the recorder. The clip is then discarded as too short, discarded because the
        // finger slid up, or kept and shown in the stopped state.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (hasAudioPermission) {
                isRecording = false;
                if (audioRecord != null) {
                    try {
                        audioRecord.stop();
                        audioRecord.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The timer runnable increments once right after the press and then every second,
                // so the counter reads 1 during the first second. For example, a release at 0.6 s
                // sees 1 and is discarded as too short through handler message 0, while a release
                // at 1.2 s sees 2 and keeps the clip.
                if (curRecordSecond < 2) {
                    recordCancel = true;
                    reply_edittext.setEnabled(true);//开启评论框
                    handler.sendEmptyMessage(0);
                } else {
                    reply_record.setTag("1");
                    reply_record.setImageResource(R.drawable.reply_record_play);
                    reply_record_count.setVisibility(View.VISIBLE);
                    reply_edittext.setEnabled(true);//开启评论框
                    currentY = event.getY();
                    float offset = startY - currentY;
                    // startY minus currentY is positive when the finger has moved up. More than
                    // 200 px at release deletes the clip and returns to idle; otherwise the
                    // stopped-state UI with the playback bubble is shown.
                    if (offset > 200) {// 手指上滑200px取消发送
                        recordCancel = true;
                        deleteAudioRecord();
                        updateRecordUI(0);
                    } else {
                        updateRecordUI(2);
                    }
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Debounce: only a press more than 1500 ms after the last accepted one records and
            // updates lastClickTime.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                // The runtime check is stored in hasAudioPermission so later MOVE and UP events do
                // nothing when the press was refused. This keeps a refused press from reaching the
                // stop or slide-up logic.
                hasAudioPermission = AudioUtil.isHasPermission(context);
                if (hasAudioPermission) {
                    startY = event.getY();
                    // 暂停正在播放的音频
                    if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                        MyPlayer.getInstance(context).mPause();
                        bPauseByRecord = true;
                    }
                    // 视频停止
                    VideoEvent videoEvent = new VideoEvent();
                    videoEvent.setEvent(302);
                    EventBus.getDefault().post(videoEvent);
                    isRecording = true;
                    isEncoding = true;
                    // AudioRecord.read blocks, so capture runs on its own thread. Posting the
                    // runnable starts the main-thread second counter at the same moment.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                startRecord();
                            } finally {
                                isEncoding = false;
                            }
                        }
                    }).start();
                    handler.post(runnable);
                    updateRecordUI(1);
                    // The text field is disabled while recording; each release path enables it
                    // again.
                    reply_edittext.setEnabled(false);//禁用评论框
                } else {
                    applyPermission(4105, null);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // 判断手指是否上滑
            if (hasAudioPermission) {
                // During a drag only the hint changes. Past 200 px upward the volume meter is
                // swapped for the cancel icon and text, as a preview of what release will do.
                currentY = event.getY();
                float offset = startY - currentY;
                if (offset > 200) {// 手指上滑200px取消发送
                    recordVolumeImgLayout.setVisibility(View.GONE);
                    recordCancelImg.setVisibility(View.VISIBLE);
                    recordCancelTxt.setVisibility(View.VISIBLE);
                    recordUpCancelTxt.setVisibility(View.GONE);
                } else {
                    recordVolumeImgLayout.setVisibility(View.VISIBLE);
                    recordCancelImg.setVisibility(View.GONE);
                    recordCancelTxt.setVisibility(View.GONE);
                    recordUpCancelTxt.setVisibility(View.VISIBLE);
                }
            }
        }
        return true;
    }

    /**
     * Set when a release is too short or slid up. Handler message 0 reads it and always clears it.
     */
    private boolean recordCancel = false;                //滑动到一定距离的标志

    /**
     * Every click is ignored while recording, so no panel, publish or playback action can run
     * during capture.
     */
    @Override
    public void onClick(View v) {
        if (isRecording)
            return;
        switch (v.getId()) {
            case R.id.reply_cancel:
                finish();
                break;
            case R.id.reply_layout_top:
                finish();
                break;

            case R.id.reply_emoji_image:
                onCommentTabSelected(0);
                break;

            case R.id.reply_choose_record:
                onCommentTabSelected(1);
                applyPermission(4105, null);
                break;

            case R.id.reply_choose_image:
                onCommentTabSelected(2);
                break;

            case R.id.reply_choose_font:
                onCommentTabSelected(3);
                break;

            case R.id.reply_image_gallery:
                // The gallery is asked only for the remaining slots. For example, with 1 image
                // already chosen it allows 2 more.
                if (curImages.size() == 3) {
                    Toast.makeText(this, "最多只能选择3张图片", Toast.LENGTH_SHORT).show();
                } else {
                    ImageSelectUtil.openGallery(permissionVerifyUtil, this, 3 - curImages.size(), new ImageSelectCallBack() {
                        @Override
                        public void onResultOK(ArrayList<AlbumFile> images) {
                            curImages.addAll(images);
                            rcAdapter.notifyDataSetChanged();
                            reply_photo_count.setVisibility(View.VISIBLE);
                            reply_photo_count.setText(curImages.size() + "");
                        }
                    });
                }
                break;
            case R.id.reply_image_camera:
                // Requests the camera permission with code 4097, and takePhoto runs only once it
                // is allowed.
                applyPermission(4097, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        takePhoto();
                    }
                });
                break;

            case R.id.reply_publish:
                if (isEncoding) {
                    YToast.shortToast(context, "录音处理中，请稍候");
                    break;
                }
                // A post counts as empty only when the text is empty, no images are chosen and no
                // MP3 exists. A leftover PCM file alone does not count.
                if (TextUtils.isEmpty(reply_edittext.getText().toString()) && curImages.size() == 0
                        && !new File(filePath + OUTPUT_FILE_NAME).exists()) {
                    Toast.makeText(this, "评论不能为空", Toast.LENGTH_SHORT).show();
                    break;
                }
                // Text-only posts go straight to publishToServer(null). Otherwise processImages
                // gathers the files on a worker thread, and publishing continues in
                // sendFileToServer's success callback.
                if (!bSendToServer) {
                    bSendToServer = true;
                    File voiceFile = new File(filePath + OUTPUT_FILE_NAME);
                    DialogUtils.showWaitDialog(this, "发布中..");
                    if (curImages.size() <= 0 && !voiceFile.exists()) {
                        publishToServer(null);
                    } else {
                        // 有图片或录音时先上传文件
                        processImages(voiceFile);
                    }
                }
                break;

            case R.id.reply_record_delete:
                deleteAudioRecord();
                updateRecordUI(0);
                break;
            case R.id.voice_layout:
                // With tag "1", a paused player (mediaState 2) resumes and an unstarted one
                // (mediaState 0) loads the MP3 from scratch. With tag "2", playback pauses. The
                // completion listener returns to mediaState 0 and tag "1" and resets the animation
                // to its first frame.
                if (isEncoding) {
                    YToast.shortToast(context, "录音处理中，请稍候");
                    break;
                }
                animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
                if (reply_record.getTag().equals("1")) {
                    if (mediaState == 2) {
                        mediaPlayer.start();
                        reply_record.setTag("2");
                        animPlayVoice.start();
                    } else if (mediaState == 0) {
                        try {
                            mediaPlayer.reset();
                            mediaPlayer.setDataSource(filePath + OUTPUT_FILE_NAME);
                            // prepare() is synchronous. If it throws, for example because the MP3
                            // has not been written yet, the exception is printed and the tag and
                            // mediaState stay unchanged.
                            mediaPlayer.prepare();
                            mediaPlayer.start();
                            mediaState = 1;
                            reply_record.setTag("2");
                            animPlayVoice.start();
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mediaState = 0;
                                    reply_record.setTag("1");
                                    animPlayVoice.stop();
                                    animPlayVoice.selectDrawable(0);
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else if (reply_record.getTag().equals("2")) {
                    mediaPlayer.pause();
                    mediaState = 2;
                    reply_record.setTag("1");
                    animPlayVoice.stop();
                    animPlayVoice.selectDrawable(0);
                }
                break;

            default:
                break;
        }

    }

    /**
     * Both names live inside filePath. The PCM file is the raw capture and the MP3 is what
     * playback, the publish check and the upload use.
     */
    private String PCM_OUTPUT_FILE_NAME = "comment_record.pcm";
    private String OUTPUT_FILE_NAME = "comment_record.mp3";
    /**
     * Created during field initialisation on the main thread, so every callback here runs on the
     * UI thread. Worker threads use it to touch views: 10001 comes from startRecord, 2568 from
     * processImages, and 0 from the touch handler.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    // Deletes only when the clip is both under 2 seconds and flagged as cancelled.
                    // The flag is cleared either way.
                    if (curRecordSecond < 2 && recordCancel) {
                        deleteAudioRecord();
                        YToast.shortToast(context, "录音时间过短，请重新录制");
                        updateRecordUI(0);
                    }
                    recordCancel = false;
                    break;
                case 2568:
                    sendFileToServer();
                    break;
                // Maps the level to one of seven meter images. For example, 400 gives amp1, 1050
                // gives amp3 and 1450 gives amp7.
                case 10001://录音音量
                    int amplitude = msg.arg1;
                    if (amplitude <= 500) {
                        recordVolumeImg.setImageResource(R.drawable.amp1);
                    } else if (amplitude <= 1000) {
                        recordVolumeImg.setImageResource(R.drawable.amp2);
                    } else if (amplitude <= 1100) {
                        recordVolumeImg.setImageResource(R.drawable.amp3);
                    } else if (amplitude <= 1200) {
                        recordVolumeImg.setImageResource(R.drawable.amp4);
                    } else if (amplitude <= 1300) {
                        recordVolumeImg.setImageResource(R.drawable.amp5);
                    } else if (amplitude <= 1400) {
                        recordVolumeImg.setImageResource(R.drawable.amp6);
                    } else {
                        recordVolumeImg.setImageResource(R.drawable.amp7);
                    }
                    break;
            }
            return true;
        }
    });

    // 录音并保存为pcm，结束后转为mp3
    public void startRecord() {
        // Runs on the worker thread started by the touch handler. Old PCM and MP3 files are
        // deleted first so the append-mode stream below starts on an empty file and a stale MP3
        // can't survive.
        File file = new File(filePath + PCM_OUTPUT_FILE_NAME);
        File file1 = new File(filePath + OUTPUT_FILE_NAME);
        if (file.exists()) {
            file.delete();
        }
        if (file1.exists()) {
            file1.delete();
        }
        // 将文件保存至pcm
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(file, true)));
            //开启语音转写
            AliSpeechManager.getInstance().startTranscribe(context);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC,
                    sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, recBufSize);
            audioRecord.startRecording();
            // 用于读取的 buffer
            byte[] buffer = new byte[recBufSize];
            // Each pass reads up to recBufSize bytes. The loop ends only when the main thread
            // clears isRecording on release or when the 90-second runnable does.
            while (isRecording) {
                double sum = 0;
                int bufferReadResult = audioRecord.read(buffer, 0, recBufSize);
                for (int i = 0; i < bufferReadResult; i++) {
                    // 文件保存pcm文件
                    dos.writeByte(buffer[i]);
                    // 平方和
                    if (i % 2 == 0){
                        sum += buffer[i] * buffer[i];
                    }else{
                        sum += buffer[i] * buffer[i] * 65536;
                    }
                }
                // The squared byte sum is reduced to one integer level per buffer and posted as
                // message 10001 for the on-screen meter.
                int volume = (int) Math.sqrt(sum * 2.0 / bufferReadResult);
                YLog.d("分贝值:" + volume);
                Message message = new Message();
                message.what = 10001;
                message.arg1 = volume;
                handler.sendMessage(message);

                //发送音频数据
                AliSpeechManager.getInstance().sendAudio(buffer);
            }
            // 关闭数据流
            dos.flush();
            // After the loop the stream is flushed and closed, the recorder released and
            // transcription stopped. The PCM is then encoded to the MP3 path, the file the rest of
            // the screen treats as the recording.
            dos.close();
            audioRecord.release();
            //记录语音结果
            AliSpeechManager.getInstance().stopTranscribe();
            YLog.i(file.exists() + "" +  file1.exists());
            if (file.exists()) {
                //转mp3
                pcm2Mp3.encodeFile(file.getPath(), file1.getPath());
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private long showBottomTime = 0;

    private int curRecordSecond = 0;                //当前录音秒数
    /**
     * Posted once at the press and then reposted every 1000 ms while recording continues. For
     * example, when the counter reaches 90 it shows 90", clears isRecording so the worker loop
     * ends, and switches to the stopped UI without waiting for the finger.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (isRecording) {
                curRecordSecond++;
                if (curRecordSecond < 90) {
                    voiceTxt.setText(curRecordSecond + "\"");
                    handler.postDelayed(this, 1000);
                } else {
                    voiceTxt.setText("90\"");
                    isRecording = false;
                    updateRecordUI(2);
                }
            }
        }
    };

    //short转为小端字节数组
    public byte[] getBytes(short s) {
        // Splits a short into two bytes, low byte first. For example, 0x1234 gives {0x34, 0x12}.
        byte[] buf = new byte[2];
        for (int i = 0; i < buf.length; i++) {
            buf[i] = (byte) (s & 0x00ff);
            s >>= 8;
        }
        return buf;
    }

    /**
     * Hides all four panels, then shows the one for the index: 0 emoji, 1 record, 2 images, 3
     * guard bubbles. Each case also hides the keyboard, and an unknown index leaves every panel
     * hidden.
     */
    private void onCommentTabSelected(int videoTabLayoutIndex) {
        reply_layout_record.setVisibility(View.GONE);
        reply_layout_image.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        rlFontBubble.setVisibility(View.GONE);
        switch (videoTabLayoutIndex) {
            case 0:
                emojiLayout.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(this);
                break;
            case 1:
                reply_layout_record.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(this);
                break;
            case 2:
                reply_layout_image.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(this);
                break;
            case 3:     // 主播守护
                rlFontBubble.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(this);
                break;
        }
    }

    /**
     * Resets the four record views to GONE, then shows them for the state: 0 idle button only, 1
     * button plus volume meter, 2 playback bubble plus delete button.
     */
    private void updateRecordUI(int param) {
        voiceLayout.setVisibility(View.GONE);
        reply_record.setVisibility(View.GONE);
        reply_record_delete.setVisibility(View.GONE);
        recordVolumeLayout.setVisibility(View.GONE);

        switch (param) {
            case 0: // Recording not yet started
                reply_record.setVisibility(View.VISIBLE);
                break;
            case 1: // Recording
                recordVolumeLayout.setVisibility(View.VISIBLE);
                reply_record.setVisibility(View.VISIBLE);
                break;
            case 2: // Stopped recording
                recordVolumeLayout.setVisibility(View.GONE);
                voiceLayout.setVisibility(View.VISIBLE);
                reply_record.setVisibility(View.GONE);
                reply_record_delete.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Repeats the 3-image cap because it runs after the permission callback. Each capture becomes
     * an AlbumFile holding only its path and updates the count badge.
     */
    private void takePhoto() {
        if (curImages.size() == 3) {
            Toast.makeText(this, "最多只能选择3张图片", Toast.LENGTH_SHORT).show();
        } else {
            ImageSelectUtil.openCamera(permissionVerifyUtil, this, new CameraCallBack() {
                @Override
                public void onCameraOK(String fileName) {
                    AlbumFile albumFile = new AlbumFile();
                    albumFile.setPath(fileName);
                    curImages.add(albumFile);
                    rcAdapter.notifyDataSetChanged();
                    reply_photo_count.setVisibility(View.VISIBLE);
                    reply_photo_count.setText(curImages.size() + "");
                }
            });
        }
    }

    /**
     * Pauses playback if it is running, deletes both the MP3 and the PCM, and restores the idle
     * button state. Resetting curRecordSecond to 0 matters because the duration sent with a
     * comment and the too-short check both read it.
     */
    private void deleteAudioRecord() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException e) {
            YLog.e("ReplyFragment异常 === ： " + e);
        }
        reply_record_count.setVisibility(View.GONE);
        File audioFile = new File(filePath + OUTPUT_FILE_NAME);
        File audioFile2 = new File(filePath + PCM_OUTPUT_FILE_NAME);
        YLog.i("deleteAudioRecord Path = " + audioFile.getPath());
        audioFile.delete();
        audioFile2.delete();
        reply_record.setTag("0");
        reply_record.setImageResource(R.drawable.reply_record_image);
        curRecordSecond = 0;
        reply_record_length.setText("长按开始录音");
    }

    /**
     * Cleanup runs after super.finish(), and every success path in this class ends here.
     * overridePendingTransition(0, 0) suppresses the exit animation. The radio player is resumed
     * only if a record press paused it, and the temp directory is removed so no files outlive the
     * screen.
     */
    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(0, 0);
        if (mediaPlayer != null)
            mediaPlayer.release();
        if (audioRecord != null) {
            audioRecord.release();
            audioRecord = null;
        }
        //关闭实时语音识别的连接
        AliSpeechManager.getInstance().destroy();
        if (bPauseByRecord) {
            MyPlayer.getInstance(context).play();
        }
        Util.deleteDir(yuntingTemp);
    }

    /**
     * 提交到服务器
     */
    public void publishToServer(MediaUploadBean mediaUploadBean) {
        // The song name comes from Constants.curEntity when curColumnId is "-1", otherwise from
        // Constants.curSong, and stays "" when neither applies. It is passed to sendComment as
        // both albumId and name.
        InputMethodUtils.hide(this);
        String songId = "";
        if (Constants.curEntity != null && Constants.curColumnId.equals("-1")) {
            songId = Constants.curEntity.getName();
        } else if (Constants.curSong != null) {
            songId = Constants.curSong.getName();
        }
        String content = reply_edittext.getText().toString();
        // Upload results overwrite the shared imgList and voice fields. A null bean keeps their
        // current values, which start as "".
        if (mediaUploadBean != null) {
            imgList = mediaUploadBean.getImgList();
            voice = mediaUploadBean.getVoiceUrl();
        }
        // In a chat room or for type "9", a non-empty text is posted as a ChatRoomMsgEvent with
        // user info attached. The screen finishes at once only when no media was uploaded, and
        // execution still continues into the private, team or comment branch below.
        if (Constants.isInChatRoom || "9".equals(type)) {
            if (!TextUtils.isEmpty(content)) {//评论内容不为空时，发消息到聊天室
                ChatRoomMessage textMessage = ChatRoomMessageBuilder.createChatRoomTextMessage(roomId, content);
                ChatRoomMessage finalMsg = CustomMsgUtil.getInstance().addUserInfo(textMessage, isGuard);
                ChatRoomMsgEvent event = new ChatRoomMsgEvent();
                event.setSendComplete(true);
                event.setMessage(finalMsg);
                EventBus.getDefault().post(event);
                if (TextUtils.isEmpty(imgList) && TextUtils.isEmpty(voice)) {
                    finish();
                }
            }
        }
        // Private messages skip the transcript and the comment paths entirely.
        if (bPrivateReply) {
            privateReply(imgList, voice);
            return;
        }
        // The transcript is read only when a voice URL was returned, so text-only comments send
        // the default "".
        if (!TextUtils.isEmpty(voice)) {
            voiceContent = AliSpeechManager.getInstance().getResult();
        }
        // With a teamId, non-empty text is also posted as a FandomChatMsgEvent, and the team reply
        // goes through sendTeamCommentMessage; otherwise a regular comment is sent.
        if (StringUtils.isNotEmpty(teamId)) {
            if (!TextUtils.isEmpty(content)) {//如果评论内容不为空，就发消息
                IMMessage message = MessageBuilder.createTextMessage(teamId, SessionTypeEnum.Team, content);
                IMMessage finalMsg = CustomMsgUtil.getInstance().addUserInfoForTeam(message, isGuard);
                FandomChatMsgEvent event = new FandomChatMsgEvent();
                event.setSendComplete(true);
                event.setMessage(finalMsg);
                EventBus.getDefault().post(event);
                if (TextUtils.isEmpty(imgList) && TextUtils.isEmpty(voice)) {
                    finish();
                }
            }
            sendTeamCommentMessage(content);
        } else {
            sendComment(content, songId, songId);
        }
    }

    /**
     * 精选发表评论
     *
     * @param content
     */
    private void sendTeamCommentMessage(String content) {
        // On success, status 1 forwards the content and files into the team session, which closes
        // the screen. Any other status shows the server message and closes immediately.
        new FandomApi().fandomReply(context, teamId, content, imgList, voice, UserInfo.getBase().getAppUserId(), UserInfo.isAnchorPerson(), new AppCallBack<SendCommentBean>(this.context) {
            @Override
            public void onResultOk(SendCommentBean sendCommentBean) {
                super.onResultOk(sendCommentBean);
                // 清除语音识别历史
                AliSpeechManager.getInstance().clearResult();
                // 通知刷新评论列表
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);
                event.setTag("comment");
                EventBus.getDefault().post(event);
                if (sendCommentBean.getStatus() == 1) {
                    sendMessageToTeam(content);
                } else {
                    YToast.shortToast(context, sendCommentBean.getDes());
                    DialogUtils.dismissDialog();
                    finish();
                }
            }

            @Override
            public void onResultError(SendCommentBean sendCommentBean) {
                super.onResultError(sendCommentBean);
                bSendToServer = false;
                DialogUtils.dismissDialog();
                YToast.shortToast(context, sendCommentBean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                bSendToServer = false;
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 精选发表评论消息发送到群聊
     *
     * @param content
     */
    private void sendMessageToTeam(String content) {
        // Sends the text, then one message per uploaded file: audio for key "voiceSrc" with the
        // duration in milliseconds (12 s becomes 12000), images for the rest. The 1000 ms delay
        // before finishing gives these sends time to start.
        if (!TextUtils.isEmpty(content)) {
            CustomMsgUtil.getInstance().sendTeamTextMessage(teamId, content, isGuard);
        }
        if (yFileList.size() > 0) {
            for (int i = 0; i < yFileList.size(); i++) {
                if (yFileList.get(i).getFileKey().equals("voiceSrc")) {
                    CustomMsgUtil.getInstance().sendTeamAudioMessage(teamId, curRecordSecond * 1000, yFileList.get(i).getFile(), isGuard);
                } else {
                    CustomMsgUtil.getInstance().sendTeamImageMessage(teamId, yFileList.get(i).getFile(), isGuard);
                }
            }
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissDialog();
                    finish();
                }
            }, 1000);
        } else {
            DialogUtils.dismissDialog();
            finish();
        }
    }

    /**
     * 发表评论
     *
     * @param content
     * @param albumId
     * @param name
     */
    private void sendComment(String content, String albumId, String name) {
        // Sends text, the image JSON, the voice URL, its transcript and the duration in whole
        // seconds as a string. On success, listeners are told to refresh and the screen either
        // closes or relays the comment into the live chat room.
        new CommentApi().sendComment(this, anchorId, qmdAnchorId, "", content, correlateId, imgList, null, null, null, albumId, HttpClentLinkNet.providerCode, type, "", voice, voiceContent, String.valueOf(curRecordSecond), "", new AppCallBack<SendCommentBean>(this) {
            @Override
            public void onResultOk(final SendCommentBean sendCommentBean) {
                super.onResultOk(sendCommentBean);
                // 清除语音识别历史
                AliSpeechManager.getInstance().clearResult();
                // 通知刷新评论列表
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);     // 评论
                event.setTag("comment");
                event.setCommentType(type);
                // For types "34" and "10" a local comment bean is built from the response so a
                // list can show it without reloading. Inside this block the local reflect Type
                // named type hides the field, so the field's value is passed to setCommentType
                // before it.
                if (type.equals("34") || type.equals("10")) {
                    Type type = new TypeToken<List<ImgListBean>>() {
                    }.getType();
                    // imgList is the JSON string from the upload response and is parsed with Gson
                    // into ImgListBean objects for the local bean.
                    List<ImgListBean> imgListBeans = new Gson().fromJson(imgList, type);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date date = new Date(System.currentTimeMillis());
                    String newDate = simpleDateFormat.format(date);
                    ShortAudioCommentBean.ConBean commentListBean = new ShortAudioCommentBean.ConBean();
                    commentListBean.setVoiceUrl(voice);
                    commentListBean.setVoiceDuration(String.valueOf(curRecordSecond));
                    commentListBean.setVoiceContent(voiceContent);
                    commentListBean.setContent(content);
                    commentListBean.setStatus(sendCommentBean.getStatus());
                    commentListBean.setUserComment(true);
                    commentListBean.setPraiseCount(0);
                    commentListBean.setIsPresenter("");
                    commentListBean.setIsPraise(0);
                    commentListBean.setIshot(1);
                    commentListBean.setImgList(imgListBeans);
                    commentListBean.setId(sendCommentBean.getId());
                    commentListBean.setDiscussantName(UserInfo.getBase().getNickName());
                    commentListBean.setDiscussantId(UserInfo.getBase().getAppUserId());
                    commentListBean.setDiscussantIcon(UserInfo.getBase().getUserIcon());
                    commentListBean.setDetailsCount(0);
                    commentListBean.setCreateTime(newDate);
                    commentListBean.setCorrelateId(correlateId);
                    event.setCommentBean(commentListBean);
                }
                EventBus.getDefault().post(event);
                // Only type "10" posts the count update, carrying the server's new total and the
                // videoShowType from the intent.
                if ("10".equals(type)) {
                    CommentNumUpdateEvent commentNumUpdateEvent = new CommentNumUpdateEvent();
                    commentNumUpdateEvent.setAction(0);   // 评论增加
                    commentNumUpdateEvent.setCommentType(type);
                    commentNumUpdateEvent.setVideoShowType(videoShowType);
                    commentNumUpdateEvent.setTotalCount(sendCommentBean.getTotalCount());
                    EventBus.getDefault().post(commentNumUpdateEvent);
                }
                // A null roomId means the screen was not opened from a live room, so it toasts and
                // closes. Otherwise the user's level info is updated and, on status 1,
                // sendMessageToChatRoom relays the comment and closes the screen itself.
                if (roomId == null) {//如果不是从直播间进来的，直接关闭
                    YToast.shortToast(context, sendCommentBean.getDes());
                    DialogUtils.dismissDialog();
                    finish();
                } else {//说明是从直播间进来的，调整发送消息到直播间
                    UserInfo.setLevelInfo(sendCommentBean.getUserLevelInfo());
                    // The server message is toasted only when it contains the "评论成功，" phrase, on
                    // both the status 1 and other-status branches.
                    if (sendCommentBean.getStatus() == 1) {//评论成功
                        sendMessageToChatRoom(sendCommentBean.getId(), content);
                        if (sendCommentBean.getDes().contains("评论成功，")) {
                            YToast.shortToast(context, sendCommentBean.getDes());
                        }
                    } else {
                        if (sendCommentBean.getDes().contains("评论成功，")) {
                            YToast.shortToast(context, sendCommentBean.getDes());
                        }
                        DialogUtils.dismissDialog();
                        finish();
                    }
                }
                // Runs after the close paths above, so the news comment-duration counter fires for
                // type "1" whatever the room outcome.
                if ("1".equals(type)) {
                    // 资讯评论时长的埋点
                    GetuiEventTracker.countNewsCommentSecond();
                }
            }

            @Override
            public void onResultError(SendCommentBean sendCommentBean) {
                super.onResultError(sendCommentBean);
                bSendToServer = false;
                DialogUtils.dismissDialog();
                YToast.shortToast(context, sendCommentBean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                bSendToServer = false;
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 评论消息发送到聊天室
     *
     * @param id
     * @param content
     */
    private void sendMessageToChatRoom(String id, String content) {
        // 文字消息
        if (!TextUtils.isEmpty(content)) {
            // Text, audio and image messages all carry the new comment id together with both room
            // ids.
            CustomMsgUtil.getInstance().sendTextMessage(id, roomId, ugcRoomId, content, isGuard);
        }
        if (yFileList.size() > 0) {

            for (int i = 0; i < yFileList.size(); i++) {

                if (yFileList.get(i).getFileKey().equals("voiceSrc")) {

                    // Audio duration is sent in milliseconds from the second counter, for example
                    // 5 s becomes 5000.
                    CustomMsgUtil.getInstance().sendAudioMessage(id, roomId, ugcRoomId, curRecordSecond * 1000, yFileList.get(i).getFile(), isGuard);

                } else {
                    CustomMsgUtil.getInstance().sendImageMessage(id, roomId, ugcRoomId, yFileList.get(i).getFile(), isGuard);
                }
            }

            // Waits 1000 ms after queueing the file messages before dismissing the dialog and
            // closing.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    DialogUtils.dismissDialog();
                    finish();
                }
            }, 1000);
        } else {
            DialogUtils.dismissDialog();
            finish();
        }

    }

    /**
     * identity joins the user's role with a suffix. For example, role 2 with isAnchorperson 0
     * gives "20" from the private-message activity, and "21" otherwise. The recipient is
     * replyUserId or the anchor selected in the strip.
     */
    public void privateReply(String imgList, String voice) {
        String identity;
        String userId;
        String role = String.valueOf(UserInfo.getBase().getRole());
        if (bFromPrivateActivity) {
            identity = role + String.valueOf(isAnchorperson);
            userId = replyUserId;
        } else {
            identity = role + "1";
            // curAnchorIndex starts at 0 and changes only through the anchor strip, so a
            // single-anchor list always targets its first entry.
            userId = anchorpersonList.get(curAnchorIndex).getAnchorpersonId();
        }
        // Sends the current text field contents, not the value captured in publishToServer, along
        // with the duration in seconds.
        new PrivateApi().sendPrivateMessage(this, reply_edittext.getText().toString(), imgList, identity, userId, voice, String.valueOf(curRecordSecond), new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBaseBean) {
                super.onResultOk(appBaseBean);
                YToast.shortToast(context, "发送成功");
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
                DialogUtils.dismissDialog();
                finish();
                bSendToServer = false;
            }

            @Override
            public void onResultError(AppBaseBean appBaseBean) {
                super.onResultError(appBaseBean);
                bSendToServer = false;
                DialogUtils.dismissDialog();
                YToast.shortToast(context, appBaseBean.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                bSendToServer = false;
                DialogUtils.dismissDialog();
            }
        });
    }


    // 上传文件
    private List<YFile> yFileList = new ArrayList<>();
    /**
     * Both stay "" until an upload succeeds. publishToServer then overwrites them and every send
     * path reads them from here.
     */
    private String imgList = "";
    private String voice = "";
    /**
     * Filled only when a voice URL exists and cleared in the speech manager after a successful
     * comment or team reply.
     */
    private String voiceContent = ""; // 录音语音识别结果

    /**
     * Runs on a worker thread because image compression is slow. yFileList is rebuilt from
     * scratch, voice first and then images in selection order, and message 2568 hands control back
     * to the main thread for upload.
     */
    public void processImages(final File file) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                yFileList.clear();
                if (file.exists()) {
                    YFile yFile = new YFile("voiceSrc", file.getName(), file);
                    yFileList.add(yFile);
                }
                for (int i = 0; i < curImages.size(); i++) {
                    Bitmap bitmap = BitmapUtil.compressBitmap(curImages.get(i).getPath());
                    // 保存评论图片
                    File imageFile = BitmapUtil.saveBitmap2File(bitmap, filePath, i + "_temp.jpg");
                    if (imageFile != null) {
                        YFile yFile = new YFile("imageSrc", imageFile.getName(), imageFile);
                        yFileList.add(yFile);
                    }
                }
                handler.sendEmptyMessage(2568);
            }
        }).start();

    }

    /**
     * Uploads every collected file in one multi-file call. Success continues to publishToServer
     * with the returned URLs, while onNull shows a retry toast, closes the dialog and allows
     * publishing again.
     */
    public void sendFileToServer() {
        new MediaUploadApi().multiMediaUploadX(this, yFileList, "0", new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(final MediaUploadBean mediaUploadBean) {
                super.onResultOk(mediaUploadBean);
                publishToServer(mediaUploadBean);
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(context, "发布失败，请重试!");
                DialogUtils.dismissDialog();
                bSendToServer = false;
            }
        });
    }

    /**
     * Hides the keyboard for whichever view has focus so it does not stay up over the next screen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        //隐藏弹出的键盘
        if (getCurrentFocus() != null) {
            InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    private int curAnchorIndex = 0;

    /**
     * Fills each anchor item with its name and a 30x30 circular avatar and wires a click that
     * highlights it and records its index for privateReply.
     */
    private void setAnchorInfo() {
        for (int i = 0; i < anchorpersonList.size(); i++) {

            LinearLayout view = (LinearLayout) llAnchor.getChildAt(i);
            if (view != null) {
                TextView tvName = (TextView) view.findViewById(R.id.tv_name);
                ImageView ivHead = (ImageView) view.findViewById(R.id.iv_head);
                tvName.setText(anchorpersonList.get(i).getAnchorpersonName());
                YPic.with(this).into(ivHead).resize(30, 30).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(anchorpersonList.get(i).getAnchorpersonPic());
                // Called on every iteration with index 0, so the first anchor ends up highlighted
                // by default, matching curAnchorIndex 0.
                handleItemClick(0);
                final int pos = i;
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleItemClick(pos);
                        curAnchorIndex = pos;
                    }
                });
            }
        }
    }

    /**
     * Highlights child index with the selected icon, rounded head background and selected color,
     * and resets every other child to the plain look.
     */
    private void handleItemClick(int index) {
        for (int i = 0; i < anchorpersonList.size(); i++) {
            if (i == index) {
                ((ImageView) llAnchor.getChildAt(i).findViewById(R.id.iv_selected)).setVisibility(View.VISIBLE);
                ((ImageView) llAnchor.getChildAt(i).findViewById(R.id.iv_head)).setBackgroundResource(R.drawable.head_round_corner);
                ((TextView) llAnchor.getChildAt(i).findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.anchor_selected));
            } else {
                ((ImageView) llAnchor.getChildAt(i).findViewById(R.id.iv_selected)).setVisibility(View.GONE);
                ((ImageView) llAnchor.getChildAt(i).findViewById(R.id.iv_head)).setBackgroundColor(getResources().getColor(R.color.transparent));
                ((TextView) llAnchor.getChildAt(i).findViewById(R.id.tv_name)).setTextColor(getResources().getColor(R.color.font_brown));
            }
        }
    }

    /**
     * Created and initialised in onCreate and used only after the recording loop ends in
     * startRecord.
     */
    private Pcm2Mp3 pcm2Mp3;

    // 评论行为统计
    private void countBehaviour(String id, String name) {
        // Type "8" reports the current radio program from PlayerConstant's entity. Types "9" and
        // "10" report a video action with the last argument "0" and "1" respectively.
        if ("8".equals(type)) {
            UserBehaviourHttp.User_Program("8", PlayerConstant.getEntity().getChannelId(),
                    PlayerConstant.getEntity().getBroadcastName(), PlayerConstant.getEntity().getColumnId(),
                    PlayerConstant.getEntity().getName());
        } else if ("9".equals(type)) {
            UserBehaviourHttp.countVideo(id, name, "4", "0");
        } else if ("10".equals(type)) {
            UserBehaviourHttp.countVideo(id, name, "4", "1");
        }
    }
}
