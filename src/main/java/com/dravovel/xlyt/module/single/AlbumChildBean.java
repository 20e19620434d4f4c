package com.dravovel.xlyt.module.single;

/**
 * One range cell of the album's episode picker: the first and last episode numbers and the label shown.
 */
public class AlbumChildBean {
    private int start;
    private int end;
    private String range;

    public int getStart() {
        return start;
    }

    public void setStart(int start) {
        this.start = start;
    }

    public int getEnd() {
        return end;
    }

    public void setEnd(int end) {
        this.end = end;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }
}
