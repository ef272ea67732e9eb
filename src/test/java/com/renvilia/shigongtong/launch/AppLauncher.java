package com.renvilia.shigongtong.launch;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/** The README's start command: runs {@link LauncherRun} (the app in Robolectric, its host here) through JUnitCore. */
public final class AppLauncher {
    private AppLauncher() {}

    public static void main(String[] args) {
        // A value given with -D on the command line is kept; "false" only fills in when none is
        // set.
        if (System.getProperty("robolectric.usePreinstrumentedJars") == null) {
            System.setProperty("robolectric.usePreinstrumentedJars", "false");
        }
        Result r = new JUnitCore().run(LauncherRun.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTestHeader() + ": " + f.getTrace());
        }
        System.out.println("== launcher " + (r.wasSuccessful() ? "OK" : "FAILED") + " in " + r.getRunTime() + " ms");
        // Robolectric's main thread is not a daemon: without exit() the JVM would never return.
        System.out.flush();
        // Gives the JUnit result as the exit status: 0 on success, 1 on failure.
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
