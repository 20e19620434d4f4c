/*
 * Renders the user's personal page: a header with name, avatar, score, level icon, sign-in button
 * and real-name badge, plus a list of entry groups loaded from the server. onResume and
 * setUserVisibleHint first paint the header from the cached UserInfo through setView, then start
 * network requests. The callbacks of getApplyList, getUserAccount and getPeopleScore write into
 * applyList, UserInfo or youLiScoreNum and repaint only their own part. Clicks on the header views
 * and the list rows go through the two onClick overloads, and most destinations require a login.
 * EventBus events keep the red point, sign state and login view in sync with other screens, and
 * the registration made in initAppView is undone in onDestroyView.
 */
package com.dravovel.xlyt.module.mine.thirdmine;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.dravovel.xlyt.databinding.FragmentMineThirdBinding;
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
import com.dravovel.xlyt.view.ObservableScrollView;
import com.dravovel.xlyt.view.OnScrollViewListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment is the listener for the adapter's group/child row clicks and for every header view
 * click, so both paths end in this class.
 */
public class ThirdMineFragment extends AppBaseFragment<FragmentMineThirdBinding> implements ThirdMineAdapter.ThirdMineListener, View.OnClickListener {

    /**
     * Captured in onAttach and reused for the adapter, image loading, API callbacks and starting
     * activities.
     */
    private Context         context;
    private ThirdMineAdapter adapter;
    /**
     * The adapter holds this same list instance, so the list is only ever cleared and refilled in
     * place, followed by notifyDataSetChanged. Assigning a new list here would leave the adapter
     * showing the old one.
     */
    private List<RecommendBean.ConBean> applyList    = new ArrayList<>();
    /**
     * Holds "NEW" until the MALL_TAG preference has been stored as true, and an empty string after
     * that.
     */
    private String                      integralMallTag    = "";
    private static final String         MALL_TAG = "mall_score_click";
    /**
     * Last value received from getPeopleScore. setYouLiScore shows it only for a logged-in user
     * whose certification type is not 0.
     */
    private              int            youLiScoreNum;

    public ThirdMineFragment() {
        this.youLiScoreNum = 0;
    }

