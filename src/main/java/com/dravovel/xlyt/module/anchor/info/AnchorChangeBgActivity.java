/*
 * Lets an anchor replace their cover image. The user picks a gallery image or takes a photo, and
 * the result goes to the system crop activity at a 2:1 ratio. The cropped file is then compressed
 * and previewed. Pressing the header's right button uploads that file for the anchor id passed in
 * the launching intent, and on success returns the new image address with result code 999. The
 * fields tempFile, tempUri and upLoadPath are shared between crop and onActivityResult, so crop
 * must run before a crop result is handled.
 */
package com.dravovel.xlyt.module.anchor.info;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.anchor.AnchorListApi;
import com.dravovel.xlyt.Api.anchor.bean.AnchorBgBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileProviderUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;

import java.io.File;

import skin.support.content.res.SkinCompatResources;

public class AnchorChangeBgActivity extends AppActivity implements View.OnClickListener {


    private static final String PHOTO_FILE_NAME = "temp_anchor_bg.jpg";
    private ImageView iv_anchor_bg;
    private MyRectangleView vote_gallery;
    private MyRectangleView vote_camera;
    private String anchorId;
    /**
     * File Uri of the new crop target file that is handed to the crop activity as its output
     * target; it is rebuilt on every crop call.
     */
    private Uri tempUri;
    /**
     * Destination that the cropped image is compressed into before upload.
     */
    private String upLoadPath;
    /**
     * Holds the finished crop output, then the compressed upload file; its length
     * decides whether the right button uploads or just closes the screen.
     */
    private File tempFile;
    private static final int PHOTO_REQUEST_GALLERY = 0x02;
    private static final int PHOTO_REQUEST_CUT = 0x03;
    private static final int PHOTO_REQUEST_CAMERA = 0x01;
    private String newBgImg;

    @Override
    protected void loadFram() {
        setContentView(R.layout.activity_anchor_changebg);
    }

    /**
     * Builds timestamp-named paths under a yunting/img folder on external storage, creating the
     * folder if it is absent, so each crop gets new file names.
     */
    private void initFilePath() {
        String imgFilePath = Environment.getExternalStorageDirectory().getAbsolutePath()+File.separator+"yunting/img";
        File imgFIlePath = new File(imgFilePath);
        if (!imgFIlePath.exists()) {
            imgFIlePath.mkdirs();
        }

        File cropFile = new File(imgFilePath + File.separator + System.currentTimeMillis()+".jpg");
        upLoadPath = imgFilePath + File.separator + System.currentTimeMillis()+"_upload.jpg";
        tempUri = Uri.fromFile(cropFile);
    }

