/*
 * Wraps the wallet_score_main layout, whose single required child is a CommonWebView found by id
 * under a LinearLayout root; inflate builds the tree and bind stores the reference.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

public final class WalletScoreMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonWebView webView;

  private WalletScoreMainBinding(@NonNull LinearLayout rootView, @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletScoreMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletScoreMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below with addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.wallet_score_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletScoreMainBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, id can only hold R.id.webView at the break, so the exception always names
    // webView.
    missingId: {
      id = R.id.webView;
      // The generic findViewById result is cast to CommonWebView on assignment; a view of another
      // type with this id throws ClassCastException.
      CommonWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WalletScoreMainBinding((LinearLayout) rootView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
