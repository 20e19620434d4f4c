/*
 * Binds the activity_song_new layout to one typed, non-null field per required child view, so
 * callers read views directly instead of calling findViewById. Both inflate methods inflate the
 * layout and pass its root to bind; bind can also be called on a root the caller already has. bind
 * looks up the ids in a fixed order, stops at the first one that is missing and throws with its
 * resource name, and only when every lookup succeeds does it call the private constructor. The
 * object holds no other state and never changes after construction.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dravovel.xlyt.R;
import com.dravovel.xlyt.module.radio.ZoomViewPager;
import com.dravovel.xlyt.view.YTSeekBar;
import com.dravovel.xlyt.view.lrcview.LrcView;

/**
 * Every public field is final and was checked non-null in bind, so callers can use them without
 * null checks; the root is kept private and reached through getRoot.
 */
public final class ActivitySongNewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTimer;

    @NonNull
    public final LinearLayout llSong;

    /**
     * Declared as the app's own LrcView, so the view under lrc_view must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LrcView lrcView;

    /**
     * Both this field and ltPraise are LottieAnimationView from the Lottie library; the layout
     * must hold that class under ltFav and ltPraise.
     */
    @NonNull
    public final LottieAnimationView ltFav;

    @NonNull
    public final LottieAnimationView ltPraise;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView playSongAnchor;

    @NonNull
    public final ImageView playSongBack;

    @NonNull
    public final ImageView playSongComment;

    @NonNull
    public final TextView playSongCommentcount;

    @NonNull
    public final RelativeLayout playSongContainer;

    @NonNull
    public final TextView playSongCurrenttime;

    @NonNull
    public final ImageView playSongDownload;

    /**
     * The only ProgressBar in this binding; any ProgressBar subclass placed under
     * play_song_download_progress also passes the lookup.
     */
    @NonNull
    public final ProgressBar playSongDownloadProgress;

    @NonNull
    public final TextView playSongDuration;

    @NonNull
    public final ImageView playSongFavourite;

    @NonNull
    public final ImageView playSongList;

    @NonNull
    public final ImageView playSongMore;

    @NonNull
    public final TextView playSongName;

    @NonNull
    public final ImageView playSongNext;

    @NonNull
    public final ImageView playSongParse;

    @NonNull
    public final TextView playSongParsecount;

    @NonNull
    public final RelativeLayout playSongParselayout;

    @NonNull
    public final ImageView playSongPrevious;

    /**
     * Declared as YTSeekBar here, while ActivitySongUgcBinding binds the same id play_song_seekbar
     * as a plain SeekBar, so each layout must hold the class its own binding expects under that
     * id.
     */
    @NonNull
    public final YTSeekBar playSongSeekbar;

    @NonNull
    public final RelativeLayout playSongSeekview;

    @NonNull
    public final ImageView playSongShare;

    /**
     * A LinearLayout here, whereas ActivitySongUgcBinding binds play_song_top as a RelativeLayout;
     * the two layouts differ in this view's class.
     */
    @NonNull
    public final LinearLayout playSongTop;

    /**
     * Typed as ZoomViewPager from the module.radio package; a view of another class under
     * play_song_viewpager fails the assignment in bind.
     */
    @NonNull
    public final ZoomViewPager playSongViewpager;

    @NonNull
    public final TextView remindTxt;

    @NonNull
    public final RelativeLayout rlTimer;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView songBgImg;

    @NonNull
    public final TextView tvAiSwitch;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvTimer;

    @NonNull
    public final TextView tvTopTitle;

    /**
     * Only bind calls this, after every lookup has succeeded; the parameters follow the field
     * order, and each one is stored as given.
     */
    private ActivitySongNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTimer,
            @NonNull LinearLayout llSong, @NonNull LrcView lrcView, @NonNull LottieAnimationView ltFav,
            @NonNull LottieAnimationView ltPraise, @NonNull ImageView playImg, @NonNull TextView playSongAnchor,
            @NonNull ImageView playSongBack, @NonNull ImageView playSongComment, @NonNull TextView playSongCommentcount,
            @NonNull RelativeLayout playSongContainer, @NonNull TextView playSongCurrenttime,
            @NonNull ImageView playSongDownload, @NonNull ProgressBar playSongDownloadProgress,
            @NonNull TextView playSongDuration, @NonNull ImageView playSongFavourite,
            @NonNull ImageView playSongList, @NonNull ImageView playSongMore, @NonNull TextView playSongName,
            @NonNull ImageView playSongNext, @NonNull ImageView playSongParse,
            @NonNull TextView playSongParsecount, @NonNull RelativeLayout playSongParselayout,
            @NonNull ImageView playSongPrevious, @NonNull YTSeekBar playSongSeekbar,
            @NonNull RelativeLayout playSongSeekview, @NonNull ImageView playSongShare,
            @NonNull LinearLayout playSongTop, @NonNull ZoomViewPager playSongViewpager,
            @NonNull TextView remindTxt, @NonNull RelativeLayout rlTimer, @NonNull ScrollView scrollView,
            @NonNull ImageView songBgImg, @NonNull TextView tvAiSwitch, @NonNull TextView tvSpeed,
            @NonNull TextView tvTimer, @NonNull TextView tvTopTitle) {
        this.rootView = rootView;
        this.ivTimer = ivTimer;
        this.llSong = llSong;
        this.lrcView = lrcView;
        this.ltFav = ltFav;
        this.ltPraise = ltPraise;
        this.playImg = playImg;
        this.playSongAnchor = playSongAnchor;
        this.playSongBack = playSongBack;
        this.playSongComment = playSongComment;
        this.playSongCommentcount = playSongCommentcount;
        this.playSongContainer = playSongContainer;
        this.playSongCurrenttime = playSongCurrenttime;
        this.playSongDownload = playSongDownload;
        this.playSongDownloadProgress = playSongDownloadProgress;
        this.playSongDuration = playSongDuration;
        this.playSongFavourite = playSongFavourite;
        this.playSongList = playSongList;
        this.playSongMore = playSongMore;
        this.playSongName = playSongName;
        this.playSongNext = playSongNext;
        this.playSongParse = playSongParse;
        this.playSongParsecount = playSongParsecount;
        this.playSongParselayout = playSongParselayout;
        this.playSongPrevious = playSongPrevious;
        this.playSongSeekbar = playSongSeekbar;
        this.playSongSeekview = playSongSeekview;
        this.playSongShare = playSongShare;
        this.playSongTop = playSongTop;
        this.playSongViewpager = playSongViewpager;
        this.remindTxt = remindTxt;
        this.rlTimer = rlTimer;
        this.scrollView = scrollView;
        this.songBgImg = songBgImg;
        this.tvAiSwitch = tvAiSwitch;
        this.tvSpeed = tvSpeed;
        this.tvTimer = tvTimer;
        this.tvTopTitle = tvTopTitle;
    }

    /**
     * Returns the same view that was passed to bind, already cast to RelativeLayout there.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongNewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot resolve the layout attributes of the root against a
        // container, and the returned root is left detached for the caller to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // As in the other bindings, the parent only supplies layout parameters here; attaching
        // happens below, and only when attachToParent is true, which then requires a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_song_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the root is attached, so if a view is missing and bind throws, the root
        // has already been added to the parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySongNewBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: if iv_timer and ll_song are found but lrc_view is not, id still holds
        // R.id.lrc_view at the break and the message names lrc_view; later ids are never looked
        // up, so a second missing id shows only once the first is present.
        missingId: {
            id = R.id.iv_timer;
            // findViewById searches rootView and all its descendants, so the match may be the root
            // itself or any nested view; its generic result is cast to the declared local type,
            // throwing ClassCastException if the found view has another class.
            ImageView ivTimer = rootView.findViewById(id);
            if (ivTimer == null) {
                break missingId;
            }

            id = R.id.ll_song;
            LinearLayout llSong = rootView.findViewById(id);
            if (llSong == null) {
                break missingId;
            }

            id = R.id.lrc_view;
            LrcView lrcView = rootView.findViewById(id);
            if (lrcView == null) {
                break missingId;
            }

            id = R.id.ltFav;
            LottieAnimationView ltFav = rootView.findViewById(id);
            if (ltFav == null) {
                break missingId;
            }

            id = R.id.ltPraise;
            LottieAnimationView ltPraise = rootView.findViewById(id);
            if (ltPraise == null) {
                break missingId;
            }

            id = R.id.play_img;
            ImageView playImg = rootView.findViewById(id);
            if (playImg == null) {
                break missingId;
            }

            id = R.id.play_song_anchor;
            TextView playSongAnchor = rootView.findViewById(id);
            if (playSongAnchor == null) {
                break missingId;
            }

            id = R.id.play_song_back;
            ImageView playSongBack = rootView.findViewById(id);
            if (playSongBack == null) {
                break missingId;
            }

            id = R.id.play_song_comment;
            ImageView playSongComment = rootView.findViewById(id);
            if (playSongComment == null) {
                break missingId;
            }

            id = R.id.play_song_commentcount;
            TextView playSongCommentcount = rootView.findViewById(id);
            if (playSongCommentcount == null) {
                break missingId;
            }

            id = R.id.play_song_container;
            RelativeLayout playSongContainer = rootView.findViewById(id);
            if (playSongContainer == null) {
                break missingId;
            }

            id = R.id.play_song_currenttime;
            TextView playSongCurrenttime = rootView.findViewById(id);
            if (playSongCurrenttime == null) {
                break missingId;
            }

            id = R.id.play_song_download;
            ImageView playSongDownload = rootView.findViewById(id);
            if (playSongDownload == null) {
                break missingId;
            }

            id = R.id.play_song_download_progress;
            ProgressBar playSongDownloadProgress = rootView.findViewById(id);
            if (playSongDownloadProgress == null) {
                break missingId;
            }

            id = R.id.play_song_duration;
            TextView playSongDuration = rootView.findViewById(id);
            if (playSongDuration == null) {
                break missingId;
            }

            id = R.id.play_song_favourite;
            ImageView playSongFavourite = rootView.findViewById(id);
            if (playSongFavourite == null) {
                break missingId;
            }

            id = R.id.play_song_list;
            ImageView playSongList = rootView.findViewById(id);
            if (playSongList == null) {
                break missingId;
            }

            id = R.id.play_song_more;
            ImageView playSongMore = rootView.findViewById(id);
            if (playSongMore == null) {
                break missingId;
            }

            id = R.id.play_song_name;
            TextView playSongName = rootView.findViewById(id);
            if (playSongName == null) {
                break missingId;
            }

            id = R.id.play_song_next;
            ImageView playSongNext = rootView.findViewById(id);
            if (playSongNext == null) {
                break missingId;
            }

            id = R.id.play_song_parse;
            ImageView playSongParse = rootView.findViewById(id);
            if (playSongParse == null) {
                break missingId;
            }

            id = R.id.play_song_parsecount;
            TextView playSongParsecount = rootView.findViewById(id);
            if (playSongParsecount == null) {
                break missingId;
            }

            id = R.id.play_song_parselayout;
            RelativeLayout playSongParselayout = rootView.findViewById(id);
            if (playSongParselayout == null) {
                break missingId;
            }

            id = R.id.play_song_previous;
            ImageView playSongPrevious = rootView.findViewById(id);
            if (playSongPrevious == null) {
                break missingId;
            }

            id = R.id.play_song_seekbar;
            // A plain SeekBar under play_song_seekbar would be found here but fail the cast to
            // YTSeekBar with ClassCastException, not with the missing-view error below.
            YTSeekBar playSongSeekbar = rootView.findViewById(id);
            if (playSongSeekbar == null) {
                break missingId;
            }

            id = R.id.play_song_seekview;
            RelativeLayout playSongSeekview = rootView.findViewById(id);
            if (playSongSeekview == null) {
                break missingId;
            }

            id = R.id.play_song_share;
            ImageView playSongShare = rootView.findViewById(id);
            if (playSongShare == null) {
                break missingId;
            }

            id = R.id.play_song_top;
            LinearLayout playSongTop = rootView.findViewById(id);
            if (playSongTop == null) {
                break missingId;
            }

            id = R.id.play_song_viewpager;
            // Same rule as the seek bar: the view under play_song_viewpager must be a
            // ZoomViewPager or subclass for this assignment to succeed.
            ZoomViewPager playSongViewpager = rootView.findViewById(id);
            if (playSongViewpager == null) {
                break missingId;
            }

            id = R.id.remind_txt;
            TextView remindTxt = rootView.findViewById(id);
            if (remindTxt == null) {
                break missingId;
            }

            id = R.id.rl_timer;
            RelativeLayout rlTimer = rootView.findViewById(id);
            if (rlTimer == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.song_bg_img;
            ImageView songBgImg = rootView.findViewById(id);
            if (songBgImg == null) {
                break missingId;
            }

            id = R.id.tv_ai_switch;
            TextView tvAiSwitch = rootView.findViewById(id);
            if (tvAiSwitch == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = rootView.findViewById(id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = rootView.findViewById(id);
            if (tvTimer == null) {
                break missingId;
            }

            id = R.id.tv_top_title;
            TextView tvTopTitle = rootView.findViewById(id);
            if (tvTopTitle == null) {
                break missingId;
            }

            // The arguments must follow the constructor's parameter order; many neighbours share a
            // type, such as runs of ImageView and TextView, so swapping two of them still compiles
            // and silently binds fields to the wrong views.
            return new ActivitySongNewBinding((RelativeLayout) rootView, ivTimer, llSong, lrcView, ltFav, ltPraise,
                    playImg, playSongAnchor, playSongBack, playSongComment, playSongCommentcount, playSongContainer,
                    playSongCurrenttime, playSongDownload, playSongDownloadProgress, playSongDuration, playSongFavourite,
                    playSongList, playSongMore, playSongName, playSongNext, playSongParse, playSongParsecount,
                    playSongParselayout, playSongPrevious, playSongSeekbar, playSongSeekview, playSongShare,
                    playSongTop, playSongViewpager, remindTxt, rlTimer, scrollView, songBgImg, tvAiSwitch, tvSpeed,
                    tvTimer, tvTopTitle);
        }
        // getResourceName turns the numeric id into its full resource name, in the form
        // package:type/entry, so the message names the missing id; the local shares the label's
        // name, which Java allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
