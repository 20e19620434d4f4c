/*
 * Binds the layout_youzan layout, whose RelativeLayout root holds thirteen required views: five
 * RelativeLayouts, five ImageViews, two LinearLayouts and one platform WebView. inflate inflates
 * the layout and hands the tree to bind, which looks up each child by id in the alphabetical order
 * of the id names and throws on the first absent one. A binding is only built after all thirteen
 * lookups succeed, so every public field is non-null.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutYouzanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentHtml;

  @NonNull
  public final ImageView commentHtmls;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RelativeLayout homeHtml;

  @NonNull
  public final ImageView homeHtmls;

  @NonNull
  public final WebView html;

  @NonNull
  public final RelativeLayout imagBg;

  @NonNull
  public final LinearLayout loadFailLly;

  @NonNull
  public final RelativeLayout refreshHtml;

  @NonNull
  public final ImageView refreshHtmls;

  @NonNull
  public final RelativeLayout shareHtml;

  @NonNull
  public final ImageView shareHtmlsss;

  @NonNull
  public final ImageView trigon;

  /**
   * Parameters follow the same order as the fields and as the lookups in bind, so adding a view
   * means extending all three in step.
   */
  private LayoutYouzanBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout commentHtml, @NonNull ImageView commentHtmls,
      @NonNull LinearLayout header, @NonNull RelativeLayout homeHtml, @NonNull ImageView homeHtmls,
      @NonNull WebView html, @NonNull RelativeLayout imagBg, @NonNull LinearLayout loadFailLly,
      @NonNull RelativeLayout refreshHtml, @NonNull ImageView refreshHtmls,
      @NonNull RelativeLayout shareHtml, @NonNull ImageView shareHtmlsss,
      @NonNull ImageView trigon) {
    this.rootView = rootView;
    this.commentHtml = commentHtml;
    this.commentHtmls = commentHtmls;
    this.header = header;
    this.homeHtml = homeHtml;
    this.homeHtmls = homeHtmls;
    this.html = html;
    this.imagBg = imagBg;
    this.loadFailLly = loadFailLly;
    this.refreshHtml = refreshHtml;
    this.refreshHtmls = refreshHtmls;
    this.shareHtml = shareHtml;
    this.shareHtmlsss = shareHtmlsss;
    this.trigon = trigon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutYouzanBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutYouzanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; the addView below does, and it throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.layout_youzan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutYouzanBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in the alphabetical order of the id names, and each one sets id first. When
    // several views are missing, the one reported is the earliest in that order; for example,
    // missing header and trigon gives an exception naming header.
    missingId: {
      id = R.id.comment_html;
      RelativeLayout commentHtml = rootView.findViewById(id);
      if (commentHtml == null) {
        break missingId;
      }

      id = R.id.comment_htmls;
      ImageView commentHtmls = rootView.findViewById(id);
      if (commentHtmls == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = rootView.findViewById(id);
      if (header == null) {
        break missingId;
      }

      id = R.id.home_html;
      RelativeLayout homeHtml = rootView.findViewById(id);
      if (homeHtml == null) {
        break missingId;
      }

      id = R.id.home_htmls;
      ImageView homeHtmls = rootView.findViewById(id);
      if (homeHtmls == null) {
        break missingId;
      }

      // html is typed as the platform WebView, so the view with this id must be a WebView or a
      // subclass. The generic result of findViewById is cast on assignment, and any other type
      // fails with ClassCastException.
      id = R.id.html;
      WebView html = rootView.findViewById(id);
      if (html == null) {
        break missingId;
      }

      id = R.id.imag_bg;
      RelativeLayout imagBg = rootView.findViewById(id);
      if (imagBg == null) {
        break missingId;
      }

      id = R.id.load_fail_lly;
      LinearLayout loadFailLly = rootView.findViewById(id);
      if (loadFailLly == null) {
        break missingId;
      }

      id = R.id.refresh_html;
      RelativeLayout refreshHtml = rootView.findViewById(id);
      if (refreshHtml == null) {
        break missingId;
      }

      id = R.id.refresh_htmls;
      ImageView refreshHtmls = rootView.findViewById(id);
      if (refreshHtmls == null) {
        break missingId;
      }

      id = R.id.share_html;
      RelativeLayout shareHtml = rootView.findViewById(id);
      if (shareHtml == null) {
        break missingId;
      }

      id = R.id.share_htmlsss;
      ImageView shareHtmlsss = rootView.findViewById(id);
      if (shareHtmlsss == null) {
        break missingId;
      }

      id = R.id.trigon;
      ImageView trigon = rootView.findViewById(id);
      if (trigon == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null. The root is cast without a
      // check and must be a RelativeLayout.
      return new LayoutYouzanBinding((RelativeLayout) rootView, commentHtml, commentHtmls, header,
          homeHtml, homeHtmls, html, imagBg, loadFailLly, refreshHtml, refreshHtmls, shareHtml,
          shareHtmlsss, trigon);
    }
    // id names the first missing view, and getResourceName expands it to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
