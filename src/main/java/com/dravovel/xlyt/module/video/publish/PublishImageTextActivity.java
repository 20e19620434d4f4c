/*
 * Lets the user write a text post with up to nine images and publish it to a live room or video.
 * The page is prefilled from intent extras, and earlier images arrive as a JSON list of
 * ImgListBean. Publishing runs as a chain: an optional audit-group choice, then compression of
 * newly picked images on a worker thread, then upload, then the publish call. Several shared
 * fields carry state across these asynchronous steps. The waiting dialog's dismiss listener closes
 * the page and, through isFinish, stops a publish that has not yet been sent.
 */
package com.dravovel.xlyt.module.video.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.common.PhotoAdapter;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.video.ImageTextLivePublishBean;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 视频图文页面
 */

public class PublishImageTextActivity extends AppActivity implements View.OnClickListener {

    /**
     * Caps the image count, both for the adapter and for how many images the gallery may still
     * return.
     */
    private static final int MAX_NUM = 9;

    private Context context = this;
    private EditText etImageTextContent;
    private TextView tvImageTextRemains;
    private AtMostGridView gridView;
    private String videoId;
    //直播间id
    private String roomId;
    private String resourceId;
    private String content;
    private String imgJson;
    private PhotoAdapter photoAdapter;

    /**
     * Holds ImgListBean items (already uploaded, from the intent) and AlbumFile items (picked on
     * this page). compressImages treats the two kinds differently.
     */
    private List<Object> curImages = new ArrayList<>();
    //压缩完成的图片列表
    private List<YFile> fileList = new ArrayList<>();
    //不需要压缩的图片列表
    private List<ImgListBean> unEditImgList = new ArrayList<>();
    /**
     * Stays empty unless the audit flow runs, and is sent as is with the post.
     */
    private String reviewProcessId = "";           //审核流程ID
    /**
     * When true, the next dismissal of the waiting dialog is treated as programmatic, so the page
     * is not closed.
     */
    private boolean cancelListener;
    /**
     * Set once the user dismisses the waiting dialog, so that a later publish step returns without
     * sending.
     */
    private boolean isFinish = false;
    private final OnDismissListener listener = new OnDismissListener();

