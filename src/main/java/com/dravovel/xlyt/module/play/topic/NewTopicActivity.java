/*
 * Lets a user write and publish a topic or a notice, with up to three photos and a period number,
 * then closes the screen. The intent's type picks the kind, and the labels and API call follow
 * from it. Publishing runs in steps: check the inputs, show a wait dialog, then either post the
 * text at once or compress the photos on a worker thread. The Handler then hands control back to
 * the main thread to upload the photos and post the text with the returned image list. Success
 * posts a TopicPublishEvent and finishes, which deletes the temp photo folder.
 */
package com.dravovel.xlyt.module.play.topic;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.topic.TopicApi;
import com.dravovel.xlyt.Api.topic.bean.SendTopicBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.brokenews.BrokePhotoAdapter;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.TopicPublishEvent;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewTopicActivity extends AppActivity implements View.OnClickListener {
    /**
     * Upper limit on photos, shared by the adapter, the gallery picker count and the add cell
     * position check.
     */
    private static final int MAX_NUM = 3;
    EditText new_topic_content;
    TextView new_topic_remains;
    EditText new_topic_title;
    private AtMostGridView gridView;
    private BrokePhotoAdapter photoAdapter;
    /**
     * Photos picked so far, in order; the adapter shows this same list, so each change must be
     * followed by notifyDataSetChanged.
     */
    private List<AlbumFile> curImages = new ArrayList<>();
    /**
     * Scratch folder for compressed copies; finish deletes it as a whole.
     */
    private final String filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp";
    /**
     * Compressed files waiting for upload, filled by the worker thread and read by uploadImages
     * once the Handler runs.
     */
    private List<YFile> fileList = new ArrayList<>();
    private String programId;
    private String channelId;
    private String columnId;
    private String liveVideoId;
    private int type;//0：话题 1：公告
    private String typeStr;
    private String typeHint = "";
    private TextView tvTag;
    private LinearLayout periodsLayout;
    private EditText periodsEdt;
    private ImageView ivPlus, ivMin;
    /**
     * Set by the period field's watcher and checked by onClick before publishing.
     */
    private boolean periodsOutOfRange = false;//期数是否超出范围

    @Override
    protected void loadFram() {
        setContentView(R.layout.new_topic_activity);
        new_topic_remains = (TextView) findViewById(R.id.new_topic_remains);
        new_topic_title = (EditText) findViewById(R.id.new_topic_title);
        periodsLayout = (LinearLayout) findViewById(R.id.periods_layout);
        periodsEdt = (EditText) findViewById(R.id.periods_edt);
        tvTag = (TextView) findViewById(R.id.tvTag);
        ivPlus = (ImageView) findViewById(R.id.ivPlus);
        ivMin = (ImageView) findViewById(R.id.ivMin);

        ivPlus.setOnClickListener(this);
        ivMin.setOnClickListener(this);
        periodsEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field blocks publishing but keeps its current colour.
                if (TextUtils.isEmpty(s)) {
                    periodsOutOfRange = true;
                } else if (Double.parseDouble(s.toString()) > 360 || Double.parseDouble(s.toString()) <= 0) {
                    periodsEdt.setTextColor(getResources().getColor(R.color.red));
                    periodsOutOfRange = true;
                } else {
                    periodsEdt.setTextColor(getResources().getColor(R.color.font_brown));
                    periodsOutOfRange = false;
                }
            }
        });

        // Any type other than 0 or 1 leaves typeStr and the tag label unset.
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            typeStr = "话题";
            tvTag.setText("主播话题");
        } else if (type == 1) {
            typeStr = "公告";
            tvTag.setText("公告标题");
        }
        new_topic_content = (EditText) findViewById(R.id.new_topic_content);
        // The remaining-length counter for the body is tied to a 500 character limit.
        StringUtils.showRemainsLength(new_topic_content, new_topic_remains, 500, 0);
        programId = getIntent().getStringExtra("programId");
        channelId = getIntent().getStringExtra("channelId");
        columnId = getIntent().getStringExtra("columnId");
        liveVideoId = getIntent().getStringExtra("liveVideoId");
        // With a live video id the period row is hidden, but its text is still sent with the
        // request.
        if (!TextUtils.isEmpty(liveVideoId)){
            periodsLayout.setVisibility(View.GONE);
        }
        gridView = (AtMostGridView) findViewById(R.id.grid_view);
        photoAdapter = new BrokePhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the position just after the last picked photo opens the picker;
                // taps on photo cells do nothing here.
                if (position == curImages.size()) {
                    DialogShow.showSelectPhotoDialog(NewTopicActivity.this, new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            // Asks for only the free slots, for example 3 - 1 = 2 more when one
                            // photo is already picked.
                            ImageSelectUtil.openGallery(permissionVerifyUtil, NewTopicActivity.this,
                                    MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                        @Override
                                        public void onResultOK(ArrayList<AlbumFile> photos) {
                                            curImages.addAll(photos);
                                            photoAdapter.notifyDataSetChanged();
                                        }
                                    });
                        }

                        @Override
                        public void clickCamera() {
                            // The camera opens only after the permission callback reports the
                            // request was allowed.
                            applyPermission(4097,
                                    new ApplyPermissionListener() {
                                        @Override
                                        public void onPermissionAllowed() {
                                            takePhoto();
                                    }
                            });
                        }
                    });
                }
            }
        });
    }

    private void takePhoto() {
        // Each shot adds one photo by path, so the camera path does not itself check the count
        // against MAX_NUM.
        ImageSelectUtil.openCamera(permissionVerifyUtil, this, new CameraCallBack() {
            @Override
            public void onCameraOK(String file) {
                AlbumFile albumFile = new AlbumFile();
                albumFile.setPath(file);
                curImages.add(albumFile);
                photoAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    protected void initAppView() {
        // Reads typeStr, which loadFram sets, so it needs loadFram to have run first or the header
        // reads "发表null".
        initHeader("发表" + typeStr);
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setText("发布");
        rightTxt.setOnClickListener(this);
        if (ViewUtil.isWhiteTheme()) {
            rightTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            rightTxt.setTextColor(getResources().getColor(R.color.white));
        }
        titleLine.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // The checks run in order: title, body, period range; only the first failing one is shown
        // as a toast.
        if (view == rightTxt) {
            if (TextUtils.isEmpty(new_topic_title.getText().toString().trim())) {
                Toast.makeText(NewTopicActivity.this, typeStr + "标题不能为空", Toast.LENGTH_SHORT)
                        .show();
            } else if (TextUtils.isEmpty(new_topic_content.getText().toString().trim())) {
                Toast.makeText(NewTopicActivity.this, typeStr + "内容不能为空", Toast.LENGTH_SHORT)
                        .show();
            } else if (periodsOutOfRange) {
                YToast.shortToast(this, "期数为1-360的整数");
            } else {
                publishTopic();
            }
        } else if (view == ivPlus) {
            // an empty period field cannot be stepped
            if (TextUtils.isEmpty(periodsEdt.getText())) {
                return;
            }
            // Steps are clamped to 1..360, so 360 plus and 1 minus leave the value unchanged.
            // setText fires the watcher, which recolours the field and updates periodsOutOfRange.
            int period = Integer.parseInt(periodsEdt.getText().toString());
            if (period < 360) {
                periodsEdt.setText(String.valueOf(++period));
            }
        } else if (view == ivMin) {
            if (TextUtils.isEmpty(periodsEdt.getText())) {
                return;
            }
            int period = Integer.parseInt(periodsEdt.getText().toString());
            if (period > 1) {
                periodsEdt.setText(String.valueOf(--period));
            }
        }
    }

    /**
     * Runs on a new thread so that decoding and compressing photos stays off the UI thread. Photo
     * i is saved as "i_temp.jpg" and wrapped under the form field "imageSrc". A photo whose save
     * returns null is skipped, so fewer files may be uploaded than were picked.
     */
    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < curImages.size(); i++) {
                    Bitmap img = BitmapUtil.compressBitmap(curImages.get(i).getPath());
                    File file = BitmapUtil.saveBitmap2File(img, filePath, i + "_temp.jpg");
                    if (file != null) {
                        YFile y = new YFile("imageSrc", file.getName(), file);
                        fileList.add(y);
                    }
                }
                // Signals the main-thread Handler once all photos are done; the message content is
                // not read.
                handler.sendEmptyMessage(0);
            }
        }).start();
    }

    private void uploadImages() {
        // Uploads every file in fileList in one request, then passes the server's image list to
        // the posting method that matches type.
        new MediaUploadApi().multiMediaUpload(NewTopicActivity.this, fileList,
                new AppCallBack<MediaUploadBean>(NewTopicActivity.this) {
                    @Override
                    public void onResultOk(MediaUploadBean ret) {
                        super.onResultOk(ret);
                        if (type == 0) {
                            uploadText(ret.getImgList());
                        } else if (type == 1) {
                            uploadNotice(ret.getImgList());
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // A null result ends the flow here: the wait dialog is closed and the
                        // screen stays open for a retry.
                        YToast.shortToast(NewTopicActivity.this, "发布失败，请重试!");
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    /**
     * Posts a topic with the given image list, or "" when there are no photos. The default title
     * applies only when the title field is empty.
     */
    private void uploadText(String imageArray) {
        String topicTitle = "主播话题";
        if (new_topic_title.getText().length() > 0) {
            topicTitle = new_topic_title.getText().toString();
        }
        new TopicApi().createTopic(NewTopicActivity.this, UserInfo.getBase().getAdminId(), UserInfo
                        .getBase().getNickName(), channelId, columnId,
                new_topic_content.getText().toString(), "", imageArray, programId, liveVideoId, topicTitle, "0", periodsEdt.getText().toString(),
                new AppCallBack<SendTopicBean>(NewTopicActivity.this) {
                    public void onResultOk(SendTopicBean ret) {
                        super.onResultOk(ret);
                        // Event type 0 marks a successful publish for subscribers, and finish then
                        // removes the temp folder.
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(0);
                        EventBus.getDefault().post(event);
                        Toast.makeText(NewTopicActivity.this, "话题发布成功！", Toast.LENGTH_SHORT)
                                .show();
                        DialogUtils.dismissDialog();
                        finish();
                    }

                    @Override
                    public void onResultError(SendTopicBean ret) {
                        super.onResultError(ret);
                        // Shows the server's message and leaves the screen open with its inputs in
                        // place.
                        Toast.makeText(NewTopicActivity.this, ret.getDes(), Toast.LENGTH_SHORT)
                                .show();
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        // Event type 1 is posted on a null result, and fileList is cleared so a
                        // retry starts with no stale files.
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(1);
                        EventBus.getDefault().post(event);
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    /**
     * Same flow as uploadText but calls createNotice, and uses a different default title and
     * success toast.
     */
    private void uploadNotice(String imageArray) {
        String topicTitle = "公告";
        if (new_topic_title.getText().length() > 0) {
            topicTitle = new_topic_title.getText().toString();
        }
        new TopicApi().createNotice(NewTopicActivity.this, UserInfo.getBase().getAdminId(), UserInfo
                        .getBase().getNickName(), channelId, columnId,
                new_topic_content.getText().toString(), "", imageArray, programId, liveVideoId, topicTitle, "0", periodsEdt.getText().toString(),
                new AppCallBack<SendTopicBean>(NewTopicActivity.this) {
                    public void onResultOk(SendTopicBean ret) {
                        super.onResultOk(ret);
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(0);
                        EventBus.getDefault().post(event);
                        Toast.makeText(NewTopicActivity.this, "公告发布成功！", Toast.LENGTH_SHORT)
                                .show();
                        DialogUtils.dismissDialog();
                        finish();
                    }

                    @Override
                    public void onResultError(SendTopicBean ret) {
                        super.onResultError(ret);
                        Toast.makeText(NewTopicActivity.this, ret.getDes(), Toast.LENGTH_SHORT)
                                .show();
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        TopicPublishEvent event = new TopicPublishEvent();
                        event.setType(1);
                        EventBus.getDefault().post(event);
                        fileList.clear();
                        DialogUtils.dismissDialog();
                    }
                });
    }

    /**
     * The wait dialog shown here is closed by one of the upload callbacks. Without photos the text
     * is posted at once with an empty image list; otherwise the chain runs compress, then Handler,
     * then upload, then post.
     */
    public void publishTopic() {
        DialogUtils.showWaitDialog(NewTopicActivity.this, "正在发布...");
        if (curImages.size() == 0) {
            if (type == 0) {
                uploadText("");
            } else if (type == 1) {
                uploadNotice("");
            }
        } else {
            compressImages();
        }
    }

    /**
     * Cleanup runs after super.finish, so it also runs when finish is called from a success
     * callback.
     */
    @Override
    public void finish() {
        super.finish();
        Util.deleteDir(new File(filePath));
        InputMethodUtils.hide(this);
    }

    /**
     * Created during construction on the main thread, so its callback, and with it uploadImages,
     * runs on the main looper even though the message comes from the worker thread.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            uploadImages();
            return false;
        }
    });
}
