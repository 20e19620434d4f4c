// Stand-in for Android-skin-support's SkinSDCardLoader (skin.support.load): a loading strategy that finds a skin file by name.
package skin.support.load;

import android.content.Context;

public abstract class SkinSDCardLoader {
    protected abstract String getSkinPath(Context context, String skinName);

    public abstract int getType();

    /** The path of the named skin's file, as the subclass gives it. */
    public final String skinPath(Context context, String skinName) {
        return getSkinPath(context, skinName);
    }
}
