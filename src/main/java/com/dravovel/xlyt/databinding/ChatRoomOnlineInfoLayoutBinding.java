/*
 * Binds the chat_room_online_info_layout tree, a LinearLayout root, to four LinearLayout rows and
 * four TextViews for the online, praise, rmb and score counts. inflate produces the tree and
 * passes its root to bind. bind resolves the four containers first and then the four text views.
 * It returns a binding only when all eight exist, and otherwise throws naming the first id it
 * could not find.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class ChatRoomOnlineInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llRmb;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvOnlineNum;

  @NonNull
  public final TextView tvPraiseNum;

  @NonNull
  public final TextView tvRmbNum;

  @NonNull
  public final TextView tvScoreNum;

  private ChatRoomOnlineInfoLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOnline, @NonNull LinearLayout llPraise, @NonNull LinearLayout llRmb,
      @NonNull LinearLayout llScore, @NonNull TextView tvOnlineNum, @NonNull TextView tvPraiseNum,
      @NonNull TextView tvRmbNum, @NonNull TextView tvScoreNum) {
    this.rootView = rootView;
    this.llOnline = llOnline;
    this.llPraise = llPraise;
    this.llRmb = llRmb;
    this.llScore = llScore;
    this.tvOnlineNum = tvOnlineNum;
    this.tvPraiseNum = tvPraiseNum;
    this.tvRmbNum = tvRmbNum;
    this.tvScoreNum = tvScoreNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatRoomOnlineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatRoomOnlineInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it is not asked to attach. The parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.chat_room_online_info_layout, parent, false);
    // addView is called directly on parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatRoomOnlineInfoLayoutBinding bind(@NonNull View rootView) {
    // Each step sets the id before searching, so the error path can name it. For example, if all
    // four containers resolve but tv_praise_num is missing, the second text lookup breaks and the
    // message names tv_praise_num; tv_online_num has already passed.
    int id;
    missingId: {
      id = R.id.ll_online;
      LinearLayout llOnline = rootView.findViewById(id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = rootView.findViewById(id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_rmb;
      LinearLayout llRmb = rootView.findViewById(id);
      if (llRmb == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_online_num;
      TextView tvOnlineNum = rootView.findViewById(id);
      if (tvOnlineNum == null) {
        break missingId;
      }

      id = R.id.tv_praise_num;
      TextView tvPraiseNum = rootView.findViewById(id);
      if (tvPraiseNum == null) {
        break missingId;
      }

      id = R.id.tv_rmb_num;
      TextView tvRmbNum = rootView.findViewById(id);
      if (tvRmbNum == null) {
        break missingId;
      }

      id = R.id.tv_score_num;
      TextView tvScoreNum = rootView.findViewById(id);
      if (tvScoreNum == null) {
        break missingId;
      }

      // Reached only after all eight views were found. The root must itself be a LinearLayout for
      // the cast to hold.
      return new ChatRoomOnlineInfoLayoutBinding((LinearLayout) rootView, llOnline, llPraise, llRmb,
          llScore, tvOnlineNum, tvPraiseNum, tvRmbNum, tvScoreNum);
    }
    // getResourceName turns the id left by the last lookup into a readable name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
