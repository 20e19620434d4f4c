/*
 * Binds the my_message_dialog layout: its RelativeLayout root, which also serves as the
 * dialogLayout field, plus a divider View and three TextViews. Either inflate overload builds the
 * tree without attaching it, adds it to a parent on request, and delegates to bind. bind resolves
 * the children in order and throws, naming the first missing ID, if any is absent.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class MyMessageDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    
    /**
     * Holds the same object as rootView, because bind casts the root itself rather than searching
     * for a child with this role.
     */
    @NonNull
    public final RelativeLayout dialogLayout;
    
    /**
     * Declared as a plain View, so any widget type placed under R.id.line satisfies the lookup.
     */
    @NonNull
    public final View line;
    
    @NonNull
    public final TextView tvCancel;
    
    @NonNull
    public final TextView tvLookComment;
    
    @NonNull
    public final TextView tvReply;
    
    private MyMessageDialogBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout dialogLayout, @NonNull View line, @NonNull TextView tvCancel,
            @NonNull TextView tvLookComment, @NonNull TextView tvReply) {
        this.rootView = rootView;
        this.dialogLayout = dialogLayout;
        this.line = line;
        this.tvCancel = tvCancel;
        this.tvLookComment = tvLookComment;
        this.tvReply = tvReply;
    }
    
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static MyMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static MyMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while not attaching still lets the inflater create layout params
        // suited to that parent for the root.
        View root = inflater.inflate(R.layout.my_message_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static MyMessageDialogBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // There is no findViewById and no null check here: the root is cast directly, so a
            // root that is not a RelativeLayout throws ClassCastException before any child is
            // searched.
            RelativeLayout dialogLayout = (RelativeLayout) rootView;

            id = R.id.line;
            View line = rootView.findViewById(id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_look_comment;
            TextView tvLookComment = rootView.findViewById(id);
            if (tvLookComment == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = rootView.findViewById(id);
            if (tvReply == null) {
                break missingId;
            }

            return new MyMessageDialogBinding((RelativeLayout) rootView, dialogLayout, line,
                    tvCancel, tvLookComment, tvReply);
        }
        // id still holds the last value assigned before the break, which is the ID whose lookup
        // returned null; if only tv_look_comment is absent, the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
