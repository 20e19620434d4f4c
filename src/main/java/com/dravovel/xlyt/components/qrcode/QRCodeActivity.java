/*
 * Runs a live camera scan through an HMS RemoteView limited to a square in the screen centre, and
 * can also decode a photo picked from the gallery. The "type" extra chooses where the first
 * decoded text goes. For type 1, the text is wrapped with code 200 and handed to the JSManager
 * callback, and the screen closes. For other types, the text is sent to InitApi.scanCode, and the
 * server's answer opens a web page or ScanResultActivity. The hasResult flag is shared by the
 * camera callback, the photo path, the network callbacks and onDestroy, and each activity
 * lifecycle step is forwarded to the RemoteView.
 */
package com.dravovel.xlyt.components.qrcode;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.init.InitApi;
import com.dravovel.xlyt.Api.init.QRCodeBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.js.JSQRCode;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.ViewUtil;
import com.dravovel.xlyt.util.js.JSManager;

import java.io.IOException;

public class QRCodeActivity extends Activity {

    private static final String TAG = "QRCodeActivity";
    public final static String SCAN_RESULT = "scanResult";
    /**
     * Marks the gallery pick started by the tvPic click, and is matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_PHOTO = 0x1113;
    private ImageView backBtn;

    private RemoteView remoteView;
    /**
     * Side of the scan box in dp; onCreate multiplies it by the screen density to get pixels.
     */
    final int SCAN_FRAME_SIZE = 240;
    int mScreenWidth;
    int mScreenHeight;
    private FrameLayout frameLayout;
    /**
     * Read from the "type" extra, defaulting to 0; 1 routes results to the page through jsManager,
     * and any other value routes them to the server lookup.
     */
    private int qrcodeType = 0;
    /**
     * May be null; every use below checks it before calling back.
     */
    private JSManager jsManager;
    //显示闪光灯
    private ImageView flushBtn;

    private ImageView ivPreView;
    private ImageView ivVerView;

    //相册扫描
    private TextView tvPic;

    private TextView tvLight;

    /**
     * Index 0 is shown once the light has been switched on, index 1 once it has been switched off.
     */
    private int[] img = {R.drawable.ic_flashlight_on, R.drawable.ic_flashlight_off};

    private long currentTime = 0;

    //闪光灯启动标识
    private boolean showLight = false;

