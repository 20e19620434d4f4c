/*
 * Hosts a NewClassifyFragment created with its "asActivity" flag set to true, so the fragment
 * loads categories as soon as its view exists, under a header showing the intent's "title" extra.
 */
package com.dravovel.xlyt.module.newClassify;

import android.os.Bundle;

import com.dravovel.xlyt.R;
import com.dravovel.xlyt.common.AppBaseActivity;
import com.dravovel.xlyt.databinding.ClassifyNewMainBinding;

public class NewClassifyActivity extends AppBaseActivity<ClassifyNewMainBinding> {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeader(getIntent().getStringExtra("title"));
        getSupportFragmentManager().beginTransaction().replace(R.id.frameLayout, NewClassifyFragment.newInstance(true)).commitAllowingStateLoss();
    }
}
