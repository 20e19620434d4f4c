/*
 * Runs an interactive face liveness check and then a real-name identity check for the name and ID
 * number passed in the launching Intent. onCreate copies the SDK model and license files out of
 * assets, starts the liveness SDK with the listener field, and requests an auth token in parallel.
 * The SDK then drives the listener callbacks through alignment, a sequence of motions and an
 * online check. On SDK success the result protobuf and captured images are written to the external
 * cache, the images are uploaded, and the protobuf is sent with the auth token for identity
 * scoring; a passing score then updates the user's certification status. Each stage also reports a
 * numbered status to the backend through checkFaceRecognition: 0 initialized, 1 SDK success, 2 SDK
 * failure, 3 identity passed, 4 identity rejected.
 */
package com.dravovel.xlyt.module.facedetect;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.community.CommunityApplyBean;
import com.dravovel.xlyt.Api.upload.MediaUploadApi;
import com.dravovel.xlyt.Api.upload.MediaUploadBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.webinfo.CommunityWebActivity;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.facedetect.api.FaceDetectApi;
import com.dravovel.xlyt.module.facedetect.api.FaceDetectResultBean;
import com.dravovel.xlyt.module.facedetect.api.FaceDetectTokenBean;
import com.dravovel.xlyt.module.facedetect.camera.SenseCamera;
import com.dravovel.xlyt.module.facedetect.camera.SenseCameraPreview;
import com.dravovel.xlyt.module.facedetect.fragment.MotionStepControlFragment;
import com.dravovel.xlyt.module.facedetect.type.StepBean;
import com.dravovel.xlyt.module.facedetect.util.MediaController;
import com.dravovel.xlyt.module.facedetect.view.AbstractOverlayView;
import com.dravovel.xlyt.util.ImmersiveUtil;
import com.dravovel.xlyt.util.JsonUtil;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.sensetime.senseid.sdk.liveness.interactive.FaceOcclusion;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.OnLivenessListener;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;
import com.sensetime.senseid.sdk.liveness.interactive.common.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shares camera, overlay, step and sequence state with its base class; the listener callbacks and
 * reBegin change mStartInputData, mCurrentMotionIndex and the views that onCreate assigns.
 */
public class MotionLivenessActivity extends AbstractCommonMotionLivingActivity {
    //    请联系商汤FAE获取正式的ApiKey和ApiSecret，并修改
    private static final String API_KEY = "xxxxxx";
    private static final String API_SECRET = "xxxxxx";
    /**
     * Filled asynchronously by getAuthToken; it stays null if that request fails or has not
     * returned when identity runs.
     */
    private String authToken;
    private String name;
    private String idnumber;
    /**
     * Image list string returned by the upload and passed to updateStatus; it is left unchanged
     * when the upload reports onNull.
     */
    private String imgJson;
    /**
     * Collects one upload entry per captured image in onSuccess; entries are only ever appended
     * here.
     */
    private List<YFile> fileList = new ArrayList<>();

