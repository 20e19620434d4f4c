/*
 * Web page screen that adds nothing to its base onCreate and reports 0 as its web view id.
 */
package com.dravovel.xlyt.components.webinfo;

import android.os.Bundle;

/*
 *   隐私政策
 *
 */
public class PrivacyActivity extends FilePickWebActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    int getWebViewId() {
        return 0;
    }
}
