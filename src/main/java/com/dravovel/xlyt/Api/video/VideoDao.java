/*
 * Declares the four video-section requests that VideoApi implements, each taking a Context and an
 * untyped AppCallBack for the reply. Some parameter names differ from VideoApi's (menuId is
 * appMenuId there, and videoType is videoStyle), which is harmless because Java matches parameters
 * only by position.
 */
package com.dravovel.xlyt.Api.video;

import android.content.Context;

import com.dravovel.xlyt.model.AppCallBack;

public interface VideoDao {
    void getVideoHomeList(Context context, String sort, String menuId, int videoType, AppCallBack callBack);

    void getVideoList(Context context, String type, String videoId, String plateId, AppCallBack callBack);

    void getVideoBannerList(Context context, String mobileId, String menuId, AppCallBack callBack);

    void appointVideo(Context context, String appUserId, String resourceId, String uniqueType, String status, AppCallBack callBack);

}