    /**
     * Receives the SDK's callbacks in this order: initialized, status updates while aligning,
     * aligned, one motion set per step, online check begin, then success or failure. The callbacks
     * read context only when they run, so the later initializer of that field has already run by
     * then.
     */
    private OnLivenessListener mLivenessListener = new OnLivenessListener() {
        // Time of the last accepted status update, used to throttle tip changes.
        private long mLastStatusUpdateTime;

        // Lets the base class start feeding camera frames and reports status 0 to the backend.
        @Override
        public void onInitialized() {
            mStartInputData = true;
            checkFaceRecognition(0, "onInitialized");
        }

        @Override
        public void onStatusUpdate(int status, FaceOcclusion occlusion, final int facePosition, boolean isLightAbnormal) {
            // A non-zero status within 300 ms of the last accepted update is dropped, while status
            // 0 always goes through. For example, after an update at 1000 ms, a non-zero status at
            // 1200 ms is ignored and one at 1350 ms is shown.
            if (SystemClock.elapsedRealtime() - mLastStatusUpdateTime < 300 && status != 0) {
                return;
            }

            if (occlusion != null && occlusion.isOcclusion()) {
                // Joins the occluded parts with "、", adding the separator only after the first
                // part, so brow and mouth give "brow、mouth" in the localized strings.
                boolean isFirst = true;
                StringBuffer occlusionString = new StringBuffer();
                // 2: the face part is occluded
                if (occlusion.getBrowOcclusionStatus() == 2) {
                    occlusionString.append(getString(R.string.common_covered_brow));
                    isFirst = false;
                }
                if (occlusion.getEyeOcclusionStatus() == 2) {
                    occlusionString.append(isFirst ? "" : "、");
                    occlusionString.append(getString(R.string.common_covered_eye));
                    isFirst = false;
                }
                if (occlusion.getNoseOcclusionStatus() == 2) {
                    occlusionString.append(isFirst ? "" : "、");
                    occlusionString.append(getString(R.string.common_covered_nose));
                    isFirst = false;
                }
                if (occlusion.getMouthOcclusionStatus() == 2) {
                    occlusionString.append(isFirst ? "" : "、");
                    occlusionString.append(getString(R.string.common_covered_mouth));
                }
                mTipsView.setText(getString(R.string.common_face_covered, occlusionString.toString()));
            } else if (isLightAbnormal) {
                mTipsView.setText(R.string.common_face_light_dark_align);
            } else if (facePosition == -1) {
                mTipsView.setText(R.string.common_face_too_close);
            } else if (facePosition == 1) {
                mTipsView.setText(R.string.common_face_too_far);
            } else if (status == 0) {
                mTipsView.setText(R.string.common_detecting);
            } else {
                mTipsView.setText(R.string.common_tracking_missed);
            }

            // Only updates that pass the throttle reset the timer, so dropped updates don't extend
            // the 300 ms window.
            mLastStatusUpdateTime = SystemClock.elapsedRealtime();
        }

        // Stops frame input, shows the error and finishes through onFailDetect, then reports
        // status 2 with the SDK result code, HTTP code, remote code and request id as JSON.
        @Override
        public void onFailure(ResultCode resultCode, int httpRspCode, int remoteErrCode, String requestId, byte[] protobufBytes, List<byte[]> imageBytesList) {
            mStartInputData = false;
            onFailDetect(resultCode, remoteErrCode);

            //验证结束，添加调用接口回调结果
            Map<String, Object> map = new HashMap<>();
            map.put("resultCode", resultCode);
            map.put("httpStatusCode", httpRspCode);
            map.put("cloudInternalCode", remoteErrCode);
            map.put("requestId", requestId);
            String msg = JsonUtil.toJson(map);
            checkFaceRecognition(2, msg);
        }

        // Reports status 1, then saves the SDK output so it can be uploaded. The protobuf goes to
        // protobuf/motion_liveness_result_protobuf and image i goes to
        // liveness_images/Android_liveness_image_i.jpg, both under the external cache dir.
        // Verification continues only when the protobuf is non-empty and at least one image is
        // present; otherwise the tip stays on the submitting text.
        @Override
        public void onSuccess(int httpRspCode, int remoteErrCode, String requestId, byte[] protobufBytes, List<byte[]> imageBytesList) {
            mStartInputData = false;

            //验证结束，添加调用接口回调结果
            Map<String, Object> map = new HashMap<>();
            map.put("httpCode", httpRspCode);
            map.put("cloudInternalCode", remoteErrCode);
            map.put("requestId", requestId);
            String msg = JsonUtil.toJson(map);
            checkFaceRecognition(1, msg);

            mTipsView.setText("检测成功，正在提交...");
            if (protobufBytes != null && protobufBytes.length > 0) {
                // getExternalCacheDir -> Android/data/package_name/cache
                File protobufDir = new File(context.getExternalCacheDir(), "protobuf");
                File protobufFile = new File(protobufDir, "motion_liveness_result_protobuf");
                FileUtil.saveDataToFile(protobufBytes, protobufFile.getAbsolutePath());
                YFile yFile = new YFile("liveness_file", "motion_liveness_result_protobuf", protobufFile);

                if (imageBytesList != null && !imageBytesList.isEmpty()) {
                    File imgDir = new File(context.getExternalCacheDir(), "liveness_images");
                    // Each image is written and then reopened by the same path to build an upload
                    // entry named after the file; the protobuf entry is held back for identity.
                    for (int i = 0; i < imageBytesList.size(); i++) {
                        FileUtil.saveDataToFile(imageBytesList.get(i), imgDir.getAbsolutePath()
                                + File.separator + "Android_liveness_image_" + i + ".jpg");
                        File imgFile = new File(imgDir.getAbsolutePath() + File.separator
                                + "Android_liveness_image_" + i + ".jpg");
                        YFile imageYFile = new YFile("imageSrc", imgFile.getName(), imgFile);
                        fileList.add(imageYFile);
                    }
                    //上传活体检测图片
                    uploadImages(yFile);
                }
            }
        }

        // Uploads everything in fileList, then calls identity with the protobuf entry. This
        // happens whether the upload returned data, in which case imgJson is stored first, or
        // returned nothing.
        private void uploadImages(YFile yFile) {
            new MediaUploadApi().multiMediaUpload(context, fileList, new AppCallBack<MediaUploadBean>(context) {
                @Override
                public void onResultOk(MediaUploadBean appBaseBean) {
                    super.onResultOk(appBaseBean);
                    imgJson = appBaseBean.getImgList();
                    identity(yFile);
                }

                @Override
                public void onNull() {
                    super.onNull();
                    identity(yFile);
                }
            });
        }

        // Stops frame input and swaps the preview and overlay for a spinning loading view while
        // the SDK checks online. The current step is marked completed because the last motion has
        // ended, and voice is released only if it was on.
        @Override
        public void onOnlineCheckBegin() {
            mStartInputData = false;
            mCameraPreviewView.setVisibility(View.GONE);
            mOverlayView.setVisibility(View.GONE);
            mLoadingView.setVisibility(View.VISIBLE);
            mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex, StepBean.StepState.STEP_COMPLETED);
            mTipsView.setText("正在检测...");

            if (mIsVoiceOn) {
                MediaController.getInstance().release();
            }

            Animation rotateAnimation = AnimationUtils.loadAnimation(MotionLivenessActivity.this, R.anim.anim_rotate);
            LinearInterpolator linearInterpolator = new LinearInterpolator();
            rotateAnimation.setInterpolator(linearInterpolator);
            mLoadingView.startAnimation(rotateAnimation);
        }

