// Stand-in for Android-skin-support's Slog (skin.support.utils): the debug-log switch.
package skin.support.utils;

public class Slog {
    public static boolean DEBUG = false;
}
