/*
 * Supplies the shared parts of a motion liveness screen for subclasses to build on: the motion
 * codes with their labels and prompts, a shuffled order for the motions, messages for the SDK's
 * result codes, and fields that a subclass binds to its views. Its lifecycle callbacks tie the
 * camera to the screen. onResume starts the preview once both the preview view and the camera are
 * set, onPause stops it, and onDestroy stops the liveness SDK, frees any notice tone and releases
 * the camera. A subclass must assign mCameraPreviewView and mSenseCamera before onResume runs, or
 * no preview appears.
 */
package com.dravovel.xlyt.module.facedetect;

import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.common.AppActivity;
import com.dravovel.xlyt.module.facedetect.camera.SenseCamera;
import com.dravovel.xlyt.module.facedetect.camera.SenseCameraPreview;
import com.dravovel.xlyt.module.facedetect.fragment.MotionStepControlFragment;
import com.dravovel.xlyt.module.facedetect.type.StepBean;
import com.dravovel.xlyt.module.facedetect.util.MediaController;
import com.dravovel.xlyt.module.facedetect.view.AbstractOverlayView;
import com.sensetime.senseid.sdk.liveness.interactive.InteractiveLivenessApi;
import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Base of the motion liveness screen: the motions to do and their names, the camera preview that
 * runs while the screen is in front, and the texts of the errors.
 */
public abstract class AbstractCommonMotionLivingActivity extends AppActivity {
    /** The motions: blink, open the mouth, nod, shake the head. */
    public static final int MOTION_BLINK = 0;
    public static final int MOTION_MOUTH = 1;
    public static final int MOTION_NOD = 2;
    public static final int MOTION_YAW = 3;

    /**
     * Motion codes in their default order. getRandomSequences shuffles a copy, so this array
     * itself never changes there.
     */
    protected int[] mSequences = {MOTION_BLINK, MOTION_MOUTH, MOTION_NOD, MOTION_YAW};
    protected int mDifficulty = 2;
    protected boolean mIsVoiceOn = true;
    /**
     * Starts at -1, before the first motion. This class never reads or writes the state and view
     * fields in this group itself; they are there for subclasses.
     */
    protected int mCurrentMotionIndex = -1;
    protected boolean mStartInputData;
    protected boolean mIsCanceled = true;

    protected TextView mTipsView;
    protected View mLoadingView;
    protected AbstractOverlayView mOverlayView;
    protected SenseCameraPreview mCameraPreviewView;
    protected SenseCamera mSenseCamera;
    protected MotionStepControlFragment mMotionStepControlFragment;
    protected final List<StepBean> mCurrentStepBeans = new ArrayList<>();

    /**
     * Starts the check again after a failure that the user can retry.
     */
    abstract void reBegin(ResultCode resultCode);

    /**
     * Compares against PERMISSION_GRANTED, so a denied permission and one never requested both
     * give false.
     */
    protected boolean checkPermission(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    protected void showError(String message) {
        YToast.shortToast(this, message);
    }

    /**
     * The motions in a random order.
     */
    protected int[] getRandomSequences() {
        // Boxes the codes into a list because Collections.shuffle works on lists, then copies them
        // back. For example {0,1,2,3} may come out as {2,0,3,1}, with each code appearing once.
        // The length follows mSequences, so a subclass that shortens mSequences gets fewer
        // motions.
        List<Integer> list = new ArrayList<>();
        for (int motion : mSequences) {
            list.add(motion);
        }
        Collections.shuffle(list);
        int[] result = new int[list.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = list.get(i);
        }
        return result;
    }

    /**
     * Gives the short label for a motion code. Any code outside 0 to 3 gives an empty string
     * instead of failing.
     */
    protected String getMotionName(int motion) {
        switch (motion) {
            case MOTION_BLINK:
                return "眨眼";
            case MOTION_MOUTH:
                return "张嘴";
            case MOTION_NOD:
                return "点头";
            case MOTION_YAW:
                return "摇头";
            default:
                return "";
        }
    }

    /**
     * Takes the same codes as getMotionName but gives the prompt shown to the user. Unknown codes
     * again give an empty string.
     */
    protected String getMotionDescription(int motion) {
        switch (motion) {
            case MOTION_BLINK:
                return "请眨眨眼";
            case MOTION_MOUTH:
                return "请张张嘴";
            case MOTION_NOD:
                return "请上下点头";
            case MOTION_YAW:
                return "请左右摇头";
            default:
                return "";
        }
    }

    protected String getErrorNotice(ResultCode resultCode) {
        // A null code and any code not listed below share the same generic retry message.
        if (resultCode == null) {
            return "检测失败，请重试";
        }
        switch (resultCode) {
            case STID_E_API_KEY_INVALID:
                return "API Key或API Secret错误";
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                return "当前设备不支持活体检测";
            // All license errors map to one message, so the user cannot tell them apart. The
            // model-file errors below are grouped the same way.
            case STID_E_LICENSE_INVALID:
            case STID_E_LICENSE_EXPIRE:
            case STID_E_LICENSE_FILE_NOT_FOUND:
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
            case STID_E_LICENSE_VERSION_MISMATCH:
                return "授权文件无效";
            case STID_E_MODEL_INVALID:
            case STID_E_MODEL_EXPIRE:
            case STID_E_MODEL_FILE_NOT_FOUND:
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                return "模型文件无效";
            case STID_E_NOFACE_DETECTED:
                return "未检测到人脸";
            case STID_E_FACE_COVERED:
                return "人脸被遮挡";
            case STID_E_TIMEOUT:
                return "检测超时，请重试";
            case STID_E_SERVER_ACCESS:
            case STID_E_SERVER_DETECT_FAIL:
                return "服务器访问失败";
            case STID_E_SERVER_TIMEOUT:
                return "网络请求超时";
            // A spoof verdict and a plain detection failure both read as the check not passed.
            case STID_E_HACK:
            case STID_E_DETECT_FAIL:
                return "活体检测未通过";
            default:
                return "检测失败，请重试";
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both fields must be set. If a subclass assigns them after this call, the preview waits
        // until the next resume.
        if (mCameraPreviewView != null && mSenseCamera != null) {
            mCameraPreviewView.start(mSenseCamera);
        }
    }

    @Override
    protected void onPause() {
        // Stops only the preview and keeps the camera open, so SenseCamera.start can reuse it on
        // the next resume instead of opening it again.
        if (mCameraPreviewView != null) {
            mCameraPreviewView.stop();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Teardown runs in this order before the Activity's own: the SDK first, then any tone
        // still sounding, then the camera. Unlike in onPause, the camera is closed for good here.
        InteractiveLivenessApi.stop();
        MediaController.getInstance().release();
        if (mCameraPreviewView != null) {
            mCameraPreviewView.release();
        }
        super.onDestroy();
    }
}
