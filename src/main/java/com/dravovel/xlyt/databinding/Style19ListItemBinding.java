/*
 * Wraps a list-item view tree rooted at a LinearLayout and exposes fourteen typed descendants
 * through public final fields, two of them of view classes from com.dravovel.xlyt.view. Callers
 * get an instance from inflate, which inflates the layout and then delegates to bind, or from bind
 * directly on a view they already have. bind looks up all fourteen ids before building anything,
 * so a returned binding never holds a null field, and nothing changes after construction.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.EllipseTextView;

/**
 * View binding for res/layout/style_19_list_item.xml
 */
public final class Style19ListItemBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * The lookup casts to AtMostGridView, so any other view class placed under grid_view fails at
     * the cast rather than being reported as missing.
     */
    public final AtMostGridView gridView;

    public final ImageView ivIcon;

    public final ImageView ivLinkIcon;

    public final LinearLayout llCommentNum;

    public final LinearLayout llContent;

    public final RelativeLayout rlLink;

    public final TextView tvCommentNum;

    /**
     * Typed as EllipseTextView rather than TextView, so callers reach that class's own members
     * without casting. The layout must use that class for tv_content.
     */
    public final EllipseTextView tvContent;

    public final TextView tvDeleteTop;

    public final TextView tvEdit;

    public final TextView tvLinkTitle;

    public final TextView tvName;

    public final TextView tvPraiseNum;

    public final TextView tvTime;

    /**
     * Parameter order matches the field order and the lookup order in bind, and the positional
     * call in bind depends on it. The many TextView parameters in a row would still compile if two
     * were swapped.
     */
    private Style19ListItemBinding(LinearLayout rootView, AtMostGridView gridView, ImageView ivIcon,
            ImageView ivLinkIcon, LinearLayout llCommentNum, LinearLayout llContent,
            RelativeLayout rlLink, TextView tvCommentNum, EllipseTextView tvContent,
            TextView tvDeleteTop, TextView tvEdit, TextView tvLinkTitle, TextView tvName,
            TextView tvPraiseNum, TextView tvTime) {
        this.rootView = rootView;
        this.gridView = gridView;
        this.ivIcon = ivIcon;
        this.ivLinkIcon = ivLinkIcon;
        this.llCommentNum = llCommentNum;
        this.llContent = llContent;
        this.rlLink = rlLink;
        this.tvCommentNum = tvCommentNum;
        this.tvContent = tvContent;
        this.tvDeleteTop = tvDeleteTop;
        this.tvEdit = tvEdit;
        this.tvLinkTitle = tvLinkTitle;
        this.tvName = tvName;
        this.tvPraiseNum = tvPraiseNum;
        this.tvTime = tvTime;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static Style19ListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches by itself: parent, when given, only shapes the root's layout
     * parameters. Passing attachToParent true with a null parent fails at addView.
     */
    public static Style19ListItemBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.style_19_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs fourteen lookups, each preceded by storing its id, and leaves the labelled block on
     * the first null.
     */
    public static Style19ListItemBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.grid_view;
            AtMostGridView gridView = (AtMostGridView) rootView.findViewById(id);
            if (gridView == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) rootView.findViewById(id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_link_icon;
            ImageView ivLinkIcon = (ImageView) rootView.findViewById(id);
            if (ivLinkIcon == null) {
                break missingId;
            }

            id = R.id.ll_comment_num;
            LinearLayout llCommentNum = (LinearLayout) rootView.findViewById(id);
            if (llCommentNum == null) {
                break missingId;
            }

            id = R.id.llContent;
            LinearLayout llContent = (LinearLayout) rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.rl_link;
            RelativeLayout rlLink = (RelativeLayout) rootView.findViewById(id);
            if (rlLink == null) {
                break missingId;
            }

            id = R.id.tv_comment_num;
            TextView tvCommentNum = (TextView) rootView.findViewById(id);
            if (tvCommentNum == null) {
                break missingId;
            }

            id = R.id.tv_content;
            EllipseTextView tvContent = (EllipseTextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_delete_top;
            TextView tvDeleteTop = (TextView) rootView.findViewById(id);
            if (tvDeleteTop == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            TextView tvEdit = (TextView) rootView.findViewById(id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_link_title;
            TextView tvLinkTitle = (TextView) rootView.findViewById(id);
            if (tvLinkTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_praise_num;
            TextView tvPraiseNum = (TextView) rootView.findViewById(id);
            if (tvPraiseNum == null) {
                break missingId;
            }

            // This is the last lookup. If only tv_time is absent, thirteen views have already been
            // found and are discarded when the exception is thrown.
            id = R.id.tv_time;
            TextView tvTime = (TextView) rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // The root cast happens here, after all fourteen lookups, so a root that is not a
            // LinearLayout fails only once every child was found.
            return new Style19ListItemBinding((LinearLayout) rootView, gridView, ivIcon, ivLinkIcon,
                    llCommentNum, llContent, rlLink, tvCommentNum, tvContent, tvDeleteTop, tvEdit,
                    tvLinkTitle, tvName, tvPraiseNum, tvTime);
        }
        // id still holds the value from the failed lookup, and getResourceName turns it into the
        // full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
