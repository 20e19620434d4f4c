// WIP(core)
/*
 * Fragment base of the older screens, the support-library counterpart of CActivity.
 */
package com.dravovel.xlyt.common;

import android.support.v4.app.Fragment;

public class CFragment extends Fragment {
}
