/*
 * onLoaded takes a parcel from the base class, writes the loaded ad's binder into it and passes it
 * to the base with transaction code 1; no reply is read, so the call returns nothing to its
 * caller.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;

/** Calls a remote IOnCustomTemplateAdLoadedListener: code 1 hands it the loaded ad's binder. */
public final class CustomTemplateLoadedProxy extends BinderProxyBase implements AdAsset {
    public CustomTemplateLoadedProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.IOnCustomTemplateAdLoadedListener");
    }

    @Override
    public final void onLoaded(RemoteService customTemplateAd) {
        Parcel data = obtainParcel();
        ParcelUtils.writeStrongInterface(data, customTemplateAd);
        transactOneway(1, data);
    }
}
