/*
 * Defines the behaviour reports that CountBehaviorApi implements. Nearly every method takes only
 * the values to report and returns nothing, with no callback, so callers cannot observe a result.
 * countApp also takes a Context, and appUserRecord alone takes an AppCallBack, which also supplies
 * its Context.
 */
package com.dravovel.xlyt.Api.countBehavior;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Describe：用户行为统计
 */
public interface CountBehaviorDao {


    void countApp(Context context, String type);

    void countFreq(String type, String freqId, String freqName);

    void countAlbum(String type, String albumId, String albumName);

    void countSingle(String type, String albumId, String albumCode, String singleId, String singleCode);

    void countNews(String type, String newsId, String newsName);

    void countModules(String type, String modulesId, String modulesName);

    void countProgram(String type, String freqId, String freqName, String programId, String programName);

    /**
     * businessType plays the role that the other reports give to type.
     */
    void countDuration(String businessType, String businessId, String startTime, String endTime);

    void countUserAction(String pid, String cid, String providerCode, String type, String channelType);

    void countUserLogin(String city, String coordinate);

    void countUserLogout();

    void countUserStart();

    void countVideo(String modulesId, String modulesName, String type, String videoModulesFalg);

    /**
     * errorCode is an int, and the implementation turns it into text before sending.
     */
    void playerException(int errorCode, String wrongAddress);

    void countShare(String anchorpersonId, String backListenTime, String shareBusinessCode, String shareBusinessId, int shareBusinessType, int shareTrench);

    void appUserRecord(String actionType, String areaType, String correlateId, String parentId, String anchorId, String type, AppCallBack<AppBaseBean> callBack);


}
