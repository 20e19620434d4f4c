/*
 * Binds the sendredpaper layout, whose root is a LinearLayout, so getRoot and the cast in bind use
 * that type. inflate builds the tree, and bind resolves seven children: a FrameLayout and three
 * pairs of a plain View and a TextView named money, score and virtualmoney. Each pair is looked up
 * line view first, then its text. The constructor is private and is reached only after all lookups
 * succeed, so every field is non-null; any missing id makes bind throw with that id's resource
 * name.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class SendredpaperBinding implements ViewBinding {
  /**
   * A LinearLayout, unlike the fields' own types; getRoot returns it as that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The FrameLayout under fragment_layout, non-null like every field here once bind returns.
   */
  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final View moneyLineView;

  @NonNull
  public final TextView moneyTabTxt;

  @NonNull
  public final View scoreLineView;

  @NonNull
  public final TextView scoreTabTxt;

  @NonNull
  public final View virtualmoneyLineView;

  @NonNull
  public final TextView virtualmoneyTabTxt;

  private SendredpaperBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fragmentLayout,
      @NonNull View moneyLineView, @NonNull TextView moneyTabTxt, @NonNull View scoreLineView,
      @NonNull TextView scoreTabTxt, @NonNull View virtualmoneyLineView,
      @NonNull TextView virtualmoneyTabTxt) {
    this.rootView = rootView;
    this.fragmentLayout = fragmentLayout;
    this.moneyLineView = moneyLineView;
    this.moneyTabTxt = moneyTabTxt;
    this.scoreLineView = scoreLineView;
    this.scoreTabTxt = scoreTabTxt;
    this.virtualmoneyLineView = virtualmoneyLineView;
    this.virtualmoneyTabTxt = virtualmoneyTabTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SendredpaperBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root inflated without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SendredpaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so bind gets the inflated root; a non-null parent only shapes
    // its layout parameters.
    View root = inflater.inflate(R.layout.sendredpaper, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SendredpaperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first absent id stops the chain. For example, if money_line_view and money_tab_txt exist
    // but score_line_view does not, id equals R.id.score_line_view at the break, the message names
    // it, and the remaining three ids are not looked up.
    missingId: {
      id = R.id.fragment_layout;
      FrameLayout fragmentLayout = rootView.findViewById(id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.money_line_view;
      View moneyLineView = rootView.findViewById(id);
      if (moneyLineView == null) {
        break missingId;
      }

      id = R.id.money_tab_txt;
      TextView moneyTabTxt = rootView.findViewById(id);
      if (moneyTabTxt == null) {
        break missingId;
      }

      id = R.id.score_line_view;
      View scoreLineView = rootView.findViewById(id);
      if (scoreLineView == null) {
        break missingId;
      }

      id = R.id.score_tab_txt;
      TextView scoreTabTxt = rootView.findViewById(id);
      if (scoreTabTxt == null) {
        break missingId;
      }

      id = R.id.virtualmoney_line_view;
      View virtualmoneyLineView = rootView.findViewById(id);
      if (virtualmoneyLineView == null) {
        break missingId;
      }

      id = R.id.virtualmoney_tab_txt;
      TextView virtualmoneyTabTxt = rootView.findViewById(id);
      if (virtualmoneyTabTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, only after all seven lookups
      // have succeeded.
      return new SendredpaperBinding((LinearLayout) rootView, fragmentLayout, moneyLineView,
          moneyTabTxt, scoreLineView, scoreTabTxt, virtualmoneyLineView, virtualmoneyTabTxt);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
