/*
 * Binds the views of input_bottom_transparent under a RelativeLayout root: an EditText, a
 * FrameLayout, a plain View with id input_top_view and a send TextView. inflate creates the layout
 * without attaching during inflation, adds it to the parent if asked, and passes it to bind. bind
 * looks the four ids up in order and either builds a complete binding or throws at the first
 * missing id.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class InputBottomTransparentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final FrameLayout flInput;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View inputTopView;

  @NonNull
  public final TextView tvSend;

  private InputBottomTransparentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull FrameLayout flInput, @NonNull View inputTopView, @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.flInput = flInput;
    this.inputTopView = inputTopView;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InputBottomTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InputBottomTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.input_bottom_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InputBottomTransparentBinding bind(@NonNull View rootView) {
    // Each id is set before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.fl_input;
      FrameLayout flInput = rootView.findViewById(id);
      if (flInput == null) {
        break missingId;
      }

      id = R.id.input_top_view;
      // Because the target type is View, this lookup fails only when the id is absent, never
      // because of the view's class.
      View inputTopView = rootView.findViewById(id);
      if (inputTopView == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, matching getRoot's return type, or the cast throws
      // ClassCastException.
      return new InputBottomTransparentBinding((RelativeLayout) rootView, etInput, flInput,
          inputTopView, tvSend);
    }
    // getResourceName turns the int id into its full resource name for the message. For example, a
    // missing fl_input is reported by name even though et_input was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
