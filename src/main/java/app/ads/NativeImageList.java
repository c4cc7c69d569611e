/*
 * Collects a native ad's images at construction. It first calls getIdentifier, then walks
 * getAssets, turning each IBinder into an ImageInfo wrapped in AdImageMetadata. A RemoteException
 * in either step is logged and ends only that step.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.debug.AdLog;
import ads.formats.NativeAdImage;

public final class NativeImageList {
    public final List<NativeAdImage> images;
    public final ICustomAssets ad;

    public NativeImageList(ICustomAssets iCustomAssets) {
        this.images = new ArrayList<NativeAdImage>();
        this.ad = iCustomAssets;
        try {
            // keeps the RemoteException handler reachable for the remote calls
            if (false) {
                throw (RemoteException) null;
            }
            // The identifier is not kept; if this call fails, the asset walk still runs.
            iCustomAssets.getIdentifier();
        }
        catch (RemoteException remoteException) {
            AdLog.errorWithThrowable("", remoteException);
        }
        try {
            if (false) {
                throw (RemoteException) null;
            }
            for (Object asset : iCustomAssets.getAssets()) {
                ImageInfo imageInfo = null;
                // Assets that are not binders leave imageInfo null and are skipped.
                if (asset instanceof IBinder) {
                    IBinder binder = (IBinder)asset;
                    // An in-process object that already implements ImageInfo is used directly;
                    // otherwise a proxy calls it over the binder.
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                    imageInfo = localInterface instanceof ImageInfo ? (ImageInfo)localInterface : new ImageInfoProxy(binder);
                }
                if (imageInfo == null) continue;
                this.images.add(new AdImageMetadata(imageInfo));
            }
            return;
        }
        catch (RemoteException remoteException) {
            // Images added before the failure stay in the list.
            AdLog.errorWithThrowable("", remoteException);
            return;
        }
    }
}
