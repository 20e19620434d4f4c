/*
 * Collects a reply made of text, up to three images and one MP3 voice clip, and either publishes
 * it or hides itself so the host can read the draft through the getters. Pressing the record
 * button starts an MP3Recorder on a worker thread that writes a single fixed file. That thread and
 * a one-second runnable post volume and timer updates to the handler, which drives the UI. On
 * publish, images are compressed and queued with the voice file on a background thread. Message
 * 2568 then brings control back to the main thread to upload the files, and publishToServer posts
 * the text with the returned image and voice addresses. The tag on replyRecord tracks the clip:
 * "0" means none, "1" recorded but idle, "2" playing.
 */
package com.dravovel.xlyt.module.play.reply;

import android.Manifest;
import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.czt.mp3recorder.MP3Recorder;
import com.solvitor.sdk.constant.Screen;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.qa.QAApi;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.Api.qa.model.ReplyResultBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppFragment;
import com.dravovel.xlyt.components.emoji.EmojiLayout;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.components.service.PlayerService;
import com.dravovel.xlyt.components.service.PlayerConstant;
import com.dravovel.xlyt.components.service.XlPlayerService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.module.qa.QAQuestionActivity;
import com.dravovel.xlyt.module.qa.event.QAEvent;
import com.dravovel.xlyt.module.qa.event.ReplyHideEvent;
import com.dravovel.xlyt.util.AudioUtil;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 批阅/答疑/回复的公共界面
 */
public class ReplyFragment extends AppFragment implements View.OnClickListener {

    /**
     * Minimum gap in milliseconds between two accepted ACTION_DOWN presses on the record button. A
     * press 1000 ms after the last accepted one is ignored, so the recorder is never restarted by
     * rapid taps.
     */
    public final static int MIN_CLICK_DELAY_TIME = 1500;
    private RecyclerView replyImagePreview;
    private MP3Recorder audioRecord;
    private TextView replyRecordLength, tipLeftTxt, tipRightTxt, replyImageCamera, replyImageGallery, replyPublish, voiceTxt, replyPhotoCount,
            replyRecordCount, replyTextRemains, recordCancelTxt, volumeUpCancelTxt;
    private ImageView replyRecord, replyRecordDelete, replyChooseImage, replyEmojiImage, replyChooseRecord, speakImg, recordVolumeImg, voiceImg, recordCancelImg;
    private LinearLayout replyImageAbove, cancelLayout, volumeImgLayout;
    private RelativeLayout replyLayoutRecord, replyLayoutImage, replyLayoutButtom, recordVolumeLayout, voiceLayout;
    private LinearLayout replyRecordOrImage, replyLayoutEdittext, ivImage;
    private RelativeLayout emojiLayout;
    private EditText replyEdittext;
    private View replyLayoutDivideline1, bottomView, view;
    private EmojiLayout root;
    private ViewPager vpContains;

