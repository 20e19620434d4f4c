package com.dravovel.xlyt.module.tv.main;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

/**
 * Scroll-driven autoplay of the list videos (JiaoZi players inside list rows, also inside a row's nested list):
 * when scrolling settles the first player among the visible rows that is shown for at least half its height
 * starts, and the playing one is released once it leaves the screen.
 */
public class AutoPlayUtils {
    /** A player counts as on screen when at least this part of its height is visible. */
    private static final float PLAY_VISIBLE_PERCENT = 0.5f;

    /**
     * Starts the first visible player among the rows first..last of the list and returns it (null when none).
     */
    public static Jzvd onScrollPlayVideoRecommendAdapter(RecyclerView recyclerView, int first, int last) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;
        for (int i = first; i <= last && i >= 0; i++) {
            Jzvd player = startFirstVisible(layoutManager.findViewByPosition(i));
            if (player != null) return player;
        }
        return null;
    }

    /**
     * Returns the player that is playing among the rows first..last (null when none), so the caller can pause it.
     */
    public static Jzvd onStopVideoRecommendAdapter(RecyclerView recyclerView, int first, int last) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager == null) return null;
        for (int i = first; i <= last && i >= 0; i++) {
            Jzvd player = findPlaying(layoutManager.findViewByPosition(i));
            if (player != null) return player;
        }
        return null;
    }

    /**
     * A row holding a nested list left the window: a player of that list that is the current one is released.
     */
    public static void onScrollStopVideoRecommendAdapter(RecyclerView recyclerView) {
        if (Jzvd.CURRENT_JZVD != null && isDescendant(Jzvd.CURRENT_JZVD, recyclerView)
                && Jzvd.CURRENT_JZVD.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * While scrolling: the current player is released once less than visiblePercent of its height is on screen
     * (first and last are the visible rows; a player not attached to the window is off screen too).
     */
    public static void onScrollReleaseAllVideos(int first, int last, float visiblePercent) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN) return;
        if (visibleFraction(current) < visiblePercent) {
            Jzvd.releaseAllVideos();
        }
    }

    /**
     * Starts the first visible player among the visible rows first..last of a ListView.
     */
    public static void onScrollPlayVideoListView(AbsListView listView, int first, int last) {
        for (int i = first; i <= last; i++) {
            if (startFirstVisible(listView.getChildAt(i - first)) != null) return;
        }
    }

    /**
     * Releases the current player when it is no longer among the visible rows first..last of the ListView, or
     * shown for less than half its height (count is the number of rows of the adapter).
     */
    public static void onStopPlayVideoListView(AbsListView listView, int first, int last, int count) {
        Jzvd current = Jzvd.CURRENT_JZVD;
        if (current == null || current.screen == Jzvd.SCREEN_FULLSCREEN || count == 0) return;
        boolean shown = false;
        for (int i = first; i <= last && i < count; i++) {
            View row = listView.getChildAt(i - first);
            if (row != null && isDescendant(current, row)) {
                shown = visibleFraction(current) >= PLAY_VISIBLE_PERCENT;
                break;
            }
        }
        if (!shown) Jzvd.releaseAllVideos();
    }

    private static Jzvd startFirstVisible(View row) {
        Jzvd player = findVisiblePlayer(row);
        if (player == null) return null;
        if (player.state == Jzvd.STATE_NORMAL || player.state == Jzvd.STATE_IDLE || player.state == Jzvd.STATE_ERROR
                || player.state == Jzvd.STATE_AUTO_COMPLETE) {
            player.startVideo();
        }
        return player;
    }

    /** The first shown player inside view (the view itself or a descendant) that is at least half on screen. */
    private static Jzvd findVisiblePlayer(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof Jzvd) {
            Jzvd player = (Jzvd) view;
            return player.jzDataSource != null && visibleFraction(player) >= PLAY_VISIBLE_PERCENT ? player : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Jzvd player = findVisiblePlayer(group.getChildAt(i));
                if (player != null) return player;
            }
        }
        return null;
    }

    private static Jzvd findPlaying(View view) {
        if (view == null) return null;
        if (view instanceof Jzvd) {
            Jzvd player = (Jzvd) view;
            return player.state == Jzvd.STATE_PLAYING || player.state == Jzvd.STATE_PREPARING ? player : null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Jzvd player = findPlaying(group.getChildAt(i));
                if (player != null) return player;
            }
        }
        return null;
    }

    private static float visibleFraction(View view) {
        if (!view.isAttachedToWindow() || view.getHeight() == 0) return 0f;
        Rect rect = new Rect();
        if (!view.getLocalVisibleRect(rect)) return 0f;
        return rect.height() / (float) view.getHeight();
    }

    private static boolean isDescendant(View view, View ancestor) {
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == ancestor) return true;
        }
        return false;
    }
}
