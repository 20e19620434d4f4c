/*
 * Wraps the network calls for real-name face verification. getAuthToken fetches a token that
 * identity needs as its authToken argument. identity then posts a liveness photo with a name and
 * ID number to an external verification endpoint. Results are reported to the backend through
 * updateStatus or checkFaceRecognition. Each call hands its response to the supplied AppCallBack.
 * Backend URLs are built on HttpClentLinkNet.BaseAddr, and user fields come from UserInfo.
 */
package com.dravovel.xlyt.module.facedetect.api;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.test.ZRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.community.CommunityApplyBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaceDetectApi {
    /**
     * Sends a GET carrying only the default parameters from HttpMap.getMap(); the token in the
     * response is what identity expects as authToken.
     */
    public void getAuthToken(Context context, AppCallBack<FaceDetectTokenBean> callBack) {
        HashMap<String, String> map  = HttpMap.getMap();
        String url= HttpClentLinkNet.BaseAddr+"/system/authorizationToken";
        YRequest.getInstance().get(context, url, FaceDetectTokenBean.class, map,callBack);
    }
    /**
     * 修改认证状态(认证通过后，通知云平台)
     */
    public void updateStatus(Context context, final String idCard, final String realName, final String images,
                             AppCallBack<CommunityApplyBean> callBack) {
        // This is the only request here built with HttpMap.MapType.SIGN; its user and identity
        // values are put in plain form, unlike checkFaceRecognition.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", UserInfo.getBase().getAppUserId());
                map.put("adminId", UserInfo.getBase().getAdminId());
                map.put("idCard", idCard);
                map.put("realName", realName);

                map.put("phone", UserInfo.getPhone());
                map.put("images", images);
            }
        });
        String url = HttpClentLinkNet.BaseAddr + "/system/certificationRealName";
        YRequest.getInstance().post(context, url, CommunityApplyBean.class, map, callBack);
    }
    /**
     * 活体照片与姓名、身份证号比对(直接请求第三方认证接口)
     */
    public void identity(Context context, String authToken, final String name, final String idnumber,
                         YFile file, AppCallBack<FaceDetectResultBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("name", name);
                map.put("idnumber", idnumber);
            }
        });

        // The file upload call takes a list, so the single photo is wrapped in a one-element list.
        List<YFile> list = new ArrayList<>();
        list.add(file);
        // Uses ZRequest with an absolute URL instead of YRequest and BaseAddr, and passes the
        // token as the Authorization header on the shared instance before posting.
        ZRequest.getInstance().addHeader("Authorization",authToken).postFile(context,
                "https://v2-auth-api.visioncloudapi.com/identity/liveness_idnumber_verification/stateless",
                FaceDetectResultBean.class, map, list, callBack);
    }
    /**
     * 上传身份认证结果到后台
     * appUserId  	String 	App用户ID
     * phone    		String 	手机号码
     * realName    	String 	真实姓名
     * idCard    	String 	身份证
     * checkType    int 	    认证状态
     * remark    	String 	备注(认证请求来源)
     *
     */
    public void checkFaceRecognition(Context context, final String realName, final String idCard, final int checkType,
                                     final String remark, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Each identity field is AES-encrypted with CryptUtil before it is sent, while
                // checkType goes as plain decimal text, so 1 becomes "1".
                map.put("appUserId", CryptUtil.aesEncryptParameter(UserInfo.getBase().getAppUserId()));
                map.put("phone", CryptUtil.aesEncryptParameter(UserInfo.getPhone()));
                map.put("realName", CryptUtil.aesEncryptParameter(realName));
                map.put("idCard", CryptUtil.aesEncryptParameter(idCard));
                map.put("checkType", String.valueOf(checkType));
                // Prefixes the request source before encrypting, so a remark of "login" is
                // encrypted as "Android: login".
                map.put("remark", CryptUtil.aesEncryptParameter("Android: " + remark));
            }
        });

        String url = HttpClentLinkNet.BaseAddr + "/system/checkFaceRecognition";
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, callBack);
    }
}
