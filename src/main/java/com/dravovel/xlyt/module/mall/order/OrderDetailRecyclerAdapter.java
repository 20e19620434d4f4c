/*
 * Shows one mall order as a RecyclerView list: a header row with the order state and the
 * recipient's address, one content row per goods item, and a footer row with totals, amounts paid
 * and order dates. setData replaces the shared orderInfoBean and rebinds the whole list.
 * getItemViewType uses headCount and footCount to split positions into the three row types, and
 * onBindViewHolder branches on the holder's class to fill it from that bean. Binding the header
 * cancels the single timer field and may start a new countdown, which posts an
 * OrderDetailRefreshEvent on EventBus when it ends. The order state string decides which header
 * texts and footer rows appear.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.mall.OrderInfoBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.OrderDetailRefreshEvent;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.TimerUtils;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.Serializable;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The adapter is typed on the base ViewHolder so that the three holder classes below can share one
 * list; onBindViewHolder tells them apart with instanceof.
 */
public class OrderDetailRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder; both
     * methods must agree on all three.
     */
    private static final int ITEM_TYPE_HEADER = 1;
    private static final int ITEM_TYPE_CONTENT = 2;
    private static final int ITEM_TYPE_FOTTER = 3;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Number of header rows placed before the goods. Content positions are shifted by this value
     * when indexing getOrderGoods().
     */
    private int headCount = 1;
    /**
     * Number of footer rows after the goods. With both counts at 1, a list with n goods has n + 2
     * rows.
     */
    private int footCount = 1;
    /**
     * The one countdown shared by all header binds. It is kept in a field so the next header bind
     * can cancel it before starting another.
     */
    private CountDownTimer timer;
    /**
     * Starts as a fresh bean and is replaced wholesale by setData. onBindViewHolder reads it
     * without a null check.
     */
    private OrderInfoBean.ObjectBean orderInfoBean = new OrderInfoBean.ObjectBean();

    public OrderDetailRecyclerAdapter(Context context) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    public void setData(OrderInfoBean.ObjectBean orderInfoBean) {
        // The new bean is taken by reference, and notifyDataSetChanged makes every row rebind.
        // That includes the header, so any running countdown is cancelled and restarted from the
        // new left time.
        this.orderInfoBean = orderInfoBean;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false so that RecyclerView can attach the row itself. A
        // viewType other than the three constants falls through to null.
        if (viewType == ITEM_TYPE_HEADER) {
            return new HeaderViewHolder(layoutInflater.inflate(R.layout.order_detail_header, parent, false));
        } else if (viewType == ITEM_TYPE_CONTENT) {
            return new ContentViewHolder(layoutInflater.inflate(R.layout.order_detail_content, parent, false));
        } else if (viewType == ITEM_TYPE_FOTTER) {
            return new FooterViewHolder(layoutInflater.inflate(R.layout.order_detail_footer, parent, false));
        }
        return null;
    }

    //判断当前item是否是HeadView
    public boolean isHeaderView(int position) {
        // With headCount 1, only position 0 counts as the header.
        return headCount != 0 && position < headCount;
    }

    //判断当前item是否是FootView
    public boolean isFootView(int position) {
        // With headCount and footCount both 1, this matches the footer test in getItemViewType.
        // For example, with 3 goods only position 4 qualifies.
        return footCount != 0 && position >= (footCount + getContentCount());
    }

    @Override
    public int getItemViewType(int position) {
        // Example with 3 goods: position 0 is the header, positions 1 to 3 are content because 3 <
        // 1 + 3 is still true, and position 4 is the footer.
        int dataItemCount = getContentCount();
        if (headCount != 0 && position < headCount) {
            return ITEM_TYPE_HEADER;
        } else if (footCount != 0 && position >=  (headCount + dataItemCount)) {
            return ITEM_TYPE_FOTTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        String orderState = orderInfoBean.getOrderState();
        // An empty state binds nothing at all, so a recycled holder keeps whatever it showed
        // before. This is also what happens while the initial bean is in place.
        if(StringUtils.isEmpty(orderState)){
            return;
        }
        // 售后信息仅在交易完成或交易关闭时展示
        boolean showAfterSale = "40".equals(orderState) || "0".equals(orderState);

        if (holder instanceof HeaderViewHolder) {
            // Only one timer is held. Without this cancel, an earlier countdown would keep writing
            // into the holder and would still post its refresh event when it finished.
            if (timer != null) {
                timer.cancel();
            }
            ((HeaderViewHolder) holder).realNameTv.setText(orderInfoBean.getAddressInfo().getRealName());
            ((HeaderViewHolder) holder).phoneTv.setText(orderInfoBean.getAddressInfo().getPhone());
            OrderInfoBean.ObjectBean.AddressInfoBean addressInfo = orderInfoBean.getAddressInfo();
            // The four address parts are joined with no separator after the fixed label.
            String address = "收货地址：" + addressInfo.getProvinceName() + addressInfo.getCityName() + addressInfo.getAreaName() + addressInfo.getAddressDetail();
            ((HeaderViewHolder) holder).addressTv.setText(address);
            // Each state picks the header icon and text. The timer row is shown only for states
            // "10" and "30", which also start a countdown; the others hide it.
            if ("0".equals(orderState)) {
                ((HeaderViewHolder) holder).stateIv.setImageResource(R.drawable.icon_order_detail_close);
                ((HeaderViewHolder) holder).stateTv.setText("交易关闭");
                ((HeaderViewHolder) holder).timerLl.setVisibility(View.GONE);
            } else if ("10".equals(orderState)) {
                ((HeaderViewHolder) holder).stateIv.setImageResource(R.drawable.icon_order_detail_wait);
                ((HeaderViewHolder) holder).stateTv.setText("等待买家付款");
                ((HeaderViewHolder) holder).timerLl.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).timeTitleTv.setText("超时将自动取消");
                // CountDownTimer takes milliseconds and ticks every 1000 ms. onTick receives the
                // milliseconds left, which are turned into whole seconds for TimerUtils. For
                // example, 90500 ms left gives 90.
                timer = new CountDownTimer(orderInfoBean.getPayLeftTime(), 1000) {
                    @Override
                    public void onTick(long l) {//l是剩余时间
                        ((HeaderViewHolder) holder).timerTv.setText("剩余：" + TimerUtils.stringToTime(l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        ((HeaderViewHolder) holder).timerTv.setText("剩余：0天00小时00分");
                        // When the countdown ends, the row shows a zero remaining time. The event,
                        // with isRefresh set to 1, is posted on the default EventBus so that a
                        // subscriber can reload the order.
                        OrderDetailRefreshEvent orderDetailRefreshEvent = new OrderDetailRefreshEvent();
                        orderDetailRefreshEvent.setIsRefresh(1);
                        EventBus.getDefault().post(orderDetailRefreshEvent);
                    }
                }.start();
            } else if ("20".equals(orderState)) {
                ((HeaderViewHolder) holder).stateIv.setImageResource(R.drawable.icon_order_detail_wait);
                ((HeaderViewHolder) holder).timerLl.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).stateTv.setText("等待卖家发货");
            } else if ("30".equals(orderState)) {
                ((HeaderViewHolder) holder).stateIv.setImageResource(R.drawable.icon_order_detail_wait);
                ((HeaderViewHolder) holder).timerLl.setVisibility(View.VISIBLE);
                ((HeaderViewHolder) holder).stateTv.setText("等待收货");
                ((HeaderViewHolder) holder).timeTitleTv.setText("超时将自动确认收货");
                // Same countdown as the unpaid state, but driven by the receive left time and
                // titled with the automatic-confirm text.
                timer = new CountDownTimer(orderInfoBean.getReceiveLeftTime(), 1000) {
                    @Override
                    public void onTick(long l) {//l是剩余时间
                        ((HeaderViewHolder) holder).timerTv.setText("剩余：" + TimerUtils.stringToTime(l / 1000));
                    }

                    @Override
                    public void onFinish() {
                        ((HeaderViewHolder) holder).timerTv.setText("剩余：0天00小时00分");
                        OrderDetailRefreshEvent orderDetailRefreshEvent = new OrderDetailRefreshEvent();
                        orderDetailRefreshEvent.setIsRefresh(1);
                        EventBus.getDefault().post(orderDetailRefreshEvent);
                    }
                }.start();
            } else if ("40".equals(orderState)) {
                ((HeaderViewHolder) holder).stateIv.setImageResource(R.drawable.icon_order_detail_finish);
                ((HeaderViewHolder) holder).timerLl.setVisibility(View.GONE);
                ((HeaderViewHolder) holder).stateTv.setText("交易完成");
            }
        } else if (holder instanceof ContentViewHolder) {
            // The goods index is position - headCount. With headCount 1, position 1 reads goods 0
            // and position 3 reads goods 2.
            final List<ShoppingCartBean> goodsList = orderInfoBean.getOrderGoods();
            long goodsIntegral = goodsList.get(position - headCount).getGoodsIntegral();
            long goodsXnb = goodsList.get(position - headCount).getGoodsXnb();
            double goodsAmount = goodsList.get(position - headCount).getAmount();
            String refundStatus = goodsList.get(position - headCount).getRefundStatus();
            final String sellerRemark = goodsList.get(position - headCount).getSellerRemark();
            String refundType = goodsList.get(position - headCount).getRefundType();

            String isShow = goodsList.get(position - headCount).getIsShow();

            ((ContentViewHolder) holder).goodsNameTv.setText(goodsList.get(position - headCount).getGoodsName());
            ((ContentViewHolder) holder).goodsNumTv.setText("x" + goodsList.get(position - headCount).getBuyCount());
            ((ContentViewHolder) holder).goodsSizeTv.setText(goodsList.get(position - headCount).getSkuValue());
            YPic.with(context).resize(100, 100).shape(YPic.Shape.ROUND_CORNER).into(((ContentViewHolder) holder).goodsIv).load(goodsList.get(position - headCount).getGoodsCover());

            // The apply entry appears only when isShow is "1". Its click listener captures the
            // position and list from this bind, so it opens AfterSaleTypeActivity for that goods
            // item.
            if ("1".equals(isShow)){
                ((ContentViewHolder) holder).rlApply.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvApply.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, AfterSaleTypeActivity.class);
                        // The goods bean travels as a Serializable extra under "goodsInfoBean".
                        // The cast is checked only when the click happens.
                        intent.putExtra("goodsInfoBean", (Serializable) goodsList.get(position - headCount));
                        context.startActivity(intent);
                    }
                });
            }else {
                ((ContentViewHolder) holder).rlApply.setVisibility(View.GONE);
            }

            // A status of "0" hides both the status text and the refund type row. "1" and "2" show
            // in-progress text in gray, "3" shows success in gray, and "4" shows failure in pink.
            // Any other non-empty value makes the views visible without setting their text or
            // color.
            if (showAfterSale && StringUtils.isNotEmpty(refundStatus)) {

                if (refundStatus.equals("0")) {
                    ((ContentViewHolder) holder).tvRefundStatus.setVisibility(View.GONE);
                    ((ContentViewHolder) holder).rlRefundType.setVisibility(View.GONE);
                } else {
                    ((ContentViewHolder) holder).tvRefundStatus.setVisibility(View.VISIBLE);
                    ((ContentViewHolder) holder).rlRefundType.setVisibility(View.VISIBLE);
                    if (refundStatus.equals("1") || refundStatus.equals("2")) {
                        ((ContentViewHolder) holder).tvRefundStatus.setTextColor(context.getResources().getColor(R.color.light_gray));
                        ((ContentViewHolder) holder).tvRefundStatus.setText("退款中");

                    } else if (refundStatus.equals("3")) {
                        ((ContentViewHolder) holder).tvRefundStatus.setTextColor(context.getResources().getColor(R.color.light_gray));
                        ((ContentViewHolder) holder).tvRefundStatus.setText("退款成功");
                    } else if (refundStatus.equals("4")) {
                        ((ContentViewHolder) holder).tvRefundStatus.setTextColor(context.getResources().getColor(R.color.color_fandom_pink_font));
                        ((ContentViewHolder) holder).tvRefundStatus.setText("退款失败");

                    }
                }


            } else {
                ((ContentViewHolder) holder).tvRefundStatus.setVisibility(View.GONE);
            }

            // Refund type "0" and "1" each get their own label. Another non-empty value shows the
            // view with its previous text.
            if (showAfterSale && StringUtils.isNotEmpty(refundType)) {
                ((ContentViewHolder) holder).tvRefundType.setVisibility(View.VISIBLE);
                if (refundType.equals("0")) {
                    ((ContentViewHolder) holder).tvRefundType.setText("仅退款");
                } else if (refundType.equals("1")) {
                    ((ContentViewHolder) holder).tvRefundType.setText("退款并退货");
                }

            } else {
                ((ContentViewHolder) holder).tvRefundType.setVisibility(View.GONE);
            }

            if (showAfterSale && StringUtils.isNotEmpty(sellerRemark)) {
                ((ContentViewHolder) holder).tvSellerMessage.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).tvSellerMessage.setTextColor(context.getResources().getColor(R.color.color_blue_font));
                // The label reads as a seller message for statuses 1 to 3 and as a refusal reason
                // for status 4. The click handler later reuses whatever label text is showing.
                if ("1".equals(refundStatus) || "2".equals(refundStatus) || "3".equals(refundStatus)) {
                    ((ContentViewHolder) holder).tvSellerMessage.setText("卖家留言");

                } else if ("4".equals(refundStatus)) {
                    ((ContentViewHolder) holder).tvSellerMessage.setText("拒绝原因");
                }

                ((ContentViewHolder) holder).tvSellerMessage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The label's current text and the remark captured at bind time are passed
                        // together to the dialog.
                        DialogShow.sellerRemarkDialog(context, ((ContentViewHolder) holder).tvSellerMessage.getText().toString(), sellerRemark);
                    }
                });
            } else {
                ((ContentViewHolder) holder).tvSellerMessage.setVisibility(View.GONE);
            }

            // Each price part shows only when it is positive, so a goods item priced only in one
            // currency shows only that part.
            if (goodsAmount > 0) {
                ((ContentViewHolder) holder).goodsPriceTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsPriceTv.setText("¥ " + FormatUtil.getFormatMoney(goodsAmount));
            } else {
                ((ContentViewHolder) holder).goodsPriceTv.setVisibility(View.GONE);
            }
            if (goodsIntegral > 0) {
                ((ContentViewHolder) holder).goodsIntegralNumTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsIntegralTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsIntegralNumTv.setText(String.valueOf(goodsIntegral));
                ((ContentViewHolder) holder).goodsIntegralTv.setText(Constants.scoreName);
            } else {
                ((ContentViewHolder) holder).goodsIntegralNumTv.setVisibility(View.GONE);
                ((ContentViewHolder) holder).goodsIntegralTv.setVisibility(View.GONE);
            }
            if (goodsXnb > 0) {
                ((ContentViewHolder) holder).goodsVirtualNumTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsVirtualTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsVirtualNumTv.setText(String.valueOf(goodsXnb));
                ((ContentViewHolder) holder).goodsVirtualTv.setText(Constants.xnbName);
            } else {
                ((ContentViewHolder) holder).goodsVirtualNumTv.setVisibility(View.GONE);
                ((ContentViewHolder) holder).goodsVirtualTv.setVisibility(View.GONE);
            }
            // The separators follow how many of the three amounts are positive: all three shows
            // both, exactly two shows only the first, and one or none shows neither. For example,
            // integral 50, xnb 0 and amount 9.9 show only the first separator.
            if (goodsIntegral > 0 && goodsXnb > 0 && goodsAmount > 0) {
                ((ContentViewHolder) holder).goodsFirstAddTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsSecondAddTv.setVisibility(View.VISIBLE);
            } else if ((goodsIntegral > 0 && goodsXnb > 0) || (goodsIntegral > 0 && goodsAmount > 0) || (goodsXnb > 0 && goodsAmount > 0)) {
                ((ContentViewHolder) holder).goodsFirstAddTv.setVisibility(View.VISIBLE);
                ((ContentViewHolder) holder).goodsSecondAddTv.setVisibility(View.GONE);
            } else {
                ((ContentViewHolder) holder).goodsFirstAddTv.setVisibility(View.GONE);
                ((ContentViewHolder) holder).goodsSecondAddTv.setVisibility(View.GONE);
            }
        } else if (holder instanceof FooterViewHolder) {
            // The integral and xnb sums fill both the total row and the pay row with the same
            // numbers. Only the money part differs: goodsAmount goes to the total row and
            // orderAmount to the pay row.
            long goodsSumIntegral = orderInfoBean.getGoodsSumIntegral();
            long goodsSumXnb = orderInfoBean.getGoodsSumXnb();
            double goodsAmount = orderInfoBean.getGoodsAmount();
            double orderAmount = orderInfoBean.getOrderAmount();

            if (goodsAmount > 0) {
                ((FooterViewHolder) holder).totalPriceTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).totalPriceTv.setText("¥ " + FormatUtil.getFormatMoney(goodsAmount));
            } else {
                ((FooterViewHolder) holder).totalPriceTv.setVisibility(View.GONE);
            }

            // A zero orderAmount hides the money part of the pay row even when goodsAmount is
            // positive.
            if (orderAmount > 0) {
                ((FooterViewHolder) holder).payOrderPriceTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payOrderPriceTv.setText("¥ " + FormatUtil.getFormatMoney(orderAmount));
            } else {
                ((FooterViewHolder) holder).payOrderPriceTv.setVisibility(View.GONE);
            }

            if (goodsSumIntegral > 0) {
                ((FooterViewHolder) holder).totalIntegralNumTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).totalIntegralTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).totalIntegralNumTv.setText(String.valueOf(goodsSumIntegral));
                ((FooterViewHolder) holder).totalIntegralTv.setText(Constants.scoreName);

                ((FooterViewHolder) holder).payIntegralNumTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payIntegralTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payIntegralNumTv.setText(String.valueOf(goodsSumIntegral));
                ((FooterViewHolder) holder).payIntegralTv.setText(Constants.scoreName);
            } else {
                ((FooterViewHolder) holder).totalIntegralNumTv.setVisibility(View.GONE);
                ((FooterViewHolder) holder).totalIntegralTv.setVisibility(View.GONE);

                ((FooterViewHolder) holder).payIntegralNumTv.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payIntegralTv.setVisibility(View.GONE);
            }
            if (goodsSumXnb > 0) {
                ((FooterViewHolder) holder).totalVirtualNumTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).totalVirtualTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).totalVirtualNumTv.setText(String.valueOf(goodsSumXnb));
                ((FooterViewHolder) holder).totalVirtualTv.setText(Constants.xnbName);

                ((FooterViewHolder) holder).payVirtualNumTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payVirtualTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payVirtualNumTv.setText(String.valueOf(goodsSumXnb));
                ((FooterViewHolder) holder).payVirtualTv.setText(Constants.xnbName);
            } else {
                ((FooterViewHolder) holder).totalVirtualNumTv.setVisibility(View.GONE);
                ((FooterViewHolder) holder).totalVirtualTv.setVisibility(View.GONE);

                ((FooterViewHolder) holder).payVirtualNumTv.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payVirtualTv.setVisibility(View.GONE);
            }

            // When all three totals are positive, both first separators show. The second separator
            // in the total row follows goodsAmount, and the one in the pay row follows
            // orderAmount.
            if (goodsSumIntegral > 0 && goodsSumXnb > 0 && goodsAmount > 0) {
                ((FooterViewHolder) holder).totalFirstAddTv.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payFirstAddTv.setVisibility(View.VISIBLE);
                if (goodsAmount > 0) {
                    ((FooterViewHolder) holder).totalSecondAddTv.setVisibility(View.VISIBLE);
                }
                if (orderAmount > 0) {
                    ((FooterViewHolder) holder).paySecondAddTv.setVisibility(View.VISIBLE);
                }
            } else {

                // Otherwise each row counts its own positive parts, using goodsAmount for the
                // total row and orderAmount for the pay row. For example, integral 100, xnb 0,
                // goodsAmount 20 and orderAmount 0 show the first separator in the total row and
                // none in the pay row.
                if ((goodsSumIntegral > 0 && goodsSumXnb > 0) || (goodsSumIntegral > 0 && goodsAmount > 0) || (goodsSumXnb > 0 && goodsAmount > 0)) {
                    ((FooterViewHolder) holder).totalFirstAddTv.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).totalSecondAddTv.setVisibility(View.GONE);
                } else {
                    ((FooterViewHolder) holder).totalFirstAddTv.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).totalSecondAddTv.setVisibility(View.GONE);
                }

                if ((goodsSumIntegral > 0 && goodsSumXnb > 0) || (goodsSumIntegral > 0 && orderAmount > 0) || (goodsSumXnb > 0 && orderAmount > 0)) {
                    ((FooterViewHolder) holder).payFirstAddTv.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).paySecondAddTv.setVisibility(View.GONE);
                } else {
                    ((FooterViewHolder) holder).payFirstAddTv.setVisibility(View.GONE);
                    ((FooterViewHolder) holder).paySecondAddTv.setVisibility(View.GONE);
                }
            }

            // The shipping fee is always shown, even when it is 0. The order number and creation
            // time are set unconditionally.
            double fare = orderInfoBean.getShippingFee();
            ((FooterViewHolder) holder).farePriceTv.setText("¥ " + FormatUtil.getFormatMoney(fare));
            ((FooterViewHolder) holder).orderInfoTv.setText(orderInfoBean.getOrderSn());
            ((FooterViewHolder) holder).createTimeTv.setText(orderInfoBean.getCreateTime());
            // The trade number row appears only when getTradeSn is non-empty.
            if (StringUtils.isNotEmpty(orderInfoBean.getTradeSn())) {
                ((FooterViewHolder) holder).tradeSnRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).orderCodeTv.setText(orderInfoBean.getTradeSn());
            } else {
                ((FooterViewHolder) holder).tradeSnRl.setVisibility(View.GONE);
            }
            // State "0" shows only the finish time, and state "10" hides every payment and
            // shipping row. State "20" adds the pay time and pay way. States "30" and "40" also
            // show the delivery time, shipping code and shipping type, but only when those values
            // are present. State "40" additionally shows the finish time.
            if ("0".equals(orderState)) {
                ((FooterViewHolder) holder).payTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payWayRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).sendTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingCodeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingTypeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).finishTimeRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).finishTimeTv.setText(orderInfoBean.getFinishedTime());
            } else if ("10".equals(orderState)) {
                ((FooterViewHolder) holder).payTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payWayRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).finishTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).sendTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingCodeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingTypeRl.setVisibility(View.GONE);
            } else if ("20".equals(orderState)) {
                ((FooterViewHolder) holder).payTimeRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payWayRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).sendTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).finishTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingCodeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).shippingTypeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payTimeTv.setText(orderInfoBean.getPayTime());
                ((FooterViewHolder) holder).payWayTv.setText(orderInfoBean.getChargeContent());
            } else if ("30".equals(orderState)) {
                ((FooterViewHolder) holder).payTimeRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payWayRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).finishTimeRl.setVisibility(View.GONE);
                ((FooterViewHolder) holder).payTimeTv.setText(orderInfoBean.getPayTime());
                ((FooterViewHolder) holder).payWayTv.setText(orderInfoBean.getChargeContent());
                // This only makes the row visible when a delivery time exists; it does not hide
                // the row when none does.
                if (StringUtils.isNotEmpty(orderInfoBean.getDeliveryTime())) {
                    ((FooterViewHolder) holder).sendTimeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).sendTimeTv.setText(orderInfoBean.getDeliveryTime());
                }
                if (StringUtils.isNotEmpty(orderInfoBean.getShippingCode())) {
                    ((FooterViewHolder) holder).shippingCodeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).shippingCodeTv.setText(orderInfoBean.getShippingCode());
                }
                // A label is set only for shipping type "1". Any other value leaves the row as it
                // already was.
                if ("1".equals(orderInfoBean.getShippingType())) {
                    ((FooterViewHolder) holder).shippingTypeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).shippingTypeTv.setText("普通快递");
                }
            } else if ("40".equals(orderState)) {
                ((FooterViewHolder) holder).payTimeRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payWayRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).finishTimeRl.setVisibility(View.VISIBLE);
                ((FooterViewHolder) holder).payTimeTv.setText(orderInfoBean.getPayTime());
                ((FooterViewHolder) holder).finishTimeTv.setText(orderInfoBean.getFinishedTime());
                ((FooterViewHolder) holder).payWayTv.setText(orderInfoBean.getChargeContent());
                if (StringUtils.isNotEmpty(orderInfoBean.getDeliveryTime())) {
                    ((FooterViewHolder) holder).sendTimeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).sendTimeTv.setText(orderInfoBean.getDeliveryTime());
                }
                if (StringUtils.isNotEmpty(orderInfoBean.getShippingCode())) {
                    ((FooterViewHolder) holder).shippingCodeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).shippingCodeTv.setText(orderInfoBean.getShippingCode());
                }
                if ("1".equals(orderInfoBean.getShippingType())) {
                    ((FooterViewHolder) holder).shippingTypeRl.setVisibility(View.VISIBLE);
                    ((FooterViewHolder) holder).shippingTypeTv.setText("普通快递");
                }
            }
        }
    }

    //获取数据的数量
    public int getContentCount() {
        // A null bean or null goods list counts as zero goods, which leaves only the header and
        // footer rows.
        return (orderInfoBean != null && orderInfoBean.getOrderGoods() != null) ? orderInfoBean.getOrderGoods().size() : 0;
    }

    @Override
    public int getItemCount() {
        // For example, 1 header + 3 goods + 1 footer gives 5 rows.
        return headCount + getContentCount() + footCount;
    }

    /**
     * Holds the header's views, looked up once when the holder is created so that each bind reuses
     * them.
     */
    public static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private ImageView stateIv;
        private TextView stateTv;
        private LinearLayout timerLl;
        private TextView timerTv;
        private TextView timeTitleTv;
        private TextView realNameTv;
        private TextView phoneTv;
        private TextView addressTv;

        public HeaderViewHolder(View view) {
            super(view);
            stateIv = (ImageView) view.findViewById(R.id.iv_state);
            stateTv = (TextView) view.findViewById(R.id.tv_state);
            timerLl = (LinearLayout) view.findViewById(R.id.ll_timer);
            timerTv = (TextView) view.findViewById(R.id.tv_timer);
            timeTitleTv = (TextView) view.findViewById(R.id.tv_time_title);
            realNameTv = (TextView) view.findViewById(R.id.tv_real_name);
            phoneTv = (TextView) view.findViewById(R.id.tv_phone);
            addressTv = (TextView) view.findViewById(R.id.tv_address);
        }
    }

    /**
     * Holds one goods row's views, including its refund, seller message and apply controls. They
     * are looked up once and reused across binds.
     */
    public static class ContentViewHolder extends RecyclerView.ViewHolder {
        private ImageView goodsIv;
        private RelativeLayout rlGoodsName;
        private TextView goodsNameTv;
        private TextView tvRefundStatus;
        private TextView goodsSizeTv;
        private TextView goodsIntegralNumTv;
        private TextView goodsIntegralTv;
        private TextView goodsFirstAddTv;
        private TextView goodsVirtualNumTv;
        private TextView goodsVirtualTv;
        private TextView goodsSecondAddTv;
        private TextView goodsPriceTv;
        private TextView goodsNumTv;
        private RelativeLayout rlRefundType;
        private TextView tvRefundType;
        private TextView tvSellerMessage;
        private RelativeLayout rlApply;
        private TextView tvApply;

        public ContentViewHolder(View view) {
            super(view);
            goodsIv = (ImageView) view.findViewById(R.id.iv_goods);
            rlGoodsName = (RelativeLayout) view.findViewById(R.id.rl_goods_name);
            goodsNameTv = (TextView) view.findViewById(R.id.tv_goods_name);
            tvRefundStatus = (TextView) view.findViewById(R.id.tv_refund_status);
            goodsSizeTv = (TextView) view.findViewById(R.id.tv_goods_size);
            goodsIntegralNumTv = (TextView) view.findViewById(R.id.tv_goods_integral_num);
            goodsIntegralTv = (TextView) view.findViewById(R.id.tv_goods_integral);
            goodsFirstAddTv = (TextView) view.findViewById(R.id.tv_goods_first_add);
            goodsVirtualNumTv = (TextView) view.findViewById(R.id.tv_goods_virtual_num);
            goodsVirtualTv = (TextView) view.findViewById(R.id.tv_goods_virtual);
            goodsSecondAddTv = (TextView) view.findViewById(R.id.tv_goods_second_add);
            goodsPriceTv = (TextView) view.findViewById(R.id.tv_goods_price);
            goodsNumTv = (TextView) view.findViewById(R.id.tv_goods_num);
            rlRefundType = (RelativeLayout) view.findViewById(R.id.rl_refund_type);
            tvRefundType = (TextView) view.findViewById(R.id.tv_refund_type);
            tvSellerMessage = (TextView) view.findViewById(R.id.tv_seller_message);

            rlApply = (RelativeLayout) view.findViewById(R.id.rl_apply);
            tvApply = (TextView) view.findViewById(R.id.tv_apply);

        }
    }

    /**
     * Holds the footer's total, payment and order-info views. The RelativeLayout fields are whole
     * rows whose visibility depends on the order state.
     */
    public static class FooterViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout tradeSnRl;
        private RelativeLayout payTimeRl;
        private RelativeLayout payWayRl;
        private RelativeLayout sendTimeRl;
        private RelativeLayout shippingCodeRl;
        private RelativeLayout shippingTypeRl;
        private RelativeLayout finishTimeRl;
        private RelativeLayout fareRl;
        private TextView totalIntegralNumTv;
        private TextView totalIntegralTv;
        private TextView totalFirstAddTv;
        private TextView totalVirtualNumTv;
        private TextView totalVirtualTv;
        private TextView totalSecondAddTv;
        private TextView totalPriceTv;
        private TextView farePriceTv;
        private TextView payIntegralNumTv;
        private TextView payIntegralTv;
        private TextView payFirstAddTv;
        private TextView payVirtualNumTv;
        private TextView payVirtualTv;
        private TextView paySecondAddTv;
        private TextView payOrderPriceTv;
        private TextView orderInfoTv;
        private TextView orderCodeTv;
        private TextView shippingCodeTv;
        private TextView shippingTypeTv;
        private TextView createTimeTv;
        private TextView payTimeTv;
        private TextView payWayTv;
        private TextView sendTimeTv;
        private TextView finishTimeTv;

        public FooterViewHolder(View view) {
            super(view);
            totalIntegralNumTv = (TextView) view.findViewById(R.id.tv_total_integral_num);
            totalIntegralTv = (TextView) view.findViewById(R.id.tv_total_integral);
            totalFirstAddTv = (TextView) view.findViewById(R.id.tv_total_first_add);
            totalVirtualNumTv = (TextView) view.findViewById(R.id.tv_total_virtual_num);
            totalVirtualTv = (TextView) view.findViewById(R.id.tv_total_virtual);
            totalSecondAddTv = (TextView) view.findViewById(R.id.tv_total_second_add);
            totalPriceTv = (TextView) view.findViewById(R.id.tv_total_price);
            fareRl = (RelativeLayout) view.findViewById(R.id.rl_fare);
            farePriceTv = (TextView) view.findViewById(R.id.tv_fare_price);
            payIntegralNumTv = (TextView) view.findViewById(R.id.tv_pay_integral_num);
            payIntegralTv = (TextView) view.findViewById(R.id.tv_pay_integral);
            payFirstAddTv = (TextView) view.findViewById(R.id.tv_pay_first_add);
            payVirtualNumTv = (TextView) view.findViewById(R.id.tv_pay_virtual_num);
            payVirtualTv = (TextView) view.findViewById(R.id.tv_pay_virtual);
            paySecondAddTv = (TextView) view.findViewById(R.id.tv_pay_second_add);
            payOrderPriceTv = (TextView) view.findViewById(R.id.tv_pay_order_price);
            orderInfoTv = (TextView) view.findViewById(R.id.tv_order_info);
            createTimeTv = (TextView) view.findViewById(R.id.tv_create_time);
            payTimeRl = (RelativeLayout) view.findViewById(R.id.rl_pay_time);
            payTimeTv = (TextView) view.findViewById(R.id.tv_pay_time);
            payWayRl = (RelativeLayout) view.findViewById(R.id.rl_pay_way);
            payWayTv = (TextView) view.findViewById(R.id.tv_pay_way);
            tradeSnRl = (RelativeLayout) view.findViewById(R.id.rl_trade_sn);
            orderCodeTv = (TextView) view.findViewById(R.id.tv_order_code);
            sendTimeRl = (RelativeLayout) view.findViewById(R.id.rl_send_time);
            sendTimeTv = (TextView) view.findViewById(R.id.tv_send_time);
            shippingCodeRl = (RelativeLayout) view.findViewById(R.id.rl_shipping_code);
            shippingCodeTv = (TextView) view.findViewById(R.id.tv_shipping_code);
            shippingTypeRl = (RelativeLayout) view.findViewById(R.id.rl_shipping_type);
            shippingTypeTv = (TextView) view.findViewById(R.id.tv_shipping_type);
            finishTimeRl = (RelativeLayout) view.findViewById(R.id.rl_finish_time);
            finishTimeTv = (TextView) view.findViewById(R.id.tv_finish_time);
        }
    }
}
