/*
 * Wraps the views of the fandom_activity_create layout so callers can reach them as typed fields
 * instead of calling findViewById each time. The root is a LinearLayout holding two EditTexts, an
 * ImageView and two TextViews. Both inflate overloads end in bind, which looks up every child and
 * then either builds the instance or throws, so any returned binding has all five fields non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FandomActivityCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFandomDetail;

  @NonNull
  public final EditText edtFansName;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has succeeded.
   */
  private FandomActivityCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFandomDetail, @NonNull EditText edtFansName, @NonNull ImageView ivHead,
      @NonNull TextView numTxt, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edtFandomDetail = edtFandomDetail;
    this.edtFansName = edtFansName;
    this.ivHead = ivHead;
    this.numTxt = numTxt;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomActivityCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no LayoutParams from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomActivityCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root goes to the inflater only so it can build LayoutParams, and attaching is left to the
    // lines below. That way the view handed to bind is the layout's own root and never the parent.
    View view = inflater.inflate(R.layout.fandom_activity_create, root, false);
    // root must be non-null whenever attachToRoot is true, because addView is then called on it.
    if (attachToRoot) {
      root.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static FandomActivityCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and id is set before each one. If edt_fandom_detail is found
      // but edt_fans_name is not, the break leaves id at R.id.edt_fans_name, and that name is the
      // one reported.
      id = R.id.edt_fandom_detail;
      EditText edtFandomDetail = rootView.findViewById(id);
      if (edtFandomDetail == null) {
        break missingId;
      }

      id = R.id.edt_fans_name;
      EditText edtFansName = rootView.findViewById(id);
      if (edtFansName == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = rootView.findViewById(id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast requires the given view to be a LinearLayout; any other type fails here with a
      // ClassCastException.
      return new FandomActivityCreateBinding((LinearLayout) rootView, edtFandomDetail, edtFansName,
          ivHead, numTxt, tvSubmit);
    }
    // getResourceName turns the int id into its full package:type/name string so the message says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
