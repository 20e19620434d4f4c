/*
 * Binds one item of the fandom_notice_list_item layout, whose LinearLayout root is also exposed as
 * llRoot, with four TextViews for an announcement's author, content, time and title. The inflate
 * overloads end in bind, which casts the root, then resolves the four text ids in order and throws
 * naming the first absent one.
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

public final class FandomNoticeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either affect the one root
   * view.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvAnnouncementAuthor;

  @NonNull
  public final TextView tvAnnouncementContent;

  @NonNull
  public final TextView tvAnnouncementTime;

  @NonNull
  public final TextView tvAnnouncementTitle;

  private FandomNoticeListItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull TextView tvAnnouncementAuthor,
      @NonNull TextView tvAnnouncementContent, @NonNull TextView tvAnnouncementTime,
      @NonNull TextView tvAnnouncementTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvAnnouncementAuthor = tvAnnouncementAuthor;
    this.tvAnnouncementContent = tvAnnouncementContent;
    this.tvAnnouncementTime = tvAnnouncementTime;
    this.tvAnnouncementTitle = tvAnnouncementTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FandomNoticeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FandomNoticeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params. Attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fandom_notice_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FandomNoticeListItemBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException even when every text view exists.
    LinearLayout llRoot = (LinearLayout) rootView;

    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run author, content, time, title. For example, with only tv_announcement_time
    // absent, two lookups succeed and id ends as R.id.tv_announcement_time.
    missingId: {
      id = R.id.tv_announcement_author;
      TextView tvAnnouncementAuthor = rootView.findViewById(id);
      if (tvAnnouncementAuthor == null) {
        break missingId;
      }

      id = R.id.tv_announcement_content;
      TextView tvAnnouncementContent = rootView.findViewById(id);
      if (tvAnnouncementContent == null) {
        break missingId;
      }

      id = R.id.tv_announcement_time;
      TextView tvAnnouncementTime = rootView.findViewById(id);
      if (tvAnnouncementTime == null) {
        break missingId;
      }

      id = R.id.tv_announcement_title;
      TextView tvAnnouncementTitle = rootView.findViewById(id);
      if (tvAnnouncementTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llRoot, and this second cast cannot
      // fail after the first.
      return new FandomNoticeListItemBinding((LinearLayout) rootView, llRoot, tvAnnouncementAuthor,
          tvAnnouncementContent, tvAnnouncementTime, tvAnnouncementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
