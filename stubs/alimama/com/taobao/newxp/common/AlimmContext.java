// Stand-in for the Alimama ad SDK's AlimmContext (com.taobao.newxp.common): the SDK's context. No ad service is reached, so there is nothing to set up.
package com.taobao.newxp.common;

import android.content.Context;

public class AlimmContext {
    private static final AlimmContext INSTANCE = new AlimmContext();

    public static AlimmContext getAliContext() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
