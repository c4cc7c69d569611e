/*
 * Binder proxy bound to the correlation ID provider descriptor; it adds no methods beyond those
 * BinderProxyBase supplies.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class CorrelationIdProviderProxy extends BinderProxyBase implements IInterface {
    public CorrelationIdProviderProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.client.ICorrelationIdProvider");
    }
}
