/*
 * Bottom dialog for choosing and sending a gift. onCreateDialog binds the views and calls
 * initData, which loads the gift list, fills dataList, builds one dot per page and installs a
 * GiftPagerAdapter over the same list. The selection lives in the static GiftConstant.point,
 * written by grid taps and reset on cancel, while the quantity lives in num, kept in step with
 * numEdt. Sending checks the total cost against the shown balance and posts to GiftApi; JF gifts
 * update the balance at once, while RMB gifts start an Alipay payment on a worker thread whose
 * result comes back through mHandler and is confirmed by verifyPay.
 */
package com.dravovel.xlyt.module.gift;

import com.dravovel.xlyt.components.gift.PayResult;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.DialogFragment;
import androidx.viewpager.widget.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alipay.sdk.app.PayTask;
import com.solvitor.sdk.net.BaseBean;
import com.solvitor.sdk.net.CallBack;
import com.solvitor.sdk.util.ScreenUtils;
import com.solvitor.sdk.util.YLog;
import com.solvitor.sdk.util.YToast;
import com.dravovel.xlyt.Api.gift.GiftApi;
import com.dravovel.xlyt.Api.gift.GiftBean;
import com.dravovel.xlyt.Api.gift.GiftListBean;
import com.dravovel.xlyt.Api.gift.GiftResultBean;
import com.dravovel.xlyt.Api.gift.ReqGiftBean;
import com.dravovel.xlyt.Api.gift.ReqGiftSend;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.events.CommentRefreshEvent;
import com.dravovel.xlyt.util.Util;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class GiftFragment extends DialogFragment implements View.OnClickListener {
    public static final String TAG = GiftFragment.class.getSimpleName();// 自定义 Dialog的标签
    @Bind(R.id.viewpager)
    ViewPager viewpager;

    @Bind(R.id.dot_layout)
    LinearLayout dotLayout;

    @Bind(R.id.score_txt)
    TextView scoreTxt;
    @Bind(R.id.min_txt)
    TextView minTxt;
    @Bind(R.id.num_edt)
    EditText numEdt;
    @Bind(R.id.plus_txt)
    TextView plusTxt;
    @Bind(R.id.num_layout)
    LinearLayout numLayout;

    @Bind(R.id.send_btn)
    Button sendBtn;
    @Bind(R.id.score_label_txt)
    TextView scoreLabelTxt;
    /**
     * Quantity to send, kept between GIFT_MIN and GIFT_MAX by operateNum and the text watcher;
     * each write to numEdt runs the watcher, which sets num again.
     */
    private int num = 1;//数量
    /**
     * Filled once per successful load; GiftPagerAdapter is given this same list, and sendGift
     * indexes into it.
     */
    private List<GiftBean> dataList = new ArrayList<>();

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去除title
        dialog.setContentView(R.layout.fragment_gift);// 设置布局
        dialog.setCanceledOnTouchOutside(true);// 外部是否可点击

        // 获得dialog的window窗口
        Window window = dialog.getWindow();

        // 设置dialog在屏幕底部
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // 设置dialog宽度
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        // 将属性设置给dialog
        window.setAttributes(lp);
        // Binding must follow setContentView, because the views are looked up in the dialog's
        // content, and initData then relies on those fields.
        ButterKnife.bind(this, dialog);
        initData();
        return dialog;// 返回dialog
    }


    /**
     * Stores the request bean under the key "gift"; sendGift reads it back from the arguments, so
     * the fragment needs to be created through here.
     */
    public static GiftFragment getInstance(ReqGiftBean bean) {
        GiftFragment f = new GiftFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("gift", bean);
        f.setArguments(bundle);
        return f;
    }

    private void initData() {
        new GiftApi().getGiftList(getActivity(), UserInfo.getUser().getId(), new CallBack<GiftListBean>(getActivity()) {
            @Override
            public void onResultOk(GiftListBean result) {
                super.onResultOk(result);
                // ButterKnife.unbind in onDestroyView nulls the views, so a reply that arrives
                // after the dialog's views are gone is dropped here.
                if (viewpager == null) {
                    return;
                }
                //此处处理礼物列表数据
                dataList.addAll(result.getCon());
                // dataList must be filled first, because initView builds one dot per page from its
                // size.
                initView(result);
                //设置VIEWPAGER适配器
                viewpager.setAdapter(new GiftPagerAdapter(getActivity(), dataList, new GiftPagerAdapter.GiftListener() {
                    @Override
                    public void onGiftSelected(GiftBean giftBean) {
                        // RMB gifts are sent with a count of 1, so the quantity controls are
                        // hidden and the button reads 打赏; every other type shows them.
                        if (giftBean.getPresentType().equals("RMB")) {
                            numLayout.setVisibility(View.GONE);
                            sendBtn.setText("打赏");
                        } else {
                            numLayout.setVisibility(View.VISIBLE);
                            sendBtn.setText("赠送");
                        }
                    }
                }));
            }
        });
    }

    private void initView(GiftListBean giftListBean) {
        initDotLayout();
        scoreLabelTxt.setText("我的" + giftListBean.getIntegralAlias() + "：");
        scoreTxt.setText(giftListBean.getIntegralBalance());
        sendBtn.setOnClickListener(this);
        plusTxt.setOnClickListener(this);
        minTxt.setOnClickListener(this);
        numEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                //为空时重置为1
                if (TextUtils.isEmpty(s.toString())) {
                    numEdt.setText("1");
                }
                // Read again after the possible reset: setText above runs this watcher once more
                // before returning, and the text is now "1".
                String text = numEdt.getText().toString();
                int value;
                try {
                    value = Integer.parseInt(text);
                } catch (NumberFormatException e) {
                    // Text that is not an int, such as a number past Integer.MAX_VALUE, is treated
                    // as the maximum.
                    value = GiftConstant.GIFT_MAX;
                }
                // Clamps into 1..999; for example "0" becomes 1 and "1500" becomes 999.
                value = Math.max(GiftConstant.GIFT_MIN, Math.min(GiftConstant.GIFT_MAX, value));
                // Rewrites only when the clamped form differs, for example "1500" or "007"; the
                // nested watcher call then finds a match and leaves the text alone, which ends the
                // recursion.
                if (!String.valueOf(value).equals(text)) {
                    numEdt.setText(String.valueOf(value));
                }
                num = value;
            }
        });
    }

    /**
     * 初始化dotLayout
     */
    private void initDotLayout() {
        //先得到页数
        int pageSize = (int) Math.ceil(dataList.size() / (float) GiftConstant.PAGE_LENGTH);
        // One dot per page, matching GiftPagerAdapter's page count; for example 17 gifts give
        // ceil(17 / 8.0) = 3 dots.
        for (int i = 0; i < pageSize; i++) {
            ImageView dotImg = new ImageView(getActivity());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtils.dip2px(GiftConstant.DOT_SIZE), ScreenUtils.dip2px(GiftConstant.DOT_SIZE));
            params.setMargins(10, 0, 10, 0);
            dotImg.setLayoutParams(params);
            dotLayout.addView(dotImg);
        }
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
     * 设置小圆点点击状态
     */
    private void setDot(int index) {
        // Resets every dot first. The loop runs to the gift count, which is at least the dot
        // count, and getChildAt returns null past the last dot, so the null check skips those
        // indices.
        for (int i = 0; i < dataList.size(); i++) {
            ImageView imageView = (ImageView) dotLayout.getChildAt(i);
            if (imageView != null) {
                imageView.setImageResource(R.drawable.icon_gift_dot_normal);
            }
        }
        ImageView dotImg = (ImageView) dotLayout.getChildAt(index);
        if (dotImg != null) {
            dotImg.setImageResource(R.drawable.icon_gift_dot_selected);
        }
    }


    private void sendGift() {
        // With no gifts nothing happens. Otherwise the flat index is page × 8 + slot, so point (1,
        // 3) selects dataList[11]; until a gift is tapped, point stays (0, 0), the first gift.
        if (dataList.size() > 0) {
            //查找选中项
            GiftBean bean = dataList.get(GiftConstant.point.x * GiftConstant.PAGE_LENGTH + GiftConstant.point.y);

            if ("RMB".equals(bean.getPresentType())) {
                bean.setNum("1");
            } else {
                bean.setNum(String.valueOf(num));
            }
            ReqGiftSend giftSend = new ReqGiftSend();
            giftSend.setGiftInfo(bean);
            giftSend.setReqGiftBean((ReqGiftBean) getArguments().getSerializable("gift"));

            // Expects the balance text to parse as a float; it holds the value from the list reply
            // or from the last JF send.
            float score = Float.parseFloat(scoreTxt.getText().toString());
            // Total cost is count × unit cost; for example 3 × 10 = 30 against a balance of 25
            // shows the not-enough dialog instead of sending.
            if (("RMB".equals(bean.getPresentType()) ? 1 : num) * Float.parseFloat(bean.getPresentCost()) > score) {
                DialogShow.giftNoScoreDialog(getActivity());
            } else {
                new GiftApi().sendGift(getActivity(), giftSend, new CallBack<GiftResultBean>(getActivity()) {
                    @Override
                    public void onResultError(GiftResultBean result) {
                        super.onResultError(result);
                        YToast.shortToast(getActivity(), result.getDes());
                    }

                    @Override
                    public void onResultOk(GiftResultBean result) {
                        super.onResultOk(result);
                        // JF sends are settled by the server: show its message, take the new
                        // balance and post a refresh event with type 0. RMB sends only return an
                        // order string, which pay hands to Alipay.
                        if ("JF".equals(giftSend.getGiftInfo().getPresentType())) {
                            YToast.shortToast(getActivity(), result.getDes());
                            scoreTxt.setText(result.getTotalIntegral());
                            scoreLabelTxt.setText("我的" + giftSend.getGiftInfo().getMoneyName() + "：");
                            CommentRefreshEvent event = new CommentRefreshEvent();
                            event.setType(0);
                            EventBus.getDefault().post(event);
                        } else if ("RMB".equals(giftSend.getGiftInfo().getPresentType())) {
                            pay(result.getOrderInfo());
                        }
                    }

                    @Override
                    public void onNull() {
                        super.onNull();
                    }
                });
            }
        }
    }

    /**
     * Steps num by one within 1..999 and writes it to numEdt, whose watcher clamps and stores it
     * again. The minus button's image changes when the minimum is reached and is switched back
     * only by a plus step.
     */
    private void operateNum(boolean isPlus) {
        if (isPlus) {
            if (num < GiftConstant.GIFT_MAX) {
                num++;
                minTxt.setBackgroundResource(R.drawable.icon_gift_min);
            }
        } else {
            num--;
            if (num <= GiftConstant.GIFT_MIN) {
                num = GiftConstant.GIFT_MIN;
                minTxt.setBackgroundResource(R.drawable.icon_gift_min_bad);
            }
        }
        numEdt.setText(String.valueOf(num));
    }


    @Override
    public void onClick(View v) {
        if (v == sendBtn) {
            if (!Util.isFastDoubleClick()) {
                sendGift();
            }
        } else if (v == plusTxt) {
            operateNum(true);
        } else if (v == minTxt) {
            operateNum(false);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // point is static, so it is reset here; otherwise the next dialog would open with the old
        // page and slot selected, and sendGift would use them.
        GiftConstant.point.set(0, 0);
    }

    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler built with no arguments delivers to the Looper of the thread that constructs it;
     * pay's worker thread sends the Alipay result here so it is handled on that thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        //支付宝已支付成功 向服务器确认支付结果
                        verifyPay(payResult);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(getActivity(), payResult.getMemo(), Toast.LENGTH_SHORT).show();

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 调用支付宝的api
     */
    private void pay(final String orderInfo) {

        // payV2 blocks until the Alipay flow ends, so it runs on its own thread and hands the
        // result map to mHandler under SDK_PAY_FLAG.
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                YLog.i(result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Sends the synchronous result string to the server to confirm the payment; on success it
     * shows a toast and posts the same type-0 refresh event as a JF send.
     */
    private void verifyPay(PayResult result) {
        //验证账单
        new GiftApi().verifyPayResult(getActivity(), result.getResult(), new CallBack<BaseBean>(getActivity()) {
            @Override
            public void onNull() {
                super.onNull();
            }

            @Override
            public void onResultOk(BaseBean result) {
                super.onResultOk(result);
                YToast.shortToast(getActivity(), "成功送出RMB");
                CommentRefreshEvent event = new CommentRefreshEvent();
                event.setType(0);
                EventBus.getDefault().post(event);
            }
        });
    }

}
