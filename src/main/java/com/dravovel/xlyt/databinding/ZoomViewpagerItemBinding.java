/*
 * Wraps the zoom_viewpager_item layout, whose root is a RelativeLayout, so its seven child views
 * can be used as typed fields. One of them is a GifTextView from the pl.droidsonroids.gif library.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves each child by
 * ID in the order declared and builds the binding only if all seven are found. Otherwise it throws
 * a NullPointerException naming the first ID that is missing.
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

import pl.droidsonroids.gif.GifTextView;

public final class ZoomViewpagerItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRadio;

  @NonNull
  public final ImageView ivRadioImgurl;

  @NonNull
  public final TextView tvClickNum;

  @NonNull
  public final TextView tvRadioLiveState;

  @NonNull
  public final TextView tvRadioName;

  /**
   * A GifTextView, so the view with ID tvTagLive in the layout must be of that type for bind to
   * succeed.
   */
  @NonNull
  public final GifTextView tvTagLive;

  @NonNull
  public final TextView tvTagReplay;

  /**
   * Private; bind is the only path that creates instances, after checking every view.
   */
  private ZoomViewpagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivRadio, @NonNull ImageView ivRadioImgurl,
      @NonNull TextView tvClickNum, @NonNull TextView tvRadioLiveState,
      @NonNull TextView tvRadioName, @NonNull GifTextView tvTagLive,
      @NonNull TextView tvTagReplay) {
    this.rootView = rootView;
    this.ivRadio = ivRadio;
    this.ivRadioImgurl = ivRadioImgurl;
    this.tvClickNum = tvClickNum;
    this.tvRadioLiveState = tvRadioLiveState;
    this.tvRadioName = tvRadioName;
    this.tvTagLive = tvTagLive;
    this.tvTagReplay = tvTagReplay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZoomViewpagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZoomViewpagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so bind gets the item root rather than the parent.
    // Adding to the parent happens separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.zoom_viewpager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZoomViewpagerItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup that fails breaks out here with id still holding the missing ID. For example,
    // if tv_radio_name is absent, the first four views were found and id is R.id.tv_radio_name.
    missingId: {
      id = R.id.iv_radio;
      ImageView ivRadio = rootView.findViewById(id);
      if (ivRadio == null) {
        break missingId;
      }

      id = R.id.iv_radio_imgurl;
      ImageView ivRadioImgurl = rootView.findViewById(id);
      if (ivRadioImgurl == null) {
        break missingId;
      }

      id = R.id.tv_click_num;
      TextView tvClickNum = rootView.findViewById(id);
      if (tvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_radio_live_state;
      TextView tvRadioLiveState = rootView.findViewById(id);
      if (tvRadioLiveState == null) {
        break missingId;
      }

      id = R.id.tv_radio_name;
      TextView tvRadioName = rootView.findViewById(id);
      if (tvRadioName == null) {
        break missingId;
      }

      // These two IDs are camelCase in the layout, unlike the snake_case IDs above, so the field
      // names match them directly.
      id = R.id.tvTagLive;
      // findViewById is generic, so a view of another type under this ID fails with
      // ClassCastException at this assignment instead of being reported as missing.
      GifTextView tvTagLive = rootView.findViewById(id);
      if (tvTagLive == null) {
        break missingId;
      }

      id = R.id.tvTagReplay;
      TextView tvTagReplay = rootView.findViewById(id);
      if (tvTagReplay == null) {
        break missingId;
      }

      // Casting assumes the root passed to bind is a RelativeLayout.
      return new ZoomViewpagerItemBinding((RelativeLayout) rootView, ivRadio, ivRadioImgurl,
          tvClickNum, tvRadioLiveState, tvRadioName, tvTagLive, tvTagReplay);
    }
    // Resolves the failed ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
