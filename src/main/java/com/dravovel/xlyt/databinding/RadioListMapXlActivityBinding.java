/*
 * Wraps the city-map station layout and looks up all of its views once, keeping each in a final
 * field so callers need no further findViewById calls. Both inflate overloads end in bind, which
 * finds the 13 child views by id in a fixed order and only then calls the private constructor. A
 * view that is not found stops binding with an exception naming its id. The root is cast to
 * LinearLayout, so the layout's top-level view must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Binding for R.layout.radio_list_map_xl_activity: the city map with one marker per city and the
 * list of its stations. Every view is required.
 */
public final class RadioListMapXlActivityBinding implements ViewBinding {
  /**
   * Held privately and handed out only through getRoot, so callers cannot swap the root the child
   * fields were found under.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RelativeLayout rvRadio;

  @NonNull
  public final TextView tvHangzhou;

  @NonNull
  public final TextView tvHuzhou;

  @NonNull
  public final TextView tvJiaxing;

  @NonNull
  public final TextView tvJinhua;

  @NonNull
  public final TextView tvLishui;

  @NonNull
  public final TextView tvNingbo;

  @NonNull
  public final TextView tvQuzhou;

  @NonNull
  public final TextView tvShaoxing;

  @NonNull
  public final TextView tvTaizhou;

  @NonNull
  public final TextView tvWenzhou;

  @NonNull
  public final TextView tvZhoushan;

  /**
   * Private, so an instance exists only after bind has checked that every argument is non-null.
   */
  private RadioListMapXlActivityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull RelativeLayout rvRadio, @NonNull TextView tvHangzhou, @NonNull TextView tvHuzhou,
      @NonNull TextView tvJiaxing, @NonNull TextView tvJinhua, @NonNull TextView tvLishui,
      @NonNull TextView tvNingbo, @NonNull TextView tvQuzhou, @NonNull TextView tvShaoxing,
      @NonNull TextView tvTaizhou, @NonNull TextView tvWenzhou, @NonNull TextView tvZhoushan) {
    this.rootView = rootView;
    this.rv = rv;
    this.rvRadio = rvRadio;
    this.tvHangzhou = tvHangzhou;
    this.tvHuzhou = tvHuzhou;
    this.tvJiaxing = tvJiaxing;
    this.tvJinhua = tvJinhua;
    this.tvLishui = tvLishui;
    this.tvNingbo = tvNingbo;
    this.tvQuzhou = tvQuzhou;
    this.tvShaoxing = tvShaoxing;
    this.tvTaizhou = tvTaizhou;
    this.tvWenzhou = tvWenzhou;
    this.tvZhoushan = tvZhoushan;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the parent's layout params are not applied to the root.
   */
  @NonNull
  public static RadioListMapXlActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioListMapXlActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the inflater returns the new root rather than
    // the parent; any attaching is done by hand below.
    View root = inflater.inflate(R.layout.radio_list_map_xl_activity, parent, false);
    // The parent is nullable, so asking to attach with a null parent throws a NullPointerException
    // at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioListMapXlActivityBinding bind(@NonNull View rootView) {
    // The first view not found stops the search and is named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that was not found,
    // and control falls through to the throw; only full success returns from inside.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = rootView.findViewById(id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvRadio;
      RelativeLayout rvRadio = rootView.findViewById(id);
      if (rvRadio == null) {
        break missingId;
      }

      id = R.id.tvHangzhou;
      TextView tvHangzhou = rootView.findViewById(id);
      if (tvHangzhou == null) {
        break missingId;
      }

      id = R.id.tvHuzhou;
      TextView tvHuzhou = rootView.findViewById(id);
      if (tvHuzhou == null) {
        break missingId;
      }

      id = R.id.tvJiaxing;
      TextView tvJiaxing = rootView.findViewById(id);
      if (tvJiaxing == null) {
        break missingId;
      }

      id = R.id.tvJinhua;
      TextView tvJinhua = rootView.findViewById(id);
      if (tvJinhua == null) {
        break missingId;
      }

      id = R.id.tvLishui;
      TextView tvLishui = rootView.findViewById(id);
      if (tvLishui == null) {
        break missingId;
      }

      id = R.id.tvNingbo;
      TextView tvNingbo = rootView.findViewById(id);
      if (tvNingbo == null) {
        break missingId;
      }

      id = R.id.tvQuzhou;
      TextView tvQuzhou = rootView.findViewById(id);
      if (tvQuzhou == null) {
        break missingId;
      }

      id = R.id.tvShaoxing;
      TextView tvShaoxing = rootView.findViewById(id);
      if (tvShaoxing == null) {
        break missingId;
      }

      id = R.id.tvTaizhou;
      TextView tvTaizhou = rootView.findViewById(id);
      if (tvTaizhou == null) {
        break missingId;
      }

      id = R.id.tvWenzhou;
      TextView tvWenzhou = rootView.findViewById(id);
      if (tvWenzhou == null) {
        break missingId;
      }

      id = R.id.tvZhoushan;
      TextView tvZhoushan = rootView.findViewById(id);
      if (tvZhoushan == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded; a root that is not a LinearLayout fails here
      // with a ClassCastException.
      return new RadioListMapXlActivityBinding((LinearLayout) rootView, rv, rvRadio, tvHangzhou,
          tvHuzhou, tvJiaxing, tvJinhua, tvLishui, tvNingbo, tvQuzhou, tvShaoxing, tvTaizhou,
          tvWenzhou, tvZhoushan);
    }
    // The name has the form package:id/entry, so a missing rvRadio is reported as ending in
    // id/rvRadio.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
