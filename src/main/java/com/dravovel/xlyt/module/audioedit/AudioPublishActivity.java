/*
 * Lets the user publish a recorded audio clip: it previews the local recording with a MediaPlayer,
 * collects a name, an introduction and a cropped cover image, uploads the audio and cover in one
 * request, then creates the work on the server with the returned URLs. The text watcher and the
 * crop result turn btnPublishClick on only when a cover exists and name and audioPath are
 * non-empty, and publishing clears it until the upload ends. Publishing runs publishAudioWorks,
 * setUploadProgress, sendFileToServer and, on success, createAudioWorks, while a CountDownTimer
 * advances the progress bar and treats 60 s without an answer as failure. isAudioUpload decides
 * whether back asks for confirmation, and activityIsRun stops later callbacks from acting after
 * finish. A cover comes from the gallery or camera, goes through a crop intent and is compressed
 * in onActivityResult.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audioedit.AudioEditApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityAudioPublishBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.mine.setting.about.HelpActivity;
import com.dravovel.xlyt.module.play.MyPlayer;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.FileProviderUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.dravovel.xlyt.view.dialog.SelectImgDialog;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 发布音频作品
 */
public class AudioPublishActivity extends AppBaseActivity<ActivityAudioPublishBinding> implements View.OnClickListener {
    /**
     * The upload bar runs from 0 to this value; the timer fills most of it and the two server
     * steps set the last 10 and the final value.
     */
    private final static int MAX_PROGRESS = 1000; //进度条的最大值
    /**
     * Length of the countdown in ms; if neither success nor failure arrives before it ends,
     * onFinish reports the upload as failed.
     */
    private final static int MAX_UPLOAD_TIME = 60000; //上传文件接口最大预计时长
    private static final String PHOTO_FILE_NAME = "audio_pic.jpg";
    /**
     * Request codes that onActivityResult uses to tell the camera, gallery and crop results apart.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 相册
    private static final int PHOTO_REQUEST_CUT = 3; // 结果

    private String audioPath = "";  //音频录制之后本地路径
    private String iconUrl = ""; //音频封面（图片）的Url
    private String audioUrl = ""; //音频文件Url
    private String name = ""; //作品名称
    private String introduce = ""; //作品简介
    private int duration = 0; //作品时长
    /**
     * Rebuilt on each publish, so files from an earlier attempt are never sent twice.
     */
    private List<YFile> yFileList = new ArrayList<>(); //上传文件list
    private int progressPercent = 0; //进度条的百分比
    private boolean isAudioUpload = false; //音频作品是否正在上传中
    private boolean activityIsRun = true; //当前页面是否还在运行中
    /**
     * Gate checked by onClick before publishing; cleared while an upload runs and restored on each
     * failure path.
     */
    private boolean btnPublishClick = false; // 发布作品按钮是否有点击权限
    private boolean haveCover = false; //是否有封面

    private CountDownTimer timer; //倒计时器，使进度条匀速增长

    /**
     * File URI from initFilePath that the crop activity writes its output to.
     */
    private Uri tempUri;
    private File tempFile; //选择图片后
    /**
     * Destination of the compressed cover, set together with tempFile in initFilePath.
     */
    private String upLoadPath; //上传路径
    private TextWatcher textWatcher;

    private MediaPlayer mediaPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initPlayer relies on this path; if setDataSource or prepare throws, the error is only
        // logged and the total time stays unset.
        audioPath = getIntent().getStringExtra("audioPath");

