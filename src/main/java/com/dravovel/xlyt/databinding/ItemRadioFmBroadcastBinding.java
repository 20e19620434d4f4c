/*
 * Gives typed access to a RelativeLayout row from item_radio_fm_broadcast and four required
 * children: three TextViews and one ImageView. inflate builds the tree and passes it to bind,
 * which looks up each id in turn and constructs the binding only once all four are found.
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

public final class ItemRadioFmBroadcastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView broadcastTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView numTxt;

  @NonNull
  public final TextView programTxt;

  private ItemRadioFmBroadcastBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView broadcastTxt, @NonNull ImageView img, @NonNull TextView numTxt,
      @NonNull TextView programTxt) {
    this.rootView = rootView;
    this.broadcastTxt = broadcastTxt;
    this.img = img;
    this.numTxt = numTxt;
    this.programTxt = programTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioFmBroadcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadioFmBroadcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the inflated row; the manual addView below is
    // where attachToParent takes effect.
    View root = inflater.inflate(R.layout.item_radio_fm_broadcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadioFmBroadcastBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at the break id names the view that failed.
      // For example, if broadcast_txt and img exist but num_txt does not, id ends as R.id.num_txt.
      id = R.id.broadcast_txt;
      TextView broadcastTxt = rootView.findViewById(id);
      if (broadcastTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.num_txt;
      TextView numTxt = rootView.findViewById(id);
      if (numTxt == null) {
        break missingId;
      }

      id = R.id.program_txt;
      TextView programTxt = rootView.findViewById(id);
      if (programTxt == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The root cast to RelativeLayout comes last, so
      // a wrong root type is reported only for an otherwise complete tree.
      return new ItemRadioFmBroadcastBinding((RelativeLayout) rootView, broadcastTxt, img, numTxt,
          programTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
