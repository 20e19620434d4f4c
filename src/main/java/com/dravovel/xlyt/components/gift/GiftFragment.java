/*
 * Shows a bottom-anchored gift panel in which the user picks a gift, a count and, when several
 * anchors exist, a recipient, then sends it. onCreateDialog builds the window and binds the views,
 * then fetches the account balance. Only after that request succeeds does initData read the
 * fragment arguments, build the anchor row and load the gift list, which in turn wires up the
 * pager, the page dots and the controls. The selected gift lives in the static GiftConstant.point
 * as page x and slot y, with ten gifts per page, and sendGift reads it from there. Coin ("XNB")
 * gifts go through showPayDialog and send with pay type "5", and other gifts go through sendScore;
 * each posts a CommentRefreshEvent and notifies the OnGiftSendListener on success.
 */
package com.dravovel.xlyt.components.gift;

import com.dravovel.xlyt.module.gift.GiftConstant;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.ScreenUtils;
import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YTextWatcher;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.User.UserApi;
import com.dravovel.xlyt.Api.User.account.UserAccountBean;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.gift.GiftListBean;
import com.dravovel.xlyt.Api.gift.GiftResultBean;
import com.dravovel.xlyt.Api.gift.ReqGiftAnchorBean;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.components.service.RefreshTokenService;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.model.AnchorpersonListEntity;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.module.wallet.VirtualCoinRechargeActivity;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.NetWorkUtil;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener for the send, recharge and count-picker buttons; onClick tells
 * them apart by comparing view references.
 */
