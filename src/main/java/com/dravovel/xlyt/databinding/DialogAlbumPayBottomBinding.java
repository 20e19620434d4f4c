/*
 * Binds the seven views of the dialog_album_pay_bottom layout (album image, buy Button, and text
 * views for album name, current and old price, owner name and time) to final fields. bind is the
 * single place an instance is built, and the inflate overloads reach it after inflating. Only a
 * tree whose LinearLayout root contains all seven ids produces an instance; any gap ends in
 * NullPointerException instead.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogAlbumPayBottomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView albumImg;

    @NonNull
    public final TextView albumNameTxt;

    /**
     * Must be a Button or a subclass, because the result of findViewById is cast to Button when
     * bind assigns it.
     */
    @NonNull
    public final Button buyBtn;

    @NonNull
    public final TextView nowPriceTxt;

    @NonNull
    public final TextView oldPriceTxt;

    @NonNull
    public final TextView ownerNameTxt;

    @NonNull
    public final TextView timeTxt;

    /**
     * Only bind calls this, after null-checking all seven views.
     */
    private DialogAlbumPayBottomBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumImg,
            @NonNull TextView albumNameTxt, @NonNull Button buyBtn, @NonNull TextView nowPriceTxt,
            @NonNull TextView oldPriceTxt, @NonNull TextView ownerNameTxt,
            @NonNull TextView timeTxt) {
        this.rootView = rootView;
        this.albumImg = albumImg;
        this.albumNameTxt = albumNameTxt;
        this.buyBtn = buyBtn;
        this.nowPriceTxt = nowPriceTxt;
        this.oldPriceTxt = oldPriceTxt;
        this.ownerNameTxt = ownerNameTxt;
        this.timeTxt = timeTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAlbumPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root's layout_ attributes are not applied as LayoutParams here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlbumPayBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflate never attaches. The parent is used only for LayoutParams, so bind receives the
        // layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_album_pay_bottom, parent, false);
        // When this is true, the parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlbumPayBottomBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Example: a tree lacking old_price_txt and time_txt stops at the fifth lookup, leaving id
        // as R.id.old_price_txt, so only that view is named in the exception.
        missingId: {
            id = R.id.album_img;
            ImageView albumImg = rootView.findViewById(id);
            if (albumImg == null) {
                break missingId;
            }

            id = R.id.album_name_txt;
            TextView albumNameTxt = rootView.findViewById(id);
            if (albumNameTxt == null) {
                break missingId;
            }

            id = R.id.buy_btn;
            Button buyBtn = rootView.findViewById(id);
            if (buyBtn == null) {
                break missingId;
            }

            id = R.id.now_price_txt;
            TextView nowPriceTxt = rootView.findViewById(id);
            if (nowPriceTxt == null) {
                break missingId;
            }

            id = R.id.old_price_txt;
            TextView oldPriceTxt = rootView.findViewById(id);
            if (oldPriceTxt == null) {
                break missingId;
            }

            id = R.id.owner_name_txt;
            TextView ownerNameTxt = rootView.findViewById(id);
            if (ownerNameTxt == null) {
                break missingId;
            }

            id = R.id.time_txt;
            TextView timeTxt = rootView.findViewById(id);
            if (timeTxt == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout's root is not a LinearLayout.
            return new DialogAlbumPayBottomBinding((LinearLayout) rootView, albumImg, albumNameTxt,
                    buyBtn, nowPriceTxt, oldPriceTxt, ownerNameTxt, timeTxt);
        }
        // getResourceName gives the package:id/entry form, which makes the exception name the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
