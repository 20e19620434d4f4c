// Stand-in for Getui GS's GsConfig (com.getui.gs.ias.core): the analytics SDK's debug switch.
package com.getui.gs.ias.core;

public class GsConfig {
    private static boolean debugEnable;

    public static void setDebugEnable(boolean enable) {
        debugEnable = enable;
    }
}
