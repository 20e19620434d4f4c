// Stand-in for RoundView's RoundRelativeLayout (net.csdn.roundview): a RelativeLayout whose content is clipped to rounded
// corners (8dp unless setRadius says otherwise; the layout attributes of the original are not read).
package net.csdn.roundview;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

public class RoundRelativeLayout extends RelativeLayout {
    private float radius;

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setRadius(8);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }

    /** The corner radius, in dp. */
    public void setRadius(int radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidateOutline();
    }
}
