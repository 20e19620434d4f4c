package com.dravovel.xlyt.module.audioedit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J56: a signed-in user opens the audio studio, and publishes a recorded mp3 with a name and a cover picture;
 * the work then shows in the user's works. Recording and editing (AudioRecord, the native MP3 codec) can't run here.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPublishActivityTest {

    private static void clickText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(text, 1, found.size());
        found.get(0).performClick();
    }

    @Test
    public void recordedAudioIsPublishedAndListedInMyWorks() throws Exception {
        AppDriver.login();
        Application app = (Application) AppDriver.app();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA); // the user allows the picture picker
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAudioEdit(host);
        assertTrue(AppDriver.followStarted(host) instanceof AudioEditMainActivity);

        File mp3 = File.createTempFile("recording", ".mp3");
        Files.write(mp3.toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x44, 0, 0, 0, 0});
        AudioPublishActivity publish = Robolectric.buildActivity(AudioPublishActivity.class,
                new Intent(app, AudioPublishActivity.class).putExtra("audioPath", mp3.getAbsolutePath())).setup().get();

        // The cover: from the album, then cropped (the device's cropper writes the picture it is asked for).
        publish.findViewById(R.id.ivAddCover).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(publish).getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
        shadowOf(publish).receiveResult(crop, Activity.RESULT_OK, null);

        ((TextView) publish.findViewById(R.id.etName)).setText("江南雨夜");
        publish.findViewById(R.id.btnPublish).performClick();
        AppDriver.settle(2000);
        assertTrue(AppDriver.clickInDialog("tvMyWorks"));
        Activity works = AppDriver.followStarted(publish);
        assertTrue(works instanceof MyWorksActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(works.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("江南雨夜"));
        assertTrue(texts.toString(), texts.contains("审核中"));
    }

    @Test
    public void workWithoutNameIsNotSent() throws Exception {
        AppDriver.login();
        Application app = (Application) AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        File mp3 = File.createTempFile("recording", ".mp3");
        AudioPublishActivity publish = Robolectric.buildActivity(AudioPublishActivity.class,
                new Intent(app, AudioPublishActivity.class).putExtra("audioPath", mp3.getAbsolutePath())).setup().get();
        ((TextView) publish.findViewById(R.id.etName)).setText("   ");
        publish.findViewById(R.id.btnPublish).performClick();
        AppDriver.settle(500);
        assertEquals(View.GONE, publish.findViewById(R.id.rlUploadProgress).getVisibility());
    }
}
