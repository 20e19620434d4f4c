/*
 * Implements every user-account request in UserDao by filling a parameter map and handing it to
 * the shared YRequest instance. Each method builds its map with HttpMap.getMap, using either the
 * plain form or the SIGN map type, and adds its own fields inside an HttpMap.Action callback. It
 * then sends a get, post or file upload to a fixed path under HttpClentLinkNet.BaseAddr, along
 * with the bean class that the reply is expected to map to. The methods return nothing, so callers
 * get results only through the AppCallBack they pass in. Apart from the base address constant, no
 * state is shared between calls.
 */
package com.dravovel.xlyt.Api.User;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.solvitor.sdk.net.HttpMap;
import com.solvitor.sdk.net.YFile;
import com.solvitor.sdk.net.YRequest;
import com.solvitor.sdk.util.CryptUtil;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.User.account.UserBean;
import com.dravovel.xlyt.Api.User.bean.LabelBean;
import com.dravovel.xlyt.Api.User.bean.LoginBean;
import com.dravovel.xlyt.Api.User.bean.RegisterStatusBean;
import com.dravovel.xlyt.Api.User.bean.UpdateIconBean;
import com.dravovel.xlyt.Api.init.CommunityBindBean;
import com.dravovel.xlyt.Api.recommend.MineListBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.HttpClentLinkNet;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.model.AppResultBean;
import com.dravovel.xlyt.module.mine.thirdmine.ThirdMineBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The methods are independent of one another and can be called in any order. The only ordering is
 * the flow the server itself expects, such as checking registration status or an invite code
 * before registering.
 */
public class UserApi implements UserDao {
    /**
     * Read once when the class initialises. Every endpoint below is this value followed by a fixed
     * path, so a later change to HttpClentLinkNet.BaseAddr does not affect URLs built here.
     */
    private static final String baseUrl = HttpClentLinkNet.BaseAddr;

