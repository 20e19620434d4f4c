/*
 * Robolectric tests drive the audio studio from start to finish. In the first, a recorded mp3 gets
 * a cover and a name, is published, and then shows as under review in the user's works. In the
 * second, a paced fake microphone feeds the recording screen, and its WAV goes on to the editor
 * and then to publishing. A recording aimed at a folder that does not exist reports an error code,
 * a background-music download the server lacks fails and leaves no file, and a blank name keeps
 * the upload from starting. Each test sets its permissions and media durations through Robolectric
 * shadows before it opens any screen.
 */
package com.dravovel.xlyt.module.audioedit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import com.dravovel.mp3editsdk.record.RecordListener;
import com.dravovel.mp3editsdk.record.RecordUtils;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.download.FileDownloadManager;
import com.dravovel.xlyt.tools.AppDriver;
import com.dravovel.xlyt.util.JumpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A signed-in user opens the audio studio, records a few seconds and takes them to the editor, which makes the
 * work; and publishes a recorded mp3 with a name and a cover picture, which then shows in the user's works.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioPublishActivityTest {

    /**
     * Clicks the one view under root whose text contains the given text. findViewsWithText matches
     * substrings without regard to case, so the size check fails the test, with the text as its
     * message, when a label is missing or matches more than one view.
     */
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
        // These grants are made on the application before the publish screen is built, so the
        // cover dialog's album choice runs without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA); // the user allows the picture picker
        // MediaInfo(95000, 0) gives every data source a length of 95000 ms (95 s) and no
        // preparation delay, so the length comes from here and not from the file's bytes.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        // A bare activity serves only as the starting point for the JumpUtil route, and the
        // assertion checks which screen that route opened.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAudioEdit(host);
        assertTrue(AppDriver.followStarted(host) instanceof AudioEditMainActivity);

        File mp3 = File.createTempFile("recording", ".mp3");
        // The fixed bytes only make the temp file non-empty; its playback length comes from the
        // media-info provider above.
        Files.write(mp3.toPath(), new byte[]{(byte) 0xFF, (byte) 0xFB, (byte) 0x90, 0x44, 0, 0, 0, 0});
        // The publish screen is built directly, with the file's path in the audioPath extra, the
        // same extra the second test reads from the screen the editor opens.
        AudioPublishActivity publish = Robolectric.buildActivity(AudioPublishActivity.class,
                new Intent(app, AudioPublishActivity.class).putExtra("audioPath", mp3.getAbsolutePath())).setup().get();

        // The cover: from the album, then cropped (the device's cropper writes the picture it is asked for).
        assertNotNull(AppDriver.shownOnScreen(publish.getWindow().getDecorView(), "ivAddCover"));
        // Tapping the add-cover view shows a dialog, and clickText then picks its album choice.
        publish.findViewById(R.id.ivAddCover).performClick();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "从相册选择");
        // getNextStartedActivityForResult takes the picker request off the queue, so the next call
        // returns the crop request instead of the picker again.
        Intent pick = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The picker is answered with an image content URI; the screen's next request, read just
        // below, is the crop.
        shadowOf(publish).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(publish).getNextStartedActivityForResult().intent;
        // The crop request names its own output file in EXTRA_OUTPUT. The test writes a 500 × 500
        // JPEG there and answers with null data, so the cover has to be read from that file rather
        // than from the result intent.
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream o = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, o);
        }
        shadowOf(publish).receiveResult(crop, Activity.RESULT_OK, null);

        ((TextView) publish.findViewById(R.id.etName)).setText("江南雨夜");
        assertNotNull(AppDriver.shownOnScreen(publish.getWindow().getDecorView(), "btnPublish"));
        // The name was set just above and the cover is in place, so the publish button now has
        // both fields it checks.
        publish.findViewById(R.id.btnPublish).performClick();
        AppDriver.settle(2000);
        // The success dialog's my-works link is clicked, and the screen it starts is followed from
        // the publish screen.
        AppDriver.shownOnScreen(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "tvMyWorks").performClick();
        Activity works = AppDriver.followStarted(publish);
        assertTrue(works instanceof MyWorksActivity);
        AppDriver.settle(1500);
        List<String> texts = AppDriver.visibleTexts(works.getWindow().getDecorView());
        // The new work is listed under its name and with the under-review status 审核中, not as
        // published; texts.toString() is the failure message.
        assertTrue(texts.toString(), texts.contains("江南雨夜"));
        assertTrue(texts.toString(), texts.contains("审核中"));
    }

    @Test
    public void aFewSecondsRecordedAreKeptAndEdited() throws Exception {
        AppDriver.login();
        Application app = (Application) AppDriver.app();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // Storage is reported as mounted so the recording has somewhere to write its files.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED); // the device's storage
        // Six-second media length, matching about six seconds of recording.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(6000, 0));
        ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() { // the microphone, in real time (16-bit stereo)
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    // Sleeping size / 176 ms paces the reads at about 176400 bytes per second,
                    // which is 44100 Hz × 2 channels × 2 bytes; a 17640-byte read sleeps 100 ms.
                    // Returning size reports the whole buffer as read.
                    Thread.sleep(size / 176);
                } catch (InterruptedException e) {
                    // An interrupted read reports zero bytes read instead of throwing.
                    return 0;
                }
                return size;
            }
        });
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        JumpUtil.jumpAudioEdit(host);
        Activity studio = AppDriver.followStarted(host);
        // The studio's record button opens the recording screen, followed just below.
        studio.findViewById(R.id.ivRecoding).performClick();
        Activity recording = AppDriver.followStarted(studio);
        assertTrue(recording instanceof AudioRecodingActivity);
        AppDriver.settle(7000); // the countdown, then about six seconds of recording
        List<String> shown = AppDriver.visibleTexts(recording.getWindow().getDecorView());
        // 正在录制 still shows after the wait, so recording is running and the countdown is over.
        assertTrue(shown.toString(), shown.contains("正在录制"));
        // A time that begins with 00:0 means under ten seconds, which fits about six recorded.
        assertTrue(((TextView) recording.findViewById(R.id.tvTime)).getText().toString().startsWith("00:0"));
        recording.findViewById(R.id.tvfinish).performClick();
        AppDriver.settle(2000);

        // peekNextStartedActivity leaves the intent in place, so the later followStarted on the
        // recording screen still finds the editor.
        Intent toEditor = shadowOf(recording).peekNextStartedActivity();
        assertEquals(AudioEditActivity.class.getName(), toEditor.getComponent().getClassName());
        File wav = new File(toEditor.getStringExtra("voicePath"));
        // 5 × 176400 = 882000 bytes is five seconds at the paced rate, so a longer file holds more
        // than five seconds.
        assertTrue(wav.length() > 5 * 176400); // the WAV of more than five seconds is kept
        MediaFormat format = MediaFormat.createAudioFormat("audio/raw", 44100, 2); // the device's extractor reads it
        // The duration in microseconds is the data after the 44-byte WAV header divided by the
        // byte rate: for 1058444 bytes, 1058400 × 1000000 / 176400 = 6000000 µs, that is 6 s.
        format.setLong(MediaFormat.KEY_DURATION, (wav.length() - 44) * 1000000L / 176400);
        // The track is registered for the WAV's path before the editor screen is followed.
        ShadowMediaExtractor.addTrack(DataSource.toDataSource(wav.getPath()), format, new byte[0]);
        Activity editor = AppDriver.followStarted(recording);
        AppDriver.settle(1000);
        assertNotNull(AppDriver.shownOnScreen(editor.getWindow().getDecorView(), "tv_next"));
        editor.findViewById(R.id.tv_next).performClick();
        // Making the work from tv_next is given 5000 ms before the publish screen is followed.
        AppDriver.settle(5000);
        Activity publish = AppDriver.followStarted(editor);
        assertTrue(publish instanceof AudioPublishActivity);
        assertTrue(new File(publish.getIntent().getStringExtra("audioPath")).length() > 0); // the edited work
    }

    /** A take whose file can't be made (its folder is gone) is reported to the screen as failed. */
    @Test
    public void takeThatCannotBeWrittenIsReportedFailed() {
        Application app = (Application) AppDriver.app();
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A one-element array lets the anonymous listener store the code it receives, because a
        // captured local must stay effectively final.
        int[] error = {0};
        RecordUtils recorder = RecordUtils.getInstance().setRecordListener(new RecordListener() {
            public void recordStart() {}
            public void recording(long time) {}
            public void recordPause() {}
            public void recordPreview(String pcmPath, String wavPath) {}
            public void recordFinish(String pcmPath, String mp3Path) {}
            public void encodeFinish(String pcmPath, String mp3Path, long time) {}
            public void recordError(int code, String msg) {
                error[0] = code;
            }
        }).init(Robolectric.buildActivity(Activity.class).setup().get());
        // The gone folder is never created under the cache directory, so the take's file cannot be
        // made there.
        recorder.start(new File(app.getCacheDir(), "gone/take.mp3").getAbsolutePath());
        AppDriver.settle(1000);
        assertEquals(RecordListener.ERROR_RECORD_ERROR, error[0]);
    }

    @Test
    public void backgroundMusicTheServerLacksIsNotKept() throws Exception {
        AppDriver.app();
        // A new temp directory ending in the separator, so any file found in it can only come from
        // this download.
        String dir = Files.createTempDirectory("rings").toFile().getAbsolutePath() + File.separator;
        // The listener sets this flag when the download fails.
        boolean[] failed = {false};
        // The server URL points to gone.mp3, which the server does not have.
        FileDownloadManager.downloadFile("gone", dir, AppDriver.server() + "/files/gone.mp3", new FileDownloadManager.OnDownloadListener() {
            @Override
            public void onDownloadSuccess() {
            }

            @Override
            public void onDownloading(int progress) {
            }

            @Override
            public void onDownloadFailed() {
                failed[0] = true;
            }
        });
        AppDriver.settle(2000);
        assertTrue(failed[0]);
        // The status lookup for the directory and the full file name reports FILE_NO_EXIST, so the
        // failed download leaves no file behind.
        assertEquals(FileDownloadManager.FILE_NO_EXIST, FileDownloadManager.getFileStatus(dir, "gone.mp3"));
    }

    @Test
    public void workWithoutNameIsNotSent() throws Exception {
        AppDriver.login();
        Application app = (Application) AppDriver.app();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(95000, 0)); // the device's decoder
        // createTempFile makes an empty file, which is enough because only the name is checked
        // here.
        File mp3 = File.createTempFile("recording", ".mp3");
        AudioPublishActivity publish = Robolectric.buildActivity(AudioPublishActivity.class,
                new Intent(app, AudioPublishActivity.class).putExtra("audioPath", mp3.getAbsolutePath())).setup().get();
        ((TextView) publish.findViewById(R.id.etName)).setText("   ");
        // The name holds only spaces, so it counts as no name.
        publish.findViewById(R.id.btnPublish).performClick();
        AppDriver.settle(500);
        // The upload progress layout stays GONE, showing that no upload started.
        assertEquals(View.GONE, publish.findViewById(R.id.rlUploadProgress).getVisibility());
    }
}
