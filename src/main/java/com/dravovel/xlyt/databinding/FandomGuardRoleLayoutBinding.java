/*
 * Binds a small LinearLayout-rooted layout holding one ImageView and one TextView. inflate builds
 * the tree from fandom_guard_role_layout and passes the root to bind. bind fetches img_guard and
 * tv_role in that order, and returns a binding only when both exist; otherwise it throws with the
 * missing id's name.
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

public final class FandomGuardRoleLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGuard;

    @NonNull
    public final TextView tvRole;

    private FandomGuardRoleLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView imgGuard,
            @NonNull TextView tvRole
    ) {
        this.rootView = rootView;
        this.imgGuard = imgGuard;
        this.tvRole = tvRole;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FandomGuardRoleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FandomGuardRoleLayoutBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation never attaches, so bind always receives the layout's own root; attaching with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.fandom_guard_role_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FandomGuardRoleLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On a break, id holds the id whose lookup returned null. For example, a missing tv_role
        // leaves id at R.id.tv_role, and that is the name reported.
        missingId: {
            id = R.id.img_guard;
            ImageView imgGuard = rootView.findViewById(id);
            if (imgGuard == null) {
                break missingId;
            }

            id = R.id.tv_role;
            TextView tvRole = rootView.findViewById(id);
            if (tvRole == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type throws
            // ClassCastException after both children were found.
            return new FandomGuardRoleLayoutBinding((LinearLayout) rootView, imgGuard, tvRole);
        }
        // getResourceName gives the full package:id/entry name of the failed id for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
