/*
 * Base for a binder listener. asInterface turns an IBinder into a MediaContentChangedListener,
 * using the in-process object when one is registered and otherwise wrapping the binder in a proxy.
 * The constructor registers the same descriptor that asInterface queries.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Binder stub for the IOnAppInstallAdLoadedListener interface.
 */
public abstract class AppInstallAdLoadedListenerStub extends RemoteBinder implements MediaContentChangedListener {
    /**
     * A null binder gives null, and the local object is used only when it already implements the
     * listener type.
     */
    public static MediaContentChangedListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
        if (queryLocalInterface instanceof MediaContentChangedListener) {
            return (MediaContentChangedListener) queryLocalInterface;
        }
        return new AppInstallAdLoadedListenerProxy(iBinder);
    }

    protected AppInstallAdLoadedListenerStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnAppInstallAdLoadedListener");
    }
}
