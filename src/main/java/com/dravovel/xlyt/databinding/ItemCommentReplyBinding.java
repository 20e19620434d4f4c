/*
 * Exposes the views of the item_comment_reply layout as typed final fields: a RelativeLayout root,
 * two TextViews and a LinearLayout. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id and either returns a fully populated binding or throws,
 * naming the first id it could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ItemCommentReplyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView deleteTxt;

    @NonNull
    public final LinearLayout llReply;

    @NonNull
    public final TextView replyTxt;

    private ItemCommentReplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView deleteTxt,
                                    @NonNull LinearLayout llReply, @NonNull TextView replyTxt) {
        this.rootView = rootView;
        this.deleteTxt = deleteTxt;
        this.llReply = llReply;
        this.replyTxt = replyTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentReplyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // Passing false stops the inflater from attaching the view, while a non-null parent still
        // supplies its layout params; attaching happens below only when asked. With attachToParent
        // true, parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_comment_reply, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommentReplyBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so a break leaves it holding the id of the first
        // absent view. For example, if ll_reply is missing, id equals R.id.ll_reply and the error
        // names it.
        missingId: {
            id = R.id.delete_txt;
            TextView deleteTxt = rootView.findViewById(id);
            if (deleteTxt == null) {
                break missingId;
            }

            id = R.id.ll_reply;
            LinearLayout llReply = rootView.findViewById(id);
            if (llReply == null) {
                break missingId;
            }

            id = R.id.reply_txt;
            TextView replyTxt = rootView.findViewById(id);
            if (replyTxt == null) {
                break missingId;
            }

            // If the root is not a RelativeLayout, this cast throws ClassCastException instead of
            // the missing-view error.
            return new ItemCommentReplyBinding((RelativeLayout) rootView, deleteTxt, llReply, replyTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
