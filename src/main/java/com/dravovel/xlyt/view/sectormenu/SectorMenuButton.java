/*
 * The main screen's sector menu holder from the layout; the code sets nothing on it, so it is a
 * plain frame that shows what the layout puts in it.
 */
package com.dravovel.xlyt.view.sectormenu;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SectorMenuButton extends FrameLayout {

    public SectorMenuButton(Context context) {
        super(context);
    }

    public SectorMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
