/*
 * Wraps an inflated chat-screen layout, whose root must be a RelativeLayout, in an object that
 * holds direct references to its child views. Both inflate overloads build the view tree and pass
 * it to bind. bind looks up each required view by id in a fixed order and throws on the first one
 * that is absent. The included empty-state section gets its own nested binding, and the root is
 * exposed through both getRoot and the public rootView field, which hold the same instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class NewqaChatActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it from the same cast of the bound view as the public rootView
   * field, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Nested binding whose root is the view found under R.id.empty, giving typed access to the
   * included layout's own children.
   */
  @NonNull
  public final EmptyQaChatBinding empty;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivClose2;

  @NonNull
  public final View line;

  @NonNull
  public final ListView listView;

  /**
   * 专家信息
   */
  @NonNull
  public final LinearLayout llExpertInfo;

  /**
   * Public alias of the root layout itself; bind assigns it the root instead of a looked-up child.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvExpert;

  @NonNull
  public final TextView tvAsk;

  /**
   * 专家姓名
   */
  @NonNull
  public final TextView tvExpertName;

  @NonNull
  public final TextView tvNumQuestion;

  private NewqaChatActivityBinding(@NonNull RelativeLayout rootView_, @NonNull EmptyQaChatBinding empty,
      @NonNull ImageView ivClose, @NonNull ImageView ivClose2, @NonNull View line,
      @NonNull ListView listView, @NonNull LinearLayout llExpertInfo,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rvExpert, @NonNull TextView tvAsk,
      @NonNull TextView tvExpertName, @NonNull TextView tvNumQuestion) {
    this.rootView_ = rootView_;
    this.empty = empty;
    this.ivClose = ivClose;
    this.ivClose2 = ivClose2;
    this.line = line;
    this.listView = listView;
    this.llExpertInfo = llExpertInfo;
    this.rootView = rootView;
    this.rvExpert = rvExpert;
    this.tvAsk = tvAsk;
    this.tvExpertName = tvExpertName;
    this.tvNumQuestion = tvNumQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewqaChatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewqaChatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached still lets parent supply layout params, and attaching afterwards with
    // addView keeps the returned view the inflated layout root; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.newqa_chat_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewqaChatActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Every null lookup breaks out of this block and skips the return, so control reaches the
    // throw with id naming the first missing view; for example, if iv_close is absent, iv_close2
    // and the later ids are never searched.
    missingId: {
      id = R.id.empty;
      View empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }
      EmptyQaChatBinding binding_empty = EmptyQaChatBinding.bind(empty);

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close2;
      ImageView ivClose2 = rootView.findViewById(id);
      if (ivClose2 == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.listView;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_expert_info;
      LinearLayout llExpertInfo = rootView.findViewById(id);
      if (llExpertInfo == null) {
        break missingId;
      }

      // The root doubles as the rootView field without any lookup; this cast throws
      // ClassCastException if the bound view is not a RelativeLayout, and it runs only after the
      // six lookups above have succeeded.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.rv_expert;
      RecyclerView rvExpert = rootView.findViewById(id);
      if (rvExpert == null) {
        break missingId;
      }

      id = R.id.tv_ask;
      TextView tvAsk = rootView.findViewById(id);
      if (tvAsk == null) {
        break missingId;
      }

      id = R.id.tv_expert_name;
      TextView tvExpertName = rootView.findViewById(id);
      if (tvExpertName == null) {
        break missingId;
      }

      id = R.id.tv_num_question;
      TextView tvNumQuestion = rootView.findViewById(id);
      if (tvNumQuestion == null) {
        break missingId;
      }

      return new NewqaChatActivityBinding((RelativeLayout) rootView, binding_empty, ivClose,
          ivClose2, line, listView, llExpertInfo, rootView2, rvExpert, tvAsk, tvExpertName,
          tvNumQuestion);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
