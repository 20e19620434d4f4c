package com.dravovel.xlyt.components.preview;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;

import com.dravovel.xlyt.model.ImgListBean;
import com.dravovel.xlyt.view.AtMostGridView;

import java.util.List;

/**
 * Keeps on each picture the on-screen bounds of the thumbnail it is shown in, which the preview zooms out of.
 */
public class ComputeBoundsUtil {

    /** The one thumbnail view shows the picture at position. */
    public static void computeSingleBoundsBackward(ImageView view, List<? extends ImgListBean> list, int position) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        list.get(position).setBounds(boundsOf(view));
    }

    /** As above, with the bounds moved down by offY pixels (a view scrolled inside a page). */
    public static void computeSingleBoundsBackward(ImageView view, List<? extends ImgListBean> list, int position, int offY) {
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        Rect bounds = boundsOf(view);
        bounds.offset(0, offY);
        list.get(position).setBounds(bounds);
    }

    /** Each cell of the grid shows the picture of the same index, in its child view with id imageId. */
    public static void computeBoundsBackward(AtMostGridView grid, int imageId, List<? extends ImgListBean> list) {
        if (list == null) {
            return;
        }
        int first = grid.getFirstVisiblePosition();
        for (int i = 0; i < list.size(); i++) {
            View cell = grid.getChildAt(i - first);
            View image = cell == null ? null : cell.findViewById(imageId);
            list.get(i).setBounds(boundsOf(image));
        }
    }

    private static Rect boundsOf(View view) {
        Rect bounds = new Rect();
        if (view != null) {
            view.getGlobalVisibleRect(bounds);
        }
        return bounds;
    }
}
