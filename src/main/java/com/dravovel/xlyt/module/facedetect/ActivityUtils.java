/*
 * Defines the app's integer result codes for the face liveness flow and maps the liveness SDK's
 * ResultCode enum onto them in convertResultCode. The defined codes run from 2 to 28. Several SDK
 * failures collapse into one app code, and any unmapped value gives -1. The method is
 * package-private, so only classes in this package can translate SDK results with it.
 */
package com.dravovel.xlyt.module.facedetect;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

public class ActivityUtils {
    /**
     * 没有权限
     */
    public static final int RESULT_CODE_NO_PERMISSIONS = 2;
    /**
     * 打开摄像头失败
     */
    public static final int RESULT_CODE_CAMERA_ERROR = 3;
    /**
     * license文件未找到
     */
    public static final int RESULT_CODE_LICENSE_FILE_NOT_FOUND = 4;
    /**
     * 调用api方式错误
     */
    public static final int RESULT_CODE_WRONG_STATE = 5;
    /**
     * license过期
     */
    public static final int RESULT_CODE_LICENSE_EXPIRE = 6;
    /**
     * package 错误
     */
    public static final int RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH = 7;
    /**
     * license校验失败
     */
    public static final int RESULT_CODE_CHECK_LICENSE_FAIL = 8;
    /**
     * timeout
     */
    public static final int RESULT_CODE_TIMEOUT = 9;

    /**
     * 模型检验失败
     */
    public static final int RESULT_CODE_CHECK_MODEL_FAIL = 10;

    /**
     * 模型文件未找到
     */
    public static final int RESULT_CODE_MODEL_FILE_NOT_FOUND = 11;

    /**
     * API Key/API Secret错误
     * API Key 或 API Secret 为空或非法
     */
    public static final int RESULT_CODE_ERROR_API_KEY_SECRET = 12;

    /**
     * 模型已经过期
     */
    public static final int RESULT_CODE_MODEL_EXPIRE = 13;

    /**
     * server access
     */
    public static final int RESULT_CODE_SERVER = 14;

    /**
     * detect fail
     */
    public static final int RESULT_CODE_DETECT_FAIL = 15;

    /**
     * face state
     */
    public static final int RESULT_CODE_FACE_STATE = 16;

    /**
     * SDK版本不匹配
     */
    public static final int RESULT_CODE_SDK_VERSION_MISMATCH = 17;

    /**
     * 平台不支持
     */
    public static final int RESULT_CODE_PLATFORM_NOTSUPPORTED = 18;
    /**
     * 人脸被遮挡
     */
    public static final int RESULT_CODE_FACE_COVERED = 19;
    /**
     * 网络超时
     */
    public static final int RESULT_CODE_NETWORK_TIMEOUT = 20;
    /**
     * 非法参数
     */
    public static final int RESULT_CODE_INVALID_ARGUMENTS = 21;
    public static final int RESULT_CODE_NETWORK_UNAVAILABLE = 22;
    /**
     * detection.model not found
     */
    public static final int RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND = 23;
    /**
     * alignment model not found
     */
    public static final int RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND = 24;
    /**
     * frame select model not found
     */
    public static final int RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND = 25;
    /**
     * anti spoofing model not found
     */
    public static final int RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND = 26;
    /**
     * face quality model not found
     */
    public static final int RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND = 27;
    /**
     * capability not supported
     */
    public static final int RESULT_CODE_CAPABILITY_NOT_SUPPORTED = 28;


    /**
     * Translates one SDK ResultCode into a constant above through a single switch. For example,
     * STID_E_LICENSE_EXPIRE gives 6 and STID_E_MODEL_INVALID gives 10.
     */
    static int convertResultCode(ResultCode resultCode) {
        // -1 is the result for any ResultCode not listed below. It lies outside the 2 to 28 range
        // of defined codes, so callers can tell it apart.
        int code = -1;
        // Switching on a null enum throws NullPointerException, so callers must pass a non-null
        // value.
        switch (resultCode) {
            // License and API-state errors map one-to-one onto codes 4 to 8, 17 and 18.
            case STID_E_LICENSE_FILE_NOT_FOUND:
                code = RESULT_CODE_LICENSE_FILE_NOT_FOUND;
                break;
            case STID_E_CALL_API_IN_WRONG_STATE:
                code = RESULT_CODE_WRONG_STATE;
                break;
            case STID_E_LICENSE_PLATFORM_NOT_SUPPORTED:
                code = RESULT_CODE_PLATFORM_NOTSUPPORTED;
                break;
            case STID_E_LICENSE_VERSION_MISMATCH:
                code = RESULT_CODE_SDK_VERSION_MISMATCH;
                break;
            case STID_E_LICENSE_EXPIRE:
                code = RESULT_CODE_LICENSE_EXPIRE;
                break;
            case STID_E_LICENSE_BUNDLE_ID_INVALID:
                code = RESULT_CODE_LICENSE_PACKAGE_NAME_MISMATCH;
                break;
            case STID_E_LICENSE_INVALID:
                code = RESULT_CODE_CHECK_LICENSE_FAIL;
                break;
            // Model validity and expiry map to 10 and 13, and a missing general model file maps to
            // 11.
            case STID_E_MODEL_INVALID:
                code = RESULT_CODE_CHECK_MODEL_FAIL;
                break;
            case STID_E_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_API_KEY_INVALID:
                code = RESULT_CODE_ERROR_API_KEY_SECRET;
                break;
            case STID_E_MODEL_EXPIRE:
                code = RESULT_CODE_MODEL_EXPIRE;
                break;
            // The generic SDK timeout maps to 9, separate from the server timeout below, which
            // maps to 20.
            case STID_E_TIMEOUT:
                code = RESULT_CODE_TIMEOUT;
                break;
            case STID_E_SERVER_ACCESS:
                code = RESULT_CODE_SERVER;
                break;
            case STID_E_CAPABILITY_NOT_SUPPORTED:
                code = RESULT_CODE_CAPABILITY_NOT_SUPPORTED;
                break;
            // These three SDK values fall through to the same code 15, so a caller receiving 15
            // cannot tell which of them occurred.
            case STID_E_HACK:
            case STID_E_DETECT_FAIL:
            case STID_E_CHECK_CONFIG_FAIL:
                code = RESULT_CODE_DETECT_FAIL;
                break;
            // No face detected is reported as the face-state code 16, distinct from a covered face
            // at 19.
            case STID_E_NOFACE_DETECTED:
                code = RESULT_CODE_FACE_STATE;
                break;
            case STID_E_FACE_COVERED:
                code = RESULT_CODE_FACE_COVERED;
                break;
            case STID_E_SERVER_TIMEOUT:
                code = RESULT_CODE_NETWORK_TIMEOUT;
                break;
            case STID_E_INVALID_ARGUMENTS:
                code = RESULT_CODE_INVALID_ARGUMENTS;
                break;
            // Each missing specific model file has its own code from 23 to 27, apart from the
            // general model-file code 11.
            case STID_E_DETECTION_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_DETECTION_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_ALIGNMENT_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_ALIGNMENT_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_FRAME_SELECTOR_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_FRAME_SELECT_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_ANTI_SPOOFING_MODEL_FILE_NOT_FOUND;
                break;
            case STID_E_FACE_QUALITY_MODEL_FILE_NOT_FOUND:
                code = RESULT_CODE_FACE_QUALITY_MODEL_FILE_NOT_FOUND;
                break;
            // Any other enum value leaves code at -1.
            default:
                break;
        }
        return code;
    }

}
