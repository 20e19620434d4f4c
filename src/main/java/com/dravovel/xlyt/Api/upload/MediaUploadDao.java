package com.dravovel.xlyt.Api.upload;

import android.content.Context;

import com.solvitor.sdk.net.YFile;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.List;

/**
 * 文件上传
 */

public interface MediaUploadDao {

    /**
     * 多文件上传
     */
    void multiMediaUpload(Context context, List<YFile> files, AppCallBack<MediaUploadBean> callback);


}
