/*
 * Static helpers around the NIM SDK for login, team roles and account-state listeners. imLogin
 * signs in and saves the account and token. In the main process it then re-registers the
 * other-client and custom-notification observers. On code 1000 or 302 it asks the app server for a
 * new IM account and logs in again if one arrives. Team roles come from the team creator plus a
 * JSON extension on the team that holds a leader id and an admin list. The role setters edit a
 * parsed copy, call the SDK or FandomApi, and write the new JSON back only after that call
 * succeeds.
 */
package com.dravovel.xlyt.module.nim.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;
import com.solvitor.sdk.util.ActivityStackManager;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.fandom.FandomApi;
import com.dravovel.xlyt.Api.fandom.TeamExtension;
import com.dravovel.xlyt.Api.fandom.TeamMemberExtension;
import com.dravovel.xlyt.Api.fandom.TeamMsgExtension;
import com.dravovel.xlyt.Api.fandom.TeamNoticeExtension;
import com.dravovel.xlyt.Api.nim.NimApi;
import com.dravovel.xlyt.Api.nim.mode.NimUserBean;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.RTCode;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.homepage.CntCenteApp;
import com.dravovel.xlyt.module.homepage.MainActivitys;
import com.dravovel.xlyt.module.nim.cache.DemoCache;
import com.dravovel.xlyt.module.nim.preference.Preferences;
import com.dravovel.xlyt.util.JumpUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.AuthServiceObserver;
import com.netease.nimlib.sdk.auth.ClientType;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.auth.OnlineClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamFieldEnum;
import com.netease.nimlib.sdk.team.model.Team;
import com.netease.nimlib.sdk.team.model.TeamMember;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IMHelper {
    /**
     * Last other client reported by the other-clients observer; observeKickOut kicks this one.
     */
    private static OnlineClient client;
    /**
     * Platform label of that other client, or the banned code set by a notification; logout passes
     * it to the login screen as the clientType extra.
     */
    private static String clientType = "";
    /**
     * Login time of that other client, compared with Constants.loginTime in observeKickOut to
     * decide which device stays.
     */
    private static long otherTime;
    /**
     * Each observer is created once and kept, so the same instance can be unregistered and
     * registered again.
     */
    private static Observer<List<OnlineClient>> clients;
    private static Observer<StatusCode> statusObserver;
    private static Observer<CustomNotification> notificationObserver;

    /**
     * Mirrors RequestCallback<LoginInfo>; onSuccess receives null when checkNimLoginStatus finds
     * the user already signed in.
     */
    public interface LoginCallBack {
        void onSuccess(LoginInfo loginInfo);

        void onFailed(int code);

        void onException(Throwable exception);
    }

    public static void imLogin(final String account, final String token, LoginCallBack callBack) {
        LoginInfo info = new LoginInfo(account, token);
        RequestCallback<LoginInfo> callback = new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo param) {
                // Stores the account in the cache and preferences, and records the login time that
                // observeKickOut later compares against.
                DemoCache.setAccount(account);
                Preferences.saveUserAccount(account);
                Preferences.saveUserToken(token);
                Constants.loginTime = System.currentTimeMillis();

                if (callBack != null) {
                    callBack.onSuccess(param);
                }
                YLog.i("IM Login onSuccess " + account);

                // Observers are set up only in the main process. Each one is unregistered and then
                // registered, so a second login re-registers the same static instance rather than
                // adding another.
                if (CntCenteApp.getInstance().isMainProcess()) {
                    YLog.i("注册监听！");
                    registerObserver(false);
                    registerObserver(true);
                    observeCustomNotification(false);
                    observeCustomNotification(true);
                }
            }

            @Override
            public void onFailed(int code) {
                if (callBack != null) {
                    callBack.onFailed(code);
                }
                YLog.e("IM Login onFailed : " + code);
                // For codes 1000 and 302 a new IM account is requested; callBack has already been
                // told of the failure at this point.
                if (code == 1000 || code == 302) {
                    createImUser();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (callBack != null) {
                    callBack.onException(exception);
                }
                YLog.e("IM Login onException : " + exception.toString());
            }
        };
        NIMClient.getService(AuthService.class).login(info).setCallback(callback);
    }

    private static void createImUser() {
        new NimApi().createUser(CntCenteApp.getInstance(), new AppCallBack<NimUserBean>(CntCenteApp.getInstance()) {
            @Override
            public void onResultOk(NimUserBean result) {
                super.onResultOk(result);
                // The follow-up login passes a null callback, so whoever called imLogin hears only
                // about the first failure. onNull only logs, and the user stays logged out.
                YLog.i("==IM 生成新的token成功===");
                // 注册成功后再次登陆
                imLogin(result.getEntity().getAccid(), result.getEntity().getToken(), null);
            }

            @Override
            public void onNull() {
                super.onNull();
                YLog.i("==IM 生成新的token失败===");
            }
        });
    }

    // 检查IM 登录状态
    public static void checkNimLoginStatus(LoginCallBack callBack) {
        // Logged in means the cached account equals the stored NIM account. Otherwise it logs in
        // with the stored account and token and reports through callBack.
        if (DemoCache.getAccount().equals(UserInfo.getNimAccount())) {
            YLog.e("云信已登录");
            if (callBack != null) {
                callBack.onSuccess(null);
            }
        } else {
            YLog.e("云信未登录");
            imLogin(UserInfo.getNimAccount(), UserInfo.getNimToken(), callBack);
        }
    }

    // 检查IM 登录状态-有返回
    public static boolean checkNimLoginStatus() {
        boolean isLogin = false;
        // Same comparison with no login attempt; true only when the two accounts match.
        if (DemoCache.getAccount().equals(UserInfo.getNimAccount())) {
            YLog.e("云信已登录");
            isLogin = true;
        } else {
            YLog.e("云信未登录");
        }
        return isLogin;
    }

    /**
     * Parses the team's JSON extension. An empty string or JSON that fails to parse yields a
     * default TeamExtension instead of an exception.
     */
    public static TeamExtension getTeamExtension(Team team) {
        String extension = team.getExtension();
        if (StringUtils.isEmpty(extension)) {
            return new TeamExtension();
        } else {
            try {
                return new Gson().fromJson(extension, TeamExtension.class);
            } catch (Exception e) {
                return new TeamExtension();
            }
        }
    }

    /**
     * Turns the member's extension map into JSON and back into TeamMemberExtension; a null member
     * or null map gives null.
     */
    public static TeamMemberExtension getTeamMemberExtension(TeamMember teamMember) {
        if (teamMember == null) {
            return null;
        }
        Gson gson = new Gson();
        Map<String, Object> map = teamMember.getExtension();
        return map == null ? null : gson.fromJson(gson.toJson(map), TeamMemberExtension.class);
    }


    /**
     * Writes the current user's icon and nickname into their own member extension for team tid;
     * the outcome is only logged.
     */
    public static void updateMyMemberExtension(String tid) {
        Map<String, Object> map = new HashMap<>();
        map.put("icon", UserInfo.getBase().getUserIcon());
        map.put("nickName", UserInfo.getBase().getNickName());
        NIMClient.getService(TeamService.class).updateMyMemberExtension(tid, map).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                YLog.i("==updateMyMemberExtension=onSuccess====");
            }

            @Override
            public void onFailed(int code) {
                YLog.i("==updateMyMemberExtension=onFailed====" + code);
            }

            @Override
            public void onException(Throwable exception) {
                YLog.i("==updateMyMemberExtension=onException====" + exception);
            }
        });


    }


    /**
     * Same map-to-JSON round trip on the message's remote extension; null when the message has
     * none.
     */
    public static TeamMsgExtension getTeamMsgExtension(IMMessage message) {
        Gson gson = new Gson();
        Map<String, Object> map = message.getRemoteExtension();
        return map == null ? null : gson.fromJson(gson.toJson(map), TeamMsgExtension.class);
    }

    /**
     * Parses a raw JSON string; empty input gives null, and a parse error propagates to the
     * caller.
     */
    public static TeamNoticeExtension getTeamNoticeExtension(String remoteExtension) {
        if (StringUtils.isEmpty(remoteExtension)) {
            return null;
        }
        return new Gson().fromJson(remoteExtension, TeamNoticeExtension.class);
    }

    /**
     * Like getTeamMsgExtension, but maps the remote extension onto TeamNoticeExtension.
     */
    public static TeamNoticeExtension getTeamNoticeMsgExtension(IMMessage message) {
        Gson gson = new Gson();
        Map<String, Object> map = message.getRemoteExtension();
        return map == null ? null : gson.fromJson(gson.toJson(map), TeamNoticeExtension.class);
    }

    // 每个用户都可能是管理员
    public static boolean isTeamAdmin(Team team, String account) {
        // True when the account equals any entry of the extension's admin list; the scan does not
        // stop early, and duplicates do not change the result.
        boolean isManager = false;
        TeamExtension teamEx = IMHelper.getTeamExtension(team);
        for (int i = 0; i < teamEx.getAdminList().size(); i++) {
            if (account.equals(teamEx.getAdminList().get(i))) {
                isManager = true;
            }
        }
        return isManager;
    }

    /**
     * Checks creator, then leader id, then admin list, and the first match wins, so a creator who
     * is also listed as leader counts as Owner. Example: creator A, leader B, admins [C] gives A
     * Owner, B Leader, C Manager and D Normal.
     */
    public static RoleType getTeamRole(Team team, String account) {
        if (team.getCreator().equals(account)) {
            return RoleType.Owner;
        } else if (account.equals(getTeamExtension(team).getLeaderId())) {
            return RoleType.Leader;
        } else if (isTeamAdmin(team, account)) {
            return RoleType.Manager;
        }
        return RoleType.Normal;
    }

    /**
     * Returns false with a toast only when assigning a leader while one already exists. Granting
     * leadership drops the account from the admin list, so it is not counted twice. true means the
     * request was started, not that it finished; failed, if given, runs when the server refuses it.
     */
    public static boolean setTeamLeader(Context context, Team team, String account, boolean leader, Runnable failed){
        TeamExtension teamExtension = getTeamExtension(team);
        if (leader && StringUtils.isNotEmpty(teamExtension.getLeaderId())) {
            YToast.shortToast(context, "只能设置一位圈主哦~");
            return false;
        }
        if (leader) {
            teamExtension.setLeaderId(account);

            // Removes through the iterator so the list can shrink while it is walked, dropping
            // every copy of the account.
            Iterator<String> iter = teamExtension.getAdminList().iterator();
            while (iter.hasNext()) {
                String adminAccount = iter.next();
                if (adminAccount.equals(account)) {
                    iter.remove();
                }
            }
        } else {
            // Revoking clears the leader id whichever account was passed, since there is only one
            // leader slot.
            teamExtension.setLeaderId("");
        }
        String extension = new Gson().toJson(teamExtension);
        // The new leader gets SDK manager rights and a revoked leader loses them; the extension
        // JSON is saved only once that SDK call succeeds.
        if (leader) {
            IMHelper.addManager(team, account, extension, failed);
        } else {
            IMHelper.removeManager(team, account, extension, failed);
        }
        return true;
    }

    // 1添加管理员  2移除管理员  3踢出成员
    public static void updateTeamExtension(final Team team, final String extension, final int type) {
        // Delegates with no callback, so failures are only logged.
        updateTeamExtension(team,extension,type,null);
    }

    /**
     * Sends the extension JSON to the server and copies it into the local Team only on success,
     * keeping the in-memory team in line with the server. type only selects the log line, and
     * values other than 1, 2 or 3 log nothing.
     */
    public static void updateTeamExtension(final Team team, final String extension, final int type, final RequestCallback<Void> requestCallback) {
        NIMClient.getService(TeamService.class).updateTeam(team.getId(), TeamFieldEnum.Extension, extension).setCallback(new RequestCallback<Void>() {
            @Override
            public void onSuccess(Void param) {
                team.setExtension(extension);
                switch (type) {
                    case 1:
                        YLog.i("添加管理员成功：" + extension);
                        break;
                    case 2:
                        YLog.i("移除管理员成功：" + extension);
                        break;
                    case 3:
                        YLog.i("踢出成员成功：");
                        break;
                }
                if (requestCallback != null){
                    requestCallback.onSuccess(param);
                }

            }

            @Override
            public void onFailed(int code) {
                YLog.e("updateTeamExtension error:" + code);
                if (requestCallback != null){
                    requestCallback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                YLog.e("updateTeamExtension exception:" + exception);
                if (requestCallback != null){
                    requestCallback.onException(exception);
                }
            }
        });
    }

    /**
     * Grants SDK manager rights to one account, then saves the extension as type 1. If the grant
     * fails the extension is left alone and failed, when not null, runs instead. A later failure
     * of the extension update does not call failed.
     */
    public static void addManager(final Team team, String account, final String extension, final Runnable failed) {
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        NIMClient.getService(TeamService.class).addManagers(team.getId(), accounts).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                updateTeamExtension(team, extension, 1);
            }

            @Override
            public void onFailed(int code) {
                if (failed != null) {
                    failed.run();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (failed != null) {
                    failed.run();
                }
            }
        });
    }

    /**
     * Mirror of addManager: revokes manager rights, then saves the extension as type 2.
     */
    public static void removeManager(final Team team, String account, final String extension, final Runnable failed) {
        List<String> accounts = new ArrayList<>();
        accounts.add(account);
        NIMClient.getService(TeamService.class).removeManagers(team.getId(), accounts).setCallback(new RequestCallback<List<TeamMember>>() {
            @Override
            public void onSuccess(List<TeamMember> param) {
                updateTeamExtension(team, extension, 2);
            }

            @Override
            public void onFailed(int code) {
                if (failed != null) {
                    failed.run();
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (failed != null) {
                    failed.run();
                }
            }
        });
    }

    /**
     * The leader is never made an admin. When the current user is the Leader, the change goes
     * through FandomApi and the extension is saved after its OK; otherwise the SDK manager calls
     * are used. failed runs when the server refuses the change.
     */
    public static void setTeamAdmin(final Context context, final Team team, String account, boolean admin, final Runnable failed) {
        TeamExtension teamExtension = getTeamExtension(team);
        // Making the leader an admin returns quietly, without calling failed.
        if (admin && account.equals(teamExtension.getLeaderId())) {
            return;
        }
        // isAdmin records whether the account was already listed, so adding an existing admin does
        // not create a duplicate entry.
        boolean isAdmin = false;
        for (int i = 0; i < teamExtension.getAdminList().size(); i++) {
            if (teamExtension.getAdminList().get(i).equals(account)) {
                if (!admin) {
                    teamExtension.getAdminList().remove(i);
                }
                isAdmin = true;
            }
        }
        if (admin && !isAdmin) {
            teamExtension.getAdminList().add(account);
        }
        final String extension = new Gson().toJson(teamExtension);
        RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
        if (roleType == RoleType.Leader) {
            final int change = admin ? 1 : 2;
            // In this branch failed is run without a null check, so Leader callers must pass one.
            // change maps adding to log type 1 and removing to type 2.
            AppCallBack<AppBaseBean> callBack = new AppCallBack<AppBaseBean>(context) {
                @Override
                public void onResultOk(AppBaseBean result) {
                    super.onResultOk(result);
                    updateTeamExtension(team, extension, change);
                }

                @Override
                public void onResultError(AppBaseBean result) {
                    super.onResultError(result);
                    failed.run();
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    failed.run();
                }
            };
            if (admin) {
                new FandomApi().leaderAddAdmin(context, team.getCreator(), team.getId(), account, callBack);
            } else {
                // leaderRemoveAdmin takes the team id before the creator, the reverse of
                // leaderAddAdmin.
                new FandomApi().leaderRemoveAdmin(context, team.getId(), team.getCreator(), account, callBack);
            }
        } else {
            if (admin){
                addManager(team, account, extension, failed);
            }
            else {
                removeManager(team, account, extension, failed);
            }
        }
    }

    /**
     * Removes an account from the team and clears it from the leader id and admin list of a parsed
     * copy of the extension. On success the copy is saved as type 3 and context is finished, so
     * context must be an Activity.
     */
    public static void kick(final Context context, final Team team, final String account) {
        TeamExtension teamExtension = getTeamExtension(team);
        if (account.equals(teamExtension.getLeaderId())) {
            teamExtension.setLeaderId("");
        }
        for (int i = 0; i < teamExtension.getAdminList().size(); i++) {
            if (teamExtension.getAdminList().get(i).equals(account)) {
                teamExtension.getAdminList().remove(i);
            }
        }
        final String extension = new Gson().toJson(teamExtension);
        RoleType roleType = IMHelper.getTeamRole(team, DemoCache.getAccount());
        // A Leader removing a Manager goes through the app server, and every other pair uses SDK
        // removeMember. Both roles come from the unchanged team, so the target's old role still
        // counts here.
        if (roleType == RoleType.Leader && IMHelper.getTeamRole(team, account) == RoleType.Manager) {
            new FandomApi().leaderKickAdmin(context, team.getCreator(), team.getId(), account, new AppCallBack<AppBaseBean>(context) {
                @Override
                public void onResultOk(AppBaseBean result) {
                    super.onResultOk(result);
                    updateTeamExtension(team, extension, 3);
                    ((Activity) context).finish();

                }
            });
        } else {
            NIMClient.getService(TeamService.class).removeMember(team.getId(), account).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    updateTeamExtension(team, extension, 3);
                    ((Activity) context).finish();
                }

                // Failures on the SDK path are ignored and the screen stays open; the FandomApi
                // path likewise reacts only to an OK result.
                @Override
                public void onFailed(int code) {

                }

                @Override
                public void onException(Throwable exception) {

                }
            });
        }
    }

    // 注册监听 ,注册踢出监听
    private static void registerObserver(boolean register) {
        // Builds the other-clients observer once. Each non-empty event takes only the first
        // reported client, records its login time, runs the kick-out check and then labels its
        // platform. An unknown platform keeps the previous label.
        if (clients == null) clients = new Observer<List<OnlineClient>>() {
            @Override
            public void onEvent(List<OnlineClient> onlineClients) {
                if (onlineClients == null || onlineClients.size() == 0) {
                    return;
                }
                YLog.e("注册设备监听成功");
                client = onlineClients.get(0);
                otherTime = onlineClients.get(0).getLoginTime();
                    // Runs before clientType is updated, using the client and otherTime just
                    // stored.
                    observeKickOut(true);

                switch (client.getClientType()) {
                    case ClientType.Windows:
                        clientType = "Windows";
                        break;
                    case ClientType.Web:
                        clientType = "Web";
                        break;
                    case ClientType.AOS:
                        clientType = "Android";
                        break;
                    case ClientType.iOS:
                        clientType = "IOS";
                        break;
                    case ClientType.MAC:
                        clientType = "Mac";
                        break;
                    default:
                        break;
                }
            }
        };
        NIMClient.getService(AuthServiceObserver.class).observeOtherClients(clients, register);
    }

    /**
     * If the other client logged in before this device, that client is kicked. Otherwise, while a
     * user is logged in, this device watches its own online status instead. Example: other at 1000
     * ms and this at 2000 ms kicks the other; other at 3000 ms leaves this device, the older one,
     * to be pushed off.
     */
    private static void observeKickOut(boolean userKickOut) {

        // 1. 时间比较 , 如果其他设备登录时间早于当前设备，则踢出其他设备
        if (otherTime < Constants.loginTime) {
            // 2. 踢出其他设备
            NIMClient.getService(AuthService.class).kickOtherClient(client).setCallback(new RequestCallback<Void>() {
                @Override
                public void onSuccess(Void param) {
                    YLog.e("踢出其他端成功");
                }

                @Override
                public void onFailed(int code) {
                    YLog.e("踢出其他端失败，返回失败code");
                }

                @Override
                public void onException(Throwable exception) {
                    YLog.e("踢出其他端错误");
                }
            });


        } else {
            if (UserInfo.isLogin()) {
                // 3. 被其他端踢出时退出登录
                if (statusObserver == null) statusObserver = new Observer<StatusCode>() {
                    @Override
                    public void onEvent(StatusCode code) {

                        // For statuses where the SDK will not log in again by itself, every
                        // activity except MainActivitys is popped and logout opens the login
                        // screen.
                        if (code.wontAutoLogin()) {
                            // 退出
                            ActivityStackManager.getInstance().popOtherActivity(MainActivitys.class);
                            logout();
                        }
                    }
                };
                // Unregisters before registering so repeated other-client events leave one
                // registration of the shared statusObserver.
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, false);
                NIMClient.getService(AuthServiceObserver.class).observeOnlineStatus(statusObserver, userKickOut);
            }
        }
    }

    // 监听自定义通知消息，处理禁言/封号及历史消息开关
    private static void observeCustomNotification(boolean register) {
        // The notification content is JSON whose own content field is a JSON string, so it is
        // parsed twice.
        if (notificationObserver == null) notificationObserver = new Observer<CustomNotification>() {
            @Override
            public void onEvent(CustomNotification customNotification) {
                YLog.i("收到通知，::" + customNotification.getContent());
                Gson gson = new Gson();
                // Any parse or null error is caught and printed, so a malformed notification is
                // dropped.
                try {
                    NotificationBean notificationBean = gson.fromJson(customNotification.getContent(), NotificationBean.class);
                    NotificationBean.Content content = gson.fromJson(notificationBean.getContent(), NotificationBean.Content.class);
                    if (content == null) {
                        return;
                    }
                    // Only msgType notice is handled. For noticeType 3, type 0 copies the account
                    // status (mute or unmute), and type 1 means banned and logs out with
                    // clientType set to the banned code. For noticeType 5, type 1 turns the
                    // history-message switch on and type 0 turns it off.
                    if ("notice".equals(notificationBean.getMsgType())) {
                        if ("3".equals(notificationBean.getNoticeType())) {
                            if (content.getType() == 0) {
                                //禁言
                                UserInfo.getBase().setAccountStatus(content.getAccountStatus());
                                YLog.i("收到通知，要禁言或者解禁 ::::");
                                return;
                            } else if (content.getType() == 1) {
                                //封号
                                clientType = String.valueOf(RTCode.BANNED);
                                logout();
                                YLog.i("收到通知，被封了 ::::");
                                return;
                            }
                        } else if ("5".equals(notificationBean.getNoticeType())) {
                            if (content.getType() == 1) {
                                Constants.switchHistoryMsg = true;
                            } else if (content.getType() == 0) {
                                Constants.switchHistoryMsg = false;
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        NIMClient.getService(MsgServiceObserve.class).observeCustomNotification(notificationObserver, register);
    }

    /**
     * Clears the user session and starts the login activity from the application context. Starting
     * from a non-activity context needs FLAG_ACTIVITY_NEW_TASK.
     */
    private static void logout(){
        UserInfo.logout(CntCenteApp.getInstance());
        Intent intent = new Intent();
        intent.setClass(CntCenteApp.getInstance(), JumpUtil.getLoginActivity());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("clientType", clientType);
        CntCenteApp.getInstance().startActivity(intent);
    }


}
