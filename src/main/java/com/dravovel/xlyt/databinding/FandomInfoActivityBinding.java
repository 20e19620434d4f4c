/*
 * Binds a screen rooted in a RelativeLayout, holding twenty-two typed child references: a frame,
 * three images, six linear and four relative containers, two Switches and seven text views.
 * inflate builds fandom_info_activity and passes its root to bind. bind checks each id in a fixed
 * order and throws on the first one absent, so a returned binding always has every field set. All
 * fields are final, so the binding belongs to one inflated tree. Callers holding a root from
 * elsewhere can call bind on it directly.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomInfoActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout, unlike the other bindings in this package whose
     * roots are LinearLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout headFrameLayout;

    @NonNull
    public final ImageView imgAnchorHead;

    @NonNull
    public final ImageView imgBg;

    @NonNull
    public final ImageView imgTeamHead;

    @NonNull
    public final LinearLayout layoutDes;

    @NonNull
    public final LinearLayout layoutMember;

    /**
     * Typed RelativeLayout while layoutDes, layoutMember and layoutOut are LinearLayout. Changing
     * the view class in the layout means changing this type too, or bind's assignment throws
     * ClassCastException.
     */
    @NonNull
    public final RelativeLayout layoutMute;

    @NonNull
    public final LinearLayout layoutOut;

    @NonNull
    public final RelativeLayout layoutVerify;

    @NonNull
    public final LinearLayout memberContainer;

    @NonNull
    public final RelativeLayout rlCover;

    @NonNull
    public final RelativeLayout rlHeadInfo;

    /**
     * Switch here is android.widget.Switch. The layout element for switch_all_mute must be that
     * class or a subclass for the lookup to assign.
     */
    @NonNull
    public final Switch switchAllMute;

    @NonNull
    public final Switch switchVerify;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvDes;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvMemberCount;

    /**
     * Filled from the camelCase id tvMemberTitle, not a snake_case one like its neighbours.
     * Renaming the id in the layout breaks this lookup.
     */
    @NonNull
    public final TextView tvMemberTitle;

    @NonNull
    public final TextView tvNotice;

    @NonNull
    public final TextView tvOut;

    @NonNull
    public final TextView tvTeamName;

    private FandomInfoActivityBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FrameLayout headFrameLayout,
            @NonNull ImageView imgAnchorHead,
            @NonNull ImageView imgBg,
            @NonNull ImageView imgTeamHead,
            @NonNull LinearLayout layoutDes,
            @NonNull LinearLayout layoutMember,
            @NonNull RelativeLayout layoutMute,
            @NonNull LinearLayout layoutOut,
            @NonNull RelativeLayout layoutVerify,
            @NonNull LinearLayout memberContainer,
            @NonNull RelativeLayout rlCover,
            @NonNull RelativeLayout rlHeadInfo,
            @NonNull Switch switchAllMute,
            @NonNull Switch switchVerify,
            @NonNull TextView tvAnchorName,
            @NonNull TextView tvDes,
            @NonNull TextView tvDetail,
            @NonNull TextView tvMemberCount,
            @NonNull TextView tvMemberTitle,
            @NonNull TextView tvNotice,
            @NonNull TextView tvOut,
            @NonNull TextView tvTeamName
    ) {
        this.rootView = rootView;
        this.headFrameLayout = headFrameLayout;
        this.imgAnchorHead = imgAnchorHead;
        this.imgBg = imgBg;
        this.imgTeamHead = imgTeamHead;
        this.layoutDes = layoutDes;
        this.layoutMember = layoutMember;
        this.layoutMute = layoutMute;
        this.layoutOut = layoutOut;
        this.layoutVerify = layoutVerify;
        this.memberContainer = memberContainer;
        this.rlCover = rlCover;
        this.rlHeadInfo = rlHeadInfo;
        this.switchAllMute = switchAllMute;
        this.switchVerify = switchVerify;
        this.tvAnchorName = tvAnchorName;
        this.tvDes = tvDes;
        this.tvDetail = tvDetail;
        this.tvMemberCount = tvMemberCount;
        this.tvMemberTitle = tvMemberTitle;
        this.tvNotice = tvNotice;
        this.tvOut = tvOut;
        this.tvTeamName = tvTeamName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FandomInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not turned into layout params.
        // The root then takes whatever params the caller's later container assigns.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FandomInfoActivityBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent only supplies layout params. Attachment, when requested, happens through
        // addView, so the value passed to bind is always the inflated RelativeLayout root. parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.fandom_info_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FandomInfoActivityBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup sets id first, so a break carries the exact id that failed to the code
        // after the block. Example: if switch_verify is missing, the first thirteen lookups
        // succeed, the fourteenth breaks, and the error names switch_verify. No later children are
        // checked.
        missingId: {
            id = R.id.head_frame_layout;
            // findViewById also matches the root itself and returns null when no view in the tree
            // has the id. A view with the right id but a different class throws
            // ClassCastException, not the missing-id error.
            FrameLayout headFrameLayout = rootView.findViewById(id);
            if (headFrameLayout == null) {
                break missingId;
            }

            id = R.id.img_anchor_head;
            ImageView imgAnchorHead = rootView.findViewById(id);
            if (imgAnchorHead == null) {
                break missingId;
            }

            id = R.id.img_bg;
            ImageView imgBg = rootView.findViewById(id);
            if (imgBg == null) {
                break missingId;
            }

            id = R.id.img_team_head;
            ImageView imgTeamHead = rootView.findViewById(id);
            if (imgTeamHead == null) {
                break missingId;
            }

            id = R.id.layout_des;
            LinearLayout layoutDes = rootView.findViewById(id);
            if (layoutDes == null) {
                break missingId;
            }

            id = R.id.layout_member;
            LinearLayout layoutMember = rootView.findViewById(id);
            if (layoutMember == null) {
                break missingId;
            }

            id = R.id.layout_mute;
            RelativeLayout layoutMute = rootView.findViewById(id);
            if (layoutMute == null) {
                break missingId;
            }

            id = R.id.layout_out;
            LinearLayout layoutOut = rootView.findViewById(id);
            if (layoutOut == null) {
                break missingId;
            }

            id = R.id.layout_verify;
            RelativeLayout layoutVerify = rootView.findViewById(id);
            if (layoutVerify == null) {
                break missingId;
            }

            id = R.id.member_container;
            LinearLayout memberContainer = rootView.findViewById(id);
            if (memberContainer == null) {
                break missingId;
            }

            id = R.id.rl_cover;
            RelativeLayout rlCover = rootView.findViewById(id);
            if (rlCover == null) {
                break missingId;
            }

            id = R.id.rl_head_info;
            RelativeLayout rlHeadInfo = rootView.findViewById(id);
            if (rlHeadInfo == null) {
                break missingId;
            }

            id = R.id.switch_all_mute;
            Switch switchAllMute = rootView.findViewById(id);
            if (switchAllMute == null) {
                break missingId;
            }

            id = R.id.switch_verify;
            Switch switchVerify = rootView.findViewById(id);
            if (switchVerify == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_des;
            TextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_member_count;
            TextView tvMemberCount = rootView.findViewById(id);
            if (tvMemberCount == null) {
                break missingId;
            }

            // This is the only lookup here using a camelCase id, so the layout must declare it
            // exactly as tvMemberTitle.
            id = R.id.tvMemberTitle;
            TextView tvMemberTitle = rootView.findViewById(id);
            if (tvMemberTitle == null) {
                break missingId;
            }

            id = R.id.tv_notice;
            TextView tvNotice = rootView.findViewById(id);
            if (tvNotice == null) {
                break missingId;
            }

            id = R.id.tv_out;
            TextView tvOut = rootView.findViewById(id);
            if (tvOut == null) {
                break missingId;
            }

            id = R.id.tv_team_name;
            TextView tvTeamName = rootView.findViewById(id);
            if (tvTeamName == null) {
                break missingId;
            }

            // Reached only after all twenty-two lookups succeed. The arguments follow field order,
            // and the cast throws ClassCastException if the root is not a RelativeLayout.
            return new FandomInfoActivityBinding((RelativeLayout) rootView, headFrameLayout,
                    imgAnchorHead, imgBg, imgTeamHead, layoutDes, layoutMember, layoutMute,
                    layoutOut, layoutVerify, memberContainer, rlCover, rlHeadInfo, switchAllMute,
                    switchVerify, tvAnchorName, tvDes, tvDetail, tvMemberCount, tvMemberTitle,
                    tvNotice, tvOut, tvTeamName);
        }
        // Converts the failed int id into its package:id/entry name, so the message identifies the
        // layout element directly.
        String missingId = rootView.getResources().getResourceName(id);
        // A single failure ends binding. With several ids missing, only the earliest in lookup
        // order is named in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
