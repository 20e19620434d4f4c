/*
 * Binds a close image and a text view from the dialog_audio_upload_finish layout, with a
 * LinearLayout root. Either inflate overload inflates the layout and passes the root to bind,
 * which builds an instance only if both views are found. Otherwise it throws NullPointerException
 * naming the first missing id.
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

public final class DialogAudioUploadFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvMyWorks;

    /**
     * Private; bind calls it only with two non-null views.
     */
    private DialogAudioUploadFinishBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvMyWorks) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvMyWorks = tvMyWorks;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAudioUploadFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no LayoutParams are created from the root's layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAudioUploadFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step, so the view handed to bind is the layout's root and
        // not the parent.
        View root = inflater.inflate(R.layout.dialog_audio_upload_finish, parent, false);
        // A true value requires a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAudioUploadFinishBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Example: if ivClose is missing, the lookup for tvMyWorks never runs, and the exception
        // names ivClose.
        missingId: {
            id = R.id.ivClose;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tvMyWorks;
            TextView tvMyWorks = rootView.findViewById(id);
            if (tvMyWorks == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new DialogAudioUploadFinishBinding((LinearLayout) rootView, ivClose, tvMyWorks);
        }
        // The name, rather than the numeric id, goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
