/*
 * Binds the fragment_gift layout: a LinearLayout root and fourteen required child views, exposed
 * as public final fields. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds every child by ID in a fixed order and either returns a filled binding or throws on the
 * first ID it cannot find. There is no partial binding, so code holding an instance can use every
 * field without null checks.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dravovel.xlyt.R;

public final class FragmentGiftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dotLayout;

  @NonNull
  public final ImageView ivCoinIcon;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivScoreIcon;

  @NonNull
  public final ImageView ivSelectNum;

  /**
   * Comes from layout_anchor; the next field comes from a separate ID, ll_anchor, so the two are
   * distinct views.
   */
  @NonNull
  public final LinearLayout layoutAnchor;

  @NonNull
  public final LinearLayout llAnchor;

  @NonNull
  public final EditText numEdt;

  @NonNull
  public final LinearLayout numLayout;

  @NonNull
  public final TextView scoreTxt;

  @NonNull
  public final Button sendBtn;

  @NonNull
  public final TextView tvCoinNum;

  @NonNull
  public final TextView tvSelectAnchor;

  /**
   * The plain androidx ViewPager found under the ID viewpager, not a subclass.
   */
  @NonNull
  public final ViewPager viewpager;

  private FragmentGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotLayout,
      @NonNull ImageView ivCoinIcon, @NonNull ImageView ivRecharge,
      @NonNull ImageView ivScoreIcon, @NonNull ImageView ivSelectNum,
      @NonNull LinearLayout layoutAnchor, @NonNull LinearLayout llAnchor, @NonNull EditText numEdt,
      @NonNull LinearLayout numLayout, @NonNull TextView scoreTxt, @NonNull Button sendBtn,
      @NonNull TextView tvCoinNum, @NonNull TextView tvSelectAnchor, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.dotLayout = dotLayout;
    this.ivCoinIcon = ivCoinIcon;
    this.ivRecharge = ivRecharge;
    this.ivScoreIcon = ivScoreIcon;
    this.ivSelectNum = ivSelectNum;
    this.layoutAnchor = layoutAnchor;
    this.llAnchor = llAnchor;
    this.numEdt = numEdt;
    this.numLayout = numLayout;
    this.scoreTxt = scoreTxt;
    this.sendBtn = sendBtn;
    this.tvCoinNum = tvCoinNum;
    this.tvSelectAnchor = tvSelectAnchor;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which returns the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root view. Attaching
    // is done separately by addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the constructor's parameter order, from dot_layout to viewpager. If several
    // views are missing, only the first in this order is reported, because the break leaves id set
    // to it.
    missingId: {
      id = R.id.dot_layout;
      // findViewById searches rootView and its descendants. The result is cast to the declared
      // type on assignment, so a view with this ID but another class throws ClassCastException
      // rather than breaking out.
      LinearLayout dotLayout = rootView.findViewById(id);
      if (dotLayout == null) {
        break missingId;
      }

      id = R.id.iv_coin_icon;
      ImageView ivCoinIcon = rootView.findViewById(id);
      if (ivCoinIcon == null) {
        break missingId;
      }

      id = R.id.iv_recharge;
      ImageView ivRecharge = rootView.findViewById(id);
      if (ivRecharge == null) {
        break missingId;
      }

      id = R.id.iv_score_icon;
      ImageView ivScoreIcon = rootView.findViewById(id);
      if (ivScoreIcon == null) {
        break missingId;
      }

      id = R.id.iv_select_num;
      ImageView ivSelectNum = rootView.findViewById(id);
      if (ivSelectNum == null) {
        break missingId;
      }

      id = R.id.layout_anchor;
      LinearLayout layoutAnchor = rootView.findViewById(id);
      if (layoutAnchor == null) {
        break missingId;
      }

      id = R.id.ll_anchor;
      LinearLayout llAnchor = rootView.findViewById(id);
      if (llAnchor == null) {
        break missingId;
      }

      id = R.id.num_edt;
      EditText numEdt = rootView.findViewById(id);
      if (numEdt == null) {
        break missingId;
      }

      id = R.id.num_layout;
      LinearLayout numLayout = rootView.findViewById(id);
      if (numLayout == null) {
        break missingId;
      }

      id = R.id.score_txt;
      TextView scoreTxt = rootView.findViewById(id);
      if (scoreTxt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      Button sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView tvCoinNum = rootView.findViewById(id);
      if (tvCoinNum == null) {
        break missingId;
      }

      id = R.id.tv_select_anchor;
      TextView tvSelectAnchor = rootView.findViewById(id);
      if (tvSelectAnchor == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast requires rootView to be the LinearLayout root of fragment_gift; passing any other
      // view type fails here.
      return new FragmentGiftBinding((LinearLayout) rootView, dotLayout, ivCoinIcon, ivRecharge,
          ivScoreIcon, ivSelectNum, layoutAnchor, llAnchor, numEdt, numLayout, scoreTxt, sendBtn,
          tvCoinNum, tvSelectAnchor, viewpager);
    }
    // Example: if num_edt is absent, id equals R.id.num_edt at the break, and the exception text
    // reads "Missing required view with ID: " followed by its package:id/num_edt name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
