/*
 * Binds the qa_see_answer_layout tree, whose root is a LinearLayout, to typed fields. Either
 * inflate overload builds the tree and passes it to bind. bind looks up two child ids and throws
 * with the resource name of the first one that is not found.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class QaSeeAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root that getRoot returns; bind fills it from the root itself rather than
   * by looking up an id.
   */
  @NonNull
  public final LinearLayout seeAnswerLayout;

  @NonNull
  public final LinearLayout seeAnswerVoiceLayout;

  @NonNull
  public final TextView voicePriceTxt;

  private QaSeeAnswerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout seeAnswerLayout, @NonNull LinearLayout seeAnswerVoiceLayout,
      @NonNull TextView voicePriceTxt) {
    this.rootView = rootView;
    this.seeAnswerLayout = seeAnswerLayout;
    this.seeAnswerVoiceLayout = seeAnswerVoiceLayout;
    this.voicePriceTxt = voicePriceTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaSeeAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root by hand when attachToParent is true, which
   * needs a non-null parent.
   */
  @NonNull
  public static QaSeeAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.qa_see_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaSeeAnswerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before either id is checked.
      LinearLayout seeAnswerLayout = (LinearLayout) rootView;

      id = R.id.see_answer_voice_layout;
      LinearLayout seeAnswerVoiceLayout = rootView.findViewById(id);
      if (seeAnswerVoiceLayout == null) {
        break missingId;
      }

      id = R.id.voice_price_txt;
      TextView voicePriceTxt = rootView.findViewById(id);
      if (voicePriceTxt == null) {
        break missingId;
      }

      return new QaSeeAnswerLayoutBinding((LinearLayout) rootView, seeAnswerLayout,
          seeAnswerVoiceLayout, voicePriceTxt);
    }
    // id holds see_answer_voice_layout if that lookup failed, otherwise voice_price_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
