/*
 * Wraps the live chat room screen's view tree in one object whose final fields point straight at
 * its sub-views, so callers skip repeated lookups. Control enters through inflate, which inflates
 * R.layout.live_chat_room_activity and hands the root to bind; bind can also be called directly on
 * a tree inflated elsewhere. bind looks up each required id in a fixed order and either builds the
 * binding through the private constructor or throws an exception naming the first id that is
 * absent. Two of the fields hold nested bindings rather than views.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.live.chatroom.event.ChatRoomEventView;
import com.dravovel.xlyt.module.live.chatroom.rtc.ChatRoomRtcView;
import com.dravovel.xlyt.module.live.chatroom.view.ChatInfoView;
import com.dravovel.xlyt.module.nim.gift.GiftFrameLayout;
import com.dravovel.xlyt.module.nim.gift.GiftScreenFrameLayout;
import com.dravovel.xlyt.module.nim.periscope.PeriscopeLayout;
import com.dravovel.xlyt.module.nim.welcome.UserComeInLayout;
import com.dravovel.xlyt.module.nim.welcome.WelcomeLayout;
import com.dravovel.xlyt.view.InnerViewPager;
import com.dravovel.xlyt.view.refresh.RefreshLayout;
import com.qiniu.droid.rtc.QNSurfaceView;
import com.youth.banner.Banner;

import me.kaelaela.verticalviewpager.VerticalViewPager;

/**
 * Instances come only from bind, because the constructor is private; every field is final and set
 * once, so a binding never changes which views it points to after creation.
 */
