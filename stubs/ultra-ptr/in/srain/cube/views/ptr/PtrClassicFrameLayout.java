// Stand-in for ultra-pull-to-refresh's PtrClassicFrameLayout (in.srain.cube.views.ptr): the PtrFrameLayout of the classic look.
package in.srain.cube.views.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Adds no header, unlike the library's class, whose constructors attach its classic default
 * header.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context) {
        super(context);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
