/*
 * Binds the dialog_select_close_player_timer layout to thirteen typed fields: six RadioButtons, a
 * RadioGroup, a cancel TextView and five TextViews named tvTime. inflate builds the tree detached
 * from the parent, attaches it only on request, and hands the root to bind. bind searches the tree
 * id by id in declaration order, and the holder is built only once all thirteen are found; the
 * first miss ends the search with a NullPointerException naming that id. The root is cast to
 * RelativeLayout, and every field is final, so a binding keeps referring to the same views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class DialogSelectClosePlayerTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  /**
   * Held apart from the buttons; bind finds it by its own id, not through the buttons, so the
   * layout must give it the radio_group id.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTime10;

  @NonNull
  public final TextView tvTime20;

  @NonNull
  public final TextView tvTime30;

  @NonNull
  public final TextView tvTime60;

  @NonNull
  public final TextView tvTimeDiy;

  /**
   * Parameters follow the same order as the lookups in bind, so adding a view means keeping the
   * field list, this constructor and the call in bind aligned.
   */
  private DialogSelectClosePlayerTimerBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioButton radioButton5, @NonNull RadioButton radioButton6,
      @NonNull RadioGroup radioGroup, @NonNull TextView tvCancel, @NonNull TextView tvTime10,
      @NonNull TextView tvTime20, @NonNull TextView tvTime30, @NonNull TextView tvTime60,
      @NonNull TextView tvTimeDiy) {
    this.rootView = rootView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioGroup = radioGroup;
    this.tvCancel = tvCancel;
    this.tvTime10 = tvTime10;
    this.tvTime20 = tvTime20;
    this.tvTime30 = tvTime30;
    this.tvTime60 = tvTime60;
    this.tvTimeDiy = tvTimeDiy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectClosePlayerTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's layout params are then built without a parent to resolve
    // them against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectClosePlayerTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; adding
    // it afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.dialog_select_close_player_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectClosePlayerTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error below.
    int id;
    missingId: {
      // findViewById checks the root and all its descendants, so how deeply a view is nested
      // inside the layout does not matter.
      id = R.id.radio_button1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radio_button2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radio_button3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radio_button4;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radio_button5;
      RadioButton radioButton5 = rootView.findViewById(id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radio_button6;
      RadioButton radioButton6 = rootView.findViewById(id);
      if (radioButton6 == null) {
        break missingId;
      }

      // The RadioGroup is looked up after all six buttons; if every button is found but
      // radio_group is missing, the error names radio_group.
      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_time10;
      TextView tvTime10 = rootView.findViewById(id);
      if (tvTime10 == null) {
        break missingId;
      }

      id = R.id.tv_time20;
      TextView tvTime20 = rootView.findViewById(id);
      if (tvTime20 == null) {
        break missingId;
      }

      id = R.id.tv_time30;
      TextView tvTime30 = rootView.findViewById(id);
      if (tvTime30 == null) {
        break missingId;
      }

      id = R.id.tv_time60;
      TextView tvTime60 = rootView.findViewById(id);
      if (tvTime60 == null) {
        break missingId;
      }

      id = R.id.tv_time_diy;
      TextView tvTimeDiy = rootView.findViewById(id);
      if (tvTimeDiy == null) {
        break missingId;
      }

      // All thirteen lookups passed; the cast to RelativeLayout is the last point that can fail,
      // with ClassCastException rather than NullPointerException.
      return new DialogSelectClosePlayerTimerBinding((RelativeLayout) rootView, radioButton1,
          radioButton2, radioButton3, radioButton4, radioButton5, radioButton6, radioGroup,
          tvCancel, tvTime10, tvTime20, tvTime30, tvTime60, tvTimeDiy);
    }
    // id holds the last id assigned before the break, which is the first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
