/*
 * Binds the nine required children of the item_dynamic_comment layout to final fields under a
 * LinearLayout root. These are three TextViews for comment, content and delete, two ImageViews,
 * name and time TextViews, and two nested LinearLayouts. inflate creates the tree and hands it to
 * bind. bind performs every lookup before constructing the binding, so a layout edit that drops or
 * renames any of these ids fails at bind time with the id in the message, not later when a field
 * is used.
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

public final class ItemDynamicCommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView commentTxt;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final TextView deleteTxt;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView timeTxt;

    @NonNull
    public final LinearLayout userLayout;

    /**
     * Private so that unchecked views cannot be passed in; bind is the single entry point.
     */
    private ItemDynamicCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTxt,
                                      @NonNull TextView contentTxt, @NonNull TextView deleteTxt,
                                      @NonNull ImageView headImg, @NonNull LinearLayout llDelete,
                                      @NonNull ImageView logoImg, @NonNull TextView nameTxt,
                                      @NonNull TextView timeTxt, @NonNull LinearLayout userLayout) {
        this.rootView = rootView;
        this.commentTxt = commentTxt;
        this.contentTxt = contentTxt;
        this.deleteTxt = deleteTxt;
        this.headImg = headImg;
        this.llDelete = llDelete;
        this.logoImg = logoImg;
        this.nameTxt = nameTxt;
        this.timeTxt = timeTxt;
        this.userLayout = userLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false: the view is created detached, without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // Inflation itself never attaches, whatever attachToParent says. Attaching is done
        // manually below, and only when a non-null parent is given and attachToParent is true; a
        // null parent there throws NullPointerException.
        View root = inflater.inflate(R.layout.item_dynamic_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDynamicCommentBinding bind(@NonNull View rootView) {
        int id;
        // The nine checks run from comment_txt through user_layout, and id is set before each one.
        // For example, if only ll_delete is missing, the first four lookups succeed, the fifth
        // breaks with id equal to R.id.ll_delete, and the other four are never tried.
        missingId: {
            id = R.id.comment_txt;
            TextView commentTxt = rootView.findViewById(id);
            if (commentTxt == null) {
                break missingId;
            }

            id = R.id.content_txt;
            TextView contentTxt = rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.delete_txt;
            TextView deleteTxt = rootView.findViewById(id);
            if (deleteTxt == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = rootView.findViewById(id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.logo_img;
            ImageView logoImg = rootView.findViewById(id);
            if (logoImg == null) {
                break missingId;
            }

            id = R.id.name_txt;
            TextView nameTxt = rootView.findViewById(id);
            if (nameTxt == null) {
                break missingId;
            }

            id = R.id.time_txt;
            TextView timeTxt = rootView.findViewById(id);
            if (timeTxt == null) {
                break missingId;
            }

            id = R.id.user_layout;
            LinearLayout userLayout = rootView.findViewById(id);
            if (userLayout == null) {
                break missingId;
            }

            // Reached only when every lookup found its view. The cast requires the layout root to
            // be a LinearLayout.
            return new ItemDynamicCommentBinding((LinearLayout) rootView, commentTxt, contentTxt, deleteTxt,
                    headImg, llDelete, logoImg, nameTxt, timeTxt, userLayout);
        }
        // Builds the message from the resource name of the last id assigned, which is always the
        // one that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