public final class LiveChatRoomActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; it refers to the same object as the public rootView field, since bind
   * passes the cast root for both, and the trailing underscore keeps the two names apart.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Holds a nested binding built by AdhubTagLayoutBinding.bind over the view with id adhub_tag,
   * not that view itself.
   */
  @NonNull
  public final AdhubTagLayoutBinding adhubTag;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ListView commentListView;

  @NonNull
  public final LinearLayout dotHorizontalSquare;

  @NonNull
  public final ChatInfoView expandTop;

  @NonNull
  public final ChatRoomRtcView flRtc;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final GiftFrameLayout giftLayout1;

  @NonNull
  public final GiftFrameLayout giftLayout2;

  @NonNull
  public final GridView gvRtc;

  @NonNull
  public final ImageView ivColumnBg;

  /**
   * Like adhubTag, this is a nested binding made by ChatRoomMenuBottomLayoutBinding.bind over the
   * layout_comment view.
   */
  @NonNull
  public final ChatRoomMenuBottomLayoutBinding layoutComment;

  @NonNull
  public final LinearLayout layoutLottieAnim;

  @NonNull
  public final ChatRoomEventView llTriple;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final LottieAnimationView lottieAnimLike;

  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVideoBack;

  /**
   * Same object as rootView_ and so the same as getRoot(); bind fills it by casting the root
   * rather than by an id lookup, so it can never be reported missing.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final GiftScreenFrameLayout screenGiftLayout;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final QNSurfaceView surfvRtc;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final UserComeInLayout userComeInLayout;

  @NonNull
  public final FrameLayout videoAreaLayout;

  @NonNull
  public final VerticalViewPager viewPager;

  @NonNull
  public final InnerViewPager viewPagerLottery;

  @NonNull
  public final WelcomeLayout welcomeLayout;

  /**
   * Only stores references and does no lookup or checking, so the non-null promise on every field
   * rests on bind having rejected any null first.
   */
  private LiveChatRoomActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull Banner banner, @NonNull ListView commentListView,
      @NonNull LinearLayout dotHorizontalSquare, @NonNull ChatInfoView expandTop,
      @NonNull ChatRoomRtcView flRtc, @NonNull FrameLayout frameLayout,
      @NonNull GiftFrameLayout giftLayout1, @NonNull GiftFrameLayout giftLayout2,
      @NonNull GridView gvRtc, @NonNull ImageView ivColumnBg,
      @NonNull ChatRoomMenuBottomLayoutBinding layoutComment,
      @NonNull LinearLayout layoutLottieAnim, @NonNull ChatRoomEventView llTriple,
      @NonNull RelativeLayout llVideo, @NonNull LottieAnimationView lottieAnimLike,
      @NonNull PeriscopeLayout periscope, @NonNull RefreshLayout refreshLayout,
      @NonNull RelativeLayout rlVideoBack, @NonNull RelativeLayout rootView,
      @NonNull GiftScreenFrameLayout screenGiftLayout, @NonNull LinearLayout seekBarLayout,
      @NonNull QNSurfaceView surfvRtc, @NonNull TextView tvEmpty,
      @NonNull UserComeInLayout userComeInLayout, @NonNull FrameLayout videoAreaLayout,
      @NonNull VerticalViewPager viewPager, @NonNull InnerViewPager viewPagerLottery,
      @NonNull WelcomeLayout welcomeLayout) {
    this.rootView_ = rootView_;
    this.adLayout = adLayout;
    this.adhubTag = adhubTag;
    this.banner = banner;
    this.commentListView = commentListView;
    this.dotHorizontalSquare = dotHorizontalSquare;
    this.expandTop = expandTop;
    this.flRtc = flRtc;
    this.frameLayout = frameLayout;
    this.giftLayout1 = giftLayout1;
    this.giftLayout2 = giftLayout2;
    this.gvRtc = gvRtc;
    this.ivColumnBg = ivColumnBg;
    this.layoutComment = layoutComment;
    this.layoutLottieAnim = layoutLottieAnim;
    this.llTriple = llTriple;
    this.llVideo = llVideo;
    this.lottieAnimLike = lottieAnimLike;
    this.periscope = periscope;
    this.refreshLayout = refreshLayout;
    this.rlVideoBack = rlVideoBack;
    this.rootView = rootView;
    this.screenGiftLayout = screenGiftLayout;
    this.seekBarLayout = seekBarLayout;
    this.surfvRtc = surfvRtc;
    this.tvEmpty = tvEmpty;
    this.userComeInLayout = userComeInLayout;
    this.videoAreaLayout = videoAreaLayout;
    this.viewPager = viewPager;
    this.viewPagerLottery = viewPagerLottery;
    this.welcomeLayout = welcomeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static LiveChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; use the
    // three-argument form when the root's layout attributes must be honored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while attaching is left to the next step; a null parent is allowed here.
    View root = inflater.inflate(R.layout.live_chat_room_activity, parent, false);
    // Attaching requires a non-null parent: with attachToParent true and parent null, addView is
    // called on null and throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LiveChatRoomActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit: each step stores its id before
    // searching, so after a break id names exactly the view that was absent, and the code after
    // the block turns it into a message. Lookups run in a fixed order, so when several views are
    // absent only the first one is reported.
    missingId: {
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      // Only the presence of the adhub_tag view is checked here; its contents go to
      // AdhubTagLayoutBinding.bind, which runs in the middle of this sequence, before banner is
      // looked up.
      id = R.id.adhub_tag;
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      AdhubTagLayoutBinding binding_adhubTag = AdhubTagLayoutBinding.bind(adhubTag);

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      ListView commentListView = rootView.findViewById(id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.dot_horizontal_square;
      LinearLayout dotHorizontalSquare = rootView.findViewById(id);
      if (dotHorizontalSquare == null) {
        break missingId;
      }

      id = R.id.expand_top;
      ChatInfoView expandTop = rootView.findViewById(id);
      if (expandTop == null) {
        break missingId;
      }

      id = R.id.fl_rtc;
      ChatRoomRtcView flRtc = rootView.findViewById(id);
      if (flRtc == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout1;
      GiftFrameLayout giftLayout1 = rootView.findViewById(id);
      if (giftLayout1 == null) {
        break missingId;
      }

      id = R.id.gift_layout2;
      GiftFrameLayout giftLayout2 = rootView.findViewById(id);
      if (giftLayout2 == null) {
        break missingId;
      }

      id = R.id.gv_rtc;
      GridView gvRtc = rootView.findViewById(id);
      if (gvRtc == null) {
        break missingId;
      }

      id = R.id.ivColumnBg;
      ImageView ivColumnBg = rootView.findViewById(id);
      if (ivColumnBg == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      // The nested bind runs here, between the ivColumnBg and layout_lottie_anim lookups, so
      // anything it throws comes before the later views are checked.
      ChatRoomMenuBottomLayoutBinding binding_layoutComment = ChatRoomMenuBottomLayoutBinding.bind(layoutComment);

      id = R.id.layout_lottie_anim;
      LinearLayout layoutLottieAnim = rootView.findViewById(id);
      if (layoutLottieAnim == null) {
        break missingId;
      }

      id = R.id.ll_triple;
      ChatRoomEventView llTriple = rootView.findViewById(id);
      if (llTriple == null) {
        break missingId;
      }

      id = R.id.ll_video;
      RelativeLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.lottie_anim_like;
      LottieAnimationView lottieAnimLike = rootView.findViewById(id);
      if (lottieAnimLike == null) {
        break missingId;
      }

      id = R.id.periscope;
      PeriscopeLayout periscope = rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_video_back;
      RelativeLayout rlVideoBack = rootView.findViewById(id);
      if (rlVideoBack == null) {
        break missingId;
      }

      // The root is cast here rather than looked up by id; if it is not a RelativeLayout, a
      // ClassCastException is thrown at this point, after the earlier lookups have succeeded and
      // before the later ones run.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.screen_gift_layout;
      GiftScreenFrameLayout screenGiftLayout = rootView.findViewById(id);
      if (screenGiftLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      LinearLayout seekBarLayout = rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.surfv_rtc;
      QNSurfaceView surfvRtc = rootView.findViewById(id);
      if (surfvRtc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.user_come_in_layout;
      UserComeInLayout userComeInLayout = rootView.findViewById(id);
      if (userComeInLayout == null) {
        break missingId;
      }

      id = R.id.video_area_layout;
      FrameLayout videoAreaLayout = rootView.findViewById(id);
      if (videoAreaLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_lottery;
      InnerViewPager viewPagerLottery = rootView.findViewById(id);
      if (viewPagerLottery == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      WelcomeLayout welcomeLayout = rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // Reaching here means every lookup returned non-null, so the constructor's non-null fields
      // hold.
      return new LiveChatRoomActivityBinding((RelativeLayout) rootView, adLayout, binding_adhubTag,
          banner, commentListView, dotHorizontalSquare, expandTop, flRtc, frameLayout, giftLayout1,
          giftLayout2, gvRtc, ivColumnBg, binding_layoutComment, layoutLottieAnim, llTriple,
          llVideo, lottieAnimLike, periscope, refreshLayout, rlVideoBack, rootView1,
          screenGiftLayout, seekBarLayout, surfvRtc, tvEmpty, userComeInLayout, videoAreaLayout,
          viewPager, viewPagerLottery, welcomeLayout);
    }
    // Example: if comment_list_view is absent, id still holds R.id.comment_list_view,
    // getResourceName gives its full name in package:id/comment_list_view form, and the message
    // reads "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by NullPointerException rather than a resource exception, so
    // callers that want to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
