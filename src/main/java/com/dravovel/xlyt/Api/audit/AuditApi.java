/*
 * Sends each audit operation as a POST to its own path under HttpClentLinkNet.BaseAddr. Every
 * method fills a parameter map through an HttpMap.Action, then hands the URL, the expected reply
 * bean class, the map and the callback to the YRequest singleton. Nothing is kept between calls,
 * so the methods can run in any order, and results arrive only through the AppCallBack, never as
 * return values.
 */
package com.dravovel.xlyt.Api.audit;

import android.content.Context;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

/**
 * Public implementation of the package-private AuditDao, so code outside this package reaches
 * these endpoints through this class.
 */
public class AuditApi implements AuditDao {

    /**
     * Both ids are put as given with no emptiness check, unlike the optional keys in
     * getAuditRecordListByParam.
     */
    @Override
    public void getAuditGroupList(Context context, String anchorpersonId, String uniqueType, AppCallBack<AuditGroupListBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/getReviewProcessList";
        // The anonymous Action captures the method's parameters, so they must stay effectively
        // final; reassigning one inside the method would stop this compiling.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("anchorpersonId", anchorpersonId);
                map.put("uniqueType", uniqueType);
            }
        });
        YRequest.getInstance().post(context, url, AuditGroupListBean.class, map, callBack);
    }

    @Override
    public void getResourcePreview(Context context, String auditRecordId, AppCallBack<AuditPreviewBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/getResourcePreview";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("auditRecordId", auditRecordId);
            }
        });
        YRequest.getInstance().post(context, url, AuditPreviewBean.class, map, callBack);
    }

    @Override
    public void getAuditRecordDetail(Context context, String auditRecordId, AppCallBack<AuditNodeListBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/getAuditRecordDetail";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("auditRecordId", auditRecordId);
            }
        });
        YRequest.getInstance().post(context, url, AuditNodeListBean.class, map, callBack);
    }

    /**
     * Paged, filtered record search; pageIndex is turned into text, so page 2 is sent as "2".
     */
    @Override
    public void getAuditRecordListByParam(Context context, int pageIndex, String appUserId, String keyWord, String searchType, String uniqueType, AppCallBack<AuditListBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/getAuditRecordListByParam";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("pageIndex", String.valueOf(pageIndex));
                map.put("appUserId", appUserId);
                // keyWord is left out entirely when null or "", so an empty search box sends no
                // keyword key at all rather than an empty one.
                if (!TextUtils.isEmpty(keyWord))
                    map.put("keyWord", keyWord);
                // searchType is not checked: String.valueOf on a null String yields the
                // four-character text "null", which is then put in the map.
                map.put("searchType", String.valueOf(searchType));
                // uniqueType is added only when non-empty; inside this guard it cannot be null, so
                // String.valueOf returns it unchanged.
                if (!TextUtils.isEmpty(uniqueType))
                    map.put("uniqueType", String.valueOf(uniqueType));
            }
        });
        YRequest.getInstance().post(context, url, AuditListBean.class, map, callBack);
    }

    /**
     * All five values are always put; the int auditStatus cannot be omitted, and a status of 1 is
     * sent as "1".
     */
    @Override
    public void expressViews(Context context, String appUserId, String auditRecordId, String auditNodeId, String content, int auditStatus, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/expressViews";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("auditRecordId", auditRecordId);
                map.put("auditNodeId", auditNodeId);
                map.put("content", content);
                map.put("auditStatus", String.valueOf(auditStatus));
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }

    /**
     * urgeAudit and revokeAudit build the same one-key map and differ only in path.
     */
    @Override
    public void urgeAudit(Context context, String auditNodeId, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/urgeAudit";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("auditNodeId", auditNodeId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }

    @Override
    public void revokeAudit(Context context, String auditNodeId, AppCallBack<AppBaseBean> callBack) {
        String url = HttpClentLinkNet.BaseAddr + "/audit/revokeAudit";
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("auditNodeId", auditNodeId);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }
}
