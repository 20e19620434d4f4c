/*
 * Collects twelve child views of the item_video_home layout, which is rooted in a LinearLayout,
 * into one holder with final fields so callers reach them as fields rather than by repeated
 * lookups. Views come in through bind, either directly or through the inflate overloads, which
 * inflate the layout and hand its root to bind. bind resolves the children by id in the same order
 * as the constructor's parameters and builds the holder only when all of them exist. The first
 * absent id aborts the binding with an exception naming it.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvitor.sdk.pic.YImageView;
import com.dravovel.xlyt.R;

public final class ItemVideoHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView animImg;

    @NonNull
    public final ImageView ivMask;

    @NonNull
    public final LinearLayout llTitle;

    @NonNull
    public final TextView numTxt;

    @NonNull
    public final ImageView playLogoImg;

    @NonNull
    public final TextView stateTxt;

    @NonNull
    public final LinearLayout timeleftLayout;

    @NonNull
    public final TextView timeleftTxt;

    @NonNull
    public final TextView titleTxt;

    @NonNull
    public final ImageView videoHostImg;

    /**
     * This field is declared as YImageView, and bind's assignment casts the found view to that
     * type. A view of an unrelated class under video_img raises ClassCastException.
     */
    @NonNull
    public final YImageView videoImg;

    @NonNull
    public final TextView videoTagTxt;

    private ItemVideoHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView animImg,
                                 @NonNull ImageView ivMask, @NonNull LinearLayout llTitle, @NonNull TextView numTxt,
                                 @NonNull ImageView playLogoImg, @NonNull TextView stateTxt,
                                 @NonNull LinearLayout timeleftLayout, @NonNull TextView timeleftTxt,
                                 @NonNull TextView titleTxt, @NonNull ImageView videoHostImg,
                                 @NonNull YImageView videoImg, @NonNull TextView videoTagTxt) {
        this.rootView = rootView;
        this.animImg = animImg;
        this.ivMask = ivMask;
        this.llTitle = llTitle;
        this.numTxt = numTxt;
        this.playLogoImg = playLogoImg;
        this.stateTxt = stateTxt;
        this.timeleftLayout = timeleftLayout;
        this.timeleftTxt = timeleftTxt;
        this.titleTxt = titleTxt;
        this.videoHostImg = videoHostImg;
        this.videoImg = videoImg;
        this.videoTagTxt = videoTagTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes are not converted into layout params, so
        // the caller supplies params when adding getRoot() to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemVideoHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot stays false so inflate returns the layout's own root, which bind needs. The
        // attachToParent flag is honoured by addView below and requires a non-null parent.
        View root = inflater.inflate(R.layout.item_video_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemVideoHomeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // The twelve lookups run in sequence. A layout missing play_logo_img, for example, fails
        // after four successful lookups and leaves id equal to R.id.play_logo_img for the message
        // built after the block.
        missingId:
        {
            id = R.id.anim_img;
            ImageView animImg = rootView.findViewById(R.id.anim_img);
            if (animImg == null) {
                break missingId;
            }

            id = R.id.iv_mask;
            ImageView ivMask = rootView.findViewById(R.id.iv_mask);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.ll_title;
            LinearLayout llTitle = rootView.findViewById(R.id.ll_title);
            if (llTitle == null) {
                break missingId;
            }

            id = R.id.num_txt;
            TextView numTxt = rootView.findViewById(R.id.num_txt);
            if (numTxt == null) {
                break missingId;
            }

            id = R.id.play_logo_img;
            ImageView playLogoImg = rootView.findViewById(R.id.play_logo_img);
            if (playLogoImg == null) {
                break missingId;
            }

            id = R.id.state_txt;
            TextView stateTxt = rootView.findViewById(R.id.state_txt);
            if (stateTxt == null) {
                break missingId;
            }

            id = R.id.timeleft_layout;
            LinearLayout timeleftLayout = rootView.findViewById(R.id.timeleft_layout);
            if (timeleftLayout == null) {
                break missingId;
            }

            id = R.id.timeleft_txt;
            TextView timeleftTxt = rootView.findViewById(R.id.timeleft_txt);
            if (timeleftTxt == null) {
                break missingId;
            }

            id = R.id.title_txt;
            TextView titleTxt = rootView.findViewById(R.id.title_txt);
            if (titleTxt == null) {
                break missingId;
            }

            id = R.id.video_host_img;
            ImageView videoHostImg = rootView.findViewById(R.id.video_host_img);
            if (videoHostImg == null) {
                break missingId;
            }

            id = R.id.video_img;
            YImageView videoImg = rootView.findViewById(R.id.video_img);
            if (videoImg == null) {
                break missingId;
            }

            id = R.id.video_tag_txt;
            TextView videoTagTxt = rootView.findViewById(R.id.video_tag_txt);
            if (videoTagTxt == null) {
                break missingId;
            }

            // All twelve children are non-null at this point. The root cast throws
            // ClassCastException when bind is given a view that is not a LinearLayout.
            return new ItemVideoHomeBinding((LinearLayout) rootView, animImg, ivMask, llTitle, numTxt, playLogoImg,
                    stateTxt, timeleftLayout, timeleftTxt, titleTxt, videoHostImg, videoImg, videoTagTxt);
        }
        // The failure is reported as a NullPointerException whose message ends with the full
        // resource name of the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
