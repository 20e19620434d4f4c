/*
 * Implements RankDao by turning each call into a form map and posting it to a ranking endpoint
 * under HttpClentLinkNet.BaseAddr. Each method hands HttpMap.getMap an Action whose addParams
 * fills in the call's own arguments. It then passes the map, the response bean class and the
 * callback to the shared YRequest instance, which delivers the parsed result to back.
 */
package com.dravovel.xlyt.Api.rank;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.Api.anchor.bean.FansListBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class RankApi implements RankDao {
    @Override
    public void getAnchorRanking(Context context, final int pageIndex, final String type, final String sectionId, AppCallBack<AnchorRankBean> back) {
        final String url = HttpClentLinkNet.BaseAddr  + "/liveInteractive/anchorRanking";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                // The argument named type is sent under the key rankingType, and sectionId under
                // the key type, so callers pass a RankType value as type. A pageIndex of 2 is sent
                // as "2".
                p.put("pageIndex", String.valueOf(pageIndex));
                p.put("rankingType", type);
                p.put("type", sectionId);


            }
        });

          YRequest.getInstance().post(context, url, AnchorRankBean.class, map, back);

    }

    @Override
    public void getColumnRanking(Context context, final int pageIndex, final String type, final String sectionId, AppCallBack<ColumnRankBean> back) {
        final String url = HttpClentLinkNet.BaseAddr + "/liveInteractive/columnRanking";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                p.put("pageIndex", String.valueOf(pageIndex));
                p.put("rankingType", type);
                p.put("type", sectionId);

            }
        });
        YRequest.getInstance().post(context, url, ColumnRankBean.class, map, back);
    }

    @Override
    public void getFansRankings(Context context, final int pageIndex, final String anchorId, final String type,
                                final String rankingType, AppCallBack<FansListBean> back) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> p) {
                p.put("pageIndex", String.valueOf(pageIndex));
                p.put("anchorId", anchorId); //主播id
                p.put("rankingType", rankingType);
                // Unlike the other two methods, type and rankingType go out under keys of the same
                // name, and a fixed sysCode is always added.
                p.put("sysCode","LTYT");
                p.put("type", type);
            }
        });
        YRequest.getInstance().post(context, HttpClentLinkNet.BaseAddr + "/reward/Rankings", FansListBean.class, map, back);
    }
}
