/*
 * Lets the user compose a link post from a text body, a link title, a link address and one image,
 * then submits it through DynamicApi.createDynamic. The image comes from an album picker or the
 * camera, lands in curImages, and reDrawImage switches the form between the add-image button and a
 * preview with a delete button. Camera photos are written into a yuntingtemp folder on external
 * storage, named by curPhotoIndex, and that folder is deleted in finish(). Leaving with unsaved
 * input, by the header back image or the hardware back key, goes through a confirmation dialog.
 */
package com.dravovel.xlyt.module.play.topic;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.dynamic.DynamicApi;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.CActivity;
import com.dravovel.xlyt.module.play.reply.AlbumSelectActivity;
import com.dravovel.xlyt.module.play.reply.Image;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.Util;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateLinkActivity extends CActivity implements View.OnClickListener {

    private EditText etLinkContent,etLinkTitle,etLinkURL;
    private TextView tvContentRemains, tvTitleRemains;
    private RelativeLayout rlLinkLayout;
    private ImageView linkDelete,linkImage,linkAddImage;
    /**
     * Read from the launching intent's "anchorId" extra in InitView and passed unchanged as the
     * second argument to createDynamic.
     */
    private String anchorId;
    private AlertDialog picDialog;
    private AlertDialog exitDialog;

    /**
     * Request codes that onActivityResult uses to tell a camera capture from an album selection.
     */
    private final int PHOTO_REQUEST_CAMERA = 130;// 调用照相、相册

    private final int PHOTO_REQUEST_GALLERY = 131;

    /**
     * Names the camera output file, such as 0.jpg for the first capture. It is read both when
     * launching the camera and when handling the result, so it must not change in between. It
     * advances only after a captured file is found, so the next capture writes 1.jpg.
     */
    private int curPhotoIndex = 0;

    /**
     * Images picked for the post. Only index 0 is previewed, encoded and removed. Both pickers
     * refuse to open once the list holds one image.
     */
    private List<Image> curImages = new ArrayList<Image>();

    @Override
    protected void LoadFram() {
        setContentView(R.layout.activity_create_link);
    }

    @Override
    protected void InitView() {
        anchorId = getIntent().getStringExtra("anchorId");
        initHeader("创建链接");
        // The header's right text becomes the finish button, and its click is routed to
        // publishLink through onClick.
        rightTxt.setText("完成");
        rightTxt.setVisibility(View.VISIBLE);
        titleLine.setVisibility(View.GONE);
        etLinkContent = (EditText) findViewById(R.id.et_link_content);
        etLinkTitle = (EditText) findViewById(R.id.et_link_title);
        etLinkURL = (EditText) findViewById(R.id.et_link);
        tvContentRemains = (TextView) findViewById(R.id.tv_content_remains);
        tvTitleRemains = (TextView) findViewById(R.id.tv_title_remains);
        rlLinkLayout= (RelativeLayout) findViewById(R.id.rl_link_layout);
        linkImage= (ImageView) findViewById(R.id.link_image);
        linkDelete= (ImageView) findViewById(R.id.link_delete);
        linkAddImage= (ImageView) findViewById(R.id.link_add_image);

        // This activity is the click listener for all four views, and onClick dispatches on the
        // view id.
        backImg.setOnClickListener(this);
        rightTxt.setOnClickListener(this);
        linkAddImage.setOnClickListener(this);
        linkDelete.setOnClickListener(this);

        etLinkContent.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current body length against 500, such as "12/500". This watcher only
                // updates the label and does not trim the text.
                int count = etLinkContent.getText().length();
                tvContentRemains.setText(String.valueOf(count) + "/500");
            }
        });
        etLinkTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter for the title, against 45, such as "3/45".
                int count = etLinkTitle.getText().length();
                tvTitleRemains.setText(String.valueOf(count) + "/45");
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.link_delete:
                // Drops the single held image. reDrawImage then sees an empty list and brings the
                // add button back.
                curImages.remove(0);
                reDrawImage();
                break;
            case R.id.link_add_image:
                showSelectPicDialog();
                break;
            case R.id.back_img:
                showExitDialog();
                break;
            case R.id.right_txt:
                publishLink();
                break;
            default:
                break;
        }
    }
    public void reDrawImage(){
        // Options are rebuilt on every call. cacheInMemory keeps the decoded preview in the
        // loader's memory cache.
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory(true)
                .build();
        // With no image, the add button shows and the preview layout hides. With exactly one, the
        // preview is loaded and the add button hides. For any other size the views are left as
        // they are.
        if (curImages.size() == 0) {
            linkAddImage.setVisibility(View.VISIBLE);
            rlLinkLayout.setVisibility(View.INVISIBLE);
        } else {
            if (curImages.size() == 1) {
                ImageLoader.getInstance().displayImage("file://" + curImages.get(0).path, linkImage, options);
                linkAddImage.setVisibility(View.INVISIBLE);
                rlLinkLayout.setVisibility(View.VISIBLE);
            }
        }
    }
    private void showExitDialog() {
        // Finishes at once when all three text fields are empty and no image is held. Any input at
        // all leads to the confirmation dialog instead.
        if (TextUtils.isEmpty(etLinkContent.getText().toString()) && TextUtils.isEmpty(etLinkTitle.getText().toString()) &&
                TextUtils.isEmpty(etLinkURL.getText().toString()) && curImages.size() == 0){
            finish();
        } else {
            // The theme is set before the builder is created so the dialog picks it up.
            setTheme(R.style.hint_ui_bg);
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = View.inflate(getApplicationContext(), R.layout.dialog_exit,
                    null);
            view.findViewById(R.id.tv_yes).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                    finish();
                }
            });
            view.findViewById(R.id.tv_no).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    exitDialog.dismiss();
                }
            });
            // The yes/no listeners read exitDialog when clicked, and by then this assignment has
            // already run.
            exitDialog = builder.create();
            exitDialog.setView(view, 0, 0, 0, 0);
            exitDialog.show();
            // Window attributes are changed after show(). The width is 300 dp converted to pixels
            // by Util.dip2px.
            WindowManager.LayoutParams params = exitDialog.getWindow()
                    .getAttributes();
            params.width = Util.dip2px(this, 300.0F);
            params.gravity = Gravity.CLIP_VERTICAL;
            exitDialog.getWindow().setAttributes(params);
        }
    }

    /**
     * Checks run in order: body, title, link address, then image. The first empty one shows a
     * toast and nothing is sent.
     */
    public void publishLink() {
        if (TextUtils.isEmpty(etLinkContent.getText().toString())){
            YToast.shortToast(this,"输入文字内容不能为空");
        }else if (TextUtils.isEmpty(etLinkTitle.getText().toString())){
            YToast.shortToast(this,"输入链接标题不能为空");
        }else if (TextUtils.isEmpty(etLinkURL.getText().toString())){
            YToast.shortToast(this,"输入链接地址不能为空");
        }else if (curImages.size()==0){
            YToast.shortToast(this,"图片不能为空");
        } else{
            // The wait dialog is dismissed in every callback path shown: success, a non-1 result
            // and onNull.
            DialogUtils.showWaitDialog(this, "加载中...");
            // The first image is decoded from its path and sent as a Base64 string. The empty
            // string and "1" are passed as positional arguments exactly as they stand.
            Bitmap myBitmap = Util.decodeBitmap(curImages.get(0).path);
            new DynamicApi().createDynamic(this, anchorId, etLinkContent.getText().toString(),
                    Util.bitmapToBase64(myBitmap), "",etLinkURL.getText().toString(),
                    etLinkTitle.getText().toString(), "1", new CallBack<BaseBean>(this) {
                @Override
                public void onResultOk(BaseBean result) {
                    // Only rt == 1 counts as success and closes the screen. On failure the form
                    // stays filled so the user can retry.
                    if (result.getRt() == 1) {
                        Toast.makeText(CreateLinkActivity.this, "动态发布成功！",
                                Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissDialog();
                        // This finish() also deletes the temp photo folder.
                        finish();
                    } else {
                        Toast.makeText(CreateLinkActivity.this, "动态发布失败！",
                                Toast.LENGTH_SHORT).show();
                        DialogUtils.dismissDialog();
                    }
                }

                @Override
                public void onNull() {
                    super.onNull();
                    Toast.makeText(CreateLinkActivity.this, "动态发布失败！",
                            Toast.LENGTH_SHORT).show();
                    DialogUtils.dismissDialog();
                }
            });
        }
    }

    /**
     * Builds the picker dialog with cancel, album and camera actions. It is stretched to full
     * width and pinned to the bottom of the screen.
     */
    private void showSelectPicDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(getApplicationContext(),
                R.layout.dialog_select_pic, null);
        view.findViewById(R.id.vote_cancel).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        picDialog.dismiss();
                    }
                });
        view.findViewById(R.id.vote_gallery).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Enforces the one-image limit before either picker opens. The dialog is
                        // dismissed in both branches.
                        if (curImages.size() == 1) {
                            YToast.shortToast(CreateLinkActivity.this, "最多只能选择1张图片");
                        } else {
                            Intent intentgallery = new Intent(
                                    CreateLinkActivity.this, AlbumSelectActivity.class);
                            intentgallery.putExtra("maxpic",
                                    (1 - curImages.size()));
                            intentgallery.putExtra("maxnum", 1);
                            startActivityForResult(intentgallery,
                                    PHOTO_REQUEST_GALLERY);
                        }
                        picDialog.dismiss();
                    }
                });
        view.findViewById(R.id.vote_camera).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (curImages.size() == 1) {
                            YToast.shortToast(CreateLinkActivity.this, "最多只能选择1张图片");
                        } else {
                            File tempDir = new File(Environment
                                    .getExternalStorageDirectory()
                                    .getAbsoluteFile()
                                    + "/yuntingtemp");
                            // The folder may not exist yet, for example after finish() deleted it,
                            // so it is recreated before the camera writes into it.
                            if (!tempDir.exists()) {
                                tempDir.mkdirs();
                            }
                            Intent cameraIntent = new Intent(
                                    MediaStore.ACTION_IMAGE_CAPTURE);
                            // EXTRA_OUTPUT makes the camera write the full photo to this path.
                            // onActivityResult rebuilds the same path from curPhotoIndex to find
                            // it.
                            cameraIntent.putExtra(
                                    MediaStore.EXTRA_OUTPUT,
                                    Uri.fromFile(new File(tempDir + "/"
                                            + curPhotoIndex
                                            + ".jpg")));
                            startActivityForResult(cameraIntent,
                                    PHOTO_REQUEST_CAMERA);
                        }
                        picDialog.dismiss();
                    }
                });
        picDialog = builder.create();
        picDialog.setView(view, 0, 0, 0, 0);
        picDialog.show();
        WindowManager.LayoutParams params = picDialog.getWindow()
                .getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.BOTTOM;
        picDialog.getWindow().setAttributes(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PHOTO_REQUEST_GALLERY
                && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<Image> selected_img = data
                    .getParcelableArrayListExtra("images");
            curImages.addAll(selected_img);
            reDrawImage();
        } else if (requestCode == PHOTO_REQUEST_CAMERA
                && resultCode == Activity.RESULT_OK) {
            File tempDir = new File(Environment.getExternalStorageDirectory()
                    .getAbsoluteFile() + "/yuntingtemp");
            File tempFile = new File(tempDir + "/" + curPhotoIndex + ".jpg");
            if (tempFile.exists()) {
                // The camera file is wrapped as an Image with id 0L, its file name, its absolute
                // path and true, so the rest of the screen treats it like an album pick.
                Image tempImage = new Image(0L, tempFile.getName(),
                        tempFile.getAbsolutePath(), true);
                curImages.add(tempImage);
                reDrawImage();
                curPhotoIndex++;
            }
        }
        // Called for every request code, including ones this screen does not handle.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        super.finish();
        File tempDir = new File(Environment.getExternalStorageDirectory()
                .getAbsoluteFile() + "/yuntingtemp");
        Util.deleteDir(tempDir);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses are consumed and routed to the same exit check as the header back image.
        // Other keys keep the default handling.
        if ((event.getAction() == KeyEvent.ACTION_DOWN)
                && (KeyEvent.KEYCODE_BACK == keyCode)) {
            showExitDialog();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
