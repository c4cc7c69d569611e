/*
 * A server-side binder stub that decodes incoming transactions by code and forwards each one to an
 * abstract factory or setter method, then writes the returned interface to the reply parcel.
 * Arguments are read from the request parcel in exactly the order the method signature lists them,
 * so the sender's write order must match. Codes 4 and 7 are accepted but answered with a null
 * interface, and unknown codes return false to report the call as not handled.
 */
package app.ads;

import android.os.IInterface;
import android.os.Parcel;


public abstract class ClientApiStub extends RemoteBinder implements ClientApi {
    public ClientApiStub() {
        super("com.google.android.gms.ads.internal.client.IClientApi");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws android.os.RemoteException {
        IInterface iInterface;
        switch (i) {
            case 1:
                // Reads, in order, a wrapped binder, an AdSizeParcel, a string, an adapter creator
                // binder and an int.
                iInterface = createBannerAdManager(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR), parcel.readString(), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 2:
                iInterface = createInterstitialAdManager(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR), parcel.readString(), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 3:
                iInterface = createAdLoaderBuilder(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), parcel.readString(), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 4:
            case 7:
                // Unsupported calls: consume the argument and reply with a null interface.
                ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder());
                parcel2.writeNoException();
                ParcelUtils.writeParcelable(parcel2, (IInterface) null);
                return true;
            case 5:
                iInterface = setSignalListener(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()));
                break;
            case 6:
                iInterface = createAdLoader(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 8:
                iInterface = createAdInspector(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()));
                break;
            case 9:
                iInterface = setAppVolume(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 10:
                // Unlike cases 1, 2 and 13, no adapter creator binder is read here; only the
                // wrapped binder, size, string and int.
                iInterface = createSearchAdManager(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR), parcel.readString(), parcel.readInt());
                break;
            case 11:
                iInterface = setVideoControllerListener(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()));
                break;
            case 12:
                iInterface = createNativeAdLoader(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), parcel.readString(), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 13:
                iInterface = createAdManager(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), ParcelUtils.readParcelable(parcel, AdSizeParcel.CREATOR), parcel.readString(), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 14:
                iInterface = createAdOverlay(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 15:
                iInterface = runAdRequest(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt());
                break;
            case 16:
                // This is the only code whose last argument is an AdapterStub binder, which is
                // read after the int.
                iInterface = loadAdFromBundle(ObjectWrapper.Wrapper.asInterface(parcel.readStrongBinder()), AdapterCreatorStub.asInterface(parcel.readStrongBinder()), parcel.readInt(), AdapterStub.asInterface(parcel.readStrongBinder()));
                break;
            default:
                // Unknown codes write nothing to the reply.
                return false;
        }
        // The no-exception header is written before the result, so the reader of the reply sees
        // the header first and then the interface.
        parcel2.writeNoException();
        ParcelUtils.writeParcelable(parcel2, iInterface);
        return true;
    }
}
