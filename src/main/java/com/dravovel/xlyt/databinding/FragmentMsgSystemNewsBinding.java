/*
 * Binds the fragment_msg_system_news layout, whose RelativeLayout root holds a ListView, a
 * RefreshLayout and an included input area. inflate builds the tree and passes the root to bind.
 * bind finds the three children in turn and wraps the included one in its own
 * InputBottomTransparentBinding before constructing the holder.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.refresh.RefreshLayout;

public final class FragmentMsgSystemNewsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A nested binding object built from the view with id layout_input, stored in place of the raw
     * view.
     */
    @NonNull
    public final InputBottomTransparentBinding layoutInput;

    @NonNull
    public final ListView listView;

    @NonNull
    public final RefreshLayout refreshLayout;

    private FragmentMsgSystemNewsBinding(@NonNull RelativeLayout rootView,
            @NonNull InputBottomTransparentBinding layoutInput, @NonNull ListView listView,
            @NonNull RefreshLayout refreshLayout) {
        this.rootView = rootView;
        this.layoutInput = layoutInput;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMsgSystemNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMsgSystemNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here; when attachToParent is true, a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.fragment_msg_system_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMsgSystemNewsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_input;
            // Found as a plain View because it is handed on to InputBottomTransparentBinding.bind
            // rather than stored directly.
            View layoutInput = rootView.findViewById(id);
            if (layoutInput == null) {
                break missingId;
            }
            // Runs before list_view and refresh_layout are checked, so a failure inside this
            // nested bind would surface ahead of a missing list or refresh view.
            InputBottomTransparentBinding binding_layoutInput = InputBottomTransparentBinding.bind(layoutInput);

            id = R.id.list_view;
            ListView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            RefreshLayout refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            return new FragmentMsgSystemNewsBinding((RelativeLayout) rootView, binding_layoutInput, listView,
                    refreshLayout);
        }
        // id here is whichever of layout_input, list_view or refresh_layout was looked up last
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
