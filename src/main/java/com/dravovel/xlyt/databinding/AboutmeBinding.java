/*
 * Keeps direct references to the views of the aboutme layout, so callers can reach them without
 * looking each one up again. Callers get an instance from inflate, which inflates the layout and
 * passes the new tree to bind, or they call bind on a tree that already exists. bind finds each
 * required child by id and fails with a NullPointerException naming the first one it cannot find,
 * so an instance that was built never holds a null view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * All fields are final and set once by the private constructor, which only bind calls, so the
 * references never change after binding.
 */
public final class AboutmeBinding implements ViewBinding {
    /**
     * bind fills this by casting its argument to RelativeLayout, so passing a view of another type
     * throws ClassCastException before the constructor runs.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout header;

    @NonNull
    public final ImageView ivLogo;

    @NonNull
    public final View lineContactMe;

    @NonNull
    public final View lineHelp;

    @NonNull
    public final RelativeLayout rlContactMe;

    @NonNull
    public final RelativeLayout rlHelp;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout rlUpdate;

    @NonNull
    public final RelativeLayout rlUserProtocol;

    @NonNull
    public final TextView tvAbout;

    @NonNull
    public final TextView tvCompany;

    /**
     * Private so that instances come only from bind, after every view has been checked as
     * non-null.
     */
    private AboutmeBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout header,
            @NonNull ImageView ivLogo, @NonNull View lineContactMe, @NonNull View lineHelp,
            @NonNull RelativeLayout rlContactMe, @NonNull RelativeLayout rlHelp,
            @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlUpdate,
            @NonNull RelativeLayout rlUserProtocol, @NonNull TextView tvAbout,
            @NonNull TextView tvCompany) {
        this.rootView = rootView;
        this.header = header;
        this.ivLogo = ivLogo;
        this.lineContactMe = lineContactMe;
        this.lineHelp = lineHelp;
        this.rlContactMe = rlContactMe;
        this.rlHelp = rlHelp;
        this.rlPrivacy = rlPrivacy;
        this.rlUpdate = rlUpdate;
        this.rlUserProtocol = rlUserProtocol;
        this.tvAbout = tvAbout;
        this.tvCompany = tvCompany;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root to a
     * hierarchy, for example with setContentView.
     */
    @NonNull
    public static AboutmeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AboutmeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. parent is passed only so the inflater can build
        // matching layout params for the root. With true, inflate would return parent instead of
        // the layout's root, and bind would then search and cast the wrong view.
        View root = inflater.inflate(R.layout.aboutme, parent, false);
        // When attachToParent is true, parent must not be null, because addView is then called on
        // it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutmeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        // Each step sets id before calling findViewById, so after a break id holds the first
        // absent view. Lookups run in a fixed order starting with header, so if several views are
        // missing only the earliest is reported.
        missingId: {
            id = R.id.header;
            RelativeLayout header = rootView.findViewById(id);
            if (header == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            ImageView ivLogo = rootView.findViewById(id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.lineContactMe;
            View lineContactMe = rootView.findViewById(id);
            if (lineContactMe == null) {
                break missingId;
            }

            id = R.id.lineHelp;
            View lineHelp = rootView.findViewById(id);
            if (lineHelp == null) {
                break missingId;
            }

            id = R.id.rlContactMe;
            RelativeLayout rlContactMe = rootView.findViewById(id);
            if (rlContactMe == null) {
                break missingId;
            }

            id = R.id.rlHelp;
            RelativeLayout rlHelp = rootView.findViewById(id);
            if (rlHelp == null) {
                break missingId;
            }

            id = R.id.rlPrivacy;
            RelativeLayout rlPrivacy = rootView.findViewById(id);
            if (rlPrivacy == null) {
                break missingId;
            }

            id = R.id.rlUpdate;
            RelativeLayout rlUpdate = rootView.findViewById(id);
            if (rlUpdate == null) {
                break missingId;
            }

            id = R.id.rlUserProtocol;
            RelativeLayout rlUserProtocol = rootView.findViewById(id);
            if (rlUserProtocol == null) {
                break missingId;
            }

            id = R.id.tvAbout;
            TextView tvAbout = rootView.findViewById(id);
            if (tvAbout == null) {
                break missingId;
            }

            id = R.id.tvCompany;
            TextView tvCompany = rootView.findViewById(id);
            if (tvCompany == null) {
                break missingId;
            }

            // Reached only when all eleven lookups found a view.
            return new AboutmeBinding((RelativeLayout) rootView, header, ivLogo, lineContactMe,
                    lineHelp, rlContactMe, rlHelp, rlPrivacy, rlUpdate, rlUserProtocol, tvAbout,
                    tvCompany);
        }
        // Turns the numeric id into its full resource name of the form package:id/entry, so the
        // message names the view. getResourceName throws Resources.NotFoundException itself if the
        // id is unknown to the resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
