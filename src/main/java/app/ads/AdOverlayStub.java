/*
 * Receives binder transactions for the overlay interface and turns each numbered code into a call
 * on an abstract method that subclasses implement. asInterface gives callers a RemoteCallback2 for
 * a binder, preferring a local object and otherwise wrapping the binder in AdOverlayProxy.
 * dispatchTransaction reads any arguments from the incoming parcel, calls the matching method and
 * writes a no-exception header to the reply.
 */
package app.ads;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdOverlayStub extends RemoteBinder implements RemoteCallback2 {
    public AdOverlayStub() {
        // asInterface looks up this same descriptor string, so the two must stay identical.
        super("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
    }

    public static RemoteCallback2 asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.overlay.client.IAdOverlay");
        // A local implementation in this process is returned as is, avoiding parcels; any other
        // binder gets an AdOverlayProxy.
        if (queryLocalInterface instanceof RemoteCallback2) {
            return (RemoteCallback2) queryLocalInterface;
        }
        return new AdOverlayProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only codes 1 to 14 are handled; any other code returns false, leaving it to the caller
        // as unknown.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        if (i != 5) {
                            if (i != 6) {
                                if (i != 7) {
                                    if (i != 8) {
                                        if (i != 9) {
                                            if (i != 10) {
                                                if (i != 11) {
                                                    if (i != 12) {
                                                        if (i != 13) {
                                                            if (i != 14) {
                                                                return false;
                                                            }
                                                            onPublished();
                                                        } else {
                                                            // Code 13 turns the binder read from the parcel into
                                                            // an ObjectWrapper before onCallback sees it.
                                                            onCallback(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                                                        }
                                                    } else {
                                                        parcel.readInt();
                                                        parcel.readInt();
                                                        Intent intent = ParcelUtils.readParcelable(parcel, Intent.CREATOR);
                                                    }
                                                    parcel2.writeNoException();
                                                    return true;
                                                }
                                                // Code 11 writes the boolean after the no-exception
                                                // header, the order in which the caller reads the
                                                // reply.
                                                boolean isReady = isReady();
                                                parcel2.writeNoException();
                                                ParcelUtils.writeBoolean(parcel2, isReady);
                                                return true;
                                            }
                                            onPaused();
                                        } else {
                                            onLooped();
                                        }
                                    } else {
                                        onStarted();
                                    }
                                } else {
                                    onThrown();
                                }
                            } else {
                                // Code 6 writes the same Bundle object back after onBundle, so
                                // changes onBundle makes to it return to the caller.
                                Bundle bundle = ParcelUtils.readParcelable(parcel, Bundle.CREATOR);
                                onBundle(bundle);
                                parcel2.writeNoException();
                                ParcelUtils.writeBundle(parcel2, bundle);
                                return true;
                            }
                        } else {
                            onClosed();
                        }
                    } else {
                        onSuperEvent();
                    }
                } else {
                    onImported();
                }
            }
        } else {
            onBundleReceived(ParcelUtils.readParcelable(parcel, Bundle.CREATOR));
        }
        // Codes without their own reply path fall through to this shared no-exception header,
        // which the caller's readException expects first.
        parcel2.writeNoException();
        return true;
    }
}
