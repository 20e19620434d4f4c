/*
 * Lets an anchor set up and publish a timed lottery. It reads its setup from the fragment
 * arguments, loads the condition and interaction options and a gift list from the server, and
 * prefills the form from an earlier ObjectBean when one is given. Every text edit, grid tap, award
 * change and date pick ends in showCheck, which enables the send button only when checkEdt and
 * checkInput both pass. typeStr holds the award index into awardList and decides the layout, the
 * checks and where the content is read from. Cash awards ("2") go through WalletPayConfirmFragment
 * first, and the chosen pay type is passed back into sendLottery.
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
import com.dravovel.xlyt.databinding.LotterySendCountBinding;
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
import java.util.List;

/**
 * The fields hold form state shared by the server callbacks, the click handlers and the
 * validators. The *Str request fields are filled only just before the send call.
 */
public class LotteryCountFragment extends AppBaseFragment<LotterySendCountBinding> implements View.OnClickListener {
    private String mBroadcastId;
    private String mAnchorId;
    private String mAnchorName;
    private String mColumnId = "";
    private String mProgramId;
    /**
     * When false, the interaction with code 209 is removed from the method grid, so the gift row
     * it would show in onUpdateMethod can't be reached.
     */
    private boolean mSwitchStatus;
    private AnchorLotteryInfoBean.ObjectBean mObject;
    private String mColumnType = "0";
    /**
     * The order matters: the index of each entry is the award type. setAwardSetting(i) turns it
     * into typeStr, so 0 is Constants.scoreName, 1 Constants.xnbName, 2 cash and 3 other.
     */
    private List<String> awardList = new ArrayList<>();
    private List<GiftBean> giftList = new ArrayList<>();
    private List<LotterySettingBean.Condition> conditionList = new ArrayList<>();
    private List<LotterySettingBean.Condition> methodList = new ArrayList<>();
    private LotterySendGridAdapter conditionAdapter;
    private LotterySendGridAdapter methodAdapter;
    private String checkedStr;
    private String contentStr;
    private String continueTimeStr;
    private String endTimeStr;
    private String giftsPeopleNumStr;
    private String interactionStr;
    private String lotteryNameStr;
    private String msgKeywordStr;
    private String startTimeStr;
    /**
     * startPicked and endPicked tell a real picked date apart from the prompt text in tvStartTime
     * and tvEndTime. showSetDate parses the text only when the flag is true, and sendLottery sends
     * an empty string when it is false.
     */
    private boolean startPicked = false;
    private boolean endPicked = false;
    /**
     * Empty until onUpdateMethod sets "0" (the "any gift" entry), the saved gift id is restored,
     * or a gift is picked from the popup.
     */
    private String giftIdStr = "";
    private String typeStr = "0";
    /**
     * Position in giftList; it is handed to the gift popup so the popup opens on the current
     * choice.
     */
    private int selectedGiftIndex = 0;
    /**
     * Created only in showPayDialog. The cash success path in sendLottery pays through it, and
     * onClick routes cash awards through showPayDialog before any send.
     */
    private WalletPayConfirmFragment payFragment;
    /**
     * Overwritten by the pay type chosen in the pay dialog and sent with every request.
     */
    private String payType = "1";
    /**
     * Attached to six edit texts in initView; only afterTextChanged acts. checkEdt may call
     * setText on a watched field, so showCheck can run again from inside itself with the corrected
     * text.
     */
    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            /***  设置按钮可点击 */
            showCheck();
        }
    };

    @Override
    public void initAppView() {
        super.initAppView();
        // The keys match those written by getInstance; a key missing from the Bundle gives null
        // here.
        mBroadcastId = getArguments().getString("broadcastId");
        mAnchorId = getArguments().getString("anchorId");
        mAnchorName = getArguments().getString("anchorName");
        mColumnId = getArguments().getString("columnId");
        mProgramId = getArguments().getString("programId");
        mSwitchStatus = getArguments().getBoolean("switchStatus");
        mObject = (AnchorLotteryInfoBean.ObjectBean) getArguments().getSerializable("objectBean");
        mColumnType = getArguments().getString("columnType");
        // initData creates the adapters that the getConditionList callback and initView both use,
        // so it has to run first.
        initData();
        getConditionList();
        getGiftList(mBroadcastId);
        initView();
    }

    /**
     * Arguments go into the fragment's Bundle, which initAppView reads, so each instance keeps its
     * own.
     */
    public static LotteryCountFragment getInstance(String broadcastId, String anchorId, String anchorName, String columnId, String programId,boolean mSwitchStatus, String columnType, AnchorLotteryInfoBean.ObjectBean objectBean) {
        LotteryCountFragment lotteryCountFragment = new LotteryCountFragment();
        Bundle args = new Bundle();
        args.putString("broadcastId", broadcastId);
        args.putString("anchorId", anchorId);
        args.putString("anchorName", anchorName);
        args.putString("columnId", columnId);
        args.putString("programId", programId);
        args.putBoolean("switchStatus", mSwitchStatus);
        args.putSerializable("objectBean", objectBean);
        args.putString("columnType", columnType);

        lotteryCountFragment.setArguments(args);

        return lotteryCountFragment;
    }

    private void initData() {
        // Both grids use the same adapter type. Each adapter keeps its own checked map, which is
        // queried later through isChecked and getCheckedStr.
        conditionAdapter = new LotterySendGridAdapter(getActivity(), conditionList);
        methodAdapter = new LotterySendGridAdapter(getActivity(), methodList);
        vb.gvCondition.setAdapter(conditionAdapter);
        vb.gvMethod.setAdapter(methodAdapter);

        /** 设置奖项数据 */
        awardList.add(Constants.scoreName);
        awardList.add(Constants.xnbName);
        awardList.add("现金");
        awardList.add("其他");
        // The default unit label matches the default typeStr "0".
        vb.tvRewardScoreName.setText(awardList.get(0));
    }

    /**
     * Prefills only when a saved lottery exists and its lottery type is 0. It is called at the end
     * of the settings callback, so the grids already hold the server options before the saved
     * conditions and interactions are marked.
     */
    private void resetLottery() {
        if (mObject != null && mObject.getLotteryType() == 0) {
            vb.edtName.setText(mObject.getLotteryName());
            vb.edtKeyword.setText(mObject.getMsgKeyword());
            vb.edtContinueTime.setText(mObject.getContinueTime());
            vb.edtRewardNum.setText(String.valueOf(mObject.getGiftPeopleNum()));

            if (StringUtils.isNotEmpty(mObject.getStartTime())) {
                startPicked = true;
                vb.tvStartTime.setText(mObject.getStartTime());
            }
            if (StringUtils.isNotEmpty(mObject.getEndTime())) {
                endPicked = true;
                vb.tvEndTime.setText(mObject.getEndTime());
            }

            // String.valueOf never yields an empty string, so this block always runs when reached.
            if (StringUtils.isNotEmpty(String.valueOf(mObject.getType()))) {
                typeStr = String.valueOf(mObject.getType());
                // setAwardSetting clears edtRewardScore, so the saved content is written after it
                // rather than before.
                setAwardSetting(mObject.getType());
            }

            if ("3".equals(typeStr)) {
                vb.edtRewardOther.setText(mObject.getContent());
            } else {
                vb.edtRewardScore.setText(mObject.getContent());
            }
            conditionAdapter.setCondition(mObject.getConditionList());
            methodAdapter.setInteraction(mObject.getInteractionList());
            // onUpdateMethod runs after setInteraction so the keyword and gift rows match the
            // restored choices before showCheck judges the form.
            onUpdateMethod();
            showCheck();
        }
    }

    /**
     * Fetches the options for mColumnType and fills both grids with them.
     */
    private void getConditionList() {
        LotteryApi lotteryApi = new LotteryApi();
        lotteryApi.getLotterySetting(getActivity(), mColumnType, new AppCallBack<LotterySettingBean>(getActivity()) {
            @Override
            public void onResultOk(LotterySettingBean result) {
                super.onResultOk(result);
                if (result.getConditionList() != null && result.getConditionList().size() > 0) {
                    conditionAdapter.getList().addAll(result.getConditionList());
                    // The first condition starts checked, so the condition grid has a default
                    // choice.
                    conditionAdapter.setMap(conditionAdapter.getList().get(0).getCode(), true);
                    conditionAdapter.notifyDataSetChanged();
                }
                if (result.getInteractionList() != null && result.getInteractionList().size() > 0) {
                    methodAdapter.getList().addAll(result.getInteractionList());
                    for (int i = 0; i < methodAdapter.getList().size(); i++) {
                        /* 若没有开启打赏功能，则去掉打赏方式 */
                        if (!mSwitchStatus && String.valueOf(209).equals(methodAdapter.getList().get(i).getCode())) {
                            methodAdapter.getList().remove(i);
                        }
                    }
                    // The first remaining interaction starts checked, with its row (keyword or gift) shown.
                    methodAdapter.setMap(methodAdapter.getList().get(0).getCode(), true);
                    methodAdapter.notifyDataSetChanged();
                    // Runs the visibility update for the default interaction before any prefill.
                    onUpdateMethod();
                }
                // Runs last, after both lists and their defaults are set, so the saved choices
                // override the defaults.
                resetLottery();
            }


            @Override
            public void onResultError(LotterySettingBean result) {
                // No prefill happens on error, because resetLottery is only reached from
                // onResultOk.
                super.onResultError(result);
            }
        });
    }

    private void initView() {
        vb.llDotAward.setOnClickListener(this);
        vb.llDotGift.setOnClickListener(this);
        vb.tvStartTime.setOnClickListener(this);
        vb.tvEndTime.setOnClickListener(this);
        vb.tvSetting.setOnClickListener(this);
        vb.tvGift.setOnClickListener(this);
        vb.tvSend.setOnClickListener(this);
        // The button stays disabled until showCheck finds the form complete.
        vb.tvSend.setClickable(false);//控制发布按钮
        // These prompt texts are why the picked flags exist: the text alone can't be parsed as a
        // date.
        vb.tvStartTime.setText("请选择开始时间");
        vb.tvEndTime.setText("请选择结束时间");
        vb.tvSetting.setText(Constants.scoreName);

        vb.edtName.addTextChangedListener(inputWatcher);
        vb.edtRewardOther.addTextChangedListener(inputWatcher);
        vb.edtContinueTime.addTextChangedListener(inputWatcher);
        vb.edtKeyword.addTextChangedListener(inputWatcher);
        vb.edtRewardNum.addTextChangedListener(inputWatcher);
        vb.edtRewardScore.addTextChangedListener(inputWatcher);

        vb.gvCondition.setAdapter(conditionAdapter);
        vb.gvCondition.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter updates its own checked state; showCheck then re-checks the form
                // against it.
                conditionAdapter.updateItem(position);
                showCheck();
            }
        });
        vb.gvMethod.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                methodAdapter.updateItem(position);
                // Visibility is updated before showCheck, so the keyword requirement in checkInput
                // matches the row on screen.
                onUpdateMethod();
                showCheck();
            }
        });
        vb.gvMethod.setAdapter(methodAdapter);
    }

    /**
     * 根据是否选择发弹幕，打赏的选项，若切换，则修改相应的布局
     */
    private void onUpdateMethod() {
        // Code 204 is the interaction whose row holds the keyword field; checkInput also requires
        // the keyword when it is checked.
        if (methodAdapter.isChecked(String.valueOf(204))) {
            vb.llKeyword.setVisibility(View.VISIBLE);
        } else {
            vb.llKeyword.setVisibility(View.GONE);
        }
        if (methodAdapter.isChecked(String.valueOf(209))) {
            vb.llGift.setVisibility(View.VISIBLE);
            // "0" is the id of the "任意礼物" entry that getGiftList puts first, so a request with
            // gift interaction always carries a gift id. The id is kept when the interaction is
            // unchecked again.
            if (TextUtils.isEmpty(giftIdStr)) {
                giftIdStr = "0";
            }
        } else {
            vb.llGift.setVisibility(View.GONE);
        }
    }

    /**
     * A type of 0 opens the start-date picker, and any other value opens the end-date picker. The
     * picker opens on today unless a date was already picked.
     */
    public Dialog showSetDate(int type) {

        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dp;
        //开始时间
        if (type == 0) {
            //当开始时间不为空时
            if (startPicked) {
                String start = vb.tvStartTime.getText().toString();

                // The text has the form year-MM-dd, as written by the listeners or restored from
                // the saved lottery. For example, "...-07-09" gives m = 6, because Calendar months
                // are zero-based, and d = 9.
                String[] datePieces = start.split("-");
                y = Integer.valueOf(datePieces[0]);
                m = Integer.valueOf(datePieces[1]) - 1;
                d = Integer.valueOf(datePieces[2]);
            }

            dp = new DatePickerDialog(getActivity(), onStartDateSetListener, y, m, d);
            // Past days can't be picked; onClick shows the returned dialog.
            dp.getDatePicker().setMinDate(System.currentTimeMillis());
            return dp;
        } else {
            if (endPicked) {
                String end = vb.tvEndTime.getText().toString();

                String[] datePieces = end.split("-");
                y = Integer.valueOf(datePieces[0]);
                m = Integer.valueOf(datePieces[1]) - 1;
                d = Integer.valueOf(datePieces[2]);
            }
            dp = new DatePickerDialog(getActivity(), onEndDateSetListener, y, m, d);
            dp.getDatePicker().setMinDate(System.currentTimeMillis());
            return dp;
        }
    }

    /**
     * payBack is the pay type chosen in the pay dialog, or "" for non-cash awards. The balance
     * checks apply only to types 0 and 1; cash is paid through the pay flow, and "other" skips the
     * check.
     */
    private void sendLottery(String payBack) {
        /** 若为其他，则跳过账户的判断 */
        if ("0".equals(typeStr)) {
            // The total is the amount per winner times the number of winners. For example, 50 × 3
            // = 150 is compared with the score balance; longValue drops any fraction.
            BigDecimal awardValue = new BigDecimal(vb.edtRewardScore.getText().toString())
                    .multiply(new BigDecimal(vb.edtRewardNum.getText().toString()));
            if (UserInfo.getScore() < awardValue.longValue()) {
                YToast.shortToast(getActivity(), Constants.scoreName + "不足");
                return;
            }
        } else if ("1".equals(typeStr)) {
            BigDecimal awardValue = new BigDecimal(vb.edtRewardScore.getText().toString())
                    .multiply(new BigDecimal(vb.edtRewardNum.getText().toString()));
            if (UserInfo.getMoney() < awardValue.longValue()) {
                // When coins fall short, a purchase dialog shows the missing total and nothing is
                // sent.
                DialogShow.virtualCoinBuyDialog(getActivity(), 5,
                        String.valueOf(awardValue), "抽奖", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {

                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                return;
            }
        }
        /***保存所需数据 */
        checkedStr = conditionAdapter.getCheckedStr();
        if ("3".equals(typeStr)) {
            contentStr = vb.edtRewardOther.getText().toString();
        } else {
            contentStr = vb.edtRewardScore.getText().toString();
        }
        continueTimeStr = vb.edtContinueTime.getText().toString();
        endTimeStr = vb.tvEndTime.getText().toString();
        giftsPeopleNumStr = vb.edtRewardNum.getText().toString();
        interactionStr = methodAdapter.getCheckedStr();
        lotteryNameStr = vb.edtName.getText().toString();
        msgKeywordStr = vb.edtKeyword.getText().toString();
        startTimeStr = vb.tvStartTime.getText().toString();
        // The prompt texts are replaced with "", so the server gets empty dates when none were
        // picked.
        if (!startPicked) {
            startTimeStr = "";
        }
        if (!endPicked) {
            endTimeStr = "";
        }

        // Each callback below dismisses this wait dialog.
        DialogUtils.showWaitDialog(getActivity(), getString(R.string.loading));
        LotteryApi lotteryApi = new LotteryApi();
        lotteryApi.sendTimeLottery(getActivity(), checkedStr, contentStr, continueTimeStr, endTimeStr, giftIdStr, giftsPeopleNumStr, interactionStr, lotteryNameStr, msgKeywordStr, startTimeStr, typeStr, mAnchorId, mAnchorName, mColumnId, mProgramId, payType, new AppCallBack<AlipayOrderBean>(getActivity()) {
            @Override
            public void onResultOk(AlipayOrderBean result) {
                super.onResultOk(result);
                DialogUtils.dismissDialog();
                // For cash, a reply that carries an Alipay order number or getWetChat data is paid
                // through payFragment with the chosen type. Any other success closes the keyboard
                // and finishes the activity.
                if ("2".equals(typeStr) && (!TextUtils.isEmpty(result.getAlipayOrderNo()) || result.getWetChat() != null))
                    payFragment.pay(payBack, result);
                else {
                    YToast.shortToast(getActivity(), result.getDes());
                    InputMethodUtils.hide(getActivity());
                    getActivity().finish();
                }
            }

            @Override
            public void onResultError(AlipayOrderBean result) {
                super.onResultError(result);
                DialogUtils.dismissDialog();
                // On error the server message is shown and the form stays open for another try.
                YToast.shortToast(getActivity(), result.getDes());
            }

            @Override
            public void onNull() {
                super.onNull();
                DialogUtils.dismissDialog();
            }

            @Override
            public void onNetError() {
                super.onNetError();
                DialogUtils.dismissDialog();
            }
        });
    }

    /**
     * fee is the amount per winner times the number of winners, as computed in onClick.
     */
    private void showPayDialog(BigDecimal fee) {
        payFragment = WalletPayConfirmFragment.getInstance("抽奖", fee.toString());
        payFragment.setOnPaySelected(new WalletPayConfirmFragment.OnPaySelected() {
            @Override
            public void onPaySelected(String payType) {
                // The parameter hides the field, so the outer instance is named to store the
                // choice that sendLottery sends.
                LotteryCountFragment.this.payType = payType;
                sendLottery(payType);
            }
        });
        payFragment.setOnResult(new WalletPayConfirmFragment.OnResult() {
            @Override
            public void onSuccess(String payType, AlipayOrderBean result) {
                DialogUtils.dismissDialog();
                // A confirmed payment closes the pay dialog and the whole screen.
                payFragment.dismissAllowingStateLoss();
                YToast.shortToast(getActivity(), "抽奖发起成功");
                InputMethodUtils.hide(getActivity());
                getActivity().finish();
            }

            @Override
            public void onFail() {
                DialogUtils.dismissDialog();
                // On failure the form stays, so the user can choose a payment again.
                YToast.shortToast(getActivity(), "抽奖发起失败");
            }
        });

        payFragment.show(getActivity().getFragmentManager(), "LOTTERY");
    }

    private void getGiftList(String broadcastId) {
        GiftApi giftApi = new GiftApi();
        giftApi.getGiftList(getActivity(), UserInfo.getBase().getAppUserId(), broadcastId,
                new AppCallBack<GiftListBean>(getActivity()) {
                    @Override
                    public void onResultOk(GiftListBean result) {
                        super.onResultOk(result);
                        // The "any gift" entry with id "0" goes first, and only when the server
                        // list is present, so index 0 is always that entry whenever giftList is
                        // non-empty.
                        if (result.getCon() != null) {
                            GiftBean giftBean = new GiftBean();
                            giftBean.setPresentId("0");
                            giftBean.setPresentName("任意礼物");
                            giftList.add(giftBean);
                            giftList.addAll(result.getCon());
                        }
                        // The saved gift id is restored and its label shown. If no entry matches,
                        // giftIdStr is still set but the label is unchanged; with several matches
                        // the last one wins.
                        if (mObject != null && StringUtils.isNotEmpty(String.valueOf(mObject.getGiftId()))) {
                            giftIdStr = String.valueOf(mObject.getGiftId());
                            for (int i = 0; i < giftList.size(); i++) {
                                if (giftIdStr.equals(giftList.get(i).getPresentId())) {
                                    vb.tvGift.setText(giftList.get(i).getPresentName());
                                    selectedGiftIndex = i;
                                }
                            }
                        }
                    }

                    @Override
                    public void onResultError(GiftListBean result) {
                        super.onResultError(result);
                        YToast.shortToast(getActivity(), result.getDes());
                    }
                });
    }

    /**
     * checkEdt runs first, so a field it clears or resets counts as invalid until the watcher
     * checks it again.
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

    /**
     * Checks that every required field is filled. The date range is required only for "other"
     * awards, where the date row is visible.
     */
    private boolean checkInput() {
        if (TextUtils.isEmpty(vb.edtName.getText().toString())) {
            return false;
        }

        if (TextUtils.isEmpty(vb.edtContinueTime.getText().toString())) {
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
            // A lone "." is rejected because onClick and sendLottery pass this text to new
            // BigDecimal, which throws NumberFormatException on it.
            if (".".equals(vb.edtRewardScore.getText().toString())) {
                return false;
            }
        }

        // At least one interaction has to be checked.
        if (TextUtils.isEmpty(methodAdapter.getCheckedStr())) {
            return false;
        }

        if (methodAdapter.isChecked(String.valueOf(204))) {
            if (TextUtils.isEmpty(vb.edtKeyword.getText().toString())) {
                return false;
            }
        }
        return true;
    }

    /**
     * 控制输入文本的一些要求
     * 如金额最多两位小数
     */
    private boolean checkEdt() {
        // A zero duration or zero winner count is cleared rather than accepted, and the form is
        // reported invalid.
        if ("0".equals(vb.edtContinueTime.getText().toString())) {
            vb.edtContinueTime.setText("");
            return false;
        }
        if ("0".equals(vb.edtRewardNum.getText().toString())) {
            vb.edtRewardNum.setText("");
            return false;
        }
        if (!"3".equals(typeStr)) {
            // For score and coin awards a lone "0" is cleared. Cash keeps it, because the user may
            // still be typing something like "0.5".
            if (!"2".equals(typeStr) && "0".equals(vb.edtRewardScore.getText().toString())) {
                vb.edtRewardScore.setText("");
                return false;
            }

            if ("2".equals(typeStr)) {
                // A zero cash amount "0.00" is cut back to "0.0", so the user can still type
                // "0.05" but can't end on zero.
                if ("0.00".equals(vb.edtRewardScore.getText().toString())) {
                    vb.edtRewardScore.setText("0.0");
                    vb.edtRewardScore.setSelection(vb.edtRewardScore.getText().toString().length());
                    return false;
                }

                String temp = vb.edtRewardScore.getText().toString();
                if (temp.toString().contains(".")) {
                    // This counts the digits after the dot. For example, "12.345" has length 6
                    // with the dot at index 2, so 6 - 1 - 2 = 3 > 2, and the text is cut to
                    // "12.34". The cursor moves to the end, and the recursive call checks the
                    // shortened text, which has at most two decimals.
                    if (temp.length() - 1 - temp.toString().indexOf(".") > 2) {
                        temp = temp.substring(0, temp.indexOf(".") + 3);
                        vb.edtRewardScore.setText(temp);
                        vb.edtRewardScore.setSelection(temp.length());
                        return checkEdt();
                    }
                }
            }
        }
        return true;
    }

    /**
     * 对现金，和其他的奖项做单独布局
     */
    private void setAwardSetting(int i) {
        // i comes from the award popup or the saved lottery and indexes awardList.
        vb.tvSetting.setText(awardList.get(i));
        typeStr = String.valueOf(i);
        vb.llRewardScore.setVisibility(View.GONE);
        vb.llRewardOther.setVisibility(View.GONE);
        // The amount is cleared on every switch, so a value typed for one unit isn't carried over
        // to another.
        vb.edtRewardScore.setText("");
        vb.llChangeTime.setVisibility(View.GONE);
        // Only "other" shows the free-text prize and the date row; every other award shows the
        // numeric amount row.
        if (i == 3) {
            /** 当选择其他的时候，开启填奖品与时间选择栏 */
            vb.llRewardOther.setVisibility(View.VISIBLE);
            vb.llChangeTime.setVisibility(View.VISIBLE);
        } else {
            vb.llRewardScore.setVisibility(View.VISIBLE);
            if (i == 0) {
                vb.edtRewardScore.setInputType(InputType.TYPE_CLASS_NUMBER);
                vb.tvRewardScoreName.setText(Constants.scoreName);
            } else if (i == 1) {
                vb.edtRewardScore.setInputType(InputType.TYPE_CLASS_NUMBER);
                vb.tvRewardScoreName.setText(Constants.xnbName);
            } else if (i == 2) {
                // Only cash accepts decimals, which checkEdt limits to two places.
                vb.edtRewardScore.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                vb.tvRewardScoreName.setText("元");
            }
            // Re-checks the send button after the amount was cleared.
            showCheck();
        }
    }

    @Override
    public void onClick(View v) {
        if (v == vb.tvStartTime) {
            showSetDate(0).show();
        } else if (v == vb.tvEndTime) {
            showSetDate(1).show();
        } else if (v == vb.llDotAward || v == vb.tvSetting) {
            InputMethodUtils.hide(getActivity());
            PopupWindowManager instance = new PopupWindowManager();
            // The popup gets the award names and the current typeStr, and hands the chosen index
            // to setAwardSetting.
            instance.createLotteryPopWindow(getActivity(), vb.llMain, "奖项设置", awardList, typeStr, this::setAwardSetting);
        } else if (v == vb.llDotGift || v == vb.tvGift) {
            InputMethodUtils.hide(getActivity());
            PopupWindowManager instance = new PopupWindowManager();
            // The callback keeps the label, the index and the gift id in step.
            instance.createLotteryGiftPopWindow(getActivity(), vb.llMain, selectedGiftIndex, "指定礼物", giftList, giftIdStr, giftIndex -> {
                vb.tvGift.setText(giftList.get(giftIndex).getPresentName());
                selectedGiftIndex = giftIndex;
                giftIdStr = giftList.get(giftIndex).getPresentId();
            });
        } else if (v == vb.tvSend) {
            // Cash awards first open the pay dialog with the total. The others send at once with
            // an empty pay type.
            if ("2".equals(typeStr)) {
                showPayDialog(new BigDecimal(vb.edtRewardScore.getText().toString()).multiply(new BigDecimal(vb.edtRewardNum.getText().toString())));
            } else {
                sendLottery("");
            }
        }
    }

    /**
     * 开始时间选择对话框
     */
    DatePickerDialog.OnDateSetListener onStartDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            StringBuffer date = new StringBuffer();
            // The month is made 1-based and zero-padded, giving the year-MM-dd text that
            // showSetDate parses back.
            date.append(String.format("%d-%02d-%02d", datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth()));
            String start = date.toString();
            String end = vb.tvEndTime.getText().toString();

            // The new start is kept only when no end is set yet or TimerUtils.compareTime accepts
            // the pair; otherwise the earlier start stays.
            if (endPicked && !TimerUtils.compareTime(start, end)) {
                YToast.shortToast(getActivity(), "请选择正确的时间");
            } else {
                vb.tvStartTime.setText(date);
                startPicked = true;
            }
            // Runs in both branches, since "other" awards need both dates.
            showCheck();
        }
    };

    /**
     * 结束时间选择对话框
     */
    DatePickerDialog.OnDateSetListener onEndDateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
            StringBuffer date = new StringBuffer();
            date.append(String.format("%d-%02d-%02d", datePicker.getYear(), (datePicker.getMonth() + 1), datePicker.getDayOfMonth()));
            String start = vb.tvStartTime.getText().toString();
            String end = date.toString();

            // Same rule as the start listener: the new end is kept only when no start is set yet
            // or compareTime accepts the pair.
            if (startPicked && !TimerUtils.compareTime(start, end)) {
                YToast.shortToast(getActivity(), "请选择正确的时间");
            } else {
                vb.tvEndTime.setText(date);
                endPicked = true;
            }
            showCheck();
        }
    };
}
