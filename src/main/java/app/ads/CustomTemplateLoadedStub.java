/*
 * Binder stub for a listener told when a custom template ad loads: asInterface turns an IBinder
 * into an AdAsset, and dispatchTransaction unpacks incoming calls and hands the ad to onLoaded.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class CustomTemplateLoadedStub extends RemoteBinder implements AdAsset {
    

    /**
     * A null binder gives null; a binder in this process registered under the same descriptor is
     * returned directly, and any other is wrapped in a proxy.
     */
    public static AdAsset asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
        if (queryLocalInterface instanceof AdAsset) {
            return (AdAsset) queryLocalInterface;
        }
        return new CustomTemplateLoadedProxy(iBinder);
    }

    public CustomTemplateLoadedStub() {
        super("com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        RemoteService customTemplateAd;
        // Only code 1 is handled; returning false leaves all other codes unanswered here.
        if (code != 1) {
            return false;
        }
        IBinder strongBinder = data.readStrongBinder();
        
        // A null binder in the parcel reaches onLoaded as null; otherwise the ad is used locally
        // or wrapped in NativeCustomTemplateAdProxy.
        if (strongBinder == null) {
            customTemplateAd = null;
        } else {
            IInterface queryLocalInterface = strongBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeCustomTemplateAd");
            if (queryLocalInterface instanceof RemoteService) {
                customTemplateAd = (RemoteService) queryLocalInterface;
            } else {
                customTemplateAd = new NativeCustomTemplateAdProxy(strongBinder);
            }   
        }
        this.onLoaded(customTemplateAd);
        reply.writeNoException();
        return true;
    }
}
