package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

/**
 * Holds a string read from an {@link AdLoaderBuilder}, or null if the remote call failed.
 */
public final class StringResult {
    public final String value;

    public StringResult(AdLoaderBuilder sessionHelper) {
        String sessionToken;
        try {
            sessionToken = sessionHelper.getFirst();
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
            sessionToken = null;
        }
        this.value = sessionToken;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