public class GiftFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "GiftFragment";
    private ViewPager viewpager;
    private LinearLayout dotLayout;
    /**
     * Set in onAttach and used as the Context for every API call, inflation and resource lookup,
     * so onCreateDialog depends on onAttach having run first.
     */
    private Activity activity;
    /**
     * Gift count to send, kept in step with numEdt by the watcher in initView; a value of 0 makes
     * onClick ignore the send button. It starts at 1 so a send works before the field is edited.
     */
    private int num = 1;
    /**
     * Gifts from the server in display order; a gift's index is page * 10 + slot, matching
     * GiftConstant.point.
     */
    private List<GiftBean> dataList = new ArrayList<>();
    private LinearLayout llAnchor;
    private ImageView ivCoinIcon, ivRecharge, ivScoreIcon;
    private ImageView ivSelectNum;
    private Button sendBtn;
    /**
     * When true, the initial selection jumps to the first gift whose isTickets is "1" instead of
     * the first gift.
     */
    private boolean needSelectTicket;
    private String selectAnchorId;

    private static final int SDK_PAY_FLAG = 1;

    /**
     * Last gift list response; the send callbacks write updated balances and punishNum back into
     * it.
     */
    private GiftListBean giftListBean;
    private TextView tvCoinNum, scoreTxt;
    private LinearLayout numLayout;
    private EditText numEdt;
    private List<AnchorpersonListEntity> anchorpersonList;
    private LinearLayout layoutAnchor;
    private TextView tvSelectAnchor;
    /**
     * Recipient sent with every gift. It is filled directly when there is one anchor, or by
     * handleItemClick when there are several; with a null or empty anchor list it stays unfilled.
     */
    private ReqGiftAnchorBean reqGiftAnchorBean;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Uses the activity stored in onAttach; the NoDimBottomDialog style combined with the
        // bottom gravity below makes the panel a full-width bottom sheet.
        Dialog dialog = new Dialog(activity, R.style.NoDimBottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_gift);
        dialog.setCanceledOnTouchOutside(true);

        //关闭软键盘
        InputMethodUtils.hide(activity);
        // Pins the window to the bottom edge at full screen width; width and gravity must be set
        // on the window attributes, not on the content view.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        layoutAnchor = dialog.findViewById(R.id.layout_anchor);
        tvSelectAnchor = dialog.findViewById(R.id.tv_select_anchor);
        llAnchor = dialog.findViewById(R.id.ll_anchor);
        viewpager = dialog.findViewById(R.id.viewpager);
        dotLayout = dialog.findViewById(R.id.dot_layout);
        ivCoinIcon = dialog.findViewById(R.id.iv_coin_icon);
        tvCoinNum = dialog.findViewById(R.id.tv_coin_num);
        ivRecharge = dialog.findViewById(R.id.iv_recharge);
        ivScoreIcon = dialog.findViewById(R.id.iv_score_icon);
        scoreTxt = dialog.findViewById(R.id.score_txt);
        numLayout = dialog.findViewById(R.id.num_layout);
        numEdt = dialog.findViewById(R.id.num_edt);
        ivSelectNum = dialog.findViewById(R.id.iv_select_num);
        sendBtn = dialog.findViewById(R.id.send_btn);

        // Views are looked up before this call because the account and gift-list callbacks that
        // follow use them directly.
        getUserAccount();

        return dialog;
    }

    /**
     * Packs all inputs into the argument Bundle so they survive fragment recreation. The list is
     * cast to Serializable, so callers must pass a serializable implementation such as ArrayList
     * or the cast throws ClassCastException.
     */
    public static GiftFragment getInstance(ReqGiftBean reqGiftBean,
                                           String broadcastId,
                                           List<AnchorpersonListEntity> anchorpersonList,
                                           boolean needSelectTicket,
                                           String selectAnchorId) {
        GiftFragment giftFragment = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", reqGiftBean);
        bundle.putString("broadcastId", broadcastId);
        bundle.putSerializable("anchorpersonList", (Serializable) anchorpersonList);
        bundle.putBoolean("needSelectTicket", needSelectTicket);
        bundle.putString("selectAnchorId", selectAnchorId);
        giftFragment.setArguments(bundle);
        return giftFragment;
    }

    //获取用户虚拟币数量
    private void getUserAccount() {
        UserApi api = new UserApi();
        api.getUserAccount(activity, UserInfo.getBase().getAppUserId(), new AppCallBack<UserAccountBean>(activity, true) {
            @Override
            public void onResultOk(UserAccountBean data) {
                super.onResultOk(data);
                UserInfo.setUserAccount(data);
                initData();
            }
        });
    }


    /**
     * Reads the arguments back, sets up the recipient, then requests the gift list; the balances
     * shown come from UserInfo, which getUserAccount has just refreshed.
     */
    private void initData() {

        String broadcastId = getArguments().getString("broadcastId");
        anchorpersonList = (List<AnchorpersonListEntity>) getArguments().getSerializable("anchorpersonList");
        needSelectTicket = getArguments().getBoolean("needSelectTicket");
        selectAnchorId = getArguments().getString("selectAnchorId");

        reqGiftAnchorBean = new ReqGiftAnchorBean();
        // Three cases: a null or empty list leaves the anchor area as laid out; a single anchor
        // hides the picker and is chosen automatically; several anchors get a selectable row.
        if (anchorpersonList != null && anchorpersonList.size() > 0) {
            if (anchorpersonList.size() == 1) {
                layoutAnchor.setVisibility(View.GONE);
                tvSelectAnchor.setVisibility(View.GONE);
                reqGiftAnchorBean.setAnchorId(anchorpersonList.get(0).getAnchorpersonId());
                reqGiftAnchorBean.setAnchorName(anchorpersonList.get(0).getAnchorpersonName());
                reqGiftAnchorBean.setAnchorIcon(anchorpersonList.get(0).getAnchorpersonPic());
            } else {
                layoutAnchor.setVisibility(View.VISIBLE);
                tvSelectAnchor.setVisibility(View.VISIBLE);
                // Clears earlier items so the row never holds more children than anchors;
                // setAnchorInfo and handleItemClick rely on child i matching anchorpersonList item
                // i.
                llAnchor.removeAllViews();
                // Right padding of 15dp converted to pixels separates the anchor items.
                int m = Util.dip2px(activity, 15);
                for (int i = 0; i < anchorpersonList.size(); i++) {
                    final View item = View.inflate(activity, R.layout.gift_anchor_list_item, null);
                    item.setPadding(0, 0, m, 0);
                    llAnchor.addView(item);
                }
                setAnchorInfo();
            }
        }

        GiftApi api = new GiftApi();
        api.getGiftList(activity, UserInfo.getBase().getAppUserId(), broadcastId, new AppCallBack<GiftListBean>(activity) {
            @Override
            public void onResultOk(final GiftListBean giftListBean) {
                super.onResultOk(giftListBean);
                // Kept in the field because the adapter listener below reads the balances and
                // punishNum through GiftFragment.this later, after sends may have updated them.
                GiftFragment.this.giftListBean = giftListBean;
                if (giftListBean.getCon() != null) {
                    dataList.addAll(giftListBean.getCon());
                }

                GiftPagerAdapter giftPagerAdapter = new GiftPagerAdapter(activity, dataList, new GiftPagerAdapter.GiftListener() {
                    @Override
                    public void onGiftSelected(GiftBean giftBean) {

                        // A cost of exactly 0 leaves this label in place, because
                        // setGiftLayoutContent only relabels the button for positive or negative
                        // costs.
                        if (giftBean.getPresentType().equals("RMB")) {
                            sendBtn.setText("打赏");
                        }
                        setGiftLayoutContent(giftBean.getPresentCost(), GiftFragment.this.giftListBean.getIntegralAlias(),
                                String.valueOf(UserInfo.getScore()), String.valueOf(UserInfo.getMoney()),
                                GiftFragment.this.giftListBean.getPunishNum(), giftBean.getPresentDes());
                    }
                });
                viewpager.setAdapter(giftPagerAdapter);

                // Runs after the adapter is set so initDotLayout counts pages from the now-filled
                // dataList.
                initView();

                if (giftListBean.getCon() != null && giftListBean.getCon().size() > 0) {
                    // Maps the list index of the first ticket gift to page and slot; for example
                    // index 23 gives page 2, slot 3, and the pager jumps to page 2. If no gift is
                    // marked, the point keeps its previous value.
                    if (needSelectTicket) {
                        for (int i = 0; i < giftListBean.getCon().size(); i++) {
                            if ("1".equals(giftListBean.getCon().get(i).getIsTickets())) {
                                int x = i / 10;
                                int y = i % 10;
                                GiftConstant.point.set(x, y);
                                viewpager.setCurrentItem(x);
                                break;
                            }
                        }
                    } else {
                        GiftConstant.point.set(0, 0);
                    }
                    // Turns page and slot back into a list index; the size check below keeps a
                    // stale point from indexing past the list.
                    int select = GiftConstant.point.x * 10 + GiftConstant.point.y;
                    YLog.d("·····选中的礼物index：" + select + ", point.x = " + GiftConstant.point.x +
                            ", point.y = " + GiftConstant.point.y);

                    if (select < giftListBean.getCon().size()) {
                        setGiftLayoutContent(giftListBean.getCon().get(select).getPresentCost(),
                                giftListBean.getIntegralAlias(), String.valueOf(UserInfo.getScore()),
                                String.valueOf(UserInfo.getMoney()),
                                giftListBean.getPunishNum(), giftListBean.getCon().get(select).getPresentDes());
                    }
                }

            }

            @Override
            public void onNetError() {
                super.onNetError();

                // The toast appears only when the device reports no connection; other network
                // errors just fall through to the base callback.
                if (!NetWorkUtil.hasNet(activity)) {
                    YToast.shortToast(activity, "网络连接已断开");
                }
            }
        });
    }

    /**
     * Binds the name and avatar for each anchor row item. selectIndex ends as the position of the
     * last anchor matching selectAnchorId, or 0 when none matches.
     */
    private void setAnchorInfo() {
        int selectIndex = 0;
        for (int i = 0; i < anchorpersonList.size(); i++) {
            if (StringUtils.isNotEmpty(selectAnchorId) && selectAnchorId.equals(anchorpersonList.get(i).getAnchorpersonId())) {
                selectIndex = i;
            }
            LinearLayout childAt = (LinearLayout) llAnchor.getChildAt(i);
            if (childAt != null) {
                TextView tv_name = (TextView) childAt.findViewById(R.id.tv_name);
                ImageView iv_head = (ImageView) childAt.findViewById(R.id.iv_head);
                tv_name.setText(anchorpersonList.get(i).getAnchorpersonName());
                YPic.with(activity).into(iv_head).resize(30, 30).shape(YPic.Shape.CIRCLE)
                        .placeHolder(R.drawable.icon_default_head_circle)
                        .load(anchorpersonList.get(i).getAnchorpersonPic());
                // Called on every pass with the index found so far, so the highlight is reapplied
                // repeatedly; the last pass uses the final selectIndex, so an anchor matched late
                // in the list still ends up selected.
                handleItemClick(selectIndex);
                // A per-iteration copy that the click listener can capture, since the loop
                // variable itself cannot be captured.
                int pos = i;
                childAt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        handleItemClick(pos);
                    }
                });
            }
        }
    }

    /**
     * Copies the chosen anchor into the request bean and highlights only that item: a yellow ring
     * and gold name, with the others set to a transparent background and white text.
     */
    private void handleItemClick(int position) {
        reqGiftAnchorBean.setAnchorId(anchorpersonList.get(position).getAnchorpersonId());
        reqGiftAnchorBean.setAnchorName(anchorpersonList.get(position).getAnchorpersonName());
        reqGiftAnchorBean.setAnchorIcon(anchorpersonList.get(position).getAnchorpersonPic());
        for (int i = 0; i < anchorpersonList.size(); i++) {
            if (i == position) {
                llAnchor.getChildAt(i).findViewById(R.id.iv_head).setBackgroundResource(R.drawable.yellow_head_round_corner);
                ((TextView)llAnchor.getChildAt(i).findViewById(R.id.tv_name)).setTextColor(activity.getResources().getColor(R.color.bg_rank_gold));
            } else {
                llAnchor.getChildAt(i).findViewById(R.id.iv_head).setBackgroundColor(activity.getResources().getColor(R.color.transparent));
                ((TextView)llAnchor.getChildAt(i).findViewById(R.id.tv_name)).setTextColor(activity.getResources().getColor(R.color.white));
            }
        }

    }

    /**
     * Refreshes the balance area for the selected gift, showing 0 when coinNum is null. costPrice
     * must parse as a number or parseDouble throws; for example "10" shows "赠送" with the score and
     * the count row, "-1" shows "发送" and hides both, and "0" changes nothing.
     */
    private void setGiftLayoutContent(String costPrice, String scoreName, String scoreNum, String coinNum, int punishNum, String presentDes) {

        if (coinNum != null) {
            tvCoinNum.setText(coinNum);
        } else {
            tvCoinNum.setText("0");
        }

        if (Double.parseDouble(costPrice) > 0) {
            sendBtn.setText("赠送");
            scoreTxt.setVisibility(View.VISIBLE);
            // scoreTxt's visibility set here is checked later in sendScore to choose between
            // deducting score and updating the remaining-use count.
            numLayout.setVisibility(View.VISIBLE);
            scoreTxt.setText(scoreNum);
        } else if (Double.parseDouble(costPrice) < 0) {
            sendBtn.setText("发送");
            scoreTxt.setVisibility(View.GONE);
            numLayout.setVisibility(View.GONE);
            scoreTxt.setText(scoreNum);
        }


    }


    /**
     * Wires the send, recharge and count controls and builds the dots; it runs once per gift-list
     * response.
     */
    private void initView() {
        initDotLayout();
        sendBtn.setOnClickListener(this);
        ivRecharge.setOnClickListener(this);
        ivSelectNum.setOnClickListener(this);
        numEdt.addTextChangedListener(new YTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // An empty or zero count greys out the button and sets num to 0, which onClick
                // treats as "do nothing".
                if (TextUtils.isEmpty(s.toString()) || Double.parseDouble(s.toString()) == 0) {
                    sendBtn.setBackgroundResource(R.drawable.shape_corner_round_gray);
                    num = 0;
                } else {
                    sendBtn.setBackgroundResource(R.drawable.shape_corner_round_primary);
                    // For a negative entry, setText re-enters this watcher with "1", which sets
                    // num to 1; the outer call then reads the field again and gets 1 as well.
                    if (Double.parseDouble(s.toString()) <= 0) {
                        numEdt.setText("1");
                    }
                    try {
                        num = Integer.parseInt(numEdt.getText().toString());
                    } catch (NumberFormatException e) {
                        // A count beyond the int range is replaced by GiftConstant.GIFT_MAX.
                        num = GiftConstant.GIFT_MAX;
                        numEdt.setText(String.valueOf(num));
                    }
                }

            }
        });
        // Puts the cursor after the first character; this needs the field to already hold at least
        // one character, or setSelection throws.
        numEdt.setSelection(1);
        ivCoinIcon.setVisibility(View.VISIBLE);
        ivRecharge.setVisibility(View.VISIBLE);
        ivScoreIcon.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    /**
     * Creates one dot per page of ten gifts, with ceil rounding up a partial page; for example 23
     * gifts gives 2.3, so 3 dots, and an empty list gives none. The 10px side margins are raw
     * pixels, not dp.
     */
    private void initDotLayout() {

        int pages = (int) Math.ceil(dataList.size() / 10.0f);
        for (int i = 0; i < pages; i++) {
            ImageView imageView = new ImageView(activity);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(8), ScreenUtils.dip2px(8));
            params.setMargins(10, 0, 10, 0);
            imageView.setLayoutParams(params);

            dotLayout.addView(imageView);
        }

        // Highlights page 0 first, then keeps the dots in step with pager swipes through
        // onPageSelected.
        setDot(0);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setDot(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Resets every dot to the normal image, then marks the selected one; the null checks skip
     * indexes with no dot, because the loop runs to the gift count rather than the page count.
     */
    private void setDot(int selectPosition) {
        for (int i = 0; i < dataList.size(); i++) {
            ImageView childAt = (ImageView) dotLayout.getChildAt(i);
            if (childAt != null) {
                childAt.setImageResource(R.drawable.icon_gift_dot_normal);
                setDotSize(childAt);
            }
        }
        ImageView childAt = (ImageView) dotLayout.getChildAt(selectPosition);
        if (childAt != null) {
            childAt.setImageResource(R.drawable.icon_gift_dot_selected);
            setDotSize(childAt);
        }

    }

    /**
     * Shrinks each dot to 6dp square, replacing the 8dp size given when the dots were created.
     */
    private void setDotSize(ImageView childAt) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) childAt.getLayoutParams();
        layoutParams.width = Util.dip2px(activity, 6);
        layoutParams.height = Util.dip2px(activity, 6);
        childAt.setLayoutParams(layoutParams);
    }


    /**
     * Builds a send request for the gift at the shared point. It returns at once when no gifts are
     * loaded, and a score gift the user cannot afford opens a dialog instead of sending.
     */
    private void sendGift() {
        if (dataList.size() <= 0) {
            return;
        }

        // Same page * 10 + slot mapping; for example page 1, slot 4 selects dataList index 14.
        int i = GiftConstant.point.x * 10 + GiftConstant.point.y;
        GiftBean giftBean = dataList.get(i);
        if ("XNB".equals(giftBean.getPresentType())) {
            giftBean.setNum(String.valueOf(num));
        } else { //积分
            giftBean.setNum(String.valueOf(num));
            // scoreTxt holds the user's score as written by setGiftLayoutContent; for example 3
            // gifts at 20 each cost 60, which exceeds a score of 50, so the dialog shows and
            // nothing is sent.
            float scoreNum = Float.parseFloat(scoreTxt.getText().toString());
            if (num * Float.parseFloat(giftBean.getPresentCost()) > scoreNum) {
                DialogShow.giftNoScoreDialog(activity, giftBean.getMoneyName());
                return;
            }
        }

        ReqGiftSend reqGiftSend = new ReqGiftSend();
        reqGiftSend.setGiftInfo(giftBean);
        // Reattaches the request context passed to getInstance, together with the chosen gift and
        // recipient.
        reqGiftSend.setReqGiftBean((ReqGiftBean) getArguments().getSerializable("gift"));
        reqGiftSend.setAnchorBean(reqGiftAnchorBean);
        if ("XNB".equals(giftBean.getPresentType())) {
            showPayDialog(activity, reqGiftSend);
        } else {
            // Non-coin gifts are sent with pay type "0" and an empty password.
            sendScore("0", reqGiftSend, "");
        }

    }

    /**
     * Sends a coin gift; on success it shows the server message, stores the returned level info,
     * and for pay type "5" lowers the local coin balance by num * cost before notifying listeners.
     */
    private void send(String payType, final ReqGiftSend reqGiftSend, String payPassword) {

        GiftApi api = new GiftApi();
        api.sendGift(activity, payType, reqGiftSend, payPassword, new AppCallBack<GiftResultBean>(activity) {
            @Override
            public void onResultError(GiftResultBean data) {
                super.onResultError(data);
                YToast.shortToast(activity, data.getDes());
            }

            @Override
            public void onResultOk(final GiftResultBean data) {
                super.onResultOk(data);
                // For example 10 gifts costing 66 each give 660; multiplying the int count by the
                // long cost keeps the product in long arithmetic.
                long totalCost = Integer.parseInt(reqGiftSend.getGiftInfo().getNum()) * Long.parseLong(reqGiftSend.getGiftInfo().getPresentCost());
                YToast.shortToast(activity, data.getDes());
                UserInfo.setLevelInfo(data.getUserLevelInfo());
                if ("XNB".equals(reqGiftSend.getGiftInfo().getPresentType())) {
                    // Only the pay type used by showPayDialog deducts locally; the new balance is
                    // mirrored into the view and into giftListBean so later selections show it.
                    if ("5".equals(payType)) {
                        UserInfo.setMoney(UserInfo.getMoney() - totalCost);
                        tvCoinNum.setText(String.valueOf(UserInfo.getMoney()));
                        giftListBean.setIntegralBalanceV(String.valueOf(UserInfo.getMoney()));
                    }
                }

                CommentRefreshEvent commentRefreshEvent = new CommentRefreshEvent();
                // Type 0 is posted on the default bus so subscribers can refresh comments after a
                // gift is sent.
                commentRefreshEvent.setType(0);
                EventBus.getDefault().post(commentRefreshEvent);
                if (giftSendListener != null) {
                    giftSendListener.onSend(reqGiftSend, data.getIsTicket());
                }
            }
        });

    }

    /**
     * Sends a non-coin gift; success updates balances and notifies listeners only when the gift
     * type is "JF", while other types just show the server message and store the level info.
     */
    private void sendScore(String payType, final ReqGiftSend reqGiftSend, String payPassword) {

        GiftApi api = new GiftApi();
        api.sendScoreGift(activity, payType, reqGiftSend, payPassword, new AppCallBack<GiftResultBean>(activity) {
            @Override
            public void onResultError(GiftResultBean data) {
                super.onResultError(data);
                YToast.shortToast(activity, data.getDes());
            }

            @Override
            public void onResultOk(final GiftResultBean data) {
                super.onResultOk(data);
                YToast.shortToast(activity, data.getDes());
                UserInfo.setLevelInfo(data.getUserLevelInfo());
                if ("JF".equals(reqGiftSend.getGiftInfo().getPresentType())) {
                    long totalCost = Integer.parseInt(reqGiftSend.getGiftInfo().getNum()) * Long.parseLong(reqGiftSend.getGiftInfo().getPresentCost());
                    // A visible score means a positive-cost gift, so the cost is taken from
                    // UserInfo's score for display and the account is re-fetched from the server.
                    // Otherwise the gift is a limited-use one, and the remaining count from the
                    // response is stored.
                    if (scoreTxt.getVisibility() == View.VISIBLE) {
                        scoreTxt.setText(String.valueOf(UserInfo.getScore() - totalCost));
                        giftListBean.setIntegralBalance(String.valueOf(UserInfo.getScore() - totalCost));
                        RefreshTokenService.getInstence().getUserAccount(activity);
                    } else {
                        String punishName = reqGiftSend.getGiftInfo().getMoneyName();
                        if (!punishName.contains("不限次数")) {
                            // Takes the text between "余" and "次" in the money name; for example
                            // "剩余3次" yields "3".
                            String substring = punishName.substring(punishName.indexOf("余") + 1, punishName.indexOf("次"));
                            String replace = punishName.replace("剩余" + substring, "剩余" + data.getPunishNum());
                            reqGiftSend.getGiftInfo().setMoneyName(replace);
                            giftListBean.setPunishNum(data.getPunishNum());
                        }
                    }

                    CommentRefreshEvent commentRefreshEvent = new CommentRefreshEvent();
                    commentRefreshEvent.setType(0);
                    EventBus.getDefault().post(commentRefreshEvent);
                    if (giftSendListener != null) {
                        giftSendListener.onSend(reqGiftSend, data.getIsTicket());
                    }
                }
            }
        });

    }

    /**
     * 打赏
     */
    private void showPayDialog(Context context, final ReqGiftSend reqGiftSend) {
        // Compares num * cost with the coin balance in UserInfo. When the balance is short, a
        // purchase dialog opens with the total, icon and count, and nothing is sent; otherwise the
        // gift goes out with pay type "5".
        long totalCost = Integer.parseInt(reqGiftSend.getGiftInfo().getNum()) * Long.parseLong(reqGiftSend.getGiftInfo().getPresentCost());
        if (totalCost > UserInfo.getMoney()) {
            DialogShow.virtualCoinBuyDialog(context, 3, String.valueOf(totalCost), "打赏礼物", reqGiftSend.getGiftInfo().getPresentIcon(),
                    reqGiftSend.getGiftInfo().getNum(), "",
                    new DialogShow.ICallBack() {
                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onOkClick() {
                        }
                    });
        } else {
            send("5", reqGiftSend, "");
        }
    }


    @Override
    public void onClick(View v) {

        // A count of 0 means the field is empty or zero, so the send is ignored; the double-click
        // guard keeps a quick second tap from sending twice.
        if (v == sendBtn) {
            if (num == 0) {
                return;
            }

            if (!Util.isFastDoubleClick()) {
                sendGift();
            }

        } else if (v == ivRecharge) {
            // Opens coin recharge; the balance shown here is not refreshed when the user returns.
            Intent intent = new Intent(activity, VirtualCoinRechargeActivity.class);
            activity.startActivity(intent);
        } else if (v == ivSelectNum) {

            // Preset counts shown in a popup anchored to numLayout; picking one writes it to
            // numEdt, and the text watcher then updates num.
            List<String> countList = new ArrayList<>();
            String[] array = {"1314", "520", "66", "10", "1"};
            for (int i = 0; i < array.length; i++) {
                countList.add(array[i]);
            }

            new PopupWindowManager().selectGiftNumWindow(activity, numLayout, countList, new PopupWindowManager.ListPopListener() {
                @Override
                public void onPosSelected(int position) {
                    numEdt.setText(countList.get(position));
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard again when the view is torn down, in case the count field had opened
        // it.
        InputMethodUtils.hide(activity);
    }

    /**
     * Resets the shared static selection to the first gift so the next panel does not start on
     * this one's gift; GiftConstant.point is static and outlives this fragment.
     */
    public void unBindFragment() {
        GiftConstant.point.set(0, 0);

    }

    /**
     * Callback for hosts that need to react after a successful send.
     */
    public interface OnGiftSendListener {
        /**
         * 送出礼物或抽小票后结果
         *
         * @param reqGiftSend
         * @param isTicket    送礼还是抽小票，用于区分应用场景
         */
        void onSend(ReqGiftSend reqGiftSend, int isTicket);
    }

    /**
     * Package-private and possibly null; both send paths check it before calling onSend.
     */
    OnGiftSendListener giftSendListener;

    public void setOnGiftSendListener(OnGiftSendListener listener) {
        this.giftSendListener = listener;
    }
}
