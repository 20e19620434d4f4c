/*
 * Fragment base that loads its data lazily: fetchData runs once, the first time the fragment's
 * view exists while the fragment is visible to the user. Only a pager reports visibility (through
 * setUserVisibleHint when its page is shown), so a fragment shown on its own never fetches here;
 * such fragments load from onCreateView instead.
 */
package com.dravovel.xlyt.common;

import android.os.Bundle;
import android.view.View;

public abstract class AppLazyFragment extends AppFragment {

    protected boolean isVisibleToUser;
    protected boolean isViewInitiated;
    protected boolean isDataInitiated;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewInitiated = true;
        prepareFetchData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        prepareFetchData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view built again (the pager dropped and re-created it) loads again.
        isViewInitiated = false;
        isDataInitiated = false;
    }

    public abstract void fetchData();

    private void prepareFetchData() {
        if (isVisibleToUser && isViewInitiated && !isDataInitiated) {
            isDataInitiated = true;
            fetchData();
        }
    }
}