    @Override
    public void initAppView() {
        super.initAppView();
        EventBus.getDefault().register(this);
        initView();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    private void initView() {
        // The preference defaults to false, so on a fresh install the tag starts as "NEW".
        if (SharePreferenceDataUtil.getSharedBooleanData(getActivity(),MALL_TAG,false)) {
            integralMallTag = "";
        } else {
            integralMallTag = "NEW";
        }
        vb.tvUserName.setOnClickListener(this);
        vb.ivRealName.setOnClickListener(this);
        vb.llUnReal.setOnClickListener(this);
        vb.tvSign.setOnClickListener(this);

        vb.rlMyMsg.setOnClickListener(this);

        vb.ivUserHead.setOnClickListener(this);
        vb.ivUnLoginHead.setOnClickListener(this);
        vb.tvUnLoginName.setOnClickListener(this);
        vb.ivTopHead.setOnClickListener(this);
        vb.tvTopName.setOnClickListener(this);
        vb.llTop.setOnClickListener(this);

        vb.llScore.setOnClickListener(this);
        vb.ivLevel.setOnClickListener(this);
        vb.llYouLiScore.setOnClickListener(this);
        vb.llQRCode.setOnClickListener(this);

        // The adapter shares applyList by reference; see the note on the field.
        adapter = new ThirdMineAdapter(context, applyList, 3);
        adapter.setListener(this);

        LinearLayoutManager layoutManager= new LinearLayoutManager(context);
        vb.recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling off, the list moves with the outer scrollView instead of scrolling
        // on its own, which the fade logic below relies on.
        vb.recyclerView.setNestedScrollingEnabled(false);
        vb.recyclerView.setAdapter(adapter);

        // mutate() gives this view its own drawable state, so the alpha change does not spread to
        // other views that share the same background resource.
        vb.llTop.getBackground().mutate().setAlpha(0); //透明
        vb.tvTopName.setTextColor(Color.argb(0,255,255,255));
        vb.ivTopHead.setImageAlpha(0);
        vb.ivTopHostTag.setImageAlpha(0);
        // Giving the header focus in touch mode keeps the initial focus away from the list below
        // it.
        vb.rlHead.setFocusable(true);
        vb.rlHead.setFocusableInTouchMode(true);
        vb.rlHead.requestFocus();
        vb.scrollView.setOnScrollViewListener(new OnScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int l, int t, int oldl, int oldt) {
                // Set visible on every scroll event, because the bar is shown only through its
                // alpha values.
                vb.llTop.setVisibility(View.VISIBLE);
                // The fade finishes after 30% of the header height. For example, a 400px header
                // gives 120.
                int headerHeight = (int) (vb.rlHead.getHeight() * .3);
                // Offsets under 5px count as the top, so small jitter keeps the bar fully
                // transparent.
                if (t < 5) {
                    vb.llTop.getBackground().mutate().setAlpha(0); //透明
                    vb.ivTopHead.setImageAlpha(0);
                    vb.ivTopHostTag.setImageAlpha(0);
                    vb.tvTopName.setTextColor(Color.argb(0,255,255,255));
                } else if (t < headerHeight) {
                    // The fade is linear and uses integer math, with the multiplication done
                    // before the division so small values are not truncated to 0. For example,
                    // t=60 and headerHeight=120 give 255*60/120 = 127. This branch runs only when
                    // t is at least 5 and below headerHeight, so the result stays under 255.
                    int alpha = 255 * t / headerHeight;
                    vb.llTop.getBackground().mutate().setAlpha(alpha);
                    vb.ivTopHead.setImageAlpha(alpha);
                    vb.ivTopHostTag.setImageAlpha(alpha);
                    vb.tvTopName.setTextColor(Color.argb(alpha,255,255,255));
                } else {
                    //完全不透明
                    vb.llTop.getBackground().mutate().setAlpha(255);
                    vb.ivTopHead.setImageAlpha(255);
                    vb.ivTopHostTag.setImageAlpha(255);
                    vb.tvTopName.setTextColor(Color.argb(255, 255, 255, 255));
                }
            }
        });
    }

    /**
     * Paints the header purely from the cached UserInfo with no network call; later callbacks
     * overwrite individual fields.
     */
    private void setView() {
        if (UserInfo.isLogin()) {
            vb.llLogin.setVisibility(View.VISIBLE);
            vb.llUnLogin.setVisibility(View.GONE);
            vb.tvUserName.setText(UserInfo.getBase().getNickName());
            vb.tvTopName.setText(UserInfo.getBase().getNickName());
            vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(UserInfo.getScore()));
            // Both avatars, in the header and in the collapsed top bar, load the same icon with
            // identical settings.
            YPic.with(context).into(vb.ivUserHead).resize(61, 61).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(UserInfo.getBase().getUserIcon());
            YPic.with(context).into(vb.ivTopHead).resize(61, 61).shape(YPic.Shape.CIRCLE).placeHolder(R.drawable.icon_default_head_circle).load(UserInfo.getBase().getUserIcon());
            // Only role 1 shows the host tag, and it is shown in both header positions.
            if (UserInfo.getBase().getRole() == 1) {
                vb.ivHostTag.setVisibility(View.VISIBLE);
                vb.ivTopHostTag.setVisibility(View.VISIBLE);
            } else {
                vb.ivHostTag.setVisibility(View.GONE);
                vb.ivTopHostTag.setVisibility(View.GONE);
            }
            setLevel();
            setYouLiScore();
           //签到
            int isSign = UserInfo.getBase().getIsSign();//0今天未签到；1今天已签到；2不显示签到
            // A value other than 0, 1 or 2 leaves the button visible with whatever text and style
            // it already had.
            if (isSign == 2) {
                vb.tvSign.setVisibility(View.GONE);
            } else {
                vb.tvSign.setVisibility(View.VISIBLE);
                if (isSign == 0) {
                    vb.tvSign.setText("签到");
                    vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.white));
                    vb.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_white_empty));
                } else if (isSign == 1) {
                    vb.tvSign.setText("已签到");
                    vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.trans_white_50));
                    vb.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_round_white_empty_trans50));
                }
            }
            //实名认证
            if (UserInfo.getBase().getCertificationType() == 1) {
                vb.ivRealName.setImageResource(R.drawable.icon_real_name_done);
                vb.llUnReal.setVisibility(View.GONE);
            } else {
                vb.ivRealName.setImageResource(R.drawable.icon_real_name_undo);
                vb.llUnReal.setVisibility(View.VISIBLE);
            }
        } else {
            // In the logged-out branch, setLevel and setYouLiScore are not called, so those views
            // keep their previous state.
            vb.llLogin.setVisibility(View.GONE);
            vb.llUnLogin.setVisibility(View.VISIBLE);
            vb.tvUserName.setText("立即登录");
            vb.tvTopName.setText("立即登录");
            vb.ivUserHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.ivTopHead.setImageResource(R.drawable.icon_default_head_circle);
            vb.ivTopHostTag.setVisibility(View.GONE);
            // Resetting the score to "0" and calling setMsgNum(0) clears values left over from a
            // user who just logged out.
            vb.tvScoreNum.setText("0");
            setMsgNum(0);
        }
    }

    private void getApplyList() {
        // The request runs whether or not the user is logged in. When it is called from
        // setUserVisibleHint, it uses whatever user id the cached base holds.
        new UserApi().getApplyList(context, UserInfo.getBase().getAppUserId(), new AppCallBack<ThirdMineBean>(context) {
            @Override
            public void onResultOk(ThirdMineBean thirdMineBean) {
                super.onResultOk(thirdMineBean);
                // The list is cleared first, so a null or empty con leaves it empty instead of
                // keeping stale groups.
                applyList.clear();
                if (thirdMineBean.getCon() != null && thirdMineBean.getCon().size() > 0) {
                    applyList.addAll(thirdMineBean.getCon());
                }
                // The loop runs backwards so that remove(i) shifts only indices that have already
                // been visited. For example, with 3 groups where group 1 is empty, removing index
                // 1 moves group 2 down to a position the loop has already passed.
                for (int i = applyList.size() - 1; i >= 0; i--) {
                    // Groups with a null or empty detail list are dropped entirely.
                    if (applyList.get(i).getDetailList() == null ||
                            applyList.get(i).getDetailList().size() < 1) {
                        applyList.remove(i);
                        continue;
                    }
                    // The inner loop also runs backwards for the same reason as the outer one.
                    for (int j = applyList.get(i).getDetailList().size() - 1; j >= 0; j--) {
                        // Entries of link type 4 are removed when the user's isInvited is 0. The
                        // continue then skips the type-40 check for the index that was just
                        // removed.
                        if (applyList.get(i).getDetailList().get(j).getLinkType() == 4) {
                            if (UserInfo.getBase().getIsInvited() == 0) {
                                applyList.get(i).getDetailList().remove(j);
                                continue;
                            }
                        }
                        // Entries of link type 40 survive only when both the audit switch and the
                        // user's auditor flag are nonzero.
                        if (applyList.get(i).getDetailList().get(j).getLinkType() == 40) {
                            if (Constants.switchResourceAudit == 0 || UserInfo.getBase().getIsAuditPerson() == 0) {
                                applyList.get(i).getDetailList().remove(j);
                            }
                        }
                    }
                }
                // A single refresh after all filtering is done, so the adapter never sees a partly
                // filtered list.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNull() {
                super.onNull();
            }
        });
    }

    private void setYouLiScore() {
        // This guards against the binding view being absent, since callbacks can arrive after the
        // layout is gone.
        if (vb.tvYouLiScoreNum == null) {
            return;
        }
        if (UserInfo.isLogin()) {
            // A certification type of 0 shows a dash instead of a number; any other value shows
            // youLiScoreNum.
            if(UserInfo.getBase().getCertificationType()==0) {
                vb.tvYouLiScoreNum.setText("-");
            } else {
                vb.tvYouLiScoreNum.setText(String.valueOf(youLiScoreNum));
            }
        } else {
            vb.tvYouLiScoreNum.setText("-"); //不显示0
        }
    }

    private void setLevel() {
        // The icon URL comes from the cached level info. getUserLevelInfo and gotoSign refresh
        // that cache before calling this method again.
        String levelUrl = UserInfo.getUserLevelInfo().getLevelIcon();
        // The icon is shown only when the level switch is on and the URL is non-empty.
        if (Constants.switchLevelOpen) {
            if (StringUtils.isNotEmpty(levelUrl)) {
                vb.ivLevel.setVisibility(View.VISIBLE);
                YPic.with(context).into(vb.ivLevel).shape(YPic.Shape.SQUARE).placeHolder(R.drawable.default_play_square).resize(14, 14).load(levelUrl);
            } else {
                vb.ivLevel.setVisibility(View.GONE);
            }
        } else {
            vb.ivLevel.setVisibility(View.GONE);
        }
    }

    private void setMsgNum(int msgNum) {
        // Only whether the count is positive matters; the number itself is never displayed.
        if (msgNum > 0) {
            vb.tvRedPoint.setVisibility(View.VISIBLE);
        } else {
            vb.tvRedPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(int groupPostion, int childPostion) {
        // The positions index the filtered applyList, which is the same list the adapter displays.
        RecommendBean.ConBean.DetailListBean detailListBean = applyList.get(groupPostion).getDetailList().get(childPostion);

        int linkType = detailListBean.getLinkType();
        HashMap<String, String> params = new HashMap<>();
        // Only link types 9–11, 35 and 38 add parameters; every other type is passed an empty map.
        switch (linkType) {
            case 9:
            case 10:
            case 11:
                params.put("title", detailListBean.getLinkTitle());
                params.put("url", detailListBean.getLinkUrl());
                params.put("id", detailListBean.getId());
                break;
            case 35://积分商城
                params.put("mallTitle", detailListBean.getLinkTitle());
                break;
            case 38:
                params.put("appletId", detailListBean.getAppletId());
                params.put("url", detailListBean.getLinkUrl());
                break;
        }

        // && binds tighter than ||, so this reads (needs login and logged in) or (no login
        // needed). Any isLogin value other than 0 or 1 always sends the user to login.
        if (detailListBean.getIsLogin() == 1 && UserInfo.isLogin() || detailListBean.getIsLogin() == 0) {//先判断是否登录
            JumpUtil.jumpMine(context, linkType, params);
        } else {
            loginInfo();
        }
    }

    private void loginInfo() {
        JumpUtil.jumpLogin(context);
    }

    @Override
    public void onClick(View v) {
        // Dispatches header clicks by view id. Ids that are not listed are ignored.
        switch (v.getId()) {
            case R.id.llQRCode: //扫一扫
                JumpUtil.jumpUniversalCode(context);
                break;
            case R.id.ivUserHead:
            case R.id.tvUserName:
            case R.id.ivTopHead:
            case R.id.tvTopName:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, MyMsgActivity.class));
                } else {
                    loginInfo();
                }
                break;
            case R.id.ivUnLoginHead:
            case R.id.tvUnLoginName:
                loginInfo();
                break;

            case R.id.ivLevel:
                if (UserInfo.isLogin()) {
                    Intent intent = new Intent(context, UserLevelActivity.class);
                    startActivity(intent);

                } else {
                    loginInfo();
                }
                break;
            case R.id.tvSign: //签到
                // A non-empty sign URL hands sign-in to a web page; otherwise the sign API is
                // called directly. Neither path checks login here.
                if (StringUtils.isNotEmpty(Constants.duibaSignUrl)) {
                    JumpUtil.jumpDuiba(context, Constants.duibaSignUrl, "签到");
                } else {
                    gotoSign();
                }
                break;

            case R.id.ivRealName:
                if (UserInfo.isLogin()) {
                    if (UserInfo.getBase().getCertificationType() == 0) {
                        startActivity(new Intent(context, InputIdNumberActivity.class));
                    } else {
                        startActivity(new Intent(context, MyMsgActivity.class));
                    }
                } else {
                    loginInfo();
                }
                break;
            case R.id.llUnReal:
                if (UserInfo.isLogin()) {
                    startActivity(new Intent(context, InputIdNumberActivity.class));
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
                if (!UserInfo.isLogin()) {
                    loginInfo();
                } else if (UserInfo.getBase().getCertificationType() == 0) {
                    startActivity(new Intent(context, InputIdNumberActivity.class));
                } else {
                    String url="";
                    // The web app URL depends on the build flavor constant.
                    if(AppFlavor.KH.equals("xl")) {
                        url= "http://app.county-one.example/mobile/yhjymp/mobile.html?appId=12&orgId=&lesseeCode=10001";
                    } else {
                        url= "https://api.county-two.example/man/yhjy/mobile.html?appId=12&orgId=&lesseeCode=10001";
                    }
                    JumpUtil.jumpWebApp(context, "有礼分", url, "", "");
                }

                break;
            case R.id.rlMyMsg:
                // The red point is cleared locally first. The shared RedPointEvent instance is
                // then set to 0 and posted, so other subscribers clear their badges before the
                // message screen opens.
                MobclickAgent.onEvent(context,"user_action_message");
                setMsgNum(0);
                RedPointEvent redPointEvent1 = RedPointEvent.getInstance();
                redPointEvent1.setMsgNum(0);
                EventBus.getDefault().post(redPointEvent1);

                startActivity(new Intent(context, MyMessageActivity.class));
                break;
        }
    }

    private void getUserLevelInfo() {
        // Skipped when logged out, because the request needs the user id.
        if(!UserInfo.isLogin()) {
            return;
        }
        new UserApi().getUserLevelInfo(context,UserInfo.getBase().getAppUserId(),new AppCallBack<UserLevelInfoBean>(context,true) {
            @Override
            public void onResultOk(UserLevelInfoBean obj) {
                super.onResultOk(obj);
                // Only the growth value is copied into the cached level info before the level icon
                // is repainted.
                if (obj.getObject() != null) {
                    UserInfo.getUserLevelInfo().setGrowthValue(obj.getObject().getGrowthValue());
                    setLevel();
                }
            }
        });
    }

    private void getPeopleScore() {
        if(!UserInfo.isLogin()) {
            return;
        }
        new UserApi().getPeopleScore(context,UserInfo.getBase().getAppUserId(), new AppCallBack<PeopleScoreBean>(context, true) {
            @Override
            public void onResultOk(PeopleScoreBean peopleObj) {
                super.onResultOk(peopleObj);
                // Stores the score for later repaints; setYouLiScore decides whether the number or
                // a dash is shown.
                youLiScoreNum = peopleObj.getEntity();
                setYouLiScore();
            }
        });
    }

    //获取账号
    public void getUserAccount() {
        // Skipped when logged out; setView has already shown "0" in that case.
        if(!UserInfo.isLogin()) {
            return;
        }
        new UserApi().getUserAccount(context,UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(context, true) {
            @Override
            public void onResultOk(UserAccountBean userAccountBean) {
                super.onResultOk(userAccountBean);
                // The whole account is cached, and the displayed score is read back through
                // UserInfo.getScore.
                UserInfo.setUserAccount(userAccountBean);
                if (vb.tvScoreNum != null) {
                    vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(UserInfo.getScore()));
                }
            }
        });
    }

    private void gotoSign() {
        new AccountApi().integralChange(context, String.valueOf(UserInfo.getBase().getAppUserId()), "", "0", "", "", new AppCallBack<SignBean>(context) {
            @Override
            public void onResultOk(SignBean signBean) {
                super.onResultOk(signBean);
                SignDialog signDialog = new SignDialog();
                signDialog.showDialog(context, signBean.getIntegral(), signBean.getIntegralAlias(), "签到成功！奖励已到账", 5000);
                UserInfo.setLevelInfo(signBean.getUserLevelInfo());

                // The new score is the cached score plus the parsed reward. For example, 1200 +
                // "5" gives 1205. Long.parseLong throws if the reward string is not a plain
                // integer.
                long newIntegral = UserInfo.getScore() + Long.parseLong(signBean.getIntegral());
                UserInfo.setScore(newIntegral);
                if (vb.tvScoreNum != null) {
                    vb.tvScoreNum.setText(FormatUtil.getTenThousandNumLong(newIntegral));
                }

                // setLevel is repainted because the level info was just replaced by the one
                // returned from the sign-in.
                setLevel();
                setSignStatus();

                // where=0 marks the event as coming from this page. onEvent(SignEvent) reacts only
                // to where==1, so this page does not handle its own post twice.
                SignEvent signEvent = new SignEvent();
                signEvent.setbSign(true);
                signEvent.setWhere(0);
                EventBus.getDefault().post(signEvent);
            }

            @Override
            public void onResultError(SignBean sign) {
                super.onResultError(sign);

                YToast.shortToast(context, sign.getDes());
                // An rt of 2 also switches the button to the signed state, besides showing the
                // returned message.
                if (sign.getRt() == 2) {
                    setSignStatus();
                }
            }
        });
    }

    private void setSignStatus() {
        // The cached flag is updated as well, so a later setView keeps showing the signed state.
        UserInfo.getBase().setIsSign(1);
        vb.tvSign.setText("已签到");
        vb.tvSign.setTextColor(ContextCompat.getColor(context, R.color.trans_white_50));
        // This uses a gray background, while setView uses the 50% white drawable for the same
        // signed state.
        vb.tvSign.setBackground(getResources().getDrawable(R.drawable.shape_corner_round_gray_empty));
    }

    /**
     * MAIN thread mode ensures the badge is updated on the UI thread whatever thread posts the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RedPointEvent redPoint) {
        setMsgNum(redPoint.getMsgNum());
    }

    /**
     * With the default thread mode, this runs on the thread that posted the event.
     */
    @Subscribe
    public void onEvent(SignEvent signEvent) {
        if (signEvent.isbSign()) {
            if (signEvent.getWhere() == 1) {//其它页面签到后同步签到状态
                setSignStatus();
            }
        }
    }

    @Subscribe
    public void onEvent(LoginStatusEvent loginStatusEvent) {
        // The list is reloaded only when the status actually changed, since link types 4 and 40
        // are filtered by user flags.
        if (loginStatusEvent.isLoginStatusChanged()) {
            getApplyList();
        }
    }

    /**
     * Repaints the whole header so the logged-in and logged-out layouts switch right away.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent loginEvent) {
        setView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs when the fragment becomes the visible page. The list request here is not gated on
        // login, unlike in onResume.
        if (isVisibleToUser) {
            getApplyList();
            getUserAccount();
            if (UserInfo.isLogin() && UserInfo.getBase().getCertificationType() == 1) {
                getPeopleScore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The header is painted from the cache first; the requests below repaint their own parts
        // when they complete.
        setView();
        if (UserInfo.isLogin()) {
            getApplyList();
            getUserAccount();
        }
        // The score request is sent only to certified users (type 1), matching what setYouLiScore
        // can display.
        if (UserInfo.isLogin() && UserInfo.getBase().getCertificationType() == 1) {
            getPeopleScore();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here pairs with the registration in initAppView, so no events reach views
        // that have been destroyed.
        EventBus.getDefault().unregister(this);
    }

}
