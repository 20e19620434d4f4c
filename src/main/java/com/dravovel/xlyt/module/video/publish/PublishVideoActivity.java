/*
 * Lets the user publish a video entry in one of two modes: tab 0 takes a local video from the
 * gallery or camera, and tab 1 takes a stream URL plus a cover image. A tap on the header's right
 * text runs checkParams, which shows a wait dialog. If both audit switches are on, an audit group
 * is chosen first. Then uploadOrPublish either compresses and uploads the video with its cover,
 * uploads only the link cover, or publishes at once, and publishVideo posts the JSON bean. The
 * fields videoList, imgList, currentIndex, videoUrl, videoCover and reviewProcessId carry state
 * between these steps. Dismissing the wait dialog closes the page unless cancelListener is set,
 * and isFinish stops any later publish.
 */
package com.dravovel.xlyt.module.video.publish;

import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.audit.AuditApi;
import com.dravovel.xlyt.Api.audit.AuditGroupListBean;
import com.dravovel.xlyt.Api.live.LiveInteractiveApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.ActivityPublishVideoBinding;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.video.ImageTextLivePublishBean;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.VideoUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.data.ThumbnailBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class PublishVideoActivity extends AppBaseActivity<ActivityPublishVideoBinding> implements View.OnClickListener {


    /**
     * Held so the anonymous callbacks below can pass the activity itself as a Context.
     */
    private Context context = this;

    /**
     * 0 means the local-video tab and 1 means the link tab. It is read by validation, by the
     * choice of upload path and when picking which URL goes into the bean.
     */
    private int  currentIndex = 0;

    /**
     * Holds at most one picked or compressed video, under the form field "videoSrc". Empty means
     * no new video was chosen, so the existing videoUrl is published as is.
     */
    private List<YFile> videoList = new ArrayList<>();
    /**
     * Holds at most one cover file under "imageSrc". Both tabs' pickers overwrite it, so it always
     * holds whichever cover was chosen last.
     */
    private List<YFile> imgList = new ArrayList<>();

    /**
     * Stays empty unless the audit dialog supplies a review process, and it is sent as is in the
     * publish bean.
     */
    private String reviewProcessId = "";
    /**
     * Starts from the intent when editing. It is replaced by the uploaded URL only in the
     * local-video path.
     */
    private String videoUrl = "";
    /**
     * Starts from the intent and is replaced by the uploaded image address after any upload that
     * includes imgList.
     */
    private String videoCover = "";
    private String videoId;
    private String resourceId;
    private String roomId;
    private String videoTitle;
    /**
     * One shared instance is passed to every wait dialog, so every dismissal goes through the same
     * finish rule.
     */
    private final OnDismissListener listener = new OnDismissListener();

    /**
     * Set once the page starts finishing from a dialog dismissal, so upload callbacks that arrive
     * later do not publish.
     */
    private boolean isFinish;
    /**
     * A one-shot flag that lets the next wait-dialog dismissal pass without closing the page.
     */
    private boolean cancelListener;

    /**
     * Reads the optional edit data from the intent. When a cover is present, it prefills both tabs
     * with that cover and URL, so an existing entry can be republished without picking new files.
     */
    @Override
    protected void initAppView() {
        videoId = getIntent().getStringExtra("videoId");
        roomId = getIntent().getStringExtra("roomId");
        resourceId = getIntent().getStringExtra("resourceId");
        videoUrl = getIntent().getStringExtra("videoUrl");
        videoCover = getIntent().getStringExtra("videoCover");
        videoTitle = getIntent().getStringExtra("videoTitle");
        initHeader("视频");
        if (ViewUtil.isWhiteTheme()) {
            rightTxt.setTextColor(getResources().getColor(R.color.font_red));
        } else {
            rightTxt.setTextColor(getResources().getColor(R.color.white));
        }
        rightTxt.setText("发布");
        rightTxt.setVisibility(View.VISIBLE);
        rightTxt.setOnClickListener(this);
        titleLine.setVisibility(View.GONE);
        rightTxt.setOnClickListener(this);

        vb.ivAddVideo.setOnClickListener(this);
        vb.ivDeleteVideo.setOnClickListener(this);
        vb.ivDeleteCover.setOnClickListener(this);
        vb.tvTabVideo.setOnClickListener(this);
        vb.tvTabLink.setOnClickListener(this);
        vb.ivLinkCover.setOnClickListener(this);

        // Tags start as "" so that checkParams can call getTag().toString() before anything is
        // picked. A non-empty tag marks that a video or cover is present.
        vb.ivVideoCover.setTag("");
        vb.ivLinkCover.setTag("");

        setTabUI(0);
        // The same cover is shown in both tabs and written into both tags, which satisfies
        // validation in either mode while the file lists stay empty.
        if (!TextUtils.isEmpty(videoCover)) {
            vb.ivAddVideo.setVisibility(View.GONE);
            vb.ivDeleteVideo.setVisibility(View.VISIBLE);
            YPic.with(context).into(vb.ivVideoCover).shape(YPic.Shape.ROUND_CORNER).load(videoCover);
            vb.ivVideoCover.setTag(videoCover);
            vb.ivDeleteCover.setVisibility(View.VISIBLE);
            YPic.with(context).into(vb.ivLinkCover).shape(YPic.Shape.ROUND_CORNER).load(videoCover);
            vb.ivLinkCover.setTag(videoCover);
            vb.etLinkUrl.setText(videoUrl);
            // Places the cursor after the prefilled text.
            vb.etLinkUrl.setSelection(vb.etLinkUrl.getText().length());
        }
        if (!TextUtils.isEmpty(videoTitle)) {
            vb.etTitle.setText(videoTitle);
            vb.etTitle.setSelection(vb.etTitle.getText().length());
        }
    }

    /**
     * Each view is handled by identity comparison, and only the right header text starts the
     * publish flow.
     */
    @Override
    public void onClick(View v) {
        if (v == backImg) {
            finish();
        } else if (v == rightTxt) {
            checkParams();
        } else if (v == vb.ivAddVideo) {
            addVideo();
        } else if (v == vb.ivDeleteVideo) {
            // Resets the video panel and its tag, so checkParams again reports a missing video in
            // tab 0.
            vb.ivAddVideo.setVisibility(View.VISIBLE);
            vb.ivDeleteVideo.setVisibility(View.GONE);
            vb.ivVideoCover.setImageResource(0);
            vb.ivVideoCover.setTag("");
            videoList.clear();
        } else if (v == vb.ivDeleteCover) {
            // Restores the add-photo icon and empties imgList, so the link tab needs a new cover,
            // or an intent cover reloaded, before it passes validation.
            vb.ivDeleteCover.setVisibility(View.GONE);
            vb.ivLinkCover.setImageResource(R.drawable.ic_photo_add);
            imgList.clear();
            vb.ivLinkCover.setTag("");
        }
        else if(v==vb.tvTabVideo){
            setTabUI(0);
        }
        else if(v==vb.tvTabLink){
            setTabUI(1);
        }
        else if(v==vb.ivLinkCover){
            addLinkCover();
        }
    }
    /**
     * Only switches visibility and styling. Data entered in the hidden tab is kept, and
     * currentIndex decides which tab's data is used at publish time.
     */
    private void setTabUI(int tabIndex){
        currentIndex = tabIndex;
        if(tabIndex==0){
            vb.llAddVideo.setVisibility(View.VISIBLE);
            vb.llAddLink.setVisibility(View.GONE);
            vb.tvTabVideo.setBackgroundResource(R.drawable.shape_corner_red);
            vb.tvTabLink.setBackgroundResource(R.drawable.shape_round_gray_empty);
            vb.tvTabVideo.setTextColor(getResources().getColor(R.color.white));
            vb.tvTabLink.setTextColor(getResources().getColor(R.color.font_gray_dark));
        }
        else {
            vb.llAddVideo.setVisibility(View.GONE);
            vb.llAddLink.setVisibility(View.VISIBLE);
            vb.tvTabVideo.setBackgroundResource(R.drawable.shape_round_gray_empty);
            vb.tvTabLink.setBackgroundResource(R.drawable.shape_corner_red);
            vb.tvTabVideo.setTextColor(getResources().getColor(R.color.font_gray_dark));
            vb.tvTabLink.setTextColor(getResources().getColor(R.color.white));
        }
    }
    /**
     * Lets the user pick between the video gallery and the camera. Results arrive later through
     * callbacks that feed addVideoAndShow.
     */
    private void addVideo() {
        DialogShow.showSelectFileDialog(context, "视频库", "拍摄", new DialogShow.ISelectPhotoCallback() {
            @Override
            public void clickGallery() {
                // The gallery is limited to one item, so the first entry of the result list is the
                // selection.
                ImageSelectUtil.openVideoGallery(permissionVerifyUtil, context, 1, new ImageSelectCallBack() {
                    @Override
                    public void onResultOK(ArrayList<AlbumFile> mSelectList) {
                        addVideoAndShow(mSelectList.get(0).getPath(),mSelectList.get(0).getThumbPath());
                    }
                });
            }

            @Override
            public void clickCamera() {
                ImageSelectUtil.openVideoCamera(permissionVerifyUtil, context, new CameraCallBack() {
                    @Override
                    public void onCameraOK(String imagePath) {
                        // The camera returns no thumbnail, so an empty thumbPath makes
                        // addVideoAndShow build one.
                        addVideoAndShow(imagePath,"");
                    }
                });
            }
        });
    }

    /**
     * Works like addVideo but for still images, and it feeds the link tab's cover.
     */
    private void addLinkCover() {
        DialogShow.showSelectFileDialog(context, "相册", "拍照", new DialogShow.ISelectPhotoCallback() {
            @Override
            public void clickGallery() {
                ImageSelectUtil.openGallery(permissionVerifyUtil, context, 1, new ImageSelectCallBack() {
                    @Override
                    public void onResultOK(ArrayList<AlbumFile> mSelectList) {

                        addLinkCoverAndShow(mSelectList.get(0).getPath(),mSelectList.get(0).getThumbPath());
                    }
                });
            }

            @Override
            public void clickCamera() {
                ImageSelectUtil.openCamera(permissionVerifyUtil, context, new CameraCallBack() {
                    @Override
                    public void onCameraOK(String imagePath) {
                        addLinkCoverAndShow(imagePath,"");
                    }
                });
            }
        });
    }

    /**
     * Replaces any earlier video and then prepares a JPEG cover for upload. For example, thumbPath
     * "/cache/v.album" is copied to "/cache/v.jpg", and that copy goes into imgList.
     */
    private void addVideoAndShow(String filePath,String thumbPath) {
        File file = new File(filePath);
        YFile yFile = new YFile("videoSrc", file.getName(), file);
        videoList.clear();
        videoList.add(yFile);
        vb.ivAddVideo.setVisibility(View.GONE);
        vb.ivDeleteVideo.setVisibility(View.VISIBLE);
        YPic.with(context).into(vb.ivVideoCover).shape(YPic.Shape.ROUND_CORNER).load(filePath);
        // The tag holds the video path and marks for checkParams that a video is present.
        vb.ivVideoCover.setTag(filePath);
        String coverPath = filePath;
        if(TextUtils.isEmpty(thumbPath)){
            // The thumbnail is built only when none was supplied. If it returns null, coverPath
            // stays the video path, and that file is what goes into imgList.
            String thumbnailPath = new ThumbnailBuilder(context).createThumbnailForVideo(filePath);
            if(thumbnailPath!=null){
                coverPath = thumbnailPath.replace(".album",".jpg");
                FileUtils.copyFile(thumbnailPath,coverPath);
            }
        }
        else {
            coverPath = thumbPath.replace(".album",".jpg");
            FileUtils.copyFile(thumbPath,coverPath);
        }
        // Reuses the local variables for the cover file, replacing the earlier video file
        // reference.
        file = new File(coverPath);
        yFile = new YFile("imageSrc", file.getName(), file);
        imgList.clear();
        imgList.add(yFile);
    }

    /**
     * Shows the chosen image in the link tab and stores its tag. It then puts a ".jpg" copy of its
     * thumbnail into imgList, or the image itself when no thumbnail is built.
     */
    private void addLinkCoverAndShow(String filePath,String thumbPath) {
        vb.ivDeleteCover.setVisibility(View.VISIBLE);
        YPic.with(context).into(vb.ivLinkCover).shape(YPic.Shape.ROUND_CORNER).load(filePath);
        vb.ivLinkCover.setTag(filePath);
        String coverPath = filePath;
        if(TextUtils.isEmpty(thumbPath)){
            String thumbnailPath = new ThumbnailBuilder(context).createThumbnailForImage(filePath);
            if(thumbnailPath!=null){
                coverPath = thumbnailPath.replace(".album",".jpg");
                FileUtils.copyFile(thumbnailPath,coverPath);
            }
        }
        else {
            coverPath = thumbPath.replace(".album",".jpg");
            FileUtils.copyFile(thumbPath,coverPath);
        }
        File file = new File(coverPath);
        YFile yFile = new YFile("imageSrc", file.getName(), file);
        imgList.clear();
        imgList.add(yFile);
    }

    /**
     * Validates in order: first the title, then either the video tag (tab 0) or the URL and cover
     * tag (tab 1). It stops at the first missing item with a toast and before any dialog opens.
     */
    private void checkParams() {
        if (TextUtils.isEmpty(vb.etTitle.getText().toString().trim())) {
            YToast.shortToast(context, "标题不能为空");
            return;
        }
        if(currentIndex==0) {
            if (TextUtils.isEmpty(vb.ivVideoCover.getTag().toString())) {
                YToast.shortToast(context, "视频文件不能为空");
                return;
            }
        }
        else {
            if (TextUtils.isEmpty(vb.etLinkUrl.getText().toString().trim())) {
                YToast.shortToast(context, "流地址不能为空");
                return;
            }
            if (TextUtils.isEmpty(vb.ivLinkCover.getTag().toString())) {
                YToast.shortToast(context, "视频封面不能为空");
                return;
            }
        }
        // The wait dialog opens before branching, so each later path must dismiss it. That
        // dismissal also decides whether the page closes.
        DialogUtils.showWaitDialog(this, "发布中...", listener);
        // The audit step runs only when both audit switches equal 1. Otherwise publishing goes
        // ahead with an empty reviewProcessId.
        if (Constants.switchResourceAudit == 1 && Constants.switchNewsLiveAudit == 1) {
            showAuditDialog();
        } else {
            uploadOrPublish();
        }
    }

    /**
     * Loads the anchor's audit groups. Dismissing the wait dialog here with cancelListener false
     * runs OnDismissListener, which closes the page, as happens on a null or error result.
     */
    private void showAuditDialog() {
        new AuditApi().getAuditGroupList(this, UserInfo.getAnchorId(), String.valueOf(93), new AppCallBack<AuditGroupListBean>(this) {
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
                // An empty or missing group list skips the selection dialog and publishes with
                // reviewProcessId still empty.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    // Must be set before dismissDialog, otherwise the dismissal would finish the
                    // page instead of opening the audit picker.
                    cancelListener = true;
                    DialogUtils.dismissDialog();
                    // Preselects the first group's process, and the dialog's callback may replace
                    // it.
                    reviewProcessId = bean.getCon().get(0).getReviewProcessId();
                    DialogShow.showAuditDialog(context, reviewProcessId, bean.getCon(), new DialogShow.ISelectAuditCallback() {
                        @Override
                        public void onSelect(String reviewProcess) {
                            // A new wait dialog is shown, and the flag has already been reset by
                            // the previous dismissal, so this one again closes the page when
                            // dismissed.
                            DialogUtils.showWaitDialog(context, "提交中...", listener);
                            reviewProcessId = reviewProcess;
                            uploadOrPublish();
                        }
                    });
                } else {
                    uploadOrPublish();
                }
            }
        });
    }

    /**
     * An empty list for the active tab means nothing new was picked, as when editing. The bean is
     * then sent with the current videoUrl or link and the current videoCover.
     */
    private void uploadOrPublish(){
        if(currentIndex==0) {
            if (videoList.size() == 0) {
                publishVideo();
            } else {
                compressVideo();
            }
        }
        else {
            if (imgList.size() == 0) {
                publishVideo();
            } else {
                uploadCover();
            }
        }
    }

    /**
     * Used only by the link tab. On success, videoCover takes the uploaded address and
     * publishVideo runs with the typed URL.
     */
    private void uploadCover() {
        new MediaUploadApi().multiMediaUpload(this, imgList, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean bean) {
                super.onResultOk(bean);
                videoCover = bean.getImgList();
                publishVideo();
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(context, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * Sends the video first and then the cover in one multipart request. The response supplies
     * both videoUrl and videoCover for the bean.
     */
    private void uploadVideoFile() {
        List<YFile> list = new ArrayList<>();
        list.addAll(videoList);
        list.addAll(imgList);
        new MediaUploadApi().multiMediaUpload(this, list, new AppCallBack<MediaUploadBean>(this) {
            @Override
            public void onResultOk(MediaUploadBean bean) {
                super.onResultOk(bean);
                videoUrl = bean.getVideoUrl();
                videoCover = bean.getImgList();
                publishVideo();
            }

            @Override
            public void onNull() {
                super.onNull();
                YToast.shortToast(context, "发布失败，请重试!");
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * The guard repeats the non-empty check from uploadOrPublish, so an empty list does nothing
     * here.
     */
    private void compressVideo() {
        if (videoList.size() > 0) {
            String inputFilePath = videoList.get(0).getFile().getPath();
            // Only ".mp4" in the path is rewritten, e.g. "/dcim/a.mp4" becomes
            // "/dcim/a_compress.mp4". Without ".mp4", "_compress.mp4" is appended.
            String outputFilePath = inputFilePath.replace(".mp4", "_compress.mp4");
            if (outputFilePath.equals(inputFilePath)) {
                outputFilePath = inputFilePath + "_compress.mp4";
            }
            VideoUtil.compressVideo(this, inputFilePath, outputFilePath, new PLVideoSaveListener() {
                @Override
                public void onSaveVideoSuccess(String outputFile) {
                    YLog.e("outputPath = " + outputFile);
                    // Swaps the original for the compressed file, so only the compressed copy is
                    // uploaded, and it is uploaded together with the already prepared cover.
                    videoList.clear();
                    File file = new File(outputFile);
                    YFile yFile = new YFile("videoSrc", file.getName(), file);
                    videoList.add(yFile);
                    uploadVideoFile();
                }

                @Override
                public void onSaveVideoFailed(final int errorCode) {
                    // Fall back to uploading the original, uncompressed video
                    YLog.e("onSaveVideoFailed = " + errorCode);
                    uploadVideoFile();
                }

                @Override
                public void onProgressUpdate(float percentage) {

                }

                @Override
                public void onSaveVideoCanceled() {

                }
            });
        }
    }

    /**
     * Builds the publish bean from the form and the shared fields and posts it as JSON. On success
     * it closes the wait dialog and the page.
     */
    private void publishVideo() {
        YLog.e("isFinish = " + isFinish);
        // Stops when the user has already dismissed the wait dialog, since the page is then
        // finishing.
        if (isFinish) return;
        ImageTextLivePublishBean bean = new ImageTextLivePublishBean();
        bean.setId(resourceId);
        bean.setAuthor(UserInfo.getAnchorId());
        bean.setReviewProcessId(reviewProcessId);
        bean.setRoomId(roomId);
        bean.setVideoInfoId(videoId);
        bean.setVideoTitle(vb.etTitle.getText().toString().trim());
        // Tab 0 sends the uploaded or intent URL, and tab 1 sends the typed stream address.
        if(currentIndex==0) {
            bean.setVideoUrl(videoUrl);
        }
        else {
            bean.setVideoUrl(vb.etLinkUrl.getText().toString().trim());
        }
        bean.setVideoCover(videoCover);
        new LiveInteractiveApi().graphicLivePublish(context, new Gson().toJson(bean), new AppCallBack<AppBaseBean>(context) {
            @Override
            public void onResultOk(AppBaseBean bean) {
                super.onResultOk(bean);
                DialogUtils.dismissDialog();
                YToast.shortToast(context, "图文发布成功");
                finish();
            }

            @Override
            public void onResultError(AppBaseBean bean) {
                super.onResultError(bean);
                DialogUtils.dismissDialog();
                // A result code of 4 makes the app refresh its system switches before the error
                // text is shown.
                if(bean.getRt() == 4){
                    CntCenteApp.getInstance().updateSystemSwitch();
                }
                YToast.shortToast(context, bean.getDes());
            }
        });
    }

    /**
     * Ties closing the wait dialog to the page's lifetime. This covers a user cancel as well as
     * the dismissals done on success and error.
     */
    private class OnDismissListener implements DialogInterface.OnDismissListener {

        // Closing the wait dialog ends the page, except when it is dismissed to show the audit dialog
        @Override
        public void onDismiss(DialogInterface dialog) {
            // Consumes the flag so that only the single dismissal before the audit picker is
            // skipped.
            if (cancelListener) {
                cancelListener = false;
                return;
            }
            finish();
            // Set after finish so publishVideo can see that the page is closing and refuse to
            // send.
            isFinish = true;
        }
    }

    /**
     * Every exit path goes through here, whether the back button, a successful publish or a dialog
     * dismissal. The soft keyboard is hidden after the superclass finishes.
     */
    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(PublishVideoActivity.this);
    }
}
