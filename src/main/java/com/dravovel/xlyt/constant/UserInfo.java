/*
 * Keeps the logged-in user's profile and the state derived from it as static helpers over the
 * shared Constants.userBean. Its accessors never return null: when something is missing they hand
 * back fresh empty beans, so callers can chain getters. getUserInfo fetches the profile and
 * decides, from the bind and verify switches, whether the session may stand. If it does, it
 * persists the profile under "key_user_info", posts login and bind events on the main thread,
 * refreshes message counts and binds the push alias; logout undoes these steps. The community
 * selection is held both in the static communityList and in one entry stored under
 * "key_user_community". Most community getters read the stored entry first and fall back to the
 * list's first element. The level helpers map growth or intimacy values onto rule lists cached in
 * Constants.
 */
package com.dravovel.xlyt.constant;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.solvitor.sdk.util.SPUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.igexin.sdk.PushManager;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.UserLevelBean;
import com.dravovel.xlyt.Api.User.UserMode;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.message.MyMessageApi;
import com.dravovel.xlyt.Api.User.message.NewMsgBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.Api.live.mode.ColumnAnchorInfo;
import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.UserLevelInfo;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.attribution.AttributionActivity;
import com.dravovel.xlyt.module.mine.setting.BindEvent;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.preference.Preferences;
import com.dravovel.xlyt.module.play.reply.GuardBubble;
import com.dravovel.xlyt.module.user.login.BindPhoneActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.module.user.login.VerifyActivity;
import com.dravovel.xlyt.module.village.VillageBindEvent;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.dravovel.xlyt.util.ShareUtil;
import com.dravovel.xlyt.util.Util;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Every member is static, and the profile lives in Constants.userBean, so edits made here are seen
 * app-wide at once. They reach storage only where this class calls putObj with "key_user_info",
 * which happens in getUserInfo and logout.
 */
public class UserInfo {

    public static final String TEST_USER_ID = "16";
    /**
     * Shared, mutable list of the user's bound communities. getUserCommunity refills it in place
     * and logout clears it. Because the field is final, references held elsewhere stay current.
     * Index 0 is the default that the community getters fall back to when nothing is stored.
     */
    public static final List<CommunityBindBean.Con> communityList = new ArrayList<>();

    /**
     * Never returns null. When no profile is loaded it builds a new ConBean that is not attached
     * to Constants.userBean, so setters called on the result in that state (setTack, setLevelInfo,
     * the counter setters) change a throwaway object. Use setInfo to attach data.
     */
    public static UserBean.ConBean getInfo() {

        if (Constants.userBean != null && Constants.userBean.getCon() != null) {
            return Constants.userBean.getCon();
        } else {
            UserBean bean = new UserBean();
            bean.setCon(new UserBean.ConBean());
            return bean.getCon();
        }
    }

    /**
     * Creates the UserBean wrapper on first use so the ConBean has somewhere to live. It only
     * updates memory; nothing is written to SPUtils here.
     */
    public static void setInfo(UserBean.ConBean bean) {
        if (Constants.userBean == null) {
            Constants.userBean = new UserBean();
        }
        Constants.userBean.setCon(bean);
    }

    /**
     * The user as the older screens know it (Constants.userMode, set by their login); an empty
     * one before that, so its getters read null.
     */
    public static UserMode getUser() {
        return Constants.userMode != null ? Constants.userMode : new UserMode();
    }

    /**
     * Returns the profile's base info or, when absent, a new detached BaseInfoBean. Every caller
     * below relies on this to skip null checks, but values written to the default are lost.
     */
    public static UserBean.ConBean.BaseInfoBean getBase() {
        if (getInfo().getBaseInfo() == null) {
            return new UserBean.ConBean.BaseInfoBean();
        } else {
            return getInfo().getBaseInfo();
        }
    }

    /**
     * Reads the id from a default-constructed BaseInfoBean when no base info exists, so the guest
     * value is whatever that bean initialises to.
     */
    public static String getAppUserId() {
        if (getInfo().getBaseInfo() == null) {
            return new UserBean.ConBean.BaseInfoBean().getAppUserId();
        } else {
            return getInfo().getBaseInfo().getAppUserId();
        }
    }

    /**
     * Prefers the phone on the base info. Otherwise it scans the bind list for the first entry of
     * type 0 and returns that entry's account number, the same type that bShowBindActivity counts
     * as an existing binding. Returns "" when neither source has one.
     */
    public static String getPhone() {
        if (!TextUtils.isEmpty(getBase().getPhone())) {
            return getBase().getPhone();
        }
        if (UserInfo.getBindList() != null && UserInfo.getBindList().size() != 0) {
            for (int i = 0; i < UserInfo.getBindList().size(); i++) {
                if (UserInfo.getBindList().get(i).getType() == 0) {
                    return UserInfo.getBindList().get(i).getAccountNumber();
                }
            }
        }
        return "";
    }

    public static UserBean.ConBean.ResidentInfo getResident() {
        if (getInfo().getResidentInfo() == null) {
            return new UserBean.ConBean.ResidentInfo();
        } else {
            return getInfo().getResidentInfo();
        }
    }

    /**
     * Turns a null resident card into "" so callers can display or compare it without a null
     * check; getIdCardName below does the same for the name.
     */
    public static String getIdCardNum() {
        String cardNum = getResident().getResidentCard();
        if (cardNum == null)
            return "";
        else
            return cardNum;
    }

    public static String getIdCardName() {
        String cardName = getResident().getResidentName();
        if (cardName == null) {
            return "";
        } else {
            return cardName;
        }
    }

    public static NimUserBean.NimBean getNim() {
        if (getInfo().getNimInfo() == null) {
            return new NimUserBean.NimBean();
        } else {
            return getInfo().getNimInfo();
        }
    }

    public static UserBean.ConBean.AlipayInfo getAlipay() {
        if (getInfo().getAlipayInfo() == null) {
            return new UserBean.ConBean.AlipayInfo();
        } else {
            return getInfo().getAlipayInfo();
        }
    }

    /**
     * An absent bind list yields a new empty list. Adding to that list does not change the
     * profile.
     */
    public static List<UserBean.ConBean.BindListBean> getBindList() {
        if (getInfo().getBindList() == null) {
            return new ArrayList<>();
        }
        return getInfo().getBindList();
    }

    public static UserBean.ConBean.AdminResourceBean getAdminResource() {
        if(getInfo().getAdminResource() == null){
            return new UserBean.ConBean.AdminResourceBean();
        }else{
            return getInfo().getAdminResource();
        }
    }

    public static UserBean.ConBean.TackInfoBean getTack() {
        if(getInfo().getTackInfo() == null){
            return new UserBean.ConBean.TackInfoBean();
        }else{
            return getInfo().getTackInfo();
        }
    }

