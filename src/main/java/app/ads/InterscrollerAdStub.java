package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class InterscrollerAdStub extends RemoteBinder implements InterscrollerAd {

    protected InterscrollerAdStub() {super(null);
        
    }

    public static InterscrollerAd asInterface(final IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        // A binder from this process gives its local object; a remote one is wrapped in
        // InterscrollerAdProxy.
        final IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationInterscrollerAd");
        if (queryLocalInterface instanceof InterscrollerAd) {
            return (InterscrollerAd)queryLocalInterface;
        }
        return new InterscrollerAdProxy(iBinder);
    }
}
