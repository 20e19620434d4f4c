/*
 * Binds the seven views of the dialog_album_pay layout: an album image, a Button, and five text
 * views for the album name, the two prices, the owner name and the time. Instances come only from
 * bind, reached directly or through either inflate overload. bind builds one only after finding
 * all seven under a LinearLayout root, so none of the public fields can be null on a returned
 * instance.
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

public final class DialogAlbumPayBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView albumImg;

    @NonNull
    public final TextView albumNameTxt;

    /**
     * The assignment in bind casts the generic result of findViewById to Button, so the view with
     * id buy_btn must be a Button or a subclass of it, or ClassCastException is thrown.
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
     * Private; called only from bind once every lookup has succeeded.
     */
    private DialogAlbumPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView albumImg,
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
    public static DialogAlbumPayBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes produce no LayoutParams at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAlbumPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attached inside inflate, because attaching would make inflate return the parent
        // instead of this layout's root.
        View root = inflater.inflate(R.layout.dialog_album_pay, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAlbumPayBinding bind(@NonNull View rootView) {
        // Looks up each required view; the first missing one leaves the block with its id.
        int id;
        // Lookups run album_img, album_name_txt, buy_btn, now_price_txt, old_price_txt,
        // owner_name_txt, time_txt. If buy_btn is absent, the last four are never searched and the
        // message names buy_btn.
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

            // The cast throws ClassCastException if the root of the tree is not a LinearLayout.
            return new DialogAlbumPayBinding((LinearLayout) rootView, albumImg, albumNameTxt,
                    buyBtn, nowPriceTxt, oldPriceTxt, ownerNameTxt, timeTxt);
        }
        // The id is turned into its resource name, such as one ending in id/time_txt, so the
        // message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
