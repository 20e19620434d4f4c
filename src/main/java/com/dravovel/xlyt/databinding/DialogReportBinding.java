/*
 * Binds the report dialog: a LinearLayout root with a report button, six check boxes, an EditText
 * and a close image. inflate builds the layout and hands its root to bind. bind checks the nine
 * ids in a fixed order and throws NullPointerException naming the first one not found. The check
 * boxes are kept as separate fields with no collection over them.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReport;

  /**
   * One field per id chk1 to chk6. Code that reads every box must name each field, since nothing
   * here groups them.
   */
  @NonNull
  public final CheckBox chk1;

  @NonNull
  public final CheckBox chk2;

  @NonNull
  public final CheckBox chk3;

  @NonNull
  public final CheckBox chk4;

  @NonNull
  public final CheckBox chk5;

  @NonNull
  public final CheckBox chk6;

  @NonNull
  public final EditText et;

  @NonNull
  public final ImageView ivClose;

  /**
   * Private; bind calls it only after all nine lookups succeed, so no field is ever null.
   */
  private DialogReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnReport,
      @NonNull CheckBox chk1, @NonNull CheckBox chk2, @NonNull CheckBox chk3, @NonNull CheckBox chk4,
      @NonNull CheckBox chk5, @NonNull CheckBox chk6, @NonNull EditText et,
      @NonNull ImageView ivClose) {
    this.rootView = rootView;
    this.btnReport = btnReport;
    this.chk1 = chk1;
    this.chk2 = chk2;
    this.chk3 = chk3;
    this.chk4 = chk4;
    this.chk5 = chk5;
    this.chk6 = chk6;
    this.et = et;
    this.ivClose = ivClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root has no container layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind gets the layout root rather than the parent; attachToParent is
    // applied by the add below.
    View root = inflater.inflate(R.layout.dialog_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnReport;
      Button btnReport = (Button) rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      // The check boxes are looked up in numeric order, so the lowest-numbered missing one is the
      // one reported.
      id = R.id.chk1;
      CheckBox chk1 = (CheckBox) rootView.findViewById(id);
      if (chk1 == null) {
        break missingId;
      }

      id = R.id.chk2;
      CheckBox chk2 = (CheckBox) rootView.findViewById(id);
      if (chk2 == null) {
        break missingId;
      }

      id = R.id.chk3;
      CheckBox chk3 = (CheckBox) rootView.findViewById(id);
      if (chk3 == null) {
        break missingId;
      }

      id = R.id.chk4;
      CheckBox chk4 = (CheckBox) rootView.findViewById(id);
      if (chk4 == null) {
        break missingId;
      }

      id = R.id.chk5;
      CheckBox chk5 = (CheckBox) rootView.findViewById(id);
      if (chk5 == null) {
        break missingId;
      }

      id = R.id.chk6;
      CheckBox chk6 = (CheckBox) rootView.findViewById(id);
      if (chk6 == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = (EditText) rootView.findViewById(id);
      if (et == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // Requires the layout's root to be a LinearLayout; any other type throws ClassCastException
      // here.
      return new DialogReportBinding((LinearLayout) rootView, btnReport, chk1, chk2, chk3, chk4,
          chk5, chk6, et, ivClose);
    }
    // For example, if chk4 and et are both missing, the break happens at chk4, so only chk4 is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
