/*
 * Wraps the item_emoji layout, a RelativeLayout root holding one emojiTxt TextView. inflate
 * creates the tree and calls bind. bind returns a binding only if that TextView is present;
 * otherwise it throws with the id's resource name.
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

public final class ItemEmojiBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView emojiTxt;

    private ItemEmojiBinding(@NonNull RelativeLayout rootView, @NonNull TextView emojiTxt) {
        this.rootView = rootView;
        this.emojiTxt = emojiTxt;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEmojiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                           boolean attachToParent) {
        // The parent only lends layout params here; attaching happens below when requested, and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_emoji, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEmojiBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, reaching the exception always means emoji_txt was not found.
        missingId: {
            id = R.id.emoji_txt;
            TextView emojiTxt = rootView.findViewById(id);
            if (emojiTxt == null) {
                break missingId;
            }

            // A root of any type other than RelativeLayout makes this cast throw
            // ClassCastException.
            return new ItemEmojiBinding((RelativeLayout) rootView, emojiTxt);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
