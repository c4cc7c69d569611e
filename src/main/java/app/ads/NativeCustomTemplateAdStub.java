/*
 * Server-side binder stub for the native custom template ad interface. Incoming transactions are
 * routed by code to abstract methods, and the results are written to the reply parcel. asInterface
 * gives callers a local object when one is registered for the binder and a proxy otherwise.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;


public abstract class NativeCustomTemplateAdStub extends RemoteBinder implements RemoteService {
    /**
     * Returns null for a null binder. A local implementation registered under the descriptor is
     * returned as is, and any other binder is wrapped in NativeCustomTemplateAdProxy.
     */
    public static RemoteService asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
        if (queryLocalInterface instanceof RemoteService) {
            return (RemoteService) queryLocalInterface;
        }
        return new NativeCustomTemplateAdProxy(iBinder);
    }

    public NativeCustomTemplateAdStub() {
        // This is the same descriptor string that asInterface uses for its local lookup.
        super("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        boolean isVideoAvailable;
        IInterface videoController;
        String templateValue;
        List<String> availableAssetNames;
        String templateId;
        switch (code) {
            case 1:
                // Codes 1, 2 and 5 each read one string from data as the method's argument before
                // the call.
                templateValue = getTemplateValue(data.readString());
                // The no-exception marker goes before the payload, matching the order in which the
                // reading side unpacks the reply.
                reply.writeNoException();
                reply.writeString(templateValue);
                return true;
            case 2:
                // Interface results go through ParcelUtils.writeInterface, and codes 2, 7 and 9
                // share the videoController local for whatever interface their method returns.
                videoController = getImage(data.readString());
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 3:
                availableAssetNames = getAvailableAssetNames();
                reply.writeNoException();
                reply.writeStringList(availableAssetNames);
                return true;
            case 4:
                templateId = getTemplateId();
                reply.writeNoException();
                reply.writeString(templateId);
                return true;
            case 5:
                performClick(data.readString());
                reply.writeNoException();
                return true;
            case 6:
                recordImpression();
                reply.writeNoException();
                return true;
            case 7:
                videoController = getVideoController();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 8:
                destroy();
                reply.writeNoException();
                return true;
            case 9:
                videoController = getMediaView();
                reply.writeNoException();
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 10:
                // Codes 10 and 14 unwrap the incoming strong binder into an object wrapper before
                // calling the method.
                isVideoAvailable = isValidView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isVideoAvailable);
                return true;
            case 11:
                reply.writeNoException();
                // Code 11 calls no method and always replies with a null interface.
                videoController = null;
                ParcelUtils.writeInterface(reply, videoController);
                return true;
            case 12:
                // Codes 10, 12 and 13 share the boolean local and write it with
                // ParcelUtils.writeBoolean.
                isVideoAvailable = isVideoAvailable();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isVideoAvailable);
                return true;
            case 13:
                isVideoAvailable = hasVideoContent();
                reply.writeNoException();
                ParcelUtils.writeBoolean(reply, isVideoAvailable);
                return true;
            case 14:
                setAdView(ObjectWrapper.Stub.asInterface(data.readStrongBinder()));
                reply.writeNoException();
                return true;
            case 15:
                cancelClick();
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
