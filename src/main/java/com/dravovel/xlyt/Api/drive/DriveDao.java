package com.dravovel.xlyt.Api.drive;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

/**
 * Driving-mode requests; DriveApi builds both URLs from HttpClentLinkNet.BaseAddr.
 */
public interface DriveDao {
    /**
     * 获取司机模式的歌曲
     * @param context
     * @param pageIndex
     * @param callBack
     */
    void getDriveSongList(Context context, String pageIndex, AppCallBack<DriveSongBean> callBack);

    /**
     * 获取欢迎语
     * @param context
     * @param callBack
     */
    void getWelcomeCorpus(Context context, AppCallBack<DriveWelcomeCorpus> callBack);
}
