/*
 * Sends the community-area requests: each method builds a parameter map through HttpMap, adds its
 * own keys, and hands the URL, map, result class and callback to the shared YRequest instance.
 * Every method is void, so the parsed bean reaches the caller only through the AppCallBack. Some
 * endpoints put an id into the URL path while others send every value as a parameter, and GET or
 * POST is fixed per method. All URLs start from HttpClentLinkNet.BaseAddr, so changing that
 * constant moves every request at once.
 */
package com.dravovel.xlyt.Api.community;

import android.content.Context;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;

import java.util.HashMap;

public class CommunityApi implements CommunityDao {
    /**
     * Sends only what HttpMap.getMap() puts in the map, with no extra keys; the response is parsed
     * into CommunityBean.
     */
    @Override
    public void getCommunityList(Context mContext, final AppCallBack<CommunityBean> callBack) {
        HashMap<String, String> paramsMap = HttpMap.getMap();
        YRequest.getInstance().get(mContext, HttpClentLinkNet.BaseAddr + "/common/getStreetList", CommunityBean.class, paramsMap, callBack);
    }

    /**
     * 功能描述:     根据街道或部门id取栏目信息
     */
    @Override
    public void getCategoryList(Context mContext, String categoryGroupId, final String resourceId, final AppCallBack callBack) {
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            // The Action receives the HashMap and adds keys to it; resourceId must be final to be
            // captured by this anonymous class.
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("resourceId", resourceId);        //区域id
            }
        });
        // categoryGroupId goes into the path rather than the map, e.g. a group id of 7 gives
        // BaseAddr + "/news/getCategoryList/7"; a null would be appended as the text "null" by
        // string concatenation.
        YRequest.getInstance().get(mContext, HttpClentLinkNet.BaseAddr + "/news/getCategoryList/" + categoryGroupId, CommunityTabBean.class, paramsMap, callBack);
    }

    /**
     * 功能描述:  根据栏目ID取数据列表
     * param categoryId  通道id         县级部门
     * param countryId   一级街道id      地域ID
     * param streetId    二级级街道id     地域ID
     * param villageId   三级级街道id      地域ID
     * param pageIndex   当前页
     */
    @Override
    public void getNewsList(Context mContext, final String categoryGroupId, final String categoryId, final String countryId, final String streetId, final String villageId, final String pageIndex, final String isProvince, final AppCallBack callBack) {
        // Unlike the category lookup, every value here, including categoryGroupId, travels as a
        // parameter, so the path stays fixed.
        final String url = HttpClentLinkNet.BaseAddr + "/news/newsList";
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("categoryGroupId", categoryGroupId);     //通道组id
                hashMap.put("categoryId", categoryId);        //通道id         县级部门
                hashMap.put("countryId", countryId);      //一级街道id      地域ID
                hashMap.put("streetId", streetId);             //二级级街道id      地域ID
                hashMap.put("villageId", villageId);        //三级级街道id      地域ID
                hashMap.put("pageIndex", pageIndex);         //当前页
                hashMap.put("isProvince", isProvince);
            }
        });
        // Posted rather than fetched; the callback is raw-typed, so the compiler does not check
        // that it expects a CommunityNewsBean.
        YRequest.getInstance().post(mContext, url, CommunityNewsBean.class, paramsMap, callBack);
    }

    /**
     * Values are written straight into the map after getMap() returns instead of through an
     * Action, so none of the parameters need to be final.
     */
    @Override
    public void bindCommunity(Context mContext, String userId, String districtId, String bindStatus, String villageId, String streetId, AppCallBack<AppBaseBean> callBack) {
        HashMap<String, String> paramsMap = HttpMap.getMap();
        // The user id is AES-encrypted by CryptUtil before it is sent; the other ids go as given.
        paramsMap.put("appUserId", CryptUtil.aesEncryptParameter(userId));
        // districtId is sent under the key countryId and bindStatus under operateType, so the sent
        // names differ from the parameter names.
        paramsMap.put("countryId", districtId);
        paramsMap.put("operateType", bindStatus);
        paramsMap.put("villageId", villageId);
        paramsMap.put("streetId", streetId);
        // adminId is added only when UserInfo reports the current user as an anchor, encrypted the
        // same way as appUserId; for other users the key is absent.
        if (UserInfo.isAnchor()) {
            paramsMap.put("adminId", CryptUtil.aesEncryptParameter(UserInfo.getAnchorId()));
        }
        YRequest.getInstance().post(mContext, HttpClentLinkNet.BaseAddr + "/appUser/countryBindOperate", AppBaseBean.class, paramsMap, callBack);
    }

    /**
     * 功能描述: 获取治理轮播信息
     * param listId              列表id
     */
    @Override
    public void getTurnList(Context mContext, String listId, AppCallBack<CommunityTurnBean> callBack) {
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap();
        // listId is appended to the path, so the map carries only what getMap() supplies.
        YRequest.getInstance().get(mContext, HttpClentLinkNet.BaseAddr + "/news/getTrunList/" + listId, CommunityTurnBean.class, paramsMap, callBack);

    }

    /**
     * 功能描述: 获取广告信息
     * param userId                    用户ID
     * param countryId                 用户所属国家编号
     * param villageId                 用户所属街道编号
     * param menuId                    查询目录ID(基础配置管理)
     * param type                      标识0：全部、1：免费、2：收费，默认0     约定 免费指免费用户可以听的      type =1
     * param pageIndex                   页标
     */
    @Override
    public void getAdvertList(Context mContext, final String userId, final String menuId, final String countryId, final String villageId, final String type, final String pageIndex, final AppCallBack callBack) {
        final String url = HttpClentLinkNet.BaseAddr + "/radio/getAdvertList";
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                // The user id goes as plain text here, unlike bindCommunity, which encrypts it.
                hashMap.put("appUserId", userId);     //用户id
                hashMap.put("countryId", countryId);        //一级街道id
                hashMap.put("villageId", villageId);      //二级街道id
                // menuId is sent as appMenuId; the signature takes menuId before countryId, and
                // since all are Strings a swapped call still compiles.
                hashMap.put("appMenuId", menuId);     //查询目录ID
                hashMap.put("type", type);             //1：免费、2：收费
                hashMap.put("pageIndex", pageIndex);        //当前页
            }
        });
        YRequest.getInstance().post(mContext, url, CommunityAdvertBean.class, paramsMap, callBack);
    }

    /**
     * 功能描述: 申请居民 - 提交申请
     *
     * @param residentCard  居民身份证号码
     * @param residentName  居民名称
     * @param residentPhone 居民手机号
     */
    @Override
    public void submitApply(Context mContext, String residentCard, String residentName, String residentPhone, final AppCallBack<CommunityApplyBean> callBack) {
        // Card number, name and phone are sent as given, with no encryption or format check in
        // this method.
        HashMap<String, String> paramsMap = HttpMap.getMap();
        paramsMap.put("residentCard", residentCard);
        paramsMap.put("residentName", residentName);
        paramsMap.put("residentPhone", residentPhone);
        YRequest.getInstance().post(mContext, HttpClentLinkNet.BaseAddr + "/appUser/setResidentInfo", CommunityApplyBean.class, paramsMap, callBack);
    }


    @Override
    public void getVillageList(Context mContext, AppCallBack callBack) {
        final String url = HttpClentLinkNet.BaseAddr + "/common/getVillageList";
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            // The Action adds nothing, so only what HttpMap itself places in the map is sent.
            @Override
            public void addParams(HashMap<String, String> hashMap) {
            }
        });
        YRequest.getInstance().get(mContext, url, VillageBean.class, paramsMap, callBack);
    }

    @Override
    public void getBlockList(Context mContext, AppCallBack callBack) {
        final String url = HttpClentLinkNet.BaseAddr + "/common/getBlockList";
        //参数实体类
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
            }
        });
        // Same shape as getVillageList, but the reply is parsed into BlockBean.
        YRequest.getInstance().get(mContext, url, BlockBean.class, paramsMap, callBack);
    }

    /**
     * 功能描述: 智联区首页信息接口
     *
     * @param resourceId                 区域id
     * @param type                      标识 null:全部 1:审核通过 3:已处理 必须传，默认全部
     */
    @Override
    public void getMainIndex(Context mContext, final String resourceId, final String type, final AppCallBack<RecommendBean> callBack) {
        final String url = HttpClentLinkNet.BaseAddr + "/interactive/countryIndex";
        HashMap<String, String> paramsMap = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> hashMap) {
                hashMap.put("resourceId", resourceId);     //区域id
                // type is passed through unchanged, so a null from the caller is stored as a null
                // value, which HashMap allows.
                hashMap.put("type", type);        //标识 null:全部 1:审核通过 3:已处理 必须传，默认全部
            }
        });
        // Posted, with the reply parsed into RecommendBean from the recommend package, the same
        // type the callback declares.
        YRequest.getInstance().post(mContext, url, RecommendBean.class, paramsMap, callBack);
    }

}