        initView();
    }

    private void initView() {

        initHeader("发布作品");

        String url = getString(R.string.authorize_statement_xl);
        SpannableString authorize = new SpannableString("《" + "喜欢听作品版权声明" + "》");
        authorize.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                startActivity(new Intent(AudioPublishActivity.this, HelpActivity.class)
                        .putExtra("title", "喜欢听作品版权声明")
                        .putExtra("url", url));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.agree_txt_color));
                ds.setUnderlineText(false);
            }
        }, 0, authorize.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        vb.tvAuthorize.setText("本人承诺已完全理解并接受");
        vb.tvAuthorize.append(authorize);
        vb.tvAuthorize.append(new SpannableString("条款约束，如涉及侵权将自行承担法律责任。"));
        vb.tvAuthorize.setHighlightColor(getResources().getColor(R.color.transparent));
        vb.tvAuthorize.setMovementMethod(LinkMovementMethod.getInstance());// 必须添加这行代码，才能使点击事件生效
        // Consuming the long press means only the tap on the link span acts on this text.
        vb.tvAuthorize.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Same rule as the hardware back key: confirm only while an upload is running.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isAudioUpload){
                    backConfirm();
                } else {
                    finish();
                }
            }
        });

        // Must run before the completion listener is attached below, since that call dereferences
        // mediaPlayer.
        initPlayer(audioPath);

        StringUtils.showRemainsLength(vb.etIntroduce, vb.tvRemains, 200, 0);

        textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Both fields are re-read on any change of either field, trimmed, so a name of
                // only spaces counts as empty.
                name = vb.etName.getText().toString().trim();
                introduce = vb.etIntroduce.getText().toString().trim();

                // Same three conditions as in the crop result, so the button state is consistent
                // whichever step completes last.
                if(haveCover && StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(audioPath)){
                    btnPublishClick = true;
                    vb.btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_primary));
                } else {
                    btnPublishClick = false;
                    vb.btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_gray_dark));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };

        //将光标移到文档的末端
        vb.etName.setSelection(vb.etName.getText().length());
        // Places the cursor after any existing text in both fields before the watcher is attached.
        vb.etIntroduce.setSelection(vb.etIntroduce.getText().length());

        vb.etName.addTextChangedListener(textWatcher);
        vb.etIntroduce.addTextChangedListener(textWatcher);

        vb.musicSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if(fromUser) { //如果是拖动的
                    YLog.d("拖动的进度：" + progress);
                    //计算音频开始播放的位置
                    int curPosition = progress * mediaPlayer.getDuration()/100; //音频要播放的位置 = 进度条的百分比 * 音频总时长
                    mediaPlayer.seekTo(curPosition);

                    vb.tvCurrentTime.setText(TimerUtils.intToTime(curPosition / 1000));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // Rewinds to the start and resets the controls so the clip can be played again.
                stop(audioPath);
            }
        });

        //设置监听
        vb.ivAddCover.setOnClickListener(this);
        vb.btnPublish.setOnClickListener(this);
        vb.ivPlay.setOnClickListener(this);
        vb.blankView.setOnClickListener(this);
    }


    //初始化播放器
    private void initPlayer(String path) {
        // prepare is synchronous, so duration is known right after it returns.
        mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
            mediaPlayer.setLooping(false);//不循环播放

            // Whole seconds, truncated: a 9500 ms clip gives 9, which is shown here and later sent
            // to createUgcWorks.
            duration = mediaPlayer.getDuration()/1000;//获取音乐总时间
            vb.tvTotalTime.setText(TimerUtils.intToTime(duration));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        if(v == vb.ivAddCover) {
            selectImg();
        } else if(v == vb.btnPublish) {
            YLog.d("点击发布");
            if(btnPublishClick){
                publishAudioWorks();
            }
        } else if(v == vb.ivPlay) {
            // Pauses the app-wide player first so the two do not play at the same time.
            MyPlayer.getInstance(this).mPause();
            playOrPause();
        } else if(v == vb.blankView) {
            backConfirm();
        }
    }

    /**
     * Starting posts the runnable, which re-posts itself every 200 ms while playing; pausing ends
     * that loop because the runnable checks isPlaying.
     */
    public void playOrPause(){
        try {
            if(mediaPlayer != null) {
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.pause();
                    vb.ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_pause_gray));
                } else {
                    mediaPlayer.start();
                    handler.post(runnable);
                    vb.ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_play_gray));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止
     */
    public void stop(String path) {
        if (mediaPlayer != null) {
            try {
                mediaPlayer.stop();
                // After stop the player must be reset, given its source again and prepared before
                // start can be called.
                mediaPlayer.reset();//重置播放器
                mediaPlayer.setDataSource(path);
                mediaPlayer.prepare();//准备播放文件
                mediaPlayer.seekTo(0);
                vb.musicSeekBar.setProgress(0);
                vb.tvCurrentTime.setText(TimerUtils.intToTime(0));
                vb.ivPlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_audio_pause_gray));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    //发布音频作品
    private void publishAudioWorks() {
        // Cleared at once so further taps cannot start a second upload while this one runs.
        btnPublishClick = false;
        YLog.d("发布音频作品。。。");
        File audioFile = new File(audioPath); //本地文件
        yFileList.clear();
        if (audioFile.exists()) {
            // The audio part is named voiceSrc with a URL-encoded file name; it is added only if
            // the recording exists on disk.
            YFile audioYFile = new YFile("voiceSrc", URLEncoder.encode(audioFile.getName()), audioFile);
            yFileList.add(audioYFile);
        }
        // tempFile is set only after a camera or crop result, so without a cover only the audio is
        // sent.
        if(tempFile != null) {
            YFile imageYFile = new YFile("imageSrc", tempFile.getName(), tempFile);
            yFileList.add(imageYFile);
        }

        vb.rlUploadProgress.setVisibility(View.VISIBLE);
        isAudioUpload = true; //音频文件正在上传
        // Timer starts before the request so the bar moves while the network call is pending.
        setUploadProgress();
        sendFileToServer();
    }

    //设置进度条进度
    private void setUploadProgress() {
        vb.progressBar.setMax(MAX_PROGRESS);
        vb.progressBar.setValue(0);

        // Reset so a retry starts the bar from zero instead of the previous value.
        progressPercent = 0; //重新计数

        // The timer is created once and reused; on a later publish cancel and start restart the
        // full 60 s window.
        if(timer == null) {
            timer = new CountDownTimer(MAX_UPLOAD_TIME, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Ticks every 100 ms: the first 5 s add 10 per tick, about 500, the next 9 s
                    // add 5 per tick, about 450, so the bar holds near 950 until the server
                    // answers.
                    long usedTime = MAX_UPLOAD_TIME - millisUntilFinished;
                    if(usedTime < 5000){ //当前上传时间小于5s，进度每100ms增长10格
                        progressPercent += 10;
                    } else if(usedTime < 14000) { //当前上传时间在5s到14s之间，进度每100ms增长5格。
                        progressPercent += 5;
                    }

                    vb.progressBar.setValue(progressPercent);
                }

                @Override
                public void onFinish() { //倒计时结束仍未完成，视为上传失败
                    btnPublishClick = true;
                    isAudioUpload = false;
                    vb.rlUploadProgress.setVisibility(View.GONE);
                    YToast.shortToast(AudioPublishActivity.this, "上传失败，请重试");
                }
            }.start();
        } else {
            timer.cancel();
            timer.start();
        }
    }

    //上传音频作品文件+封面
    private void sendFileToServer() {
        YLog.d("上传音频+封面。。。");
        MediaUploadApi api = new MediaUploadApi();
        api.multiMediaUploadX(this, yFileList, "0", new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean info) {
                super.onResultOk(info);
                if (info != null) {
                    YLog.d("上传音频+封面 成功:" + info.getVoiceUrl());
                    // Leaves the last 10 units for createAudioWorks to fill on success.
                    vb.progressBar.setValue(MAX_PROGRESS - 10);

                    audioUrl = info.getVoiceUrl();

                    List<ImgListBean> imgBeanList = null;
                    try {
                        // The image list arrives as a JSON string; a parse failure leaves the list
                        // null and iconUrl keeps its previous value.
                        imgBeanList = new Gson().fromJson(info.getImgList(), new TypeToken<List<ImgListBean>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (imgBeanList != null && imgBeanList.size() > 0) {
                        // Only the first returned image is used as the cover URL.
                        iconUrl = imgBeanList.get(0).getUrl();
                    }
                    YLog.i("iconUrl ======" + iconUrl);

                    //创建作品
                    if(activityIsRun && vb.rlUploadProgress.getVisibility() == View.VISIBLE){
                        createAudioWorks();
                    }
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                // timer is non-null here because setUploadProgress always runs before
                // sendFileToServer.
                timer.cancel();
                btnPublishClick = true;
                isAudioUpload = false;
                vb.rlUploadProgress.setVisibility(View.GONE);
                YToast.shortToast(AudioPublishActivity.this, "上传失败，请重试");
            }
        });
    }

    //创建语音作品
    private void createAudioWorks() {
        AudioEditApi api = new AudioEditApi();
        // Duration is formatted from whole seconds, e.g. 9 becomes the 00:09 form noted below.
        api.createUgcWorks(this,
                TimerUtils.intToTime(duration), //音频时长00:09
                introduce, //作品介绍
                UserInfo.getBase().getAppUserId(), //用户id
                iconUrl, //作品封面（图片）的url
                name, //作品名称
                audioUrl, //作品文件url
                new AppCallBack<AppBaseBean>(this, true) {
                    @Override
                    public void onResultOk(AppBaseBean entity) {
                        super.onResultOk(entity);
                        // Fills the bar and cancels the timer so its onFinish cannot later report
                        // a failure.
                        vb.progressBar.setValue(MAX_PROGRESS);
                        timer.cancel();
                        isAudioUpload = false;
                        vb.rlUploadProgress.setVisibility(View.GONE);

                        // Shows the dialog only while the activity is still running.
                        if(activityIsRun) {
                            showUploadFinishDialog();
                        }
                    }

                    @Override
                    public void onResultError(AppBaseBean entity) {
                        super.onResultError(entity);
                        timer.cancel();
                        btnPublishClick = true;
                        isAudioUpload = false;
                        vb.rlUploadProgress.setVisibility(View.GONE);
                        YToast.shortToast(AudioPublishActivity.this, entity.getDes());
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        timer.cancel();
                        btnPublishClick = true;
                        isAudioUpload = false;
                        vb.rlUploadProgress.setVisibility(View.GONE);
                        YToast.shortToast(AudioPublishActivity.this, "发布失败，请重试");
                    }
                });
    }

    //上传完成弹出对话框
    private void showUploadFinishDialog() {
        // Both choices close the editing screens; OK first opens MyWorksActivity.
        DialogShow.audioUploadProgress(this, new DialogShow.ICallBack() {

            @Override
            public void onOkClick() {
                startActivity(new Intent(AudioPublishActivity.this, MyWorksActivity.class));
                popAudioAboutActivity();
            }

            @Override
            public void onCancel() {
                popAudioAboutActivity();
            }
        });
    }

    /**
     * Removes the earlier audio editing screens from the stack, then closes this one, so back does
     * not return to them.
     */
    private void popAudioAboutActivity() {
        ActivityStackManager.getInstance().popSingleActivity(AudioEditActivity.class);
        ActivityStackManager.getInstance().popSingleActivity(AudioRecodingActivity.class);
        ActivityStackManager.getInstance().popSingleActivity(AudioEditMainActivity.class);
        finish();
    }

    public void selectImg() {
        final SelectImgDialog dialog = new SelectImgDialog(this);
        dialog.show();
        dialog.setClicklistener(new SelectImgDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                //选择相册
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        gallery();
                    }
                });
                dialog.dismiss();

            }

            @Override
            public void doCancel() {
                //选择相机
                int[] permissions = {4097, 4132};
                permissionVerifyUtil.apply(permissions, new GrantListener() {
                    @Override
                    public void onAgree() {
                        camera();
                    }

                    @Override
                    public void onDeny() {
                    }

                    @Override
                    public void onDenyNotAskAgain() {
                    }
                });
                dialog.dismiss();
            }
        });
    }

    // 打开相册
    public void gallery() {
        // The picked image URI comes back under PHOTO_REQUEST_GALLERY and goes straight to crop.
        Intent galleryIntent = new Intent(Intent.ACTION_PICK);
        galleryIntent.setType("image/*");

        startActivityForResult(galleryIntent, PHOTO_REQUEST_GALLERY);
    }

    //打开摄像头
    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // EXTRA_OUTPUT is set only when external storage exists; the camera result reads the same
        // fixed file under that condition.
        if (Util.existSDCard()) {
            Uri imageUri = FileProviderUtils.getUriForFile(this, new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME));
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so tempFile and the current cover stay as they were.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == PHOTO_REQUEST_GALLERY) {
            if (data != null) {
                crop(data.getData());// 读取相册缩放图片
            }
        } else if (requestCode == PHOTO_REQUEST_CAMERA) {
            if (Util.existSDCard()) {
                // Points at the camera output; crop then replaces tempFile with a new file via
                // initFilePath.
                tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                crop(FileProviderUtils.getUriForFile(this, tempFile));// 从相机中结果
            } else {
                Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == PHOTO_REQUEST_CUT) {
            try {
                // 压缩封面图片
                tempFile = BitmapUtil.compressFile(tempFile.getAbsolutePath(), upLoadPath);

                //显示封面
                YPic.with(this)
                        .shape(YPic.Shape.ROUND_CORNER)
                        .placeHolder(R.drawable.default_play)
                        .into(vb.ivAddCover)
                        .resize(48, 48)
                        .loadFile(tempFile);
                // Set only if compression succeeded; an exception skips this and leaves haveCover
                // unchanged.
                haveCover = true;

                // The cover is often chosen after the name, and no text change follows, so the
                // button is enabled here as well.
                if(haveCover && StringUtils.isNotEmpty(name) && StringUtils.isNotEmpty(audioPath)){
                    btnPublishClick = true;
                    vb.btnPublish.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_primary));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void crop(Uri uri) {
        // Prepares a fresh output file and tempUri before building the crop intent.
        initFilePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        FileProviderUtils.setIntentDataAndType(this, intent, "image/*", uri, true);
        //如果可以裁剪的话
        // crop为true是设置在开启的intent中设置显示的view可以剪裁
        intent.putExtra("crop", "true");
        // aspectX,aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        // A 1:1 ratio with 500 by 500 output gives a square cover.
        intent.putExtra("aspectY", 1);
        //outputX,outputY 是剪裁图片的宽高
        intent.putExtra("outputX", 500);
        intent.putExtra("outputY", 500);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        // With return-data false the cropper writes to EXTRA_OUTPUT instead of returning a bitmap
        // in the extras.
        intent.putExtra("return-data", false);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    private void initFilePath() {
        String fileName = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator +
                "yunting/img";
        File file = new File(fileName);
        if (!file.exists()) {
            // Creates the image directory, including parents, if it is missing.
            file.mkdirs();
        }

        // Timestamped names give each crop new files for the crop output and its compressed copy.
        tempFile = new File(fileName + File.separator + System.currentTimeMillis() + ".jpg");
        upLoadPath = fileName + File.separator + System.currentTimeMillis() + "_audio_pic.jpg";
        // A plain file URI built from tempFile, used as the crop activity's output target.
        tempUri = Uri.fromFile(tempFile);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the key-down of back and returns true, so the default back handling never
        // runs for it.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if(isAudioUpload){
                backConfirm();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Only the OK choice finishes; later upload callbacks then see activityIsRun false.
     */
    private void backConfirm() {//弹出对话框,提示用户确认返回
        DialogShow.dialogShow(this, "正在上传音频，确定要返回吗？",
                "", "确认", "取消", new DialogShow.ICallBack() {
                    @Override
                    public void onOkClick() {
                        finish();//关闭当前的Activity，返回至上一个Activity
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Set after super.finish so pending upload callbacks skip creating the work and showing
        // the dialog.
        activityIsRun = false;
        if (mediaPlayer != null && handler != null) {
            handler.removeCallbacks(runnable);
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // Cancelling stops the countdown from later hiding the panel and showing a failure toast.
        if(timer != null){
            timer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeats the cleanup for cases that reach onDestroy without finish; the null check avoids
        // releasing twice.
        if (handler != null) {
            handler.removeCallbacks(runnable);
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    //主要用于刷新播放器的播放时间
    public Handler handler = new Handler();
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null && mediaPlayer.isPlaying()) {//音乐正在播放
                    vb.tvCurrentTime.setText(TimerUtils.intToTime(mediaPlayer.getCurrentPosition() / 1000));
                    //计算滑块应该在的位置：当前播放位置 * 100 / 音乐总时长
                    vb.musicSeekBar.setProgress(mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration());
                    handler.postDelayed(runnable, 200);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
