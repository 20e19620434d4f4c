/*
 * Binds the template_choice_more layout: five child views are looked up by ID, and a sixth
 * reference, moreLayout, is the root itself. inflate builds the tree and passes it to bind. bind
 * checks choice_con_more, choice_more, choice_title_txt, choiceness_hot_icon and main_rights in
 * that order and throws on the first one absent. Because moreLayout and getRoot return the same
 * object, changes made through either one affect a single view.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class TemplateChoiceMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView choiceConMore;

  @NonNull
  public final RelativeLayout choiceMore;

  @NonNull
  public final TextView choiceTitleTxt;

  @NonNull
  public final ImageView choicenessHotIcon;

  @NonNull
  public final ImageView mainRights;

  /**
   * Not a separate child view: bind fills it with the same object as rootView, so no ID lookup
   * guards it.
   */
  @NonNull
  public final RelativeLayout moreLayout;

  /**
   * Private, and bind is its only caller; the rootView and moreLayout arguments are the same view,
   * and the five middle arguments must follow the order of this list.
   */
  private TemplateChoiceMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView choiceConMore, @NonNull RelativeLayout choiceMore,
      @NonNull TextView choiceTitleTxt, @NonNull ImageView choicenessHotIcon,
      @NonNull ImageView mainRights, @NonNull RelativeLayout moreLayout) {
    this.rootView = rootView;
    this.choiceConMore = choiceConMore;
    this.choiceMore = choiceMore;
    this.choiceTitleTxt = choiceTitleTxt;
    this.choicenessHotIcon = choicenessHotIcon;
    this.mainRights = mainRights;
    this.moreLayout = moreLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateChoiceMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateChoiceMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives this layout's root, which later doubles as
    // moreLayout; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.template_choice_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateChoiceMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id naming that view. For example, if main_rights is
    // missing after the first four are found, the message ends in id/main_rights and no instance
    // is built.
    missingId: {
      id = R.id.choice_con_more;
      TextView choiceConMore = rootView.findViewById(id);
      if (choiceConMore == null) {
        break missingId;
      }

      id = R.id.choice_more;
      RelativeLayout choiceMore = rootView.findViewById(id);
      if (choiceMore == null) {
        break missingId;
      }

      id = R.id.choice_title_txt;
      TextView choiceTitleTxt = rootView.findViewById(id);
      if (choiceTitleTxt == null) {
        break missingId;
      }

      id = R.id.choiceness_hot_icon;
      ImageView choicenessHotIcon = rootView.findViewById(id);
      if (choicenessHotIcon == null) {
        break missingId;
      }

      id = R.id.main_rights;
      ImageView mainRights = rootView.findViewById(id);
      if (mainRights == null) {
        break missingId;
      }

      // The root view itself is the "more" layout
      RelativeLayout moreLayout = (RelativeLayout) rootView;

      // Both this cast and the earlier one for moreLayout require the root to be a RelativeLayout;
      // with any other type, the earlier cast already throws ClassCastException.
      return new TemplateChoiceMoreBinding((RelativeLayout) rootView, choiceConMore, choiceMore,
          choiceTitleTxt, choicenessHotIcon, mainRights, moreLayout);
    }
    // This is reached only through a break, so id is always the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
