/*
 * Gives typed access to the item_detail_reply layout: a RelativeLayout root with three TextViews
 * for content, name and time, two ImageViews, a LinearLayout and a reply TextView. inflate builds
 * the tree and calls bind. bind checks each required child and either returns a complete binding
 * or throws for the first missing id, so its fields are never null once an instance exists.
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

public final class ItemDetailReplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTxt;

    @NonNull
    public final ImageView headImg;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ImageView logoImg;

    @NonNull
    public final TextView nameTxt;

    @NonNull
    public final TextView replyTxt;

    @NonNull
    public final TextView timeTxt;

    /**
     * Private, so the only way to get an instance is through bind.
     */
    private ItemDetailReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTxt,
                                   @NonNull ImageView headImg, @NonNull LinearLayout llTop,
                                   @NonNull ImageView logoImg, @NonNull TextView nameTxt,
                                   @NonNull TextView replyTxt, @NonNull TextView timeTxt) {
        this.rootView = rootView;
        this.contentTxt = contentTxt;
        this.headImg = headImg;
        this.llTop = llTop;
        this.logoImg = logoImg;
        this.nameTxt = nameTxt;
        this.replyTxt = replyTxt;
        this.timeTxt = timeTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating detached, with no parent supplying layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDetailReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // With a parent and attachToParent false, the root gets the parent's layout params but
        // stays detached. This is the usual form for list item holders, where the list attaches
        // the view itself.
        View root = inflater.inflate(R.layout.item_detail_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDetailReplyBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go content_txt, head_img, ll_top, logo_img, name_txt, reply_txt, time_txt. If
        // logo_img is absent, the first three succeed, id becomes R.id.logo_img and the break
        // skips straight to the exception with that id.
        missingId: {
            id = R.id.content_txt;
            TextView contentTxt = rootView.findViewById(id);
            if (contentTxt == null) {
                break missingId;
            }

            id = R.id.head_img;
            ImageView headImg = rootView.findViewById(id);
            if (headImg == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = rootView.findViewById(id);
            if (llTop == null) {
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

            id = R.id.reply_txt;
            TextView replyTxt = rootView.findViewById(id);
            if (replyTxt == null) {
                break missingId;
            }

            id = R.id.time_txt;
            TextView timeTxt = rootView.findViewById(id);
            if (timeTxt == null) {
                break missingId;
            }

            // Reached only after all seven children were found. A root that is not a
            // RelativeLayout makes the cast throw ClassCastException.
            return new ItemDetailReplyBinding((RelativeLayout) rootView, contentTxt, headImg, llTop, logoImg,
                    nameTxt, replyTxt, timeTxt);
        }
        // The id left by the failed lookup is resolved to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
