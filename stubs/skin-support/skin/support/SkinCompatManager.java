// Stand-in for Android-skin-support's SkinCompatManager (skin.support): keeps the chosen skin's name and reports loading
// through the listener. It does not reskin views: the app keeps its own colours (see SkinCompatResources).
package skin.support;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import skin.support.app.SkinLayoutInflater;
import skin.support.load.SkinSDCardLoader;

public class SkinCompatManager {
    private static SkinCompatManager instance;

    private final Context context;
    private final List<SkinSDCardLoader> strategies = new ArrayList<>();
    private final List<SkinLayoutInflater> inflaters = new ArrayList<>();
    private boolean statusBarColorEnable;
    private String skinName = "";

    public interface SkinLoaderListener {
        void onStart();

        void onSuccess();

        void onFailed(String errMsg);
    }

    private SkinCompatManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static SkinCompatManager withoutActivity(android.app.Application application) {
        synchronized (SkinCompatManager.class) {
            SkinCompatManager made = new SkinCompatManager(application);
            // One per Application, as in the app's one process (a test JVM makes an Application per test).
            if (instance == null || instance.context != made.context) {
                instance = made;
            }
        }
        return instance;
    }

    public static SkinCompatManager getInstance() {
        return instance;
    }

    public SkinCompatManager addStrategy(SkinSDCardLoader strategy) {
        strategies.add(strategy);
        return this;
    }

    public SkinCompatManager addInflater(SkinLayoutInflater inflater) {
        inflaters.add(inflater);
        return this;
    }

    public SkinCompatManager setSkinStatusBarColorEnable(boolean enable) {
        statusBarColorEnable = enable;
        return this;
    }

    /** Loads the skin chosen last time; the stand-in starts with the default skin. */
    public void loadSkin() {
        restoreDefaultTheme();
    }

    /** Picks the skin file through the loader registered for the strategy; fails when there is none or no such file. */
    public void loadSkin(String skinName, SkinLoaderListener listener, int strategy) {
        if (listener != null) {
            listener.onStart();
        }
        SkinSDCardLoader loader = null;
        for (SkinSDCardLoader l : strategies) {
            if (l.getType() == strategy) {
                loader = l;
            }
        }
        String error = null;
        if (loader == null) {
            error = "no skin loader for strategy " + strategy;
        } else {
            String path = loader.skinPath(context, skinName);
            if (path == null || !new File(path).isFile()) {
                error = "skin file not found: " + path;
            }
        }
        if (error != null) {
            if (listener != null) {
                listener.onFailed(error);
            }
            return;
        }
        this.skinName = skinName;
        if (listener != null) {
            listener.onSuccess();
        }
    }

    public void restoreDefaultTheme() {
        skinName = "";
    }
}
