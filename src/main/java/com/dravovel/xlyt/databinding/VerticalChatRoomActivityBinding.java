/*
 * Holds direct references to the views of the vertical chat room screen, so callers read fields
 * instead of repeating lookups. Either inflate overload builds the layout and passes its root to
 * bind. bind looks up every required view by id, builds the two nested bindings for the included
 * ad tag and bottom menu views, and hands everything to the private constructor. A missing id
 * aborts bind with a NullPointerException that names the resource, so an instance exists only when
 * every field is filled. The binding keeps no other state; its final references are set once and
 * never change.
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

public final class VerticalChatRoomActivityBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the same object as the public rootView field, because bind
   * passes the cast root for both arguments.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Nested binding whose fields come from calling AdhubTagLayoutBinding.bind on the view found
   * under R.id.adhub_tag, not from the root directly.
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
  public final ImageView imgExit;

  @NonNull
  public final ImageView ivColumnBg;

  /**
   * Nested binding for the bottom menu, built the same way from the view found under
   * R.id.layout_comment.
   */
  @NonNull
  public final ChatRoomMenuBottomLayoutBinding layoutComment;

  @NonNull
  public final LinearLayout layoutLottieAnim;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ChatRoomEventView llTriple;

  @NonNull
  public final RelativeLayout llVideo;

  @NonNull
  public final FrameLayout lotteryContainer;

  @NonNull
  public final LottieAnimationView lottieAnimLike;

  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final FrameLayout redpacketContainer;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlVideoBack;

  /**
   * Public handle to the layout root itself rather than a descendant found by id; bind fills it
   * with rootView0, the same cast object stored in rootView_, so both fields refer to one view.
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

  @NonNull
  public final FrameLayout welfareContainer;

  /**
   * Private so that instances come only from bind, which has already checked every view for null;
   * the constructor just stores each reference in the matching final field.
   */
  private VerticalChatRoomActivityBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull Banner banner, @NonNull ListView commentListView,
      @NonNull LinearLayout dotHorizontalSquare, @NonNull ChatInfoView expandTop,
      @NonNull ChatRoomRtcView flRtc, @NonNull FrameLayout frameLayout,
      @NonNull GiftFrameLayout giftLayout1, @NonNull GiftFrameLayout giftLayout2,
      @NonNull GridView gvRtc, @NonNull ImageView imgExit, @NonNull ImageView ivColumnBg,
      @NonNull ChatRoomMenuBottomLayoutBinding layoutComment,
      @NonNull LinearLayout layoutLottieAnim, @NonNull LinearLayout llTop,
      @NonNull ChatRoomEventView llTriple, @NonNull RelativeLayout llVideo,
      @NonNull FrameLayout lotteryContainer, @NonNull LottieAnimationView lottieAnimLike,
      @NonNull PeriscopeLayout periscope, @NonNull FrameLayout redpacketContainer,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlVideoBack,
      @NonNull RelativeLayout rootView, @NonNull GiftScreenFrameLayout screenGiftLayout,
      @NonNull LinearLayout seekBarLayout, @NonNull QNSurfaceView surfvRtc,
      @NonNull TextView tvEmpty, @NonNull TextView tvSubscribe,
      @NonNull UserComeInLayout userComeInLayout, @NonNull FrameLayout videoAreaLayout,
      @NonNull VerticalViewPager viewPager, @NonNull InnerViewPager viewPagerLottery,
      @NonNull WelcomeLayout welcomeLayout, @NonNull FrameLayout welfareContainer) {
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
    this.imgExit = imgExit;
    this.ivColumnBg = ivColumnBg;
    this.layoutComment = layoutComment;
    this.layoutLottieAnim = layoutLottieAnim;
    this.llTop = llTop;
    this.llTriple = llTriple;
    this.llVideo = llVideo;
    this.lotteryContainer = lotteryContainer;
    this.lottieAnimLike = lottieAnimLike;
    this.periscope = periscope;
    this.redpacketContainer = redpacketContainer;
    this.refreshLayout = refreshLayout;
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
    this.welfareContainer = welfareContainer;
  }

  /**
   * Satisfies ViewBinding by returning the layout root, typed as RelativeLayout because bind casts
   * the root to that class.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Shortcut with no parent: the layout is inflated detached, and the caller must add getRoot() to
   * a hierarchy itself.
   */
  @NonNull
  public static VerticalChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the vertical chat room layout and binds it; parent may be null only when
   * attachToParent is false, since the true branch calls parent.addView.
   */
  @NonNull
  public static VerticalChatRoomActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build the root's layout
    // params from that parent without adding it yet, so the add happens at most once, below.
    View root = inflater.inflate(R.layout.vertical_chat_room_activity, parent, false);
    // When true, the root is appended as the last child of parent before binding, which requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated view tree; rootView must be a RelativeLayout and must contain every
   * id looked up below, or this method throws instead of returning a partial binding.
   */
  @NonNull
  public static VerticalChatRoomActivityBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // Each lookup first stores its id, then breaks out of this block on null, so reaching the
    // return at the end means every view was found. Lookups run in the fixed order written here,
    // so only the first missing id is reported even when several are absent.
    missingId: {
      // findViewById searches rootView and all its descendants, so the id may sit anywhere in the
      // tree; the declared variable type must match the view actually inflated there, or the
      // assignment throws ClassCastException.
      id = R.id.ad_layout;
      RelativeLayout adLayout = rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adhub_tag;
      // Looked up as a plain View because only its nested binding is kept; the null check must
      // come before bind is called on it.
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      // Resolves the included ad tag's own children; any exception thrown by this call propagates
      // out of this bind unchanged.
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

      id = R.id.img_exit;
      ImageView imgExit = rootView.findViewById(id);
      if (imgExit == null) {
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
      // Same pattern as the ad tag: the menu view is found first, then its children are bound
      // through its own binding class.
      ChatRoomMenuBottomLayoutBinding binding_layoutComment = ChatRoomMenuBottomLayoutBinding.bind(layoutComment);

      id = R.id.layout_lottie_anim;
      LinearLayout layoutLottieAnim = rootView.findViewById(id);
      if (layoutLottieAnim == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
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

      id = R.id.lottery_container;
      FrameLayout lotteryContainer = rootView.findViewById(id);
      if (lotteryContainer == null) {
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

      id = R.id.redpacket_container;
      FrameLayout redpacketContainer = rootView.findViewById(id);
      if (redpacketContainer == null) {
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

      // The root is cast here rather than looked up, so a root of another class throws
      // ClassCastException at this point, before the lookups that follow run.
      RelativeLayout rootView0 = (RelativeLayout) rootView;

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

      id = R.id.welfare_container;
      FrameLayout welfareContainer = rootView.findViewById(id);
      if (welfareContainer == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; several share a type, such as the
      // FrameLayouts, so a swapped pair would still compile but fill the wrong fields. The first
      // and the twenty-sixth argument are the same root object.
      return new VerticalChatRoomActivityBinding((RelativeLayout) rootView, adLayout,
          binding_adhubTag, banner, commentListView, dotHorizontalSquare, expandTop, flRtc,
          frameLayout, giftLayout1, giftLayout2, gvRtc, imgExit, ivColumnBg, binding_layoutComment,
          layoutLottieAnim, llTop, llTriple, llVideo, lotteryContainer, lottieAnimLike, periscope,
          redpacketContainer, refreshLayout, rlVideoBack, rootView0, screenGiftLayout,
          seekBarLayout, surfvRtc, tvEmpty, tvSubscribe, userComeInLayout, videoAreaLayout,
          viewPager, viewPagerLottery, welcomeLayout, welfareContainer);
    }
    // Only reached through a break; getResourceName turns the stored id into its full
    // package:type/entry name, so a missing banner reports a name ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resolved name, so the failing view can be identified without mapping
    // integer ids by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
