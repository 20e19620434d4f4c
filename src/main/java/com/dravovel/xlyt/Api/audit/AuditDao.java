/*
 * Declares the asynchronous audit operations that AuditApi implements; each takes a Context and a
 * typed AppCallBack and returns nothing, with the callback's type parameter naming the bean the
 * reply is parsed into.
 */
package com.dravovel.xlyt.Api.audit;

import android.content.Context;

import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

/**
 * Package-private, so only classes in this package can refer to it.
 */
interface AuditDao {

    void getAuditGroupList(Context context, String anchorpersonId, String uniqueType, AppCallBack<AuditGroupListBean> callBack);

    void getResourcePreview(Context context, String auditRecordId, AppCallBack<AuditPreviewBean> callBack);

    void getAuditRecordDetail(Context context, String auditRecordId, AppCallBack<AuditNodeListBean> callBack);

    void getAuditRecordListByParam(Context context, int pageIndex, String appUserId, String keyWord, String searchType, String uniqueType, AppCallBack<AuditListBean> callBack);

    void expressViews(Context context, String appUserId, String auditRecordId, String auditNodeId, String content, int auditStatus, AppCallBack<AppBaseBean> callBack);

    void urgeAudit(Context context, String auditNodeId, AppCallBack<AppBaseBean> callBack);

    void revokeAudit(Context context, String auditNodeId, AppCallBack<AppBaseBean> callBack);
}
