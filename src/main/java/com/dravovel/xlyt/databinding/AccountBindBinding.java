/*
 * Keeps direct references to the views of the account_bind layout: four MyRectangleView children,
 * five numbered groups of image, name and type views, and rows and divider views. An instance
 * comes from inflate, which inflates the layout and hands the tree to bind, or from bind on an
 * existing tree. bind looks up every child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Because of that, a returned binding
 * holds 28 non-null child views plus the root.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

/**
 * Fields are final and assigned once in the private constructor, so the same view objects stay
 * bound for the instance's life.
 */
public final class AccountBindBinding implements ViewBinding {
    /**
     * Filled by casting bind's argument to LinearLayout, so the view passed to bind must be the
     * layout's root, not one of its children.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View alipayLine;

    @NonNull
    public final RelativeLayout alipayRl;

    /**
     * btn2 to btn5 are each found by the id of the same name. No btn1 field is declared here.
     */
    @NonNull
    public final MyRectangleView btn2;

    @NonNull
    public final MyRectangleView btn3;

    @NonNull
    public final MyRectangleView btn4;

    @NonNull
    public final MyRectangleView btn5;

    /**
     * iv1 to iv5, tvName1 to tvName5 and tvType1 to tvType5 share the suffixes 1 to 5, and each is
     * found by the id of the same name.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final TextView otherWayTv;

    @NonNull
    public final View qqLine;

    @NonNull
    public final RelativeLayout qqRl;

    @NonNull
    public final View sinaLine;

    @NonNull
    public final RelativeLayout sinaRl;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvName3;

    @NonNull
    public final TextView tvName4;

    @NonNull
    public final TextView tvName5;

    @NonNull
    public final TextView tvType1;

    @NonNull
    public final TextView tvType2;

    @NonNull
    public final TextView tvType3;

    @NonNull
    public final TextView tvType4;

    @NonNull
    public final TextView tvType5;

    @NonNull
    public final View weixinLine;

    @NonNull
    public final RelativeLayout weixinRl;

    /**
     * Several parameters share a type, such as the ten TextViews in a row from tvName1 to tvType5.
     * The compiler would not catch two of them swapped, so callers must keep this exact order.
     */
    private AccountBindBinding(@NonNull LinearLayout rootView, @NonNull View alipayLine,
            @NonNull RelativeLayout alipayRl, @NonNull MyRectangleView btn2,
            @NonNull MyRectangleView btn3, @NonNull MyRectangleView btn4,
            @NonNull MyRectangleView btn5, @NonNull ImageView iv1, @NonNull ImageView iv2,
            @NonNull ImageView iv3, @NonNull ImageView iv4, @NonNull ImageView iv5,
            @NonNull TextView otherWayTv, @NonNull View qqLine, @NonNull RelativeLayout qqRl,
            @NonNull View sinaLine, @NonNull RelativeLayout sinaRl, @NonNull TextView tvName1,
            @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvName4,
            @NonNull TextView tvName5, @NonNull TextView tvType1, @NonNull TextView tvType2,
            @NonNull TextView tvType3, @NonNull TextView tvType4, @NonNull TextView tvType5,
            @NonNull View weixinLine, @NonNull RelativeLayout weixinRl) {
        this.rootView = rootView;
        this.alipayLine = alipayLine;
        this.alipayRl = alipayRl;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.otherWayTv = otherWayTv;
        this.qqLine = qqLine;
        this.qqRl = qqRl;
        this.sinaLine = sinaLine;
        this.sinaRl = sinaRl;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvName3 = tvName3;
        this.tvName4 = tvName4;
        this.tvName5 = tvName5;
        this.tvType1 = tvType1;
        this.tvType2 = tvType2;
        this.tvType3 = tvType3;
        this.tvType4 = tvType4;
        this.tvType5 = tvType5;
        this.weixinLine = weixinLine;
        this.weixinRl = weixinRl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // parent. parent only supplies layout params, and attaching is done by the addView below.
        View root = inflater.inflate(R.layout.account_bind, parent, false);
        // With attachToParent true, parent must not be null, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout and it contains
     * every id looked up below.
     */
    @NonNull
    public static AccountBindBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Lookups run from alipayLine to weixinRl. When several views are missing, only the first
        // in this sequence is named in the exception.
        missingId: {
            id = R.id.alipayLine;
            // findViewById searches rootView and all its descendants. If the tree holds two views
            // with one id, only one of them is bound.
            View alipayLine = rootView.findViewById(id);
            if (alipayLine == null) {
                break missingId;
            }

            id = R.id.alipayRl;
            RelativeLayout alipayRl = rootView.findViewById(id);
            if (alipayRl == null) {
                break missingId;
            }

            id = R.id.btn2;
            // The generic findViewById result is cast to MyRectangleView at this assignment. A
            // view with this id but another class throws ClassCastException instead of taking the
            // missing-view break.
            MyRectangleView btn2 = rootView.findViewById(id);
            if (btn2 == null) {
                break missingId;
            }

            id = R.id.btn3;
            MyRectangleView btn3 = rootView.findViewById(id);
            if (btn3 == null) {
                break missingId;
            }

            id = R.id.btn4;
            MyRectangleView btn4 = rootView.findViewById(id);
            if (btn4 == null) {
                break missingId;
            }

            id = R.id.btn5;
            MyRectangleView btn5 = rootView.findViewById(id);
            if (btn5 == null) {
                break missingId;
            }

            id = R.id.iv1;
            // The same cast rule applies to every typed lookup: for example, a TextView found
            // under the iv1 id would throw ClassCastException here, not the missing-view error.
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv4;
            ImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv5;
            ImageView iv5 = rootView.findViewById(id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.otherWayTv;
            TextView otherWayTv = rootView.findViewById(id);
            if (otherWayTv == null) {
                break missingId;
            }

            id = R.id.qqLine;
            View qqLine = rootView.findViewById(id);
            if (qqLine == null) {
                break missingId;
            }

            id = R.id.qqRl;
            RelativeLayout qqRl = rootView.findViewById(id);
            if (qqRl == null) {
                break missingId;
            }

            id = R.id.sinaLine;
            View sinaLine = rootView.findViewById(id);
            if (sinaLine == null) {
                break missingId;
            }

            id = R.id.sinaRl;
            RelativeLayout sinaRl = rootView.findViewById(id);
            if (sinaRl == null) {
                break missingId;
            }

            id = R.id.tvName1;
            TextView tvName1 = rootView.findViewById(id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tvName2;
            TextView tvName2 = rootView.findViewById(id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tvName3;
            TextView tvName3 = rootView.findViewById(id);
            if (tvName3 == null) {
                break missingId;
            }

            id = R.id.tvName4;
            TextView tvName4 = rootView.findViewById(id);
            if (tvName4 == null) {
                break missingId;
            }

            id = R.id.tvName5;
            TextView tvName5 = rootView.findViewById(id);
            if (tvName5 == null) {
                break missingId;
            }

            id = R.id.tvType1;
            TextView tvType1 = rootView.findViewById(id);
            if (tvType1 == null) {
                break missingId;
            }

            id = R.id.tvType2;
            TextView tvType2 = rootView.findViewById(id);
            if (tvType2 == null) {
                break missingId;
            }

            id = R.id.tvType3;
            TextView tvType3 = rootView.findViewById(id);
            if (tvType3 == null) {
                break missingId;
            }

            id = R.id.tvType4;
            TextView tvType4 = rootView.findViewById(id);
            if (tvType4 == null) {
                break missingId;
            }

            id = R.id.tvType5;
            TextView tvType5 = rootView.findViewById(id);
            if (tvType5 == null) {
                break missingId;
            }

            id = R.id.weixinLine;
            View weixinLine = rootView.findViewById(id);
            if (weixinLine == null) {
                break missingId;
            }

            id = R.id.weixinRl;
            RelativeLayout weixinRl = rootView.findViewById(id);
            if (weixinRl == null) {
                break missingId;
            }

            // Reached only after all 28 lookups succeeded. The argument order mirrors the
            // constructor's parameters one for one.
            return new AccountBindBinding((LinearLayout) rootView, alipayLine, alipayRl, btn2, btn3,
                    btn4, btn5, iv1, iv2, iv3, iv4, iv5, otherWayTv, qqLine, qqRl, sinaLine, sinaRl,
                    tvName1, tvName2, tvName3, tvName4, tvName5, tvType1, tvType2, tvType3, tvType4,
                    tvType5, weixinLine, weixinRl);
        }
        // Maps the int id kept by the failed step to its resource name, so the message shows a
        // readable id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a layout that lacks any one of these ids fails at
        // bind time rather than later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
