/*
 * Sends the two driving-mode requests to the backend: a POST for one page of songs and a GET for
 * the welcome text. Each method builds its URL from HttpClentLinkNet.BaseAddr and fills a string
 * map through an HttpMap.Action. It then hands both to the YRequest singleton, which parses the
 * reply into the given bean class and passes it to the callback.
 */
package com.dravovel.xlyt.Api.drive;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class DriveApi implements DriveDao {

    @Override
    public void getDriveSongList(Context context, final String pageIndex, AppCallBack<DriveSongBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr+"/drivingMode/getSongList";
        HashMap<String, String> params =
                HttpMap.getMap(new HttpMap.Action() {

                    @Override
                    public void addParams(HashMap<String, String> map) {
                        // The user id is read from UserInfo at call time, so the song list is
                        // requested for whoever is logged in when the method runs.
                        map.put("userId", UserInfo.getBase().getAppUserId());
                        map.put("pageIndex",pageIndex);
                    }
                });
        YRequest.getInstance().post(context, url, DriveSongBean.class, params, callBack);
    }

    @Override
    public void getWelcomeCorpus(Context context,  AppCallBack<DriveWelcomeCorpus> callBack) {
        String url = HttpClentLinkNet.BaseAddr+"/drivingMode/getWelcomeCorpus";
        HashMap<String, String> params =
                HttpMap.getMap(new HttpMap.Action() {

                    // No parameters are added of its own, unlike the song list request.
                    @Override
                    public void addParams(HashMap<String, String> map) {
                    }
                });
        YRequest.getInstance().get(context, url, DriveWelcomeCorpus.class, params, callBack);
    }
}
