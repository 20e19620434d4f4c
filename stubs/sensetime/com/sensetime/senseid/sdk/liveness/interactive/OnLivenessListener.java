// Stand-in for SenseTime's interactive liveness SDK OnLivenessListener (com.sensetime.senseid.sdk.liveness.interactive): the events of a liveness check.
package com.sensetime.senseid.sdk.liveness.interactive;

import com.sensetime.senseid.sdk.liveness.interactive.common.type.ResultCode;

import java.util.List;

public interface OnLivenessListener {
    void onInitialized();

    void onStatusUpdate(int status, FaceOcclusion occlusion, int facePosition, boolean isLightAbnormal);

    void onFailure(ResultCode resultCode, int httpRspCode, int remoteErrCode, String requestId, byte[] protobufBytes,
                   List<byte[]> imageBytesList);

    void onSuccess(int httpRspCode, int remoteErrCode, String requestId, byte[] protobufBytes,
                   List<byte[]> imageBytesList);

    void onOnlineCheckBegin();

    void onAligned();

    void onMotionSet(int motionType, int difficulty);
}
