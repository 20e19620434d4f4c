/*
 * Builds the anchor's form for publishing a rush lottery: the award type and amount, the number of
 * winners, optional start and end dates, and the audience interaction that qualifies a viewer,
 * with a required count. initAppView reads the Bundle and prepares local lists. It then starts two
 * asynchronous loads, the interaction conditions and the gift list, whose callbacks fill the grid,
 * the gift picker and, for an existing lottery of type 1, most fields. Edits in the watched
 * fields, date choices and selections run showCheck, which lets the send button respond only when
 * checkEdt and checkInput both pass. Sending goes straight to LotteryApi.sendRushLottery, except
 * for the cash award, which first opens WalletPayConfirmFragment and sends once a payment type is
 * picked.
 */
package com.dravovel.xlyt.module.lottery.anchor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;

import com.solvitor.sdk.util.StringUtils;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.gift.GiftListBean;
import com.dravovel.xlyt.Api.lottery.AnchorLotteryInfoBean;
import com.dravovel.xlyt.Api.lottery.LotteryApi;
import com.dravovel.xlyt.Api.lottery.LotterySettingBean;
import com.dravovel.xlyt.Api.qa.model.AlipayOrderBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseFragment;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.databinding.LotterySendRushBinding;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.module.live.chatroom.popupwindow.PopupWindowManager;
import com.dravovel.xlyt.module.wallet.WalletPayConfirmFragment;
import com.dravovel.xlyt.util.DialogUtils;
import com.dravovel.xlyt.util.InputMethodUtils;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class LotteryRushFragment extends AppBaseFragment<LotterySendRushBinding> implements View.OnClickListener {
    /**
     * Award labels shown in the award popup. The index of each entry is the award type code kept
     * in typeStr: 0 and 1 use the labels Constants.scoreName and Constants.xnbName, 2 is cash and
     * 3 is a free-text other award.
     */
    private List<String> awardList = new ArrayList<>();
    /**
     * These are read from the Bundle getInstance fills, so each fragment, and one the system
     * rebuilds, keeps its own values.
     */
    private AnchorLotteryInfoBean.ObjectBean mObject;
    /**
     * Filled by getGiftList with an "any gift" entry of id "0" at index 0, followed by the
     * server's gifts; the gift popup picks from it by index.
     */
    private List<GiftBean> giftList = new ArrayList<>();
    /**
     * Handed to LotterySendGridAdapter in initData; getConditionList adds the loaded conditions
     * through methodAdapter.getList().
     */
    private List<LotterySettingBean.Condition> methodList = new ArrayList<>();
    private LotterySendGridAdapter methodAdapter;
    /**
     * Each flag is true once its date text view holds a chosen or restored date rather than its
     * prompt text. showSetDate parses that text only when the flag is set, and sendLottery sends
     * an empty time otherwise.
     */
    private boolean startPicked = false, endPicked = false;
    /**
     * Id of the required gift for the gift interaction. "0" is the "any gift" entry, which
     * onUpdateMethod sets as the default when the gift method is chosen with nothing picked.
     */
    private String giftIdStr = "";
    /**
     * Current award type as a string index into awardList, from "0" to "3"; it decides which
     * amount field is read, validated and sent.
     */
    private String typeStr = "0";
    private int selectedGiftIndex = 0;// 已选择的索引
    /**
     * Hint labels for the count field, keyed by interaction code as a string.
     */
    private HashMap<String, String> tipMap = new HashMap<>();
    /**
     * Last count typed for each interaction code. checkEdt stores the count field under the
     * checked code, and onUpdateMethod puts it back when the selection changes, so switching
     * methods keeps each entered value.
     */
    private HashMap<String, String> methodNumMap = new HashMap<>();
    private String mColumnId = "";
    private String mAnchorId;
    private String mBroadcastId;
    private String mProgramId;
    private String mColumnType = "0";
    private String contentStr;
    private String endTimeStr;
    private String giftsPeopleNumStr;
    private String interactionStr;
    /**
     * Count sent with the lottery, taken in sendLottery from the gift count field or the general
     * count field.
     */
    private static String interactCountStr = "0";
    private String lotteryNameStr;
    private String msgKeywordStr;
    private String startTimeStr;
    private boolean mSwitchStatus = false;
    /**
     * Created only by showPayDialog, so only the cash path uses it; sendLottery hands the payment
     * order to it.
     */
    private WalletPayConfirmFragment payFragment;
    /**
     * Payment type sent with the lottery; it is overwritten by the type the user selects in the
     * payment dialog.
     */
    private String payType = "1";

    /**
     * Arguments are read before initData and the loads start, because getConditionList sends
     * mColumnType and its callback relies on mSwitchStatus and mObject. initView runs after the
     * loads are started, and their callbacks fill data when the responses arrive.
     */
    @Override
    public void initAppView() {
        super.initAppView();
        mBroadcastId = getArguments().getString("broadcastId");
        mAnchorId = getArguments().getString("anchorId");
        mColumnId = getArguments().getString("columnId");
        mProgramId = getArguments().getString("programId");
        mSwitchStatus = getArguments().getBoolean("switchStatus");
        mObject = (AnchorLotteryInfoBean.ObjectBean) getArguments().getSerializable("objectBean");
        mColumnType = getArguments().getString("columnType");
        initData();
        getConditionList();
        getGiftList(mBroadcastId);
        initView();
    }

    /**
     * Arguments go into the fragment's Bundle, which initAppView reads.
     */
    public static LotteryRushFragment getInstance(String mBroadcastId, String mAnchorId, String mColumnId, String mProgramId, boolean mSwitchStatus, String columnType, AnchorLotteryInfoBean.ObjectBean mObject) {
        LotteryRushFragment fragment = new LotteryRushFragment();
        Bundle args = new Bundle();
        args.putString("broadcastId", mBroadcastId);
        args.putString("anchorId", mAnchorId);
        args.putString("columnId", mColumnId);
        args.putString("programId", mProgramId);
        args.putBoolean("switchStatus", mSwitchStatus);
        args.putSerializable("objectBean", mObject);
        args.putString("columnType", columnType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化参数数据
     */
    private void initData() {
        // The adapter is attached here, before getConditionList starts, so that callback has an
        // adapter to fill.
        methodAdapter = new LotterySendGridAdapter(getActivity(), methodList);
        vb.gvMethod.setAdapter(methodAdapter);
        // Order matters: positions 0 to 3 here are the award type codes used by setAwardSetting
        // and sendLottery.
        awardList.add(Constants.scoreName);
        awardList.add(Constants.xnbName);
        awardList.add("现金");
        awardList.add("其他");
        vb.tvRewardScoreName.setText(awardList.get(0));

        // Hint text for each interaction code, naming what the count field counts; for example,
        // code 209 is the gift count and 204 the comment count.
        tipMap.put(String.valueOf(209), "礼物数量");
        tipMap.put(String.valueOf(204), "评论数量");
        tipMap.put(String.valueOf(203), "点赞数量");
        tipMap.put(String.valueOf(216), "广告查看数量");
        tipMap.put(String.valueOf(211), "内容查看数量");
        tipMap.put(String.valueOf(212), "活动参与数量");
        tipMap.put(String.valueOf(213), "购物参与数量");
        tipMap.put(String.valueOf(210), "话题参与数量");
        tipMap.put(String.valueOf(202), "投票参与数量");
        tipMap.put(String.valueOf(206), "直播间分享数量");

        // Every code starts with an empty remembered count, so the count field is blank the first
        // time a method is chosen.
        methodNumMap.put(String.valueOf(209), "");
        methodNumMap.put(String.valueOf(204), "");
        methodNumMap.put(String.valueOf(203), "");
        methodNumMap.put(String.valueOf(216), "");
        methodNumMap.put(String.valueOf(211), "");
        methodNumMap.put(String.valueOf(212), "");
        methodNumMap.put(String.valueOf(213), "");
        methodNumMap.put(String.valueOf(210), "");
        methodNumMap.put(String.valueOf(202), "");
        methodNumMap.put(String.valueOf(206), "");
    }

    /**
     * 初始化控件信息
     */
    private void initView() {
        vb.llDotAward.setOnClickListener(this);
        vb.llDotGift.setOnClickListener(this);
        // 开始、结束时间
        vb.tvStartTime.setOnClickListener(this);
        vb.tvEndTime.setOnClickListener(this);
        vb.tvSetting.setOnClickListener(this);
        vb.tvSend.setOnClickListener(this);
        vb.tvGift.setOnClickListener(this);
        // This comes after setOnClickListener because attaching a click listener makes the view
        // clickable again. The button stays inactive until showCheck enables it.
        vb.tvSend.setClickable(false);

        vb.tvStartTime.setText("请选择开始时间");
        vb.tvEndTime.setText("请选择结束时间");
        vb.tvSetting.setText(Constants.scoreName);
        // 监听输入框
        vb.edtName.addTextChangedListener(inputWatcher);
        vb.edtRewardOther.addTextChangedListener(inputWatcher);
        vb.edtKeyword.addTextChangedListener(inputWatcher);
        vb.edtRewardNum.addTextChangedListener(inputWatcher);
        vb.edtRewardScore.addTextChangedListener(inputWatcher);
        vb.edtNum.addTextChangedListener(inputWatcher);
        vb.edtGiftNum.addTextChangedListener(inputWatcher);
        vb.gvMethod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped item, then rebuilds the visible rows and the count hint for
                // it before checking the form again.
                methodAdapter.updateItemOppsite(position);
                onUpdateMethod();
                vb.tvNum.setText(tipMap.get(methodAdapter.getList().get(position).getCode()));
                showCheck();
            }
        });
        vb.gvMethod.setAdapter(methodAdapter);
    }

    /**
     * Returns, without showing it, a date picker for the start date when id is 0 and for the end
     * date otherwise. It opens on today unless that date was already picked. In that case the
     * shown year-month-day text is split on "-" and its month reduced by one, since Calendar
     * months count from 0, so month 3 becomes 2. Neither dialog allows days before the current
     * moment.
     */
    public Dialog showSetDate(int id) {
        int year, month, day;
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DATE);
        if (id == 0) {
            if (startPicked) {
                String[] time = vb.tvStartTime.getText().toString().split("-");
                year = Integer.valueOf(time[0]);
                month = Integer.valueOf(time[1]) - 1;
                day = Integer.valueOf(time[2]);
            }
            DatePickerDialog startDialog = new DatePickerDialog(getActivity(),
                                                                onStartDateSetListener, year, month, day);
            startDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            return startDialog;
        } else {
            if (endPicked) {
                String[] time = vb.tvEndTime.getText().toString().split("-");
                year = Integer.valueOf(time[0]);
                month = Integer.valueOf(time[1]) - 1;
                day = Integer.valueOf(time[2]);
            }
            DatePickerDialog endDialog = new DatePickerDialog(getActivity(),
                                                              onEndDateSetListener, year, month, day);
            endDialog.getDatePicker().setMinDate(System.currentTimeMillis());
            return endDialog;
        }
    }

    /**
     * Prefills the form from mObject, only when it is present with lottery type 1.
     * getConditionList calls it after the interaction list is in the adapter.
     */
    private void resetLottery() {
        if (mObject != null && mObject.getLotteryType() == 1) {
            vb.edtName.setText(mObject.getLotteryName());
            vb.edtKeyword.setText(mObject.getMsgKeyword());
            vb.edtRewardNum.setText(String.valueOf(mObject.getGiftPeopleNum()));
            // Only a non-empty saved time marks the date as picked; an empty one leaves the prompt
            // text, and an empty time is sent.
            if (StringUtils.isNotEmpty(mObject.getStartTime())){
                startPicked = true;
                vb.tvStartTime.setText(mObject.getStartTime());
            }
            if (StringUtils.isNotEmpty(mObject.getEndTime())){
                endPicked = true;
                vb.tvEndTime.setText(mObject.getEndTime());
            }

            if (StringUtils.isNotEmpty(String.valueOf(mObject.getType()))) {
                typeStr = String.valueOf(mObject.getType());
                // setAwardSetting clears the amount field, so the saved content must be written
                // after it.
                setAwardSetting(mObject.getType());
            }
            if ("3".equals(typeStr)) {
                vb.edtRewardOther.setText(mObject.getContent());
            } else {
                vb.edtRewardScore.setText(mObject.getContent());
            }

            // The saved interactions replace the default selection; onUpdateMethod then shows
            // their rows and sets the count field from methodNumMap.
            methodAdapter.setInteraction(mObject.getInteractionList());
            onUpdateMethod();
            showCheck();

            // The count and hint are written after onUpdateMethod, which would otherwise overwrite
            // the count field with the remembered empty value. The hint comes from the first saved
            // interaction.
            String action = tipMap.get(String.valueOf(mObject.getInteractionList().get(0).getCode()));
            vb.edtNum.setText(String.valueOf(mObject.getInteractCount()));
            vb.tvNum.setText(action);
        }
    }

    /**
     * 设置奖项
     */
    private void setAwardSetting(int position) {
        // Switches the form to the award type at this index of awardList. Both amount panels are
        // hidden and the numeric amount cleared first. Type 3 then shows the free-text panel and
        // the time row, while the others show the numeric panel: whole-number input for 0 and 1,
        // and decimal input with the unit 元 for cash (2).
        vb.tvSetting.setText(awardList.get(position));
        typeStr = String.valueOf(position);
        vb.llRewardScore.setVisibility(View.GONE);
        vb.llRewardOther.setVisibility(View.GONE);
        vb.edtRewardScore.setText("");
        vb.llChangeTime.setVisibility(View.GONE);
        if (position == 3) {
            vb.llRewardOther.setVisibility(View.VISIBLE);
            vb.llChangeTime.setVisibility(View.VISIBLE);
        } else {
            vb.llRewardScore.setVisibility(View.VISIBLE);
            if (position == 0) {
                vb.edtRewardScore.setInputType(InputType.TYPE_CLASS_NUMBER);
                vb.tvRewardScoreName.setText(Constants.scoreName);
            } else if (position == 1) {
                vb.edtRewardScore.setInputType(InputType.TYPE_CLASS_NUMBER);
                vb.tvRewardScoreName.setText(Constants.xnbName);
            } else if (position == 2) {
                vb.edtRewardScore.setInputType(InputType.TYPE_NUMBER_FLAG_DECIMAL|InputType.TYPE_CLASS_NUMBER);
                vb.tvRewardScoreName.setText("元");
            }
        }
        showCheck();
    }

    /**
     * 处理其他参与方式选项
     */
    private void onUpdateMethod() {
        // Rebuilds the optional rows for the current selection. The rows are hidden first, then
        // codes are tested in the order 203, 209, 204, so with several checked the first match
        // wins. Code 203 and any unmatched selection show llPraise only, 204 adds the keyword row,
        // and 209 shows the gift rows instead.
        vb.llGift.setVisibility(View.GONE);
        vb.llGiftNum.setVisibility(View.GONE);
        vb.llPraise.setVisibility(View.GONE);
        vb.llKeyword.setVisibility(View.GONE);
        // Restores the count last typed for the now-checked code, or blank.
        vb.edtNum.setText(methodNumMap.get(methodAdapter.getCheckedStr()));

        if (methodAdapter.isChecked(String.valueOf(203))) {
            vb.llPraise.setVisibility(View.VISIBLE);
        } else if (methodAdapter.isChecked(String.valueOf(209))) {
            vb.llGift.setVisibility(View.VISIBLE);
            vb.llGiftNum.setVisibility(View.VISIBLE);
            // Defaults to "0", the id of the "any gift" entry, so a gift lottery always has a gift
            // id to send.
            if (TextUtils.isEmpty(giftIdStr)) {
                giftIdStr = "0";
            }
        } else if (methodAdapter.isChecked(String.valueOf(204))) {
            vb.llKeyword.setVisibility(View.VISIBLE);
            vb.llPraise.setVisibility(View.VISIBLE);
        } else {
            vb.llPraise.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置开始时间监听
     */
    DatePickerDialog.OnDateSetListener onStartDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            // The picker's own values are read; its month is zero-based, so 1 is added, and month
            // and day are padded to two digits.
            StringBuffer date = new StringBuffer();
            date.append(String.format("%d-%02d-%02d", view.getYear(),
                    view.getMonth() + 1, view.getDayOfMonth()));
            String startTimeStr = date.toString();
            String endTimeStr = vb.tvEndTime.getText().toString();
            // When an end date is already set and TimerUtils.compareTime does not accept the new
            // start against it, a toast is shown and the previous start stays.
            if (endPicked && !TimerUtils.compareTime(startTimeStr, endTimeStr)){
                YToast.shortToast(getActivity(), "请选择正确的时间");
            }else {
                vb.tvStartTime.setText(date);
                startPicked = true;
            }
            showCheck();
        }
    };

    /**
     * 设置结束时间监听
     */
    DatePickerDialog.OnDateSetListener onEndDateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            StringBuffer date = new StringBuffer();
            date.append(String.format("%d-%02d-%02d", view.getYear(),
                    view.getMonth() + 1, view.getDayOfMonth()));
            String startTimeStr = vb.tvStartTime.getText().toString();
            String endTimeStr = date.toString();
            // Mirrors the start check: a new end is kept only if it passes TimerUtils.compareTime
            // against an already picked start.
            if (startPicked && !TimerUtils.compareTime(startTimeStr, endTimeStr)){
                YToast.shortToast(getActivity(), "请选择正确的时间");
            }else {
                vb.tvEndTime.setText(date);
                endPicked = true;
            }
            showCheck();
        }
    };

    /**
     * 发布抽奖
     */
    private void sendLottery(String type) {
        // Sends the lottery with the payment type chosen in the pay dialog, or "" for the other
        // awards. For types 0 and 1 the total is the per-winner amount times the winner count, for
        // example 10 × 5 = 50. That total is compared, as a truncated long, with the user's score
        // or money, and a shortfall stops the send with a toast or a buy dialog.
        if ("0".equals(typeStr)) {
            BigDecimal totalCoin = new BigDecimal(vb.edtRewardScore.getText().toString()).multiply(new BigDecimal(vb.edtRewardNum.getText().toString()));
            if (UserInfo.getScore() < totalCoin.longValue()) {
                YToast.shortToast(getActivity(), Constants.scoreName+"不足");
                return;
            }
        } else if ("1".equals(typeStr)) {
            BigDecimal totalCoin = new BigDecimal(vb.edtRewardScore.getText().toString()).multiply(new BigDecimal(vb.edtRewardNum.getText().toString()));
            if (UserInfo.getMoney() < totalCoin.longValue()) {
                //弹出对话框
                DialogShow.virtualCoinBuyDialog(getActivity(), 5, String.valueOf(totalCoin), "抽奖", "", "", "", new DialogShow.ICallBack() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onOkClick() {

                    }
                });
                return;
            }
        }
        // Other awards send their description as the content; the remaining types send the amount
        // text.
        if ("3".equals(typeStr)) {
            contentStr = vb.edtRewardOther.getText().toString();
        } else {
            contentStr = vb.edtRewardScore.getText().toString();
        }
        endTimeStr = vb.tvEndTime.getText().toString();
        giftsPeopleNumStr = vb.edtRewardNum.getText().toString();
        interactionStr = methodAdapter.getCheckedStr();
        lotteryNameStr = vb.edtName.getText().toString();
        msgKeywordStr = vb.edtKeyword.getText().toString();
        startTimeStr = vb.tvStartTime.getText().toString();
        // Unpicked dates still show their prompt text, so they are replaced by empty strings
        // before sending.
        if (!startPicked) {
            startTimeStr = "";
        }
        if (!endPicked) {
            endTimeStr = "";
        }
        // For the gift interaction the count comes from the gift count field instead of the shared
        // count field.
        if (methodAdapter.isChecked(String.valueOf(209))) {
            interactCountStr = vb.edtGiftNum.getText().toString();
        } else {
            interactCountStr = vb.edtNum.getText().toString();
        }

        DialogUtils.showWaitDialog(getActivity(), getString(R.string.loading));
        new LotteryApi().sendRushLottery(getActivity(), contentStr, endTimeStr, giftIdStr, giftsPeopleNumStr, interactionStr, interactCountStr,
                                         lotteryNameStr, msgKeywordStr, startTimeStr, typeStr, mAnchorId, mColumnId, mProgramId, payType, new AppCallBack<AlipayOrderBean>(getActivity()) {
            @Override
            public void onResultOk(AlipayOrderBean alipayBean) {
                super.onResultOk(alipayBean);
                DialogUtils.dismissDialog();
                // A cash lottery whose response carries an Alipay order number or WeChat data is
                // passed to the payment fragment to pay. Any other success shows the server
                // message and closes the activity.
                if ("2".equals(typeStr) && (!TextUtils.isEmpty(alipayBean.getAlipayOrderNo()) || alipayBean.getWetChat() != null)) {
                    payFragment.pay(type, alipayBean);
                } else {
                    YToast.shortToast(getActivity(), alipayBean.getDes());
                    InputMethodUtils.hide(getActivity());
                    getActivity().finish();
                }
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onResultError(AlipayOrderBean alipayBean) {
                super.onResultError(alipayBean);
                DialogUtils.dismissDialog();
                YToast.shortToast(getActivity(), alipayBean.getDes());
            }

            @Override
            public void onNetError() {
                super.onNetError();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * 显示支付相关
     */
    private void showPayDialog(BigDecimal amount) {
        // Opens the payment confirmation for the given amount. Choosing a payment type stores it
        // in payType and runs sendLottery, whose success hands the order back to payFragment.pay.
        // The result callback then closes the activity on success or shows a failure toast.
        payFragment = WalletPayConfirmFragment.getInstance("抽奖", amount.toString());
        payFragment.setOnPaySelected(type -> {
            payType = type;
            sendLottery(type);
        });
        payFragment.setOnResult(new WalletPayConfirmFragment.OnResult() {
            @Override
            public void onSuccess(String type, AlipayOrderBean alipayBean) {
                DialogUtils.dismissDialog();
                payFragment.dismissAllowingStateLoss();
                YToast.shortToast(getActivity(), "抽奖发起成功");
                InputMethodUtils.hide(getActivity());
                getActivity().finish();
            }

            @Override
            public void onFail() {
                DialogUtils.dismissDialog();
                YToast.shortToast(getActivity(), "抽奖发起失败");
            }
        });
        payFragment.show(getActivity().getFragmentManager(), "LOTTERY");
    }

    /**
     * 获取指定礼物列表
     */
    private void getGiftList(String gRoomId) {
        // Loads the gifts for the room id. On success, the "any gift" entry is added first, but
        // only when the server list is non-null. A saved gift id from mObject is then looked up,
        // and the matching entry's name is shown and its index kept for the popup.
        new GiftApi().getGiftList(getActivity(), UserInfo.getBase().getAppUserId(), gRoomId, new AppCallBack<GiftListBean>(getActivity()) {
            @Override
            public void onResultOk(GiftListBean giftListBean) {
                super.onResultOk(giftListBean);
                if (giftListBean.getCon() != null) {
                    GiftBean bean = new GiftBean();
                    bean.setPresentId("0");
                    bean.setPresentName("任意礼物");
                    giftList.add(bean);
                    giftList.addAll(giftListBean.getCon());
                }
                if (mObject != null && StringUtils.isNotEmpty(String.valueOf(mObject.getGiftId()))){
                    giftIdStr = String.valueOf(mObject.getGiftId());
                    // The loop does not stop at a match, so with duplicate ids the last match is
                    // chosen.
                    for (int i = 0; i < giftList.size(); i++){
                        if (giftIdStr.equals(giftList.get(i).getPresentId())){
                            vb.tvGift.setText(giftList.get(i).getPresentName());
                            selectedGiftIndex = i;
                        }
                    }
                }
            }

            @Override
            public void onResultError(GiftListBean giftListBean) {
                super.onResultError(giftListBean);
                YToast.shortToast(getActivity(), giftListBean.getDes());
            }
        });
    }

    /**
     * 获取抽奖条件列表
     */
    private void getConditionList() {
        // Loads the interaction conditions for mColumnType and adds them to the adapter. When
        // mSwitchStatus is false, the gift interaction, code 209, is removed. The first remaining
        // entry is checked by default and its hint shown, and resetLottery then runs so a saved
        // lottery can override that default. On error nothing is filled and resetLottery is not
        // called.
        new LotteryApi().getLotterySetting(getActivity(), mColumnType, new AppCallBack<LotterySettingBean>(getActivity()) {
            @Override
            public void onResultOk(LotterySettingBean bean) {
                super.onResultOk(bean);
                if (bean.getInteractionList() != null && bean.getInteractionList().size() > 0) {
                    methodAdapter.getList().addAll(bean.getInteractionList());
                    for (int i = 0; i < methodAdapter.getList().size(); i++) {
                        if (!mSwitchStatus) {
                            if (String.valueOf(209).equals(methodAdapter.getList().get(i).getCode())) {
                                methodAdapter.getList().remove(i);
                            }
                        }
                    }
                    methodAdapter.setMap(methodAdapter.getList().get(0).getCode(), true);
                    methodAdapter.notifyDataSetChanged();
                    vb.tvNum.setText(tipMap.get(methodAdapter.getList().get(0).getCode()));
                }

                resetLottery();
            }

            @Override
            public void onResultError(LotterySettingBean bean) {
                super.onResultError(bean);
            }
        });
    }

    /**
     * checkEdt goes first because, besides validating, it stores the current count and normalizes
     * fields; && means checkInput only runs when it passes. The send button gets the primary shape
     * and becomes clickable only when both pass, and the gray shape with no clicks otherwise.
     */
    private void showCheck() {
        if (checkEdt() && checkInput()) {
            vb.tvSend.setBackgroundResource(R.drawable.shape_corner_round_primary);
            vb.tvSend.setClickable(true);
        } else {
            vb.tvSend.setBackgroundResource(R.drawable.shape_corner_round_gray_dark);
            vb.tvSend.setClickable(false);
        }
    }

    private TextWatcher inputWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence paramCharSequence, int paramInt1,
                                  int paramInt2, int paramInt3) {
        }

        @Override
        public void beforeTextChanged(CharSequence paramCharSequence,
                                      int paramInt1, int paramInt2, int paramInt3) {

        }

        @Override
        public void afterTextChanged(Editable arg0) {
            // Fields that checkEdt rewrites with setText fire this watcher again, so showCheck
            // reruns on the corrected text.
            showCheck();
        }
    };

    /**
     * @return 检查输入信息
     */
    private boolean checkInput() {
        // Requires a name and a winner count. For type 3 it needs the other-award text with both
        // dates picked; for other types, an amount that is neither empty nor a lone ".". It then
        // needs at least one checked interaction, a keyword when 204 is checked, and the gift
        // count for 209 or else the general count.
        if (TextUtils.isEmpty(vb.edtName.getText().toString())) {
            return false;
        }
        if (TextUtils.isEmpty(vb.edtRewardNum.getText().toString())) {
            return false;
        }
        if ("3".equals(typeStr)) {
            if (TextUtils.isEmpty(vb.edtRewardOther.getText().toString())) {
                return false;
            }

            if (!startPicked || !endPicked) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(vb.edtRewardScore.getText().toString())) {
                return false;
            }
            if (".".equals(vb.edtRewardScore.getText().toString())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(methodAdapter.getCheckedStr())) {
            return false;
        }
        if (methodAdapter.isChecked(String.valueOf(204)) && TextUtils.isEmpty(vb.edtKeyword.getText().toString())) {
            return false;
        }
        if (methodAdapter.isChecked(String.valueOf(209))) {
            if (TextUtils.isEmpty(vb.edtGiftNum.getText().toString())) {
                return false;
            }
        } else {
            if (TextUtils.isEmpty(vb.edtNum.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Normalizes the fields as they are typed and returns false when it had to change one. It
     * first saves the count field under the checked code for onUpdateMethod, then clears a winner
     * count, point amount, gift count or count that is exactly "0". For cash, "0.00" is cut back
     * to "0.0". An amount with more than two decimals is truncated and the check rerun: "1.234"
     * has 5 - 1 - 1 = 3 decimals, so substring(0, 4) gives "1.23".
     */
    private boolean checkEdt() {
        methodNumMap.put(methodAdapter.getCheckedStr(), vb.edtNum.getText().toString());
        if ("0".equals(vb.edtRewardNum.getText().toString())) {
            vb.edtRewardNum.setText("");
            return false;
        }
        if (!"3".equals(typeStr)) {
            if (!"2".equals(typeStr)){
                if ("0".equals(vb.edtRewardScore.getText().toString())) {
                    vb.edtRewardScore.setText("");
                    return false;
                }
            }
            if ("2".equals(typeStr)) {
                if ("0.00".equals(vb.edtRewardScore.getText().toString())) {
                    vb.edtRewardScore.setText("0.0");
                    // The cursor is placed at the end after each rewrite, so typing continues
                    // after the last digit.
                    vb.edtRewardScore.setSelection(vb.edtRewardScore.getText().toString().length());
                    return false;
                }

                String temp = vb.edtRewardScore.getText().toString();
                if (temp.toString().contains(".") && temp.length() - 1 - temp.toString().indexOf(".") > 2) {
                    temp = temp.substring(0, temp.indexOf(".") + 3);
                    vb.edtRewardScore.setText(temp);
                    vb.edtRewardScore.setSelection(temp.length());
                    return checkEdt();
                }
            }
        }
        if (methodAdapter.isChecked(String.valueOf(209))) {
            if ("0".equals(vb.edtGiftNum.getText().toString())) {
                vb.edtGiftNum.setText("");
                return false;
            }
        } else {
            if ("0".equals(vb.edtNum.getText().toString())) {
                vb.edtNum.setText("");
                return false;
            }
        }
        return true;
    }

    /**
     * Dispatches the form's clicks. The date views open the pickers, the award row or text opens
     * the award popup, the gift row or text opens the gift popup, and the send button starts
     * publishing.
     */
    @Override
    public void onClick(View v) {
        if (v == vb.tvStartTime) {
            showSetDate(0).show();
        } else if (v == vb.tvEndTime) {
            showSetDate(1).show();
        } else if (v == vb.llDotAward || v == vb.tvSetting) {
            InputMethodUtils.hide(getActivity());
            // The popup is given typeStr to mark the current choice and calls setAwardSetting with
            // the chosen index.
            new PopupWindowManager().createLotteryPopWindow(getActivity(), vb.llMain, "奖项设置", awardList, typeStr, selectedIndex -> {
                setAwardSetting(selectedIndex);
            });
        } else if (v == vb.llDotGift || v == vb.tvGift) {
            InputMethodUtils.hide(getActivity());
            new PopupWindowManager().createLotteryGiftPopWindow(getActivity(), vb.llMain, selectedGiftIndex, "指定礼物", giftList, giftIdStr,
                                                                selectedIndex -> {
                                                                    vb.tvGift.setText(giftList.get(selectedIndex).getPresentName());
                                                                    selectedGiftIndex = selectedIndex;
                                                                    giftIdStr = giftList.get(selectedIndex).getPresentId();
                                                                });
        } else if (v == vb.tvSend) {
            if ("2".equals(typeStr)) {
                // Cash goes through the payment dialog first, with the total as the per-winner
                // amount times the winner count, for example 2.5 × 4 = 10.0. Other types are sent
                // directly with an empty payment type argument.
                showPayDialog(new BigDecimal(vb.edtRewardScore.getText().toString()).multiply(new BigDecimal(vb.edtRewardNum.getText().toString())));
            } else {
                sendLottery("");
            }
        }
    }
}
