/*
 * Sends flower (appraise) requests to the server and, for the live variant, also records a like
 * action for reporting. Each method builds a string parameter map through HttpMap.getMap, whose
 * Action callback fills in the call-specific fields. It then appends the endpoint path to
 * HttpClentLinkNet.BaseAddr and hands the map, the reply type and the callback to the shared
 * YRequest instance.
 */
package com.dravovel.xlyt.Api.flower;

import android.content.Context;

import com.lorlenia.report.ReportActionEntity;
import com.lorlenia.report.ReportActionType;
import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.components.useraction.NewBlueRecord;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;
import java.util.Map;

public class FlowerApi implements FlowerDao {


    /**
     * Posts to /interactive/addAppraise, always with sourceType set to the fixed text "1". The
     * reply is parsed as FlowerBean and handed to cb.
     */
    @Override
    public void addAppraise(Context context,final String pId, final String targetType, final String type, final String userId, AppCallBack cb) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("pId",pId);
                params.put("targetType",targetType);
                params.put("type",type);
                params.put("userId",userId);
                params.put("sourceType", "1");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/interactive/addAppraise";
        YRequest.getInstance().post(context,url, FlowerBean.class, map, cb);
    }

    /**
     * 送花（直播用）
     * @param pId 花对应的节目ID
     * @param type 花的类型
     * @param userId 发起赠花的用户ID
     * @param isGuard 是否是守护用户
     */
    public void addLiveAppraise(Context context,final String isGuard,final String pId, final String targetType, final String type, final String userId, AppCallBack<FlowerBean> cb) {
        // Sends the same fields as addAppraise plus isGuard, but to the live endpoint
        // /liveInteractive/addAppraise.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> params) {
                params.put("isGuard",isGuard);
                params.put("pId",pId);
                params.put("targetType",targetType);
                params.put("type",type);
                params.put("userId",userId);
                params.put("sourceType", "1");
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/liveInteractive/addAppraise";
        YRequest.getInstance().post(context,url, FlowerBean.class, map, cb);
        //点赞
        ReportActionEntity entity = new ReportActionEntity();
        // The like report is built right after the post call and outside cb, so it goes out
        // without waiting for the server reply.
        entity.setAction_type(ReportActionType.LIKE.getValue());
        // An empty pId reports item 0. A non-numeric pId makes Long.parseLong throw
        // NumberFormatException after the request has already been issued.
        entity.setOrigin_item_id(StringUtils.isEmpty(pId) ? 0 : Long.parseLong(pId));
        entity.setItem_type(5);

        Map<String, Object> recommendMap = new HashMap<>();
        recommendMap.put("action_status","1");
        entity.setExtra(recommendMap);
        NewBlueRecord.action(entity);
    }

}
