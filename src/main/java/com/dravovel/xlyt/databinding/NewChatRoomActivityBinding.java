/*
 * Binds the views of the new_chat_room_activity layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout detached, optionally
 * add it to a parent, and hand the root to bind. bind looks up every required id under that root
 * in a fixed order and passes the results to the private constructor. At the first id it cannot
 * find, bind throws a NullPointerException naming that id, so every field of an instance it builds
 * is non-null. The layout_comment child is wrapped in its own ChatRoomMenuBottomLayoutBinding
 * rather than kept as a plain view.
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
import android.widget.ViewFlipper;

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
 * Instances are immutable once built: every field is final, and the only way to create one is
 * bind, directly or through inflate.
 */
public final class NewChatRoomActivityBinding implements ViewBinding {
  /**
   * Backs getRoot; bind fills it with the same root view it searched, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout adLayout;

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
  public final LinearLayout guardLayout;

  @NonNull
  public final GridView gvRtc;

  @NonNull
  public final ImageView imgExit;

  @NonNull
  public final ImageView imgGuardEmpty;

  @NonNull
  public final ImageView imgGuardFirst;

  @NonNull
  public final ImageView imgGuardSecond;

  @NonNull
  public final ImageView imgGuardThird;

  @NonNull
  public final ImageView ivColumnBg;

  /**
   * Holds a nested binding rather than a view, built by passing the layout_comment view to
   * ChatRoomMenuBottomLayoutBinding.bind, so that view's children are reached through this object.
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
  public final ViewFlipper resInfoViewFlipper;

  @NonNull
  public final RelativeLayout rlGuard;

  @NonNull
  public final RelativeLayout rlVideoBack;

  /**
   * bind passes the same root object here that it passes for rootView_, so this field and getRoot
   * refer to one view, the layout root itself.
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
  public final TextView tvSubscribe;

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
   * Stores the arguments without checking them; the non-null guarantee of every field rests on
   * bind having tested each lookup before calling this.
   */
  private NewChatRoomActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout adLayout, @NonNull Banner banner, @NonNull ListView commentListView,
      @NonNull LinearLayout dotHorizontalSquare, @NonNull ChatInfoView expandTop,
      @NonNull ChatRoomRtcView flRtc, @NonNull FrameLayout frameLayout,
      @NonNull GiftFrameLayout giftLayout1, @NonNull GiftFrameLayout giftLayout2,
      @NonNull LinearLayout guardLayout, @NonNull GridView gvRtc, @NonNull ImageView imgExit,
      @NonNull ImageView imgGuardEmpty, @NonNull ImageView imgGuardFirst,
      @NonNull ImageView imgGuardSecond, @NonNull ImageView imgGuardThird,
      @NonNull ImageView ivColumnBg,
      @NonNull ChatRoomMenuBottomLayoutBinding layoutComment,
      @NonNull LinearLayout layoutLottieAnim, @NonNull ChatRoomEventView llTriple,
      @NonNull RelativeLayout llVideo, @NonNull LottieAnimationView lottieAnimLike,
      @NonNull PeriscopeLayout periscope, @NonNull RefreshLayout refreshLayout,
      @NonNull ViewFlipper resInfoViewFlipper, @NonNull RelativeLayout rlGuard,
      @NonNull RelativeLayout rlVideoBack, @NonNull RelativeLayout rootView,
      @NonNull GiftScreenFrameLayout screenGiftLayout, @NonNull LinearLayout seekBarLayout,
      @NonNull QNSurfaceView surfvRtc, @NonNull TextView tvEmpty, @NonNull TextView tvSubscribe,
      @NonNull UserComeInLayout userComeInLayout, @NonNull FrameLayout videoAreaLayout,
      @NonNull VerticalViewPager viewPager, @NonNull InnerViewPager viewPagerLottery,
      @NonNull WelcomeLayout welcomeLayout) {
    this.rootView_ = rootView_;
    this.adLayout = adLayout;
    this.banner = banner;
    this.commentListView = commentListView;
    this.dotHorizontalSquare = dotHorizontalSquare;
    this.expandTop = expandTop;
    this.flRtc = flRtc;
    this.frameLayout = frameLayout;
    this.giftLayout1 = giftLayout1;
    this.giftLayout2 = giftLayout2;
    this.guardLayout = guardLayout;
    this.gvRtc = gvRtc;
    this.imgExit = imgExit;
    this.imgGuardEmpty = imgGuardEmpty;
    this.imgGuardFirst = imgGuardFirst;
    this.imgGuardSecond = imgGuardSecond;
    this.imgGuardThird = imgGuardThird;
    this.ivColumnBg = ivColumnBg;
    this.layoutComment = layoutComment;
    this.layoutLottieAnim = layoutLottieAnim;
    this.llTriple = llTriple;
    this.llVideo = llVideo;
    this.lottieAnimLike = lottieAnimLike;
    this.periscope = periscope;
    this.refreshLayout = refreshLayout;
    this.resInfoViewFlipper = resInfoViewFlipper;
    this.rlGuard = rlGuard;
    this.rlVideoBack = rlVideoBack;
    this.rootView = rootView;
    this.screenGiftLayout = screenGiftLayout;
    this.seekBarLayout = seekBarLayout;
    this.surfvRtc = surfvRtc;
    this.tvEmpty = tvEmpty;
    this.tvSubscribe = tvSubscribe;
    this.userComeInLayout = userComeInLayout;
    this.videoAreaLayout = videoAreaLayout;
    this.viewPager = viewPager;
    this.viewPagerLottery = viewPagerLottery;
    this.welcomeLayout = welcomeLayout;
  }

  /**
   * Narrows ViewBinding.getRoot to RelativeLayout, so callers get the layout root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NewChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and placing it in a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params;
    // attaching is done by hand below, which keeps root as the layout's own root rather than the
    // parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.new_chat_room_activity, parent, false);
    // A null parent with attachToParent true fails at addView with a NullPointerException, so a
    // parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching first does not affect the lookups, because bind searches only root and its
    // descendants, never the parent's other children.
    return bind(root);
  }

  @NonNull
  public static NewChatRoomActivityBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each step sets id before calling findViewById and leaves this labeled block on null, so
    // after a break id holds the first missing id in this order; reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.ad_layout;
      // findViewById checks the root and all of its descendants, so a required view may sit at any
      // depth of the layout.
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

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

      id = R.id.guard_layout;
      LinearLayout guardLayout = rootView.findViewById(id);
      if (guardLayout == null) {
        break missingId;
      }

      id = R.id.gv_rtc;
      GridView gvRtc = rootView.findViewById(id);
      if (gvRtc == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.img_guard_empty;
      ImageView imgGuardEmpty = rootView.findViewById(id);
      if (imgGuardEmpty == null) {
        break missingId;
      }

      id = R.id.img_guard_first;
      ImageView imgGuardFirst = rootView.findViewById(id);
      if (imgGuardFirst == null) {
        break missingId;
      }

      id = R.id.img_guard_second;
      ImageView imgGuardSecond = rootView.findViewById(id);
      if (imgGuardSecond == null) {
        break missingId;
      }

      id = R.id.img_guard_third;
      ImageView imgGuardThird = rootView.findViewById(id);
      if (imgGuardThird == null) {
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
      // Only the included view itself is checked here; its own children are looked up inside
      // ChatRoomMenuBottomLayoutBinding.bind, and any exception from that call propagates directly
      // instead of going through the missingId report below.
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

      id = R.id.res_info_view_flipper;
      ViewFlipper resInfoViewFlipper = rootView.findViewById(id);
      if (resInfoViewFlipper == null) {
        break missingId;
      }

      id = R.id.rl_guard;
      RelativeLayout rlGuard = rootView.findViewById(id);
      if (rlGuard == null) {
        break missingId;
      }

      id = R.id.rl_video_back;
      RelativeLayout rlVideoBack = rootView.findViewById(id);
      if (rlVideoBack == null) {
        break missingId;
      }

      // The root is cast in the middle of the lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here, after the earlier ids have already been found; this value
      // becomes the rootView argument, while the return casts again for rootView_.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      id = R.id.tv_subscribe;
      TextView tvSubscribe = rootView.findViewById(id);
      if (tvSubscribe == null) {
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

      // Arguments must follow the constructor's parameter order exactly; many share a type, such
      // as the several RelativeLayout and ImageView parameters, so a swap would still compile but
      // assign views to the wrong fields.
      return new NewChatRoomActivityBinding((RelativeLayout) rootView, adLayout, banner,
          commentListView, dotHorizontalSquare, expandTop, flRtc, frameLayout, giftLayout1,
          giftLayout2, guardLayout, gvRtc, imgExit, imgGuardEmpty, imgGuardFirst, imgGuardSecond,
          imgGuardThird, ivColumnBg, binding_layoutComment, layoutLottieAnim, llTriple, llVideo,
          lottieAnimLike, periscope, refreshLayout, resInfoViewFlipper, rlGuard, rlVideoBack,
          rootView_, screenGiftLayout, seekBarLayout, surfvRtc, tvEmpty, tvSubscribe,
          userComeInLayout, videoAreaLayout, viewPager, viewPagerLottery, welcomeLayout);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing banner view
    // yields a name ending in id/banner; an id with no resource entry makes this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
