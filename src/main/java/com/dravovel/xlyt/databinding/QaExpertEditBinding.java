/*
 * Binds the qa_expert_edit layout: a LinearLayout root with an ImageView, two EditTexts and three
 * TextViews, all required. inflate creates the tree and hands the root to bind; bind resolves
 * every child by id in a fixed order and only then calls the private constructor, so a built
 * binding never holds a null view.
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

public final class QaExpertEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headImg;

  /**
   * Typed EditText: if the view with id info_edt is of another class, the implicit cast in bind
   * throws ClassCastException.
   */
  @NonNull
  public final EditText infoEdt;

  @NonNull
  public final EditText introEdt;

  @NonNull
  public final TextView nameTxt;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView saveTxt;

  private QaExpertEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView headImg,
      @NonNull EditText infoEdt, @NonNull EditText introEdt, @NonNull TextView nameTxt,
      @NonNull TextView numTxt, @NonNull TextView saveTxt) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.infoEdt = infoEdt;
    this.introEdt = introEdt;
    this.nameTxt = nameTxt;
    this.numTxt = numTxt;
    this.saveTxt = saveTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaExpertEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaExpertEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the qa_expert_edit root itself, not the parent, because attachToParent is false; the
    // parent only contributes layout params.
    View root = inflater.inflate(R.layout.qa_expert_edit, parent, false);
    // Requires a non-null parent when true, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaExpertEditBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The id is reassigned before each lookup so that, on a break, it still names the view that
      // was not found.
      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.info_edt;
      EditText infoEdt = rootView.findViewById(id);
      if (infoEdt == null) {
        break missingId;
      }

      id = R.id.intro_edt;
      EditText introEdt = rootView.findViewById(id);
      if (introEdt == null) {
        break missingId;
      }

      id = R.id.name_txt;
      TextView nameTxt = rootView.findViewById(id);
      if (nameTxt == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.save_txt;
      TextView saveTxt = rootView.findViewById(id);
      if (saveTxt == null) {
        break missingId;
      }

      return new QaExpertEditBinding((LinearLayout) rootView, headImg, infoEdt, introEdt, nameTxt,
          numTxt, saveTxt);
    }
    // For example, with intro_edt missing but head_img and info_edt present, the message names
    // intro_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
