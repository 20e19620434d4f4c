/*
 * Empty DialogFragment subclass that serves as a common base type.
 */
package com.solvitor.sdk.ui;

import androidx.fragment.app.DialogFragment;

public class BaseFragment extends DialogFragment {
}
