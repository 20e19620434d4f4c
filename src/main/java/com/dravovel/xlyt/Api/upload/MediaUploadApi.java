/*
 * Uploads a list of files in one POST to the interactive multi-media endpoint, together with a
 * source code that tells the server their kind. The interface method always sends source "1",
 * while multiMediaUploadX lets the caller choose. The reply reaches the caller through an
 * AppCallBack typed to MediaUploadBean.
 */
package com.dravovel.xlyt.Api.upload;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;
import java.util.List;

/**
 * 文件上传实现
 */

public class MediaUploadApi implements MediaUploadDao {

    /**
     * 多文件上传
     *
     * @param context
     * @param files
     * @param callback
     */
    @Override
    public void multiMediaUpload(Context context, List<YFile> files, AppCallBack<MediaUploadBean> callback) {
        // Per the Javadoc below, 1 means video and 2 means picture, so this default tags every
        // file as video.
        multiMediaUploadX(context, files, "1", callback);
    }

    /**
     * 类型 ：1上传视频2上传图片
     *
     * @param context
     * @param files
     * @param callback
     */
    public void multiMediaUploadX(Context context, List<YFile> files,String source, AppCallBack<MediaUploadBean> callback) {
        HashMap<String, String> params = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> paramsMap) {
                // The anonymous class captures source, so that parameter must stay effectively
                // final inside multiMediaUploadX.
                paramsMap.put("source", source);
            }
        });
        // The instance returned here is discarded. The upload is sent through the object that the
        // static setTimeOut(300L) returns, targeting BaseAddr plus /interactive/multiMediaUpload.
        YRequest.getInstance();
        YRequest.setTimeOut(300L).postFile(context, HttpClentLinkNet.BaseAddr + "/interactive/multiMediaUpload", MediaUploadBean.class, params, files, callback);
    }
}
