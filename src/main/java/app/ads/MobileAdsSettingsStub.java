/*
 * Receiving side of a settings binder interface. dispatchTransaction decodes each transaction code
 * from the incoming parcel, calls the matching abstract settings method and writes the reply.
 * Codes 7, 8, 9 and 13 are queries that write a no-exception marker and then their result, and
 * return at once. The other known codes share the no-exception reply after the switch, and unknown
 * codes return false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;


public abstract class MobileAdsSettingsStub extends RemoteBinder implements MobileAdsSettingsManager {
    public MobileAdsSettingsStub() {
        // The descriptor string identifies this interface to binder callers and must match the one
        // used by the calling proxy.
        super("com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        OverlayListener listener;
        switch (i) {
            case 1:
                initialize();
                break;
            case 2:
                // Arguments are read in the order the caller wrote them; reading them in another
                // order would misread the parcel.
                setAppVolume(parcel.readFloat());
                break;
            case 3:
                setAppId(parcel.readString());
                break;
            case 4:
                setAppMuted(ParcelUtils.readBoolean(parcel));
                break;
            case 5:
                // Codes 5 and 6 take the same two values in opposite order: code 5 reads the
                // binder first, and code 6 reads the string first.
                registerWrapped(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), parcel.readString());
                break;
            case 6:
                registerNamed(parcel.readString(), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                break;
            case 7:
                float f = getAppVolume();
                parcel2.writeNoException();
                parcel2.writeFloat(f);
                return true;
            case 8:
                boolean muted = isAppMuted();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, muted);
                return true;
            case 9:
                String version = getVersionString();
                parcel2.writeNoException();
                parcel2.writeString(version);
                return true;
            case 10:
                setPlugin(parcel.readString());
                break;
            case 11:
                setAdapterCreator(AdapterCreatorStub.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                addInitializationCallback(InitializationCallbackStub.asInterface(parcel.readStrongBinder()));
                break;
            case 13:
                List statuses = getAdapterStatuses();
                parcel2.writeNoException();
                parcel2.writeTypedList(statuses);
                return true;
            case 14:
                // The configuration arrives as an IntPairParcel created through its CREATOR.
                setConfiguration(ParcelUtils.<IntPairParcel>createFromParcel(parcel, IntPairParcel.CREATOR));
                break;
            case 15:
                reset();
                break;
            case 16:
                // A null binder gives a null listener. A binder from this process returns its
                // local OverlayListener, and any other binder is wrapped in an
                // AdInspectorClosedListenerProxy for remote calls.
                IBinder strongBinder = parcel.readStrongBinder();
                if (strongBinder == null) {
                    listener = null;
                } else {
                    IInterface localInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
                    if (localInterface instanceof OverlayListener) {
                        listener = (OverlayListener) localInterface;
                    } else {
                        listener = new AdInspectorClosedListenerProxy(strongBinder);
                    }
                }
                setAdInspectorClosedListener(listener);
                break;
            // Returning false tells the binder framework that the code was not handled.
            default:
                return false;
        }
        parcel2.writeNoException();
        return true;
    }
}