    /**
     * Phone registration. All fields go into a plain (not SIGN) map, together with the fixed
     * sysCode literal and the device id from Constants.UNIQUE_ID. Nothing here filters null or
     * empty arguments, so each one is put exactly as given. The reply is parsed as LoginBean.
     */
    @Override
    public void register(Context context, String verificationCode, String phone, String password,
                                String nickName, String sex, String contactInfo, String invitationCode,
                                AppCallBack<LoginBean> back) {
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phone", phone);
                map.put("password", password);
                map.put("nickName", nickName);
                map.put("userSex", sex);
                map.put("contactInfo", contactInfo);
                map.put("sysCode", "LTYT");
                map.put("invitationCode", invitationCode);
                map.put("equipment", Constants.UNIQUE_ID);
                map.put("verificationCode", verificationCode);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/register",
                LoginBean.class, map, back);
    }

    /**
     * Password login with the SIGN map type. Besides the phone number and password, it sends the
     * device model, the Android release string, a fixed client version literal and the device id.
     * The reply is parsed as LoginBean, even though the callback parameter is a raw AppCallBack.
     */
    @Override
    public void login(Context context, String phone, String password, AppCallBack back) {

        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                // Build.MODEL and Build.VERSION.RELEASE are read at call time and describe the
                // device the app runs on, not the account.
                map.put("phoneMode", Build.MODEL);
                map.put("systemVersion", Build.VERSION.RELEASE);
                map.put("phone", phone);
                map.put("password", password);
                map.put("version", "6.5.0");
                map.put("equipment", Constants.UNIQUE_ID);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/login",
                LoginBean.class, map, back);
    }


    //验证码登录
    @Override
    public void verifyCodeLogin(Context context, String phone, String verificationCode, AppCallBack back) {
        // Sends the same device fields as login, but the verification code takes the place of the
        // password and the request goes to the verification-login path.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phoneMode", Build.MODEL);
                map.put("systemVersion", Build.VERSION.RELEASE);
                map.put("phone", phone);
                map.put("version", "6.5.0");
                map.put("equipment", Constants.UNIQUE_ID);
                map.put("verificationCode", verificationCode);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/verificationLogin",
                LoginBean.class, map, back);
    }

    /**
     * Third-party login. The external account number, avatar and nickname are passed through as
     * given, and type is sent as its decimal string, so 2 becomes "2" in userType.
     */
    @Override
    public void otherLogin(Context context, final String accountNumber, final String icon,
                                  final String nickName, final int type, AppCallBack<LoginBean> back) {
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phoneMode", Build.MODEL);
                map.put("systemVersion", Build.VERSION.RELEASE);
                map.put("accountNumber", accountNumber);
                map.put("userIcon", icon);
                map.put("nickName", nickName);
                map.put("userType", String.valueOf(type));
                map.put("version", "6.5.0");
                map.put("sysCode", "LTYT");
                map.put("equipment", Constants.UNIQUE_ID);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/otherLogin",
                LoginBean.class, map, back);
    }

    /**
     * Sends only the access token, through a lambda Action and a plain map. Unlike the other login
     * calls, it adds no device model, release, version or device id here.
     */
    @Override
    public void oneClickLogin(Context context, String accessToken, AppCallBack<LoginBean> back) {
        HashMap map = HttpMap.getMap(params -> params.put("accessToken", accessToken));
        YRequest.getInstance().post(context, baseUrl + "/appUser/oneClickLogin",
                LoginBean.class, map, back);
    }

    @Override
    public void getWechatToken(Context context, final String appid, final String secret, final String code,
                               final String grant_type, AppCallBack back) {
        HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appid", appid);
                map.put("secret", secret);
                map.put("code", code);
                map.put("grant_type", grant_type);
            }
        });
    }

    //设置第三方账号
    @Override
    public void userBind(Context context, final String verificationCode, final String accountNumber, final String userIcon, final String nickName,
                         final String password, final int userType, final String appUserId, final String invitationCode,
                         AppCallBack<LoginBean> back) {
        // Binds an external account to appUserId using the SIGN map type. userIcon, nickName and
        // password are added only when TextUtils.isEmpty is false, so both null and "" leave the
        // key out. All other fields are always put, even when null.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("accountNumber", accountNumber);
                if (!TextUtils.isEmpty(userIcon)) {
                    map.put("userIcon", userIcon);
                }
                if (!TextUtils.isEmpty(nickName)) {
                    map.put("nickName", nickName);
                }
                if (!TextUtils.isEmpty(password)) {
                    map.put("password", password);
                }
                // The int type is turned into a decimal string here, the same way as in otherLogin
                // and userUnbind.
                map.put("userType", String.valueOf(userType));
                map.put("appUserId", appUserId);
                map.put("sysCode", "LTYT");
                map.put("invitationCode", invitationCode);
                map.put("verificationCode", verificationCode);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/bind",
                LoginBean.class, map, back);
    }

    //解除第三方账号
    @Override
    public void userUnbind(Context context, final String accountNumber,
                           final int userType, final String appUserId, AppCallBack<LoginBean> back) {
        // Only three fields are sent, with the SIGN map type: the account number, its type and the
        // owning user id.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("accountNumber", accountNumber);
                map.put("userType", String.valueOf(userType));
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/unbind",
                LoginBean.class, map, back);
    }

    @Override
    public void resetPassword(Context context, String phone, String password,
                              String oldpassword, String randomCode, String isSetPassword, AppCallBack back) {
        // Sends the new and old passwords, the verification code under randomCode and
        // isSetPassword unchanged. Here the system code goes under the key plantCode, whereas
        // register and userBind use sysCode.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phone", phone);
                map.put("password", password);
                map.put("oldpassword", oldpassword);
                map.put("plantCode", "LTYT");
                map.put("randomCode", randomCode);//验证码
                map.put("equipment", Constants.UNIQUE_ID);
                map.put("isSetPassword", isSetPassword);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/resetPassword",
                LoginBean.class, map, back);
    }

    @Override
    public void gettagList(Context context, AppCallBack back) {
        // getMap is called without an Action, so this GET carries no request-specific parameters,
        // only whatever getMap supplies on its own.
        HashMap map = HttpMap.getMap();
        YRequest.getInstance().get(context, baseUrl + "/phoneUser/tagList",
                LabelBean.class, map, back);
    }

    @Override
    public void addTagToUser(Context context, final String labelId, final String userId, AppCallBack back) {
        // Plain map holding the label id and the user id; the reply is parsed only as the base
        // AppBaseBean.
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("labelId", labelId);
                map.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/phoneUser/addTag",
                AppBaseBean.class, map, back);
    }

    @Override
    public void updateIcon(Context context, final String userId, final String anchorpersonId, YFile file, AppCallBack<UpdateIconBean> back) {

        // The userId argument is sent under the key phone, and anchorpersonId is added only when
        // it is not empty.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phone", userId);
                if (!TextUtils.isEmpty(anchorpersonId)) {
                    map.put("anchorpersonId", anchorpersonId);
                }
            }
        });
        // postFile takes a list, so the single file is wrapped in a one-element list. ArrayList
        // accepts null, so a null file would still be added as an element.
        List<YFile> fileList = new ArrayList<>();
        fileList.add(file);
        YRequest.getInstance().postFile(context, baseUrl + "/phoneUser/icon",
                UpdateIconBean.class, map, fileList, back);
    }

    @Override
    public void updateInfo(Context context, final String id, final String anchorpersonId, final String nickName,
                           final String name, final String sex, final String birthday, final String address,
                           final String contactInfo, final String type, AppCallBack<LoginBean> back) {
        // anchorpersonId is sent under the key adminId, and only when it is not empty. Every other
        // field is put as given, including type, which is already a String here and goes into
        // userType unchanged.
        HashMap map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", id);
                if (!TextUtils.isEmpty(anchorpersonId)) {
                    map.put("adminId", anchorpersonId);
                }
                map.put("nickName", nickName);
                map.put("userName", name);
                map.put("userSex", sex);
                map.put("userBirthday", birthday);
                map.put("userAddress", address);
                map.put("contactInfo", contactInfo);
                map.put("userType", type);
                map.put("userIcon", "");
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/appUser/updateInfo", LoginBean.class, map, back);
    }

    @Override
    public void getRegisterStatus(Context context, final String phone, AppCallBack<RegisterStatusBean> back) {
        // Asks about one phone number for the fixed sysCode, using a plain map with no device id.
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("phone", phone);
                map.put("sysCode", "LTYT");
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/phoneUser/phoneRegisterStatus",
                RegisterStatusBean.class, map, back);
    }


    @Override
    public void getForbidState(Context context, final String userId, AppCallBack<ForbidBean> back) {
        // Plain map holding only userId; the reply is parsed as ForbidBean.
        HashMap map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, baseUrl + "/phoneUser/gagInfo",
                ForbidBean.class, map, back);
    }

    @Override
    public void getUserInfo(Context context, final String appUserId, AppCallBack<UserBean> back) {
        String url = baseUrl + "/appUser/getUserInfo";
        // Plain map that also carries the same fixed client version literal used by the login
        // calls.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("version", "6.5.0");
            }
        });
        YRequest.getInstance().post(context, url, UserBean.class, map, back);
    }

    @Override
    public void getUserAccount(Context context, final String userId, AppCallBack<UserAccountBean> back) {
        String url = baseUrl + "/appUser/getUserAccount";
        // This lookup is keyed by userId with the SIGN map type, while the neighbouring calls use
        // appUserId as the key.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("userId", userId);
            }
        });
        YRequest.getInstance().post(context, url, UserAccountBean.class, map, back);
    }

    @Override
    public void getIntegralGrade(Context context, final String gradeType, AppCallBack<UserLevelBean> back) {
        String url = baseUrl + "/appUser/getIntegralGrade";
        // Plain map with gradeType passed unchanged and sent as a GET.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("gradeType", gradeType);
            }
        });
        YRequest.getInstance().get(context, url, UserLevelBean.class, map, back);
    }

    @Override
    public void checkInviteCode(Context context, final String invitationCode, AppCallBack<AppBaseBean> back) {
        String url = baseUrl + "/appUser/selectInvite";
        // Checks a code on its own, without any user id, whereas submitInviteCode attaches a code
        // to a given appUserId.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("invitationCode", invitationCode);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }

    @Override
    public void selectDescription(Context context, final String type, AppCallBack<DescriptionBean> back) {
        String url = baseUrl + "/phoneUser/selectDescription";
        // Plain map with only type; the reply is parsed as DescriptionBean.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("type", type);
            }
        });
        YRequest.getInstance().post(context, url, DescriptionBean.class, map, back);
    }

    @Override
    public void verifyPhone(Context context, final String accountNumber, final String phoneNum,
                            final String verificationCode, AppCallBack<AppBaseBean> back) {
        String url = baseUrl + "/appUser/verifyPhoneNum";
        // The account number and phone number each go through CryptUtil.aesEncryptParameter before
        // being put, while the verification code is sent as is.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("accountNumber", CryptUtil.aesEncryptParameter(accountNumber));
                map.put("phoneNum", CryptUtil.aesEncryptParameter(phoneNum));
                map.put("verificationCode", verificationCode);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }

    @Override
    public void getUserLevelInfo(Context context, final String appUserId, AppCallBack<UserLevelInfoBean> back) {
        String url = baseUrl + "/appUser/getUserLevelInfo";
        // Signed map holding only appUserId, posted to getUserLevelInfo.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, url, UserLevelInfoBean.class, map, back);
    }

    @Override
    public void getPeopleScore(Context context, final String appUserId, AppCallBack<PeopleScoreBean> back) {
        String url = baseUrl + "/appUser/getPeopleScore";
        // A signed map sent with get. Every other SIGN request in this class uses post or
        // postFile.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().get(context, url, PeopleScoreBean.class, map, back);
    }

    @Override
    public void getUserCommunityInfo(Context context, final String appUserId, AppCallBack<CommunityBindBean> back) {
        String url = baseUrl + "/appUser/getMyCountryInfo";
        // Signed map with appUserId, posted to getMyCountryInfo; the reply is parsed as
        // CommunityBindBean.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, url, CommunityBindBean.class, map, back);
    }

    @Override
    public void addCurrency(Context context, final String appUserId, final String tradeType, AppCallBack<SignBean> back) {
        String url = baseUrl + "/appUser/addCurrency";
        // appUserId and tradeType are both passed unchanged in a signed map; the reply is parsed
        // as SignBean.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("tradeType", tradeType);
            }
        });
        YRequest.getInstance().post(context, url, SignBean.class, map, back);
    }

    @Override
    public void submitInviteCode(Context context, final String appUserId, final String invitationCode,
                                 AppCallBack<AppBaseBean> back) {
        String url = baseUrl + "/appUser/setInvitationCode";
        // Signed map pairing appUserId with the invitation code; the reply is parsed as
        // AppBaseBean.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("invitationCode", invitationCode);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }

    @Override
    public void getApplyList(Context context, final String appUserId, AppCallBack<ThirdMineBean> back) {
        String url = baseUrl + "/appUser/applyList";
        // Plain map, unlike most of the other calls keyed by appUserId, which use SIGN; the reply
        // is parsed as ThirdMineBean.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, url, ThirdMineBean.class, map, back);
    }


    @Override
    public void verifyPassword(Context context, final String appUserId, final String password,
                               AppCallBack<AppBaseBean> back) {
        String url = baseUrl + "/appUser/verifyPassword";
        // Signed map sending appUserId and the password as given; the outcome arrives only as an
        // AppBaseBean.
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
                map.put("password", password);
            }
        });
        YRequest.getInstance().post(context, url, AppBaseBean.class, map, back);
    }

    @Override
    public void signOut(Context context, final String appUserId, AppCallBack<AppResultBean> back) {
        // This posts to the destoryAccount path whatever the method name says. Its reply is parsed
        // as AppResultBean rather than AppBaseBean.
        String url = baseUrl + "/appUser/destoryAccount";
        HashMap<String, String> map = HttpMap.getMap(HttpMap.MapType.SIGN, new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", appUserId);
            }
        });
        YRequest.getInstance().post(context, url, AppResultBean.class, map, back);
    }

    @Override
    public void getMineList(Context context, AppCallBack<MineListBean> back) {
        String url = baseUrl + "/system/getStepLinksaleUrl";
        // The Action adds nothing, so this GET carries only what getMap supplies on its own.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        YRequest.getInstance().get(context, url, MineListBean.class, map, back);
    }

    @Override
    public void getPayRecordList(Context context, final String appUserId, final String cashStatus,
                                 final String cashType, final String pageIndex,
                                 AppCallBack<PayRecordBean> back) {
        String url = baseUrl + "/appUser/getOtherTradeList";
        // appUserId, cashStatus and cashType are each encrypted through
        // CryptUtil.aesEncryptParameter. pageIndex stays readable, so a caller passes page numbers
        // as plain strings such as "1".
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
                map.put("appUserId", CryptUtil.aesEncryptParameter(appUserId));
                map.put("cashStatus", CryptUtil.aesEncryptParameter(cashStatus));
                map.put("cashType", CryptUtil.aesEncryptParameter(cashType));
                map.put("pageIndex", pageIndex);
            }
        });
        YRequest.getInstance().post(context, url, PayRecordBean.class, map, back);
    }

    @Override
    public void getPayRecordTypeList(Context context, AppCallBack<PayRecordTypeBean> back) {
        String url = baseUrl + "/appUser/getTradeTypeList";
        // Empty Action again, so this GET sends no parameters specific to the request.
        HashMap<String, String> map = HttpMap.getMap(new HttpMap.Action() {
            @Override
            public void addParams(HashMap<String, String> map) {
            }
        });
        YRequest.getInstance().get(context, url, PayRecordTypeBean.class, map, back);
    }
}
