package app.ads;

import android.os.Looper;

/**
 * Main-thread check for the ads code, and the home of its parcel helpers under the names the
 * callers use ({@code MainThreadGuard.ParcelUtils}, {@code MainThreadGuard.SafeParcelUtils}).
 */
public final class MainThreadGuard {
    public static final MainThreadGuard INSTANCE = new MainThreadGuard();

    /** Fails with the given message unless called on the main thread. */
    public final void checkMainThread(String message) {
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(message);
        }
    }

    public static final class ParcelUtils extends app.ads.ParcelUtils {
        private ParcelUtils() {
        }
    }

    public static final class SafeParcelUtils extends app.ads.ParcelUtils {
        private SafeParcelUtils() {
        }
    }
}
