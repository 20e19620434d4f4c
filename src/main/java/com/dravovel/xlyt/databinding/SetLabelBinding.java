/*
 * Binds the set_label layout, rooted in a RelativeLayout, to three children: a MyRectangleView, a
 * LinearLayout and a TextView title. inflate builds the tree and hands it to bind. bind returns a
 * binding only when set_label_commit, set_label_layout and set_label_title are all present,
 * checked in that order, and otherwise throws with the name of the first one absent.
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
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;

public final class SetLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MyRectangleView, so the view with this id must be that class or a subclass; the
   * generic result of findViewById is cast to it on assignment.
   */
  @NonNull
  public final MyRectangleView setLabelCommit;

  @NonNull
  public final LinearLayout setLabelLayout;

  @NonNull
  public final TextView setLabelTitle;

  private SetLabelBinding(@NonNull RelativeLayout rootView, @NonNull MyRectangleView setLabelCommit,
      @NonNull LinearLayout setLabelLayout, @NonNull TextView setLabelTitle) {
    this.rootView = rootView;
    this.setLabelCommit = setLabelCommit;
    this.setLabelLayout = setLabelLayout;
    this.setLabelTitle = setLabelTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; the view is not
    // attached here.
    View root = inflater.inflate(R.layout.set_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetLabelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is then reported.
    int id;
    missingId: {
      MyRectangleView setLabelCommit = rootView.findViewById(R.id.set_label_commit);
      if (setLabelCommit == null) {
        id = R.id.set_label_commit;
        break missingId;
      }
      LinearLayout setLabelLayout = rootView.findViewById(R.id.set_label_layout);
      if (setLabelLayout == null) {
        id = R.id.set_label_layout;
        break missingId;
      }
      TextView setLabelTitle = rootView.findViewById(R.id.set_label_title);
      if (setLabelTitle == null) {
        id = R.id.set_label_title;
        break missingId;
      }
      // Unlike the LinearLayout-rooted bindings, this root must be a RelativeLayout, otherwise the
      // cast throws ClassCastException.
      return new SetLabelBinding((RelativeLayout) rootView, setLabelCommit, setLabelLayout,
          setLabelTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
