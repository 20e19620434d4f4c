/*
 * Holds typed references to the thirteen child views of the template_column_item layout, whose
 * root must be a LinearLayout. Both inflate overloads build the view tree and hand it to bind,
 * which looks up every child by ID in a fixed order and only then calls the private constructor,
 * so a returned binding never holds a null field. The first missing child stops the lookup and
 * raises a NullPointerException carrying that ID's resource name, while a root of another type
 * fails at the cast with ClassCastException.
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

public final class TemplateColumnItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final ImageView imgIcon1;

    @NonNull
    public final ImageView imgIcon2;

    @NonNull
    public final ImageView ivVideoSign;

    @NonNull
    public final LinearLayout llLiveStatus;

    @NonNull
    public final LinearLayout llyClickNum;

    @NonNull
    public final TextView tvAnchorName1;

    @NonNull
    public final TextView tvAnchorName2;

    @NonNull
    public final TextView tvClickNum;

    @NonNull
    public final TextView tvResourceName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only path to an instance and every argument has passed its null
     * check there first.
     */
    private TemplateColumnItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgCover,
            @NonNull ImageView imgIcon1, @NonNull ImageView imgIcon2,
            @NonNull ImageView ivVideoSign, @NonNull LinearLayout llLiveStatus,
            @NonNull LinearLayout llyClickNum, @NonNull TextView tvAnchorName1,
            @NonNull TextView tvAnchorName2, @NonNull TextView tvClickNum,
            @NonNull TextView tvResourceName, @NonNull TextView tvStatus, @NonNull TextView tvTime,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.imgIcon1 = imgIcon1;
        this.imgIcon2 = imgIcon2;
        this.ivVideoSign = ivVideoSign;
        this.llLiveStatus = llLiveStatus;
        this.llyClickNum = llyClickNum;
        this.tvAnchorName1 = tvAnchorName1;
        this.tvAnchorName2 = tvAnchorName2;
        this.tvClickNum = tvClickNum;
        this.tvResourceName = tvResourceName;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TemplateColumnItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TemplateColumnItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false even when attaching, because inflate with true returns parent
        // instead of the layout root, and bind needs the root itself; parent is still passed so
        // the root gets matching LayoutParams.
        View root = inflater.inflate(R.layout.template_column_item, parent, false);
        if (attachToParent) {
            // attachToParent set to true needs a non-null parent, since addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TemplateColumnItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its ID so the error can name it.
        int id;
        // The lookup order decides which ID is reported when several are absent: if both img_icon1
        // and tv_title are missing, the break at img_icon1 fires first and only that name reaches
        // the message.
        missingId: {
            id = R.id.img_cover;
            // findViewById searches rootView and its descendants, and the assignment casts the
            // result, so a view with this ID but another class throws ClassCastException rather
            // than breaking out.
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

            id = R.id.iv_video_sign;
            ImageView ivVideoSign = rootView.findViewById(id);
            if (ivVideoSign == null) {
                break missingId;
            }

            id = R.id.ll_live_status;
            LinearLayout llLiveStatus = rootView.findViewById(id);
            if (llLiveStatus == null) {
                break missingId;
            }

            id = R.id.lly_click_num;
            LinearLayout llyClickNum = rootView.findViewById(id);
            if (llyClickNum == null) {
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

            id = R.id.tv_status;
            TextView tvStatus = rootView.findViewById(id);
            if (tvStatus == null) {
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

            // Reached only after all thirteen lookups succeed; the cast throws ClassCastException
            // if the layout root is not a LinearLayout.
            return new TemplateColumnItemBinding((LinearLayout) rootView, imgCover, imgIcon1,
                    imgIcon2, ivVideoSign, llLiveStatus, llyClickNum, tvAnchorName1, tvAnchorName2,
                    tvClickNum, tvResourceName, tvStatus, tvTime, tvTitle);
        }
        // id still holds the ID that failed; getResourceName turns it into its package:type/entry
        // name for the message, and throws Resources.NotFoundException if these resources do not
        // know the ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