    private RecyclerViewAdapter rcAdapter;
    /**
     * Selected images, shared by reference with rcAdapter, so every change must be followed by
     * notifyDataSetChanged. The gallery and camera handlers keep it at three entries or fewer.
     */
    private List<AlbumFile> curImages = new ArrayList<AlbumFile>();
    /**
     * Set on ACTION_DOWN and cleared on release or when the 90 s cap is reached. The one-second
     * runnable stops rescheduling itself once it reads false.
     */
    private boolean isRecording = false;
    private boolean bSendToServer = false;
    /**
     * Set only when starting a recording paused the app player; onDestroyView reads it to resume
     * playback.
     */
    private boolean bPauseByRecord = false;
    /**
     * Temp directory under the external cache. The recorder's 1.mp3 and the compressed images all
     * live here, and it is wiped on create and on destroy.
     */
    private String dirPath;
    private MediaPlayer mediaPlayer;
    private int mediaState = 0;// 0:空闲 1:正在播放 2:暂停
    private AnimationDrawable animPlayVoice;
    private Activity activity;
    private File yuntingTemp;
    /**
     * Whole seconds recorded so far, advanced by runnable. It doubles as the duration sent in
     * publishToServer.
     */
    private int curRecordSecond = 0;
    /**
     * Upload queue, rebuilt on a worker thread in processImages and read on the main thread only
     * after message 2568 arrives.
     */
    private List<YFile> yFileList = new ArrayList<YFile>();
    /**
     * Finger Y at press (y1) and at the latest move or release (y2); a rise of more than 200 px
     * means cancel.
     */
    private float y1, y2 = 0;
    private boolean recordCancel = false;// true 为取消发送录音  false 为发送/修改录音内容
    private boolean confirmSend = false;//是否为提交回答
    /**
     * Captured on each accepted ACTION_DOWN. ACTION_UP, ACTION_CANCEL and ACTION_MOVE act only
     * when it is true, so a press refused for permission leaves the release with no effect.
     */
    private boolean hasAudioPermission = false;//是否有录音权限
    private boolean isShowKeybord = false;
    /**
     * Time of the last accepted ACTION_DOWN, compared against MIN_CLICK_DELAY_TIME.
     */
    private long lastClickTime=0;
    /**
     * Uses the looper of the thread that builds the fragment, so RecordTask and processImages can
     * post here from worker threads. Code 0 ends a too-short recording, 2568 starts the upload,
     * and 10001 carries a volume level in arg1.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            // activity is assigned in onAttach, so messages that arrive before attachment are
            // dropped without touching views.
            if (activity == null) {
                return true;
            }
            switch (msg.what) {
                case 0:
                    // Reached from a release within the first second, which set recordCancel
                    // first; the clip is discarded and the idle button is restored. recordCancel
                    // is then cleared for the next recording.
                    if (curRecordSecond < 2 && recordCancel) {
                        deleteAudioRecord();
                        YToast.shortToast(activity, "录音时间过短，请重新录制");
                        updateRecordUI(0);
                    }

                    recordCancel = false;

                    break;

                case 2568:
                    sendFileToServer();
                    break;

                case 10001:
                    // Maps the dB value from RecordTask onto seven level images. For example, arg1
                    // = 65 fails the ≤60 test and passes ≤70, so amp3 is shown. Anything above 100
                    // shows amp7.
                    if (msg.arg1 <= 50) {
                        recordVolumeImg.setImageResource(R.drawable.amp1);

                    } else if (msg.arg1 <= 60) {
                        recordVolumeImg.setImageResource(R.drawable.amp2);

                    } else if (msg.arg1 <= 70) {
                        recordVolumeImg.setImageResource(R.drawable.amp3);

                    } else if (msg.arg1 <= 80) {
                        recordVolumeImg.setImageResource(R.drawable.amp4);

                    } else if (msg.arg1 <= 90) {
                        recordVolumeImg.setImageResource(R.drawable.amp5);

                    } else if (msg.arg1 <= 100) {
                        recordVolumeImg.setImageResource(R.drawable.amp6);

                    } else {
                        recordVolumeImg.setImageResource(R.drawable.amp7);

                    }

                    break;

                default:
                    break;
            }
            return true;
        }
    });
    private int recBufSize;
    /**
     * Posted once per recording on the main thread. It reposts itself every 1000 ms while
     * isRecording is true, raising curRecordSecond and showing it as a seconds label.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (isRecording) {
                    curRecordSecond++;
                    // Caps the clip at 90 s. When the counter reaches 90, the label is pinned to
                    // 90", isRecording is cleared so the runnable stops, and the recorded-clip
                    // layout is shown.
                    if (curRecordSecond < 90) {
                        voiceTxt.setText(curRecordSecond + "\"");
                        handler.postDelayed(this, 1000);
                    } else {// 最多允许90s
                        voiceTxt.setText("90\"");
                        isRecording = false;
                        if (audioRecord != null && audioRecord.isRecording()) {
                            audioRecord.stop();
                        }
                        updateRecordUI(2);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * @param sendCommentImmediately 是否直接提交评论
     */
    public static ReplyFragment getInstance(String id, String type, boolean sendCommentImmediately) {
        // Builds the fragment with its arguments. initView reads "send", publishToServer reads
        // "questionId" and "type", and the type also chooses between hide and detach when
        // cancelling.
        Bundle bundle = new Bundle();
        ReplyFragment replyFragment = new ReplyFragment();
        bundle.putString("questionId", id);
        bundle.putString("type", type);
        bundle.putBoolean("send", sendCommentImmediately);
        replyFragment.setArguments(bundle);
        return replyFragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // initView runs before the view is returned, so every view field is set before any click
        // or touch can reach it.
        View view = inflater.inflate(R.layout.qa_reply, null);
        initView(view);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept separately because the handler, the callbacks and the worker threads all use this
        // field rather than getActivity().
        this.activity = activity;
    }

