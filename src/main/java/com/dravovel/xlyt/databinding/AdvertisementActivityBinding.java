/*
 * Binds R.layout.advertisement_activity, a RelativeLayout root containing a FrameLayout, an
 * ImageView, a TextView and a nested RelativeLayout. inflate builds the tree detached, attaches it
 * only when asked, and then calls bind. bind resolves the four children by ID and either returns a
 * binding holding all of them or throws naming the first missing ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class AdvertisementActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout adhubFrameLayout;

    @NonNull
    public final ImageView advertisementImg;

    @NonNull
    public final TextView delet;

    @NonNull
    public final RelativeLayout rlJump;

    private AdvertisementActivityBinding(@NonNull RelativeLayout rootView,
                                         @NonNull FrameLayout adhubFrameLayout,
                                         @NonNull ImageView advertisementImg, @NonNull TextView delet,
                                         @NonNull RelativeLayout rlJump) {
      this.rootView = rootView;
      this.adhubFrameLayout = adhubFrameLayout;
      this.advertisementImg = advertisementImg;
      this.delet = delet;
      this.rlJump = rlJump;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static AdvertisementActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static AdvertisementActivityBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching; parent only supplies layout params here.
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      View root = inflater.inflate(R.layout.advertisement_activity, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static AdvertisementActivityBinding bind(@NonNull View rootView) {
      int id;
      // Lookups run adhub_frame_layout, advertisement_img, delet, rlJump. id is set before each
      // one, so a break leaves it naming the view that was not found.
      missingId: {
        id = R.id.adhub_frame_layout;
        FrameLayout adhubFrameLayout = rootView.findViewById(id);
        if (adhubFrameLayout == null) {
          break missingId;
        }

        id = R.id.advertisement_img;
        ImageView advertisementImg = rootView.findViewById(id);
        if (advertisementImg == null) {
          break missingId;
        }

        id = R.id.delet;
        TextView delet = rootView.findViewById(id);
        if (delet == null) {
          break missingId;
        }

        id = R.id.rlJump;
        // rlJump is itself a RelativeLayout, distinct from the root, and is found by ID like the
        // other children.
        RelativeLayout rlJump = rootView.findViewById(id);
        if (rlJump == null) {
          break missingId;
        }

        // Reached only when all four lookups succeeded. The cast throws ClassCastException if the
        // root is not a RelativeLayout.
        return new AdvertisementActivityBinding((RelativeLayout) rootView, adhubFrameLayout,
            advertisementImg, delet, rlJump);
      }
      // For example, if delet is missing, id equals R.id.delet and the message ends in
      // <package>:id/delet. rlJump is then never looked up.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