    @Override
    protected void initAppView() {
        initHeader("更换封面");
        // anchorId is sent with the upload; oldBgUrl only drives the initial preview.
        anchorId = getIntent().getStringExtra("anchorId");
        String bgUrl = getIntent().getStringExtra("oldBgUrl");
        rightTxt.setText("完成");
        rightTxt.setVisibility(View.VISIBLE);
        vote_gallery = (MyRectangleView) findViewById(R.id.vote_gallery);
        vote_camera = (MyRectangleView) findViewById(R.id.vote_camera);
        iv_anchor_bg = (ImageView) findViewById(R.id.iv_anchor_bg);
        rightTxt.setOnClickListener(this);
        vote_gallery.setOnClickListener(this);
        vote_camera.setOnClickListener(this);
        vote_gallery.settextStr("本地上传");
        vote_gallery.settextColor(getResources().getColor(R.color.white));
        vote_gallery.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        vote_gallery.setbFill(true);
        vote_camera.settextStr("拍照");
        vote_camera.settextColor(getResources().getColor(R.color.white));
        vote_camera.setRectangleColor(SkinCompatResources.getColor(this, R.color.colorPrimary));
        vote_camera.setbFill(true);
        // With an old cover address, loads it sized to screen width by 156; otherwise shows the
        // bundled default background.
        if(!TextUtils.isEmpty(bgUrl)){
            YPic.with(this).into(iv_anchor_bg).resize(YPic.screenWidth, 156).load(bgUrl);
        }else{
            iv_anchor_bg.setBackgroundResource(R.drawable.icon_anchor_detail_bg);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.right_txt:
                // A non-empty tempFile means a new image is ready; without one, the button closes
                // the screen without uploading.
                if (tempFile != null && tempFile.length() > 0) {
                    upBgImg(tempFile);
                } else {
                    finish();
                }
                break;
            case R.id.vote_gallery:
                // The gallery needs one permission grant; the camera path below asks for two and
                // proceeds only on agreement, doing nothing on denial.
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        gallery();
                    }
                });
                break;
            case R.id.vote_camera:
                int[] permissionList = {4097, 4132};
                permissionVerifyUtil.apply(permissionList, new GrantListener() {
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

                break;
        }
    }

    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void camera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可用，存储照片文件
        if (Util.existSDCard()) {
            // The camera writes to a fixed file in the external storage root, exposed through a
            // content Uri; without a storage card, no output target is set.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this,
                    new File(Environment.getExternalStorageDirectory(),
                            "temp_anchor_bg.jpg")));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed results skip all handling, but super is still called in every case.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                if (data != null) {
                    // 得到所选图片的Uri
                    Uri uri = data.getData();
                    crop(uri);
                }
            } else if (requestCode == PHOTO_REQUEST_CAMERA) {
                // Reads the photo back from the same fixed file the camera was told to write, then
                // crops it.
                if (Util.existSDCard()) {
                    File photoFile = new File(Environment.getExternalStorageDirectory(),
                            "temp_anchor_bg.jpg");
                    crop(FileProviderUtils.getUriForFile(this,photoFile));
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }
            } else if (requestCode == PHOTO_REQUEST_CUT) {
                try {
                    // The crop has written into tempUri's file; the compressed file returned here
                    // becomes tempFile, so it is what gets previewed and uploaded. Errors are only
                    // printed, and tempFile then stays the uncompressed crop output.
                    tempFile = new File(tempUri.getPath());
                    tempFile = BitmapUtil.compressFile(tempFile.getAbsolutePath(), upLoadPath);
                    YPic.with(this).into(iv_anchor_bg).loadFile(tempFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 剪切图片
     */
    private void crop(Uri uri) {
        // Must run first so that tempUri points to a new file before it is put into the intent as
        // the crop output.
        initFilePath();
        // 裁剪图片意图
        Intent intent = new Intent("com.android.camera.action.CROP");
        FileProviderUtils.setIntentDataAndType(this,intent, "image/*", uri, true);
        intent.putExtra("crop", "true");
        // 2:1 aspect with 1000 by 500 output; return-data false makes the crop activity write to
        // the output Uri instead of returning a bitmap.
        intent.putExtra("aspectX", 2);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 1000);
        intent.putExtra("outputY", 500);
        intent.putExtra("output", tempUri);
        intent.putExtra("return-data", false);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }


    public void upBgImg(File file) {
        DialogUtils.showWaitDialog(this, "正在上传...");
        // The file is sent under the field name bgImg, keeping its own file name.
        YFile yFile = new YFile("bgImg", file.getName(), file);
        new AnchorListApi().changeAnchorBg(this, anchorId, yFile, new AppCallBack<AnchorBgBean>(this) {
            @Override
            public void onResultOk(AnchorBgBean bean) {
                super.onResultOk(bean);
                // The new address is returned to the caller with result code 999 only when the
                // server sends one; the screen closes after success either way.
                if(bean.getObject()!=null){
                    newBgImg = bean.getObject();
                    Intent intent = new Intent();
                    intent.putExtra("newBgImg",newBgImg);
                    setResult(999, intent);
                }
                YToast.shortToast(AnchorChangeBgActivity.this, "换肤成功");
                DialogUtils.dismissDialog();
                AnchorChangeBgActivity.this.finish();
            }

            @Override
            public void onNull() {
                // On an empty response the dialog closes and the screen stays open, so the user
                // can try again.
                super.onNull();
                DialogUtils.dismissDialog();
                YToast.shortToast(AnchorChangeBgActivity.this, "换肤失败");
            }
        });

    }

}