    /**
     * Goes through getInfo, so with no profile loaded the tack info is stored on a detached bean
     * and is not kept.
     */
    public static void setTack(UserBean.ConBean.TackInfoBean bean) {
        getInfo().setTackInfo(bean);
    }

    public static UserBean.ConBean.UserExtendInfo getUserExtend() {
        if (getInfo().getUserExtendInfo() == null) {
            return new UserBean.ConBean.UserExtendInfo();
        } else {
            return getInfo().getUserExtendInfo();
        }
    }

    public static List<UserBean.ConBean.AccountInfoBean> getAccountInfo() {
        if (getInfo().getAccountInfo() == null) {
            return new ArrayList<>();
        } else {
            return getInfo().getAccountInfo();
        }
    }


    /**
     * 更新收藏数量统计
     *
     * @param isAdd 是否添加
     * @param flag  0:collectNum，1:collectNewsNum，2:collectShort，3:collectThemesNum
     */
    public synchronized static void setCollectNums(boolean isAdd, int flag) {

        // getUserExtend never returns null, so this guard always passes. Each step re-fetches the
        // extend info and adds plus or minus one to the chosen counter, and a flag outside 0 to 3
        // changes nothing. For example, isAdd false with flag 2 takes collectShort from 3 to 2.
        // There is no lower bound. synchronized on the class keeps concurrent toggles made through
        // these three setters from losing updates.
        if (getUserExtend() != null) {
            int count = isAdd ? 1 : -1;
            if (flag == 0) {
                getUserExtend().setCollectNum(getUserExtend().getCollectNum() + count);
            } else if (flag == 1) {
                getUserExtend().setCollectNewsNum(getUserExtend().getCollectNewsNum() + count);
            } else if (flag == 2) {
                getUserExtend().setCollectShort(getUserExtend().getCollectShort() + count);
            } else if (flag == 3) {
                getUserExtend().setCollectThemesNum(getUserExtend().getCollectThemesNum() + count);
            }

        }
    }


    /**
     * Returns the live shared list, not a copy. Clearing or filling it here affects every
     * community getter.
     */
    public static List<CommunityBindBean.Con> getCommunityList(){
        return communityList;
    }

    /**
     * @param isAdd 是否新增，true：新增，false：取消
     * @param type  0:栏目，1:专辑
     */
    public synchronized static void setSubscribeNums(boolean isAdd, int type) {
        // Same counting scheme as setCollectNums: type 0 adjusts columnNum, type 1 adjusts
        // albumNum, and any other type is ignored.
        if (getUserExtend() != null) {
            int count = isAdd ? 1 : -1;
            if (type == 0) { // 栏目
                getUserExtend().setColumnNum(getUserExtend().getColumnNum() + count);
            } else if (type == 1) { //专辑
                getUserExtend().setAlbumNum(getUserExtend().getAlbumNum() + count);
            }
        }
    }

    /**
     * 关注
     *
     * @param isAdd true：添加 ,false：取消
     */
    public synchronized static void setFollowNums(boolean isAdd) {

        // Adds or removes one follow on the extend info, under the same class lock as the other
        // counter setters.
        if (getUserExtend() != null) {
            int count = isAdd ? 1 : -1;
            getUserExtend().setFollowNum(getUserExtend().getFollowNum() + count);
        }
    }

    /**
     * deleteAuth runs even for guests. Everything after the isLogin check runs only for a
     * logged-in user.
     */
    public static void logout(Context context) {
        ShareUtil.getInstance(context).deleteAuth();

        if (!isLogin()) {
            return;
        }
        // NIM 退出登录
        if (NIMClient.getStatus() == StatusCode.LOGINED) {
            NIMClient.getService(AuthService.class).logout();
        }
        // The alias is unbound while Constants.userBean still holds the profile. Moving this below
        // the reset on the next line would read the id from an empty default instead.
        PushManager.getInstance().unBindAlias(context, getBase().getAppUserId(), true);
        Constants.userBean = null;
        Constants.loginUserId = "";

        // Constants.userBean is null at this point, so getInfo yields an empty ConBean and the
        // stored "key_user_info" is overwritten with an empty profile.
        SPUtils.getInstance(context).putObj("key_user_info", getInfo());
        SharePreferenceDataUtil.setSharedStringData(context,"openId","");

        SPUtils.getInstance(context).putString("bubbleName", "");

        DemoCache.setAccount("");
        Preferences.saveUserAccount("");
        Preferences.saveUserToken("");

        // Only the in-memory list is cleared. The entry under "key_user_community" is left as is,
        // so the community getters still read it after logout.
        getCommunityList().clear();
        //刷新一次游客token,用于游客访问
        RefreshTokenService.getInstence().getCommonToken(context);
    }

