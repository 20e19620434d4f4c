/*
 * Lets a user write and publish a post made of text, up to nine photos, an optional contact phone
 * and the two category ids from the launching intent. Photos picked from the gallery or the camera
 * collect in curImages, which backs the grid. Tapping publish checks the input and opens a wait
 * dialog. With no photos it posts the text at once; otherwise the photos are compressed on a
 * background thread into fileList, the handler starts uploadImages on the main thread, and the
 * returned image list is passed to uploadText. On success it posts a BrokeNewsRefreshEvent, pops
 * the two square classify activities and finishes, and finish always deletes the temporary photo
 * directory.
 */
package com.dravovel.xlyt.components.brokenews;

import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.donkingliang.labels.LabelsView;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.brokenews.BrokeNewsApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.components.imageselect.CameraCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectCallBack;
import com.dravovel.xlyt.components.imageselect.ImageSelectUtil;
import com.dravovel.xlyt.components.square.SquareClassifyFirstActivity;
import com.dravovel.xlyt.components.square.SquareClassifySecondActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.dialog.DialogShow;
import com.yanzhenjie.album.AlbumFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateBrokeNewsActivity extends AppActivity implements View.OnClickListener {

    private EditText etContent,etPhone;
    private AtMostGridView gridView;
    private RadioButton radShow,radHide;
    private LabelsView labelsView;


    /**
     * Cap on attached photos. The adapter receives it, and the gallery is asked only for the
     * remaining slots, e.g. with 3 photos already chosen it may return 9 - 3 = 6.
     */
    private static final int MAX_NUM = 9;
    private BrokePhotoAdapter photoAdapter;
    /**
     * Photos chosen so far, in display and upload order. The adapter, both picker callbacks and
     * the compression thread all read this list, and finish clears it.
     */
    private List<AlbumFile> curImages = new ArrayList<>();
    /**
     * Scratch directory for the compressed copies; compressImages writes into it and finish
     * deletes the whole directory.
     */
    private final String filePath = Environment.getExternalStorageDirectory().getAbsoluteFile() + "/yuntingtemp";
    /**
     * Compressed files for the next upload, rebuilt on every publish. A photo whose saved file
     * comes back null is skipped, so this list can be shorter than curImages.
     */
    private List<YFile> fileList = new ArrayList<>();
    private String categoryId = "",secCategoryId = "";

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_create_broke_new);
    }

    @Override
    protected void initAppView() {
        // Both ids come from intent extras; MyBrokeNewsListActivity and MultiBrokeFragment start
        // this screen without extras, so on those paths both become null and go to the publish
        // request as null.
        categoryId = getIntent().getStringExtra("categoryId");
        secCategoryId = getIntent().getStringExtra("secCategoryId");
        initHeader("发布动态");
        // The header's right text serves as the publish button, and onClick routes it to
        // publishBrokeNews.
        rightTxt.setText("发布");
        rightTxt.setBackgroundResource(R.drawable.shape_corner_round_primary);
        rightTxt.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.VISIBLE);
        TextView tv_title_remains = (TextView) findViewById(R.id.tv_title_remains);
        etContent = (EditText) findViewById(R.id.et_content);

        etPhone = (EditText) findViewById(R.id.etPhone);
        etPhone.setText(UserInfo.getPhone());
        radShow = (RadioButton) findViewById(R.id.rbShow);
        radHide = (RadioButton) findViewById(R.id.rbHide);


        TextView tv_content_remains = (TextView) findViewById(R.id.tv_content_remains);
        gridView = (AtMostGridView) findViewById(R.id.grid_view);
        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);
        rightTxt.setPadding(Util.dip2px(this, 14f), Util.dip2px(this, 6f), Util.dip2px(this, 14f), Util.dip2px(this, 6f));
        showWhiteHeader(true);
        rightTxt.setTextColor(getResources().getColor(R.color.white));
        StringUtils.showRemainsLength(etContent, tv_content_remains, 500, 0);
        Util.handleScroll(etContent);
        // photoAdapter is built over curImages, and every change to that list is followed by
        // notifyDataSetChanged so the grid redraws.
        photoAdapter = new BrokePhotoAdapter(this, curImages, MAX_NUM);
        gridView.setAdapter(photoAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the cell just past the last photo reacts. With 3 photos, position 3 opens
                // the photo source dialog and positions 0 to 2 do nothing here.
                if (position == curImages.size()) {
                    InputMethodUtils.hide(CreateBrokeNewsActivity.this);
                    DialogShow.showSelectPhotoDialog(CreateBrokeNewsActivity.this, new DialogShow.ISelectPhotoCallback() {
                        @Override
                        public void clickGallery() {
                            ImageSelectUtil.openGallery(
                                    permissionVerifyUtil, CreateBrokeNewsActivity.this,
                                    MAX_NUM - curImages.size(), new ImageSelectCallBack() {
                                        @Override
                                        public void onResultOK(ArrayList<AlbumFile> list) {
                                            // New picks are added after the existing ones, and
                                            // that order sets the temporary file names used later.
                                            curImages.addAll(list);
                                            photoAdapter.notifyDataSetChanged();
                                        }
                                    });
                        }

                        @Override
                        public void clickCamera() {
                            ImageSelectUtil.openCamera(permissionVerifyUtil, CreateBrokeNewsActivity.this, new CameraCallBack() {
                                @Override
                                public void onCameraOK(String path) {
                                    // The camera returns only a path, so a bare AlbumFile is built
                                    // that carries just that path, which is the only field
                                    // compressImages reads.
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

        labelsView = (LabelsView) findViewById(R.id.labels);
        getLabels();
    }

    @Override
    public void onClick(View view) {
        // The back icon goes through the same exit check as the hardware back key.
        switch (view.getId()) {
            case R.id.back_img:
                showExitDialog();
                break;
            case R.id.right_txt:
                publishBrokeNews();
                break;
        }
    }

    private void publishBrokeNews() {
        // A post is refused only when the trimmed text is empty and no photo is attached, so a
        // post with only photos or only text passes.
        if (TextUtils.isEmpty(etContent.getText().toString().trim()) && curImages.size() == 0) {
            YToast.shortToast(this, "内容不能为空");
            return;
        }
        // An empty phone field is allowed, and an entry of 1 to 10 characters is refused, e.g. a
        // 7-digit number shows the toast and stops the publish.
        if (etPhone.getText().toString().length() > 0 && etPhone.getText().toString().length() < 11 ){
            YToast.shortToast(this, "手机号码必须为11位数字");
            return;
        }
        // The wait dialog opened here is closed by whichever callback ends the chain: an upload
        // failure, or a success or failure of the publish request.
        DialogUtils.showWaitDialog(this, "发布中，请稍后...");
        // With no photos the image list is an empty string, and compression and upload are
        // skipped.
        if (curImages.size() == 0) {
            // 无需上传图片
            uploadText("");
        } else {
            compressImages();
        }
    }

    /**
     * Sends all of fileList in one multi-file request. On success it passes the server's image
     * list to uploadText and leaves the wait dialog open until the publish finishes. Either
     * failure closes the dialog and stops the chain.
     */
    private void uploadImages() {
        new MediaUploadApi().multiMediaUpload(this, fileList,
                new AppCallBack<MediaUploadBean>(this) {
                    @Override
                    public void onResultOk(MediaUploadBean bean) {
                        super.onResultOk(bean);
                        uploadText(bean.getImgList());
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        YToast.shortToast(CreateBrokeNewsActivity.this, "发布失败，请重试!");
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onResultError(MediaUploadBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(CreateBrokeNewsActivity.this, bean.getDes());
                        DialogUtils.dismissDialog();
                    }
                });
    }

    private void uploadText(String imgList) {
        // The phone is sent only when radShow is checked; otherwise an empty string is sent even
        // if the field holds a number.
        String phone = "";
        if (radShow.isChecked()){
            phone = etPhone.getText().toString();
        }else {
            phone = "";
        }

        // The order of the arguments matters: user id, the untrimmed text, the image list, an
        // empty string, the anchor flag, the phone, then the two category ids.
        new BrokeNewsApi().publishBrokeNews(
                this,
                UserInfo.getAnchorpersonUserId(),
                etContent.getText().toString(),
                imgList,
                "",
                UserInfo.isAnchorPerson(),
                phone,
                categoryId,
                secCategoryId,
                new AppCallBack<AppBaseBean>(CreateBrokeNewsActivity.this) {
                    @Override
                    public void onResultOk(AppBaseBean bean) {
                        super.onResultOk(bean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(CreateBrokeNewsActivity.this, bean.getDes());
                        // Posts a refresh event carrying secCategoryId and type 0 for subscribers,
                        // then asks the stack manager to pop both classify activities before this
                        // screen finishes.
                        BrokeNewsRefreshEvent brokeNewsRefreshEvent = new BrokeNewsRefreshEvent();
                        brokeNewsRefreshEvent.setSecCategoryId(secCategoryId);
                        brokeNewsRefreshEvent.setType(0);
                        EventBus.getDefault().post(brokeNewsRefreshEvent);
                        ActivityStackManager.getInstance().popSingleActivity(SquareClassifyFirstActivity.class);
                        ActivityStackManager.getInstance().popSingleActivity(SquareClassifySecondActivity.class);
                        finish();
                    }

                    @Override
                    public void onResultError(AppBaseBean bean) {
                        super.onResultError(bean);
                        DialogUtils.dismissDialog();
                        YToast.shortToast(CreateBrokeNewsActivity.this, bean.getDes());
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogUtils.dismissDialog();
                        YToast.shortToast(CreateBrokeNewsActivity.this, "发布失败！");
                    }
                });
    }

    private void showExitDialog() {
        // Unlike the publish check, this one does not trim, so text made only of spaces still
        // counts as content and brings up the confirmation.
        if (TextUtils.isEmpty(etContent.getText().toString()) && curImages.size() == 0) {
            finish();
        } else {
            DialogShow.dialogShow(this, getString(R.string.confirm_exit_edit),
                    null, getString(R.string.confirm_exit_edit_btn),
                    getString(R.string.confirm_cancel_btn), new DialogShow.ICallBack() {
                        @Override
                        public void onOkClick() {
                            finish();
                        }

                        // Cancel leaves the user on the editor with everything kept.
                        @Override
                        public void onCancel() {

                        }
                    });
        }
    }

    /**
     * Created on the activity's thread, so the upload starts on the main thread after the
     * compression thread signals. The message content is ignored.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            uploadImages();
            return false;
        }
    });

    /**
     * Each photo is decoded and compressed off the main thread, and photo i is saved as
     * i_temp.jpg, e.g. three photos give 0_temp.jpg, 1_temp.jpg and 2_temp.jpg. Every file goes up
     * under the part name imageSrc.
     */
    private void compressImages() {
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                fileList.clear();
                for (int i = 0; i < curImages.size(); i++) {
                    Bitmap bitmap = BitmapUtil.compressBitmap(curImages.get(i).getPath());
                    File file = BitmapUtil.saveBitmap2File(bitmap, filePath, i + "_temp.jpg");
                    if (file != null) {
                        YFile yFile = new YFile("imageSrc", file.getName(), file);
                        fileList.add(yFile);
                    }
                }
                // The signal is sent only after the loop, so uploadImages sees the complete
                // fileList.
                handler.sendEmptyMessage(0);
            }
        });
        t.start();
    }

    @Override
    public void finish() {
        super.finish();
        InputMethodUtils.hide(this);
        Util.deleteDir(new File(filePath));
        curImages.clear();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish does not run and the exit
        // check decides instead.
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == keyCode) {
            showExitDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void getLabels() {
    }
}
