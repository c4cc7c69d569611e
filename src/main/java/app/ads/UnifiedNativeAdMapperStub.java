/*
 * Server-side binder stub for a native ad mapper. asInterface turns a binder into a
 * UnifiedNativeAdMapper, returning the local object when one lives in this process and a proxy
 * otherwise. dispatchTransaction maps each incoming transaction code to one abstract getter or
 * action and writes the result into the reply parcel. Subclasses supply those methods.
 */
package app.ads;

import android.os.RemoteException;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;


import java.util.List;

public abstract class UnifiedNativeAdMapperStub extends RemoteBinder implements UnifiedNativeAdMapper {
    public UnifiedNativeAdMapperStub() {
        super("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
    }

    public static UnifiedNativeAdMapper asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy around nothing.
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.mediation.client.IUnifiedNativeAdMapper");
        // queryLocalInterface returns the object itself when caller and stub share a process,
        // which avoids a parcel round trip; any other binder gets a UnifiedNativeAdMapperProxy.
        return iInterfaceQueryLocalInterface instanceof UnifiedNativeAdMapper ? (UnifiedNativeAdMapper) iInterfaceQueryLocalInterface : new UnifiedNativeAdMapperProxy(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes 2 to 25 are handled here; code 1 and any unknown code fall to the default branch
        // and return false.
        switch (i) {
            case 2:
                String advertiser = getAdvertiser();
                // The no-exception header is written before the value in every branch, because the
                // caller reads the status first and only then the result.
                parcel2.writeNoException();
                parcel2.writeString(advertiser);
                return true;
            case 3:
                List images = getImages();
                parcel2.writeNoException();
                // The images list is written with writeList, so its elements must be types that
                // Parcel can write.
                parcel2.writeList(images);
                return true;
            case 4:
                String headline = getHeadline();
                parcel2.writeNoException();
                parcel2.writeString(headline);
                return true;
            case 5:
                IInterface videoController = getVideoController();
                parcel2.writeNoException();
                // Object results such as the video controller go back as strong binders, so the
                // caller receives a live reference rather than a copy.
                ParcelUtils.writeStrongBinder(parcel2, videoController);
                return true;
            case 6:
                String store = getStore();
                parcel2.writeNoException();
                parcel2.writeString(store);
                return true;
            case 7:
                String price = getPrice();
                parcel2.writeNoException();
                parcel2.writeString(price);
                return true;
            case 8:
                double rating = getRating();
                parcel2.writeNoException();
                parcel2.writeDouble(rating);
                return true;
            case 9:
                String callToAction = getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(callToAction);
                return true;
            case 10:
                String body = getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 11:
                IInterface icon = getIcon();
                parcel2.writeNoException();
                ParcelUtils.writeStrongBinder(parcel2, icon);
                return true;
            case 12:
                // this call always answers with a null binder
                parcel2.writeNoException();
                ParcelUtils.writeStrongBinder(parcel2, null);
                return true;
            case 13:
                IInterface adChoicesView = getAdChoicesView();
                parcel2.writeNoException();
                ParcelUtils.writeStrongBinder(parcel2, adChoicesView);
                return true;
            case 14:
                IInterface mediaView = getMediaView();
                parcel2.writeNoException();
                ParcelUtils.writeStrongBinder(parcel2, mediaView);
                return true;
            case 15:
                IInterface advertiserView = getAdvertiserView();
                parcel2.writeNoException();
                ParcelUtils.writeStrongBinder(parcel2, advertiserView);
                return true;
            case 16:
                Bundle extras = getExtras();
                parcel2.writeNoException();
                // The extras Bundle and the two boolean flags below are written through
                // ParcelUtils helpers, not raw Parcel calls.
                ParcelUtils.writeBundle(parcel2, extras);
                return true;
            case 17:
                boolean overrideClickHandling = getOverrideClickHandling();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, overrideClickHandling);
                return true;
            case 18:
                boolean overrideImages = getOverrideImages();
                parcel2.writeNoException();
                ParcelUtils.writeBoolean(parcel2, overrideImages);
                return true;
            case 19:
                // destroy and the tracking calls return no data, only the no-exception header.
                destroy();
                parcel2.writeNoException();
                return true;
            case 20:
                // Each incoming binder is wrapped with ObjectWrapper.Stub.asInterface before it is
                // handed to the method.
                untrackView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 21:
                // The three binders are read in the order the caller wrote them, and Java
                // evaluates the arguments left to right, so their order matches the trackViews
                // parameters.
                trackViews(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()), ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 22:
                trackView(ObjectWrapper.Stub.asInterface(parcel.readStrongBinder()));
                parcel2.writeNoException();
                return true;
            case 23:
                // The media aspect ratio, star rating and scale in the next three branches go back
                // as floats, while the rating in code 8 goes back as a double.
                float mediaAspectRatio = getMediaAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(mediaAspectRatio);
                return true;
            case 24:
                float starRating = getStarRating();
                parcel2.writeNoException();
                parcel2.writeFloat(starRating);
                return true;
            case 25:
                float scale = getScale();
                parcel2.writeNoException();
                parcel2.writeFloat(scale);
                return true;
            default:
                // Returning false tells the binder base class that this code was not handled here.
                return false;
        }
    }
}
