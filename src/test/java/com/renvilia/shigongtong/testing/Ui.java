package com.renvilia.shigongtong.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.function.BooleanSupplier;

/** Waiting in tests: runs the main looper until a condition holds (replies arrive from other threads), with a deadline. */
public final class Ui {
    private Ui() {}

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks right after each idle, so a condition already true returns without sleeping.
     * Otherwise it polls every 20 ms and fails after 10 s of wall time.
     */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out waiting for " + what);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
