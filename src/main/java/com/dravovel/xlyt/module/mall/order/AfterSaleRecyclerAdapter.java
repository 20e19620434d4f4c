/*
 * Shows a list of ShoppingCartBean items as after-sale rows in a RecyclerView. setData replaces
 * the list and redraws every row. onCreateViewHolder inflates a row, and the holder looks up its
 * views once. onBindViewHolder reads one item and sets the name, count, SKU, image, refund status,
 * refund type, seller remark link and price parts, and it shows or hides each view. Tapping the
 * goods block opens the order detail. Tapping apply starts AfterSaleTypeActivity with the item
 * passed under the "goodsInfoBean" extra.
 */
package com.dravovel.xlyt.module.mall.order;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solvitor.sdk.pic.YPic;
import com.solvitor.sdk.util.StringUtils;
import com.dravovel.xlyt.Api.mall.ShoppingCartBean;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.constant.Constants;
import com.dravovel.xlyt.constant.UserInfo;
import com.dravovel.xlyt.util.FormatUtil;
import com.dravovel.xlyt.util.JumpUtil;
import com.dravovel.xlyt.view.dialog.DialogShow;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AfterSaleRecyclerAdapter extends RecyclerView.Adapter<AfterSaleRecyclerAdapter.AfterSaleViewHolder> {

    private Context context;
    /**
     * The list starts empty, so getItemCount returns 0 until setData is called.
     */
    private List<ShoppingCartBean> goodsBeanList=new ArrayList<>();

    public AfterSaleRecyclerAdapter(Context context) {
        this.context = context;
    }

    /**
     * The adapter keeps the caller's list reference. The list must not be null, because
     * getItemCount calls size on it.
     */
    public void setData(List<ShoppingCartBean> goodsBeanList) {
        this.goodsBeanList = goodsBeanList;
        // Redraws every row, since no per-item change is computed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public AfterSaleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; passing the
        // parent still gives the row suitable layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.after_sale_item, parent, false);
        return new AfterSaleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AfterSaleViewHolder holder, final int position) {

        // Both currency labels are reset on every bind, before the visibility checks further down
        // decide whether they show.
        holder.tvGoodsVirtual.setText(Constants.xnbName);
        holder.tvGoodsIntegral.setText(Constants.scoreName);
        holder.tvGoodsName.setText(goodsBeanList.get(position).getGoodsName());
        holder.tvGoodsNum.setText("x"+goodsBeanList.get(position).getBuyCount());
        holder.tvGoodsSize.setText(goodsBeanList.get(position).getSkuValue());
        // The target view is set before load, and the image is sized to 100 by 100 with rounded
        // corners.
        YPic.with(context)
                .resize(100,100)
                .shape(YPic.Shape.ROUND_CORNER)
                .into(holder.ivGoods)
                .load(goodsBeanList.get(position).getGoodsCover());

        // These four strings drive the status label, the seller-remark link, the refund-type label
        // and the apply button.
        String refundStatus = goodsBeanList.get(position).getRefundStatus();
        String sellerRemark = goodsBeanList.get(position).getSellerRemark();
        String refundType = goodsBeanList.get(position).getRefundType();
        String isShow = goodsBeanList.get(position).getIsShow();

        // A null, empty or "0" status hides the label. "1" and "2" show refunding in gray, "3"
        // shows refund succeeded in gray, and "4" shows refund failed in pink.
        if (StringUtils.isNotEmpty(refundStatus)){
            if (refundStatus.equals("0")){
                holder.tvRefundStatus.setVisibility(View.GONE);
            }else {
                holder.tvRefundStatus.setVisibility(View.VISIBLE);
                if (refundStatus.equals("1")||refundStatus.equals("2")){ //退款中
                    holder.tvRefundStatus.setTextColor(context.getResources().getColor(R.color.light_gray));
                    holder.tvRefundStatus.setText("退款中");

                } else if (refundStatus.equals("3")){ //退款成功
                    holder.tvRefundStatus.setTextColor(context.getResources().getColor(R.color.light_gray));
                    holder.tvRefundStatus.setText("退款成功");

                } else if (refundStatus.equals("4")){ //退款失败
                    holder.tvRefundStatus.setTextColor(context.getResources().getColor(R.color.color_fandom_pink_font));
                    holder.tvRefundStatus.setText("退款失败");
                }
            }
        }else {
            holder.tvRefundStatus.setVisibility(View.GONE);

        }

        // Only the exact string "1" shows the apply area; null, empty or any other value hides it.
        // Calling equals on the literal means a null isShow needs no separate check.
        if ("1".equals(isShow)){//1是展示 0 是不展示
            holder.rlApply.setVisibility(View.VISIBLE);
        }else {
            holder.rlApply.setVisibility(View.GONE);
        }


        // The link text depends on the refund status: "4" labels it as the refusal reason, and any
        // other status as the seller's message.
        if (StringUtils.isNotEmpty(sellerRemark)){
            holder.tvSellerMessage.setVisibility(View.VISIBLE);
            holder.tvSellerMessage.setTextColor(context.getResources().getColor(R.color.color_blue_font));
            if ("1".equals(refundStatus)||"2".equals(refundStatus)||"3".equals(refundStatus)){ //退款中 //退款成功 卖家留言
                holder.tvSellerMessage.setText("卖家留言");

            } else if ("4".equals(refundStatus)){ //退款失败（拒绝）
                holder.tvSellerMessage.setText("拒绝原因");

            } else {
                holder.tvSellerMessage.setText("卖家留言");
            }

            // The dialog gets the label text the link shows at click time, plus the remark
            // captured for this row during this bind.
            holder.tvSellerMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogShow.sellerRemarkDialog(context,holder.tvSellerMessage.getText().toString(),sellerRemark);
                }
            });
        }else {
            holder.tvSellerMessage.setVisibility(View.GONE);
        }

        // "0" labels the request as refund only and "1" as refund with goods returned. A null or
        // empty type hides the label.
        if (StringUtils.isNotEmpty(refundType)){
            holder.tvRefundType.setVisibility(View.VISIBLE);
            if (refundType.equals("0")){ //仅退款
                holder.tvRefundType.setText("仅退款");
            }else if (refundType.equals("1")){//退货退款
                holder.tvRefundType.setText("退款并退货");
            }
        }else {
            holder.tvRefundType.setVisibility(View.GONE);
        }




        // The price, integral and virtual-currency parts each show only when their value is above
        // 0, and each currency label hides together with its number.
        long goodsIntegral = goodsBeanList.get(position).getGoodsIntegral();
        long goodsXnb = goodsBeanList.get(position).getGoodsXnb();
        double amount = goodsBeanList.get(position).getAmount();
        if (amount>0) {
            holder.tvGoodsPrice.setVisibility(View.VISIBLE);
            holder.tvGoodsPrice.setText("¥ " + FormatUtil.getFormatMoney(amount));
        }else {
            holder.tvGoodsPrice.setVisibility(View.GONE);
        }
        if (goodsIntegral>0) {
            holder.tvGoodsIntegral.setVisibility(View.VISIBLE);
            holder.tvGoodsIntegralNum.setVisibility(View.VISIBLE);
            holder.tvGoodsIntegralNum.setText(String.valueOf(goodsIntegral));
        }else {
            holder.tvGoodsIntegralNum.setVisibility(View.GONE);
            holder.tvGoodsIntegral.setVisibility(View.GONE);
        }
        if (goodsXnb>0) {
            holder.tvGoodsVirtual.setVisibility(View.VISIBLE);
            holder.tvGoodsVirtualNum.setVisibility(View.VISIBLE);
            holder.tvGoodsVirtualNum.setText(String.valueOf(goodsXnb));
        }else {
            holder.tvGoodsVirtualNum.setVisibility(View.GONE);
            holder.tvGoodsVirtual.setVisibility(View.GONE);
        }
        // The plus-sign separators follow how many parts are positive: with three, both signs
        // show; with exactly two, only the first; with one or none, neither. For example, amount
        // 12.5, integral 200 and xnb 0 give two parts, so only the first sign shows.
        if (goodsIntegral>0&&goodsXnb>0&&amount>0) {
            holder.tvGoodsFirstAdd.setVisibility(View.VISIBLE);
            holder.tvGoodsSecondAdd.setVisibility(View.VISIBLE);
        }else if ((goodsIntegral>0&&goodsXnb>0)||(goodsIntegral>0&&amount>0)||(goodsXnb>0&&amount>0)) {
            holder.tvGoodsFirstAdd.setVisibility(View.VISIBLE);
            holder.tvGoodsSecondAdd.setVisibility(View.GONE);
        }else {
            holder.tvGoodsFirstAdd.setVisibility(View.GONE);
            holder.tvGoodsSecondAdd.setVisibility(View.GONE);
        }


        // Opens the order detail for the current user, with this item's order id and order type.
        holder.goodsLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.jumpOrderDetail(context, UserInfo.getBase().getAppUserId(),goodsBeanList.get(position).getOrderId(),goodsBeanList.get(position).getOrderType());
            }
        });

        // The bean is cast to Serializable to fit putExtra. The key "goodsInfoBean" must match the
        // key AfterSaleTypeActivity reads.
        holder.tvApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context,AfterSaleTypeActivity.class);
                intent.putExtra("goodsInfoBean",(Serializable)goodsBeanList.get(position));
                context.startActivity(intent);
            }
        });


    }

    @Override
    public int getItemCount() {
        // One row for each list entry.
        return goodsBeanList.size();
    }

    /**
     * Each row view is looked up once here, so binding does not call findViewById again.
     */
    class AfterSaleViewHolder extends RecyclerView.ViewHolder {


        private LinearLayout goodsLl;
        private ImageView ivGoods;
        private android.widget.RelativeLayout rlGoodsName;
        private TextView tvGoodsName;
        private TextView tvRefundStatus;
        private TextView tvGoodsSize;
        private TextView tvGoodsIntegralNum;
        private TextView tvGoodsIntegral;
        private TextView tvGoodsFirstAdd;
        private TextView tvGoodsVirtualNum;
        private TextView tvGoodsVirtual;
        private TextView tvGoodsSecondAdd;
        private TextView tvGoodsPrice;
        private TextView tvGoodsNum;
        private TextView tvRefundType;
        private TextView tvSellerMessage;
        private RelativeLayout rlApply;
        private TextView tvApply;
        public AfterSaleViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsLl = itemView.findViewById(R.id.ll_goods);
            ivGoods = itemView.findViewById(R.id.iv_goods);
            rlGoodsName = itemView.findViewById(R.id.rl_goods_name);
            tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
            tvRefundStatus = itemView.findViewById(R.id.tv_refund_status);
            tvGoodsSize = itemView.findViewById(R.id.tv_goods_size);
            tvGoodsIntegralNum = itemView.findViewById(R.id.tv_goods_integral_num);
            tvGoodsIntegral = itemView.findViewById(R.id.tv_goods_integral);
            tvGoodsFirstAdd = itemView.findViewById(R.id.tv_goods_first_add);
            tvGoodsVirtualNum = itemView.findViewById(R.id.tv_goods_virtual_num);
            tvGoodsVirtual = itemView.findViewById(R.id.tv_goods_virtual);
            tvGoodsSecondAdd = itemView.findViewById(R.id.tv_goods_second_add);
            tvGoodsPrice = itemView.findViewById(R.id.tv_goods_price);
            tvGoodsNum = itemView.findViewById(R.id.tv_goods_num);
            tvRefundType = itemView.findViewById(R.id.tv_refund_type);
            tvSellerMessage = itemView.findViewById(R.id.tv_seller_message);
            rlApply = itemView.findViewById(R.id.rl_apply);
            tvApply = itemView.findViewById(R.id.tv_apply);
        }
    }
}
