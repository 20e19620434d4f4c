// Stand-in for Vitamio (io.vov.vitamio): the native player library. It is not at hand, so it is never initialized.
package io.vov.vitamio;

import android.content.Context;

public class Vitamio {
    public static boolean isInitialized(Context context) {
        return false;
    }
}
