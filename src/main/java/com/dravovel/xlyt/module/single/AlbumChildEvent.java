package com.dravovel.xlyt.module.single;

/**
 * Posted when a range cell of the album's episode picker is tapped: page is the cell's 0-based index and
 * position the first episode shown in it.
 */
public class AlbumChildEvent {
    private int page;
    private int position;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
