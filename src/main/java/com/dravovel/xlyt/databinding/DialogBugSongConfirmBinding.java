/*
 * Binds thirteen views of the dialog_bug_song_confirm layout, whose root is a ConstraintLayout:
 * two images, one LinearLayout and ten text views. Callers inflate through either inflate overload
 * or hand an existing tree to bind. bind checks all thirteen in a fixed order and builds an
 * instance only if every one is found, so each public field is non-null on any object it returns.
 * The first id that is not found is turned into its resource name and thrown as a
 * NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Root type is ConstraintLayout, which getRoot returns and bind casts to.
 */
public final class DialogBugSongConfirmBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivAlbum;

    @NonNull
    public final ImageView ivClose;

    /**
     * Typed as LinearLayout, so the view with id ll_album must be a LinearLayout or a subclass, or
     * the implicit cast in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llAlbum;

    @NonNull
    public final TextView tvAlbumName;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvMonth;

    @NonNull
    public final TextView tvMonthValue;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceValue;

    @NonNull
    public final TextView tvSelect;

    @NonNull
    public final TextView tvSelectDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and passes the thirteen views in the same order they were
     * looked up.
     */
    private DialogBugSongConfirmBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivAlbum, @NonNull ImageView ivClose, @NonNull LinearLayout llAlbum,
            @NonNull TextView tvAlbumName, @NonNull TextView tvBuy, @NonNull TextView tvContent,
            @NonNull TextView tvMonth, @NonNull TextView tvMonthValue, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceValue, @NonNull TextView tvSelect,
            @NonNull TextView tvSelectDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivAlbum = ivAlbum;
        this.ivClose = ivClose;
        this.llAlbum = llAlbum;
        this.tvAlbumName = tvAlbumName;
        this.tvBuy = tvBuy;
        this.tvContent = tvContent;
        this.tvMonth = tvMonth;
        this.tvMonthValue = tvMonthValue;
        this.tvPrice = tvPrice;
        this.tvPriceValue = tvPriceValue;
        this.tvSelect = tvSelect;
        this.tvSelectDesc = tvSelectDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBugSongConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing no parent means no LayoutParams come from the root's layout_ attributes yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBugSongConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so bind gets the ConstraintLayout root rather than the
        // parent that an attaching inflate would return.
        View root = inflater.inflate(R.layout.dialog_bug_song_confirm, parent, false);
        // A true value needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBugSongConfirmBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Order matters only for reporting: with tv_price and tv_title both missing, the block is
        // left at the ninth lookup, so the message names tv_price and the later lookups never run.
        missingId: {
            id = R.id.iv_album;
            ImageView ivAlbum = rootView.findViewById(id);
            if (ivAlbum == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_album;
            LinearLayout llAlbum = rootView.findViewById(id);
            if (llAlbum == null) {
                break missingId;
            }

            id = R.id.tv_album_name;
            TextView tvAlbumName = rootView.findViewById(id);
            if (tvAlbumName == null) {
                break missingId;
            }

            id = R.id.tv_buy;
            TextView tvBuy = rootView.findViewById(id);
            if (tvBuy == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_month;
            TextView tvMonth = rootView.findViewById(id);
            if (tvMonth == null) {
                break missingId;
            }

            id = R.id.tv_month_value;
            TextView tvMonthValue = rootView.findViewById(id);
            if (tvMonthValue == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_value;
            TextView tvPriceValue = rootView.findViewById(id);
            if (tvPriceValue == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_select_desc;
            TextView tvSelectDesc = rootView.findViewById(id);
            if (tvSelectDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new DialogBugSongConfirmBinding((ConstraintLayout) rootView, ivAlbum, ivClose,
                    llAlbum, tvAlbumName, tvBuy, tvContent, tvMonth, tvMonthValue, tvPrice,
                    tvPriceValue, tvSelect, tvSelectDesc, tvTitle);
        }
        // Converts the last id tried into its resource name, such as one ending in id/tv_price,
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
