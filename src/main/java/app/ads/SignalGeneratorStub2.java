/*
 * Binder stub base whose asInterface turns an IBinder into a SignalGenerator.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;

public abstract class SignalGeneratorStub2 extends RemoteBinder
        implements SignalGenerator {

    public static SignalGenerator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        } else {
            // queryLocalInterface returns the in-process object registered for this descriptor.
            // Any other binder, such as one from another process, is wrapped in a
            // SignalGeneratorProxy.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
            return (SignalGenerator) (localInterface instanceof SignalGenerator ? (SignalGenerator) localInterface : new SignalGeneratorProxy(binder));
        }
    }

    protected SignalGeneratorStub2() {
        super("com.google.android.gms.ads.internal.signals.ISignalGeneratorCreator");
    }
}
