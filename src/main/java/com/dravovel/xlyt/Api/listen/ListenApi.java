/*
 * Sends the listen and TV data requests and returns each reply through the caller's callback. Each
 * method fills a parameter map through a HttpMap.Action callback, adds a fixed path to
 * HttpClentLinkNet.BaseAddr, and posts through the YRequest singleton with the bean class the
 * reply is parsed into. The class keeps no state between calls. Its parameters come from the
 * method arguments, which are final so the anonymous Action can capture them, or from UserInfo
 * when the map is built.
 */
package com.dravovel.xlyt.Api.listen;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.recommend.ClickMoreBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppCallBack;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

public class ListenApi implements ListenDao {
    @Override
    public void getAirResourceList(Context context, AppCallBack callBack) {

        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The user id is read from UserInfo when this map is built, not when the request
                // is answered.
                params.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        String netAddress = HttpClentLinkNet.BaseAddr + "/television/getAirResourceList";

        // The reply is parsed into ListenRadioBean before it reaches the callback.
        YRequest.getInstance()
                .post(context, netAddress, ListenRadioBean.class, map, callBack);
    }

    @Override
    public void getTVResourceList(Context context, final String type, AppCallBack callBack) {

        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                // The type string is sent as given, with no check or default.
                params.put("type", type);
            }
        });
        String netAddress = HttpClentLinkNet.BaseAddr + "/television/getResourceList";

        YRequest.getInstance()
                .post(context, netAddress, TVResourceBean.class, map, callBack);
    }

    @Override
    public void getTVProgramList(Context context, final String stationId, AppCallBack callBack) {

        final HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("stationId", stationId);
                //开始结束日期的默认可优化
                Date date = new Date();
                // Both dates use the same pattern and the default time zone, so they are calendar
                // dates on the device, not times.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String endTime = sdf.format(date);
                long curTimeStamp = date.getTime();
                // 6 * 86400000 is 518,400,000, which fits in an int, so the product does not
                // overflow before it is widened to long. If today formats as day D, startDate is D
                // minus six days, so the range covers seven dates counting today.
                long newTimeStamp = curTimeStamp - 6 * 86400000;
                String startTime = sdf.format(new Date(newTimeStamp));
                // The start and end dates are always filled in here, so the caller cannot set the
                // range.
                params.put("startDate", startTime);
                params.put("endDate", endTime);
            }
        });

        String netAddress = HttpClentLinkNet.BaseAddr + "/television/getProgramList";

        YRequest.getInstance()
                .post(context, netAddress, TVProgramBean.class, map, callBack);
    }

    /**
     * 点播节目单
     *
     * @param context
     * @param callBack
     */
    @Override
    public void getTVDemandDetail(Context context, final String columnId ,final int pageIndex,AppCallBack callBack) {
        HashMap<String,String> map= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("columnId", columnId);
                // The page number is sent as a decimal string, for example 2 becomes "2".
                params.put("pageIndex", String.valueOf(pageIndex));
                // perPage is always the fixed string "1000", whatever the pageIndex.
                params.put("perPage", "1000");
            }
        });
        String netAddress = HttpClentLinkNet.BaseAddr + "/television/demand/detail";

        YRequest.getInstance()
                .post(context, netAddress, TVDemandBean.class, map, callBack);
    }

    @Override
    public void getclickIndexMore(Context context,final String categoryId, final int pageIndex,final String sectionId,final String type , AppCallBack<ClickMoreBean> callBack) {
        HashMap<String,String> map= HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("categoryId", categoryId);
                params.put("pageIndex", String.valueOf(pageIndex));
                params.put("sectionId", sectionId);
                params.put("type", type);
                // This request also sends the current user id, read from UserInfo at build time as
                // in getAirResourceList.
                params.put("userId", UserInfo.getBase().getAppUserId());
            }
        });
        String netAddress = HttpClentLinkNet.BaseAddr + "/television/clickIndexMore";

        YRequest.getInstance()
                .post(context, netAddress, ClickMoreBean.class, map, callBack);
    }

}
