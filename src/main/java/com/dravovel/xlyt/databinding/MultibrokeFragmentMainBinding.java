/*
 * Holds the four required children of a RelativeLayout-rooted layout: an ImageView, a TextView, a
 * TabLayout and an InnerViewPager. inflate builds the tree and passes its root to bind. bind
 * fetches btnSend, empty_txt, tabLayout and viewPager in that order and constructs the binding
 * only when all four are found; otherwise it throws a NullPointerException naming the first absent
 * id. Nothing here connects the TabLayout to the pager, and the fields are exposed exactly as
 * found.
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
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.tablayout.TabLayout;

/**
 * Binding for R.layout.multibroke_fragment_main. tabLayout is the TabLayout from
 * com.dravovel.xlyt.view.tablayout and viewPager is InnerViewPager, so the XML must use those
 * classes under those ids.
 */
public final class MultibrokeFragmentMainBinding implements ViewBinding {
  /**
   * The same view bind received, narrowed to RelativeLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSend;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final InnerViewPager viewPager;

  private MultibrokeFragmentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSend, @NonNull TextView emptyTxt, @NonNull TabLayout tabLayout,
      @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emptyTxt = emptyTxt;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultibrokeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultibrokeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root rather than the parent, which is what
    // bind needs. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.multibroke_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultibrokeFragmentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSend;
      ImageView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      // A view under this id that is not the imported TabLayout class fails with
      // ClassCastException at this assignment, not as a missing view.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      InnerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new MultibrokeFragmentMainBinding((RelativeLayout) rootView, btnSend, emptyTxt,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
