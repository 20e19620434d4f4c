/*
 * Screen where an anchor composes a link post from a text body, a link title, a URL and a cover
 * image; fields can be prefilled from intent extras. Tapping the right header text runs
 * publishLink, which checks the four inputs and then either asks for an audit group (when both
 * audit switches are on) or goes straight to uploadOrPublish. A newly picked cover sits in imgList
 * and is uploaded first, and the server's image JSON is fed into createDynamic; otherwise the
 * intent's cover URL is sent. The linkImage tag holds the current cover path, or "" when there is
 * none, and is what validation and the exit check read. On success an EventBus event may be
 * posted, and every finish clears a temp directory and hides the keyboard.
 */
package com.dravovel.xlyt.module.anchor.info.dynamic;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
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
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.data.ThumbnailBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateLinkActivity extends AppActivity implements View.OnClickListener {
    /**
     * Kept so the anonymous callbacks below can pass the activity where a Context is needed, since
     * "this" inside them is the callback.
     */
    private Context context = this;
    private EditText etLinkContent;          //输入文字内容
    /**
     * Passed as the gallery selection limit; onResultOK relies on it and reads only element 0.
     */
    private static final int MAX_NUM = 1;
    private EditText etLinkTitle;            //输入链接标题
    private EditText etLinkURL;              //输入链接地址
    private ImageView linkImage;
    private ImageView linkDelete;
    private TextView tvContentRemains, tvTitleRemains;
    /**
     * Holds at most one YFile, because addLinkCoverAndShow clears it before adding. A non-empty
     * list makes uploadOrPublish upload before publishing.
     */
    private List<YFile> imgList = new ArrayList<>();
    /**
     * reviewProcessId starts as "" so createDynamic receives an empty id whenever no audit group
     * is chosen.
     */
    private String anchorId, reviewProcessId = "";//审核流程ID
    private String resourceId = "";//资源id
    private String title = "";
    private String content = "";
    private String linkUrl = "";
    /**
     * Cover URL from the intent; it is sent as the image when nothing new is picked, and it is
     * placed in the refresh event.
     */
    private String cover = "";

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_create_link);
    }

    @Override
    protected void initAppView() {
        // A missing extra leaves its field null; the TextUtils.isEmpty checks below and in
        // uploadText treat null the same as "".
        anchorId = getIntent().getStringExtra("anchorId");
        resourceId = getIntent().getStringExtra("resourceId");
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        linkUrl = getIntent().getStringExtra("linkUrl");
        cover = getIntent().getStringExtra("cover");

        initHeader("创建链接");
        rightTxt.setText("完成");
        rightTxt.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.GONE);

        etLinkContent = findViewById(R.id.et_link_content);
        etLinkTitle = findViewById(R.id.et_link_title);
        etLinkURL = findViewById(R.id.et_link);
        tvContentRemains = findViewById(R.id.tv_content_remains);
        tvTitleRemains = findViewById(R.id.tv_title_remains);
        linkImage = findViewById(R.id.link_image);
        // Starts as "" so getTag().toString() in showExitDialog and publishLink never runs on a
        // null tag.
        linkImage.setTag("");
        linkDelete = findViewById(R.id.link_delete);
        linkImage.setOnClickListener(this);
        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);
        linkDelete.setOnClickListener(this);
        // Wires the body (500) and title (45) counters to their remaining-length labels.
        StringUtils.showRemainsLength(etLinkContent, tvContentRemains, 500, 0);
        Util.handleScroll(etLinkContent);
        StringUtils.showRemainsLength(etLinkTitle, tvTitleRemains, 45, 0);
        Util.handleScroll(etLinkTitle);

        if (!TextUtils.isEmpty(title)) {
            etLinkTitle.setText(title);
            // Moves the cursor to the end of the prefilled text.
            etLinkTitle.setSelection(etLinkTitle.getText().length());
        }
        if (!TextUtils.isEmpty(content)) {
            etLinkContent.setText(content);
            etLinkContent.setSelection(etLinkContent.getText().length());
        }
        if (!TextUtils.isEmpty(linkUrl)) {
            etLinkURL.setText(linkUrl);
            etLinkURL.setSelection(etLinkURL.getText().length());
        }
        // A prefilled cover is shown and stored in the tag, so validation passes without a new
        // pick while imgList stays empty and the URL is reused.
        if (!TextUtils.isEmpty(cover)) {
            linkDelete.setVisibility(View.VISIBLE);
            YPic.with(context).into(linkImage)
                    .shape(YPic.Shape.SQUARE)
                    .resize(100, 100)
                    .load(cover);
            linkImage.setTag(cover);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_img:
                showExitDialog();
                break;
            case R.id.right_txt://完成
                publishLink();
                break;
            // Clearing the tag makes publishLink reject the post until a new cover is chosen, and
            // the placeholder image is restored.
            case R.id.link_delete://删除已选择的封面图片
                linkImage.setTag("");
                linkDelete.setVisibility(View.GONE);
                linkImage.setImageResource(R.drawable.new_topic_add_image);
                break;
            case R.id.link_image://获取本地图片或选择拍照
                DialogShow.showSelectPhotoDialog(context, new DialogShow.ISelectPhotoCallback() {
                    @Override
                    public void clickGallery() {
                        ImageSelectUtil.openGallery(permissionVerifyUtil, context, MAX_NUM, new ImageSelectCallBack() {
                            @Override
                            public void onResultOK(ArrayList<AlbumFile> mAlbumFiles) {
                                // The album's thumbnail path is passed too, so the thumbnail is
                                // uploaded while the full image is displayed.
                                addLinkCoverAndShow(mAlbumFiles.get(0).getPath(), mAlbumFiles.get(0).getThumbPath());
                            }
                        });
                    }

                    @Override
                    public void clickCamera() {
                        ImageSelectUtil.openCamera(permissionVerifyUtil, context, new CameraCallBack() {
                            @Override
                            public void onCameraOK(String mPathName) {
                                // The camera gives no thumbnail; the empty string makes
                                // addLinkCoverAndShow build one.
                                addLinkCoverAndShow(mPathName, "");
                            }
                        });
                    }
                });

                break;
            default:
                break;
        }
    }

    /**
     * 退出时提示
     */
    private void showExitDialog() {
        // Closes at once only when all four inputs are empty (untrimmed); any content asks for
        // confirmation first.
        if (TextUtils.isEmpty(etLinkContent.getText().toString()) && TextUtils.isEmpty(etLinkTitle.getText().toString())
                && TextUtils.isEmpty(etLinkURL.getText().toString()) && TextUtils.isEmpty(linkImage.getTag().toString())) {
            finish();
        } else {
            DialogShow.dialogShow(this, getString(R.string.confirm_exit_edit), null, getString(R.string.confirm_exit_edit_btn),
                    getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {

                        @Override
                        public void onOkClick() {
                            finish();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });

        }
    }

    /**
     * 发布链接
     */
    public void publishLink() {
        // Checked in order, and the first empty input stops with its toast. Text fields are
        // trimmed, so "  " counts as empty; the cover tag is not trimmed.
        if (TextUtils.isEmpty(etLinkContent.getText().toString().trim())) {
            YToast.shortToast(context, "输入文字内容不能为空");
            return;
        } else if (TextUtils.isEmpty(etLinkTitle.getText().toString().trim())) {
            YToast.shortToast(context, "输入链接标题不能为空");
            return;
        } else if (TextUtils.isEmpty(etLinkURL.getText().toString().trim())) {
            YToast.shortToast(context, "输入链接地址不能为空");
            return;
        } else if (TextUtils.isEmpty(linkImage.getTag().toString())) {
            YToast.shortToast(context, "图片不能为空");
            return;
        }
        // The wait dialog opens before branching, and each later callback path is what dismisses
        // it.
        DialogUtils.showWaitDialog(this, "发布中...");
        // The audit group step runs only when both switches equal exactly 1.
        if (Constants.switchResourceAudit == 1 && Constants.switchHostDynamicAudit == 1) {
            showAuditDialog();
        } else {
            uploadOrPublish();
        }
    }

    //显示审核群组
    private void showAuditDialog() {
        AuditApi auditApi = new AuditApi();
        auditApi.getAuditGroupList(this, UserInfo.getAnchorId(), String.valueOf(AppType.TYPE_ANCHOR_DYNAMIC), new AppCallBack<AuditGroupListBean>(this) {
            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(AuditGroupListBean bean) {
                super.onResultError(bean);
                DialogUtils.dismissDialog();
                YToast.shortToast(context, bean.getDes());
            }

            @Override
            public void onResultOk(AuditGroupListBean bean) {
                super.onResultOk(bean);
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    // The wait dialog is closed while the chooser is open and reopened as "提交中..."
                    // after a group is picked.
                    DialogUtils.dismissDialog();
                    // Presets the first group's id as the default; the selection callback
                    // overwrites it before publishing.
                    reviewProcessId = bean.getCon().get(0).getReviewProcessId();
                    DialogShow.showAuditDialog(context, reviewProcessId, bean.getCon(), selectedProcessId -> {
                        DialogUtils.showWaitDialog(context, "提交中...");
                        reviewProcessId = selectedProcessId;
                        uploadOrPublish();
                    });
                } else {
                    // With no groups returned, publishing goes ahead with reviewProcessId
                    // unchanged and the wait dialog still showing.
                    uploadOrPublish();
                }
            }
        });
    }

    //有图片则上传图片再发动态，否则直接发动态
    private void uploadOrPublish() {
        // Example: the screen is opened with a cover URL and no new pick, so imgList is empty and
        // the request sends a one-item JSON list built from that URL and "1".
        if (imgList.size() > 0) {
            uploadImages();
        } else {
            ImgListBean imgListBean = new ImgListBean(cover, "1");
            List<ImgListBean> list = new ArrayList<>();
            list.add(imgListBean);
            uploadText(JsonUtil.toJson(list));
        }
    }

    /**
     * 添加链接封面，并显示图片
     *
     * @param realPathName 选取或拍照得到的图片地址
     * @param thumbName    相册选取的缩略图地址，拍照时为空
     */
    private void addLinkCoverAndShow(String realPathName, String thumbName) {
        // The full-size picture is shown and recorded in the tag, while the file put into imgList
        // below may be a smaller thumbnail.
        YPic.with(context).into(linkImage)
                .shape(YPic.Shape.SQUARE)
                .resize(100, 100)
                .load(realPathName);
        linkImage.setTag(realPathName);
        // With no thumbnail, one is built from the original. A ".album" path is copied to a ".jpg"
        // name, e.g. "x.album" to "x.jpg", and the copy is uploaded. If the builder returns null,
        // the original file is uploaded.
        if (TextUtils.isEmpty(thumbName)) {
            String tempThumbName = new ThumbnailBuilder(this.context).createThumbnailForImage(realPathName);
            if (tempThumbName != null) {
                realPathName = tempThumbName.replace(".album", ".jpg");
                FileUtils.copyFile(tempThumbName, realPathName);
            }
        } else {
            realPathName = thumbName.replace(".album", ".jpg");
            FileUtils.copyFile(thumbName, realPathName);
        }
        File file = new File(realPathName);
        YFile yFile = new YFile("imageSrc", file.getName(), file);
        // Clearing first means a second pick replaces the earlier cover instead of adding to it.
        imgList.clear();
        imgList.add(yFile);
        linkDelete.setVisibility(View.VISIBLE);
    }

    //图片上传
    private void uploadImages() {
        MediaUploadApi api = new MediaUploadApi();
        api.multiMediaUpload(this, imgList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean bean) {
                super.onResultOk(bean);
                // The server's image list string is passed unchanged as the image JSON for
                // createDynamic.
                uploadText(bean.getImgList());
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(context, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }

        });
    }

    //上传文字
    private void uploadText(String imgTitle) {
        DynamicApi dynamicApi = new DynamicApi();
        // Body, URL and title are read from the fields when the request is sent, so later edits to
        // the prefilled values are the ones submitted.
        dynamicApi.createDynamic(this, anchorId, etLinkContent.getText().toString(),
                imgTitle, "", etLinkURL.getText().toString(), etLinkTitle.getText().toString(),
                "1", reviewProcessId, resourceId, new AppCallBack<AppBaseBean>(this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        DialogUtils.dismissDialog();
                        YToast.shortToast(context, bean.getDes());
                        // The event is built and posted after finish; the callback still runs to
                        // the end, and the field text it reads is unchanged.
                        finish();
                        DynamicRefreshEvent refreshEvent = new DynamicRefreshEvent();
                        // No resourceId sends only a refresh flag. A resourceId with no review
                        // process sends the new title, content and URL plus the intent's cover. A
                        // resourceId with a review process posts no event.
                        if (TextUtils.isEmpty(resourceId)) {
                            refreshEvent.setRefresh(true);
                            EventBus.getDefault().post(refreshEvent);
                        } else if (TextUtils.isEmpty(reviewProcessId)) {
                            refreshEvent.setResourceId(resourceId);
                            refreshEvent.setLinkTitle(etLinkTitle.getText().toString());
                            refreshEvent.setLinkContent(etLinkContent.getText().toString());
                            refreshEvent.setLinkUrl(etLinkURL.getText().toString());
                            refreshEvent.setLinkCover(cover);
                            EventBus.getDefault().post(refreshEvent);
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
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        // An rt of 4 makes the app reload its system switches before the error
                        // text is shown.
                        if (bean.getRt() == 4) {
                            CntCenteApp.getInstance().updateSystemSwitch();
                        }
                        YToast.shortToast(context, bean.getDes());
                    }
                });
    }


    /**
     * Every exit path, including a successful publish, deletes the "yuntingtemp" directory under
     * external storage and hides the keyboard.
     */
    @Override
    public void finish() {
        super.finish();
        Util.deleteDir(new File(Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp"));
        InputMethodUtils.hide(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //监听手机返回键
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // Back-key presses go through showExitDialog and are consumed. Other keys and key-up
            // events get the default handling.
            if (KeyEvent.KEYCODE_BACK == keyCode) {
                showExitDialog();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