    /*
     * 初始化界面
     */
    private void initView(View view) {
        // When true, the publish button sends the reply directly; otherwise it only hides the
        // fragment and announces whether the draft is empty.
        confirmSend = getArguments().getBoolean("send");
        replyRecordLength = (TextView) view.findViewById(R.id.reply_record_length);

        tipLeftTxt = (TextView) view.findViewById(R.id.tip_left_txt);
        tipRightTxt = (TextView) view.findViewById(R.id.tip_right_txt);

        replyRecord = (ImageView) view.findViewById(R.id.reply_record);
        voiceTxt = (TextView) view.findViewById(R.id.voice_txt);
        voiceImg = (ImageView) view.findViewById(R.id.voice_img);
        voiceLayout = (RelativeLayout) view.findViewById(R.id.voice_layout);
        replyRecordDelete = (ImageView) view.findViewById(R.id.reply_record_delete);
        replyLayoutRecord = (RelativeLayout) view.findViewById(R.id.reply_layout_record);

        replyImagePreview = (RecyclerView) view.findViewById(R.id.reply_image_preview);
        replyImageCamera = (TextView) view.findViewById(R.id.reply_image_camera);
        replyImageGallery = (TextView) view.findViewById(R.id.reply_image_gallery);
        replyImageAbove = (LinearLayout) view.findViewById(R.id.reply_image_above);
        replyLayoutImage = (RelativeLayout) view.findViewById(R.id.reply_layout_image);
        vpContains = (ViewPager) view.findViewById(R.id.vp_contains);
        ivImage = (LinearLayout) view.findViewById(R.id.iv_image);

        emojiLayout = (RelativeLayout) view.findViewById(R.id.ll_facechoose);

        replyLayoutButtom = (RelativeLayout) view.findViewById(R.id.reply_layout_buttom);
        replyLayoutDivideline1 = view.findViewById(R.id.reply_layout_divideline1);

        replyEmojiImage = (ImageView) view.findViewById(R.id.reply_emoji_image);
        replyChooseRecord = (ImageView) view.findViewById(R.id.reply_choose_record);
        replyRecordCount = (TextView) view.findViewById(R.id.reply_record_count);
        replyChooseImage = (ImageView) view.findViewById(R.id.reply_choose_image);
        replyPhotoCount = (TextView) view.findViewById(R.id.reply_photo_count);
        replyRecordOrImage = (LinearLayout) view.findViewById(R.id.reply_record_or_image);
        replyEdittext = (EditText) view.findViewById(R.id.reply_edittext);
        replyTextRemains = (TextView) view.findViewById(R.id.reply_text_remains);
        replyLayoutEdittext = (LinearLayout) view.findViewById(R.id.reply_layout_edittext);
        replyPublish = (TextView) view.findViewById(R.id.reply_publish);

        speakImg = (ImageView) view.findViewById(R.id.speak_img);
        recordVolumeImg = (ImageView) view.findViewById(R.id.record_volume_img);
        volumeImgLayout = (LinearLayout) view.findViewById(R.id.volume_img_layout);
        recordCancelImg = (ImageView) view.findViewById(R.id.record_cancel_img);
        recordCancelTxt = (TextView) view.findViewById(R.id.record_cancel_txt);
        volumeUpCancelTxt = (TextView) view.findViewById(R.id.volume_up_cancel_txt);
        recordVolumeLayout = (RelativeLayout) view.findViewById(R.id.record_volume_layout);
        cancelLayout = (LinearLayout) view.findViewById(R.id.cancel_layout);

        root = (EmojiLayout) view.findViewById(R.id.root);
        bottomView = view.findViewById(R.id.bottom_view);

        replyChooseImage.setOnClickListener(this);
        replyChooseRecord.setOnClickListener(this);
        replyEmojiImage.setOnClickListener(this);
        voiceLayout.setOnClickListener(this);
        replyImageGallery.setOnClickListener(this);
        replyImageCamera.setOnClickListener(this);
        replyRecordDelete.setOnClickListener(this);
        replyPublish.setOnClickListener(this);
        cancelLayout.setOnClickListener(this);
        root.setOnClickListener(this);

        // Opens on the recording panel with the button idle and tagged "0" (no clip). Text is
        // capped at 2000 characters.
        onCommentTabSelected(1);
        updateRecordUI(0);
        StringUtils.limitEditLengthToastOnce(activity, replyEdittext, 2000, "最多输入2000字");
        replyRecord.setTag("0");

        // All press, slide and release handling for recording goes through onRecordTouched.
        replyRecord.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                YLog.i("replyRecord onTouch");
                return onRecordTouched(event);
            }

        });

        // Horizontal strip of selected images. The delete callback below runs after the adapter
        // removes an item from the shared curImages, so the count badge is refreshed or hidden
        // when the list becomes empty.
        replyImagePreview.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        rcAdapter = new RecyclerViewAdapter(activity, curImages);
        replyImagePreview.setAdapter(rcAdapter);
        rcAdapter.setIdeleteImage(new RecyclerViewAdapter.IdeleteImage() {
            @Override
            public void deleteImage() {
                if (curImages.isEmpty()) {
                    replyPhotoCount.setVisibility(View.GONE);
                } else {
                    replyPhotoCount.setVisibility(View.VISIBLE);
                    replyPhotoCount.setText(curImages.size() + "");
                }

            }
        });


        // Every later reference to the voice clip rebuilds the path dirPath + "/1.mp3", matching
        // the file given to the recorder here.
        dirPath = activity.getExternalCacheDir() + "/yuntingtemp";


        audioRecord = new MP3Recorder(new File(dirPath, "1.mp3"));
        mediaPlayer = new MediaPlayer();
        yuntingTemp = new File(dirPath);
        // Clears files left by an earlier session, so a stale 1.mp3 cannot count as a recorded
        // clip before the user records.
        FileUtils.deleteDir(yuntingTemp);
        yuntingTemp.mkdirs();


        // 解决键盘挡住输入框的问题
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                // Works out how much of the window the soft keyboard covers and pads bottomView so
                // the input stays visible.
                Rect r = new Rect();
                //r will be populated with the coordinates of your view that area still visible.
                root.getWindowVisibleDisplayFrame(r);

                // Screen height minus the visible frame gives the covered height; for example,
                // 1920 − 1100 = 820 px.
                int screenHeight = root.getRootView().getHeight();
                // if keypad is shown, the visible frame is smaller than the screen.
                int keypadHeight = screenHeight - (r.bottom - r.top);

                int emojHeight = (int) (Screen.density * 250);
                try {
                    // Reads the platform's status bar height by reflection and subtracts it. If
                    // any step throws, the uncorrected height is kept.
                    Class<?> c = Class.forName("com.android.internal.R$dimen");
                    Object obj = c.newInstance();
                    Field field = c.getField("status_bar_height");
                    int x = Integer.parseInt(field.get(obj).toString());
                    int statusBarHeight = activity.getResources().getDimensionPixelSize(x);
                    keypadHeight = keypadHeight - statusBarHeight;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The padding is the keyboard height minus a 250 dp emoji panel. For example, 760
                // px covered at density 3 gives 760 − 750 = 10 px.
                int bottomHeight = keypadHeight - emojHeight;

                // Covered heights of 300 px or less are treated as no keyboard.
                if (keypadHeight > 300) {
                    // keyboard is opened
                    if (bottomView.getVisibility() == View.GONE) {
                        bottomView.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomView
                                .getLayoutParams();
                        params.height = bottomHeight;
                        bottomView.setLayoutParams(params);
                    }
                } else {
                    bottomView.setVisibility(View.GONE);
                }
            }
        });

        // 主动调起键盘
        replyEdittext.postDelayed(new Runnable() {
            @Override
            public void run() {
                replyEdittext.requestFocus();
                InputMethodUtils.show(activity, replyEdittext);
            }
        }, 300);


    }

    /*
     * 录音的方式回复
     */
    private boolean onRecordTouched(MotionEvent event) {
        // A press without the record permission requests it and is not consumed, so no recording
        // starts.
        boolean hasAudioRecordPermission = Util.hasSomePermission(activity, Manifest.permission.RECORD_AUDIO);
        if (!hasAudioRecordPermission) {
            applyPermission(4105, null);
            return false;
        }

        // Only tag "0" (no clip yet) accepts recording presses; an existing clip must be deleted
        // first.
        if (!replyRecord.getTag().equals("0")) {
            return false;
        }

        // Release stops the recorder, which also ends RecordTask's polling loop, and decides
        // whether to keep or drop the clip.
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            if (hasAudioPermission) {
                isRecording = false;
                if (audioRecord != null) {
                    if (audioRecord.isRecording()) {
                        audioRecord.stop();
                    }
                }

                // The counter reaches 1 only after a full second, so this catches a release within
                // the first second. The clip is dropped through message 0.
                if (curRecordSecond < 1) {
                    recordCancel = true;
                    replyEdittext.setEnabled(true);
                    handler.sendEmptyMessage(0);
                    return true;
                }

                // The clip is kept: the tag becomes "1" and the button image switches to play.
                replyRecord.setTag("1");
                replyRecord.setImageResource(R.drawable.reply_record_play);

                replyRecordCount.setVisibility(View.VISIBLE);

                replyEdittext.setEnabled(true);

                y2 = event.getY();

                // A release more than 200 px above the press point discards the clip and returns
                // to idle. Otherwise the clip layout with its delete button is shown.
                if (y1 - y2 > 200) {
                    recordCancel = true;

                    deleteAudioRecord();
                    updateRecordUI(0);


                } else {
                    updateRecordUI(2);
                }
            }
        } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Debounced press: it is ignored unless more than MIN_CLICK_DELAY_TIME ms have passed
            // since the last accepted one.
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
                lastClickTime = currentTime;
                hasAudioPermission = AudioUtil.isHasPermission(activity);
                if (hasAudioPermission) {
                    y1 = event.getY();
                    isRecording = true;
                    // Recording and volume polling run on their own thread, while the seconds
                    // counter runs on the handler. Text input is disabled until release.
                    new Thread(new RecordTask()).start();
                    handler.postDelayed(runnable, 1000);
                    updateRecordUI(1);
                    replyEdittext.setEnabled(false);
                    // Pauses the app player if it reports state 1, and remembers that it did so.
                    if (XlPlayerService.instance != null && XlPlayerService.instance.getState() == PlayerConstant.PLAY_STATUS_ON) {
                        MyPlayer.getInstance(activity).mPause();
                        bPauseByRecord = true;
                    }

                } else {
                    applyPermission(4105, null);
                }

            }
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && hasAudioPermission) {
            y2 = event.getY();
            YLog.i("y1===" + y1 + "       " + "y2 === " + y2);
            if (y1 - y2 > 200) {  //手指上滑，取消发送
                volumeImgLayout.setVisibility(View.GONE);
                recordCancelImg.setVisibility(View.VISIBLE);
                recordCancelTxt.setVisibility(View.VISIBLE);
                volumeUpCancelTxt.setVisibility(View.GONE);

            } else {
                volumeImgLayout.setVisibility(View.VISIBLE);
                recordCancelImg.setVisibility(View.GONE);
                recordCancelTxt.setVisibility(View.GONE);
                volumeUpCancelTxt.setVisibility(View.VISIBLE);

            }
        }
        return true;
    }

    /**
     * 把所有提交的图片和录音进行upload，获得服务器端的地址
     */
    public void sendFileToServer() {
        // An empty queue returns silently. sendComment only reaches this path after processImages
        // has queued at least one image or the voice file.
        if (yFileList == null || yFileList.size() == 0) {
            return;
        }
        MediaUploadApi mediaUploadApi = new MediaUploadApi();
        mediaUploadApi.multiMediaUploadX(activity, yFileList, "0", new AppCallBack<MediaUploadBean>(activity) {

            @Override
            public void onResultOk(MediaUploadBean bean) {
                super.onResultOk(bean);
                // A successful upload continues straight into publishing with the returned image
                // list and voice address. A null result shows a failure toast and closes the wait
                // dialog opened by sendComment.
                publishToServer(bean);
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(activity, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 把文字以及已上传的图片、语音地址发布到服务器
     */
    public void publishToServer(MediaUploadBean bean) {
        // bean is null on the text-only path from sendComment; images and voice then stay empty
        // strings.
        InputMethodUtils.hide(activity);
        String images = "";
        String voice = "";
        if (bean != null) {
            images = bean.getImgList();
            voice = bean.getVoiceUrl();
        }

        String credits = String.valueOf(QAQuestionActivity.totalCharge);
        // For type "2" or "0" the expert id comes from QAQuestionActivity; for any other type it
        // is the current user's expert id.
        String techId = String.valueOf(2).equals(getArguments().getString("type")) || String.valueOf(0).equals(getArguments().getString("type")) ? QAQuestionActivity.expertId : UserInfo.getExpertId();
        String qtId = getArguments().getString("questionId");
        String type = getArguments().getString("type");
        String ask = UserInfo.getBase().getAppUserId();
        // For type "1" or "3" the user id sent is techId; otherwise it is the current app user.
        String appUserId = String.valueOf(1).equals(getArguments().getString("type")) || String.valueOf(3).equals(getArguments().getString("type")) ? techId : ask;
        // Duration is the whole-second counter, so a 12 s clip sends "12". With no clip it is 0,
        // because deleteAudioRecord resets it.
        int iMinute = curRecordSecond;
        QAApi qaApi = new QAApi();
        qaApi.sendQuestionAnswer(activity, credits, replyEdittext.getText().toString(), techId, images, qtId, type, appUserId, voice,
                "", String.valueOf(iMinute), new AppCallBack<ReplyResultBean>(activity, true) {
                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(ReplyResultBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(activity, bean.getDes());
                        UserInfo.setMoney(bean.getBalance());
                        getActivity().getSupportFragmentManager().beginTransaction().hide(ReplyFragment.this).commit();
                    }

                    @Override
                    public void onResultOk(ReplyResultBean bean) {
                        super.onResultOk(bean);
                        DialogUtils.dismissDialog();
                        // Type "0" succeeds without a toast; every type updates the balance and
                        // posts a QAEvent carrying the new id and order number.
                        if (!type.equals(String.valueOf(0))) {
                            YToast.shortToast(activity, bean.getDes());
                        }
                        UserInfo.setMoney(bean.getBalance());
                        QAEvent qaEvent = new QAEvent();
                        qaEvent.setType(type);
                        qaEvent.setQuestionId(bean.getId());
                        qaEvent.setChargeType("5");
                        qaEvent.setOrderNo(bean.getAlipayOrderNo());
                        AlipayOrderBean alipayOrderBean = new AlipayOrderBean();
                        alipayOrderBean.setAlipayOrderNo(bean.getAlipayOrderNo());
                        alipayOrderBean.setId(bean.getId());
                        qaEvent.setAlipayOrderBean(alipayOrderBean);
                        EventBus.getDefault().post(qaEvent);
                    }
                });

    }

    /**
     * 切换到指定的输入模式:0 表情 1 录音 2 图片
     */
    private void onCommentTabSelected(int flag) {
        // All three panels are hidden first, so at most one is visible afterwards and any other
        // flag leaves none shown.
        replyLayoutRecord.setVisibility(View.GONE);
        replyLayoutImage.setVisibility(View.GONE);
        emojiLayout.setVisibility(View.GONE);
        switch (flag) {
            case 0:
                emojiLayout.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(activity);
                break;
            case 1:
                replyLayoutRecord.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(activity);
                break;
            case 2:
                replyLayoutImage.setVisibility(View.VISIBLE);
                InputMethodUtils.hide(activity);
                break;
            default:
                break;
        }
    }

    /**
     * Flag 0 shows only the record button, 1 adds the volume overlay during recording, and 2 shows
     * the recorded-clip bar with its delete button. Any other flag hides all four views.
     */
    private void updateRecordUI(int flag) {
        voiceLayout.setVisibility(View.GONE);
        replyRecord.setVisibility(View.GONE);
        replyRecordDelete.setVisibility(View.GONE);
        recordVolumeLayout.setVisibility(View.GONE);

        switch (flag) {
            case 0:// idle
                replyRecord.setVisibility(View.VISIBLE);
                break;
            case 1:// while recording
                recordVolumeLayout.setVisibility(View.VISIBLE);
                replyRecord.setVisibility(View.VISIBLE);
                break;
            case 2:
                recordVolumeLayout.setVisibility(View.GONE);
                voiceLayout.setVisibility(View.VISIBLE);
                replyRecord.setVisibility(View.GONE);
                replyRecordDelete.setVisibility(View.VISIBLE);
                break;

            default:
                break;
        }
    }

    /**
     * Pauses playback if it is running; an IllegalStateException from a player in a bad state is
     * logged and ignored.
     */
    private void deleteAudioRecord() {
        try {
            if (mediaPlayer != null) {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                }
            }
        }catch (IllegalStateException e){
            YLog.e("ReplyFragment异常 === ： " +e);
        }
        mediaState = 0;
        replyRecordCount.setVisibility(View.GONE);
        // Deleting the file is what makes getVoice, getVoiceDuration and getIsEmpty treat the clip
        // as gone. The tag and counter reset so the next press can record again.
        File localRecord = new File(dirPath + "/1.mp3");
        localRecord.delete();
        replyRecord.setTag("0");
        replyRecord.setImageResource(R.drawable.reply_record_image);
        curRecordSecond = 0;
        replyRecordLength.setText("长按开始录音");
    }

    /**
     * 压缩图片
     */
    public void processImages(final File voiceFile) {
        // Runs on a new thread because compressing bitmaps is slow. The queue is cleared first, so
        // a repeated send never uploads duplicates.
        new Thread(new Runnable() {
            @Override
            public void run() {
                yFileList.clear();
                for (int i = 0; i < curImages.size(); i++) {
                    // Each image becomes <index>_temp.jpg in the temp directory. An image whose
                    // compressed file comes back null is skipped without stopping the loop.
                    File imageFile = BitmapUtil.saveBitmap2File(BitmapUtil.compressBitmap(curImages.get(i).getPath()), yuntingTemp.getAbsolutePath(), i + "_temp.jpg");
                    if (imageFile != null) {
                        YFile yImage = new YFile("imageSrc", imageFile.getName(), imageFile);
                        yFileList.add(yImage);
                    }

                }

                // The voice file is added last and only if it exists on disk.
                if (voiceFile.exists()) {
                    YFile yFile = new YFile("voiceSrc", voiceFile.getName(), voiceFile);
                    yFileList.add(yFile);
                }

                // Hands control back to the handler's thread, where code 2568 calls
                // sendFileToServer.
                Message msg = new Message();
                msg.what = 2568;
                handler.sendMessage(msg);
            }
        }).start();

    }

    /**
     * These getters let the host read the draft after the fragment is hidden without publishing.
     */
    public String getInputString() {
        return replyEdittext.getText().toString();
    }

    /**
     * Returns the clip's path when the file exists and an empty string otherwise.
     */
    public String getVoice() {
        File file = new File(dirPath + "/1.mp3");
        if (file.exists()) {
            return dirPath + "/1.mp3";
        } else {
            return "";
        }
    }

    /**
     * Returns the seconds label shown in voiceTxt, such as 12", but only while the clip file
     * exists.
     */
    public String getVoiceDuration() {
        File file = new File(dirPath + "/1.mp3");
        if (file.exists()) {
            return voiceTxt.getText().toString();
        } else {
            return "";
        }
    }

    public List<ImgListBean> getImageList() {
        List<ImgListBean> list = new ArrayList<>();
        for (int i = 0; i < curImages.size(); i++) {
            ImgListBean img = new ImgListBean("file://" + curImages.get(i).getPath(), String.valueOf(i));
            YLog.i(img.getUrl());
            list.add(img);
        }
        return list;
    }

    @Override
    public void onClick(View view) {
        if (view == replyChooseImage) {
            onCommentTabSelected(2);
        } else if (view == replyChooseRecord) {
            onCommentTabSelected(1);
            applyPermission(4105, null);
        } else if (view == replyEmojiImage) {
            onCommentTabSelected(0);
        } else if (view == voiceLayout) {
            // The voiceLayout tap toggles playback of the clip. Tag "1" with mediaState 2 resumes,
            // tag "1" with mediaState 0 prepares the file from the start, and tag "2" pauses.
            animPlayVoice = (AnimationDrawable) voiceImg.getDrawable();
            if (replyRecord.getTag().equals("1")) {
                // Resuming after a pause continues from the paused position. The other voice
                // player is stopped first so two clips never play at once.
                if (mediaState == 2) {
                    mediaPlayer.start();
                    if (PlayerService.getInstance() != null) {
                        PlayerService.getInstance().stopVoice();
                    }
                    replyRecord.setTag("2");
                    animPlayVoice.start();
                } else if (mediaState == 0) {
                    try {
                        if (PlayerService.getInstance() != null) {
                            PlayerService.getInstance().stopVoice();
                        }
                        // reset before setDataSource lets the same MediaPlayer be reused for each
                        // playback. Any failure is only logged, leaving the state at 0.
                        mediaPlayer.reset();
                        mediaPlayer.setDataSource(dirPath + "/1.mp3");
                        mediaPlayer.prepare();
                        mediaPlayer.start();
                        animPlayVoice.start();
                        mediaState = 1;
                        replyRecord.setTag("2");
                        // On natural completion the state returns to idle (0, tag "1") and the
                        // animation is rewound to its first frame.
                        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                mediaState = 0;
                                replyRecord.setTag("1");
                                animPlayVoice.stop();//停止动画
                                animPlayVoice.selectDrawable(0);
                            }
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (replyRecord.getTag().equals("2")) {
                mediaPlayer.pause();
                mediaState = 2;
                replyRecord.setTag("1");
                animPlayVoice.stop();//停止动画
                animPlayVoice.selectDrawable(0);
            }
        } else if (view == replyImageGallery) {// gallery浏览图片
            // 最多只能传3张图片
            if (curImages.size() == 3) {
                Toast.makeText(activity, "最多只能选择3张图片", Toast.LENGTH_SHORT).show();
            } else {
                ImageSelectUtil.openGallery(permissionVerifyUtil, activity, (3 - curImages.size()), new ImageSelectCallBack() {
                    @Override
                    public void onResultOK(ArrayList<AlbumFile> images) {
                        curImages.addAll(images);
                        rcAdapter.notifyDataSetChanged();
                        replyPhotoCount.setVisibility(View.VISIBLE);
                        replyPhotoCount.setText(curImages.size() + "");
                    }
                });
            }

        } else if (view == replyImageCamera) {// camera拍摄新图片
            // The camera opens only after the permission is granted, and the three-image limit is
            // checked again at that point.
            applyPermission(4097, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    if (curImages.size() == 3) {
                        Toast.makeText(activity, "最多只能选择3张图片", Toast.LENGTH_SHORT).show();
                    } else {
                        takePhoto();
                    }
                }
            });

        } else if (view == replyRecordDelete) {// 删除语音
            deleteAudioRecord();
            updateRecordUI(0);
        } else if (view == replyPublish) {// 开始回复批阅答疑
            // In save mode, playing audio is paused and a ReplyHideEvent reports whether text,
            // images and voice are all empty before hiding.
            if (confirmSend) {  //如果界面需要直接点击发表
                sendComment();
            } else { //点击确定保存界面，保存界面数据
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                    mediaState = 2;
                    replyRecord.setTag("1");
                    mediaPlayer.pause();
                }
                InputMethodUtils.hide(activity);
                ReplyHideEvent hideEvent = new ReplyHideEvent();
                hideEvent.setContentEmpty(getIsEmpty());
                EventBus.getDefault().post(hideEvent);
                getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
            }
        } else if (view == cancelLayout) {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaState = 2;
                replyRecord.setTag("1");
                mediaPlayer.pause();
            }
            // Type "0" only hides the fragment, keeping its views and draft; other types detach
            // it, which tears down the view and runs onDestroyView.
            if (getArguments().getString("type").equals(String.valueOf(0))) {
                getActivity().getSupportFragmentManager().beginTransaction().hide(this).commit();
            } else {
                getActivity().getSupportFragmentManager().beginTransaction().detach(this).commit();
            }
            // The keyboard is hidden 500 ms later, after the fragment transaction has been
            // applied.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodUtils.hide(activity);
                }
            }, 500);
        }
    }

    /**
     * 判断文字、图片和录音是否全为空
     */
    public boolean getIsEmpty() {
        // True when the views are missing, or when the trimmed text is empty, no image is selected
        // and no clip file exists. Whitespace-only text counts as empty.
        File localFile = new File(dirPath + "/1.mp3");
        return replyEdittext == null || curImages == null || (TextUtils.isEmpty(replyEdittext.getText().toString().trim()) && curImages.size() == 0 && !(localFile.exists()));
    }

    /**
     * Empty content only shows a toast. Text alone publishes at once with a null upload result;
     * anything with images or voice goes through processImages and the upload first. Both paths
     * show the wait dialog, which the callbacks close.
     */
    public void sendComment() {
        if (replyEdittext == null) {
            return;
        }
        if (getIsEmpty()) {
            Toast.makeText(activity, "内容不能为空", Toast.LENGTH_SHORT).show();
        } else if (!bSendToServer) {
            File voiceFile = new File(dirPath + "/1.mp3");

            if (!(curImages.size() > 0 || voiceFile.exists())) {
                DialogUtils.showWaitDialog(activity, "加载中..");
                publishToServer(null);
            } else {
                DialogUtils.showWaitDialog(activity, "加载中..");
                processImages(voiceFile);
            }
        }
    }

    /**
     * A photo taken by the camera is added as one AlbumFile and refreshes the strip and the count
     * badge.
     */
    private void takePhoto() {
        ImageSelectUtil.openCamera(permissionVerifyUtil, activity, new CameraCallBack() {
            @Override
            public void onCameraOK(String imagePath) {
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(imagePath);
                curImages.add(albumFile);
                rcAdapter.notifyDataSetChanged();
                replyPhotoCount.setVisibility(View.VISIBLE);
                replyPhotoCount.setText(curImages.size() + "");

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        if (audioRecord != null) {
            audioRecord.stop();
        }

        FileUtils.deleteDir(yuntingTemp);

        if (bPauseByRecord) {
            MyPlayer.getInstance(activity).play();
        }
    }

    /**
     * Runs on its own thread. It starts the recorder and polls every 100 ms until the recorder
     * reports it has stopped, which happens when the main thread calls stop on release.
     */
    class RecordTask implements Runnable {

        /**
         * Time of the last volume message, so at most one message is posted per 200 ms.
         */
        private long curTime = 0;

        @Override
        public void run() {
            if (!yuntingTemp.exists()) {
                yuntingTemp.mkdirs();
            }

            try {
                audioRecord.start();
                while (audioRecord.isRecording()) {
                    Thread.sleep(100);
                    // 音量换算为分贝
                    int volume = (int)(10*Math.log10(audioRecord.getRealVolume()*audioRecord.getRealVolume()));
                    YLog.i("volume:"+volume);
                    long timeMillis = System.currentTimeMillis();
                    // With 100 ms sleeps and a 200 ms gate, a message goes out about every third
                    // poll.
                    if (timeMillis - curTime > 200) {
                        curTime = timeMillis;
                        Message message = new Message();
                        message.what = 10001;
                        message.arg1 = volume;
                        handler.sendMessage(message);
                    }
                }
            } catch (IOException e) {

                e.printStackTrace();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        isRecording = false;
                        hasAudioPermission = false;
                        deleteAudioRecord();
                        updateRecordUI(0);
                        replyEdittext.setEnabled(true);
                    }
                });
            } catch (InterruptedException e) {

                e.printStackTrace();
            }
        }
    }

}
