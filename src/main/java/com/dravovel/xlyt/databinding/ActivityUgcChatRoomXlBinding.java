/*
 * Binds the views of the chat room activity layout to typed fields, so callers can reach each
 * child without doing their own lookups. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up every required child by id in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. It builds the object only once all lookups succeed;
 * the first missing id aborts with an exception naming that resource. The fields are final, so the
 * binding never changes after construction.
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
 * A view binding class for the layout {@code R.layout.activity_ugc_chat_room_xl}.
 */
public final class ActivityUgcChatRoomXlBinding implements ViewBinding {

    /**
     * view binding fields
     */

    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout adLayout;

    /**
     * Holds a nested binding rather than a view: bind finds the included layout by id and passes
     * it to AdhubTagLayoutBinding.bind, so the sub-layout's children are reached through this
     * object.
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
     * Also a nested binding, built by wrapping the view found under layout_comment in
     * ChatRoomMenuBottomLayoutBinding.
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
     * Has no id lookup of its own. bind fills it by casting the root it was given, so it is the
     * same object that getRoot returns.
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
     * Private, so bind is the only way in, and every argument has already passed a null check. The
     * first parameter, named rootView, fills the private root field, while rootView1 fills the
     * public rootView field.
     */
    private ActivityUgcChatRoomXlBinding(
            @NonNull RelativeLayout rootView,
            @NonNull RelativeLayout adLayout,
            @NonNull AdhubTagLayoutBinding adhubTag,
            @NonNull Banner banner,
            @NonNull ListView commentListView,
            @NonNull LinearLayout dotHorizontalSquare,
            @NonNull ChatInfoView expandTop,
            @NonNull ChatRoomRtcView flRtc,
            @NonNull FrameLayout frameLayout,
            @NonNull GiftFrameLayout giftLayout1,
            @NonNull GiftFrameLayout giftLayout2,
            @NonNull GridView gvRtc,
            @NonNull ImageView imgExit,
            @NonNull SimpleDraweeView ivAudioGif,
            @NonNull ImageView ivFullscreen,
            @NonNull ImageView ivUgcBg,
            @NonNull ChatRoomMenuBottomLayoutBinding layoutComment,
            @NonNull LinearLayout layoutLottieAnim,
            @NonNull LinearLayout llTop,
            @NonNull ChatRoomEventView llTriple,
            @NonNull RelativeLayout llVideo,
            @NonNull LottieAnimationView lottieAnimLike,
            @NonNull PeriscopeLayout periscope,
            @NonNull RefreshLayout refreshLayout,
            @NonNull RelativeLayout rlUgcGuide,
            @NonNull RelativeLayout rlVideoBack,
            @NonNull RelativeLayout rootView1,
            @NonNull GiftScreenFrameLayout screenGiftLayout,
            @NonNull LinearLayout seekBarLayout,
            @NonNull QNSurfaceView surfvRtc,
            @NonNull TextView tvEmpty,
            @NonNull UserComeInLayout userComeInLayout,
            @NonNull FrameLayout videoAreaLayout,
            @NonNull VerticalViewPager viewPager,
            @NonNull InnerViewPager viewPagerLottery,
            @NonNull WelcomeLayout welcomeLayout) {
        // This is the value getRoot returns; the same-named public field is set from rootView1
        // further down.
        this.root = rootView;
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
        this.rootView = rootView1;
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

    /**
     * Returns the top view that bind received, typed as RelativeLayout because bind casts it to
     * that type before construction.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Shorthand for inflating with no parent and no attaching, so the root's layout attributes are
     * not turned into LayoutParams by any container.
     */
    @NonNull
    public static ActivityUgcChatRoomXlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; with attachToParent true, a null
     * parent makes the addView call throw NullPointerException.
     */
    @NonNull
    public static ActivityUgcChatRoomXlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build LayoutParams for the
        // root from the parent's type without adding it. Attaching is then done by hand, so the
        // root is added only once.
        View root = inflater.inflate(R.layout.activity_ugc_chat_room_xl, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception is thrown even though
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on a root that is already inflated, such as one returned by inflate. Each lookup uses
     * findViewById on the root, which searches all descendants, so the ids need not belong to
     * direct children.
     */
    @NonNull
    public static ActivityUgcChatRoomXlBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the id whose
        // lookup failed and can be turned into a name for the error.
        int id;
        // Every step sets id before calling findViewById and breaks out on null; reaching the
        // return means all required views were found. Example: if gift_layout2 is missing, the
        // first nine lookups succeed, id equals R.id.gift_layout2 when control leaves the block,
        // and the message names that id.
        missingId: {
            id = R.id.ad_layout;
            RelativeLayout adLayout = rootView.findViewById(id);
            if (adLayout == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View, because only its binding class, not
            // its own type, is kept.
            id = R.id.adhub_tag;
            View adhubTag = rootView.findViewById(id);
            if (adhubTag == null) {
                break missingId;
            }
            // Wrapping happens right after the null check, so AdhubTagLayoutBinding.bind never
            // receives null from this method.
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

            id = R.id.iv_audio_gif;
            SimpleDraweeView ivAudioGif = rootView.findViewById(id);
            if (ivAudioGif == null) {
                break missingId;
            }

            id = R.id.iv_fullscreen;
            ImageView ivFullscreen = rootView.findViewById(id);
            if (ivFullscreen == null) {
                break missingId;
            }

            id = R.id.iv_ugc_bg;
            ImageView ivUgcBg = rootView.findViewById(id);
            if (ivUgcBg == null) {
                break missingId;
            }

            id = R.id.layout_comment;
            View layoutComment = rootView.findViewById(id);
            if (layoutComment == null) {
                break missingId;
            }
            // Same pattern as adhub_tag: the found view is wrapped at once, and the layoutComment
            // field keeps the binding rather than the view.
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

            id = R.id.rl_ugc_guide;
            RelativeLayout rlUgcGuide = rootView.findViewById(id);
            if (rlUgcGuide == null) {
                break missingId;
            }

            id = R.id.rl_video_back;
            RelativeLayout rlVideoBack = rootView.findViewById(id);
            if (rlVideoBack == null) {
                break missingId;
            }

            // The root is not looked up by id but cast directly, so this step cannot break out of
            // the block. A root that is not a RelativeLayout throws ClassCastException here,
            // before the remaining lookups run.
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

            // The first argument and rootView1 are the same root view, so getRoot and the public
            // rootView field return one object.
            return new ActivityUgcChatRoomXlBinding((RelativeLayout) rootView, adLayout,
                    binding_adhubTag, banner, commentListView, dotHorizontalSquare, expandTop,
                    flRtc, frameLayout, giftLayout1, giftLayout2, gvRtc, imgExit, ivAudioGif,
                    ivFullscreen, ivUgcBg, binding_layoutComment, layoutLottieAnim, llTop,
                    llTriple, llVideo, lottieAnimLike, periscope, refreshLayout, rlUgcGuide,
                    rlVideoBack, rootView1, screenGiftLayout, seekBarLayout, surfvRtc, tvEmpty,
                    userComeInLayout, videoAreaLayout, viewPager, viewPagerLottery, welcomeLayout);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message
        // shows a readable name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // An exception is thrown instead of returning null, so callers never receive a binding
        // with an unset @NonNull field. Only the first missing id in lookup order is reported,
        // even if later ones are missing too.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