    /**
     * The profile request and the community request (below) are issued back to back, not chained,
     * so their callbacks may arrive in either order. iUserInfo is notified from the profile
     * callback only.
     */
    public static void getUserInfo(final Context context, String userId, final IUserInfo iUserInfo) {
        new UserApi().getUserInfo(context, userId, new AppCallBack<UserBean>(context,true) {
            @Override
            public void onResultOk(UserBean bean) {
                super.onResultOk(bean);
                //保存个人信息
                Constants.userBean = bean;
                // The openId prefixes the per-account "bHaveShowBind" flag that handleOtherLogin
                // also reads and writes.
                String openId = SharePreferenceDataUtil.getSharedStringData(getContext(),"openId");
                // bShowBindActivity reads the bean just assigned to Constants.userBean, so it
                // judges the freshly fetched profile.
                boolean needJumpActivity =  UserInfo.bShowBindActivity();
                boolean bDoNextStep = false;
                if(needJumpActivity){
                    // With switchBind on, a profile lacking a bound phone is rejected. The
                    // show-bind flag is reset for this openId and logout nulls the profile.
                    if(Constants.switchBind){
                        SharePreferenceDataUtil.setSharedBooleanData(getContext(),openId+"bHaveShowBind",false);
                        UserInfo.logout(getContext());
                        bDoNextStep = false;
                    }else{
                        bDoNextStep = true;
                    }
                    // With switchVerify on, an empty verify phone also ends the session. This
                    // check runs even after the switchBind branch above.
                    if(Constants.switchVerify){
                        if(StringUtils.isEmpty(UserInfo.getBase().getVerifyPhone())){
                            UserInfo.logout(getContext());
                            bDoNextStep = false;
                        }
                    }
                }else{
                    // No binding is needed, so the session is accepted unconditionally.
                    bDoNextStep = true;
                }

                // Persistence, events, message counts and the push alias happen only for an
                // accepted session. A rejected one skips straight to the callback.
                if(bDoNextStep){

                    SPUtils.getInstance(getContext()).putObj("key_user_info", UserInfo.getInfo());
                    // modelType is replaced by the tack model only when it already holds a value;
                    // a null modelType stays null.
                    if (Constants.modelType != null) {
                        Constants.modelType = UserInfo.getTack().getTackModel();
                    }

                    // 登录成功后发送登录事件和绑定事件
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // Posting through the main looper delivers both events from the main
                            // thread, whichever thread runs this callback.
                            LoginEvent event = new LoginEvent();
                            event.setLoginSuccess(true);
                            EventBus.getDefault().post(event);
                            BindEvent bindEvent = new BindEvent();
                            EventBus.getDefault().post(bindEvent);

                        }
                    });

                    // Marks the red-point state as logged in before the message counts are
                    // requested and posted.
                    RedPointEvent.getInstance().setLogin(true);
                    // getNewMsgNum reads the app user id and anchor id from the profile stored a
                    // few lines above.
                    UserInfo.getNewMsgNum(context);

                    //绑定userid alias
                    PushManager.getInstance().bindAlias(context.getApplicationContext(), UserInfo.getBase().getAppUserId());
                }

                // Called whether the session was accepted or rejected, so a caller must check
                // isLogin to tell which.
                if (iUserInfo != null) {
                    iUserInfo.onGetUserInfo();
                }
            }

        });
        //有社区功能时获取社区的信息
        if (Util.hasCommunity()) {
            // jumpType 0 keeps an existing stored community, and the default is stored only when
            // none exists yet.
            getUserCommunity(context, userId, 0);
        }

    }


    /**
     * 用户增加金币
     */
    public static void addCurrency(Context context, String type) {
        // A null type makes no request. The literal argument is passed to the API unchanged.
        if (type == null) return;
        new UserApi().addCurrency(context, type, "33", new AppCallBack<SignBean>(context) {
            @Override
            public void onResultOk(SignBean bean) {
                super.onResultOk(bean);
                // The integral string is parsed with Long.parseLong, so a decimal or empty value
                // throws NumberFormatException inside the callback. Only the type-0 account entry
                // is updated.
                UserInfo.setScore(Long.parseLong(bean.getIntegral()));

                // setLevelInfo ignores null, so a response without level info keeps the previous
                // level.
                UserInfo.setLevelInfo(bean.getUserLevelInfo());

            }
        });
    }

    /**
     * 获取用户所属社区
     */
    public static void getUserCommunity(Context context, String userId, final int jumpType) {
        // On success the shared list is replaced in place, and it may seed the stored selection
        // and announce it through a VillageBindEvent.
        new UserApi().getUserCommunityInfo(context, userId, new AppCallBack<CommunityBindBean>(context) {
            @Override
            public void onResultOk(CommunityBindBean bean) {
                super.onResultOk(bean);
                // A null con leaves the existing list and selection untouched.
                if (bean.getCon() != null) {
                    getCommunityList().clear();
                    getCommunityList().addAll(bean.getCon());
                    //默认取第一个社区 存到SharePreference
                    if (getCommunityList().size() > 0 && (StringUtils.isEmpty(getCommunityType(context)) || jumpType == 1)) { //判断是否为空
                        // Reached only when the list is not empty and either nothing is stored yet,
                        // which is the only case where getCommunityType returns "", or jumpType is 1.
                        // The first community then becomes the stored selection.
                        SPUtils.getInstance(context).putObj("key_user_community", getCommunityList().get(0));

                        VillageBindEvent event = new VillageBindEvent();
                        event.setCountryUrl(getCommunityList().get(0).getCountryUrl());
                        // jumpType 1 sends indexType 0; any other jumpType sends 1.
                        if (jumpType == 1) {
                            event.setIndexType(0);
                        } else {
                            event.setIndexType(1);
                        }
                        EventBus.getDefault().post(event);

                    }
                }

            }
        });

    }

    /**
     * 获取存在缓存中的用户  社区  或者 村落
     *
     * @param bindType 1 是社区，2是村落，3是企业
     */
    public static void getUserBindFirstCommunity(final Context context, final String bindType) {
        // Picks the first list entry whose bandType equals bindType. The loop stops at the first
        // match, so later entries of the same type are never chosen.
        CommunityBindBean.Con bean = null;

        for (int i = 0; i < getCommunityList().size(); i++) {
            if (bindType.equals(getCommunityList().get(i).getBandType())) {
                bean = getCommunityList().get(i);
                break;
            }
        }

        Handler handler = new Handler(Looper.getMainLooper());
        if (bean != null) {
            // The selection is stored synchronously before the event is posted, so listeners
            // reading "key_user_community" see the new entry.
            SPUtils.getInstance(context).putObj("key_user_community", bean);
            // A local copy that the anonymous Runnable can capture.
            CommunityBindBean.Con finalBean = bean;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    VillageBindEvent event = new VillageBindEvent();
                    event.setCountryUrl(finalBean.getCountryUrl());
                    event.setIndexType(0);
                    EventBus.getDefault().post(event);
                }
            });
        } else {
            // When no bound entry matches but the type is "3" and a companyUrl is configured, a
            // placeholder entry is built with that URL, bandType "3", name "请选择" and id "000",
            // then stored and announced like a real one.
            if("3".equals(bindType) && StringUtils.isNotEmpty(Constants.companyUrl)){// 去的企业
                CommunityBindBean.Con finalCompanyBean = new CommunityBindBean.Con();
                finalCompanyBean.setCountryUrl(Constants.companyUrl);
                finalCompanyBean.setBandType("3");
                finalCompanyBean.setCountryName("请选择");
                finalCompanyBean.setCountryId("000");
                SPUtils.getInstance(context).putObj("key_user_community", finalCompanyBean);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        VillageBindEvent event = new VillageBindEvent();
                        event.setCountryUrl(Constants.companyUrl);
                        event.setIndexType(0);
                        EventBus.getDefault().post(event);
                    }
                });
            }else{ // 去的社区和 村落
                // Otherwise the user is sent to AttributionActivity with jumpType 1 to make a
                // choice, and nothing is stored or posted.
                Intent intent = new Intent(context, AttributionActivity.class);
                intent.putExtra("jumpType",1);
                context.startActivity(intent);
            }
        }
    }

    // 0 未选择 ，1 自定义，2.正式村落 3.正式社区 4.天梯村落 5.天梯社区
    public static String getCommunityType(Context context) {
        String type = "";

        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean != null) {
            if ("3".equals(bean.getBandType())) {// 社区
                type = "5";
            } else if("2".equals(bean.getBandType())) { // 村落
                type = "4";
            }else{
                type = "3"; // 企业评论
            }
        }

        return type;

    }

    /**
     * Returns "" when nothing is stored; otherwise whatever URL the stored entry holds.
     */
    public static String getCountryUrl(Context context){
        String countryUrl = "";
        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);
        if(bean!=null){
            countryUrl = bean.getCountryUrl();
        }
        return countryUrl;
    }



    /**
     * 获取社区名
     */
    public static String getCommunityName(Context context) {
        // Village entries (bandType "2") use villageName, and all others use countryName.
        String name = "";

        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean != null) {
            if ("2".equals(bean.getBandType())) { // 村落
                name = bean.getVillageName();
            } else { // 社区
                name = bean.getCountryName();
            }
        }

        // The list fallback applies only when nothing is stored: the first list entry's name, or
        // "请选择" if the list is empty. A stored entry with an empty name yields "", not a list
        // name.
        if (StringUtils.isEmpty(name)) {
            if (bean == null) {
                if (getCommunityList() != null && getCommunityList().size() > 0) {
                    if ("2".equals(getCommunityList().get(0).getBandType())) { // 村落
                        name = getCommunityList().get(0).getVillageName();
                    } else {
                        name = getCommunityList().get(0).getCountryName();
                    }
                } else {
                    name = "请选择";
                }
            } else {
                name = "";
            }
        }

        return name;
    }


    /**
     * 获取社区id
     */
    public static String getCommunityId(Context context) {
        // Unlike getCommunityName, this falls back to the list's first entry whenever the resolved
        // id is empty, even when a stored entry exists.
        String communityId = "";


        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);


        if (bean != null) {
            if ("2".equals(bean.getBandType())) { // 村落
                communityId = bean.getVillageId();
            } else { // 社区
                communityId = bean.getCountryId();
            }
        }

        if (StringUtils.isEmpty(communityId)) {
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                if ("2".equals(getCommunityList().get(0).getBandType())) { // 村落
                    communityId = getCommunityList().get(0).getVillageId();
                } else {
                    communityId = getCommunityList().get(0).getCountryId();
                }
            } else {
                communityId = "";
            }
        }

        return communityId;
    }

    /**
     * 获取村落id
     */
    public static String getVillageId(Context context) {
        // A stored non-village entry yields "". The list fallback applies only when nothing is
        // stored and the first list entry is a village.
        String villageId = "";



        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean != null) {
            if ("2".equals(bean.getBandType())) { // 村落
                villageId = bean.getVillageId();
            } else { // 社区
                villageId = "";
            }
        }

        if (bean == null) {
            if (StringUtils.isEmpty(villageId)) {
                if (getCommunityList() != null && getCommunityList().size() > 0) {
                    if ("2".equals(getCommunityList().get(0).getBandType())) { // 村落
                        villageId = getCommunityList().get(0).getVillageId();
                    }
                }
            }
        }

        return villageId;
    }

    /**
     * 获取 街道道id
     */
    public static String getStreetId(Context context) {
        // Reads streetId regardless of band type, and falls back to the first list entry whenever
        // the stored value is empty.
        String streetId = "";


        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community",  CommunityBindBean.Con.class);

        if (bean != null) {
            streetId = bean.getStreetId();
        }

        if (StringUtils.isEmpty(streetId)) {
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                streetId = getCommunityList().get(0).getStreetId();
            } else {
                streetId = "";
            }
        }


        return streetId;
    }

    /**
     * 获取countryId
     */
    public static String getCountryId(Context context) {
        // Same scheme as getStreetId, using the country id: stored entry first, then the first
        // list entry when empty.
        String countryId = "";


        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean != null) {
            countryId = bean.getCountryId();
        }

        if (StringUtils.isEmpty(countryId)) {
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                countryId = getCommunityList().get(0).getCountryId();
            } else {
                countryId = "";
            }
        }

        return countryId;
    }

    /**
     * Returns the stored entry, else the first list entry, else null when both are empty.
     */
    public static CommunityBindBean.Con getCommunity(Context context) {

        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean == null) {
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                bean = getCommunityList().get(0);
            }
        }

        return bean;
    }

    /**
     * For the stored entry, the team id comes from the entry itself, or from the list entry with
     * matching ids when the entry lacks one. With nothing stored, it comes from the first list
     * entry. Returns "" when none is found.
     */
    public static String getCommunityTeamId(Context context) {
        String teamId = "";

        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);

        if (bean != null) {
            if ("2".equals(bean.getBandType())) { // 村落
                teamId = bean.getVillageTeamId();
                if (StringUtils.isEmpty(teamId)) {
                    // A village matches on both country and village id. The loop does not break,
                    // so when several entries match the last one's team id wins.
                    for (int i = 0; i < getCommunityList().size(); i++) {
                        CommunityBindBean.Con otherBean = getCommunityList().get(i);
                        if (bean.getCountryId().equals(otherBean.getCountryId())
                                && bean.getVillageId().equals(otherBean.getVillageId())) {
                            teamId = otherBean.getVillageTeamId();
                        }
                    }
                }

            } else { // 社区
                teamId = bean.getCountryTeamId();
                if (StringUtils.isEmpty(teamId)) {
                    // A community matches on country id alone, again keeping the last match.
                    for (int i = 0; i < getCommunityList().size(); i++) {
                        CommunityBindBean.Con otherBean = getCommunityList().get(i);
                        if (bean.getCountryId().equals(otherBean.getCountryId())) {
                            teamId = getCommunityList().get(i).getCountryTeamId();
                        }
                    }
                }
            }
        } else {
            // With nothing stored, the first list entry's team id is used according to its band
            // type.
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                if ("2".equals(getCommunityList().get(0).getBandType())) { // 村落
                    teamId = getCommunityList().get(0).getVillageTeamId();
                } else {
                    teamId = getCommunityList().get(0).getCountryTeamId();
                }
            }
        }
        return teamId;
    }

    //是否加入当前小区中
    public static boolean hadBindTeam(Context context) {
        // True only when a community is stored and its resolved team id equals a country or
        // village team id in communityList. After logout the list is empty, so this returns false
        // even though the stored entry remains.
        String communityTeamId = getCommunityTeamId(context);
        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);
        if (bean != null) {
            if (StringUtils.isNotEmpty(communityTeamId)) {
                for (int i = 0; i < communityList.size(); i++) {
                    if (communityTeamId.equals(communityList.get(i).getCountryTeamId()) ||
                            communityTeamId.equals(communityList.get(i).getVillageTeamId())) {
                        return true;
                    }
                }
            }

        }

        return false;
    }

    /**
     * 0:未选择，
     * 1:自定义，
     * 2:正式village
     * 3：正式country
     */
    public static int getVillageType(Context context) {
        // "3" gives 3 and "2" gives 2. Any other bandType, including the company placeholder's,
        // gives 1. The result is 0 only when nothing is stored and the list is empty.
        int villageType = 0;

        CommunityBindBean.Con bean = SPUtils.getInstance(context).getObj("key_user_community", CommunityBindBean.Con.class);
        if (bean != null) {
            if ("3".equals(bean.getBandType())) { // 社区
                villageType = 3;
            } else if ("2".equals(bean.getBandType())) { // 村落
                villageType = 2;
            } else { // 自定义 社区
                villageType = 1;
            }
        } else {
            if (getCommunityList() != null && getCommunityList().size() > 0) {
                if ("3".equals(getCommunityList().get(0).getBandType())) { // 社区
                    villageType = 3;
                } else if ("2".equals(getCommunityList().get(0).getBandType())) { // 村落
                    villageType = 2;
                } else { // 自定义 社区
                    villageType = 1;
                }
            }
        }


        return villageType;
    }


    /**
     * The literal first argument is passed through unchanged. Results update the RedPointEvent
     * singleton, which is then re-posted whole.
     */
    private static void getNewMsgNum(final Context context) {

        new MyMessageApi().getNewMsgNum(context, -1, UserInfo.getBase().getAppUserId()
                , UserInfo.getAnchorId(), new AppCallBack<NewMsgBean>(context) {
            @Override
            public void onResultOk(NewMsgBean bean) {
                super.onResultOk(bean);
                // An empty or null con leaves the red-point counts as they were and posts nothing.
                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    RedPointEvent event = RedPointEvent.getInstance();
                    for (int i = 0; i < bean.getCon().size(); i++) {

                        // Type 0 sets the notice count, type 1 the comment count and type 2 the
                        // private count. Any other type is skipped.
                        if (bean.getCon().get(i).getType() == 0) {
                            event.setNoticeMsgNum(bean.getCon().get(i).getMessageNum());
                        } else if (bean.getCon().get(i).getType() == 1) {
                            event.setCommentMsgNum(bean.getCon().get(i).getMessageNum());
                        } else if (bean.getCon().get(i).getType() == 2) {
                            event.setPrivateMsgNum(bean.getCon().get(i).getMessageNum());
                        }
                    }
                    event.setMsgNum(bean.getEntity());
                    event.setFavouriteNum(bean.getSubAlbumSongNum());

                    //活动消息
                    int activityNum = SharePreferenceDataUtil.getSharedIntData(context, "event_number" + UserInfo.getBase().getAppUserId());
                    // The event count is the server activity count minus the count stored locally
                    // under "event_number" plus the app user id. For example, 5 from the server
                    // and 3 stored gives 2. When the server count is not larger, eventNum keeps
                    // its previous value.
                    if (bean.getActivityNum() > activityNum) {
                        event.setEventNum(bean.getActivityNum() - activityNum);
                    }

                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            // The singleton itself is posted, so subscribers read every count set
                            // above from one object.
                            EventBus.getDefault().post(RedPointEvent.getInstance());
                        }
                    });
                }

            }
        });
    }

    /***
     * 处理第三方登录跳转情况
     * @param verifyPhone   验证手机
     */
    public static boolean handleOtherLogin(Context context, String verifyPhone) {
        // Returns false when it sent the user to a mandatory bind or verify page, and true
        // otherwise. The true case includes showing the optional bind page.
        String openId = SharePreferenceDataUtil.getSharedStringData(context,"openId");
        boolean bHaveShowBind = SharePreferenceDataUtil.getSharedBooleanData(context,openId+"bHaveShowBind");


        boolean needJumpActivity =  bShowBindActivity();
        if(needJumpActivity){
            // switchBind takes precedence. The bind page opens without a skip option, and the flag
            // is reset so the optional page can show again later.
            if(Constants.switchBind){
                Intent intent = new Intent(context,BindPhoneActivity.class);
                intent.putExtra("showskip",false);
                context.startActivity(intent);
                SharePreferenceDataUtil.setSharedBooleanData(context,openId+"bHaveShowBind",false);
                return false;
            }

            if(Constants.switchVerify){
                // With switchVerify on, an empty verifyPhone opens VerifyActivity with the openId
                // as account number. Otherwise the login is confirmed with a toast.
                if(StringUtils.isEmpty(verifyPhone)){
                    Intent intent = new Intent(context, VerifyActivity.class);
                    intent.putExtra("accountNumber",openId);
                    context.startActivity(intent);
                    return false;
                }else{
                    YToast.shortToast(context,"登录成功");
                }
            }else{
                // The skippable bind page is shown once per openId. Setting the flag to true makes
                // later logins with the same openId skip it.
                if(!bHaveShowBind){
                    Intent intent = new Intent(context,BindPhoneActivity.class);
                    intent.putExtra("showskip",true);
                    context.startActivity(intent);
                    SharePreferenceDataUtil.setSharedBooleanData(context,openId+"bHaveShowBind",true);
                }

            }
        }else{
            YToast.shortToast(context,"登录成功");
        }

        return true;
    }

    //是否应该展示绑定页面
    public static boolean bShowBindActivity() {
        // True only when logged in, the base type is non-zero and no bind entry has type 0. For
        // example, base type 2 with bind list [type 1] gives true, while adding a type 0 entry
        // gives false. getBindList never returns null, so the null check always passes.
        boolean needJumpActivity = false;
        if(isLogin() && UserInfo.getBase().getType() != 0){
            if(UserInfo.getBindList() != null){
                for(int i=0; i<UserInfo.getBindList().size(); i++){
                    if(UserInfo.getBindList().get(i).getType() == 0){
                        return needJumpActivity;
                    }
                }
            }
            needJumpActivity = true;

        }

        return needJumpActivity;
    }

    /**
     * Both NIM values come from getNim, which falls back to an empty NimBean when the profile has
     * no NIM info.
     */
    public static String getNimAccount() {
        return getNim().getAccid();
    }

    public static String getNimToken() {
        return getNim().getToken();
    }

    /**
     * getAlipay never returns null, so the result depends only on whether the withdrawal password
     * is empty.
     */
    public static boolean hasPayPwd() {
        return getAlipay() != null && !TextUtils.isEmpty(getAlipay().getWithdrawalPass());
    }

    /**
     * getAlipay already supplies a default bean, so this returns the same thing as getAlipay.
     */
    public static UserBean.ConBean.AlipayInfo getPayInfo() {
        if (getAlipay() == null) {
            return new UserBean.ConBean.AlipayInfo();
        } else {
            return getAlipay();
        }
    }

    /**
     * Returns sumMoney from the first type-0 account entry, while getScore reads balanceMoney from
     * the same type. Returns 0.0 when there is no such entry.
     */
    public static double getSumScore() {

        //总积分
        if (UserInfo.getAccountInfo() != null) {
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 0) {
                    // 积分
                    return list.get(i).getSumMoney();
                }
            }
        }
        return 0.0;
    }


    //钻石，余额，金币
    public static void setUserAccount(UserAccountBean accountBean) {
        // Score and money are parsed with Double.valueOf and cut to long, so "12.9" becomes 12.
        // Balance stays a double. A non-numeric string throws NumberFormatException, and unknown
        // account types are ignored.
        if (accountBean.getCon() != null && accountBean.getCon().size() > 0) {
            List<UserAccountBean.ConBean> list = accountBean.getCon();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 0) { // 积分
                    setScore(Double.valueOf(list.get(i).getBalanceMoney()).longValue());
                } else if (list.get(i).getAccountType() == 1) { //红包余额
                    setBalance(Double.valueOf(list.get(i).getBalanceMoney()));
                } else if (list.get(i).getAccountType() == 2) { // 铜板 钻石
                    setMoney(Double.valueOf(list.get(i).getBalanceMoney()).longValue());
                }
            }
        }
    }

    /**
     * The cast drops any fraction, so a balance of 7.8 reads as 7.
     */
    public static long getScore() {
        if (UserInfo.getInfo().getAccountInfo() != null) {
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 0) {
                    // 积分
                    return (long) list.get(i).getBalanceMoney();
                }
            }
        }
        return 0;
    }

    /**
     * Updates every type-0 entry, while getScore reads only the first. If no type-0 entry exists,
     * the value is not recorded anywhere.
     */
    public static void setScore(long score) {
        // 积分
        if (UserInfo.getInfo().getAccountInfo() != null) {
            // 账户金额
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 0) {
                    list.get(i).setBalanceMoney(score);
                }
            }
        }
    }

    /**
     * Reads the first type-1 entry and keeps any fraction. Returns 0.0 when there is no account
     * list or no such entry.
     */
    public static double getBalance() {
        //余额
        if (UserInfo.getInfo().getAccountInfo() != null) {
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 1) {
                    return list.get(i).getBalanceMoney();
                }
            }
        }
        return 0.0;
    }

    /**
     * Writes to every type-1 entry and creates none if it is missing.
     */
    public static void setBalance(double balance) {
        if (UserInfo.getInfo().getAccountInfo() != null) {
            // 账户金额
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 1) {
                    list.get(i).setBalanceMoney(balance);
                }
            }
        }
    }

    /**
     * Reads the first type-2 entry, truncated to long like getScore.
     */
    public static long getMoney() {
        // 钻石
        if (UserInfo.getInfo().getAccountInfo() != null) {
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 2) {
                    // 钻石 铜板
                    return (long) list.get(i).getBalanceMoney();
                }
            }
        }
        return 0;
    }

    /**
     * Writes to every type-2 entry, as setScore does for type 0.
     */
    public static void setMoney(long money) {
        // 钻石
        if (UserInfo.getInfo().getAccountInfo() != null) {
            // 账户金额
            List<UserBean.ConBean.AccountInfoBean> list = UserInfo.getInfo().getAccountInfo();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAccountType() == 2) {
                    // 钻石 铜板
                    list.get(i).setBalanceMoney(money);
                }
            }
        }
    }

    /**
     * Logged in means the profile has base info. After logout, getInfo returns a fresh bean, so
     * this depends on how a new ConBean initialises its base info.
     */
    public static boolean isLogin() {
        return getInfo().getBaseInfo() != null;
    }

    public static String getExpertId() {
        // getBase is never null, so only an empty expertId leads to "0".
        if (getBase() != null && StringUtils.isNotEmpty(getBase().getExpertId())) {
            return getBase().getExpertId();
        } else {
            return "0";
        }
    }

    /**
     * 是否是专家
     */
    public static boolean isExpert() {
        // Any expertId other than "0" counts as an expert, including one that getExpertId passed
        // through unchanged.
        return !"0".equals(getExpertId());
    }

    //根据appuserid 判断  是否是主持//游客
    public static boolean isPresenter(String yourUserId) {

        // Only the exact string "1" counts; null and any other value give false.
        return "1".equals(yourUserId);//1: 主持

    }

    /**
     * 删除回复
     *
     * @param yourUserId 创主id 数据中的userId
     */
    public static boolean canDelete(String uid, String yourUserId) {
        // For a presenter author ("1") the uid is compared with the admin id, otherwise with the
        // app user id. For example, uid "42" with yourUserId "1" succeeds only if adminId is "42".
        // An empty uid always gives false.
        if (TextUtils.isEmpty(uid)) return false;

        if ("1".equals(yourUserId)) {
            return uid.equals(getBase().getAdminId());
        } else {
            return uid.equals(getBase().getAppUserId());
        }
    }

    public static String getAnchorpersonUserId() {
        // Role 0 maps to the app user id, and every other role maps to the admin id.
        if (UserInfo.getBase().getRole() == 0) {// 普通用户
            return getBase().getAppUserId();
        }

        return getBase().getAdminId();
    }

    /**
     * 获取回复的用户 id
     */
    public static String getUserIdByIsHost(String userId) {
        // Uses the admin id when the given id marks a presenter, otherwise the app user id.
        if (isPresenter(userId)) {
            return getBase().getAdminId();
        }
        return getBase().getAppUserId();
    }

    //是否有节目管理权限
    public static boolean isProgramHost(String hostId) {
        // Requires a non-empty hostId and a non-zero role. Matching uses String.contains on the
        // programId text, so hostId "34" matches a programId of "12,34".
        if (TextUtils.isEmpty(hostId)) {
            return false;
        }

        if (UserInfo.getBase().getRole() == 0) {
            return false;
        }

        if (!TextUtils.isEmpty(UserInfo.getAdminResource().getProgramId()) && UserInfo.getAdminResource().getProgramId().contains(hostId)) {
            return true;
        }

        return false;
    }

    /**
     * Same checks as isProgramHost, applied to the videoId text.
     */
    public static boolean isVideoHost(String hostId) {
        if (TextUtils.isEmpty(hostId)) {
            return false;
        }

        if (UserInfo.getBase().getRole() == 0) {
            return false;
        }

        if (!TextUtils.isEmpty(UserInfo.getAdminResource().getVideoId())&&getAdminResource().getVideoId().contains(hostId)) {
            return true;
        }

        return false;
    }


    /**
     * 是否是主持人
     */
    public static String isAnchorPerson() {
        // The string form of isAnchor: "1" only for a logged-in user with role 1.
        if (!isLogin()) return "0";

        if (UserInfo.getBase().getRole() == 1) {
            return "1";
        }
        return "0";


    }

    public static boolean isAnchor() {
        if (!isLogin()) return false;

        if (UserInfo.getBase().getRole() == 1) {
            return true;
        }

        return false;
    }

    //是否是vip
    public static boolean isVip() {
        // Guests are never VIP; otherwise only isVip equal to 1 counts.
        if (!isLogin()) {
            return false;
        }

        return UserInfo.getBase().getIsVip() == 1;
    }

    /**
     * Only role 1 yields the admin id; guests and other roles get "".
     */
    public static String getAnchorId() {
        if (!isLogin()) return "";

        if (UserInfo.getBase().getRole() == 1) {
            return UserInfo.getBase().getAdminId();
        }

        return "";
    }

    //判断当前用户是否在主播列表中
    public static boolean isAnchor(List<AnchorpersonListEntity> AnchorpersonList) {
        // Each entry's anchorpersonId is compared with getAnchorpersonUserId, so the id used
        // depends on the user's role.
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return false;

        for (AnchorpersonListEntity entity : AnchorpersonList) {
            if (entity.getAnchorpersonId() != null && entity.getAnchorpersonId().equals(getAnchorpersonUserId())) {
                return true;
            }

        }
        return false;
    }

    //主播名称, 如果有多个主播,则全选
    public static String getAnchorpersonName(List<AnchorpersonListEntity> AnchorpersonList) {
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return "";

        // Joins the names with a full-width comma and then removes the final character, the
        // trailing comma. ["A","B"] gives "A，B".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < AnchorpersonList.size(); i++) {
            buffer.append(AnchorpersonList.get(i).getAnchorpersonName()).append("，");
        }
        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    //节目评论前面显示的主持姓名，每个名字前加@并以空格隔开
    public static String getAnchorName(List<AnchorpersonListEntity> AnchorpersonList) {
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return "";

        // Each name gets an "@" prefix and a trailing space, and the final space is kept.
        // ["A","B"] gives "@A @B ".
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < AnchorpersonList.size(); i++) {
            buffer.append("@").append(AnchorpersonList.get(i).getAnchorpersonName()).append(" ");
        }
        return buffer.toString();
    }

    /**
     * 直播间主持名称，如果有多个主持的名字以空格隔开
     * 名字超过6位时截取前6位
     */
    public static String getAnchorSubNames(List<AnchorpersonListEntity> AnchorpersonList) {
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return "";

        // A single anchor's name is returned whole. Truncation to six characters applies only when
        // there are several.
        if (AnchorpersonList.size() == 1) {
            return AnchorpersonList.get(0).getAnchorpersonName();
        }

        StringBuffer buffer = new StringBuffer();
        String name;
        for (int i = 0; i < AnchorpersonList.size(); i++) {
            name = AnchorpersonList.get(i).getAnchorpersonName();
            // Names longer than six characters keep their first six. The names are joined with
            // spaces and the last space is removed, so ["ABCDEFGH","X"] gives "ABCDEF X".
            if (!TextUtils.isEmpty(name) && name.length() > 6) {
                name = name.substring(0, 6);
            }
            buffer.append(name).append(" ");
        }
        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    //栏目主播id,多个以逗号隔开
    public static String getAnchorIds(List<ColumnAnchorInfo.ColumnAnchorBean> AnchorpersonList) {
        // Joins the ids with commas and drops the trailing comma, so ids 3 and 9 give "3,9".
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return "";

        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < AnchorpersonList.size(); i++) {
            buffer.append(AnchorpersonList.get(i).getAnchorpersonId()).append(",");
        }
        return buffer.toString().substring(0, buffer.toString().length() - 1);
    }

    //审核人id
    public static String getAdminId() {
        // Only an audit person (isAuditPerson 1) gets the admin id; everyone else gets "".
        if (!isLogin()) return "";

        if (UserInfo.getBase().getIsAuditPerson() == 1) {
            return UserInfo.getBase().getAdminId();
        }

        return "";
    }

    /**
     * 获取邀请码，没有取“”
     */
    public static String getInviteCode() {
        // Returns "" for guests and for empty codes.
        if (getInfo().getBaseInfo() != null && !TextUtils.isEmpty(getInfo().getBaseInfo().getInvitationCode())) {
            return getInfo().getBaseInfo().getInvitationCode();
        }

        return "";
    }

    /**
     * A null argument leaves the current level info in place.
     */
    public static void setLevelInfo(UserLevelInfo userLevelInfo) {
        if (userLevelInfo == null) return;
        UserInfo.getInfo().setUserLevelInfo(userLevelInfo);
    }

    /**
     * Falls back to a new empty UserLevelInfo, so getUserLevel can read its growth value without a
     * null check.
     */
    public static UserLevelInfo getUserLevelInfo() {
        if (UserInfo.getInfo().getUserLevelInfo() != null) {
            return UserInfo.getInfo().getUserLevelInfo();
        }
        return new UserLevelInfo();
    }

    /**
     * description : 获取等级规则
     */
    public static void getLevelRule(final Context context, String areaId) {
        // The cached rules load first so level lookups work before the network answers. A response
        // replaces a rule only when its list is non-empty, and when both lists are present the
        // same bean fills both fields.
        Constants.intimacyLevelBean = SPUtils.getInstance(context).getObj("intimacy_level_rule", UserLevelBean.class);
        Constants.levelBean = SPUtils.getInstance(context).getObj("level_rule", UserLevelBean.class);
        new UserApi().getIntegralGrade(context, areaId, new AppCallBack<UserLevelBean>(context) {
            @Override
            public void onResultOk(UserLevelBean bean) {
                super.onResultOk(bean);

                if(bean.getIntimacyList() != null && bean.getIntimacyList().size() > 0){
                    Constants.intimacyLevelBean = bean;
                    SPUtils.getInstance(context).putObj("intimacy_level_rule", bean);
                }

                if(bean.getGrowthList() != null && bean.getGrowthList().size() > 0){
                    Constants.levelBean = bean;
                    SPUtils.getInstance(context).putObj("level_rule", bean);
                }

            }
        });
    }


    /**
     * description : 用户亲密度等级
     */
    public static String getUserIntimacyLevel(String intimacy) {
        // The ranges are read as ascending upper bounds. With ranges [10,50,100], 5 gives level 1,
        // 30 gives 2 and 200 gives 3, and a value equal to a bound stays in the lower level. The
        // first branch can only fire at i=1, because later iterations are reached only when the
        // value exceeds the previous bound. Non-numeric input or ranges throw
        // NumberFormatException. Returns "" when no rules are loaded.
        String result = "";
        double intimacyValue = 0;
        if(!TextUtils.isEmpty(intimacy)){
            intimacyValue = Double.valueOf(intimacy);
        }
        YLog.i("亲密度值 = " + intimacyValue);
        if (Constants.intimacyLevelBean != null && Constants.intimacyLevelBean.getIntimacyList() != null && Constants.intimacyLevelBean.getIntimacyList().size() != 0) {
            // With a single-rule list the loop never runs, so every value is level 1.
            int level = 1;//默认最低等级为1级
            for (int i = 1; i < Constants.intimacyLevelBean.getIntimacyList().size(); i++) {
                double prevLevelDistance = Double.valueOf(Constants.intimacyLevelBean.getIntimacyList().get(i - 1).getLevelRange());
                double nextLevelDistance = Double.valueOf(Constants.intimacyLevelBean.getIntimacyList().get(i).getLevelRange());

                //此处的判断主要是__分阶段  i=1 时prevLevelDistance范围为介于  1(>=1) 至nextLevelDistance 间
                if (intimacyValue <= prevLevelDistance) {
                    level = i - 1 + 1;
                    break;
                } else if (intimacyValue > prevLevelDistance && intimacyValue <= nextLevelDistance) {
                    level = i + 1;
                    break;
                }
                //对于最高等级的值的判断。
                else if (i == Constants.intimacyLevelBean.getIntimacyList().size() - 1 && intimacyValue >= nextLevelDistance) {
                    level = i + 1;
                    break;
                }
            }
            YLog.i("亲密度等级level = " + level);
            return String.valueOf(level);
        } else {
            YLog.e("没有亲密度等级规则...");
        }

        return result;
    }

    /**
     * description : 根据成长值和等级规则计算用户等级，并记录距离下一等级所需成长值
     */
    public static String getUserLevel() {
        // Uses the same banding as getUserIntimacyLevel and also stores in
        // Constants.nextLevelDistance the distance to one past the current upper bound. With
        // ranges [10,50,100], growth 30 gives level 2 and distance (int)(50+1-30)=21, and growth 5
        // gives level 1 and distance 6.
        int level = 1;
        String lastLevel = "1";
        String growthStr = getUserLevelInfo().getGrowthValue();
        double growthValue = 0;
        if(!TextUtils.isEmpty(growthStr)){
            growthValue = Double.valueOf(growthStr);
        }
        YLog.i("成长值 = " + growthValue);

        // Without rules, this returns "1" and leaves Constants.nextLevelDistance at its previous
        // value.
        if (Constants.levelBean != null && Constants.levelBean.getGrowthList() != null && Constants.levelBean.getGrowthList().size() != 0) {
            for (int i = 1; i < Constants.levelBean.getGrowthList().size(); i++) {      //需要判断的level层次
                double prevLevelDistance = Double.valueOf(Constants.levelBean.getGrowthList().get(i - 1).getLevelRange());      //上一层次的剩余距离，即该层次的距离
                double nextLevelDistance = Double.valueOf(Constants.levelBean.getGrowthList().get(i).getLevelRange());
                //此处的判断主要是__分阶段  i=1 时prevLevelDistance范围为介于  1(大于0) 至nextLevelDistance 间
                if (growthValue <= prevLevelDistance) {
                    level = i - 1 + 1;

                    //distance改成所在当前等级advDistance值对应的当前距离。
                    Constants.nextLevelDistance = (int) (prevLevelDistance + 1 - growthValue);
                    break;
                } else if (growthValue > prevLevelDistance && growthValue <= nextLevelDistance) {  //当前值大于上一层级状态，小于等于当前状态，则直接定为当前状态
                    level = i + 1;

                    //distance改成所在当前等级advDistance值对应的当前距离。
                    Constants.nextLevelDistance = (int) (nextLevelDistance + 1 - growthValue);
                    break;
                }
                //对于最高等级的值的判断。
                else if (i == Constants.levelBean.getGrowthList().size() - 1 && growthValue >= nextLevelDistance) {
                    level = i + 1;

                    //distance改成所在当前等级advDistance值对应的当前距离。
                    Constants.nextLevelDistance = (int) (nextLevelDistance + 1 - growthValue);
                    break;
                }
            }
            YLog.i("用户等级level = " + level);
            YLog.i("用户距离下一等级所需成长值 = " + Constants.nextLevelDistance);

            return String.valueOf(level);
        } else {
            YLog.e("没有成长值等级规则...");
        }

        return lastLevel;
    }

    /*
       是否是守护主持人
     */
    public static String isGuardAnchor(List<ColumnAnchorInfo.ColumnAnchorBean> AnchorpersonList) {
        // Returns "1" as soon as any anchor has isGuard "1", otherwise "0", including for a null
        // or empty list.
        String result = "0";
        if (AnchorpersonList == null || AnchorpersonList.size() == 0) return result;

        for (int i = 0; i < AnchorpersonList.size(); i++) {
            if ("1".equals(AnchorpersonList.get(i).getIsGuard())) {
                result = "1";
                break;
            }
        }

        return result;
    }

    /*
    获取用户当前亲密度等级气泡信息
     */
    public static GuardBubble getUserBubble(String isGuard){
        // Reads the bubble name through the application instance because no Context is passed in.
        // logout clears this value.
        String bubbleName = SPUtils.getInstance(CntCenteApp.getInstance()).getString("bubbleName");
        if(!isLogin()){
            // Guests, users without a bubble name, isGuard "0" and names missing from bubbleMap
            // all get the "默认" entry.
            return Constants.bubbleMap.get("默认");
        }
        //没有加入任何亲密度活动
        if(StringUtils.isEmpty(bubbleName)){
            return Constants.bubbleMap.get("默认");
        }

        //不支持显示气泡
        if("0".equals(isGuard)){
            return Constants.bubbleMap.get("默认");
        }

        if(Constants.bubbleMap.get(bubbleName) == null){ //名称匹配不上，服务器更改bubble name
            return Constants.bubbleMap.get("默认");
        }

        return Constants.bubbleMap.get(bubbleName);
    }


    /**
     * The same map lookup and "默认" fallback as getUserBubble, without the login and guard checks.
     */
    public static GuardBubble getBubbleInfo(String bubbleName){
        if(StringUtils.isEmpty(bubbleName)){
            return Constants.bubbleMap.get("默认");
        }

        if(Constants.bubbleMap.get(bubbleName) == null){ //名称匹配不上，服务器更改bubble name
            return Constants.bubbleMap.get("默认");
        }

        return Constants.bubbleMap.get(bubbleName);
    }

    /*
        刷新token或者循环获取token
     */
    public static String getRefreshToken(Context context) {
        // The log records only the caller's type or class name, never the token value.
        String refreshToken = SPUtils.getInstance(context).getString("key_refresh_token");
        if (context instanceof Activity) {
            YLog.d("get context = " + ((Activity) context).getClass().getSimpleName() + ", refreshToken read");
        } else if (context instanceof Service) {
            YLog.d("get context = " + "Service" + ", refreshToken read");
        } else {
            YLog.d("get context = " + "Other" + ", refreshToken read");
        }
        return refreshToken;
    }

    /**
     * The token is saved for every kind of context; only the log line differs, and other contexts
     * log nothing.
     */
    public static void setRefreshToken(Context context, String refreshToken) {
        if (context instanceof Activity) {
            YLog.d("set context = " + ((Activity) context).getClass().getSimpleName() + ", refreshToken saved");
        } else if (context instanceof Service) {
            YLog.d("set context = " + "Service" + ", refreshToken saved");
        }
        SPUtils.getInstance(context).putString("key_refresh_token", refreshToken);
    }


    /**
     * 是否已经赞
     */
    public static boolean isPraise(int isPraise) {
        // Only 1 counts as praised; any other value gives false.
        return isPraise == 1;
    }

    /**
     * Implemented by callers of getUserInfo and invoked from its success callback after the
     * session has been accepted or rejected.
     */
    public interface IUserInfo {
        void onGetUserInfo();
    }
}
