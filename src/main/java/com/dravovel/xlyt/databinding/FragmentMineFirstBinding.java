/*
 * Collects 38 typed view references from the fragment_mine_first layout, whose root is a
 * RelativeLayout. They include grid and list views of the project's AtMostGridView and
 * AtMostListView classes, an ObservableScrollView, image, text and layout views, and an included
 * header wrapped by MineFragmentTopFirstBinding. inflate creates the tree and calls bind. bind
 * fetches every reference through findViewById in field-declaration order and passes them to the
 * private constructor. Any absent ID aborts the whole bind with one exception, so no partially
 * filled instance is ever returned.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.AtMostGridView;
import com.dravovel.xlyt.view.AtMostListView;
import com.dravovel.xlyt.view.ObservableScrollView;

public final class FragmentMineFirstBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because the field is typed as AtMostGridView, the findViewById result in bind is cast to that
   * class, so the element under gridView must be of that type or the assignment fails.
   */
  @NonNull
  public final AtMostGridView gridView;

  /**
   * ivHistory1 to ivHistory3 are three separate required views; bind checks them in numeric order
   * and fails on the first absent one.
   */
  @NonNull
  public final ImageView ivHistory1;

  @NonNull
  public final ImageView ivHistory2;

  @NonNull
  public final ImageView ivHistory3;

  @NonNull
  public final ImageView ivMoreHistory;

  @NonNull
  public final ImageView ivMyMsg;

  @NonNull
  public final ImageView ivMyMsgRed;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivTopHead;

  /**
   * The listViewModule, llModule and tvModule fields each run from 1 to 4, and every one of those
   * twelve IDs must exist or bind throws.
   */
  @NonNull
  public final AtMostListView listViewModule1;

  @NonNull
  public final AtMostListView listViewModule2;

  @NonNull
  public final AtMostListView listViewModule3;

  @NonNull
  public final AtMostListView listViewModule4;

  /**
   * Not a raw view: this holds the object returned by MineFragmentTopFirstBinding.bind for the
   * view found under llHead.
   */
  @NonNull
  public final MineFragmentTopFirstBinding llHead;

  @NonNull
  public final LinearLayout llModule1;

  @NonNull
  public final LinearLayout llModule2;

  @NonNull
  public final LinearLayout llModule3;

  @NonNull
  public final LinearLayout llModule4;

  @NonNull
  public final LinearLayout llMyDownload;

  @NonNull
  public final LinearLayout llMyWallet;

  @NonNull
  public final LinearLayout llPayAlbum;

  @NonNull
  public final LinearLayout llPlayHistory;

  @NonNull
  public final LinearLayout llScoreTask;

  @NonNull
  public final LinearLayout llSign;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llVip;

  @NonNull
  public final LinearLayout llVipMore;

  @NonNull
  public final RelativeLayout rlMyMsg;

  @NonNull
  public final RelativeLayout rlTop;

  /**
   * Declared as ObservableScrollView, so the layout's scrollView element must be that class or a
   * subclass for the lookup's implicit cast to succeed.
   */
  @NonNull
  public final ObservableScrollView scrollView;

  @NonNull
  public final TextView tvModule1;

  @NonNull
  public final TextView tvModule2;

  @NonNull
  public final TextView tvModule3;

  @NonNull
  public final TextView tvModule4;

  @NonNull
  public final TextView tvPlayHistory;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvTopName;

  @NonNull
  public final TextView tvVip;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * body only stores the references.
   */
  private FragmentMineFirstBinding(@NonNull RelativeLayout rootView,
      @NonNull AtMostGridView gridView, @NonNull ImageView ivHistory1,
      @NonNull ImageView ivHistory2, @NonNull ImageView ivHistory3,
      @NonNull ImageView ivMoreHistory, @NonNull ImageView ivMyMsg, @NonNull ImageView ivMyMsgRed,
      @NonNull ImageView ivSetting, @NonNull ImageView ivTopHead,
      @NonNull AtMostListView listViewModule1, @NonNull AtMostListView listViewModule2,
      @NonNull AtMostListView listViewModule3, @NonNull AtMostListView listViewModule4,
      @NonNull MineFragmentTopFirstBinding llHead, @NonNull LinearLayout llModule1,
      @NonNull LinearLayout llModule2, @NonNull LinearLayout llModule3,
      @NonNull LinearLayout llModule4, @NonNull LinearLayout llMyDownload,
      @NonNull LinearLayout llMyWallet, @NonNull LinearLayout llPayAlbum,
      @NonNull LinearLayout llPlayHistory, @NonNull LinearLayout llScoreTask,
      @NonNull LinearLayout llSign, @NonNull LinearLayout llTop, @NonNull LinearLayout llVip,
      @NonNull LinearLayout llVipMore, @NonNull RelativeLayout rlMyMsg,
      @NonNull RelativeLayout rlTop, @NonNull ObservableScrollView scrollView,
      @NonNull TextView tvModule1, @NonNull TextView tvModule2, @NonNull TextView tvModule3,
      @NonNull TextView tvModule4, @NonNull TextView tvPlayHistory, @NonNull TextView tvSign,
      @NonNull TextView tvTopName, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.ivHistory1 = ivHistory1;
    this.ivHistory2 = ivHistory2;
    this.ivHistory3 = ivHistory3;
    this.ivMoreHistory = ivMoreHistory;
    this.ivMyMsg = ivMyMsg;
    this.ivMyMsgRed = ivMyMsgRed;
    this.ivSetting = ivSetting;
    this.ivTopHead = ivTopHead;
    this.listViewModule1 = listViewModule1;
    this.listViewModule2 = listViewModule2;
    this.listViewModule3 = listViewModule3;
    this.listViewModule4 = listViewModule4;
    this.llHead = llHead;
    this.llModule1 = llModule1;
    this.llModule2 = llModule2;
    this.llModule3 = llModule3;
    this.llModule4 = llModule4;
    this.llMyDownload = llMyDownload;
    this.llMyWallet = llMyWallet;
    this.llPayAlbum = llPayAlbum;
    this.llPlayHistory = llPlayHistory;
    this.llScoreTask = llScoreTask;
    this.llSign = llSign;
    this.llTop = llTop;
    this.llVip = llVip;
    this.llVipMore = llVipMore;
    this.rlMyMsg = rlMyMsg;
    this.rlTop = rlTop;
    this.scrollView = scrollView;
    this.tvModule1 = tvModule1;
    this.tvModule2 = tvModule2;
    this.tvModule3 = tvModule3;
    this.tvModule4 = tvModule4;
    this.tvPlayHistory = tvPlayHistory;
    this.tvSign = tvSign;
    this.tvTopName = tvTopName;
    this.tvVip = tvVip;
  }

  /**
   * Returns the root given to bind, with its type narrowed to RelativeLayout from the View
   * declared by the ViewBinding interface.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created with no container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so LayoutInflater can build layout parameters for the root. Attaching is
    // left to the flag check below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mine_first, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so when a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineFirstBinding bind(@NonNull View rootView) {
    // id holds whichever ID is being resolved. The labeled block below ends either in the return
    // or, via break, in the code that reports id.
    int id;
    // Example: if ivMyMsgRed is absent, the six lookups before it succeed, id is set to
    // R.id.ivMyMsgRed, findViewById returns null, and the break sends control to the throw with
    // that ID's name.
    missingId: {
      id = R.id.gridView;
      AtMostGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.ivHistory1;
      ImageView ivHistory1 = rootView.findViewById(id);
      if (ivHistory1 == null) {
        break missingId;
      }

      id = R.id.ivHistory2;
      ImageView ivHistory2 = rootView.findViewById(id);
      if (ivHistory2 == null) {
        break missingId;
      }

      id = R.id.ivHistory3;
      ImageView ivHistory3 = rootView.findViewById(id);
      if (ivHistory3 == null) {
        break missingId;
      }

      id = R.id.ivMoreHistory;
      ImageView ivMoreHistory = rootView.findViewById(id);
      if (ivMoreHistory == null) {
        break missingId;
      }

      id = R.id.ivMyMsg;
      ImageView ivMyMsg = rootView.findViewById(id);
      if (ivMyMsg == null) {
        break missingId;
      }

      id = R.id.ivMyMsgRed;
      ImageView ivMyMsgRed = rootView.findViewById(id);
      if (ivMyMsgRed == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ivTopHead;
      ImageView ivTopHead = rootView.findViewById(id);
      if (ivTopHead == null) {
        break missingId;
      }

      id = R.id.listViewModule1;
      AtMostListView listViewModule1 = rootView.findViewById(id);
      if (listViewModule1 == null) {
        break missingId;
      }

      id = R.id.listViewModule2;
      AtMostListView listViewModule2 = rootView.findViewById(id);
      if (listViewModule2 == null) {
        break missingId;
      }

      id = R.id.listViewModule3;
      AtMostListView listViewModule3 = rootView.findViewById(id);
      if (listViewModule3 == null) {
        break missingId;
      }

      id = R.id.listViewModule4;
      AtMostListView listViewModule4 = rootView.findViewById(id);
      if (listViewModule4 == null) {
        break missingId;
      }

      id = R.id.llHead;
      // Fetched as a plain View, since it is handed to MineFragmentTopFirstBinding.bind rather
      // than stored directly.
      View llHead = rootView.findViewById(id);
      if (llHead == null) {
        break missingId;
      }
      // Whatever this nested bind returns is what the constructor receives as llHead; the lookups
      // after it run only once this call completes.
      MineFragmentTopFirstBinding binding_llHead = MineFragmentTopFirstBinding.bind(llHead);

      // llModule1 to llModule4 are checked in ascending order, so the lowest-numbered missing one
      // is named in the error.
      id = R.id.llModule1;
      LinearLayout llModule1 = rootView.findViewById(id);
      if (llModule1 == null) {
        break missingId;
      }

      id = R.id.llModule2;
      LinearLayout llModule2 = rootView.findViewById(id);
      if (llModule2 == null) {
        break missingId;
      }

      id = R.id.llModule3;
      LinearLayout llModule3 = rootView.findViewById(id);
      if (llModule3 == null) {
        break missingId;
      }

      id = R.id.llModule4;
      LinearLayout llModule4 = rootView.findViewById(id);
      if (llModule4 == null) {
        break missingId;
      }

      id = R.id.llMyDownload;
      LinearLayout llMyDownload = rootView.findViewById(id);
      if (llMyDownload == null) {
        break missingId;
      }

      id = R.id.llMyWallet;
      LinearLayout llMyWallet = rootView.findViewById(id);
      if (llMyWallet == null) {
        break missingId;
      }

      id = R.id.llPayAlbum;
      LinearLayout llPayAlbum = rootView.findViewById(id);
      if (llPayAlbum == null) {
        break missingId;
      }

      id = R.id.llPlayHistory;
      LinearLayout llPlayHistory = rootView.findViewById(id);
      if (llPlayHistory == null) {
        break missingId;
      }

      id = R.id.llScoreTask;
      LinearLayout llScoreTask = rootView.findViewById(id);
      if (llScoreTask == null) {
        break missingId;
      }

      id = R.id.llSign;
      LinearLayout llSign = rootView.findViewById(id);
      if (llSign == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.llVip;
      LinearLayout llVip = rootView.findViewById(id);
      if (llVip == null) {
        break missingId;
      }

      id = R.id.llVipMore;
      LinearLayout llVipMore = rootView.findViewById(id);
      if (llVipMore == null) {
        break missingId;
      }

      id = R.id.rlMyMsg;
      // rlMyMsg and rlTop are RelativeLayout children looked up by ID. The root is also a
      // RelativeLayout, but it is taken from the argument and not searched for.
      RelativeLayout rlMyMsg = rootView.findViewById(id);
      if (rlMyMsg == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      // If the element under this ID exists but is not an ObservableScrollView, the assignment
      // throws a ClassCastException rather than the missing-view exception.
      id = R.id.scrollView;
      ObservableScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvModule1;
      TextView tvModule1 = rootView.findViewById(id);
      if (tvModule1 == null) {
        break missingId;
      }

      id = R.id.tvModule2;
      TextView tvModule2 = rootView.findViewById(id);
      if (tvModule2 == null) {
        break missingId;
      }

      id = R.id.tvModule3;
      TextView tvModule3 = rootView.findViewById(id);
      if (tvModule3 == null) {
        break missingId;
      }

      id = R.id.tvModule4;
      TextView tvModule4 = rootView.findViewById(id);
      if (tvModule4 == null) {
        break missingId;
      }

      id = R.id.tvPlayHistory;
      TextView tvPlayHistory = rootView.findViewById(id);
      if (tvPlayHistory == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = rootView.findViewById(id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.tvTopName;
      TextView tvTopName = rootView.findViewById(id);
      if (tvTopName == null) {
        break missingId;
      }

      // tvVip is the last lookup; reaching the return below means all 38 references resolved.
      id = R.id.tvVip;
      TextView tvVip = rootView.findViewById(id);
      if (tvVip == null) {
        break missingId;
      }

      // The root is cast only now, after every lookup, so a root that is not a RelativeLayout
      // passes all the checks and then fails here with a ClassCastException.
      return new FragmentMineFirstBinding((RelativeLayout) rootView, gridView, ivHistory1,
          ivHistory2, ivHistory3, ivMoreHistory, ivMyMsg, ivMyMsgRed, ivSetting, ivTopHead,
          listViewModule1, listViewModule2, listViewModule3, listViewModule4, binding_llHead,
          llModule1, llModule2, llModule3, llModule4, llMyDownload, llMyWallet, llPayAlbum,
          llPlayHistory, llScoreTask, llSign, llTop, llVip, llVipMore, rlMyMsg, rlTop, scrollView,
          tvModule1, tvModule2, tvModule3, tvModule4, tvPlayHistory, tvSign, tvTopName, tvVip);
    }
    // Reached only through a break. id is the first unresolved ID, and getResourceName gives its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
