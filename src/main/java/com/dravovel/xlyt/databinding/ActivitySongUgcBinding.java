/*
 * Binds the activity_song_ugc layout to typed, non-null fields for each required child view so
 * callers can use them without lookups. Either inflate method inflates the layout and passes the
 * root to bind, or bind is called on an existing root. bind checks the ids one by one, throws
 * naming the first that is missing, and otherwise builds the object through its private
 * constructor, which stores each view once.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

/**
 * Holds the same field set as ActivitySongNewBinding only in part, and two shared ids are bound
 * with other classes here, so code written against one binding cannot take the other.
 */
public final class ActivitySongUgcBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSong;

    @NonNull
    public final ImageView playImg;

    @NonNull
    public final TextView playSongAnchor;

    @NonNull
    public final ImageView playSongBack;

    @NonNull
    public final RelativeLayout playSongContainer;

    @NonNull
    public final TextView playSongCurrenttime;

    @NonNull
    public final TextView playSongDuration;

    @NonNull
    public final ImageView playSongMore;

    @NonNull
    public final TextView playSongName;

    /**
     * A plain SeekBar, unlike the YTSeekBar bound under the same id by ActivitySongNewBinding; any
     * SeekBar subclass in the layout still passes the lookup.
     */
    @NonNull
    public final SeekBar playSongSeekbar;

    @NonNull
    public final RelativeLayout playSongSeekview;

    /**
     * Bound as a RelativeLayout here, while ActivitySongNewBinding expects a LinearLayout under
     * play_song_top.
     */
    @NonNull
    public final RelativeLayout playSongTop;

    @NonNull
    public final TextView remindTxt;

    @NonNull
    public final ImageView songBgImg;

    /**
     * Reached only from bind, after all lookups have succeeded; parameters match the field order.
     */
    private ActivitySongUgcBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSong,
            @NonNull ImageView playImg, @NonNull TextView playSongAnchor, @NonNull ImageView playSongBack,
            @NonNull RelativeLayout playSongContainer, @NonNull TextView playSongCurrenttime,
            @NonNull TextView playSongDuration, @NonNull ImageView playSongMore, @NonNull TextView playSongName,
            @NonNull SeekBar playSongSeekbar, @NonNull RelativeLayout playSongSeekview,
            @NonNull RelativeLayout playSongTop, @NonNull TextView remindTxt, @NonNull ImageView songBgImg) {
        this.rootView = rootView;
        this.ivSong = ivSong;
        this.playImg = playImg;
        this.playSongAnchor = playSongAnchor;
        this.playSongBack = playSongBack;
        this.playSongContainer = playSongContainer;
        this.playSongCurrenttime = playSongCurrenttime;
        this.playSongDuration = playSongDuration;
        this.playSongMore = playSongMore;
        this.playSongName = playSongName;
        this.playSongSeekbar = playSongSeekbar;
        this.playSongSeekview = playSongSeekview;
        this.playSongTop = playSongTop;
        this.remindTxt = remindTxt;
        this.songBgImg = songBgImg;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySongUgcBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySongUgcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, when given, only supplies layout parameters because attachToRoot is false;
        // the view is added below when attachToParent is true, which needs a non-null parent, and
        // that happens before bind can throw.
        View root = inflater.inflate(R.layout.activity_song_ugc, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySongUgcBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Example: if iv_song is absent, the very first check breaks with id equal to
        // R.id.iv_song, so the message names iv_song and none of the other views are searched for.
        missingId: {
            id = R.id.iv_song;
            ImageView ivSong = rootView.findViewById(id);
            if (ivSong == null) {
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

            id = R.id.play_song_duration;
            TextView playSongDuration = rootView.findViewById(id);
            if (playSongDuration == null) {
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

            id = R.id.play_song_seekbar;
            SeekBar playSongSeekbar = rootView.findViewById(id);
            if (playSongSeekbar == null) {
                break missingId;
            }

            id = R.id.play_song_seekview;
            RelativeLayout playSongSeekview = rootView.findViewById(id);
            if (playSongSeekview == null) {
                break missingId;
            }

            id = R.id.play_song_top;
            RelativeLayout playSongTop = rootView.findViewById(id);
            if (playSongTop == null) {
                break missingId;
            }

            id = R.id.remind_txt;
            TextView remindTxt = rootView.findViewById(id);
            if (remindTxt == null) {
                break missingId;
            }

            id = R.id.song_bg_img;
            ImageView songBgImg = rootView.findViewById(id);
            if (songBgImg == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the root is a RelativeLayout;
            // arguments must keep the constructor's order, since adjacent same-typed views would
            // swap silently.
            return new ActivitySongUgcBinding((RelativeLayout) rootView, ivSong, playImg, playSongAnchor, playSongBack,
                    playSongContainer, playSongCurrenttime, playSongDuration, playSongMore, playSongName, playSongSeekbar,
                    playSongSeekview, playSongTop, remindTxt, songBgImg);
        }
        // The resource name turns the int id into a readable package:type/entry form for the
        // message, so a failure shows which id was missing rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
