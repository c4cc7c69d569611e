package rest;

import android.os.Build;

/**
 * What the platform the client runs on supports: interface default methods exist from Android 7.0
 * (API 24) on.
 */
public final class Platform {
    public static final Platform instance = new Platform(Build.VERSION.SDK_INT >= 24);

    public final boolean supportsDefaultMethods;

    public Platform(boolean supportsDefaultMethods) {
        this.supportsDefaultMethods = supportsDefaultMethods;
    }
}
