/*
 * Holds typed references to the seventeen child views of the template_new_column_item layout,
 * whose root is a LinearLayout. Each inflate overload builds the tree and passes it to bind, which
 * resolves the IDs one after another and calls the private constructor only when all are present,
 * so no field of a returned binding is null. The first missing ID ends the search and is reported
 * by resource name in a NullPointerException; tvTagLive must be a GifTextView and the root a
 * LinearLayout, or a ClassCastException is thrown instead.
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

import com.dravovel.xlyt.R;

import pl.droidsonroids.gif.GifTextView;

public final class TemplateNewColumnItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is final and assigned once from a lookup bind has verified, which
     * lets callers use them directly without null checks.
     */
    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgIcon1;

    @NonNull
    public final ImageView imgIcon2;

    @NonNull
    public final LinearLayout llLiveStatus;

    @NonNull
    public final TextView tvAnchorName1;

    @NonNull
    public final TextView tvAnchorName2;

    @NonNull
    public final TextView tvClickNum;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvTagForShow;

    /**
     * Typed as GifTextView, the gif library's TextView subclass, so the XML view with this ID must
     * be of that class for bind to succeed.
     */
    @NonNull
    public final GifTextView tvTagLive;

    @NonNull
    public final TextView tvTagLiveVideo;

    @NonNull
    public final TextView tvTagReplay;

    @NonNull
    public final TextView tvTagReplayVideo;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUgcTitle;

    /**
     * Private, so instances come only from bind, after every argument has been found non-null.
     */
    private TemplateNewColumnItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout bottomLayout, @NonNull ImageView imgCover,
            @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
            @NonNull LinearLayout llLiveStatus, @NonNull TextView tvAnchorName1,
            @NonNull TextView tvAnchorName2, @NonNull TextView tvClickNum,
            @NonNull TextView tvResourceName, @NonNull TextView tvTagForShow,
            @NonNull GifTextView tvTagLive, @NonNull TextView tvTagLiveVideo,
            @NonNull TextView tvTagReplay, @NonNull TextView tvTagReplayVideo,
            @NonNull TextView tvTime, @NonNull TextView tvTitle, @NonNull TextView tvUgcTitle) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.imgCover = imgCover;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.llLiveStatus = llLiveStatus;
        this.tvAnchorName1 = tvAnchorName1;
        this.tvAnchorName2 = tvAnchorName2;
        this.tvClickNum = tvClickNum;
        this.tvResourceName = tvResourceName;
        this.tvTagForShow = tvTagForShow;
        this.tvTagLive = tvTagLive;
        this.tvTagLiveVideo = tvTagLiveVideo;
        this.tvTagReplay = tvTagReplay;
        this.tvTagReplayVideo = tvTagReplayVideo;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvUgcTitle = tvUgcTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateNewColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateNewColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false because inflate with true would return parent rather than the
        // layout root that bind expects; parent is passed only to shape the root's LayoutParams.
        View root = inflater.inflate(R.layout.template_new_column_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true with a null parent fails here, since addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateNewColumnItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // Checks run in this order, bottomLayout first, so when several IDs are absent the
            // earliest one is reported; for example, missing tv_title and tv_ugc_title produce an
            // error naming only tv_title.
            id = R.id.bottomLayout;
            LinearLayout bottomLayout = rootView.findViewById(id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.img_icon1;
            ImageView imgIcon1 = rootView.findViewById(id);
            if (imgIcon1 == null) {
                break missingId;
            }

            id = R.id.img_icon2;
            ImageView imgIcon2 = rootView.findViewById(id);
            if (imgIcon2 == null) {
                break missingId;
            }

            id = R.id.ll_live_status;
            LinearLayout llLiveStatus = rootView.findViewById(id);
            if (llLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name1;
            TextView tvAnchorName1 = rootView.findViewById(id);
            if (tvAnchorName1 == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name2;
            TextView tvAnchorName2 = rootView.findViewById(id);
            if (tvAnchorName2 == null) {
                break missingId;
            }

            id = R.id.tv_click_num;
            TextView tvClickNum = rootView.findViewById(id);
            if (tvClickNum == null) {
                break missingId;
            }

            id = R.id.tv_resource_name;
            TextView tvResourceName = rootView.findViewById(id);
            if (tvResourceName == null) {
                break missingId;
            }

            id = R.id.tvTagForShow;
            TextView tvTagForShow = rootView.findViewById(id);
            if (tvTagForShow == null) {
                break missingId;
            }

            id = R.id.tvTagLive;
            // The assignment casts the found view to GifTextView, so a plain TextView under this
            // ID throws ClassCastException before the null check is reached.
            GifTextView tvTagLive = rootView.findViewById(id);
            if (tvTagLive == null) {
                break missingId;
            }

            id = R.id.tvTagLiveVideo;
            TextView tvTagLiveVideo = rootView.findViewById(id);
            if (tvTagLiveVideo == null) {
                break missingId;
            }

            id = R.id.tvTagReplay;
            TextView tvTagReplay = rootView.findViewById(id);
            if (tvTagReplay == null) {
                break missingId;
            }

            id = R.id.tvTagReplayVideo;
            TextView tvTagReplayVideo = rootView.findViewById(id);
            if (tvTagReplayVideo == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_ugc_title;
            TextView tvUgcTitle = rootView.findViewById(id);
            if (tvUgcTitle == null) {
                break missingId;
            }

            // Reached only after all seventeen lookups succeed; the root cast throws
            // ClassCastException if the layout root is not a LinearLayout.
            return new TemplateNewColumnItemBinding((LinearLayout) rootView, bottomLayout, imgCover,
                    imgIcon1, imgIcon2, llLiveStatus, tvAnchorName1, tvAnchorName2, tvClickNum,
                    tvResourceName, tvTagForShow, tvTagLive, tvTagLiveVideo, tvTagReplay,
                    tvTagReplayVideo, tvTime, tvTitle, tvUgcTitle);
        }
        // id still holds the ID that failed; getResourceName turns it into its package:type/entry
        // name for the message, and throws Resources.NotFoundException if the ID is unknown to
        // these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
