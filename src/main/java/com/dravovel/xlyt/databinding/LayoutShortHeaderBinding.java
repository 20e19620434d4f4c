/*
 * Binds the layout_short_header hierarchy to typed fields for six image views, a SeekBar and the
 * root container. inflate creates the views from R.layout.layout_short_header, adds the root to a
 * parent when asked, and passes it to bind. bind looks up seven child ids in order and reuses the
 * root itself for layoutShortHeader. It then builds the binding, or throws a NullPointerException
 * naming the first id not found. The root must be a LinearLayout, because bind casts it twice.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class LayoutShortHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headPlayImg;

  /**
   * Refers to the same object as rootView. bind fills it from the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout layoutShortHeader;

  @NonNull
  public final ImageView shortHeaderCollectIv;

  @NonNull
  public final ImageView shortHeaderDropdownIv;

  @NonNull
  public final ImageView shortHeaderNextIv;

  @NonNull
  public final ImageView shortHeaderPlayBtn;

  /**
   * Typed as SeekBar, so bind's lookup of shortHeader_seekbar must resolve to a SeekBar or a
   * subclass of it.
   */
  @NonNull
  public final SeekBar shortHeaderSeekbar;

  @NonNull
  public final ImageView shortHeaderShareIv;

  private LayoutShortHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView headPlayImg,
      @NonNull LinearLayout layoutShortHeader, @NonNull ImageView shortHeaderCollectIv,
      @NonNull ImageView shortHeaderDropdownIv, @NonNull ImageView shortHeaderNextIv,
      @NonNull ImageView shortHeaderPlayBtn, @NonNull SeekBar shortHeaderSeekbar,
      @NonNull ImageView shortHeaderShareIv) {
    this.rootView = rootView;
    this.headPlayImg = headPlayImg;
    this.layoutShortHeader = layoutShortHeader;
    this.shortHeaderCollectIv = shortHeaderCollectIv;
    this.shortHeaderDropdownIv = shortHeaderDropdownIv;
    this.shortHeaderNextIv = shortHeaderNextIv;
    this.shortHeaderPlayBtn = shortHeaderPlayBtn;
    this.shortHeaderSeekbar = shortHeaderSeekbar;
    this.shortHeaderShareIv = shortHeaderShareIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShortHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given parent layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShortHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the root take parent's layout params. The
    // root is then added separately, only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_short_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShortHeaderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before every lookup and only read after a break. Reaching the throw
    // therefore always means the id last assigned was not found.
    missingId: {
      id = R.id.head_play_img;
      ImageView headPlayImg = rootView.findViewById(id);
      if (headPlayImg == null) {
        break missingId;
      }

      // No lookup and no null check: the root fills this field directly. A root that is not a
      // LinearLayout throws ClassCastException here, after head_play_img has already been found.
      LinearLayout layoutShortHeader = (LinearLayout) rootView;

      id = R.id.shortHeader_collectIv;
      ImageView shortHeaderCollectIv = rootView.findViewById(id);
      if (shortHeaderCollectIv == null) {
        break missingId;
      }

      id = R.id.shortHeader_dropdownIv;
      ImageView shortHeaderDropdownIv = rootView.findViewById(id);
      if (shortHeaderDropdownIv == null) {
        break missingId;
      }

      id = R.id.shortHeader_nextIv;
      ImageView shortHeaderNextIv = rootView.findViewById(id);
      if (shortHeaderNextIv == null) {
        break missingId;
      }

      id = R.id.shortHeader_play_btn;
      ImageView shortHeaderPlayBtn = rootView.findViewById(id);
      if (shortHeaderPlayBtn == null) {
        break missingId;
      }

      id = R.id.shortHeader_seekbar;
      SeekBar shortHeaderSeekbar = rootView.findViewById(id);
      if (shortHeaderSeekbar == null) {
        break missingId;
      }

      id = R.id.shortHeader_shareIv;
      ImageView shortHeaderShareIv = rootView.findViewById(id);
      if (shortHeaderShareIv == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast root is passed both as rootView and
      // as layoutShortHeader.
      return new LayoutShortHeaderBinding((LinearLayout) rootView, headPlayImg, layoutShortHeader,
          shortHeaderCollectIv, shortHeaderDropdownIv, shortHeaderNextIv, shortHeaderPlayBtn,
          shortHeaderSeekbar, shortHeaderShareIv);
    }
    // For example, if every view up to shortHeader_seekbar exists but shortHeader_shareIv does
    // not, id is R.id.shortHeader_shareIv and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
