// Stand-in for the ultra-pull-to-refresh load-more fork's PtrHandler2 (in.srain.cube.views.ptr): adds load-more.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler2 extends PtrHandler {
    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
