/*
 * Carries one update for the favourites screens over EventBus. A tag string says what kind of
 * update it is, and boolean flags cover four content kinds: song, news, theme and short audio. For
 * each kind there are five flags: whether editing is offered, whether all items are checked,
 * whether at least one item is checked, fav, and cancel-fav. A sender sets only the flags that
 * belong to its tag, and every other flag keeps its default of false. The news fragment posts tag
 * NEWS with showEditNews. The news adapter posts NEWS_CHECK_CLICK with checkAllNews and
 * checkOneNews. The short-audio adapter does the same with its own flags.
 */
package com.dravovel.xlyt.module.mine.favorite;

public class FavouriteEvent {
    /**
     * Filled from FavouriteTag constants. Receivers should read only the flags that match the tag,
     * because all other flags are left false.
     */
    private String tag;
    /**
     * Show-edit flags. FavouriteNewsFragment sets showEditNews to true after a load that returns
     * items, and to false otherwise.
     */
    private boolean showEditSong;
    private boolean showEditNews;
    private boolean showEditTheme;

    /**
     * The short-audio flags share the meanings of the other kinds. FavouriteShortAudioAdapter sets
     * checkAllShortAudio and checkOneShortAudio with tag SHORT_AUDIO_CHECK_CLICK.
     */
    private boolean showEditShortAudio;

    /**
     * Check-all flags are computed by scanning the whole list. Each starts true and becomes false
     * as soon as one item is unchecked, so it stays true only when every item is checked.
     */
    private boolean checkAllSongs;
    private boolean checkAllNews;
    private boolean checkAllTheme;

    private boolean checkAllShortAudio;

    /**
     * Check-one flags become true as soon as any item is checked. Together with check-all they
     * give three states: none, some or all checked.
     */
    private boolean checkOneSong;
    private boolean checkOneNews;
    private boolean checkOneTheme;

    private boolean checkOneShortAudio;

    private boolean favSong;
    private boolean favNews;
    private boolean favTheme;

    private boolean favShortAudio;

    private boolean cancelFavSong;
    private boolean cancelFavNews;
    private boolean cancelFavTheme;

    private boolean cancelFavShortAudio;

    public boolean isShowEditShortAudio() {
        return showEditShortAudio;
    }

    public void setShowEditShortAudio(boolean showEditShortAudio) {
        this.showEditShortAudio = showEditShortAudio;
    }

    public boolean isCheckAllShortAudio() {
        return checkAllShortAudio;
    }

    public void setCheckAllShortAudio(boolean checkAllShortAudio) {
        this.checkAllShortAudio = checkAllShortAudio;
    }

    public boolean isCheckOneShortAudio() {
        return checkOneShortAudio;
    }

    public void setCheckOneShortAudio(boolean checkOneShortAudio) {
        this.checkOneShortAudio = checkOneShortAudio;
    }

    public boolean isFavShortAudio() {
        return favShortAudio;
    }

    public void setFavShortAudio(boolean favShortAudio) {
        this.favShortAudio = favShortAudio;
    }

    public boolean isCancelFavShortAudio() {
        return cancelFavShortAudio;
    }

    public void setCancelFavShortAudio(boolean cancelFavShortAudio) {
        this.cancelFavShortAudio = cancelFavShortAudio;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public boolean isShowEditSong() {
        return showEditSong;
    }

    public void setShowEditSong(boolean showEditSong) {
        this.showEditSong = showEditSong;
    }

    public boolean isShowEditNews() {
        return showEditNews;
    }

    public void setShowEditNews(boolean showEditNews) {
        this.showEditNews = showEditNews;
    }

    public boolean isCheckAllSongs() {
        return checkAllSongs;
    }

    public void setCheckAllSongs(boolean checkAllSongs) {
        this.checkAllSongs = checkAllSongs;
    }

    public boolean isCheckAllNews() {
        return checkAllNews;
    }

    public void setCheckAllNews(boolean checkAllNews) {
        this.checkAllNews = checkAllNews;
    }

    public boolean isFavSong() {
        return favSong;
    }

    public void setFavSong(boolean favSong) {
        this.favSong = favSong;
    }

    public boolean isFavNews() {
        return favNews;
    }

    public void setFavNews(boolean favNews) {
        this.favNews = favNews;
    }

    public boolean isCancelFavSong() {
        return cancelFavSong;
    }

    public void setCancelFavSong(boolean cancelFavSong) {
        this.cancelFavSong = cancelFavSong;
    }

    public boolean isCancelFavNews() {
        return cancelFavNews;
    }

    public void setCancelFavNews(boolean cancelFavNews) {
        this.cancelFavNews = cancelFavNews;
    }

    public boolean isCheckOneSong() {
        return checkOneSong;
    }

    public void setCheckOneSong(boolean checkOneSong) {
        this.checkOneSong = checkOneSong;
    }

    public boolean isCheckOneNews() {
        return checkOneNews;
    }

    public void setCheckOneNews(boolean checkOneNews) {
        this.checkOneNews = checkOneNews;
    }

    public boolean isShowEditTheme() {
        return showEditTheme;
    }

    public void setShowEditTheme(boolean showEditTheme) {
        this.showEditTheme = showEditTheme;
    }

    public boolean isCheckAllTheme() {
        return checkAllTheme;
    }

    public void setCheckAllTheme(boolean checkAllTheme) {
        this.checkAllTheme = checkAllTheme;
    }

    public boolean isCheckOneTheme() {
        return checkOneTheme;
    }

    public void setCheckOneTheme(boolean checkOneTheme) {
        this.checkOneTheme = checkOneTheme;
    }

    public boolean isFavTheme() {
        return favTheme;
    }

    public void setFavTheme(boolean favTheme) {
        this.favTheme = favTheme;
    }

    public boolean isCancelFavTheme() {
        return cancelFavTheme;
    }

    public void setCancelFavTheme(boolean cancelFavTheme) {
        this.cancelFavTheme = cancelFavTheme;
    }
}
