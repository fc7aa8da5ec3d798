package com.meet.module_base;

/**
 * The base module's state flags. While restricted, the app builds no ads configuration; no module of
 * this build restricts the app.
 */
public final class BaseAppState {

    private BaseAppState() {
    }

    public static boolean isRestricted() {
        return false;
    }
}
