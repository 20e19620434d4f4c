/*
 * Binds the views of the activity_ugc_new_chat_room layout to typed, final fields, so callers
 * reach each view without their own lookups. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which looks
 * up every required ID in a fixed order and builds the instance only when all of them are found.
 * Two entries, adhubTag and layoutComment, hold nested binding objects rather than views. The root
 * RelativeLayout is held twice: once privately for getRoot and once in the public rootView field.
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
import com.facebook.drawee.view.SimpleDraweeView;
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
 * Instances come only from bind through the private constructor, so every field is set and
 * non-null for the life of the object; all fields are final and nothing here reassigns them.
 */
public final class ActivityUgcNewChatRoomBinding implements ViewBinding {
  /**
   * Root of the inflated tree as returned by getRoot; bind passes the same object into the public
   * rootView field, so the two are always identical.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout adLayout;

  /**
   * Holds an AdhubTagLayoutBinding built from the view with ID adhub_tag, not the raw View, so
   * that layout's children are reached through this nested binding.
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
  public final SimpleDraweeView ivAudioGif;

  @NonNull
  public final ImageView ivFullscreen;

  @NonNull
  public final ImageView ivUgcBg;

  /**
   * Like adhubTag, this is a nested ChatRoomMenuBottomLayoutBinding built from the view with ID
   * layout_comment, not the view itself.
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
  public final LottieAnimationView lottieAnimLike;

  @NonNull
  public final PeriscopeLayout periscope;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlUgcGuide;

  @NonNull
  public final RelativeLayout rlVideoBack;

  /**
   * Filled from the root view itself rather than from a lookup by ID, so it equals rootView_ and
   * getRoot().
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
   * Private so that bind is the only way to build an instance; it only stores its arguments. The
   * argument order must match the call at the end of bind, because several neighbours share a
   * type. For example, giftLayout1 and giftLayout2 are both GiftFrameLayout, so swapping them
   * would compile and bind the wrong views.
   */
  private ActivityUgcNewChatRoomBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout adLayout, @NonNull AdhubTagLayoutBinding adhubTag,
      @NonNull Banner banner, @NonNull ListView commentListView,
      @NonNull LinearLayout dotHorizontalSquare, @NonNull ChatInfoView expandTop,
      @NonNull ChatRoomRtcView flRtc, @NonNull FrameLayout frameLayout,
      @NonNull GiftFrameLayout giftLayout1, @NonNull GiftFrameLayout giftLayout2,
      @NonNull GridView gvRtc, @NonNull ImageView imgExit, @NonNull SimpleDraweeView ivAudioGif,
      @NonNull ImageView ivFullscreen, @NonNull ImageView ivUgcBg,
      @NonNull ChatRoomMenuBottomLayoutBinding layoutComment,
      @NonNull LinearLayout layoutLottieAnim, @NonNull LinearLayout llTop,
      @NonNull ChatRoomEventView llTriple, @NonNull RelativeLayout llVideo,
      @NonNull LottieAnimationView lottieAnimLike, @NonNull PeriscopeLayout periscope,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout rlUgcGuide,
      @NonNull RelativeLayout rlVideoBack, @NonNull RelativeLayout rootView,
      @NonNull GiftScreenFrameLayout screenGiftLayout, @NonNull LinearLayout seekBarLayout,
      @NonNull QNSurfaceView surfvRtc, @NonNull TextView tvEmpty, @NonNull TextView tvSubscribe,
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
    this.imgExit = imgExit;
    this.ivAudioGif = ivAudioGif;
    this.ivFullscreen = ivFullscreen;
    this.ivUgcBg = ivUgcBg;
    this.layoutComment = layoutComment;
    this.layoutLottieAnim = layoutLottieAnim;
    this.llTop = llTop;
    this.llTriple = llTriple;
    this.llVideo = llVideo;
    this.lottieAnimLike = lottieAnimLike;
    this.periscope = periscope;
    this.refreshLayout = refreshLayout;
    this.rlUgcGuide = rlUgcGuide;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root given to bind, the same object held in the public rootView field.
    return rootView_;
  }

  @NonNull
  public static ActivityUgcNewChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no parent until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUgcNewChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below. The parent, when
    // given, only supplies the root's LayoutParams, and inflate returns the new root itself rather
    // than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_ugc_new_chat_room, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, bind throws with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUgcNewChatRoomBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; each step assigns it before its lookup, so after a
    // break it names exactly the view that was not found.
    int id;
    // Labeled block: any failed lookup breaks out to the error path after it, and reaching the
    // return inside means every view was found. Lookups run in a fixed order, so only the first
    // missing ID is reported. For example, if both banner and welcome_layout were absent, the
    // message would name banner.
    missingId: {
      id = R.id.ad_layout;
      // findViewById searches rootView and its descendants. If a view with this ID exists but is
      // not a RelativeLayout, the cast throws ClassCastException, which is separate from the
      // missing-ID path.
      RelativeLayout adLayout = (RelativeLayout) rootView.findViewById(id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.adhub_tag;
      // Kept as a plain View because it is only handed to the nested binding's bind on the next
      // step.
      View adhubTag = rootView.findViewById(id);
      if (adhubTag == null) {
        break missingId;
      }
      // The nested binding is built at this point in the sequence, so its bind has already run
      // even if a later ID is missing and this method then throws.
      AdhubTagLayoutBinding binding_adhubTag = AdhubTagLayoutBinding.bind(adhubTag);

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.comment_list_view;
      ListView commentListView = (ListView) rootView.findViewById(id);
      if (commentListView == null) {
        break missingId;
      }

      id = R.id.dot_horizontal_square;
      LinearLayout dotHorizontalSquare = (LinearLayout) rootView.findViewById(id);
      if (dotHorizontalSquare == null) {
        break missingId;
      }

      id = R.id.expand_top;
      ChatInfoView expandTop = (ChatInfoView) rootView.findViewById(id);
      if (expandTop == null) {
        break missingId;
      }

      id = R.id.fl_rtc;
      ChatRoomRtcView flRtc = (ChatRoomRtcView) rootView.findViewById(id);
      if (flRtc == null) {
        break missingId;
      }

      id = R.id.frame_layout;
      FrameLayout frameLayout = (FrameLayout) rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.gift_layout1;
      GiftFrameLayout giftLayout1 = (GiftFrameLayout) rootView.findViewById(id);
      if (giftLayout1 == null) {
        break missingId;
      }

      // giftLayout1 and giftLayout2 share a type, so a swapped ID would pass the cast; only these
      // two ID assignments tie each view to its field.
      id = R.id.gift_layout2;
      GiftFrameLayout giftLayout2 = (GiftFrameLayout) rootView.findViewById(id);
      if (giftLayout2 == null) {
        break missingId;
      }

      id = R.id.gv_rtc;
      GridView gvRtc = (GridView) rootView.findViewById(id);
      if (gvRtc == null) {
        break missingId;
      }

      id = R.id.img_exit;
      ImageView imgExit = (ImageView) rootView.findViewById(id);
      if (imgExit == null) {
        break missingId;
      }

      id = R.id.iv_audio_gif;
      SimpleDraweeView ivAudioGif = (SimpleDraweeView) rootView.findViewById(id);
      if (ivAudioGif == null) {
        break missingId;
      }

      id = R.id.iv_fullscreen;
      ImageView ivFullscreen = (ImageView) rootView.findViewById(id);
      if (ivFullscreen == null) {
        break missingId;
      }

      id = R.id.iv_ugc_bg;
      ImageView ivUgcBg = (ImageView) rootView.findViewById(id);
      if (ivUgcBg == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      // Looked up as a plain View for the same reason as adhubTag: it only feeds the nested
      // binding built next.
      View layoutComment = rootView.findViewById(id);
      if (layoutComment == null) {
        break missingId;
      }
      ChatRoomMenuBottomLayoutBinding binding_layoutComment = ChatRoomMenuBottomLayoutBinding.bind(layoutComment);

      id = R.id.layout_lottie_anim;
      LinearLayout layoutLottieAnim = (LinearLayout) rootView.findViewById(id);
      if (layoutLottieAnim == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = (LinearLayout) rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.ll_triple;
      ChatRoomEventView llTriple = (ChatRoomEventView) rootView.findViewById(id);
      if (llTriple == null) {
        break missingId;
      }

      id = R.id.ll_video;
      RelativeLayout llVideo = (RelativeLayout) rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.lottie_anim_like;
      LottieAnimationView lottieAnimLike = (LottieAnimationView) rootView.findViewById(id);
      if (lottieAnimLike == null) {
        break missingId;
      }

      id = R.id.periscope;
      PeriscopeLayout periscope = (PeriscopeLayout) rootView.findViewById(id);
      if (periscope == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = (RefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_ugc_guide;
      RelativeLayout rlUgcGuide = (RelativeLayout) rootView.findViewById(id);
      if (rlUgcGuide == null) {
        break missingId;
      }

      id = R.id.rl_video_back;
      RelativeLayout rlVideoBack = (RelativeLayout) rootView.findViewById(id);
      if (rlVideoBack == null) {
        break missingId;
      }

      // The root itself fills the rootView entry with no ID lookup, so this entry can never be the
      // missing one. The cast throws ClassCastException if the layout's root is not a
      // RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.screen_gift_layout;
      GiftScreenFrameLayout screenGiftLayout = (GiftScreenFrameLayout) rootView.findViewById(id);
      if (screenGiftLayout == null) {
        break missingId;
      }

      id = R.id.seek_bar_layout;
      LinearLayout seekBarLayout = (LinearLayout) rootView.findViewById(id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.surfv_rtc;
      QNSurfaceView surfvRtc = (QNSurfaceView) rootView.findViewById(id);
      if (surfvRtc == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_subscribe;
      TextView tvSubscribe = (TextView) rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      id = R.id.user_come_in_layout;
      UserComeInLayout userComeInLayout = (UserComeInLayout) rootView.findViewById(id);
      if (userComeInLayout == null) {
        break missingId;
      }

      id = R.id.video_area_layout;
      FrameLayout videoAreaLayout = (FrameLayout) rootView.findViewById(id);
      if (videoAreaLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      VerticalViewPager viewPager = (VerticalViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_lottery;
      InnerViewPager viewPagerLottery = (InnerViewPager) rootView.findViewById(id);
      if (viewPagerLottery == null) {
        break missingId;
      }

      id = R.id.welcome_layout;
      WelcomeLayout welcomeLayout = (WelcomeLayout) rootView.findViewById(id);
      if (welcomeLayout == null) {
        break missingId;
      }

      // The same root is passed twice. The first cast becomes the private rootView_ behind
      // getRoot, while the local rootView_ from above lands in the public rootView parameter, so
      // both fields refer to one object.
      return new ActivityUgcNewChatRoomBinding((RelativeLayout) rootView, adLayout,
          binding_adhubTag, banner, commentListView, dotHorizontalSquare, expandTop, flRtc,
          frameLayout, giftLayout1, giftLayout2, gvRtc, imgExit, ivAudioGif, ivFullscreen,
          ivUgcBg, binding_layoutComment, layoutLottieAnim, llTop, llTriple, llVideo, lottieAnimLike,
          periscope, refreshLayout, rlUgcGuide, rlVideoBack, rootView_, screenGiftLayout,
          seekBarLayout, surfvRtc, tvEmpty, tvSubscribe, userComeInLayout, videoAreaLayout,
          viewPager, viewPagerLottery, welcomeLayout);
    }
    // Reached only through a break, with id still holding the failed lookup. getResourceName turns
    // the numeric ID into its full package:type/entry name for the message, and throws
    // Resources.NotFoundException instead if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // No partly bound instance is ever returned: bind either returns an object with every field
    // set or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
