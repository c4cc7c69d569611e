/*
 * A binder proxy that hands its IBinder and a fixed interface descriptor string to
 * BinderProxyBase.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public final class GassServiceProxy extends BinderProxyBase implements IInterface {
    public GassServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.gass.internal.IGassService");
    }
}
