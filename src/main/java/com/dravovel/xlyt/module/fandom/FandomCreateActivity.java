/*
 * Lets the user create or edit a chat team, shown here as a fan circle, with an icon, a name and
 * an introduction. A non-empty teamId from the intent selects edit mode, which loads the existing
 * team and fills the form. To set the icon, the user picks a gallery image or takes a photo. The
 * image is cropped into a file prepared by initFilePath, then compressed, previewed and uploaded,
 * and the returned URL becomes iconUrl. Submit is clickable only while iconUrl is set and the name
 * has at least two characters. Submitting either creates the team in NIM and then registers it
 * with the app server, or updates the existing team's fields.
 */
package com.dravovel.xlyt.module.fandom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.module.nim.helper.IMHelper;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileProviderUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.view.dialog.SelectImgDialog;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.ResponseCode;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.constant.TeamTypeEnum;
import com.netease.nimlib.sdk.team.constant.VerifyTypeEnum;
import com.netease.nimlib.sdk.team.model.CreateTeamResult;
import com.netease.nimlib.sdk.team.model.Team;

import java.io.File;
import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建粉丝圈
 */
public class FandomCreateActivity extends AppActivity implements View.OnClickListener {


    private ImageView ivHead;
    private EditText edtFansName, edtFandomDetail;
    private TextView tvSubmit, numTxt;


