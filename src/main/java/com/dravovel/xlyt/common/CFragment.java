/*
 * Fragment base of the older screens, the support-library counterpart of CActivity.
 */
package com.dravovel.xlyt.common;

import androidx.fragment.app.Fragment;

public class CFragment extends Fragment {
}