    /**
     * The result callback can fire on many frames, so this flag lets only the first usable result
     * through. It is cleared again after the no-network toast, after a server lookup that fails
     * or gives no code and before picking a photo.
     * onDestroy also reads it to decide whether to report a cancel.
     */
    private boolean hasResult = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.qrcode_scan);
        qrcodeType = getIntent().getIntExtra("type", 0);
        frameLayout = findViewById(R.id.rim);
        // The map key is the simple class name, "QRCodeActivity", so the page side must register
        // its JSManager under that key before starting this screen.
        jsManager = Constants.jsManagerMap.get(this.getClass().getSimpleName());

        //获取屏幕密度
        final float density = this.getResources().getDisplayMetrics().density;
        //获取屏幕宽、高
        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = this.getResources().getDisplayMetrics().heightPixels;
        //设置扫描区域，以屏幕中心为中心
        Rect rect = new Rect();
        // The cast applies to the scaled size before halving. With density 3 on a 1080x2340
        // screen, 240*3=720 and half is 360, so the box is left 180, right 900, top 810, bottom
        // 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        // 识别格式 0：全部格式
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(0).build();
        // 开闪光灯
        flushBtn = findViewById(R.id.flush_btn);
        ivPreView = findViewById(R.id.ivPreView);
        ivVerView = findViewById(R.id.ivVerView);
        tvLight = findViewById(R.id.tvLight);

        //扫描结果回调
        remoteView.setOnResultCallback(result -> {
            //判断是否有扫描结果
            if (!hasResult && result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Set before dispatching, so frames that arrive while the server lookup is pending
                // are dropped.
                hasResult = true;
                if (qrcodeType == 1) {
                    if (jsManager != null) {
                        JSQRCode jsScanData = new JSQRCode();
                        jsScanData.setCode(200);
                        jsScanData.setText(result[0].getOriginalValue());
                        // The string passed on is the page's callback name followed by the Gson
                        // JSON of jsScanData in parentheses, ready to be evaluated as a JavaScript
                        // call.
                        jsManager.getQrCodeCallBack().onCallBack(jsManager.getJsQRCodeBean().getCallback() + "(" + new Gson().toJson(jsScanData) + ")");
                        finish();
                    }
                } else {
                    getQRCodeInfo(result[0].getOriginalValue());
                }
            }
        });
        // Hands the saved state to the RemoteView so its own lifecycle starts alongside the
        // activity's; the later lifecycle overrides keep forwarding each step.
        remoteView.onCreate(savedInstanceState);
        //将预览画面添加到页面
        FrameLayout.LayoutParams params =
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
        // The camera preview fills the rim frame; the overlay views come from the layout file.
        frameLayout.addView(remoteView, params);
        // 后退
        setBackOperation();

        //图片识别
        setPictureScanOperation();

        // 开关闪光灯
        setFlashOperation();
    }

    /**
     * This runs on every focus change, gain or loss, and restarts the sweep each time. It reads
     * ivPreView's laid-out bounds, which are known by then.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        int[] location = new int[2];
        ivPreView.getLocationInWindow(location);//获取在当前窗口内的绝对坐标


        int x = ivPreView.getLeft();
        int y1 = ivPreView.getTop();
        int y2 = ivPreView.getBottom();

        // TranslateAnimation takes deltas from ivVerView's own position. The line therefore moves
        // from offset (x, top) to (x, bottom) of ivPreView, without wrapping, over 3000 ms.
        Animation mTranslateAnimation = new TranslateAnimation(x, x, y1, y2);
        Animation mAlphaAnimation = new AlphaAnimation(0.2f, 1.0f);

        int duration = 1500;
        mAlphaAnimation.setDuration(duration);
        mAlphaAnimation.setInterpolator(new AccelerateDecelerateInterpolator());
        mAlphaAnimation.setRepeatCount(Animation.INFINITE);  //重复次数
        mAlphaAnimation.setRepeatMode(Animation.REVERSE); // 重放方式

        // The sweep takes twice the alpha duration, so one sweep covers one fade-in and one
        // fade-out of the reversing alpha.
        mTranslateAnimation.setDuration(duration * 2);
        mTranslateAnimation.setRepeatCount(Animation.INFINITE);

        // Passing true makes both children use the set's interpolator instead of their own.
        AnimationSet mAnimationSet = new AnimationSet(true);
        mAnimationSet.addAnimation(mTranslateAnimation);
        mAnimationSet.addAnimation(mAlphaAnimation);
        ivVerView.startAnimation(mAnimationSet);
    }


    // 图片识别
    private void setPictureScanOperation() {
        tvPic = findViewById(R.id.tvPic);
        tvPic.setOnClickListener(view -> {
            if (ViewUtil.isFastDoubleClick()) return;
            // The photo path does not check this flag, so clearing it here mainly lets a cancel be
            // reported on exit if the photo yields nothing.
            hasResult = false;
            Intent intentPicture = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            // setDataAndType sets the same gallery URI again together with the image MIME type
            // that limits the picker.
            intentPicture.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            this.startActivityForResult(intentPicture, REQUEST_CODE_PHOTO);
        });
    }

    // 闪光灯打开关闭
    private void setFlashOperation() {
        flushBtn.setOnClickListener(view -> {
            // switchLight toggles in both branches; the branch only picks the icon and label for
            // the new state. On means the light is turned off and shows "轻点照亮".
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                flushBtn.setImageResource(img[1]);
                tvLight.setText("轻点照亮");
            } else {
                remoteView.switchLight();
                flushBtn.setImageResource(img[0]);
                tvLight.setText("轻点关闭");
            }
        });
    }


    // 返回
    private void setBackOperation() {
        backBtn = findViewById(R.id.back_img);
        // Finishing leads to onDestroy, which reports a cancel for type 1 when nothing was found.
        backBtn.setOnClickListener(v -> finish());
    }


    @Override
    protected void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    protected void onDestroy() {
        // A type-1 page always gets an answer: either the code-200 result earlier or this code-100
        // cancel. The cancel is sent when the screen closes without a result.
        if (qrcodeType == 1 && !hasResult && jsManager != null) {
            jsManager.getQrCodeCallBack().onCallBack(jsManager.getJsQRCodeBean().getCallback() + "({\"code\":100,\"message\":\"cancel\"})");
        }
        super.onDestroy();
        // The RemoteView is destroyed after super.onDestroy, after the cancel report.
        remoteView.onDestroy();
    }

    @Override
    protected void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    // 根据扫码地址判断扫码类型
    private void getQRCodeInfo(String url) {
        // Without a network, a toast is shown and hasResult stays set for 2000 ms. This keeps
        // every following frame from repeating the toast; after that, scanning resumes.
        if (NetWorkUtil.hasNet(this)) {
            InitApi initApi = new InitApi();
            // Each failure callback clears hasResult so the camera can try again. Only onResultOk
            // goes on to handleQRCode, which also clears the flag when the payload is null.
            initApi.scanCode(this, UserInfo.getBase().getAppUserId(), url, new AppCallBack<QRCodeBean>(this, true) {
                @Override
                public void onNull() {
                    super.onNull();
                    hasResult = false;
                }

                @Override
                public void onResultError(QRCodeBean object) {
                    super.onResultError(object);
                    hasResult = false;
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    hasResult = false;
                }

                @Override
                public void onResultOk(QRCodeBean object) {
                    super.onResultOk(object);
                    handleQRCode(object.getObject());
                }
            });
        } else {
            YToast.shortToast(this, getResources().getString(R.string.net_no));
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hasResult = false;
                }
            }, 2000);
        }
    }

    // 处理扫码回调
    private void handleQRCode(QRCodeBean.QRCode qrCode) {
        // Types "1" and "3" both open the returned URL in a web page titled "扫一扫结果". Any other
        // type, including null, shows the returned URL as text in ScanResultActivity. This screen
        // then finishes in every non-null case.
        if (qrCode != null) {
            String type = qrCode.getType();
            if ("1".equals(type)) {
                JumpUtil.jumpWebApp(this, "扫一扫结果", qrCode.getUrl(),"", "");
            } else {
                if ("3".equals(type)) {
                    JumpUtil.jumpWebApp(this, "扫一扫结果", qrCode.getUrl(),"", "");
                } else {
                    Intent intent = new Intent(this, ScanResultActivity.class);
                    // The extra carries the server's url field, not the raw scanned text.
                    intent.putExtra("qrCode", qrCode.getUrl());
                    startActivity(intent);
                }
            }
            finish();
        } else {
            hasResult = false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo decoding uses photo mode and does not check hasResult. Only the first decoded
        // value is sent on, to the page for type 1 as a live scan is, else to the server lookup.
        // An IOException while loading the bitmap is only logged.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_PHOTO) {
            try {
                // Loads the full picked image through the content resolver; an unreadable URI
                // surfaces as the IOException caught below.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), data.getData());
                HmsScanAnalyzerOptions options =
                        new HmsScanAnalyzerOptions.Creator()
                                .setPhotoMode(true).create();
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(this, bitmap, options);
                if (hmsScans != null && hmsScans.length > 0 && hmsScans[0] != null && !TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    if (qrcodeType == 1) {
                        // Set so that finishing does not also send the cancel from onDestroy.
                        hasResult = true;
                        if (jsManager != null) {
                            JSQRCode jsScanData = new JSQRCode();
                            jsScanData.setCode(200);
                            jsScanData.setText(hmsScans[0].getOriginalValue());
                            jsManager.getQrCodeCallBack().onCallBack(jsManager.getJsQRCodeBean().getCallback() + "(" + new Gson().toJson(jsScanData) + ")");
                            finish();
                        }
                    } else {
                        // For other types this takes the same server route as a live scan,
                        // including the no-network delay.
                        getQRCodeInfo(hmsScans[0].getOriginalValue());
                    }
                } else {
                    YToast.shortToast(this, "照片未识别到二维码");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