    /**
     * Null or empty means create mode. It is also assigned once NIM creates the team, so
     * createFandomApi can send it and a later submit takes the update branch.
     */
    private String teamId;
    /**
     * Reassigned at several steps: the camera's fixed photo file, then the crop output from
     * initFilePath, then the compressed file returned after cropping.
     */
    private File tempFile;
    /**
     * Target path for the compressed copy; set by initFilePath before each crop.
     */
    private String upLoadPath;
    /**
     * Empty until a team query or a successful upload fills it, and submit stays disabled while it
     * is empty or null.
     */
    private String iconUrl = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fandom_activity_create);
        // Read before initView, because initView chooses the header and whether to load a team
        // from this value.
        teamId = getIntent().getStringExtra("teamId");
        initView();
        // Run once at start so submit begins disabled, since the name is blank and iconUrl is
        // empty.
        checkInput();
    }

    private void initView() {
        ivHead = findViewById(R.id.iv_head);
        edtFansName = findViewById(R.id.edt_fans_name);
        edtFandomDetail = findViewById(R.id.edt_fandom_detail);
        numTxt = findViewById(R.id.num_txt);
        tvSubmit = findViewById(R.id.tv_submit);

        if (TextUtils.isEmpty(teamId)) {
            initHeader("新建粉丝圈");
        } else {
            initHeader("编辑粉丝圈");
            initTeam();
        }


        ivHead.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);

        StringUtils.showRemainsLength(edtFandomDetail, numTxt, 200, 0);

        // Only the name field re-runs checkInput on edits; the detail text never affects whether
        // submit is enabled.
        edtFansName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkInput();
            }
        });
    }

    /**
     * 获取粉丝圈
     */
    private void initTeam() {
        // Asynchronous lookup; on any non-success code nothing happens and the form stays blank.
        NIMClient.getService(TeamService.class).queryTeam(teamId).setCallback(new RequestCallbackWrapper<Team>() {
            @Override
            public void onResult(int code, Team result, Throwable exception) {
                if (code == ResponseCode.RES_SUCCESS) {
                    if (StringUtils.isNotEmpty(result.getIcon())) {
                        YPic.with(FandomCreateActivity.this)
                                .shape(YPic.Shape.CIRCLE)
                                .into(ivHead)
                                .load(result.getIcon());
                    }

                    // iconUrl is assigned before setText, so the watcher's checkInput, triggered
                    // by setting the name, already sees the loaded icon.
                    iconUrl = result.getIcon();
                    edtFansName.setText(result.getName());
                    edtFandomDetail.setText(result.getIntroduce());
                    checkInput();
                }
            }
        });


    }

    public void selectImg() {
        final SelectImgDialog confirmDialog = new SelectImgDialog(this);
        confirmDialog.show();
        confirmDialog.setClicklistener(new SelectImgDialog.ClickListenerInterface() {
            @Override
            public void doConfirm() {
                // The confirm button opens the gallery after permission code 4132 is granted; the
                // dialog is dismissed right away without waiting for the grant.
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        gallery();
                    }
                });
                confirmDialog.dismiss();
            }

            @Override
            public void doCancel() {
                //同时获取内存读写权限
                int[] permissions = new int[]{4097, 4132};
                // The camera path requests both codes together, and the deny callbacks do nothing,
                // so a refusal just closes the dialog.
                permissionVerifyUtil.apply(permissions, new GrantListener() {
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
                confirmDialog.dismiss();
            }
        });
    }

    public void gallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");// 相片类型
        // The picked image returns through onActivityResult under PHOTO_REQUEST_GALLERY.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    public void camera() {
        // 激活相机
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // 判断存储卡是否可以用，可用进行存储
        if (Util.existSDCard()) {
            // EXTRA_OUTPUT is set only when storage is available. The camera then writes to
            // PHOTO_FILE_NAME in the storage root, the same path the PHOTO_REQUEST_CAMERA branch
            // rebuilds.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this, new File(Environment
                    .getExternalStorageDirectory(), FandomCreateActivity.PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    /**
     * 请求Gallery程序
     */
    private static final int PHOTO_REQUEST_GALLERY = 2;
    /**
     * 裁剪图片
     */
    private static final int PHOTO_REQUEST_CUT = 3;
    /**
     * 圖片名稱
     */
    private static final String PHOTO_FILE_NAME = "fandom_pic.jpg";
    /**
     * 拍照的请求标识
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK, so cancelled or failed results from gallery, camera or crop
        // are ignored.
        if (resultCode == -1) {
            if (requestCode == PHOTO_REQUEST_GALLERY) {
                // 从相册返回的数据
                if (data != null) {
                    crop(data.getData());
                }

            } else if (requestCode == PHOTO_REQUEST_CAMERA) {
                // 从相机返回的数据
                if (Util.existSDCard()) {
                    // The photo is found by rebuilding the fixed output path, not by reading the
                    // returned intent.
                    tempFile = new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME);
                    Uri uri = FileProviderUtils.getUriForFile(this, tempFile);
                    crop(uri);
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_SHORT).show();
                }

            } else if (requestCode == PHOTO_REQUEST_CUT) {
                try {
                    // Here tempFile is the crop output named in initFilePath. The compressed
                    // result written toward upLoadPath replaces it, and any exception leaves
                    // iconUrl unchanged and shows a toast.
                    tempFile = BitmapUtil.compressFile(tempFile.getAbsolutePath(), upLoadPath);
                    YPic.with(this)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.default_no)
                            .into(ivHead)
                            .resize(48, 48)
                            .loadFile(tempFile);
                    // The preview appears before the upload finishes; iconUrl and the submit state
                    // change only when the upload callback succeeds.
                    uploadImg(tempFile);
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "图片处理失败，请重试", Toast.LENGTH_SHORT).show();
                }
            }

        }

    }

    private void checkInput() {
        // Counts characters of the raw text, so "ab" passes and "a" does not; spaces count as
        // well.
        boolean nameValid = edtFansName.getText().toString().length() >= 2;
        // The non-short-circuit & evaluates both sides, but the result equals a logical AND: a
        // valid name without an icon stays disabled.
        boolean valid = !TextUtils.isEmpty(iconUrl) & nameValid;

        if (valid) {
            tvSubmit.setBackgroundResource(R.drawable.shape_corner_round_primary);
            tvSubmit.setClickable(true);
        } else {
            tvSubmit.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
            tvSubmit.setClickable(false);
        }
    }


    /**
     * IM & 业务服务器 创建粉丝圈
     */
    private void createFandomIM() {
        DialogUtils.showWaitDialog(this, getResources().getString(R.string.loading));
        // Creates an advanced team whose joins require an application (VerifyTypeEnum.Apply).
        TeamTypeEnum type = TeamTypeEnum.Advanced;
        HashMap<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, edtFansName.getText().toString());
        fields.put(TeamFieldEnum.Introduce, edtFandomDetail.getText().toString());
        fields.put(TeamFieldEnum.VerifyType, VerifyTypeEnum.Apply);
        fields.put(TeamFieldEnum.ICON, iconUrl);
        // The empty string and null fill the remaining createTeam arguments. The wait dialog shown
        // above stays open across this call and the server call that follows.
        NIMClient.getService(TeamService.class).createTeam(fields, type, "", null).setCallback(new RequestCallback<CreateTeamResult>() {
            @Override
            public void onSuccess(CreateTeamResult param) {
                // Stored before createFandomApi runs, because the server request reads the teamId
                // field, not a parameter.
                teamId = param.getTeam().getId();
                IMHelper.updateMyMemberExtension(teamId);
                createFandomApi(param.getTeam().getName(), param.getTeam().getIntroduce(), iconUrl);
            }

            @Override
            public void onFailed(int code) {
                // A failure code closes the dialog without a message, unlike the exception path
                // below.
                DialogUtils.dismissDialog();
            }

            @Override
            public void onException(Throwable exception) {
                DialogUtils.dismissDialog();
                Toast.makeText(FandomCreateActivity.this, "创建失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 修改
     */
    private void updateFandom() {
        // Update path: no wait dialog is shown. Success closes the screen, and either failure
        // keeps the screen open with a toast.
        Map<TeamFieldEnum, Serializable> fields = new HashMap<>();
        fields.put(TeamFieldEnum.Name, edtFansName.getText().toString());
        fields.put(TeamFieldEnum.Introduce, edtFandomDetail.getText().toString());
        fields.put(TeamFieldEnum.ICON, iconUrl);
        NIMClient.getService(TeamService.class).updateTeamFields(teamId, fields).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                finish();
            }

            @Override
            public void onFailed(int code) {
                Toast.makeText(FandomCreateActivity.this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                Toast.makeText(FandomCreateActivity.this, "修改失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * API 创建粉丝圈
     */
    private void createFandomApi(String name, String introduce, String icon) {
        // Registers the new team with the app server under the current anchor id. Only onResultOk
        // finishes the screen; the other outcomes close the dialog and leave the user on the form,
        // though the NIM team already exists.
        new FandomApi().createFandom(FandomCreateActivity.this, UserInfo.getAnchorId(), icon, teamId, introduce, name, new AppCallBack<AppBaseBean>(FandomCreateActivity.this) {

            @Override
            public void onResultOk(AppBaseBean result) {
                super.onResultOk(result);
                DialogUtils.dismissDialog();
                finish();
            }

            @Override
            public void onResultError(AppBaseBean result) {
                super.onResultError(result);
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 圖片位置
     */
    private Uri tempUri;

    /**
     * 截取并保存圖片
     *
     * @param uri 圖片位置
     */
    private void crop(Uri uri) {
        // Must run first so tempUri, tempFile and upLoadPath point to fresh files before the crop
        // intent refers to them.
        initFilePath();
        // 获取激活截取程序
        Intent intent = new Intent("com.android.camera.action.CROP");
        FileProviderUtils.setIntentDataAndType(this, intent, "image/*", uri, true);
        intent.putExtra("crop", "true");
        // X方向上的比例
        intent.putExtra("aspectX", 1);
        // Y方向上的比例
        intent.putExtra("aspectY", 1);
        // 裁剪区的宽
        intent.putExtra("outputX", 200);
        // 裁剪区的高
        intent.putExtra("outputY", 200);
        // The crop app writes its result into tempUri, which is why return-data is false and the
        // PHOTO_REQUEST_CUT branch reads tempFile.
        intent.putExtra("output", tempUri);// 传入目标文件
        // 不通过Intent返回图片数据，结果写入目标文件
        intent.putExtra("return-data", false);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }


    private void initFilePath() {
        // Fixed folder under external storage, created with any missing parents on first use.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yunting/img";
        File file = new File(path);
        if (!file.exists())
            file.mkdirs();
        // The two names call currentTimeMillis separately and may differ, for example 1000.jpg and
        // 1001_fandom_pic.jpg; the suffix keeps the compressed file distinct from the crop output.
        tempFile = new File(path + File.separator + System.currentTimeMillis() + ".jpg");
        upLoadPath = path + File.separator + System.currentTimeMillis() + "_" + FandomCreateActivity.PHOTO_FILE_NAME;
        tempUri = Uri.fromFile(tempFile);// 给新照的照片文件命名
    }


    public void uploadImg(File file) {
        List<YFile> fileList = new ArrayList<>();
        // A null file still sends the request, just with an empty list.
        if (file != null) {
            fileList.add(new YFile("imageSrc", file.getName(), file));
        }
        new MediaUploadApi().multiMediaUpload(this, fileList, new AppCallBack<MediaUploadBean>(this) {

            @Override
            public void onResultOk(MediaUploadBean result) {
                super.onResultOk(result);

                List<ImgListBean> list = null;
                try {
                    Gson gson = new Gson();
                    Type type = new TypeToken<List<ImgListBean>>() {
                    }.getType();
                    // The server returns the image list as a JSON string. A parse error is logged
                    // and leaves list null, so iconUrl keeps its previous value.
                    list = gson.fromJson(result.getImgList(), type);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (list != null && list.size() > 0) {
                    // Only the first entry is used. An empty list also keeps the previous iconUrl,
                    // so submit may stay disabled.
                    iconUrl = list.get(0).getUrl();
                }

                YLog.i("iconUrl ======" + iconUrl);
                // Rechecks here because this is the first point at which a new icon can enable
                // submit.
                checkInput();
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Views are compared by reference to the fields found in initView.
        if (v == ivHead) {
            selectImg();
        } else if (v == tvSubmit) {
            // A non-empty teamId means edit mode, or that a create already succeeded in NIM.
            if (StringUtils.isNotEmpty(teamId)) {
                updateFandom();
            } else {
                createFandomIM();
            }
        }
    }
}
