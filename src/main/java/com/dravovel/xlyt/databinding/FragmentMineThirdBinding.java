/*
 * Looks up the thirty-two child views of the fragment_mine_third layout once and holds them in
 * final public fields, so callers reach each view without repeated findViewById calls. Control
 * enters through either inflate overload or through bind directly. inflate creates the view tree
 * and hands its root to bind. bind finds every required child, stops at the first absent one, and
 * passes all of them to the private constructor. The resulting object has no mutable state; its
 * fields point into the one view tree rooted at the RelativeLayout that getRoot returns.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.ObservableScrollView;

public final class FragmentMineThirdBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and exposed only through getRoot; bind casts the
     * view it is given to RelativeLayout before storing it here.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is final and set once by the constructor from the matching lookup in
     * bind, so no field is null in a constructed instance.
     */
    @NonNull
    public final LinearLayout favLayout;

    @NonNull
    public final ImageView ivHostTag;

    @NonNull
    public final ImageView ivLevel;

    @NonNull
    public final ImageView ivMyMsg;

    @NonNull
    public final ImageView ivQRCode;

    @NonNull
    public final ImageView ivRealName;

    @NonNull
    public final ImageView ivTopHead;

    @NonNull
    public final ImageView ivTopHostTag;

    @NonNull
    public final ImageView ivUnLoginHead;

    @NonNull
    public final ImageView ivUserHead;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llLogin;

    @NonNull
    public final LinearLayout llQRCode;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final LinearLayout llUnLogin;

    @NonNull
    public final LinearLayout llUnReal;

    @NonNull
    public final LinearLayout llYouLiScore;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlHead;

    @NonNull
    public final RelativeLayout rlMyMsg;

    /**
     * Declared as the app's ObservableScrollView rather than a plain ScrollView; bind assigns the
     * lookup result straight to this type, so a view with this id of an unrelated class fails with
     * a ClassCastException, not at the null check.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final TextView tvMsgNum;

    @NonNull
    public final TextView tvMyMsg;

    @NonNull
    public final TextView tvRedPoint;

    @NonNull
    public final TextView tvScoreName;

    @NonNull
    public final TextView tvScoreNum;

    @NonNull
    public final TextView tvSign;

    @NonNull
    public final TextView tvTopName;

    @NonNull
    public final TextView tvUnLoginName;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final TextView tvYouLiScoreNum;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor stores them without further checks.
     */
    private FragmentMineThirdBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout favLayout,
            @NonNull ImageView ivHostTag, @NonNull ImageView ivLevel, @NonNull ImageView ivMyMsg,
            @NonNull ImageView ivQRCode, @NonNull ImageView ivRealName, @NonNull ImageView ivTopHead,
            @NonNull ImageView ivTopHostTag, @NonNull ImageView ivUnLoginHead, @NonNull ImageView ivUserHead,
            @NonNull LinearLayout llInfo, @NonNull LinearLayout llLogin, @NonNull LinearLayout llQRCode,
            @NonNull LinearLayout llScore, @NonNull LinearLayout llTop, @NonNull LinearLayout llUnLogin,
            @NonNull LinearLayout llUnReal, @NonNull LinearLayout llYouLiScore, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlMyMsg,
            @NonNull ObservableScrollView scrollView, @NonNull TextView tvMsgNum, @NonNull TextView tvMyMsg,
            @NonNull TextView tvRedPoint, @NonNull TextView tvScoreName, @NonNull TextView tvScoreNum,
            @NonNull TextView tvSign, @NonNull TextView tvTopName, @NonNull TextView tvUnLoginName,
            @NonNull TextView tvUserName, @NonNull TextView tvYouLiScoreNum) {
        this.rootView = rootView;
        this.favLayout = favLayout;
        this.ivHostTag = ivHostTag;
        this.ivLevel = ivLevel;
        this.ivMyMsg = ivMyMsg;
        this.ivQRCode = ivQRCode;
        this.ivRealName = ivRealName;
        this.ivTopHead = ivTopHead;
        this.ivTopHostTag = ivTopHostTag;
        this.ivUnLoginHead = ivUnLoginHead;
        this.ivUserHead = ivUserHead;
        this.llInfo = llInfo;
        this.llLogin = llLogin;
        this.llQRCode = llQRCode;
        this.llScore = llScore;
        this.llTop = llTop;
        this.llUnLogin = llUnLogin;
        this.llUnReal = llUnReal;
        this.llYouLiScore = llYouLiScore;
        this.recyclerView = recyclerView;
        this.rlHead = rlHead;
        this.rlMyMsg = rlMyMsg;
        this.scrollView = scrollView;
        this.tvMsgNum = tvMsgNum;
        this.tvMyMsg = tvMyMsg;
        this.tvRedPoint = tvRedPoint;
        this.tvScoreName = tvScoreName;
        this.tvScoreNum = tvScoreNum;
        this.tvSign = tvSign;
        this.tvTopName = tvTopName;
        this.tvUnLoginName = tvUnLoginName;
        this.tvUserName = tvUserName;
        this.tvYouLiScoreNum = tvYouLiScoreNum;
    }

    /**
     * Returns the stored root, the view to attach or show, since every field refers to a view
     * inside its tree.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflate(inflater, null, false): the layout is inflated with no parent, so its
     * root gets no layout params from a container and is not attached anywhere.
     */
    @NonNull
    public static FragmentMineThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null when attachToParent is true, because addView is then
     * called on it.
     */
    @NonNull
    public static FragmentMineThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attachToRoot is fixed at false so the inflater returns the layout root itself rather
        // than the parent, and attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_mine_third, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attachment, so if a child is missing the exception is thrown
        // after the root has already been added to parent.
        return bind(root);
    }

    /**
     * Finds each required child by id, in the same order as the fields, and throws on the first
     * one absent; each lookup searches rootView and its descendants.
     */
    @NonNull
    public static FragmentMineThirdBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup; it is written before each findViewById so that,
        // after a break out of the block, it still names the view that was not found.
        int id;
        // Labeled block used as a forward jump: every null check breaks to the code after the
        // block, and only the success path reaches the return inside it.
        missingId: {
            id = R.id.favLayout;
            LinearLayout favLayout = rootView.findViewById(id);
            if (favLayout == null) {
                break missingId;
            }

            id = R.id.ivHostTag;
            ImageView ivHostTag = rootView.findViewById(id);
            if (ivHostTag == null) {
                break missingId;
            }

            id = R.id.ivLevel;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.ivMyMsg;
            ImageView ivMyMsg = rootView.findViewById(id);
            if (ivMyMsg == null) {
                break missingId;
            }

            // Example: if favLayout through ivMyMsg are found but ivQRCode is not, id stays
            // R.id.ivQRCode, the break skips every later lookup, and the message ends with a
            // resource name of the form package:id/ivQRCode.
            id = R.id.ivQRCode;
            ImageView ivQRCode = rootView.findViewById(id);
            if (ivQRCode == null) {
                break missingId;
            }

            id = R.id.ivRealName;
            ImageView ivRealName = rootView.findViewById(id);
            if (ivRealName == null) {
                break missingId;
            }

            id = R.id.ivTopHead;
            ImageView ivTopHead = rootView.findViewById(id);
            if (ivTopHead == null) {
                break missingId;
            }

            id = R.id.ivTopHostTag;
            ImageView ivTopHostTag = rootView.findViewById(id);
            if (ivTopHostTag == null) {
                break missingId;
            }

            id = R.id.ivUnLoginHead;
            ImageView ivUnLoginHead = rootView.findViewById(id);
            if (ivUnLoginHead == null) {
                break missingId;
            }

            id = R.id.ivUserHead;
            ImageView ivUserHead = rootView.findViewById(id);
            if (ivUserHead == null) {
                break missingId;
            }

            id = R.id.llInfo;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.llLogin;
            LinearLayout llLogin = rootView.findViewById(id);
            if (llLogin == null) {
                break missingId;
            }

            id = R.id.llQRCode;
            LinearLayout llQRCode = rootView.findViewById(id);
            if (llQRCode == null) {
                break missingId;
            }

            id = R.id.llScore;
            LinearLayout llScore = rootView.findViewById(id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.llTop;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.llUnLogin;
            LinearLayout llUnLogin = rootView.findViewById(id);
            if (llUnLogin == null) {
                break missingId;
            }

            id = R.id.llUnReal;
            LinearLayout llUnReal = rootView.findViewById(id);
            if (llUnReal == null) {
                break missingId;
            }

            id = R.id.llYouLiScore;
            LinearLayout llYouLiScore = rootView.findViewById(id);
            if (llYouLiScore == null) {
                break missingId;
            }

            // Only the presence of the view is checked here; bind sets no adapter or layout
            // manager on it.
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rlHead;
            RelativeLayout rlHead = rootView.findViewById(id);
            if (rlHead == null) {
                break missingId;
            }

            id = R.id.rlMyMsg;
            RelativeLayout rlMyMsg = rootView.findViewById(id);
            if (rlMyMsg == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ObservableScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvMsgNum;
            TextView tvMsgNum = rootView.findViewById(id);
            if (tvMsgNum == null) {
                break missingId;
            }

            id = R.id.tvMyMsg;
            TextView tvMyMsg = rootView.findViewById(id);
            if (tvMyMsg == null) {
                break missingId;
            }

            id = R.id.tvRedPoint;
            TextView tvRedPoint = rootView.findViewById(id);
            if (tvRedPoint == null) {
                break missingId;
            }

            id = R.id.tvScoreName;
            TextView tvScoreName = rootView.findViewById(id);
            if (tvScoreName == null) {
                break missingId;
            }

            id = R.id.tvScoreNum;
            TextView tvScoreNum = rootView.findViewById(id);
            if (tvScoreNum == null) {
                break missingId;
            }

            id = R.id.tvSign;
            TextView tvSign = rootView.findViewById(id);
            if (tvSign == null) {
                break missingId;
            }

            id = R.id.tvTopName;
            TextView tvTopName = rootView.findViewById(id);
            if (tvTopName == null) {
                break missingId;
            }

            id = R.id.tvUnLoginName;
            TextView tvUnLoginName = rootView.findViewById(id);
            if (tvUnLoginName == null) {
                break missingId;
            }

            id = R.id.tvUserName;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tvYouLiScoreNum;
            TextView tvYouLiScoreNum = rootView.findViewById(id);
            if (tvYouLiScoreNum == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a RelativeLayout; passing a root of another
            // class to bind throws ClassCastException even when all children are present.
            return new FragmentMineThirdBinding((RelativeLayout) rootView, favLayout, ivHostTag, ivLevel, ivMyMsg,
                    ivQRCode, ivRealName, ivTopHead, ivTopHostTag, ivUnLoginHead, ivUserHead, llInfo, llLogin,
                    llQRCode, llScore, llTop, llUnLogin, llUnReal, llYouLiScore, recyclerView, rlHead, rlMyMsg,
                    scrollView, tvMsgNum, tvMyMsg, tvRedPoint, tvScoreName, tvScoreNum, tvSign, tvTopName,
                    tvUnLoginName, tvUserName, tvYouLiScoreNum);
        }
        // Reached only after a break; getResourceName turns the numeric id into its
        // package:type/entry name, so the error names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Nothing here catches the exception, so it reaches whoever called bind or inflate.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
