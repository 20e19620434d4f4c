/*
 * Keeps references to the save button and the three text inputs of the activity_addressee_edit
 * layout. inflate inflates the layout and passes its root to bind. bind checks each id in order
 * and throws a NullPointerException naming the first missing one, so a built instance always holds
 * four non-null views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ActivityAddresseeEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    @NonNull
    public final EditText etAddressDetail;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etPhone;

    /**
     * Private so that instances come only from bind, once every view has been found.
     */
    private ActivityAddresseeEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
            @NonNull EditText etAddressDetail, @NonNull EditText etName, @NonNull EditText etPhone) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.etAddressDetail = etAddressDetail;
        this.etName = etName;
        this.etPhone = etPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddresseeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddresseeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that root, not parent, is handed to bind. When attachToParent
        // is set, parent must not be null, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_addressee_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddresseeEditBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Order of lookups decides which id is reported: with both btn_save and et_name
            // absent, the message names btn_save.
            id = R.id.btn_save;
            Button btnSave = rootView.findViewById(id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.et_address_detail;
            EditText etAddressDetail = rootView.findViewById(id);
            if (etAddressDetail == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = rootView.findViewById(id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = rootView.findViewById(id);
            if (etPhone == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAddresseeEditBinding((LinearLayout) rootView, btnSave,
                    etAddressDetail, etName, etPhone);
        }
        // Converts the id left by the failed step into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
