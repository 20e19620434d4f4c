/*
 * Hears a DragGridView drag: the cell it started from and the cell it was dropped on.
 */
package com.dravovel.xlyt.view.drag;

public interface DragCallback {
    void startDrag(int position);

    void endDrag(int position);
}
