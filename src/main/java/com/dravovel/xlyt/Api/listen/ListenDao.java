/*
 * Declares the listen and TV requests. Each method returns nothing and hands its typed result bean
 * to the AppCallBack later. ListenApi implements it, and each generic type names the bean the
 * reply is parsed into.
 */
package com.dravovel.xlyt.Api.listen;

import android.content.Context;

import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.model.AppCallBack;

public interface ListenDao {

    void getAirResourceList(Context context, AppCallBack<ListenRadioBean> callBack);

    void getTVResourceList(Context context,String type, AppCallBack<TVResourceBean> callBack);

    void getTVProgramList(Context context, String stationId, AppCallBack<TVProgramBean> callBack);

    void getTVDemandDetail(Context context, String columnId ,int pageIndex,AppCallBack<TVDemandBean> callBack);

    void getclickIndexMore(Context context,String categoryId, int pageIndex,String sectionId ,String type, AppCallBack<ClickMoreBean> callBack);

}
