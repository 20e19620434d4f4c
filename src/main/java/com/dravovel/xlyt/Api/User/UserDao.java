/*
 * Declares the user-account operations that UserApi carries out. They cover registration, several
 * login routes, third-party binding, password and profile changes, and lookups of status, level,
 * score, invite codes and payment records. Every method takes the Android Context the request runs
 * with and a callback that receives the reply, and none returns a value. A few callbacks are raw
 * AppCallBack without a type argument, so their reply type is not checked when compiling.
 */
package com.dravovel.xlyt.Api.User;

import android.content.Context;

import com.solvitor.sdk.net.YFile;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.Api.User.bean.UpdateIconBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.Api.recommend.MineListBean;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.AppResultBean;
import com.dravovel.xlyt.module.mine.thirdmine.ThirdMineBean;

/**
 * Each method maps one-to-one onto a single request in UserApi; the order of parameters matters
 * because all of them are Strings or ints with no named grouping.
 */
public interface UserDao {
    /**
     * The verification code comes first, before phone and password, so a caller who swaps
     * positional String arguments gets no compile error.
     */
    public void register(Context context, String verificationCode, String phone, String password,
                         String nickName, String sex, String contactInfo, String invitationCode,
                         AppCallBack<LoginBean> back);

    /**
     * The raw AppCallBack leaves the reply type unstated here, although UserApi parses the reply
     * as LoginBean.
     */
    public void login(Context context, String phone, String password, AppCallBack back);

    public void verifyCodeLogin(Context context, String phone, String verificationCode, AppCallBack back);

    public void otherLogin(Context context, String accountNumber, String icon, String nickName, int type,
                           AppCallBack<LoginBean> back);

    /**
     * Takes only the token; the device fields sent by the other login methods are not part of this
     * call.
     */
    public void oneClickLogin(Context context, String accessToken, AppCallBack<LoginBean> back);

    public void getWechatToken(Context context, String appid, String secret, String code, String grant_type,
                               AppCallBack back);

    /**
     * The optional icon, nickname and password may be null or empty; UserApi then leaves those
     * keys out entirely.
     */
    public void userBind(Context context, String verificationCode, String accountNumber, String userIcon,
                         String nickName, String password, int userType, String appUserId, String invitationCode,
                         AppCallBack<LoginBean> back);

    /**
     * The int userType must match the value used when binding, because it is sent as its decimal
     * string.
     */
    public void userUnbind(Context context, String accountNumber, int userType,
                           String appUserId, AppCallBack<LoginBean> back);

    /**
     * isSetPassword is a String passed through unchanged, not a boolean.
     */
    public void resetPassword(Context context, String phone, String password,
                              String oldpassword, String randomCode, String isSetPassword, AppCallBack back);

    public void gettagList(Context context, AppCallBack back);

    public void addTagToUser(Context context, String labelId, String userId,
                             AppCallBack back);

    /**
     * The second parameter is named phone here, but UserApi names it userId and sends its value
     * under the key phone.
     */
    public void updateIcon(Context context, String phone ,String anchorpersonId
            , YFile yFile, AppCallBack<UpdateIconBean> back);

    /**
     * anchorpersonId is optional; when it is empty, UserApi omits it.
     */
    public void updateInfo(Context context, String id, String anchorpersonId,String nickName, String name, String sex,
                           String birthday, String address, String contactInfo,String type,
                           AppCallBack<LoginBean> back);

    public void getRegisterStatus(Context context, String phone, AppCallBack<RegisterStatusBean> back);

    public void getForbidState(Context context, String userId, AppCallBack<ForbidBean> back);

    public void getUserInfo(Context context, String appUserId, AppCallBack<UserBean> back);

    public void getUserAccount(Context context, String userId, AppCallBack<UserAccountBean> back);

    public void getIntegralGrade(Context context, String gradeType, AppCallBack<UserLevelBean> back);

    public void checkInviteCode(Context context, String inviteCode, AppCallBack<AppBaseBean> back);

    public void selectDescription(Context context, String type, AppCallBack<DescriptionBean> back);

    /**
     * UserApi encrypts accountNumber and phoneNum before sending, so callers pass them in readable
     * form.
     */
    public void verifyPhone(Context context, String accountNumber, String phoneNum, String verificationCode,
                            AppCallBack<AppBaseBean> back);

    public void getUserLevelInfo(Context context, String appUserId, AppCallBack<UserLevelInfoBean> back);

    public void getPeopleScore(Context context, String appUserId, AppCallBack<PeopleScoreBean> back);

    public void getUserCommunityInfo(Context context, String appUserId, AppCallBack<CommunityBindBean> back);

    public void addCurrency(Context context, String appUserId, String tradeType, AppCallBack<SignBean> back);

    public void submitInviteCode(Context context, String appUserId, String inviteCode, AppCallBack<AppBaseBean> back);

    public void getApplyList(Context context, String appUserId, AppCallBack<ThirdMineBean> back);

    public void verifyPassword(Context context, String appUserId, String password, AppCallBack<AppBaseBean> back);

    public void signOut(Context context, String appUserId, AppCallBack<AppResultBean> back);

    public void getMineList(Context context, AppCallBack<MineListBean> back);

    /**
     * pageIndex is a String sent unencrypted, while the three values before it are encrypted by
     * UserApi.
     */
    public void getPayRecordList(Context context, String appUserId, String cashStatus,
                                 String cashType, String pageIndex, AppCallBack<PayRecordBean> back);

    public void getPayRecordTypeList(Context context, AppCallBack<PayRecordTypeBean> back);
}
