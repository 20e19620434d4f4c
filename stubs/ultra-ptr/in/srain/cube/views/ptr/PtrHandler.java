// Stand-in for ultra-pull-to-refresh's PtrHandler (in.srain.cube.views.ptr, load-more fork): decides and starts a refresh.
package in.srain.cube.views.ptr;

import android.view.View;

public interface PtrHandler {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    void onRefreshBegin(PtrFrameLayout frame);
}
