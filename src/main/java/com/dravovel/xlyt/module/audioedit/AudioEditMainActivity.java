/*
 * Offers two ways into audio editing: picking a local audio file through the picture-selector
 * gallery, or opening the recording screen, each after its permissions are granted. A picked file
 * is accepted only if its path ends in .mp3 and its length, measured with a MediaPlayer, is at
 * most 600 seconds. An accepted file is passed by path to AudioPublishActivity. Each time the
 * screen resumes, the floating video window is closed if it is showing.
 */
package com.dravovel.xlyt.module.audioedit;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.databinding.ActivityAudioEditMainBinding;
import com.dravovel.xlyt.module.floatBar.FloatWindowVideo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.io.IOException;
import java.util.List;

/**
 * 音频编辑界面
 */
public class AudioEditMainActivity extends AppBaseActivity<ActivityAudioEditMainBinding> implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setKeepStatusBarColor(true);
        super.onCreate(savedInstanceState);
        vb.tvCancel.setOnClickListener(this);
        vb.llLocalUpload.setOnClickListener(this);
        vb.ivRecoding.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == vb.tvCancel) {
            finish();
        } else if (v == vb.llLocalUpload) {
            // Permission code 4132 gates the picker, which allows one audio item and returns it
            // through onActivityResult.
            applyPermission(4132, new ApplyPermissionListener() {
                @Override
                public void onPermissionAllowed() {
                    PictureSelector.create(AudioEditMainActivity.this)
                            .openGallery(PictureMimeType.ofAudio())
                            .theme(R.style.picture_default_style)
                            .imageSpanCount(3)
                            .selectionMode(PictureConfig.SINGLE)
                            .previewImage(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                    // Clears the picker's cached image files right after the gallery is launched.
                    PictureFileUtils.deleteCacheDirFile(AudioEditMainActivity.this.getApplicationContext(), PictureMimeType.ofImage());
                }
            });
        } else if (v == vb.ivRecoding) {
            // Both codes must be granted before the recording screen opens; a denial, with or
            // without never-ask-again, does nothing.
            int[] permissions = {4105, 4132};
            permissionVerifyUtil.apply(permissions, new GrantListener() {
                @Override
                public void onAgree() {
                    startActivity(AudioRecodingActivity.class);
                }

                @Override
                public void onDeny() {

                }

                @Override
                public void onDenyNotAskAgain() {

                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Neither the request code nor the result code is checked, so only a non-empty selection
        // goes further, and only its first item is used.
        List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
        if (result != null && result.size() > 0) {
            String audioPath = result.get(0).getPath();
            YLog.i("------AudioEditMain-----音频存储地址：" + audioPath);
            // The check is case-sensitive, so a path ending in .MP3 also gets the toast.
            if (audioPath != null && !audioPath.endsWith(".mp3")) {
                YToast.shortToast(AudioEditMainActivity.this, "请选取mp3格式的音频文件！");
                return;
            }
            // If preparing throws an IOException, the duration stays 0 and the file is still
            // passed on.
            int duration = 0;
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(audioPath);
                player.prepare();
                // Integer division truncates milliseconds, so 600999 ms gives 600 and passes,
                // while 601000 ms gives 601 and is rejected.
                duration = player.getDuration() / 1000;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                player.release();
            }
            if (duration > 600) {
                YToast.shortToast(AudioEditMainActivity.this, "音频时长限制10分钟");
            } else {
                Intent intent = new Intent(AudioEditMainActivity.this, AudioPublishActivity.class);
                intent.putExtra("audioPath", audioPath);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //关闭视频悬浮窗
        if (Constants.floatWindowVideoIsShow) {
            FloatWindowVideo.getInstance(CntCenteApp.getInstance()).closeFloatWindow();
        }
    }

}