        // Fires once the face fits the mask. It colors the mask and starts the motion sequence
        // with the stored difficulty, replacing the null sequence passed to start in onCreate and
        // reBegin.
        @Override
        public void onAligned() {
            mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.colorPrimary));
            mTipsView.setText(null);
            InteractiveLivenessApi.start(mSequences, mDifficulty);
        }

        // motionType is used as the index into mSequences. Entering index n marks step n current
        // and step n-1 completed, so index 0 completes nothing.
        @Override
        public void onMotionSet(int motionType, int difficulty) {
            mCurrentMotionIndex = motionType;
            mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex, StepBean.StepState.STEP_CURRENT);
            if (mCurrentMotionIndex > 0) {
                mMotionStepControlFragment.updateMotionStep(mCurrentMotionIndex - 1, StepBean.StepState.STEP_COMPLETED);
            }
            mTipsView.setText(getMotionDescription(mSequences[mCurrentMotionIndex]));
            //播放提示语音
            if (mIsVoiceOn) {
                MediaController.getInstance().playNotice(MotionLivenessActivity.this, mSequences[mCurrentMotionIndex]);
            }
        }
    };
    /**
     * Lets anonymous callbacks pass the activity as a Context.
     */
    private Context context = this;

    //实名认证
    private void getAuthToken() {
        // Requests the auth token asynchronously. Success stores it in authToken; an error shows
        // the server description as a toast and leaves the token null.
        FaceDetectApi faceDetectApi = new FaceDetectApi();
        faceDetectApi.getAuthToken(context, new AppCallBack<FaceDetectTokenBean>(context) {
            @Override
            public void onResultOk(FaceDetectTokenBean reg) {
                super.onResultOk(reg);
                authToken = reg.getResult();
            }

            @Override
            public void onResultError(FaceDetectTokenBean appBaseBean) {
                super.onResultError(appBaseBean);
                YToast.shortToast(context, appBaseBean.getDes());
            }
        });
    }

    /**
     * Sends the protobuf entry with authToken, name and ID number for scoring. Code 1000 with a
     * score of at least 0.5 reports status 3 and continues to updateStatus; every other outcome
     * reports status 4, shows a message and finishes. For example, code 1000 with score 0.42
     * reports 4 and shows the low-score message, while code 3004 shows the invalid ID message.
     */
    private void identity(YFile yFile) {
        FaceDetectApi faceDetectApi = new FaceDetectApi();
        faceDetectApi.identity(context, authToken, name, idnumber, yFile, new AppCallBack<FaceDetectResultBean>(context) {
            @Override
            public void onResultOk(FaceDetectResultBean appBaseBean) {
                super.onResultOk(appBaseBean);

                if (appBaseBean.getCode() == 1000 && appBaseBean.getVerification_score() >= 0.5) {
                    checkFaceRecognition(3, JsonUtil.toJson(appBaseBean));
                } else {
                    checkFaceRecognition(4, JsonUtil.toJson(appBaseBean));
                }

                if (appBaseBean.getCode() == 1000) {
                    //验证得分
                    if (appBaseBean.getVerification_score() >= 0.5) {
                        updateStatus();
                    } else {
                        showError("得分太低，实名认证失败，请重试!");
                        finish();
                    }
                } else if (appBaseBean.getCode() == 3003) {
                    showError("姓名与身份证号不匹配");
                    finish();
                } else if (appBaseBean.getCode() == 3004) {
                    showError("身份证号无效");
                    finish();
                } else if (appBaseBean.getCode() == 3005) {
                    showError("身份证和本人不符");
                    finish();
                } else {
                    showError(appBaseBean.getCode() + ":实名认证失败，请重试!");
                    finish();
                }
            }

            @Override
            public void onResult(String resultJson) {
                super.onResult(resultJson);
                // Only logs the raw response JSON; the decision is made in onResultOk.
                YLog.e("===resultJson=" + resultJson);
            }

            @Override
            public void onNull() {
                super.onNull();
                showError("实名认证失败，请重试!");
                finish();
            }
        });
    }

    /**
     * Saves the verified name, ID number and uploaded image list. On success it sets certification
     * type 1 and stores user info under key_user_info, and only after that attaches the resident
     * info from the response. It then closes InputIdNumberActivity and this activity.
     */
    private void updateStatus() {
        FaceDetectApi faceDetectApi = new FaceDetectApi();
        faceDetectApi.updateStatus(context, idnumber, name, imgJson, new AppCallBack<CommunityApplyBean>(context) {
            @Override
            public void onResultOk(CommunityApplyBean appBaseBean) {
                super.onResultOk(appBaseBean);
                YToast.shortToast(context, appBaseBean.getDes());
                UserInfo.getBase().setCertificationType(1);
                SPUtils.getInstance(context).putObj("key_user_info", UserInfo.getInfo());
                if (appBaseBean.getObject() != null) {
                    UserInfo.getInfo().setResidentInfo(appBaseBean.getObject());
                }
                ActivityStackManager.getInstance().popSingleActivity(InputIdNumberActivity.class);
                finish();
                //跳转
                String type = getIntent().getStringExtra("type");
                if (!TextUtils.isEmpty(type)) {
                    if ("1".equals(type)) {
                        context.startActivity(new Intent(context, CommunityWebActivity.class)
                                .putExtra("type", type)
                                .putExtra("title", getIntent().getStringExtra("title"))
                                .putExtra("linkUrl", getIntent().getStringExtra("linkUrl")));
                    }
                }
            }

            @Override
            public void onResultError(CommunityApplyBean appBaseBean) {
                super.onResultError(appBaseBean);
                showError(appBaseBean.getDes());
                finish();
            }
        });
    }

    /**
     * 原生人脸识别内部业务接口验证结果回调
     */
    private void checkFaceRecognition(int status, String msg) {
        // Reports a status to the backend; the override only calls super, so the response does not
        // change the flow.
        FaceDetectApi faceDetectApi = new FaceDetectApi();
        faceDetectApi.checkFaceRecognition(context, name, idnumber, status, msg, new AppCallBack<AppBaseBean>(this) {
            @Override
            public void onResultOk(AppBaseBean appBean) {
                super.onResultOk(appBean);
            }
        });
    }

    /**
     * Restarts detection after a recoverable error. It stops the SDK, resets the step list, mask
     * color, tips and voice, restores the preview, and starts again with no sequence so that
     * onAligned supplies mSequences.
     */
    @Override
    void reBegin(ResultCode resultCode) {
        // set user notice
        Toast.makeText(MotionLivenessActivity.this, getString(R.string.common_interactive_detect_again, resultCode), Toast.LENGTH_SHORT).show();

        InteractiveLivenessApi.stop();
        // -1 means no motion is current until the next onMotionSet.
        mCurrentMotionIndex = -1;

        if (mLoadingView != null) {
            mLoadingView.clearAnimation();
            mLoadingView.setVisibility(View.GONE);
        }

        mMotionStepControlFragment.resetMotionStep();
        mTipsView.setText(null);
        mOverlayView.setMaskPathColor(mOverlayView.getResources().getColor(R.color.common_interaction_light_gray));
        MediaController.getInstance().release();
        mCameraPreviewView.setVisibility(View.VISIBLE);
        mOverlayView.setVisibility(View.VISIBLE);
        mLoadingView.setVisibility(View.GONE);

        InteractiveLivenessApi.start(null, mDifficulty);
        // Frames flow again at once here, whereas in onCreate input waits for onInitialized.
        mStartInputData = true;
    }

    /**
     * Both early exits set a result with result_deal_error_inner true and return before any view
     * or SDK setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (!checkPermission(Manifest.permission.CAMERA)) {
            Intent intent = new Intent();
            intent.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_camera_permission));
            setResult(ActivityUtils.RESULT_CODE_NO_PERMISSIONS, intent);
            finish();
            return;
        }

        //网络未连接，不能检测
        if (!NetWorkUtil.hasNet(MotionLivenessActivity.this)) {
            Intent intent = new Intent();
            intent.putExtra("result_deal_error_inner", true);
            showError(getString(R.string.common_error_no_internet_permission));
            setResult(ActivityUtils.RESULT_CODE_NETWORK_UNAVAILABLE, intent);
            finish();
            return;
        }

        //原生人脸识别
        setContentView(R.layout.common_activity_liveness_motion);
        // Voice defaults to on and difficulty to 2 when the extras are absent.
        mIsVoiceOn = getIntent().getBooleanExtra("extra_voice", true);
        mDifficulty = getIntent().getIntExtra("extra_difficulty", 2);
        //由程序随机产生动作序列
        int[] sequences = getRandomSequences();
        // A null or empty random sequence keeps whatever is already in mSequences; one step bean
        // per motion is then built from the sequence in use.
        if (sequences != null && sequences.length > 0) {
            mSequences = sequences;
        }
        for (int seq : mSequences) {
            mCurrentStepBeans.add(new StepBean(getMotionName(seq), StepBean.StepState.STEP_UNDO));
        }

        initHeader("交互活体");

        ImmersiveUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.white));
        ImmersiveUtil.modifyStatusBarTextColor(this, true);

        headerLayout.setBackgroundColor(getResources().getColor(R.color.white));
        titleTxt.setTextColor(getResources().getColor(R.color.colorPrimary));
        backImg.setColorFilter(getResources().getColor(R.color.colorPrimary));
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back returns RESULT_CANCELED to the caller.
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        mOverlayView = (AbstractOverlayView) findViewById(R.id.overlay_interactive);
        mTipsView = (TextView) findViewById(R.id.tips);
        mLoadingView = findViewById(R.id.img_loading);
        mCameraPreviewView = (SenseCameraPreview) findViewById(R.id.camera_preview);

        mMotionStepControlFragment = MotionStepControlFragment.newInstance();
        mMotionStepControlFragment.addMotionStepBeans(mCurrentStepBeans);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.layout_motion_steps, mMotionStepControlFragment, "MotionStep");
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // commitAllowingStateLoss lets the step fragment attach even if the activity state was
        // already saved.
        ft.commitAllowingStateLoss();

        // The SDK takes file paths, so the detection, alignment, quality and liveness models and
        // the license are copied from assets into files/assets first; init must come after these
        // copies.
        File dir = new File(getFilesDir(), "assets");
        File detectModel = new File(dir, "M_Detect_Hunter_SmallFace.model");
        FileUtil.copyAssetsToFile(this, "M_Detect_Hunter_SmallFace.model", detectModel.getAbsolutePath());
        File alignModel = new File(dir, "M_Align_occlusion.model");
        FileUtil.copyAssetsToFile(this, "M_Align_occlusion.model", alignModel.getAbsolutePath());
        File qualityAssessModel = new File(dir, "M_Face_Quality_Assessment.model");
        FileUtil.copyAssetsToFile(this, "M_Face_Quality_Assessment.model", qualityAssessModel.getAbsolutePath());
        File flashLiveModel = new File(dir, "M_Liveness_Cnn_half.model");
        FileUtil.copyAssetsToFile(this, "M_Liveness_Cnn_half.model", flashLiveModel.getAbsolutePath());
        File licFile = new File(dir, "SenseID_Liveness_Interactive_xl.lic");
        FileUtil.copyAssetsToFile(this, "SenseID_Liveness_Interactive_xl.lic", licFile.getAbsolutePath());

        String licensePath = new File(dir, "SenseID_Liveness_Interactive_xl.lic").getAbsolutePath();
        InteractiveLivenessApi.init(MotionLivenessActivity.this,
                API_KEY,
                API_SECRET,
                licensePath,
                new File(dir, "M_Detect_Hunter_SmallFace.model").getAbsolutePath(),
                new File(dir, "M_Align_occlusion.model").getAbsolutePath(),
                new File(dir, "M_Face_Quality_Assessment.model").getAbsolutePath(),
                new File(dir, "M_Liveness_Cnn_half.model").getAbsolutePath(),
                mLivenessListener);

        // Starts without a sequence; motions begin only after onAligned.
        InteractiveLivenessApi.start(null, mDifficulty);

        mSenseCamera = new SenseCamera.Builder(this)
                .setFacing(1)
                .setRequestedPreviewSize(640, 480)
                .build();

        // Frame input stays off until onInitialized turns it on.
        mStartInputData = false;

        //实名认证
        getAuthToken();
        // name and idnumber are read after the token request is sent; identity and updateStatus
        // read them once detection has finished.
        name = getIntent().getStringExtra("name");
        idnumber = getIntent().getStringExtra("idnumber");
    }

    /**
     * 关闭原生人脸识别
     */
    private void onFailDetect(ResultCode resultCode, int remoteErrCode) {
        // The SDK code name and the remote error code go back to the caller in the result Intent.
        YLog.e("检测失败: " + resultCode.name());
        mIsCanceled = false;

        Intent intent = new Intent();
        intent.putExtra("result_sdk_error_code", resultCode.name());
        intent.putExtra("result_cloud_internal_error", remoteErrCode);

        // The six listed key, server, detection and hack codes set result_deal_error_inner false
        // and all other codes set it true. Both paths show the notice, set the converted result
        // code and finish.
        switch (resultCode) {
            case STID_E_API_KEY_INVALID:
            case STID_E_SERVER_DETECT_FAIL:
            case STID_E_SERVER_TIMEOUT:
            case STID_E_SERVER_ACCESS:
            case STID_E_DETECT_FAIL:
            case STID_E_HACK:
                showError(getErrorNotice(resultCode));
                intent.putExtra("result_deal_error_inner", false);
                setResult(ActivityUtils.convertResultCode(resultCode), intent);
                finish();
                break;
            default:
                showError(getErrorNotice(resultCode));
                intent.putExtra("result_deal_error_inner", true);
                setResult(ActivityUtils.convertResultCode(resultCode), intent);
                finish();
                break;
        }
    }

}
