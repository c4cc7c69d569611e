/*
 * Turns a raw IBinder into an ad manager creator, reusing the local implementation when the binder
 * lives in the same process and otherwise wrapping it in a new proxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class AdManagerCreatorFactory implements Transformer {
    public static final AdManagerCreatorFactory INSTANCE = new AdManagerCreatorFactory();

    @Override
    public final Object apply(Object obj) {
        IBinder iBinder = (IBinder) obj;
        // A null binder gives null, and the cast above lets null through without throwing.
        if (obj == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAdManagerCreator");
        if (queryLocalInterface instanceof AdManagerCreatorProxy) {
            return (AdManagerCreatorProxy) queryLocalInterface;
        }
        return new AdManagerCreatorProxy(iBinder);
    }
}
