/*
 * Binder-side dispatcher for an ad request service: it reads each incoming transaction from
 * `parcel` by its code and writes the reply into `parcel2`. Codes 4 to 7 read a request, either a
 * ResponseEvent or a String, and then a listener binder. They resolve that binder to a
 * ParcelCallback and pass both to the matching abstract request method. Codes 1 and 2 only read
 * their arguments and reply with no exception, and code 1 also appends a null Parcelable. Code 3
 * and any unknown code return false.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AdRequestServiceStub extends RemoteBinder implements AdRequestService {
    public AdRequestServiceStub() {
        // Hands the service descriptor to RemoteBinder; the listener descriptors checked in
        // dispatchTransaction are separate strings.
        super("com.google.android.gms.ads.internal.request.IAdRequestService");
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws android.os.RemoteException {
        switch (i) {
            case 1:
                // Code 1 reads the ResponseParcel so the request data is consumed, but nothing is
                // done with the result.
                ResponseParcel responseParcel = (ResponseParcel) ParcelUtils.createFromParcel(parcel, ResponseParcel.CREATOR);
                parcel2.writeNoException();
                // The null Parcelable follows the no-exception header, which is the order a Binder
                // caller reads a reply in.
                ParcelUtils.writeParcelable(parcel2, (android.os.Parcelable) null);
                return true;
            case 2:
                ResponseParcel responseParcel2 = (ResponseParcel) ParcelUtils.createFromParcel(parcel, ResponseParcel.CREATOR);
                // Code 2 reads the same shape as code 1 plus a listener binder, and calls no
                // request method before replying.
                IBinder readStrongBinder = parcel.readStrongBinder();
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.ads.internal.request.IAdResponseListener");
                    if (queryLocalInterface instanceof AdResponseListener) {
                        AdResponseListener responseListener = (AdResponseListener) queryLocalInterface;
                    }
                }
                parcel2.writeNoException();
                return true;
            case 3:
            // Code 3 falls into the default branch, so it is treated like an unknown code.
            default:
                return false;
            case 4:
                // Arguments are read in the order the caller wrote them: the event parcel first,
                // then the listener binder.
                ResponseEvent responseEvent = (ResponseEvent) ParcelUtils.createFromParcel(parcel, ResponseEvent.CREATOR);
                // This stays null when the caller sent no binder, so requestNativeAd can receive a
                // null listener.
                ParcelCallback streamingResponseListener2 = null;
                IBinder readStrongBinder2 = parcel.readStrongBinder();
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    // queryLocalInterface returns the object itself when the listener lives in
                    // this process, so calls go to it directly; otherwise the remote binder is
                    // wrapped in a proxy.
                    if (queryLocalInterface2 instanceof ParcelCallback) {
                        streamingResponseListener2 = (ParcelCallback) queryLocalInterface2;
                    } else {
                        streamingResponseListener2 = new StreamingResponseListenerProxy(readStrongBinder2);
                    }
                }
                requestNativeAd(responseEvent, streamingResponseListener2);
                // Only reached if requestNativeAd returns normally; an exception from it skips the
                // no-exception reply.
                parcel2.writeNoException();
                return true;
            case 5:
                // Code 5 repeats the code 4 sequence but routes to requestBannerAd.
                ResponseEvent responseEvent2 = (ResponseEvent) ParcelUtils.createFromParcel(parcel, ResponseEvent.CREATOR);
                ParcelCallback streamingResponseListener = null;
                IBinder readStrongBinder3 = parcel.readStrongBinder();
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (queryLocalInterface3 instanceof ParcelCallback) {
                        streamingResponseListener = (ParcelCallback) queryLocalInterface3;
                    } else {
                        streamingResponseListener = new StreamingResponseListenerProxy(readStrongBinder3);
                    }
                }
                requestBannerAd(responseEvent2, streamingResponseListener);
                parcel2.writeNoException();
                return true;
            case 6:
                // Code 6 repeats the same sequence for requestInterstitialAd.
                ResponseEvent responseEvent3 = (ResponseEvent) ParcelUtils.createFromParcel(parcel, ResponseEvent.CREATOR);
                ParcelCallback streamingResponseListener4 = null;
                IBinder readStrongBinder4 = parcel.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (queryLocalInterface4 instanceof ParcelCallback) {
                        streamingResponseListener4 = (ParcelCallback) queryLocalInterface4;
                    } else {
                        streamingResponseListener4 = new StreamingResponseListenerProxy(readStrongBinder4);
                    }
                }
                requestInterstitialAd(responseEvent3, streamingResponseListener4);
                parcel2.writeNoException();
                return true;
            case 7:
                // Code 7 reads a plain String in place of a ResponseEvent, then the listener
                // binder, as in codes 4 to 6.
                String readString = parcel.readString();
                ParcelCallback streamingResponseListener5 = null;
                IBinder readStrongBinder5 = parcel.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
                    if (queryLocalInterface5 instanceof ParcelCallback) {
                        streamingResponseListener5 = (ParcelCallback) queryLocalInterface5;
                    } else {
                        streamingResponseListener5 = new StreamingResponseListenerProxy(readStrongBinder5);
                    }
                }
                requestAdByUnitId(readString, streamingResponseListener5);
                parcel2.writeNoException();
                return true;
        }
    }
}
