/*
 * Lets the signed-in user edit their profile: nickname, sex, birthday, address, contact info and
 * avatar. loadFram binds the views and builds the region picker from a cached region object. It
 * then fills the fields from UserInfo and builds the birthday picker. Edits live in fields and
 * views until commitData sends them with updateInfo; on success the in-memory user record is
 * updated, saved under "key_user_info" and the screen closes. The avatar takes its own path:
 * selectImg, then gallery or camera, then onActivityResult, crop, compression and uploadImg, which
 * stores the new icon URL and saves the same record.
 */
package com.dravovel.xlyt.module.mine.mymsg;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.DateUtil;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.bean.UpdateIconBean;
import com.dravovel.xlyt.Api.init.AMapPCABean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.mine.setting.AccountBindActivity;
import com.dravovel.xlyt.util.BitmapUtil;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.FileProviderUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.util.permission.ApplyPermissionListener;
import com.dravovel.xlyt.util.permission.GrantListener;
import com.dravovel.xlyt.view.dialog.SelectImgDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class MyMsgActivity extends AppActivity implements View.OnClickListener {
    private ImageView myImg;
    private TextView myName;
    private TextView msgName;
    private EditText msgName1;
    private TextView msg_addr;
    private TextView msg_date;
    private Button completeBtn;
    private TextView bindTxt;
    private ImageView maleImg;
    private ImageView femaleImg;
    private EditText msg_contact;
    private RelativeLayout llhead;

    /**
     * Working copies loaded by initData and overwritten from the views in commitData; onResultOk
     * writes them back into UserInfo.
     */
    private String name, nickName, addr, contactInfo;
    private String birth;
    /**
     * -1 means no choice; the click handlers set 0 for male and 1 for female. The value is sent as
     * its decimal string, so an untouched -1 goes out as "-1".
     */
    private int sex = -1;

    private TimePickerView timePickerView;
    private OptionsPickerView optionsPickerView;

    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_GALLERY = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final String PHOTO_FILE_NAME = "temp_user_head.jpg";
    /**
     * Crop output file; initFilePath replaces it before each crop, and after compression it is
     * reassigned to the compressed file that gets uploaded.
     */
    private File tempFile;
    private Uri tempUri;
    private String upLoadPath;
    /**
     * Three parallel lists indexed alike: options2Items.get(i) holds the city names of province i,
     * and options3Items.get(i).get(c) holds the area names of city c in that province.
     */
    private List<AMapPCABean.CountryBean.ProvinceBean> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//二级城市列表
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//三级地区列表

    @Override
    protected void loadFram() {
        setContentView(R.layout.mymsg_layout);
        myImg = (ImageView) findViewById(R.id.my_img);
        myName = (TextView) findViewById(R.id.my_name);
        msgName = (TextView) findViewById(R.id.msg_name);
        msgName1 = (EditText) findViewById(R.id.msg_nick_name);
        msg_addr = (TextView) findViewById(R.id.msg_addr);
        msg_date = (TextView) findViewById(R.id.msg_date);
        completeBtn = (Button) findViewById(R.id.complete_btn);
        bindTxt = (TextView) findViewById(R.id.bind_txt);
        maleImg = (ImageView) findViewById(R.id.msg_man);
        femaleImg = (ImageView) findViewById(R.id.msg_woman);
        msg_contact = findViewById(R.id.msg_contact);
        playBtnView = findViewById(R.id.play_btn);
        llhead = findViewById(R.id.ll_head);
        initHeader("个人中心");

        msg_date.setOnClickListener(this);
        msg_addr.setOnClickListener(this);
        completeBtn.setOnClickListener(this);
        bindTxt.setOnClickListener(this);
        maleImg.setOnClickListener(this);
        femaleImg.setOnClickListener(this);
        llhead.setOnClickListener(this);

        // The order matters. initJsonData builds optionsPickerView only when cached region data
        // exists, and initTimePicker must follow initData because it reads msg_date's text to
        // choose the picker's starting date.
        initJsonData();
        initData();
        initTimePicker();
    }

    @Override
    protected void initAppView() {

    }

    /**
     * Creates the image directory if missing and builds a fresh, timestamped pair of paths for
     * every crop, so earlier files are not reused. Each name takes its own currentTimeMillis call;
     * tempUri is a file Uri handed to the crop activity as its output.
     */
    private void initFilePath(){
        String RootDir=Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator+ "yunting/img";
        File RootDirPath=new File(RootDir);
        if(!RootDirPath.exists()){
            RootDirPath.mkdirs();
        }
        tempFile = new File(RootDir
                + File.separator+System.currentTimeMillis() +".jpg");
        upLoadPath = RootDir
                + File.separator+System.currentTimeMillis() +"_user_head.jpg";
        tempUri = Uri.fromFile(tempFile);
    }
    /**
     * 初始化数据
     */
    private void initData() {
        name = UserInfo.getBase().getUserName();
        String phone = UserInfo.getPhone();
        nickName = UserInfo.getBase().getNickName();
        sex = UserInfo.getBase().getUserSex();
        birth = UserInfo.getBase().getUserBirthday();
        // The stored birthday may carry a time part; only the text before the first space is kept,
        // e.g. "1990-05-01 00:00:00" becomes "1990-05-01", which splitDate can parse.
        if(StringUtils.isNotEmpty(birth) && birth.contains(" ")){
            birth = birth.substring(0,birth.indexOf(" "));
        }
        addr = UserInfo.getBase().getUserAddress();
        contactInfo = UserInfo.getBase().getUserContactInfo();

        // Masks the phone as the first three digits, four stars and everything from index 7 on,
        // e.g. "13812345678" becomes "138****5678". Numbers of seven characters or fewer leave the
        // view unchanged.
        if (StringUtils.isNotEmpty(phone) && phone.length() > 7) {
            msgName.setText(phone.substring(0, 3) + "****" +
                    phone.substring(7, phone.length()));
        }
        if (!TextUtils.isEmpty(nickName)) {
            msgName1.setText(nickName);
            // Puts the cursor after the prefilled nickname.
            msgName1.setSelection(msgName1.getText().toString().length());
        }
        // For 0 or 1 only the matching icon is switched to its selected drawable; the other keeps
        // whatever the layout set.
        if (sex == 0) {
            maleImg.setImageResource(R.drawable.man_yes);
        } else if (sex == 1) {
            femaleImg.setImageResource(R.drawable.woman_yes);
        } else {
            maleImg.setImageResource(R.drawable.man_no);
            femaleImg.setImageResource(R.drawable.woman_no);
        }
        if (addr != null) {
            msg_addr.setText(addr);
        }
        if (birth != null) {
            msg_date.setText(birth);
        }
        if(contactInfo != null){
            msg_contact.setText(contactInfo);
        }
        // Loads the saved avatar URL as a 48x48 circle, with the default head shown until it
        // arrives.
        YPic.with(this)
                .shape(YPic.Shape.CIRCLE)
                .resize(48, 48)
                .placeHolder(R.drawable.icon_default_head_circle)
                .into(myImg)
                .load(UserInfo.getBase().getUserIcon());
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出

        Calendar startTime = Calendar.getInstance();
        // Calendar months are zero-based, so (1900, 0, 1) is 1 January 1900, the earliest
        // selectable birthday.
        startTime.set(1900, 0, 1);

        // Today is the latest selectable date, so the picker's range is 1900-01-01 up to today.
        Calendar endTime = splitDate(DateUtil.getNowDateStr("yyyy-MM-dd"));
        // With a date already shown, the picker opens on it; otherwise it opens on today. Both
        // branches store the chosen date in birth as getYMD output and display it.
        if (StringUtils.isNotEmpty(msg_date.getText().toString().trim())) {//判断界面显示的日期是否为空
            Calendar date = splitDate(msg_date.getText().toString().trim());
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调

                    birth = DateUtil.getYMD(date);
                    msg_date.setText(DateUtil.getYMD(date));
                }
            })
                    .setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleSize(16)//标题文字大小
                    .setDate(date)
                    .setRangDate(startTime, endTime)//起始终止年月日设定
                    .setTitleText("请选择生日")//标题文字
                    .isDialog(true)//是否显示为对话框样式
                    .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                    .build();
        } else {
            timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    birth = DateUtil.getYMD(date);
                    msg_date.setText(DateUtil.getYMD(date));
                }
            })
                    .setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))//确定按钮文字颜色
                    .setCancelColor(Color.GRAY)//取消按钮文字颜色
                    .setTitleSize(16)//标题文字大小
                    .setDate(endTime)
                    .setRangDate(startTime, endTime)//起始终止年月日设定
                    .setTitleText("请选择生日")//标题文字
                    .isDialog(true)//是否显示为对话框样式
                    .setType(new boolean[]{true, true, true, false, false, false})//只显示年月日
                    .build();
        }
        //dialog模式下设置底部弹出
        Dialog mDialog = timePickerView.getDialog();
        // Stretches the picker's container to full width and pins it to the bottom, so the dialog
        // appears as a bottom sheet with a slide animation and a light dim.
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.1f);
            }
        }
    }

    /**
     * Date字符串转Calendar
     */
    private Calendar splitDate(String datestr) {

        // Expects "yyyy-MM-dd": "1990-05-01" gives year 1990, month index 4, day 1, with the time
        // of day kept from now. Fewer than three parts or non-numeric parts throw.
        Calendar cal = Calendar.getInstance();
        String[] arrstr = datestr.split("-");
        cal.set(Integer.parseInt(arrstr[0]), Integer.parseInt(arrstr[1]) - 1, Integer.parseInt(arrstr[2]));
        return cal;
    }

    /**
     * 初始化addrData数据
     */
    private void initJsonData() {//解析数据

        // When nothing is cached, the method returns early: the option lists stay empty and
        // optionsPickerView is never built.
        AMapPCABean aMapPCABean = SPUtils.getInstance(this).getObj("key_amap_province_city_area", AMapPCABean.class);
        if (aMapPCABean == null) {
            return;
        }

        // The first top-level district's children are taken as the province list and sorted by the
        // bean's natural order before the parallel lists are built from them.
        options1Items = aMapPCABean.getDistricts().get(0).getDistricts();
        Collections.sort(options1Items);
        // 遍历省份
        for (int i = 0; i < options1Items.size(); i++) {
            // 该省的城市列表（第二级）
            ArrayList<String> cityList = new ArrayList<>();
            // 该省的所有地区列表（第三极）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();

            //该省没有城市数据
            if (options1Items.get(i).getDistricts() == null ||
                    options1Items.get(i).getDistricts().size() == 0) {
                // A province with no cities still gets one empty entry, so all three lists keep
                // one slot per province and indices stay aligned.
                cityList.add("");
                province_AreaList.add(cityList);
            }
            // 遍历该省份的所有城市
            for (int c = 0; options1Items.get(i).getDistricts() != null
                    && c < options1Items.get(i).getDistricts().size(); c++) {
                // 该城市的所有地区列表
                ArrayList<String> areaList = new ArrayList<>();
                cityList.add(options1Items.get(i).getDistricts().get(c).getName());


                //该城市对应地区所有数据
                if (options1Items.get(i).getDistricts().get(c).getDistricts() == null ||
                        options1Items.get(i).getDistricts().get(c).getDistricts().size() == 0) {
                    // A city with no areas gets a single empty area name for the same alignment
                    // reason.
                    areaList.add("");
                } else {
                    for (int j = 0; j < options1Items.get(i).getDistricts().get(c).getDistricts().size(); j++) {
                        areaList.add(options1Items.get(i).getDistricts().get(c).getDistricts().size() > 0 ?
                                options1Items.get(i).getDistricts().get(c).getDistricts().get(j).getName() : "");
                    }
                }
                province_AreaList.add(areaList);
            }

            // 添加城市数据
            options2Items.add(cityList);
            // 添加地区数据
            options3Items.add(province_AreaList);
        }
        // 初始化选项选择器
        initOptionPicker();
    }

    /**
     * 初始化选择器
     */
    private void initOptionPicker() {//条件选择器初始化

        // Builds the address by joining the province text and the city name with no separator,
        // e.g. "A省" and "B市" give "A省B市"; the third index is not used.
        optionsPickerView = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String opt1tx = options1Items.get(options1).getPickerViewText();

                String opt2tx = options2Items.get(options1).get(options2);


                String tx = opt1tx + opt2tx;
                msg_addr.setText(tx);


            }
        })
                .setTitleText("请选择地址")
                .setSubmitColor(SkinCompatResources.getColor(this, R.color.colorPrimary))//确定按钮文字颜色
                .setCancelColor(Color.GRAY)//取消按钮文字颜色
                .setTitleSize(16)
                .build();

        // Only two levels are handed to the picker, so it shows columns for province and city.
        optionsPickerView.setPicker(options1Items, options2Items);//添加数据源
    }

    /**
     * 提交数据
     */
    public void commitData() {
        // Trims the nickname; an empty or blank one stops the submit with a toast before any
        // request is made.
        nickName = msgName1.getText().toString().trim();
        if (TextUtils.isEmpty(nickName)) {
            YToast.shortToast(this, "昵称不能为空");
            return;
        }
        name = UserInfo.getBase().getUserName();
        birth = msg_date.getText().toString();
        addr = msg_addr.getText().toString();

        // The wait dialog is dismissed in onResultOk and onNetError.
        DialogUtils.showWaitDialog(this, "资料提交中...");
        new UserApi().updateInfo(
                this,
                UserInfo.getBase().getAppUserId(),
                UserInfo.getBase().getAdminId(),
                this.nickName,
                this.name,
                String.valueOf(sex),
                this.birth,
                this.addr,
                msg_contact.getText().toString(),
                String.valueOf(UserInfo.getBase().getType()),
                new AppCallBack<LoginBean>(this, true) {
                    @Override
                    public void onResultOk(LoginBean obj) {
                        super.onResultOk(obj);
                        DialogUtils.dismissDialog();
                        // Mirrors the submitted values into the in-memory user record, then saves
                        // the whole record under "key_user_info" so the changes survive a restart,
                        // and closes the screen.
                        UserInfo.getBase().setNickName(nickName);
                        UserInfo.getBase().setUserName(name);
                        UserInfo.getBase().setUserAddress(addr);
                        UserInfo.getBase().setUserSex(sex);
                        UserInfo.getBase().setUserBirthday(birth);
                        UserInfo.getBase().setUserContactInfo(msg_contact.getText().toString());
                        Toast.makeText(MyMsgActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();
                        SPUtils.getInstance(MyMsgActivity.this)
                                .putObj("key_user_info", UserInfo.getInfo());
                        MyMsgActivity.this.finish();
                    }

                    @Override
                    public void onResultError(LoginBean obj) {
                        super.onResultError(obj);
                        // Shows the server's own description of the error.
                        Toast.makeText(MyMsgActivity.this, obj.getDes(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNetError() {
                        super.onNetError();
                        DialogUtils.dismissDialog();
                        Toast.makeText(MyMsgActivity.this, "修改失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.complete_btn://提交资料
                commitData();
                break;
            case R.id.bind_txt://跳转绑定界面
                Intent intent = new Intent(MyMsgActivity.this, AccountBindActivity.class);
                startActivity(intent);
                break;
            case R.id.msg_date://点击日期选择生日
                // timePickerView is always built during loadFram.
                timePickerView.show();
                break;
            case R.id.msg_addr://点击弹出地址选择器
                if (optionsPickerView != null) {
                    optionsPickerView.show();
                }
                break;
            case R.id.msg_man://设置性别
                // Both icons are updated on each tap, so exactly one shows as selected.
                sex = 0;
                maleImg.setImageResource(R.drawable.man_yes);
                femaleImg.setImageResource(R.drawable.woman_no);
                break;
            case R.id.msg_woman://设置性别
                sex = 1;
                maleImg.setImageResource(R.drawable.man_no);
                femaleImg.setImageResource(R.drawable.woman_yes);
                break;
            case R.id.ll_head:
                selectImg();
                break;
            default:
                break;
        }
    }

    /**
     * 弹出选择框处理相册
     */
    public void selectImg() {
        // The dialog's confirm action leads to the gallery and its cancel action leads to the
        // camera. In both cases the dialog is dismissed right after the permission request, and
        // the picker is launched from the permission callback.
        final SelectImgDialog dialog = new SelectImgDialog(MyMsgActivity.this);
        dialog.show();
        dialog.setClicklistener(new SelectImgDialog.ClickListenerInterface() {

            @Override
            public void doConfirm() {
                // 相册需要的权限
                applyPermission(4132, new ApplyPermissionListener() {
                    @Override
                    public void onPermissionAllowed() {
                        // 相册
                        gallery();
                    }
                });
                dialog.dismiss();
            }

            @Override
            public void doCancel() {
                // The camera needs both permission codes; onDeny and onDenyNotAskAgain do nothing,
                // so a refusal leaves the avatar unchanged.
                int[] permissions = new int[]{4097, 4132};

                // 拍照需要的权限
                permissionVerifyUtil.apply(permissions, new GrantListener() {
                    @Override
                    public void onAgree() {
                        // 开放拍照
                        camera();
                    }

                    @Override
                    public void onDeny() {
                    }

                    @Override
                    public void onDenyNotAskAgain() {

                    }
                });

                dialog.dismiss();
            }
        });
    }

    // 从相册中取图片
    public void gallery() {
        // 激活系统图库，选择一张图片
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // The chosen image comes back to onActivityResult under PHOTO_REQUEST_GALLERY.
        startActivityForResult(intent, PHOTO_REQUEST_GALLERY);
    }

    // 拍摄图片
    public void camera() {
        // 判断存储卡是否可用，存储照片文件
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // When external storage is present, the photo is written to the fixed PHOTO_FILE_NAME in
        // the storage root through a FileProvider Uri. The result handler reopens that same file,
        // and shows a toast instead when storage is absent.
        if (Util.existSDCard()) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(this,
                    new File(Environment.getExternalStorageDirectory(), PHOTO_FILE_NAME)));
        }
        startActivityForResult(intent, PHOTO_REQUEST_CAMERA);
    }

    @Override
    protected void onActivityResult(final int requestCode, int resultCode,
                                    Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed picker, camera or crop ends the avatar flow silently.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case PHOTO_REQUEST_GALLERY:
                if (data != null) {
                    // 得到图片的 Uri
                    Uri uri = data.getData();
                    // The picked image's Uri goes straight to the crop step; a null Intent skips
                    // it.
                    crop(uri);
                }
                break;

            case PHOTO_REQUEST_CAMERA:
                if (Util.existSDCard()) {
                    // Reopens the fixed file the camera wrote and crops it through a content Uri.
                    tempFile = new File(
                            Environment.getExternalStorageDirectory(),
                            PHOTO_FILE_NAME);
                    crop(FileProviderUtils.getUriForFile(this, tempFile));
                } else {
                    Toast.makeText(this, "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_SHORT).show();
                }
                break;

            case PHOTO_REQUEST_CUT:
                //压缩裁剪后的图片并上传
                try {
                    // tempFile at this point is the crop output created by initFilePath.
                    // compressFile writes a smaller copy to upLoadPath, and that result replaces
                    // tempFile. It is shown locally right away and then uploaded; any exception is
                    // only printed, and no upload happens.
                    tempFile = BitmapUtil.compressFile(tempFile.getAbsolutePath(), upLoadPath);
                    YPic.with(this)
                            .shape(YPic.Shape.CIRCLE)
                            .placeHolder(R.drawable.icon_default_head_circle)
                            .into(myImg)
                            .resize(48, 48).loadFile(tempFile);

                    uploadImg(tempFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    /**
     * 裁剪图片
     *
     * @param uri
     */
    private void crop(Uri uri) {
        // Must run before each crop, because PHOTO_REQUEST_CUT reads the tempFile and upLoadPath
        // it sets.
        initFilePath();
        Intent intent = new Intent("com.android.camera.action.CROP");
        FileProviderUtils.setIntentDataAndType(this, intent, "image/*", uri, true);
        intent.putExtra("crop", "true");
        // Asks for a square 1:1 crop scaled to 200x200, written to tempUri rather than returned as
        // Intent data.
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 200);
        intent.putExtra("outputY", 200);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUri);
        intent.putExtra("return-data", false);// 结果写入文件，不通过 Intent 返回
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    public void uploadImg(File file) {
        DialogUtils.showWaitDialog(this, "正在修改...");

        // Sends the file as the multipart field "icon" under its own file name.
        YFile yFile = new YFile("icon", file.getName(), file);
        new UserApi().updateIcon(this,
                UserInfo.getBase().getAppUserId(),
                UserInfo.getBase().getAdminId(),
                yFile,
                new AppCallBack<UpdateIconBean>(this) {
                    @Override
                    public void onResultOk(UpdateIconBean obj) {
                        super.onResultOk(obj);
                        // The server returns the new icon URL. It is stored in the user record,
                        // reloaded into the avatar view and saved under "key_user_info"; the wait
                        // dialog closes on success and in onNull.
                        String url = obj.getIcon();
                        UserInfo.getBase().setUserIcon(url);

                        YPic.with(MyMsgActivity.this)
                                .shape(YPic.Shape.CIRCLE)
                                .into(myImg)
                                .resize(48, 48)
                                .load(url);
                        Toast.makeText(MyMsgActivity.this, "修改成功！", Toast.LENGTH_SHORT).show();

                        SPUtils.getInstance(MyMsgActivity.this)
                                .putObj("key_user_info", UserInfo.getInfo());
                        DialogUtils.dismissDialog();
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                        DialogUtils.dismissDialog();
                        Toast.makeText(MyMsgActivity.this, "修改失败！", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    @Override
    public void finish() {
        super.finish();
        // Hides the soft keyboard on every close, including the one after a successful save.
        InputMethodUtils.hide(this);
    }
}
