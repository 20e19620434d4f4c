/*
 * Wraps an inflated anchor_tab_layout_new view tree and exposes its fourteen named child views as
 * final fields, with a LinearLayout as root. Callers either inflate the layout through one of the
 * two inflate methods or pass an already-inflated view to bind. Both paths end in bind, which
 * looks up every child by ID and builds the object only when all of them are present. Once built,
 * the fields never change, so they refer to the views that existed when bind ran.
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

public final class AnchorTabLayoutNewBinding implements ViewBinding {
    /**
     * Kept private and reached through getRoot, which returns it typed as LinearLayout rather than
     * as a plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field is non-null once the object exists, because bind never calls the
     * constructor while any lookup has returned null.
     */
    @NonNull
    public final RelativeLayout rlFandomEnter;

    @NonNull
    public final RelativeLayout rlTabDynamic;

    @NonNull
    public final RelativeLayout rlTabLive;

    @NonNull
    public final RelativeLayout rlTabMShop;

    @NonNull
    public final RelativeLayout rlTabProduct;

    @NonNull
    public final TextView tvFandomName;

    @NonNull
    public final TextView tvTabDynamic;

    @NonNull
    public final TextView tvTabDynamicLine;

    @NonNull
    public final TextView tvTabLive;

    @NonNull
    public final TextView tvTabLiveLine;

    @NonNull
    public final TextView tvTabMShop;

    @NonNull
    public final TextView tvTabMShopLine;

    @NonNull
    public final TextView tvTabProduct;

    @NonNull
    public final TextView tvTabProductLine;

    /**
     * Private so that instances come only from bind, which has already checked every argument
     * against null.
     */
    private AnchorTabLayoutNewBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout rlFandomEnter, @NonNull RelativeLayout rlTabDynamic,
            @NonNull RelativeLayout rlTabLive, @NonNull RelativeLayout rlTabMShop,
            @NonNull RelativeLayout rlTabProduct, @NonNull TextView tvFandomName,
            @NonNull TextView tvTabDynamic, @NonNull TextView tvTabDynamicLine,
            @NonNull TextView tvTabLive, @NonNull TextView tvTabLiveLine,
            @NonNull TextView tvTabMShop, @NonNull TextView tvTabMShopLine,
            @NonNull TextView tvTabProduct, @NonNull TextView tvTabProductLine) {
        this.rootView = rootView;
        this.rlFandomEnter = rlFandomEnter;
        this.rlTabDynamic = rlTabDynamic;
        this.rlTabLive = rlTabLive;
        this.rlTabMShop = rlTabMShop;
        this.rlTabProduct = rlTabProduct;
        this.tvFandomName = tvFandomName;
        this.tvTabDynamic = tvTabDynamic;
        this.tvTabDynamicLine = tvTabDynamicLine;
        this.tvTabLive = tvTabLive;
        this.tvTabLiveLine = tvTabLiveLine;
        this.tvTabMShop = tvTabMShop;
        this.tvTabMShopLine = tvTabMShopLine;
        this.tvTabProduct = tvTabProduct;
        this.tvTabProductLine = tvTabProductLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnchorTabLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; the caller adds getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AnchorTabLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can create layout params for the root, but
        // attaching is always false here and is done afterwards with addView, so both cases share
        // one path. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.anchor_tab_layout_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AnchorTabLayoutNewBinding bind(@NonNull View rootView) {
        // On a missing view, break out with id holding that view's ID.
        int id;
        // The labeled block turns each failed lookup into a jump past the return statement; only a
        // full pass over all fourteen lookups reaches the constructor call.
        missingId: {
            // Lookups run in a fixed order and stop at the first null, so the error names only the
            // earliest missing view. For example, if rl_tab_live is absent, id still holds
            // R.id.rl_tab_live when the break fires, and the later lookups never run.
            id = R.id.rl_fandom_enter;
            // findViewById searches rootView and its descendants. If the view with this ID is of
            // another type, the cast throws ClassCastException instead of producing null.
            RelativeLayout rlFandomEnter = (RelativeLayout) rootView.findViewById(id);
            if (rlFandomEnter == null) {
                break missingId;
            }

            id = R.id.rl_tab_dynamic;
            RelativeLayout rlTabDynamic = (RelativeLayout) rootView.findViewById(id);
            if (rlTabDynamic == null) {
                break missingId;
            }

            id = R.id.rl_tab_live;
            RelativeLayout rlTabLive = (RelativeLayout) rootView.findViewById(id);
            if (rlTabLive == null) {
                break missingId;
            }

            id = R.id.rl_tab_MShop;
            RelativeLayout rlTabMShop = (RelativeLayout) rootView.findViewById(id);
            if (rlTabMShop == null) {
                break missingId;
            }

            id = R.id.rl_tab_product;
            RelativeLayout rlTabProduct = (RelativeLayout) rootView.findViewById(id);
            if (rlTabProduct == null) {
                break missingId;
            }

            id = R.id.tv_fandom_name;
            TextView tvFandomName = (TextView) rootView.findViewById(id);
            if (tvFandomName == null) {
                break missingId;
            }

            id = R.id.tv_tab_dynamic;
            TextView tvTabDynamic = (TextView) rootView.findViewById(id);
            if (tvTabDynamic == null) {
                break missingId;
            }

            id = R.id.tv_tab_dynamic_line;
            TextView tvTabDynamicLine = (TextView) rootView.findViewById(id);
            if (tvTabDynamicLine == null) {
                break missingId;
            }

            id = R.id.tv_tab_live;
            TextView tvTabLive = (TextView) rootView.findViewById(id);
            if (tvTabLive == null) {
                break missingId;
            }

            id = R.id.tv_tab_live_line;
            TextView tvTabLiveLine = (TextView) rootView.findViewById(id);
            if (tvTabLiveLine == null) {
                break missingId;
            }

            id = R.id.tv_tab_MShop;
            TextView tvTabMShop = (TextView) rootView.findViewById(id);
            if (tvTabMShop == null) {
                break missingId;
            }

            id = R.id.tv_tab_MShop_line;
            TextView tvTabMShopLine = (TextView) rootView.findViewById(id);
            if (tvTabMShopLine == null) {
                break missingId;
            }

            id = R.id.tv_tab_product;
            TextView tvTabProduct = (TextView) rootView.findViewById(id);
            if (tvTabProduct == null) {
                break missingId;
            }

            id = R.id.tv_tab_product_line;
            TextView tvTabProductLine = (TextView) rootView.findViewById(id);
            if (tvTabProductLine == null) {
                break missingId;
            }

            // The root itself is cast to LinearLayout, so binding a tree whose top view is another
            // type fails here with ClassCastException even when every child was found.
            return new AnchorTabLayoutNewBinding((LinearLayout) rootView, rlFandomEnter,
                    rlTabDynamic, rlTabLive, rlTabMShop, rlTabProduct, tvFandomName, tvTabDynamic,
                    tvTabDynamicLine, tvTabLive, tvTabLiveLine, tvTabMShop, tvTabMShopLine,
                    tvTabProduct, tvTabProductLine);
        }
        // Converts the numeric ID left behind by the break into its resource name, so the message
        // shows a readable ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
