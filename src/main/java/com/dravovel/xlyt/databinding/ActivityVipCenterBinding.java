/*
 * Wraps the view tree inflated from R.layout.activity_vip_center and keeps typed references to its
 * thirteen child views plus the RelativeLayout root. Both inflate overloads end in the
 * three-argument one. That overload inflates the layout detached, adds the root to the parent only
 * when asked, and then hands the root to bind. bind looks up every child by ID once, so callers
 * read the public fields instead of repeating findViewById. A binding is built only after every
 * lookup has succeeded.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed to RelativeLayout so
     * callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivCheckAlipay;

    @NonNull
    public final ImageView ivCheckWechatPay;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final LinearLayout llAgreement;

    @NonNull
    public final LinearLayout llAlipay;

    @NonNull
    public final LinearLayout llPay;

    @NonNull
    public final LinearLayout llWechat;

    @NonNull
    public final RecyclerView recyclerViewCard;

    @NonNull
    public final RecyclerView recyclerViewEquity;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvUserName;

    private ActivityVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCheckAlipay,
                                     @NonNull ImageView ivCheckWechatPay, @NonNull ImageView ivHead,
                                     @NonNull LinearLayout llAgreement, @NonNull LinearLayout llAlipay,
                                     @NonNull LinearLayout llPay, @NonNull LinearLayout llWechat,
                                     @NonNull RecyclerView recyclerViewCard,
                                     @NonNull RecyclerView recyclerViewEquity, @NonNull ScrollView scrollView,
                                     @NonNull TextView tvDate, @NonNull TextView tvPay,
                                     @NonNull TextView tvUserName) {
      this.rootView = rootView;
      this.ivCheckAlipay = ivCheckAlipay;
      this.ivCheckWechatPay = ivCheckWechatPay;
      this.ivHead = ivHead;
      this.llAgreement = llAgreement;
      this.llAlipay = llAlipay;
      this.llPay = llPay;
      this.llWechat = llWechat;
      this.recyclerViewCard = recyclerViewCard;
      this.recyclerViewEquity = recyclerViewEquity;
      this.scrollView = scrollView;
      this.tvDate = tvDate;
      this.tvPay = tvPay;
      this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    /**
     * With no parent, the inflater has no container to build the root's LayoutParams from, so
     * whoever later adds getRoot() to a container decides its sizing.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    /**
     * Passes false to the inflater even when attachToParent is true, so parent only supplies
     * layout params and attaching is done explicitly by addView. Passing true with a null parent
     * throws NullPointerException at parent.addView.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
      // Declared outside the labeled block so that after a break it still holds the ID whose
      // lookup failed.
      int id;
      // Each step sets id before calling findViewById and breaks on null. Lookups run in field
      // order and stop at the first missing view, so only that one is reported even if several are
      // absent.
      missingId: {
        id = R.id.ivCheckAlipay;
        ImageView ivCheckAlipay = rootView.findViewById(id);
        if (ivCheckAlipay == null) {
          break missingId;
        }

        id = R.id.ivCheckWechatPay;
        ImageView ivCheckWechatPay = rootView.findViewById(id);
        if (ivCheckWechatPay == null) {
          break missingId;
        }

        id = R.id.ivHead;
        ImageView ivHead = rootView.findViewById(id);
        if (ivHead == null) {
          break missingId;
        }

        id = R.id.llAgreement;
        LinearLayout llAgreement = rootView.findViewById(id);
        if (llAgreement == null) {
          break missingId;
        }

        id = R.id.llAlipay;
        LinearLayout llAlipay = rootView.findViewById(id);
        if (llAlipay == null) {
          break missingId;
        }

        id = R.id.llPay;
        LinearLayout llPay = rootView.findViewById(id);
        if (llPay == null) {
          break missingId;
        }

        id = R.id.llWechat;
        LinearLayout llWechat = rootView.findViewById(id);
        if (llWechat == null) {
          break missingId;
        }

        id = R.id.recyclerViewCard;
        RecyclerView recyclerViewCard = rootView.findViewById(id);
        if (recyclerViewCard == null) {
          break missingId;
        }

        id = R.id.recyclerViewEquity;
        RecyclerView recyclerViewEquity = rootView.findViewById(id);
        if (recyclerViewEquity == null) {
          break missingId;
        }

        id = R.id.scrollView;
        ScrollView scrollView = rootView.findViewById(id);
        if (scrollView == null) {
          break missingId;
        }

        id = R.id.tvDate;
        TextView tvDate = rootView.findViewById(id);
        if (tvDate == null) {
          break missingId;
        }

        id = R.id.tvPay;
        TextView tvPay = rootView.findViewById(id);
        if (tvPay == null) {
          break missingId;
        }

        id = R.id.tvUserName;
        TextView tvUserName = rootView.findViewById(id);
        if (tvUserName == null) {
          break missingId;
        }

        // Reached only when all thirteen lookups returned non-null. The cast throws
        // ClassCastException if rootView is not a RelativeLayout.
        return new ActivityVipCenterBinding((RelativeLayout) rootView, ivCheckAlipay,
            ivCheckWechatPay, ivHead, llAgreement, llAlipay, llPay, llWechat, recyclerViewCard,
            recyclerViewEquity, scrollView, tvDate, tvPay, tvUserName);
      }
      // getResourceName returns the package:type/entry form. For example, if tvDate alone is
      // missing, id still equals R.id.tvDate here and the message ends in <package>:id/tvDate.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
