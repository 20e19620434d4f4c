/*
 * Holds typed references to the eleven child views of the template_new_column_grid_item layout,
 * under a LinearLayout root. Calls flow from inflate into bind, which resolves every ID in order
 * and hands them all to the private constructor only if none is missing; the first absent ID ends
 * the search and its resource name goes into a NullPointerException. One child, tvTagLive, must be
 * a GifTextView, while the other text children are plain TextViews.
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

public final class TemplateNewColumnGridItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final LinearLayout llLiveStatus;

    @NonNull
    public final TextView tvAnchorName;

    @NonNull
    public final TextView tvClickNum;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTagForShow;

    /**
     * Declared as the gif library's GifTextView, a TextView subclass, so the layout must use that
     * class for this ID or bind throws ClassCastException at the lookup.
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

    /**
     * Only bind calls this private constructor, after each view has been found.
     */
    private TemplateNewColumnGridItemBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgCover, @NonNull LinearLayout llLiveStatus,
            @NonNull TextView tvAnchorName, @NonNull TextView tvClickNum, @NonNull TextView tvName,
            @NonNull TextView tvTagForShow, @NonNull GifTextView tvTagLive,
            @NonNull TextView tvTagLiveVideo, @NonNull TextView tvTagReplay,
            @NonNull TextView tvTagReplayVideo, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.llLiveStatus = llLiveStatus;
        this.tvAnchorName = tvAnchorName;
        this.tvClickNum = tvClickNum;
        this.tvName = tvName;
        this.tvTagForShow = tvTagForShow;
        this.tvTagLive = tvTagLive;
        this.tvTagLiveVideo = tvTagLiveVideo;
        this.tvTagReplay = tvTagReplay;
        this.tvTagReplayVideo = tvTagReplayVideo;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateNewColumnGridItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateNewColumnGridItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call yields the layout root for bind; attaching is done
        // separately below and needs a non-null parent.
        View root = inflater.inflate(R.layout.template_new_column_grid_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateNewColumnGridItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        missingId: {
            // Lookups run in field order, so with img_cover and tv_time both missing, the error
            // names img_cover.
            id = R.id.img_cover;
            ImageView imgCover = rootView.findViewById(id);
            if (imgCover == null) {
                break missingId;
            }

            id = R.id.ll_live_status;
            LinearLayout llLiveStatus = rootView.findViewById(id);
            if (llLiveStatus == null) {
                break missingId;
            }

            id = R.id.tv_anchor_name;
            TextView tvAnchorName = rootView.findViewById(id);
            if (tvAnchorName == null) {
                break missingId;
            }

            id = R.id.tv_click_num;
            TextView tvClickNum = rootView.findViewById(id);
            if (tvClickNum == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            // From here the IDs are camelCase (tvTagForShow and on); R.id field names follow the
            // XML exactly, so each line must match the layout's spelling.
            id = R.id.tvTagForShow;
            TextView tvTagForShow = rootView.findViewById(id);
            if (tvTagForShow == null) {
                break missingId;
            }

            id = R.id.tvTagLive;
            // The assignment casts the found view to GifTextView; a plain TextView under this ID
            // throws ClassCastException instead of reaching the null check.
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

            // Reached only when all eleven children exist; the cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new TemplateNewColumnGridItemBinding((LinearLayout) rootView, imgCover,
                    llLiveStatus, tvAnchorName, tvClickNum, tvName, tvTagForShow, tvTagLive,
                    tvTagLiveVideo, tvTagReplay, tvTagReplayVideo, tvTime);
        }
        // id holds the ID that failed, and getResourceName converts it to its package:type/entry
        // name, throwing Resources.NotFoundException for an ID these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
