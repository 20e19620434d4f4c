/*
 * Java name of the ViewBinding screen base: AppKActivity already inflates the binding named by
 * the subclass's type argument in init() and sets it as the content view, so the screens that
 * extend AppBaseActivity<XxxBinding> share that logic and reach the binding through vb.
 */
package com.dravovel.xlyt.common;

import androidx.viewbinding.ViewBinding;

public abstract class AppBaseActivity<VB extends ViewBinding> extends AppKActivity<VB> {
}
