/*
 * Binder stub for the signal generator: asInterface gives callers a local or proxied
 * SignalGenerator, and dispatchTransaction decodes incoming calls by code and routes them to the
 * abstract methods. Parcel reads must follow the order in which the proxy writes.
 */
package app.ads;

import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import remote.RemoteObject;

public abstract class SignalGeneratorStub
        extends RemoteBinder
        implements SignalGenerator {

    public SignalGeneratorStub() {
        // Registers the interface descriptor that asInterface and callers match on.
        super("com.google.android.gms.ads.internal.signals.ISignalGenerator");
    }

    /**
     * A null binder gives null; a binder from this process returns its own implementation, any
     * other is wrapped in a proxy.
     */
    public static SignalGenerator asInterface(IBinder proxy) {
        if (proxy == null) {
            return null;
        }
        IInterface local = proxy.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalGenerator");
        if (local instanceof SignalGenerator) {
            return (SignalGenerator) local;
        } else {
            return new SignalGeneratorProxy(proxy);
        }
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        SignalCallback callback = null;
        switch (code) {
            case 1: {
                RemoteObject wrapper = RemoteObject.Stub.asInterface(data.readStrongBinder());
                SignalRequest request = ParcelUtils.readParcelable(data, SignalRequest.CREATOR);
                // The callback binder may be absent, in which case parseSignals gets null.
                IBinder binder = data.readStrongBinder();
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.signals.ISignalCallback");
                    callback = local instanceof SignalCallback ? (SignalCallback) local : new SignalCallbackProxy(binder);
                }
                parseSignals(wrapper, request, callback);
                break;
            }
            case 2:
                registerWrapper(RemoteObject.Stub.asInterface(data.readStrongBinder()));
                break;
            // Code 3 reads one binder, discards it and falls into code 4, which reads another, so
            // code 3 consumes two; both reply with no exception and a null parcelable, skipping
            // the shared reply below.
            case 3:
                RemoteObject.Stub.asInterface(data.readStrongBinder());
                // falls through
            case 4:
                RemoteObject.Stub.asInterface(data.readStrongBinder());
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, (Parcelable) null);
                return true;
            case 5:
                // Arguments are evaluated left to right, so the URI list, wrapper and callback are
                // read in parcel order.
                reportUrls(data.createTypedArrayList(Uri.CREATOR),
                        RemoteObject.Stub.asInterface(data.readStrongBinder()),
                        UpdateUrlsCallbackStub.asInterface(data.readStrongBinder()));
                break;
            case 6:
                resolveUrls(data.createTypedArrayList(Uri.CREATOR),
                        RemoteObject.Stub.asInterface(data.readStrongBinder()),
                        UpdateUrlsCallbackStub.asInterface(data.readStrongBinder()));
                break;
            case 7:
                setAdContextData(ParcelUtils.readParcelable(data, AdContextData.CREATOR));
                break;
            case 8:
                refreshWrapper(RemoteObject.Stub.asInterface(data.readStrongBinder()));
                break;
            // Unknown codes return false and write no reply.
            default:
                return false;
        }
        // Every handled code except 3 and 4 reaches this reply.
        reply.writeNoException();
        return true;
    }
}
