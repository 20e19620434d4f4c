/*
 * Lets an anchor write a new image-text post, or edit one passed in through the intent, with up to
 * 500 characters of text and up to nine images. The curImages list mixes images that are already
 * stored (ImgListBean, from the intent JSON) with newly picked or photographed ones (AlbumFile),
 * and PhotoAdapter renders that same list. Publishing runs as a chain: validate the text,
 * optionally let the user pick an audit process, compress new images on a worker thread, upload
 * them in one request, merge the results with the kept images, then create the post. On success
 * the activity posts an EventBus refresh event, closes, and deletes its temp directory.
 */
package com.dravovel.xlyt.module.anchor.info.dynamic;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PhotoAdapter;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.AppType;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建图文
 */
public class CreateImageTextActivity extends AppActivity implements View.OnClickListener {

    /**
     * Kept as a field so the anonymous callbacks below can reach the activity, since inside them
     * `this` is the inner class.
     */
    private final Context context = this;
    /**
     * Passed to PhotoAdapter and used to work out how many more images the gallery may return.
     */
    private static final int MAX_NUM = 9;
    private EditText etImageTextContent;
    private TextView tvImageTextRemains;
    private AtMostGridView gridView;
    private PhotoAdapter photoAdapter;
    /**
     * Holds both ImgListBean and AlbumFile entries; compressImages sorts them by runtime type, so
     * only those two types are handled.
     */
    private List<Object> curImages = new ArrayList<>();
    private final String filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp";
    /**
     * Filled on the worker thread by compressImages and sent in one multipart upload.
     */
    private List<YFile> fileList = new ArrayList<>();
    /**
     * Images kept from the edited post; they need no upload and are placed before newly uploaded
     * ones.
     */
    private List<ImgListBean> unEditImgList = new ArrayList<>();
    /**
     * Stays empty unless an audit process was chosen; sent with createDynamic and also decides
     * whether an edit posts an update event.
     */
    private String reviewProcessId = "";
    private String anchorId;
    /**
     * The intent value replaces this default and is null when the extra is absent; every later
     * check uses TextUtils.isEmpty, so null and empty both mean a new post.
     */
    private String resourceId = "";
    private String content = "";
    private String imgJson = "";

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_create_image_text);

    }

    @Override
    protected void initAppView() {
        anchorId = getIntent().getStringExtra("anchorId");
        resourceId = getIntent().getStringExtra("resourceId");
        content = getIntent().getStringExtra("content");
        imgJson = getIntent().getStringExtra("imgJson");

        // Gson returns null for a null JSON string, which is the new-post case, hence the null
        // check before adding.
        List<ImgListBean> imgList = new Gson().fromJson(imgJson, new TypeToken<List<ImgListBean>>() {
        }.getType());
        if (imgList != null) {
            curImages.addAll(imgList);
        }

        initHeader("创建图文");
        rightTxt.setText("完成");
        rightTxt.setVisibility(View.VISIBLE);

        titleLine.setVisibility(View.GONE);
        etImageTextContent = (EditText) findViewById(R.id.et_image_text_content);
        tvImageTextRemains = (TextView) findViewById(R.id.tv_image_text_remains);
        gridView = (AtMostGridView) findViewById(R.id.grid_view);

        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);
        // The adapter receives the same list object, so adding to curImages and calling
        // notifyDataSetChanged is enough to refresh the grid.
        photoAdapter = new PhotoAdapter(context, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Only a tap at index curImages.size(), one past the last image, opens the picker;
                // taps on existing images are ignored here.
                if (position == curImages.size()) {
                    DialogShow.showSelectPhotoDialog(context, new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            // The gallery limit is the remaining room, e.g. with 3 images already
                            // shown it allows 9 - 3 = 6 more.
                            ImageSelectUtil.openGallery(permissionVerifyUtil, context, MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                @Override
                                public void onResultOK(ArrayList<AlbumFile> albumFiles) {
                                    curImages.addAll(albumFiles);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void clickCamera() {
                            ImageSelectUtil.openCamera(permissionVerifyUtil, context, new CameraCallBack() {
                                @Override
                                public void onCameraOK(String path) {

                                    // The camera path is wrapped in an AlbumFile so that
                                    // compressImages treats it as a new image to upload.
                                    AlbumFile albumFile = new AlbumFile();
                                    albumFile.setPath(path);
                                    curImages.add(albumFile);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            });
                        }
                    });

                }
            }
        });

        //根据长度显示剩余字数
        StringUtils.showRemainsLength(etImageTextContent, tvImageTextRemains, 500, 0);
        Util.handleScroll(etImageTextContent);
        if (!TextUtils.isEmpty(content)) {
            etImageTextContent.setText(content);
            // Moves the cursor to the end of the prefilled text.
            etImageTextContent.setSelection(etImageTextContent.getText().length());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                showExitDialog();
                break;
            case R.id.right_txt:
                publishImageText();
                break;
        }
    }

    private void showExitDialog() {
        // Closes without asking only when there is no text and no image; the text is not trimmed
        // here, so whitespace alone still brings up the confirm dialog.
        if (TextUtils.isEmpty(etImageTextContent.getText().toString()) && curImages.size() == 0) {
            finish();
            return;
        }
        DialogShow.dialogShow(CreateImageTextActivity.this, getString(R.string.confirm_exit_edit), null, getString(R.string.confirm_exit_edit_btn), getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
            @Override
            public void onOkClick() {
                finish();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void publishImageText() {
        // Trimmed text must be non-empty; images alone cannot be published.
        if (TextUtils.isEmpty(etImageTextContent.getText().toString().trim())) {
            YToast.shortToast(context, "输入文字内容不能为空");
            return;
        }

        // The wait dialog opened here is dismissed on the later success or null callbacks.
        DialogUtils.showWaitDialog(context, "发布中...");

        // The audit step runs only when both switches equal 1; otherwise reviewProcessId stays
        // empty.
        if (Constants.switchResourceAudit == 1 && Constants.switchHostDynamicAudit == 1) {//资源审核开关打开
            showAuditDialog();
        } else {
            compressImages();
        }

    }

    //显示审核框
    private void showAuditDialog() {
        AuditApi auditApi = new AuditApi();
        auditApi.getAuditGroupList(this, UserInfo.getAnchorId(), String.valueOf(AppType.TYPE_ANCHOR_DYNAMIC), new AppCallBack<AuditGroupListBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(AuditGroupListBean result) {
                super.onResultError(result);
                DialogUtils.dismissDialog();
                YToast.shortToast(context, result.getDes());
            }

            @Override
            public void onResultOk(AuditGroupListBean result) {
                super.onResultOk(result);
                // The first group's process is preselected. The wait dialog is dismissed while the
                // user chooses, then reopened in the callback, which stores the chosen id before
                // continuing.
                if (result.getCon() != null && result.getCon().size() > 0) {
                    DialogUtils.dismissDialog();
                    reviewProcessId = result.getCon().get(0).getReviewProcessId();
                    DialogShow.showAuditDialog(context, reviewProcessId, result.getCon(), (processId) -> {
                        DialogUtils.showWaitDialog(context, "提交中...");
                        reviewProcessId = processId;
                        compressImages();
                    });
                } else {
                    // With no audit groups returned, publishing continues without an audit
                    // process.
                    compressImages();
                }
            }

        });
    }

    /**
     * Decoding and compressing bitmaps is slow, so the loop runs on a new thread; uploadImages is
     * then called from that thread.
     */
    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                fileList.clear();
                unEditImgList.clear();
                for (int i = 0; i < curImages.size(); i++) {
                    if (curImages.get(i) instanceof AlbumFile) {//需要上传的图片
                        Bitmap compressBitmap = BitmapUtil.compressBitmap(((AlbumFile) curImages.get(i)).getPath());
                        // Each file is named with the current millisecond time; when saving
                        // returns null, that image is skipped and not uploaded.
                        File file = BitmapUtil.saveBitmap2File(compressBitmap, Constants.filePath, System.currentTimeMillis() + "_temp.jpg");
                        if (file != null) {
                            YFile yFile = new YFile("imageSrc", file.getName(), file);
                            fileList.add(yFile);
                        }
                    } else if (curImages.get(i) instanceof ImgListBean) {//无需上传的图片
                        unEditImgList.add((ImgListBean) curImages.get(i));
                    }
                }
                uploadImages();

            }
        }).start();
    }

    private void uploadImages() {//上传图片
        // When no new image was added, for example an edit that only keeps old images, the kept
        // list is serialized and sent directly.
        if (fileList == null || fileList.size() == 0) {
            uploadText(JsonUtil.toJson(unEditImgList));
        } else {
            new MediaUploadApi().multiMediaUpload(CreateImageTextActivity.this, fileList, new AppCallBack<MediaUploadBean>(this) {
                @Override
                public void onNull() {
                    super.onNull();
                    YToast.shortToast(context, "发布失败，请重试!");
                    DialogUtils.dismissDialog();
                }

                @Override
                public void onResultOk(MediaUploadBean result) {
                    super.onResultOk(result);
                    List<ImgListBean> imgListBeans = new ArrayList<>();
                    // The upload response carries the stored images as a JSON string, which is
                    // parsed into the same bean type.
                    List<ImgListBean> uploadList = new Gson().fromJson(result.getImgList(), new TypeToken<List<ImgListBean>>() {
                    }.getType());

                    imgListBeans.clear();
                    // Kept images come first, then the uploads, so the final order groups old
                    // images ahead of new ones rather than following the grid order.
                    imgListBeans.addAll(unEditImgList);
                    imgListBeans.addAll(uploadList);
                    uploadText(JsonUtil.toJson(imgListBeans));
                }
            });

        }
    }

    private void uploadText(String imgJson) {//上传文本
        DynamicApi dynamicApi = new DynamicApi();
        // The text is sent untrimmed, as typed; reviewProcessId and resourceId carry the audit
        // choice and the post being edited.
        dynamicApi.createDynamic(this, anchorId, etImageTextContent.getText().toString(), "",
                imgJson, "", "", "0", reviewProcessId, resourceId, new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean result) {
                        super.onResultOk(result);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, result.getDes());
                        finish();
                        DynamicRefreshEvent event = new DynamicRefreshEvent();
                        // A new post sends a plain refresh. An edit with no audit sends the new
                        // text and image JSON so a listener can update that post in place. An edit
                        // under audit sends no event.
                        if (TextUtils.isEmpty(resourceId)) {//发布图文
                            event.setRefresh(true);
                            EventBus.getDefault().post(event);
                        } else {//编辑图文
                            if (TextUtils.isEmpty(reviewProcessId)) {//不需要审核
                                event.setResourceId(resourceId);
                                event.setText(etImageTextContent.getText().toString());
                                event.setImageJson(imgJson);
                                EventBus.getDefault().post(event);
                            }
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        Toast.makeText(context, "动态发布失败！", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResultError(AppBaseBean result) {
                        super.onResultError(result);
                        // A result code of 4 marks a change in the system switches, so the app is
                        // asked to update them before the error message is shown.
                        if (result.getRt() == 4) {//系统开关发生变化
                            CntCenteApp.getInstance().updateSystemSwitch();
                        }
                        YToast.shortToast(context, result.getDes());

                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every close, whether after publishing or after the exit dialog, so the temp
        // directory is removed and the keyboard hidden each time.
        Util.deleteDir(new File(filePath));
        InputMethodUtils.hide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to the same exit dialog as the header back button; returning true
        // consumes it so the default close does not also happen.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK://返回键
                    showExitDialog();
                    return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
