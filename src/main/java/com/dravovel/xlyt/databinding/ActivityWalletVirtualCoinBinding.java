/*
 * Keeps typed references to the eleven child views of R.layout.activity_wallet_virtual_coin under
 * a RelativeLayout root, including one of the app's own RichText views. inflate produces the tree
 * and passes it to bind. bind resolves each child by ID in a fixed order and either builds the
 * binding with all of them or throws naming the first ID it did not find. Because every field is
 * final, a binding stays tied to the one view tree it was built from.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.view.RichText;

public final class ActivityWalletVirtualCoinBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView alipayCheckIv;

    @NonNull
    public final LinearLayout alipayLL;

    @NonNull
    public final LinearLayout head;

    /**
     * Typed as the app's RichText class, so the generic findViewById result is cast to it. A view
     * with this ID that is of another class fails with ClassCastException at the assignment in
     * bind, not with the missing-view exception.
     */
    @NonNull
    public final RichText protocolTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final Button submitBtn;

    @NonNull
    public final LinearLayout topLl;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView virtualCountTv;

    @NonNull
    public final ImageView wechatCheckIv;

    @NonNull
    public final LinearLayout wechatLL;

    /**
     * Private, so every instance comes through bind and holds only non-null views.
     */
    private ActivityWalletVirtualCoinBinding(@NonNull RelativeLayout rootView,
                                             @NonNull ImageView alipayCheckIv,
                                             @NonNull LinearLayout alipayLL, @NonNull LinearLayout head,
                                             @NonNull RichText protocolTv,
                                             @NonNull RecyclerView recyclerView, @NonNull Button submitBtn,
                                             @NonNull LinearLayout topLl, @NonNull TextView userNameTv,
                                             @NonNull TextView virtualCountTv, @NonNull ImageView wechatCheckIv,
                                             @NonNull LinearLayout wechatLL) {
      this.rootView = rootView;
      this.alipayCheckIv = alipayCheckIv;
      this.alipayLL = alipayLL;
      this.head = head;
      this.protocolTv = protocolTv;
      this.recyclerView = recyclerView;
      this.submitBtn = submitBtn;
      this.topLl = topLl;
      this.userNameTv = userNameTv;
      this.virtualCountTv = virtualCountTv;
      this.wechatCheckIv = wechatCheckIv;
      this.wechatLL = wechatLL;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ActivityWalletVirtualCoinBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWalletVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated detached; parent, when given, only builds layout params. Attaching happens
      // afterwards through addView, which needs a non-null parent whenever attachToParent is true.
      View root = inflater.inflate(R.layout.activity_wallet_virtual_coin, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityWalletVirtualCoinBinding bind(@NonNull View rootView) {
      int id;
      // id is reassigned before each lookup, so when a lookup returns null and breaks out, id
      // names exactly that view. Later views are not looked up.
      missingId: {
        id = R.id.alipayCheckIv;
        ImageView alipayCheckIv = rootView.findViewById(id);
        if (alipayCheckIv == null) {
          break missingId;
        }

        id = R.id.alipayLL;
        LinearLayout alipayLL = rootView.findViewById(id);
        if (alipayLL == null) {
          break missingId;
        }

        id = R.id.head;
        LinearLayout head = rootView.findViewById(id);
        if (head == null) {
          break missingId;
        }

        id = R.id.protocolTv;
        // This lookup can fail in two ways: a null result breaks to the missing-ID path, while a
        // view of the wrong class throws ClassCastException here.
        RichText protocolTv = rootView.findViewById(id);
        if (protocolTv == null) {
          break missingId;
        }

        id = R.id.recyclerView;
        RecyclerView recyclerView = rootView.findViewById(id);
        if (recyclerView == null) {
          break missingId;
        }

        id = R.id.submitBtn;
        Button submitBtn = rootView.findViewById(id);
        if (submitBtn == null) {
          break missingId;
        }

        id = R.id.topLl;
        LinearLayout topLl = rootView.findViewById(id);
        if (topLl == null) {
          break missingId;
        }

        id = R.id.userNameTv;
        TextView userNameTv = rootView.findViewById(id);
        if (userNameTv == null) {
          break missingId;
        }

        id = R.id.virtualCountTv;
        TextView virtualCountTv = rootView.findViewById(id);
        if (virtualCountTv == null) {
          break missingId;
        }

        id = R.id.wechatCheckIv;
        ImageView wechatCheckIv = rootView.findViewById(id);
        if (wechatCheckIv == null) {
          break missingId;
        }

        id = R.id.wechatLL;
        LinearLayout wechatLL = rootView.findViewById(id);
        if (wechatLL == null) {
          break missingId;
        }

        // Reached only after all eleven lookups succeed. The cast of rootView to RelativeLayout
        // throws ClassCastException for any other root type.
        return new ActivityWalletVirtualCoinBinding((RelativeLayout) rootView, alipayCheckIv,
            alipayLL, head, protocolTv, recyclerView, submitBtn, topLl, userNameTv, virtualCountTv,
            wechatCheckIv, wechatLL);
      }
      // For example, if submitBtn is absent, id still equals R.id.submitBtn here and the message
      // ends in <package>:id/submitBtn.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
