package com.dravovel.xlyt.tools;

import com.dravovel.xlyt.components.download.DownloadService;
import com.dravovel.xlyt.module.homepage.CntCenteApp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.lang.reflect.Field;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Robolectric as the app's device (robolectric.properties): the test JVM is the app's main process, as the app's own
 * process is on a device (its /proc cmdline is "java" here); and, as a device starts a new process for each launch,
 * each Application starts with a fresh default EventBus and no download service running (with an earlier launch's
 * finished downloads in memory), since Robolectric makes the Application anew for each test but the app's statics stay.
 */
@Implements(CntCenteApp.class)
public class ShadowCntCenteApp extends ShadowApplication {
    @RealObject
    private CntCenteApp real;

    @Implementation
    protected static String getProcessName(int pid) {
        return RuntimeEnvironment.getApplication().getPackageName();
    }

    @Implementation
    protected void onCreate() {
        try {
            Field f = EventBus.class.getDeclaredField("defaultInstance");
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DownloadService.mInstance = null;
        reflector(AppReflector.class, real).onCreate();
    }

    @ForType(CntCenteApp.class)
    interface AppReflector {
        @Direct
        void onCreate();
    }
}
