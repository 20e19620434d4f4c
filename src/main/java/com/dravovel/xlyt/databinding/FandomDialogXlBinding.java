/*
 * Exposes the same thirteen child views, with the same ids and types, as FandomDialogBinding, but
 * inflates the fandom_dialog_xl layout. Code that fills the dialog can therefore use either
 * binding field by field. Construction always goes through bind, which demands every id be present
 * in the given root and throws on the first one that is not. All fields are final and set once, so
 * a binding is tied to exactly one inflated tree.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomDialogXlBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as LinearLayout. bind casts the incoming view to that type,
     * so the xl layout's top element must be a LinearLayout as well.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Set only from bind's lookup of btn_enter_fandom. Because bind rejects a null, callers can
     * use this and the other public fields without null checks.
     */
    @NonNull
    public final Button btnEnterFandom;

    @NonNull
    public final HorizontalScrollView hsvTopScrollView;

    @NonNull
    public final ImageView ivAnchorHead;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final LinearLayout llAnchor;

    @NonNull
    public final LinearLayout llChooseAnchor;

    @NonNull
    public final RelativeLayout rlBuyFandom;

    @NonNull
    public final RelativeLayout rlEnterFandom;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvGiftName;

    @NonNull
    public final TextView tvTitle;

    private FandomDialogXlBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnEnterFandom,
            @NonNull HorizontalScrollView hsvTopScrollView,
            @NonNull ImageView ivAnchorHead,
            @NonNull ImageView ivGift,
            @NonNull LinearLayout llAnchor,
            @NonNull LinearLayout llChooseAnchor,
            @NonNull RelativeLayout rlBuyFandom,
            @NonNull RelativeLayout rlEnterFandom,
            @NonNull TextView tvAnchorName,
            @NonNull TextView tvBuy,
            @NonNull TextView tvCancel,
            @NonNull TextView tvGiftName,
            @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.btnEnterFandom = btnEnterFandom;
        this.hsvTopScrollView = hsvTopScrollView;
        this.ivAnchorHead = ivAnchorHead;
        this.ivGift = ivGift;
        this.llAnchor = llAnchor;
        this.llChooseAnchor = llChooseAnchor;
        this.rlBuyFandom = rlBuyFandom;
        this.rlEnterFandom = rlEnterFandom;
        this.tvAnchorName = tvAnchorName;
        this.tvBuy = tvBuy;
        this.tvCancel = tvCancel;
        this.tvGiftName = tvGiftName;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FandomDialogXlBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching. The caller then owns placing getRoot() into a
        // window or container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FandomDialogXlBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflates fandom_dialog_xl against the parent's layout params without attaching. This
        // keeps the returned view the inflated root, which bind requires. A true attachToParent
        // with a null parent reaches addView on null.
        View root = inflater.inflate(R.layout.fandom_dialog_xl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FandomDialogXlBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes id first and then breaks if the view is missing, so the code after
        // the block always knows which id failed. The order here decides which name appears when
        // several ids are absent. For example, missing both iv_gift and tv_title reports iv_gift.
        missingId: {
            id = R.id.btn_enter_fandom;
            // A null result means no view in the tree has this id. A view with the id but of
            // another class fails with ClassCastException here, not with the missing-id message.
            Button btnEnterFandom = rootView.findViewById(id);
            if (btnEnterFandom == null) {
                break missingId;
            }

            id = R.id.hsv_top_scroll_view;
            HorizontalScrollView hsvTopScrollView = rootView.findViewById(id);
            if (hsvTopScrollView == null) {
                break missingId;
            }

            id = R.id.iv_anchor_head;
            ImageView ivAnchorHead = rootView.findViewById(id);
            if (ivAnchorHead == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = rootView.findViewById(id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.ll_anchor;
            LinearLayout llAnchor = rootView.findViewById(id);
            if (llAnchor == null) {
                break missingId;
            }

            id = R.id.ll_choose_anchor;
            LinearLayout llChooseAnchor = rootView.findViewById(id);
            if (llChooseAnchor == null) {
                break missingId;
            }

            id = R.id.rl_buy_fandom;
            RelativeLayout rlBuyFandom = rootView.findViewById(id);
            if (rlBuyFandom == null) {
                break missingId;
            }

            id = R.id.rl_enter_fandom;
            RelativeLayout rlEnterFandom = rootView.findViewById(id);
            if (rlEnterFandom == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_gift_name;
            TextView tvGiftName = rootView.findViewById(id);
            if (tvGiftName == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Constructor arguments follow the field order. Each local is known non-null at this
            // point because every earlier check would have broken out. The root cast fails if the
            // tree's top view is not a LinearLayout.
            return new FandomDialogXlBinding((LinearLayout) rootView, btnEnterFandom,
                    hsvTopScrollView, ivAnchorHead, ivGift, llAnchor, llChooseAnchor, rlBuyFandom,
                    rlEnterFandom, tvAnchorName, tvBuy, tvCancel, tvGiftName, tvTitle);
        }
        // Resolves the numeric id to its package:id/entry name for a readable error.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException to match the non-null contract of the fields. The message
        // carries the single id that failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
