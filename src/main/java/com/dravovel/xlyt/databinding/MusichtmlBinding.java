/*
 * Binds R.layout.musichtml, a RelativeLayout-rooted screen, and exposes fifteen required child
 * views. These include a CommonWebView under id html, a FrameLayout, a MyRectangleView, and
 * several RelativeLayout and ImageView children. The inflate overloads create the tree and
 * delegate to bind, which walks the ids in a fixed order and constructs the binding only after
 * every lookup returns a view. The first id that cannot be found stops the walk and is reported by
 * resource name in a NullPointerException, so an instance always has all fifteen fields set.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.play.reply.MyRectangleView;
import com.dravovel.xlyt.view.CommonWebView;

public final class MusichtmlBinding implements ViewBinding {
  /**
   * The view given to bind, narrowed to RelativeLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout commentHtml;

  @NonNull
  public final FrameLayout flVideo;

  @NonNull
  public final LinearLayout header;

  /**
   * homeHtml and homeHtmls are separate ids with different types, RelativeLayout and ImageView.
   * refreshHtml and refreshHtmls follow the same pattern, so swapping either pair of ids in the
   * XML would break the typed assignments in bind.
   */
  @NonNull
  public final RelativeLayout homeHtml;

  @NonNull
  public final ImageView homeHtmls;

  @NonNull
  public final CommonWebView html;

  @NonNull
  public final MyRectangleView htmlSignup;

  @NonNull
  public final RelativeLayout imagBg;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout loadFailLly;

  @NonNull
  public final RelativeLayout refreshHtml;

  @NonNull
  public final ImageView refreshHtmls;

  @NonNull
  public final RelativeLayout shareHtml;

  @NonNull
  public final ImageView trigon;

  @NonNull
  public final TextView tvCommentNum;

  private MusichtmlBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout commentHtml,
      @NonNull FrameLayout flVideo, @NonNull LinearLayout header, @NonNull RelativeLayout homeHtml,
      @NonNull ImageView homeHtmls, @NonNull CommonWebView html,
      @NonNull MyRectangleView htmlSignup, @NonNull RelativeLayout imagBg,
      @NonNull LinearLayout layoutBottom, @NonNull LinearLayout loadFailLly,
      @NonNull RelativeLayout refreshHtml, @NonNull ImageView refreshHtmls,
      @NonNull RelativeLayout shareHtml, @NonNull ImageView trigon,
      @NonNull TextView tvCommentNum) {
    this.rootView = rootView;
    this.commentHtml = commentHtml;
    this.flVideo = flVideo;
    this.header = header;
    this.homeHtml = homeHtml;
    this.homeHtmls = homeHtmls;
    this.html = html;
    this.htmlSignup = htmlSignup;
    this.imagBg = imagBg;
    this.layoutBottom = layoutBottom;
    this.loadFailLly = loadFailLly;
    this.refreshHtml = refreshHtml;
    this.refreshHtmls = refreshHtmls;
    this.shareHtml = shareHtml;
    this.trigon = trigon;
    this.tvCommentNum = tvCommentNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusichtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusichtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the musichtml root itself. If
    // attachToParent is true, parent must be non-null, because the root is then added with
    // addView.
    View root = inflater.inflate(R.layout.musichtml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusichtmlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup sets id first, so at any break id names exactly the view that was absent. For
      // example, a layout without load_fail_lly passes the first nine checks, breaks with id equal
      // to R.id.load_fail_lly, and leaves the last five unchecked.
      id = R.id.comment_html;
      RelativeLayout commentHtml = rootView.findViewById(id);
      if (commentHtml == null) {
        break missingId;
      }

      id = R.id.fl_video;
      FrameLayout flVideo = rootView.findViewById(id);
      if (flVideo == null) {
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

      id = R.id.html;
      // The lookup result is assigned to CommonWebView, so the XML element under html must be that
      // class or a subclass, not a plain WebView.
      CommonWebView html = rootView.findViewById(id);
      if (html == null) {
        break missingId;
      }

      id = R.id.html_signup;
      MyRectangleView htmlSignup = rootView.findViewById(id);
      if (htmlSignup == null) {
        break missingId;
      }

      id = R.id.imag_bg;
      RelativeLayout imagBg = rootView.findViewById(id);
      if (imagBg == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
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

      id = R.id.trigon;
      ImageView trigon = rootView.findViewById(id);
      if (trigon == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      TextView tvCommentNum = rootView.findViewById(id);
      if (tvCommentNum == null) {
        break missingId;
      }

      // The root cast happens only after all fifteen lookups succeed, so a root that is not a
      // RelativeLayout surfaces as ClassCastException rather than the missing-view error.
      return new MusichtmlBinding((RelativeLayout) rootView, commentHtml, flVideo, header, homeHtml,
          homeHtmls, html, htmlSignup, imagBg, layoutBottom, loadFailLly, refreshHtml, refreshHtmls,
          shareHtml, trigon, tvCommentNum);
    }
    // getResourceName resolves the id saved before the failed lookup into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
