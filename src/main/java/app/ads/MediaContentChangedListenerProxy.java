package app.ads;

import android.os.IBinder;

/**
 * Client side of IOnMediaContentChangedListener, the listener that {@link MediaContentStub} is
 * given (code 9) to be told when an ad's media content changes.
 */
public final class MediaContentChangedListenerProxy extends BinderProxyBase {
    public MediaContentChangedListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.formats.client.IOnMediaContentChangedListener");
    }
}
