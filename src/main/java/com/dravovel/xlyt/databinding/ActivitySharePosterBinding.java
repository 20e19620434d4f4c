/*
 * Keeps typed references to the views of the share-poster layout, so callers do not have to look
 * each one up again. Either inflate overload inflates the layout and passes the new root to bind.
 * bind searches for each child by id in a fixed order and builds the holder only when every search
 * succeeds. Otherwise it throws an exception naming the first id it could not find. All fields are
 * final and set once by the private constructor, so bind and inflate are the only ways to get an
 * instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.CommonWebView;

/**
 * Every field is marked non-null because bind stops before construction if any lookup returns
 * null.
 */
public final class ActivitySharePosterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as its concrete RelativeLayout
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout captureLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final ImageView imgBgCover;

  @NonNull
  public final ImageView ivBottomLogo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCountLogo;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivTopLogo;

  /**
   * Typed as a plain View, so the view with this id can be any widget class, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View layerColumn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewAnchor;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tvBottomAppName;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvPoster;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopAppName;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * bind assigns this from a generic findViewById, so the view with this id must be a
   * CommonWebView or a subclass. Any other class fails with a ClassCastException at that
   * assignment.
   */
  @NonNull
  public final CommonWebView webView;

  /**
   * The parameter order matches the field order and the argument list in bind. Adding or removing
   * a view means changing the field, this signature and that call together.
   */
  private ActivitySharePosterBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout captureLayout,
      @NonNull RelativeLayout contentLayout, @NonNull LinearLayout countLayout,
      @NonNull ImageView imgBgCover, @NonNull ImageView ivBottomLogo, @NonNull ImageView ivClose,
      @NonNull ImageView ivCountLogo, @NonNull ImageView ivCover, @NonNull ImageView ivQrCode,
      @NonNull ImageView ivTopLogo, @NonNull View layerColumn, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerViewAnchor, @NonNull ScrollView scrollView,
      @NonNull LinearLayout topLayout, @NonNull TextView tvBottomAppName,
      @NonNull TextView tvCount, @NonNull TextView tvDes, @NonNull TextView tvPoster,
      @NonNull TextView tvTag, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTopAppName, @NonNull LinearLayout videoLayout,
      @NonNull CommonWebView webView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.captureLayout = captureLayout;
    this.contentLayout = contentLayout;
    this.countLayout = countLayout;
    this.imgBgCover = imgBgCover;
    this.ivBottomLogo = ivBottomLogo;
    this.ivClose = ivClose;
    this.ivCountLogo = ivCountLogo;
    this.ivCover = ivCover;
    this.ivQrCode = ivQrCode;
    this.ivTopLogo = ivTopLogo;
    this.layerColumn = layerColumn;
    this.recyclerView = recyclerView;
    this.recyclerViewAnchor = recyclerViewAnchor;
    this.scrollView = scrollView;
    this.topLayout = topLayout;
    this.tvBottomAppName = tvBottomAppName;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvPoster = tvPoster;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTopAppName = tvTopAppName;
    this.videoLayout = videoLayout;
    this.webView = webView;
  }

  /**
   * Returns the outermost view of the layout. The child fields all point at views inside this
   * root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not resolved against any container, and nothing
   * is attached.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls it
   * directly.
   */
  @NonNull
  public static ActivitySharePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here matters: LayoutInflater returns the parent instead of the inflated view
    // when told to attach. Attaching separately below keeps root pointing at the layout's own top
    // view for bind.
    View root = inflater.inflate(R.layout.activity_share_poster, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this line throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout; each lookup searches that view's subtree.
   */
  @NonNull
  public static ActivitySharePosterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding the id just searched for. The return is
    // reached only if all 26 lookups succeed.
    missingId: {
      // Example: if bottom_layout is found but capture_layout is not, the break happens with id
      // set to capture_layout. The error then names that view, and no later ids are checked.
      id = R.id.bottom_layout;
      RelativeLayout bottomLayout = rootView.findViewById(id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.capture_layout;
      LinearLayout captureLayout = rootView.findViewById(id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.content_layout;
      RelativeLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.count_layout;
      LinearLayout countLayout = rootView.findViewById(id);
      if (countLayout == null) {
        break missingId;
      }

      id = R.id.img_bg_cover;
      ImageView imgBgCover = rootView.findViewById(id);
      if (imgBgCover == null) {
        break missingId;
      }

      id = R.id.iv_bottom_logo;
      ImageView ivBottomLogo = rootView.findViewById(id);
      if (ivBottomLogo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_count_logo;
      ImageView ivCountLogo = rootView.findViewById(id);
      if (ivCountLogo == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = rootView.findViewById(id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = rootView.findViewById(id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_top_logo;
      ImageView ivTopLogo = rootView.findViewById(id);
      if (ivTopLogo == null) {
        break missingId;
      }

      id = R.id.layer_column;
      View layerColumn = rootView.findViewById(id);
      if (layerColumn == null) {
        break missingId;
      }

      // This id is written in camelCase while the others use underscores, so the layout attribute
      // must match that exact spelling.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_anchor;
      RecyclerView recyclerViewAnchor = rootView.findViewById(id);
      if (recyclerViewAnchor == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = rootView.findViewById(id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_bottom_app_name;
      TextView tvBottomAppName = rootView.findViewById(id);
      if (tvBottomAppName == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_poster;
      TextView tvPoster = rootView.findViewById(id);
      if (tvPoster == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_app_name;
      TextView tvTopAppName = rootView.findViewById(id);
      if (tvTopAppName == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = rootView.findViewById(id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.web_view;
      CommonWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout. A root of another type throws a
      // ClassCastException even after every child lookup has succeeded.
      return new ActivitySharePosterBinding((RelativeLayout) rootView, bottomLayout, captureLayout,
          contentLayout, countLayout, imgBgCover, ivBottomLogo, ivClose, ivCountLogo, ivCover,
          ivQrCode, ivTopLogo, layerColumn, recyclerView, recyclerViewAnchor, scrollView,
          topLayout, tvBottomAppName, tvCount, tvDes, tvPoster, tvTag, tvTime, tvTitle,
          tvTopAppName, videoLayout, webView);
    }
    // getResourceName turns the numeric id into the full "package:type/entry" form, such as
    // com.dravovel.xlyt:id/capture_layout, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
