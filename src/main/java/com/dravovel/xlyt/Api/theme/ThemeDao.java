/*
 * Declares the five theme requests a caller can make, each taking a Context, an id (plus a page
 * index for headlines) and an AppCallBack typed to the bean the reply is expected as; ThemeApi
 * implements them by posting to the server.
 */
package com.dravovel.xlyt.Api.theme;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.headLine.HeadLineNewsListBean;

public interface ThemeDao {

     void getThemeLiteInfo(Context context, String themeId,AppCallBack<ThemeLiteBean> callBack);

     /**
      * pageIndex is an int here; ThemeApi sends it as its decimal string.
      */
     void getThemeHeadlineInfo(Context context, String themeId, int pageIndex, AppCallBack<HeadLineNewsListBean> callBack);

     void getThemeRecommendInfo(Context context, String themeId, AppCallBack<RecommendBean> callBack);

     void checkFavStatus(Context context,String   themeId,AppCallBack<ThemeFavStatusBean> callBack);
     void getTurnThemeList(Context context,String   turnId,AppCallBack<ClickMoreBean> callBack);

}
