/*
 * Carries a playback notice to ListenNewsActivity.onEvent: completeIndex is the position of the
 * item that just finished, and loadNextPage instead marks that items were appended, so the pager
 * only refreshes.
 */
package com.dravovel.xlyt.module.listennews;

public class ListenNewsEvent {
    private int completeIndex;
    private boolean loadNextPage;
    private boolean isCompete;

    public int getCompleteIndex() {
        return completeIndex;
    }

    public void setCompleteIndex(int completeIndex) {
        this.completeIndex = completeIndex;
    }

    public boolean isLoadNextPage() {
        return loadNextPage;
    }

    public void setLoadNextPage(boolean loadNextPage) {
        this.loadNextPage = loadNextPage;
    }

    public boolean isCompete() {
        return isCompete;
    }

    public void setCompete(boolean compete) {
        isCompete = compete;
    }
}
