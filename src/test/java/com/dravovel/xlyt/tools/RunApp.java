package com.dravovel.xlyt.tools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;

/** The start command: `mvn -B -q test-compile exec:exec@run` runs the program under Robolectric (see AppLauncher). */
public final class RunApp {
    private RunApp() {
    }

    public static void main(String[] args) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        AppDriver.server(); // before the Application reads the setting
        Result r = new JUnitCore().run(AppLauncher.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
