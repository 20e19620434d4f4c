/*
 * Inflates or wraps the activity_mine_guard_xl layout and keeps typed references to eighteen views
 * found by id inside it, plus its RelativeLayout root. Both inflate overloads create the view tree
 * and then hand it to bind, which can also be called directly on an existing tree. bind resolves
 * each id once and calls the private constructor only after all of them succeed, so every public
 * field is non-null for the life of the binding.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.ObservableScrollView;

public final class ActivityMineGuardXlBinding implements ViewBinding {
    /**
     * The same object bind received, cast to RelativeLayout; exposed only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout flPrivilege;

    @NonNull
    public final HorizontalScrollView hsvTopScrollView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivGuardBadge;

    @NonNull
    public final ImageView ivRule;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LinearLayout llGuardAnchor;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final RelativeLayout rlExpired;

    @NonNull
    public final RelativeLayout rlGuardBadge;

    @NonNull
    public final RelativeLayout rlGuardHeader;

    @NonNull
    public final RelativeLayout rlOverageTime;

    /**
     * Declared with the project's ObservableScrollView type, so the view under R.id.scroll_view
     * must be that class or a subclass; otherwise the implicit cast in bind throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvExpired;

    @NonNull
    public final TextView tvOverageTime;

    @NonNull
    public final TextView tvRenewGuard;

    /**
     * Private so that bind is its only caller; every argument has already been checked for null
     * there and is stored unchanged.
     */
    private ActivityMineGuardXlBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flPrivilege,
            @NonNull HorizontalScrollView hsvTopScrollView, @NonNull ImageView ivBack,
            @NonNull ImageView ivGuardBadge, @NonNull ImageView ivRule, @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llGuardAnchor, @NonNull LinearLayout llHeader, @NonNull RelativeLayout rlExpired,
            @NonNull RelativeLayout rlGuardBadge, @NonNull RelativeLayout rlGuardHeader,
            @NonNull RelativeLayout rlOverageTime, @NonNull ObservableScrollView scrollView,
            @NonNull TextView titleTxt, @NonNull TextView tvEmpty, @NonNull TextView tvExpired,
            @NonNull TextView tvOverageTime, @NonNull TextView tvRenewGuard) {
        this.rootView = rootView;
        this.flPrivilege = flPrivilege;
        this.hsvTopScrollView = hsvTopScrollView;
        this.ivBack = ivBack;
        this.ivGuardBadge = ivGuardBadge;
        this.ivRule = ivRule;
        this.llEmpty = llEmpty;
        this.llGuardAnchor = llGuardAnchor;
        this.llHeader = llHeader;
        this.rlExpired = rlExpired;
        this.rlGuardBadge = rlGuardBadge;
        this.rlGuardHeader = rlGuardHeader;
        this.rlOverageTime = rlOverageTime;
        this.scrollView = scrollView;
        this.titleTxt = titleTxt;
        this.tvEmpty = tvEmpty;
        this.tvExpired = tvExpired;
        this.tvOverageTime = tvOverageTime;
        this.tvRenewGuard = tvRenewGuard;
    }

    /**
     * Covariant return of the ViewBinding method, so callers get the root as a RelativeLayout
     * without casting.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent the root stays detached and gets no
     * layout params built from a container.
     */
    @NonNull
    public static ActivityMineGuardXlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMineGuardXlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passing false keeps the return value the layout's own root; with attach set, the
        // inflater would return parent instead, and bind would run on the wrong view. parent is
        // still passed so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.activity_mine_guard_xl, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it; the add
        // happens before bind, so if bind throws, root is already inside parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMineGuardXlBinding bind(@NonNull View rootView) {
        // The first lookup that fails leaves the block with its id, which is reported below.
        int id;
        // Each step stores id before its lookup, so after a break id names the view that was not
        // found. The order is fixed, so when several views are absent only the first one in this
        // list is reported.
        missingId: {
            id = R.id.fl_privilege;
            // findViewById checks rootView itself and every descendant, so a view's depth in the
            // layout does not matter.
            FrameLayout flPrivilege = rootView.findViewById(id);
            if (flPrivilege == null) {
                break missingId;
            }

            id = R.id.hsv_top_scroll_view;
            HorizontalScrollView hsvTopScrollView = rootView.findViewById(id);
            if (hsvTopScrollView == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_guard_badge;
            ImageView ivGuardBadge = rootView.findViewById(id);
            if (ivGuardBadge == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            ImageView ivRule = rootView.findViewById(id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = rootView.findViewById(id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.ll_guard_anchor;
            LinearLayout llGuardAnchor = rootView.findViewById(id);
            if (llGuardAnchor == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = rootView.findViewById(id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.rl_expired;
            RelativeLayout rlExpired = rootView.findViewById(id);
            if (rlExpired == null) {
                break missingId;
            }

            id = R.id.rl_guard_badge;
            RelativeLayout rlGuardBadge = rootView.findViewById(id);
            if (rlGuardBadge == null) {
                break missingId;
            }

            id = R.id.rl_guard_header;
            RelativeLayout rlGuardHeader = rootView.findViewById(id);
            if (rlGuardHeader == null) {
                break missingId;
            }

            id = R.id.rl_overage_time;
            RelativeLayout rlOverageTime = rootView.findViewById(id);
            if (rlOverageTime == null) {
                break missingId;
            }

            id = R.id.scroll_view;
            ObservableScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = rootView.findViewById(id);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = rootView.findViewById(id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_expired;
            TextView tvExpired = rootView.findViewById(id);
            if (tvExpired == null) {
                break missingId;
            }

            id = R.id.tv_overage_time;
            TextView tvOverageTime = rootView.findViewById(id);
            if (tvOverageTime == null) {
                break missingId;
            }

            id = R.id.tv_renew_guard;
            TextView tvRenewGuard = rootView.findViewById(id);
            if (tvRenewGuard == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups returned non-null. The cast needs the bound
            // root itself to be a RelativeLayout; any other view type throws ClassCastException
            // here.
            return new ActivityMineGuardXlBinding((RelativeLayout) rootView, flPrivilege, hsvTopScrollView,
                    ivBack, ivGuardBadge, ivRule, llEmpty, llGuardAnchor, llHeader, rlExpired, rlGuardBadge,
                    rlGuardHeader, rlOverageTime, scrollView, titleTxt, tvEmpty, tvExpired, tvOverageTime,
                    tvRenewGuard);
        }
        // Turns the int id into its package:type/entry name. For example, if rl_expired is absent,
        // the first eight lookups succeed, id is R.id.rl_expired, and the message ends in
        // id/rl_expired.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing keeps the @NonNull promise of bind: it never returns null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
