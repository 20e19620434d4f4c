/*
 * Feeds an expandable list of mall orders, where each group is one order and its children are the
 * goods in that order. Pages of orders are added through setData, and the list's group and child
 * callbacks read the held list by position. getChildView fills one goods row and, on the last row
 * of an order, a footer with the order totals and action buttons chosen by the order state.
 * Cancel, confirm-receive and delete buttons disable themselves and ask for confirmation in a
 * dialog, then call cancelOrder, confirmReceive or deleteOrder. Those pick an API by order type,
 * enable the button again on every callback and post a refresh event on success, while the pay
 * button hands the order's details to the ToPayListener set by the host.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.mall.MallApi;
import com.dravovel.xlyt.Api.mall.OrderListBean;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.events.OrderRefreshEvent;
import com.dravovel.xlyt.model.AppBaseBean;
import com.dravovel.xlyt.model.AppCallBack;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Group ids are group positions and child ids are child positions within their group, so ids are
 * only meaningful for the current contents of conBeanList.
 */
public class OrderExListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Orders in display order; group positions index straight into this list, so it changes only
     * in setData, which always calls notifyDataSetChanged after changing it.
     */
    private List<OrderListBean.ConBean> conBeanList = new ArrayList<>();
    /**
     * Overwritten with the first address id of whichever order had a child row bound most
     * recently; it keeps its previous value when that order has no address entries.
     */
    private String addressId = "";

    public OrderExListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Must be set through setListener before a pay button can be tapped, because the pay click
     * handler calls it directly.
     */
    private ToPayListener listener;

    interface ToPayListener {
        /**
         * Receives the order id, order sn, order amount, order integral and order xnb totals, plus
         * type 0 when the order type is "1" and 1 for any other type.
         */
        void toPayListener(String id, String sn, double price, long integral, long xnb, int type);
    }

    public void setListener(ToPayListener listener) {
        this.listener = listener;
    }

    /**
     * An empty list on a page other than 0 returns early, so the held data and the view stay as
     * they were. Otherwise conBeans is added to the held list, which page 0 clears first.
     */
    public void setData(List<OrderListBean.ConBean> conBeans, int page) {
        // Traced: page 3 with an empty list skips everything; page 0 with an empty list clears the
        // held orders and notifies, so the list shows nothing; page 2 with five orders appends
        // them after the existing ones.
        if (conBeans.size() > 0 || page == 0) {
            if (page == 0) {
                // The clear only runs when the list has entries; an empty list needs no clearing
                // before the add.
                if (conBeanList != null && conBeanList.size() > 0) {
                    conBeanList.clear();
                }
            }
            // conBeans must not be null, since its size is read above before this add.
            conBeanList.addAll(conBeans);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getGroupCount() {
        return conBeanList.size();
    }

    @Override
    public int getChildrenCount(int i) {
        // The child count is the number of goods in the order, so each child row stands for one
        // goods entry of that group.
        return conBeanList.get(i).getOrderGoods().size();
    }

    @Override
    public Object getGroup(int i) {
        return conBeanList.get(i);
    }

    @Override
    public Object getChild(int parentPosition, int childPosition) {
        return conBeanList.get(parentPosition).getOrderGoods().get(childPosition);
    }

    @Override
    public long getGroupId(int i) {
        return i;
    }

    @Override
    public long getChildId(int parentPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Returning false tells the list not to keep ids across data changes, which fits ids that
        // are plain positions.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean b, View convertView, ViewGroup viewGroup) {
        // A recycled group view is reused as is and only its state label is rewritten.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.myorder_expandablelist_parent_item, null);
        }

        TextView tv_order_state = (TextView) convertView.findViewById(R.id.tv_order_state);

        // The same five state codes used here (10, 20, 30, 40 and 0) also choose the footer
        // buttons in getChildView.
        String order_state = conBeanList.get(groupPosition).getOrderState();
        if ("10".equals(order_state)) {
            tv_order_state.setText("待付款");
        } else if ("20".equals(order_state)) {
            tv_order_state.setText("待发货");
        } else if ("30".equals(order_state)) {
            tv_order_state.setText("配送中");
        } else if ("40".equals(order_state)) {
            tv_order_state.setText("已完成");
        } else if ("0".equals(order_state)) {
            tv_order_state.setText("交易关闭");
        }

        return convertView;
    }

    @Override
    public View getChildView(final int parentPosition, final int childPosition, boolean b, View convertView, ViewGroup viewGroup) {
        // Because child views are recycled, every field below has its visibility set in both
        // branches, so a row never keeps values from the order it showed before.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.myorder_expandablelist_child_item, null);
        }

        List<ShoppingCartBean> orderGoodsList = conBeanList.get(parentPosition).getOrderGoods();
        List<OrderListBean.ConBean.AddressInfoBean> addressInfoBeanList = conBeanList.get(parentPosition).getAddressInfo();
        // These order-level values are read fresh on each bind and held in final locals, so the
        // click handlers made below act on this order, not on the order a recycled view showed
        // earlier.
        final String order_state = conBeanList.get(parentPosition).getOrderState();
        final String orderType = conBeanList.get(parentPosition).getOrderType();
        final String orderId = conBeanList.get(parentPosition).getOrderId();
        final String orderSn = conBeanList.get(parentPosition).getOrderSn();
        conBeanList.get(parentPosition).getChargeType();
        final double orderAmount = conBeanList.get(parentPosition).getOrderAmount();
        final long orderXnb = conBeanList.get(parentPosition).getOrderXnb();
        final long orderIntegral = conBeanList.get(parentPosition).getOrderIntegral();
        // Only the first address of the order is used; a null or empty address list leaves
        // addressId unchanged.
        if (addressInfoBeanList != null && addressInfoBeanList.size() > 0) {
            addressId = addressInfoBeanList.get(0).getAddressId();
        }
        // Refund status is only shown for completed or closed orders
        boolean isFinished = "40".equals(order_state) || "0".equals(order_state);
        TextView tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
        TextView tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
        TextView tv_goods_num = (TextView) convertView.findViewById(R.id.tv_goods_num);
        TextView tv_goods_size = (TextView) convertView.findViewById(R.id.tv_goods_size);
        ImageView iv_goods = (ImageView) convertView.findViewById(R.id.iv_goods);
        TextView tv_goods_count = (TextView) convertView.findViewById(R.id.tv_goods_count);
        TextView tv_order_price = (TextView) convertView.findViewById(R.id.tv_order_price);
        final TextView tv_gray = (TextView) convertView.findViewById(R.id.tv_gray);
        final TextView tv_red = (TextView) convertView.findViewById(R.id.tv_red);
        TextView tv_integral = (TextView) convertView.findViewById(R.id.tv_integral);
        TextView tv_integral_num = (TextView) convertView.findViewById(R.id.tv_integral_num);
        TextView tv_first_add = (TextView) convertView.findViewById(R.id.tv_first_add);
        TextView tv_virtual_num = (TextView) convertView.findViewById(R.id.tv_virtual_num);
        TextView tv_virtual = (TextView) convertView.findViewById(R.id.tv_virtual);
        TextView tv_second_add = (TextView) convertView.findViewById(R.id.tv_second_add);

        TextView tv_goods_integral = (TextView) convertView.findViewById(R.id.tv_goods_integral);
        TextView tv_goods_integral_num = (TextView) convertView.findViewById(R.id.tv_goods_integral_num);
        TextView tv_goods_first_add = (TextView) convertView.findViewById(R.id.tv_goods_first_add);
        TextView tv_goods_virtual_num = (TextView) convertView.findViewById(R.id.tv_goods_virtual_num);
        TextView tv_goods_virtual = (TextView) convertView.findViewById(R.id.tv_goods_virtual);
        TextView tv_goods_second_add = (TextView) convertView.findViewById(R.id.tv_goods_second_add);
        LinearLayout ll_foot = (LinearLayout) convertView.findViewById(R.id.ll_foot);
        TextView tv_refund_status = (TextView) convertView.findViewById(R.id.tv_refund_status);

        // Refund status codes as handled below: "0" hides the label, "1" and "2" show it in light
        // gray as in progress, "3" in light gray as succeeded, "4" in pink as failed. For example,
        // a completed order (state 40) with refund status "3" shows the gray success label.
        String refundStatus = orderGoodsList.get(childPosition).getRefundStatus();
        if (isFinished && StringUtils.isNotEmpty(refundStatus)) {
            if (refundStatus.equals("0")) {
                tv_refund_status.setVisibility(View.GONE);
            } else {
                tv_refund_status.setVisibility(View.VISIBLE);
                if (refundStatus.equals("1") || refundStatus.equals("2")) {
                    tv_refund_status.setTextColor(context.getResources().getColor(R.color.light_gray));
                    tv_refund_status.setText("退款中");
                } else if (refundStatus.equals("3")) {
                    tv_refund_status.setTextColor(context.getResources().getColor(R.color.light_gray));
                    tv_refund_status.setText("退款成功");
                } else if (refundStatus.equals("4")) {
                    tv_refund_status.setTextColor(context.getResources().getColor(R.color.color_fandom_pink_font));
                    tv_refund_status.setText("退款失败");
                }
            }
        } else {
            // Also reached when the status is null or empty, as checked by StringUtils.isNotEmpty
            // above.
            tv_refund_status.setVisibility(View.GONE);
        }

        // Unit names for both the goods row and the footer come from Constants, so both rows show
        // the same names.
        tv_virtual.setText(Constants.xnbName);
        tv_goods_virtual.setText(Constants.xnbName);
        tv_integral.setText(Constants.scoreName);
        tv_goods_integral.setText(Constants.scoreName);

        tv_goods_name.setText(orderGoodsList.get(childPosition).getGoodsName());
        // Buy count is shown with an "x" prefix, so a count of 2 reads "x2".
        tv_goods_num.setText("x" + orderGoodsList.get(childPosition).getBuyCount());
        tv_goods_size.setText(orderGoodsList.get(childPosition).getSkuValue());
        tv_goods_count.setText(conBeanList.get(parentPosition).getGoodsNum());

        // The cover image is loaded at 100 by 100 with rounded corners into iv_goods.
        YPic.with(context).resize(100, 100).shape(YPic.Shape.ROUND_CORNER).into(iv_goods).load(orderGoodsList.get(childPosition).getGoodsCover());

        long integral = orderGoodsList.get(childPosition).getGoodsIntegral();
        long xnb = orderGoodsList.get(childPosition).getGoodsXnb();
        double price = orderGoodsList.get(childPosition).getAmount();

        // The money price is shown only when positive; zero or a negative amount hides the price
        // field.
        if (price > 0) {
            tv_goods_price.setVisibility(View.VISIBLE);
            tv_goods_price.setText("¥ " + FormatUtil.getFormatMoney(price));
        } else {
            tv_goods_price.setVisibility(View.GONE);
        }

        // Integral and xnb each show their number and unit label together, and both are hidden
        // when the value is zero or less.
        if (integral > 0) {
            tv_goods_integral_num.setVisibility(View.VISIBLE);
            tv_goods_integral.setVisibility(View.VISIBLE);
            tv_goods_integral_num.setText(String.valueOf(integral));
        } else {
            tv_goods_integral_num.setVisibility(View.GONE);
            tv_goods_integral.setVisibility(View.GONE);
        }

        if (xnb > 0) {
            tv_goods_virtual_num.setVisibility(View.VISIBLE);
            tv_goods_virtual.setVisibility(View.VISIBLE);
            tv_goods_virtual_num.setText(String.valueOf(xnb));
        } else {
            tv_goods_virtual_num.setVisibility(View.GONE);
            tv_goods_virtual.setVisibility(View.GONE);
        }

        // The plus separators follow how many of the three amounts are positive: all three show
        // both, exactly two show only the first, one or none show neither. Traced: integral 50,
        // xnb 0, price 9.9 makes two positive amounts, so only the first separator is visible.
        if (integral > 0 && xnb > 0 && price > 0) {
            tv_goods_first_add.setVisibility(View.VISIBLE);
            tv_goods_second_add.setVisibility(View.VISIBLE);
        } else if ((integral > 0 && xnb > 0) || (integral > 0 && price > 0) || (xnb > 0 && price > 0)) {
            tv_goods_first_add.setVisibility(View.VISIBLE);
            tv_goods_second_add.setVisibility(View.GONE);
        } else {
            tv_goods_first_add.setVisibility(View.GONE);
            tv_goods_second_add.setVisibility(View.GONE);
        }

        // The footer appears only under the last goods row of an order, so totals and buttons show
        // once per order. An order with three goods shows it on child position 2.
        if (childPosition == orderGoodsList.size() - 1) {
            ll_foot.setVisibility(View.VISIBLE);

            // Order totals come from the order bean, not from the goods row, so they cover every
            // item in the order.
            long orderIntegral1 = conBeanList.get(parentPosition).getOrderIntegral();
            long orderXnb1 = conBeanList.get(parentPosition).getOrderXnb();
            double orderAmount1 = conBeanList.get(parentPosition).getOrderAmount();
            if (orderAmount1 > 0) {
                tv_order_price.setVisibility(View.VISIBLE);
                tv_order_price.setText("¥ " + FormatUtil.getFormatMoney(orderAmount1));
            } else {
                tv_order_price.setVisibility(View.GONE);
            }
            if (orderIntegral1 > 0) {
                tv_integral_num.setVisibility(View.VISIBLE);
                tv_integral.setVisibility(View.VISIBLE);
                tv_integral_num.setText(String.valueOf(orderIntegral1));
            } else {
                tv_integral_num.setVisibility(View.GONE);
                tv_integral.setVisibility(View.GONE);
            }

            if (orderXnb1 > 0) {
                tv_virtual_num.setVisibility(View.VISIBLE);
                tv_virtual.setVisibility(View.VISIBLE);
                tv_virtual_num.setText(String.valueOf(orderXnb1));
            } else {
                tv_virtual_num.setVisibility(View.GONE);
                tv_virtual.setVisibility(View.GONE);
            }


            // Same separator rule as for the goods row, applied to the order totals.
            if (orderIntegral1 > 0 && orderXnb1 > 0 && orderAmount1 > 0) {
                tv_first_add.setVisibility(View.VISIBLE);
                tv_second_add.setVisibility(View.VISIBLE);
            } else if ((orderIntegral1 > 0 && orderXnb1 > 0) || (orderIntegral1 > 0 && orderAmount1 > 0) || (orderXnb1 > 0 && orderAmount1 > 0)) {
                tv_first_add.setVisibility(View.VISIBLE);
                tv_second_add.setVisibility(View.GONE);
            } else {
                tv_first_add.setVisibility(View.GONE);
                tv_second_add.setVisibility(View.GONE);
            }


            // Buttons by state code: 10 shows cancel and pay, 20 shows none, 30 shows confirm
            // receive, 40 and 0 show delete only.
            if ("10".equals(order_state)) {
                tv_gray.setVisibility(View.VISIBLE);
                tv_red.setVisibility(View.VISIBLE);
                tv_gray.setText("取消订单");
                tv_red.setText("去支付");

                tv_gray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabling the button before the dialog keeps a second tap from opening
                        // another dialog; it is enabled again on dialog cancel, or by cancelOrder
                        // once the request ends.
                        tv_gray.setEnabled(false);
                        DialogShow.dialogShow(context, "确定取消订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                // tv_gray is passed along so the request callbacks can enable it
                                // again.
                                cancelOrder(orderType, orderId, tv_gray);
                            }

                            @Override
                            public void onCancel() {
                                tv_gray.setEnabled(true);
                            }
                        });
                    }
                });
                tv_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // 0 for order type "1", 1 for any other type
                        int type = "1".equals(orderType) ? 0 : 1;
                        // Sends the values captured when this row was bound, so the pay action
                        // matches the order shown.
                        listener.toPayListener(orderId, orderSn, orderAmount, orderIntegral, orderXnb, type);
                    }
                });
            } else if ("20".equals(order_state)) {
                // Orders awaiting shipment offer no action, so both buttons are hidden.
                tv_gray.setVisibility(View.GONE);
                tv_red.setVisibility(View.GONE);
            } else if ("30".equals(order_state)) {
                tv_gray.setVisibility(View.GONE);
                tv_red.setVisibility(View.VISIBLE);
                tv_red.setText("确认收货");

                tv_red.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Disabled until the dialog is cancelled or confirmReceive's request ends,
                        // so one tap can start only one request.
                        tv_red.setEnabled(false);
                        DialogShow.dialogShow(context, "是否确认收货？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                confirmReceive(orderType, orderId, tv_red);
                            }

                            @Override
                            public void onCancel() {
                                tv_red.setEnabled(true);
                            }
                        });
                    }
                });
            } else if ("40".equals(order_state)) {
                // Completed orders only allow deletion, so the red button is hidden.
                tv_red.setVisibility(View.GONE);
                tv_gray.setVisibility(View.VISIBLE);
                tv_gray.setText("删除订单");

                tv_gray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_gray.setEnabled(false);
                        DialogShow.dialogShow(context, "确定删除订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteOrder(orderType, orderId, tv_gray);
                            }

                            @Override
                            public void onCancel() {
                                tv_gray.setEnabled(true);
                            }
                        });
                    }
                });
            } else if ("0".equals(order_state)) {
                // Closed orders use the same delete flow as completed orders.
                tv_red.setVisibility(View.GONE);
                tv_gray.setVisibility(View.VISIBLE);
                tv_gray.setText("删除订单");

                tv_gray.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        tv_gray.setEnabled(false);
                        DialogShow.dialogShow(context, "确定删除订单？", "", "", "", new DialogShow.ICallBack() {
                            @Override
                            public void onOkClick() {
                                deleteOrder(orderType, orderId, tv_gray);
                            }

                            @Override
                            public void onCancel() {
                                tv_gray.setEnabled(true);
                            }
                        });
                    }
                });
            }
        } else {
            ll_foot.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Order type "1" uses the regular order API and "2" uses the integral order API. Any other
     * type sends no request and enables the button again.
     */
    private void cancelOrder(String orderType, String orderId, final TextView tv_gray) {
        // AppCallBack subclasses below enable the button again on all four outcomes (success, null
        // result, result error, network error), so it never stays disabled after a request; only
        // success posts a refresh event.
        if ("1".equals(orderType)) {
            new MallApi().cancelOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    // super is called first in each callback so the base AppCallBack handling
                    // still runs before the button is enabled.
                    super.onResultOk(bean);
                    tv_gray.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_gray.setEnabled(true);
                }
            });
        } else if ("2".equals(orderType)) {
            // Integral orders cancel through their own endpoint but with the same callback
            // handling as regular orders.
            new MallApi().cancelIntegralOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    super.onResultOk(bean);
                    tv_gray.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_gray.setEnabled(true);
                }
            });
        } else {
            // No request is made here, so the button must be enabled at once or it would stay
            // disabled.
            tv_gray.setEnabled(true);
        }
    }

    /**
     * Routes like cancelOrder: type "1" calls the regular delete API, "2" the integral delete API,
     * and any other type only enables the button again.
     */
    private void deleteOrder(String orderType, String orderId, final TextView tv_gray) {
        if ("1".equals(orderType)) {
            new MallApi().deleteOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    // Success enables the button and posts a refresh event; the adapter does not
                    // remove the order itself, so new data must come back through setData.
                    super.onResultOk(bean);
                    tv_gray.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_gray.setEnabled(true);
                }
            });
        } else if ("2".equals(orderType)) {
            // Same callback handling as the regular delete, using the integral order endpoint.
            new MallApi().deleteIntegralOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    super.onResultOk(bean);
                    tv_gray.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_gray.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_gray.setEnabled(true);
                }
            });
        } else {
            // With no request to wait for, the button is enabled immediately.
            tv_gray.setEnabled(true);
        }
    }

    /**
     * Routes like cancelOrder: type "1" calls the regular confirm-receive API, "2" the integral
     * one, and any other type only enables tv_red again.
     */
    private void confirmReceive(String orderType, String orderId, final TextView tv_red) {
        if ("1".equals(orderType)) {
            new MallApi().confirmReceiveOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    super.onResultOk(bean);
                    // The red button is enabled on every outcome; only success also posts the
                    // refresh event.
                    tv_red.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_red.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_red.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_red.setEnabled(true);
                }
            });
        } else if ("2".equals(orderType)) {
            // Integral orders confirm receipt through their own endpoint with the same callback
            // handling.
            new MallApi().confirmReceiveIntegralOrder(context, orderId, new AppCallBack<AppBaseBean>(context, true) {

                @Override
                public void onResultOk(AppBaseBean bean) {
                    super.onResultOk(bean);
                    tv_red.setEnabled(true);
                    refreshEvent();
                }

                @Override
                public void onNull() {
                    super.onNull();
                    tv_red.setEnabled(true);
                }

                @Override
                public void onResultError(AppBaseBean bean) {
                    super.onResultError(bean);
                    tv_red.setEnabled(true);
                }

                @Override
                public void onNetError() {
                    super.onNetError();
                    tv_red.setEnabled(true);
                }
            });
        } else {
            // No request is made for other types, so the button is enabled straight away.
            tv_red.setEnabled(true);
        }
    }

    /**
     * Posts an OrderRefreshEvent with isRefresh set to 1 on the default EventBus; this adapter
     * only posts it and holds no subscriber, so reloading is left to whoever receives the event.
     */
    private void refreshEvent() {
        OrderRefreshEvent mOrderRefreshEvent = new OrderRefreshEvent();
        mOrderRefreshEvent.setIsRefresh(1);
        EventBus.getDefault().post(mOrderRefreshEvent);
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Returning true lets every child row be selected, so child click events can reach the
        // list's listener.
        return true;
    }

}
