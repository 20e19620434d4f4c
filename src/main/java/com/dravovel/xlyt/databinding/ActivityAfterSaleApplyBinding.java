/*
 * Keeps references to the views of the activity_after_sale_apply layout: the submit button, two
 * inputs, a grid, the goods image, the refund rows and several text views. inflate inflates the
 * layout and passes its root to bind. bind finds each child by id, stops at the first one missing
 * and throws a NullPointerException naming it. The root view is bound twice, as rootView and as
 * llRoot, so both fields refer to the same LinearLayout.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;

/**
 * All fields are final and assigned only in the private constructor, so they stay bound to the
 * views found by bind.
 */
public final class ActivityAfterSaleApplyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitApply;

    @NonNull
    public final EditText etDetail;

    @NonNull
    public final EditText etRefundMoney;

    /**
     * Typed as AtMostGridView, so the view with id grid_view must be of that class. Otherwise the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AtMostGridView gridView;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final LinearLayout llRefundMoney;

    @NonNull
    public final LinearLayout llRefundReason;

    /**
     * The same object as rootView. bind takes it from the root itself instead of looking it up by
     * id.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSize;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvReceived;

    @NonNull
    public final TextView tvRefundReason;

    @NonNull
    public final TextView tvUnreceived;

    /**
     * llRoot and rootView receive the same argument from bind. Several parameters share a type,
     * such as the six TextViews at the end, so the order must match bind's call exactly.
     */
    private ActivityAfterSaleApplyBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitApply, @NonNull EditText etDetail,
            @NonNull EditText etRefundMoney, @NonNull AtMostGridView gridView,
            @NonNull ImageView ivGoods, @NonNull LinearLayout llRefundMoney,
            @NonNull LinearLayout llRefundReason, @NonNull LinearLayout llRoot,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSize, @NonNull TextView tvNum,
            @NonNull TextView tvReceived, @NonNull TextView tvRefundReason,
            @NonNull TextView tvUnreceived) {
        this.rootView = rootView;
        this.btnSubmitApply = btnSubmitApply;
        this.etDetail = etDetail;
        this.etRefundMoney = etRefundMoney;
        this.gridView = gridView;
        this.ivGoods = ivGoods;
        this.llRefundMoney = llRefundMoney;
        this.llRefundReason = llRefundReason;
        this.llRoot = llRoot;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSize = tvGoodsSize;
        this.tvNum = tvNum;
        this.tvReceived = tvReceived;
        this.tvRefundReason = tvRefundReason;
        this.tvUnreceived = tvUnreceived;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAfterSaleApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the layout's root, not parent, reaches bind. parent
        // only provides layout params.
        View root = inflater.inflate(R.layout.activity_after_sale_apply, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAfterSaleApplyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The missing-view break fires at the first absent id in this sequence, from
            // btn_submit_apply through tv_unreceived. Later views are not checked once one is
            // missing.
            id = R.id.btn_submit_apply;
            Button btnSubmitApply = rootView.findViewById(id);
            if (btnSubmitApply == null) {
                break missingId;
            }

            id = R.id.et_detail;
            EditText etDetail = rootView.findViewById(id);
            if (etDetail == null) {
                break missingId;
            }

            id = R.id.et_refund_money;
            EditText etRefundMoney = rootView.findViewById(id);
            if (etRefundMoney == null) {
                break missingId;
            }

            // The result is cast to AtMostGridView at assignment, so a plain GridView with this id
            // throws ClassCastException here.
            id = R.id.grid_view;
            AtMostGridView gridView = rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = rootView.findViewById(id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.ll_refund_money;
            LinearLayout llRefundMoney = rootView.findViewById(id);
            if (llRefundMoney == null) {
                break missingId;
            }

            id = R.id.ll_refund_reason;
            LinearLayout llRefundReason = rootView.findViewById(id);
            if (llRefundReason == null) {
                break missingId;
            }

            // No lookup is needed because llRoot is the root itself. id is left unchanged, so a
            // later break still reports the view that failed. A root that is not a LinearLayout
            // throws ClassCastException here, before any error message is built.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_size;
            TextView tvGoodsSize = rootView.findViewById(id);
            if (tvGoodsSize == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = rootView.findViewById(id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_received;
            TextView tvReceived = rootView.findViewById(id);
            if (tvReceived == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason;
            TextView tvRefundReason = rootView.findViewById(id);
            if (tvRefundReason == null) {
                break missingId;
            }

            id = R.id.tv_unreceived;
            TextView tvUnreceived = rootView.findViewById(id);
            if (tvUnreceived == null) {
                break missingId;
            }

            // Reached only after all twelve id lookups succeeded. rootView is cast again here, so
            // the same object fills both the root and llRoot.
            return new ActivityAfterSaleApplyBinding((LinearLayout) rootView, btnSubmitApply,
                    etDetail, etRefundMoney, gridView, ivGoods, llRefundMoney, llRefundReason,
                    llRoot, tvGoodsName, tvGoodsSize, tvNum, tvReceived, tvRefundReason,
                    tvUnreceived);
        }
        // Maps the id kept by the failed step to its full resource name, so the message names the
        // missing view rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
