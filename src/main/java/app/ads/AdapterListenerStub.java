/*
 * Binder stub that receives listener callbacks from a remote mediation adapter and turns each
 * incoming transaction into a call on an abstract callback method. asInterface converts an IBinder
 * into a RemoteCallback. It returns the object directly when the binder lives in the same process,
 * and wraps it in a proxy otherwise. dispatchTransaction reads each code's arguments from the
 * parcel, invokes the matching method, and then writes an empty success reply.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdapterListenerStub extends RemoteBinder implements RemoteCallback {

    public AdapterListenerStub() {
        // asInterface looks up a same-process object under this same descriptor string, so the two
        // must stay identical.
        super("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
    }

    public static RemoteCallback asInterface(IBinder iBinder) {
        RemoteCallback iInterface;
        IInterface localInterface;

        // A null binder yields null instead of a proxy around nothing.
        if (iBinder == null) {
            iInterface = null;
        } else {
            localInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener");
            // A same-process object is used directly, so calls skip parceling. Any other binder,
            // remote or local with a different interface, is wrapped in
            // MediationAdapterListenerProxy.
            if (localInterface instanceof RemoteCallback) {
                iInterface = (RemoteCallback)localInterface;
            } else {
                iInterface = new MediationAdapterListenerProxy(iBinder);
            }
        }

        return iInterface;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws android.os.RemoteException {
        // Each case must read its arguments in exactly the order the sender wrote them. Reading
        // one value too many or too few shifts every later value in the parcel.
        switch (code) {
            case 1: {
                onOpened();
                break;
            }
            case 2: {
                onCreated();
                break;
            }
            case 3: {
                onRetry(data.readInt());
                break;
            }
            case 4: {
                onDestroyed();
                break;
            }
            case 5: {
                onStopped();
                break;
            }
            case 6: {
                onFinished();
                break;
            }
            case 7: {
                IBinder binder2 = data.readStrongBinder();
                if (binder2 != null) {
                    IInterface queryLocalInterface = binder2.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IMediationResponseMetadata");
                    if (queryLocalInterface instanceof RemoteServiceStub) {
                        RemoteServiceStub interfaceStub2 = (RemoteServiceStub) queryLocalInterface;
                    }
                }
                break;
            }
            case 8: {
                onResumed();
                break;
            }
            case 9: {
                // Java evaluates arguments left to right, so the first string written becomes the
                // first parameter.
                onPairResult(data.readString(), data.readString());
                break;
            }
            case 10: {
                NativeCustomTemplateAdStub.asInterface(
                    data.readStrongBinder()
                );
            }
            // case 10 also reads the trailing string
            case 12: {
                data.readString();
                break;
            }
            case 11: {
                onReady();
                break;
            }
            case 13: {
                onTimeout();
                break;
            }
            case 14: {
                // The parcelable is rebuilt through SessionInfo.CREATOR, so the sender must have
                // written it in the format ParcelUtils.readParcelable expects.
                onSessionStarted(ParcelUtils.readParcelable(
                    data,
                    SessionInfo.CREATOR
                ));
                break;
            }
            case 15: {
                onLocked();
                break;
            }
            case 16: {
                onDataReceived(RewardItemStub.asInterface(data.readStrongBinder()));
                break;
            }
            case 17: {
                onProgress(data.readInt());
                break;
            }
            case 18: {
                onPaused();
                break;
            }
            case 19: {
                Bundle bundle = ParcelUtils.readParcelable(data, Bundle.CREATOR);
                break;
            }
            case 20: {
                onStarted();
                break;
            }
            case 21: {
                onMessage(data.readString());
                break;
            }
            case 22: {
                onErrorCode(data.readInt(), data.readString());
                break;
            }
            case 23: {
                onRequestFailed(ParcelUtils.readParcelable(data, RequestHolder2.CREATOR));
                break;
            }
            case 24: {
                onRequestDone(ParcelUtils.readParcelable(data, RequestHolder2.CREATOR));
                break;
            }
            default: {
                // Unrecognised codes return false without writing anything to the reply.
                return false;
            }
        }

        // This runs only after the callback returns normally. An exception thrown by a callback
        // therefore skips the success marker.
        reply.writeNoException();
        return true;
    }
}
