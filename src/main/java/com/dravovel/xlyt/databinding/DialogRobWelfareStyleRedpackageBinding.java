/*
 * Binds the dialog_rob_welfare_style_redpackage layout to typed view fields. The inflate overloads
 * build the view tree and hand its root to bind, which looks up five child views by id and wraps
 * them, with the root, in one holder whose fields are all final. The root must be a LinearLayout,
 * and it is stored twice, as rootView and as llWelfare. A lookup that finds nothing stops binding
 * and throws, so a holder exists only when every searched view was found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogRobWelfareStyleRedpackageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtToken;

  @NonNull
  public final ImageView imgRob;

  @NonNull
  public final ImageView imgWelfareCover;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout llToken;

  /**
   * Same object as rootView, since bind takes it from the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout llWelfare;

  private DialogRobWelfareStyleRedpackageBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtToken, @NonNull ImageView imgRob, @NonNull ImageView imgWelfareCover,
      @NonNull ImageView ivClear, @NonNull LinearLayout llToken, @NonNull LinearLayout llWelfare) {
    this.rootView = rootView;
    this.edtToken = edtToken;
    this.imgRob = imgRob;
    this.imgWelfareCover = imgWelfareCover;
    this.ivClear = ivClear;
    this.llToken = llToken;
    this.llWelfare = llWelfare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobWelfareStyleRedpackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobWelfareStyleRedpackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent even though it is not
    // attached here; attaching is done by hand below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_rob_welfare_style_redpackage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobWelfareStyleRedpackageBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.edt_token;
      EditText edtToken = rootView.findViewById(id);
      if (edtToken == null) {
        break missingId;
      }

      id = R.id.img_rob;
      ImageView imgRob = rootView.findViewById(id);
      if (imgRob == null) {
        break missingId;
      }

      id = R.id.img_welfare_cover;
      ImageView imgWelfareCover = rootView.findViewById(id);
      if (imgWelfareCover == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = rootView.findViewById(id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.ll_token;
      LinearLayout llToken = rootView.findViewById(id);
      if (llToken == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as llWelfare, so a layout whose root is not a
      // LinearLayout fails this cast with ClassCastException.
      LinearLayout llWelfare = (LinearLayout) rootView;

      return new DialogRobWelfareStyleRedpackageBinding((LinearLayout) rootView, edtToken, imgRob,
          imgWelfareCover, ivClear, llToken, llWelfare);
    }
    // Reached only by a break, with id still holding the id that failed; if edt_token is found but
    // img_rob is not, the message names img_rob and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
