/*
 * Binds the expert-list layout, giving typed access to its single ListView. The inflate overloads
 * produce the root and delegate to bind, which resolves list_expert once. If that lookup returns
 * null, the labeled block is left early and a NullPointerException carrying the resource name is
 * thrown instead of an instance.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class FragmentQaExpertListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listExpert;

  private FragmentQaExpertListBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listExpert) {
    this.rootView = rootView;
    this.listExpert = listExpert;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQaExpertListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQaExpertListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the parent only supplies layout parameters; the addView below
    // performs attachment and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_qa_expert_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQaExpertListBinding bind(@NonNull View rootView) {
    // Fails with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.list_expert;
      ListView listExpert = rootView.findViewById(id);
      if (listExpert == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other outermost view
      // type.
      return new FragmentQaExpertListBinding((LinearLayout) rootView, listExpert);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
