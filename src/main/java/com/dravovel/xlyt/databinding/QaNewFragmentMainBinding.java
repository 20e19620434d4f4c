/*
 * Gives typed access to the qa_new_fragment_main layout. Under a RelativeLayout root it holds a
 * top image, ask, empty, title and two header TextViews, a header RelativeLayout, the app's own
 * TabLayout and an InnerViewPager. The inflate overloads inflate the layout and then call bind;
 * bind can also be used on an already inflated root. bind looks up nine children in a fixed order,
 * stops at the first that is absent, and otherwise passes all of them and the cast root to the
 * private constructor. Every field is assigned once and is final afterwards.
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

public final class QaNewFragmentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appTopIv;

  @NonNull
  public final TextView askBtn;

  @NonNull
  public final TextView emptyTxt;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final TextView txtHeaderAsk;

  @NonNull
  public final TextView txtHeaderExpert;

  @NonNull
  public final InnerViewPager viewPager;

  private QaNewFragmentMainBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appTopIv,
      @NonNull TextView askBtn, @NonNull TextView emptyTxt, @NonNull RelativeLayout rlHeader,
      @NonNull TabLayout tabLayout, @NonNull TextView titleTxt, @NonNull TextView txtHeaderAsk,
      @NonNull TextView txtHeaderExpert, @NonNull InnerViewPager viewPager) {
    this.rootView = rootView;
    this.appTopIv = appTopIv;
    this.askBtn = askBtn;
    this.emptyTxt = emptyTxt;
    this.rlHeader = rlHeader;
    this.tabLayout = tabLayout;
    this.titleTxt = titleTxt;
    this.txtHeaderAsk = txtHeaderAsk;
    this.txtHeaderExpert = txtHeaderExpert;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QaNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QaNewFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false only applies the parent's layout params. attachToParent then
    // decides whether addView runs, and it needs a non-null parent when it does.
    View root = inflater.inflate(R.layout.qa_new_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QaNewFragmentMainBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the error.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are absent. For example, if
      // both ask_btn and viewPager are absent, only ask_btn is named.
      id = R.id.appTopIv;
      ImageView appTopIv = rootView.findViewById(id);
      if (appTopIv == null) {
        break missingId;
      }

      id = R.id.ask_btn;
      TextView askBtn = rootView.findViewById(id);
      if (askBtn == null) {
        break missingId;
      }

      id = R.id.empty_txt;
      TextView emptyTxt = rootView.findViewById(id);
      if (emptyTxt == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = rootView.findViewById(id);
      if (rlHeader == null) {
        break missingId;
      }

      // The view must be com.dravovel.xlyt.view.tablayout.TabLayout. A different TabLayout class
      // under this id throws ClassCastException on assignment.
      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = rootView.findViewById(id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.txt_header_ask;
      TextView txtHeaderAsk = rootView.findViewById(id);
      if (txtHeaderAsk == null) {
        break missingId;
      }

      id = R.id.txt_header_expert;
      TextView txtHeaderExpert = rootView.findViewById(id);
      if (txtHeaderExpert == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // The view under this id must be an InnerViewPager. A plain ViewPager throws
      // ClassCastException on assignment instead of taking the missing-view path.
      InnerViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, unlike the LinearLayout roots of the other bindings
      // here. The cast throws ClassCastException otherwise, but only after all nine lookups have
      // succeeded.
      return new QaNewFragmentMainBinding((RelativeLayout) rootView, appTopIv, askBtn, emptyTxt,
          rlHeader, tabLayout, titleTxt, txtHeaderAsk, txtHeaderExpert, viewPager);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name for
    // the message. For example, if title_txt is absent, the message ends in id/title_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
