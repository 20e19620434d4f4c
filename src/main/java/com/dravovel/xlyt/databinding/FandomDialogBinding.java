/*
 * Holds typed references to thirteen children of a LinearLayout-rooted dialog layout: a button, a
 * horizontal scroll view, two images, two linear and two relative containers, and five text views.
 * Callers either call inflate, which inflates fandom_dialog and hands the root to bind, or call
 * bind on a root they already have. bind looks the children up in a fixed order and either returns
 * an instance with all of them set or throws. Every field is final and set only in the private
 * constructor, so no built instance holds a null view.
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

public final class FandomDialogBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot, whose override narrows the ViewBinding return type to
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every public view field here, this is assigned once from bind's lookup and never
     * changes. It stays valid only as long as the caller keeps the inflated tree.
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

    private FandomDialogBinding(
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
    public static FandomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form for a root that will be handed to a dialog or window later. With no
        // parent, no container layout params are created for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FandomDialogBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, and attaching is done by hand below. The returned root is
        // therefore always the layout's own top view. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        View root = inflater.inflate(R.layout.fandom_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FandomDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block acts as a single exit for every failed lookup. Each break skips the
        // constructor and falls through to the throw, carrying the last id tried. Example: if
        // tv_buy is absent, the first nine lookups succeed, the tenth breaks, and the message
        // names tv_buy. The remaining children are never looked up.
        missingId: {
            id = R.id.btn_enter_fandom;
            // findViewById checks the root itself and all of its descendants and returns null when
            // nothing matches. If a view has this id but is not a Button, the assignment throws
            // ClassCastException instead of breaking.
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

            // Reached only when all thirteen lookups found a view. The cast throws
            // ClassCastException if the view passed to bind is not a LinearLayout, even though
            // every child was found.
            return new FandomDialogBinding((LinearLayout) rootView, btnEnterFandom,
                    hsvTopScrollView, ivAnchorHead, ivGift, llAnchor, llChooseAnchor, rlBuyFandom,
                    rlEnterFandom, tvAnchorName, tvBuy, tvCancel, tvGiftName, tvTitle);
        }
        // getResourceName turns the int id into its full name, of the form package:id/entry. This
        // makes the message point at the exact layout id that is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Only the first missing id is reported, so a layout lacking several children needs
        // several runs to reveal them all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
