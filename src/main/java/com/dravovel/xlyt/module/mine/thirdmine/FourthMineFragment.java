/*
 * Builds the personal-center tab. Its header shows the user's name, avatar, level badge, check-in
 * state, real-name status and two scores, and below it is a list of function groups fetched from
 * the server and shown through ThirdMineAdapter. onResume and setUserVisibleHint redraw the header
 * from the cached UserInfo and start requests whose callbacks write results back into UserInfo or
 * fields, then redraw parts of the header. Every tap on a header view or list item checks login
 * first and opens the login screen when logged out. EventBus events keep the red dot, check-in
 * label and header in step with other screens.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.PeopleScoreBean;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.UserLevelInfoBean;
import com.dravovel.xlyt.Api.User.account.AccountApi;
import com.dravovel.xlyt.Api.User.account.SignBean;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.recommend.RecommendBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.AppFlavor;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.FragmentMineFourthBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.facedetect.InputIdNumberActivity;
import com.dravovel.xlyt.module.homepage.choiceness.SignDialog;
import com.dravovel.xlyt.module.mine.RedPointEvent;
import com.dravovel.xlyt.module.mine.SignEvent;
import com.dravovel.xlyt.module.mine.UserLevelActivity;
import com.dravovel.xlyt.module.mine.mymessage.MyMessageActivity;
import com.dravovel.xlyt.module.mine.mymsg.MyMsgActivity;
import com.dravovel.xlyt.module.mine.score.MyScoreActivity;
import com.dravovel.xlyt.module.user.login.LoginEvent;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.util.SharePreferenceDataUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FourthMineFragment extends AppBaseFragment<FragmentMineFourthBinding> implements ThirdMineAdapter.ThirdMineListener, View.OnClickListener {
    private Context context;
    /**
     * Shared by reference with the adapter, so getApplyList fills it in place and then only has to
     * notify the adapter; assigning a new list here would leave the adapter showing the old one.
     */
    private List<RecommendBean.ConBean> applyList = new ArrayList<>();
    private ThirdMineAdapter adapter;
    /**
     * Holds "NEW" while the preference under MALL_TAG is false or absent, otherwise empty;
     * initView sets it once per view creation.
     */
    private String integralMallTag = "";
    private final static String MALL_TAG = "mall_score_click";
    /**
     * Last value from getPeopleScore; it stays 0 until that request succeeds, and setYouLiScore
     * shows it only for certified users.
     */
    private int youLiScoreNum = 0;

    @Override
    public void initAppView() {
        super.initAppView();
        // EventBus throws if the same subscriber registers twice, so this call must stay paired
        // with the unregister in onDestroyView.
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapter, image loads, API calls and intents, which all use this field
        // rather than getActivity().
        this.context = context;
    }

    private void initView() {
        if (SharePreferenceDataUtil.getSharedBooleanData(getActivity(), MALL_TAG, false)) {
            integralMallTag = "";
        } else {
            integralMallTag = "NEW";
        }
        vb.ivRealName.setOnClickListener(this);
        vb.llUnReal.setOnClickListener(this);
        vb.llYouLiScore.setOnClickListener(this);
        vb.llQRCode.setOnClickListener(this);
        vb.tvUserName.setOnClickListener(this);
        vb.ivUserHead.setOnClickListener(this);
        vb.tvSign.setOnClickListener(this);
        vb.rlMyMsg.setOnClickListener(this);
        vb.llScore.setOnClickListener(this);
        vb.ivLevel.setOnClickListener(this);

        // Type 4 makes the adapter inflate the fourth-style item layout; applyList is empty here
        // and is filled later by getApplyList.
        adapter = new ThirdMineAdapter(context, applyList, 4);
        adapter.setListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        vb.recyclerView.setLayoutManager(linearLayoutManager);
        vb.recyclerView.setAdapter(adapter);
    }

    private void setView() {
        // Draws the header from cached UserInfo only and makes no request, so it shows whatever
        // earlier callbacks stored.
        if (UserInfo.isLogin()) {

            vb.rlSign.setVisibility(View.VISIBLE);
            vb.ivRealName.setVisibility(View.VISIBLE);

            vb.tvUserName.setText(UserInfo.getBase().getNickName());
            vb.tvScoreName.setText(Constants.scoreName);
            vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(UserInfo.getScore()));

            YPic.with(context).into(vb.ivUserHead).resize(61, 61).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle)
                    .load(UserInfo.getBase().getUserIcon());

            setLevel();
            setYouLiScore();
            //是否签到
            int sign = UserInfo.getBase().getIsSign();
            // isSign 2 hides the label, 0 shows the active check-in text and 1 the dimmed done
            // text; any other value leaves the label visible with its previous text and color.
            if (sign == 2) {
                vb.tvSign.setVisibility(View.GONE);
            } else {
                vb.tvSign.setVisibility(View.VISIBLE);
                if (sign == 0) {
                    vb.tvSign.setText("签到");
                    vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                } else if (sign == 1) {
                    vb.tvSign.setText("已签到");
                    vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryTranslucent));
                }
            }

            // Only certificationType 1 counts as verified; every other value shows the unverified
            // icon and the prompt row.
            if (UserInfo.getBase().getCertificationType() == 1) {
                vb.ivRealName.setImageResource(R.drawable.icon_real_name_done_fourth);
                vb.llUnReal.setVisibility(View.GONE);
            } else {
                vb.ivRealName.setImageResource(R.drawable.icon_real_name_undo_fourth);
                vb.llUnReal.setVisibility(View.VISIBLE);
            }

        } else {
            // Logged out: hides the login-only views, blanks both scores with "-", and
            // setMsgNum(0) hides the red dot.
            vb.rlSign.setVisibility(View.GONE);
            vb.llUnReal.setVisibility(View.GONE);
            vb.ivLevel.setVisibility(View.GONE);
            vb.ivRealName.setVisibility(View.GONE);
            vb.tvUserName.setText("立即登录");
            vb.ivUserHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.tvScoreNum.setText("-");
            vb.tvYouLiScoreNum.setText("-");
            setMsgNum(0);
        }
    }

    private void getApplyList() {
        //接口获取功能模块
        new UserApi().getApplyList(context, UserInfo.getBase().getAppUserId(), new AppCallBack<ThirdMineBean>(context) {
            @Override
            public void onResultOk(ThirdMineBean bean) {
                super.onResultOk(bean);

                // Cleared first so that a null or empty con leaves an empty list rather than the
                // previous groups.
                applyList.clear();

                if (bean.getCon() != null && bean.getCon().size() > 0) {
                    applyList.addAll(bean.getCon());
                }

                // Walks groups and children from the end so that remove only shifts entries
                // already visited; with groups 0..2, dropping group 2 leaves groups 0 and 1 at
                // their indexes. Groups without children are dropped here.
                for (int i = applyList.size() - 1; i >= 0; i--) {
                    if (applyList.get(i).getDetailList() == null || applyList.get(i).getDetailList().size() < 1) {
                        applyList.remove(i);
                        continue;
                    }
                    // Children are filtered after the group check, so a group whose children are
                    // all removed stays in the list, and the adapter then hides it as GONE.
                    for (int j = applyList.get(i).getDetailList().size() - 1; j >= 0; j--) {
                        // 是否邀请过
                        if (applyList.get(i).getDetailList().get(j).getLinkType() == 4 && UserInfo.getBase().getIsInvited() == 0) {
                            applyList.get(i).getDetailList().remove(j);
                            // Skips the second check because index j now names a different child
                            // or lies past the end.
                            continue;
                        }
                        // 资源审核开关及审核人员
                        if ((applyList.get(i).getDetailList().get(j).getLinkType() == 40)
                                && (Constants.switchResourceAudit == 0 || UserInfo.getBase().getIsAuditPerson() == 0)) {
                            applyList.get(i).getDetailList().remove(j);
                        }
                    }
                }
                // A full refresh, because groups may have been removed at any position.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    /**
     * Shows "-" when logged out or when certificationType is 0, otherwise youLiScoreNum; the score
     * is only requested for type 1, so other types show 0.
     */
    private void setYouLiScore() {
        if (vb.tvYouLiScoreNum != null) {
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getCertificationType() == 0) {
                    vb.tvYouLiScoreNum.setText("-");
                } else {
                    vb.tvYouLiScoreNum.setText(String.valueOf(youLiScoreNum));
                }
            } else {
                vb.tvYouLiScoreNum.setText("-");
            }
        }
    }

    /**
     * The badge needs both the level switch and a non-empty icon in the cached level info;
     * otherwise it is hidden.
     */
    private void setLevel() {
        String img = UserInfo.getUserLevelInfo().getLevelIcon();
        if (Constants.switchLevelOpen && StringUtils.isNotEmpty(img)) {
            vb.ivLevel.setVisibility(View.VISIBLE);
            YPic.with(context).into(vb.ivLevel).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square)
                    .resize(14, 14)
                    .load(img);
        } else {
            vb.ivLevel.setVisibility(View.GONE);
        }
    }

    /**
     * Shows presence, not the count: any positive num shows the dot, and zero or a negative value
     * hides it.
     */
    private void setMsgNum(int num) {
        if (num > 0) {
            vb.tvRedPoint.setVisibility(View.VISIBLE);
        } else {
            vb.tvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(int groupPosition, int childPosition) {
        // Both indexes come from the adapter's bind and point into applyList and that group's
        // already-filtered detail list.
        RecommendBean.ConBean.DetailListBean detailListBean = applyList.get(groupPosition).getDetailList().get(childPosition);
        int linkType = detailListBean.getLinkType();
        HashMap<String, String> data = new HashMap<>();
        // Types 9, 10 and 11 pass title and url, and 38 passes appletId and url; every other type
        // sends JumpUtil.jumpMine an empty map with only the link type.
        switch (linkType) {
            case 9:
            case 10:
            case 11:
                data.put("title", detailListBean.getLinkTitle());
                data.put("url", detailListBean.getLinkUrl());
                break;
            case 38:
                data.put("appletId", detailListBean.getAppletId());
                data.put("url", detailListBean.getLinkUrl());
                break;
            default:
                break;
        }

        //是否需要登陆
        if ((detailListBean.getIsLogin() == 1 && UserInfo.isLogin()) || detailListBean.getIsLogin() == 0) {
            JumpUtil.jumpMine(context, linkType, data);
        } else {
            loginInfo();
        }
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    @Override
    public void onClick(View v) {
        // Each case does its own login check, and a logged-out tap goes to loginInfo instead of
        // the target screen.
        switch (v.getId()) {
            case R.id.rlMyMsg:
                if (UserInfo.isLogin()) {
                    MobclickAgent.onEvent(context, "user_action_message");
                    // Clears the local dot and posts a zeroed RedPointEvent so other subscribers
                    // clear theirs; this fragment also receives it and hides the dot again.
                    setMsgNum(0);
                    RedPointEvent redPointEvent = RedPointEvent.getInstance();
                    redPointEvent.setMsgNum(0);
                    EventBus.getDefault().post(redPointEvent);
                    startActivity(new Intent(context, MyMessageActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.tvSign:
                // A configured sign URL replaces the native check-in; gotoSign calls the server
                // only when that URL is empty.
                if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                    JumpUtil.jumpDuiba(context, Constants.duibaSignUrl, "签到");
                } else {
                    gotoSign();
                }
                break;
            case R.id.llUnReal:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, InputIdNumberActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.tvUserName:
            case R.id.ivUserHead:

                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyMsgActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivRealName:
                if (UserInfo.isLogin()) {
                    // Unverified users (type 0) are sent to ID entry first, here and likewise for
                    // llYouLiScore and llQRCode.
                    if (UserInfo.getBase().getCertificationType() == 0) {
                        startActivity(new Intent(context, InputIdNumberActivity.class));
                    } else {
                        startActivity(new Intent(context, MyMsgActivity.class));
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivLevel:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, UserLevelActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.llScore:
                if (UserInfo.isLogin()) {
                    startActivity(MyScoreActivity.class);
                } else {
                    loginInfo();
                }
                break;
            case R.id.llYouLiScore:
                if (UserInfo.isLogin()) {
                    if (UserInfo.getBase().getCertificationType() == 0) {
                        startActivity(new Intent(context, InputIdNumberActivity.class));
                    } else {
                        // The flavor value KH picks one of two hosts for the same page.
                        String url = AppFlavor.KH.equals("xl")
                                ? "http://app.alpha-county.example/mobile/yhjymp/mobile.html?appId=12&orgId=&lesseeCode=10001"
                                : "https://api.beta-county.example/man/yhjy/mobile.html?appId=12&orgId=&lesseeCode=10001";
                        JumpUtil.jumpWebApp(context, "有礼分", url, "", "");
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.llQRCode:
                if (UserInfo.isLogin()) {
                    if (UserInfo.getBase().getCertificationType() == 0) {
                        startActivity(new Intent(context, InputIdNumberActivity.class));
                    } else {
                        String appId = "";
                        String testStr = "2";
                        if (testStr.equals("2")) {
                            appId = AppFlavor.KH.equals("xl")
                                    ? "http://app.alpha-county.example/mobile/qrcodemp/qrCode.html?appId=17&orgId=&lesseeCode=10001"
                                    : "https://api.beta-county.example/man/qrcode/qrCode.html?appId=17&orgId=&lesseeCode=10001";
                        } else {
                            appId = "https://hd.vendor.example/man/qrcode/qrCode.html?appId=17&orgId=&lesseeCode=10001";
                        }
                        // The title follows the same flavor check as the URL.
                        String title = AppFlavor.KH.equals("xl") ? "健康码" : "龙游码";
                        JumpUtil.jumpWebApp(context, title, appId, "", "");
                    }
                } else {
                    loginInfo();
                }
                break;
        }
    }

    private void getUserLevelInfo() {
        // Returns early when logged out because the request needs the user id. The callback copies
        // only growthValue into the cached level info, so setLevel still draws the cached icon.
        if (!UserInfo.isLogin()) return;
        new UserApi().getUserLevelInfo(context, UserInfo.getBase().getAppUserId(), new AppCallBack<UserLevelInfoBean>(context, true) {
            @Override
            public void onResultOk(UserLevelInfoBean bean) {
                super.onResultOk(bean);
                if (bean.getObject() != null) {
                    UserInfo.getUserLevelInfo().setGrowthValue(bean.getObject().getGrowthValue());
                    setLevel();
                }
            }
        });
    }

    private void getPeopleScore() {
        if (!UserInfo.isLogin()) return;
        new UserApi().getPeopleScore(context, UserInfo.getBase().getAppUserId(), new AppCallBack<PeopleScoreBean>(context, true) {
            @Override
            public void onResultOk(PeopleScoreBean bean) {
                super.onResultOk(bean);
                // Stores the value and redraws; setYouLiScore still shows "-" if the user is
                // uncertified.
                youLiScoreNum = bean.getEntity();
                setYouLiScore();
            }
        });
    }

    public void getUserAccount() {
        if (!UserInfo.isLogin()) return;
        // Replaces the cached account and then redraws the score from UserInfo.getScore, which
        // reads the updated data.
        new UserApi().getUserAccount(context, UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(context, true) {
            @Override
            public void onResultOk(UserAccountBean bean) {
                super.onResultOk(bean);
                UserInfo.setUserAccount(bean);
                if (vb.tvScoreNum != null) {
                    vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(UserInfo.getScore()));
                }
            }
        });
    }

    private void gotoSign() {
        // On success the server reply drives the reward dialog, the level info and the score
        // shown.
        new AccountApi().integralChange(context, String.valueOf(UserInfo.getBase().getAppUserId()), "", "0", "", "",
                new AppCallBack<SignBean>(context) {
                    @Override
                    public void onResultOk(SignBean bean) {
                        super.onResultOk(bean);
                        new SignDialog().showDialog(context, bean.getIntegral(), bean.getIntegralAlias(), "签到成功！奖励已到账", 5000);

                        UserInfo.setLevelInfo(bean.getUserLevelInfo());
                        // integral must be a numeric string, or Long.parseLong throws. The reward
                        // is added to the cached score locally instead of refetching the account;
                        // for example, 1200 plus "5" gives 1205.
                        long lScore = Long.parseLong(bean.getIntegral());
                        long score = UserInfo.getScore() + lScore;
                        UserInfo.setScore(score);
                        if (vb.tvScoreNum != null) {
                            vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(score));
                        }
                        setLevel();

                        // Also marks the cached base info as signed, so a later setView draws the
                        // done state.
                        setSignStatus();

                        SignEvent signEvent = new SignEvent();
                        signEvent.setbSign(true);
                        // where 0 marks this fragment as the sender; its own SignEvent handler
                        // acts only on where 1, so this post does not loop back.
                        signEvent.setWhere(0);
                        EventBus.getDefault().post(signEvent);

                    }

                    @Override
                    public void onResultError(SignBean bean) {
                        super.onResultError(bean);
                        YToast.shortToast(context, bean.getDes());
                        // Besides the toast with the server message, an rt of 2 also switches the
                        // label to the signed state.
                        if (bean.getRt() == 2) {
                            setSignStatus();
                        }
                    }
                });
    }


    /**
     * Changes only the cached flag and the label text and color; visibility stays as setView left
     * it.
     */
    private void setSignStatus() {
        UserInfo.getBase().setIsSign(1);
        vb.tvSign.setText("已签到");
        vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.colorPrimaryTranslucent));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPointEvent redPointEvent) {
        // Runs on the main thread because it changes views.
        setMsgNum(redPointEvent.getMsgNum());
    }

    @Subscribe
    public void onEvent(SignEvent signEvent) {
        // Reacts only to check-ins reported with where 1 and ignores the where 0 that gotoSign
        // posts.
        if (signEvent.isbSign()) {
            if (signEvent.getWhere() == 1) {
                setSignStatus();
            }
        }
    }

    @Subscribe
    public void onEvent(LoginStatusEvent loginStatusEvent) {
        // Reloads the function list only when the flag is set, since item filtering depends on
        // user state.
        if (loginStatusEvent.isLoginStatusChanged()) {
            getApplyList();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        // Any login event redraws the header from UserInfo.
        setView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Fetches the list and account when the tab becomes visible; the people score is requested
        // only for logged-in users with certificationType 1. getUserAccount checks login itself,
        // getApplyList does not.
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            getApplyList();
            getUserAccount();
            if (UserInfo.isLogin()) {
                if (UserInfo.getBase().getCertificationType() == 1) {
                    getPeopleScore();
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Redraws from cache first, then refreshes from the server; when this and
        // setUserVisibleHint both fire, the same requests run twice.
        super.onResume();

        setView();

        if (UserInfo.isLogin()) {
            getApplyList();
            getUserAccount();
        }
        if (UserInfo.isLogin()) {
            if (UserInfo.getBase().getCertificationType() == 1) {
                getPeopleScore();

            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters together with the view so later events do not reach vb; initAppView
        // registers again when a new view is created.
        EventBus.getDefault().unregister(this);
    }
}