    @Override
    protected void initAppView() {
        setContentView(R.layout.activity_publish_image_text);
        videoId = getIntent().getStringExtra("videoId");
        roomId = getIntent().getStringExtra("roomId");
        resourceId = getIntent().getStringExtra("resourceId");
        content = getIntent().getStringExtra("content");
        imgJson = getIntent().getStringExtra("imgJson");

        // Gson returns null for a null string, so a missing imgJson extra leads to the null check
        // below rather than an exception.
        List<ImgListBean> imgList = new Gson().fromJson(imgJson, new TypeToken<List<ImgListBean>>() {
        }.getType());
        if (imgList != null) {
            curImages.addAll(imgList);
        }

        initHeader("图文");
        rightTxt.setText("发布");
        rightTxt.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.GONE);
        if (ViewUtil.isWhiteTheme()) {
            rightTxt.setTextColor(getResources().getColor(R.color.font_red));
        } else {
            rightTxt.setTextColor(getResources().getColor(R.color.white));
        }
        etImageTextContent = findViewById(R.id.et_image_text_content);
        tvImageTextRemains = findViewById(R.id.tv_image_text_remains);
        gridView = findViewById(R.id.grid_view);

        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);

        photoAdapter = new PhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only a tap on the cell whose position equals the image count opens the picker.
                // Taps on image cells do nothing here.
                if (position == curImages.size()) {
                    DialogShow.showSelectFileDialog(context, "相册", "拍照", new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            // Limits the selection to the free slots. For example, with 3 images
                            // already present the gallery may return at most 6.
                            ImageSelectUtil.openGallery(permissionVerifyUtil, context, MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                @Override
                                public void onResultOK(ArrayList<AlbumFile> result) {
                                    curImages.addAll(result);
                                    photoAdapter.notifyDataSetChanged();
                                }
                            });
                        }

                        @Override
                        public void clickCamera() {
                            ImageSelectUtil.openCamera(permissionVerifyUtil, context, new CameraCallBack() {
                                @Override
                                public void onCameraOK(String path) {
                                    // Camera shots are wrapped as AlbumFile so they follow the
                                    // same compress-and-upload path as gallery picks.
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

        if (!TextUtils.isEmpty(content)) {
            etImageTextContent.setText(content);
            etImageTextContent.setSelection(etImageTextContent.getText().length());
        }

        // Shows how many of the 1000 allowed characters remain as the user types.
        StringUtils.showRemainsLength(etImageTextContent, tvImageTextRemains, 1000, 0);
        Util.handleScroll(etImageTextContent);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back_img) {
            finish();
        } else if (id == R.id.right_txt) {
            publishImageText();
        }
    }


    public void publishImageText() {
        // Whitespace-only text counts as empty, but the untrimmed text is what gets published.
        if (TextUtils.isEmpty(etImageTextContent.getText().toString().trim())) {
            YToast.shortToast(context, "输入文字内容不能为空");
            return;
        }
        // The dialog is shown with the shared listener, so if the user dismisses it mid-publish
        // the page closes and the final publish is skipped.
        DialogUtils.showWaitDialog(PublishImageTextActivity.this, "发布中...", listener);

        // The audit step runs only when both switches equal 1. Otherwise images go straight to
        // compression.
        if (Constants.switchResourceAudit == 1 && Constants.switchNewsLiveAudit == 1) {
            showAuditDialog();
        } else {
            compressImages();
        }
    }


    /**
     * 显示审核弹窗
     */
    private void showAuditDialog() {
        AuditApi productionApi = new AuditApi();
        // Fetches the anchor's audit groups. The numeric code is passed as a string argument.
        productionApi.getAuditGroupList(this, UserInfo.getAnchorId(), String.valueOf(93), new AppCallBack<AuditGroupListBean>(this) {

            @Override
            public void onNull() {
                // Both failure branches dismiss the waiting dialog. Because cancelListener is
                // false here, that dismissal also closes the page.
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(AuditGroupListBean info) {
                super.onResultError(info);
                DialogUtils.dismissDialog();
                YToast.shortToast(context, info.getDes());
            }

            @Override
            public void onResultOk(AuditGroupListBean info) {
                super.onResultOk(info);
                if (info.getCon() != null && info.getCon().size() > 0) {
                    // Set before dismissing the waiting dialog so this programmatic dismissal does
                    // not finish the activity. The listener resets the flag after one use.
                    cancelListener = true;
                    DialogUtils.dismissDialog();
                    // Preselects the first group's process id. The dialog callback replaces it
                    // with the id the user picks and reopens a waiting dialog before continuing.
                    reviewProcessId = info.getCon().get(0).getReviewProcessId();
                    DialogShow.showAuditDialog(context, reviewProcessId, info.getCon(), processId -> {
                        reviewProcessId = processId;
                        DialogUtils.showWaitDialog(context, "提交中...", listener);
                        compressImages();
                    });
                } else {
                    // With no audit groups, publishing continues without a review process id, and
                    // the original waiting dialog stays up.
                    compressImages();
                }

            }

        });

    }

    /**
     * 图片压缩
     */
    private void compressImages() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Splits curImages into files still to upload and already-hosted images. Items of
                // any other type are ignored.
                for (int i = 0; i < curImages.size(); i++) {
                    if (curImages.get(i) instanceof AlbumFile) {
                        final Bitmap resizeBitmap = BitmapUtil.compressBitmap(((AlbumFile) curImages.get(i)).getPath());
                        //保存到本地
                        File resizeFile = BitmapUtil.saveBitmap2File(resizeBitmap, Constants.filePath, System.currentTimeMillis() + "_temp.jpg");
                        if (resizeFile != null) {
                            YFile yFile = new YFile("imageSrc", resizeFile.getName(), resizeFile);
                            fileList.add(yFile);
                        }
                    } else if (curImages.get(i) instanceof ImgListBean) {
                        unEditImgList.add((ImgListBean) curImages.get(i));
                    }
                }
                // Runs on the worker thread, so the upload request and the publish call are both
                // started from here.
                uploadImages();
            }
        }).start();
    }

    /**
     * 上传图片列表
     */
    private void uploadImages() {
        // If every image is already hosted (or there are none), the upload step is skipped. For
        // example, two intent images and no new picks publish those two directly.
        if (fileList == null || fileList.size() == 0) {
            publishImageText(JsonUtil.toJson(unEditImgList));
            return;
        }

        MediaUploadApi api = new MediaUploadApi();
        api.multiMediaUpload(this, fileList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean info) {
                super.onResultOk(info);
                List<ImgListBean> uploadImgList = new ArrayList<>();
                // Parses the server's image list string into the same bean type as the intent
                // images.
                List<ImgListBean> imgList = new Gson().fromJson(info.getImgList(), new TypeToken<List<ImgListBean>>() {
                }.getType());
                uploadImgList.clear();
                // Already-hosted images come first, followed by the newly uploaded ones in the
                // order the server returned them.
                uploadImgList.addAll(unEditImgList);
                uploadImgList.addAll(imgList);
                String imageJson = JsonUtil.toJson(uploadImgList);
                publishImageText(imageJson);
            }

            @Override
            public void onNull() {
                // Only the null-response case is handled here. It shows a retry toast and
                // dismisses the waiting dialog, which also closes the page because cancelListener
                // is false.
                super.onNull();
                YToast.shortToast(context, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }


    /**
     * 发布图文
     *
     * @param imgJson 图片集合
     */
    private void publishImageText(String imgJson) {
        YLog.e("isFinish = " + isFinish);
        // Returns when the user has already closed the waiting dialog, so no post is sent after
        // the page has been dismissed.
        if (isFinish) {
            return;
        }

        ImageTextLivePublishBean bean = new ImageTextLivePublishBean();
        // Every id comes from the intent extras read in initAppView, so any of them may be null if
        // the caller did not pass it.
        bean.setId(resourceId);
        bean.setAuthor(UserInfo.getAnchorId());
        bean.setVideoInfoId(videoId);
        bean.setRoomId(roomId);
        bean.setReviewProcessId(reviewProcessId);

        // Sends the untrimmed text exactly as typed.
        bean.setContent(etImageTextContent.getText().toString());
        bean.setImages(imgJson);
        String params = new Gson().toJson(bean);
        LiveInteractiveApi api = new LiveInteractiveApi();
        api.graphicLivePublish(context, params, new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean info) {
                super.onResultOk(info);
                // The dismissal also reaches the listener, which calls finish as well.
                DialogUtils.dismissDialog();
                YToast.shortToast(context, "图文发布成功");
                finish();
            }

            @Override
            public void onResultError(AppBaseBean info) {
                super.onResultError(info);
                DialogUtils.dismissDialog();
                // An rt of 4 triggers an app-wide switch refresh before the error message is
                // shown.
                if (info.getRt() == 4) {
                    CntCenteApp.getInstance().updateSystemSwitch();
                }
                YToast.shortToast(context, info.getDes());
            }
        });
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard for every exit path, since the back button, a successful publish
        // and the dialog listener all go through this method.
        InputMethodUtils.hide(this);
    }

    private class OnDismissListener implements DialogInterface.OnDismissListener {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Consumes the one-time skip set before a programmatic dismissal. Any other dismissal
            // closes the page and blocks the pending publish.
            if (cancelListener) {
                cancelListener = false;
                return;
            }
            finish();
            isFinish = true;
        }
    }

}
