/*
 * Builds a native ad response from a remote ad service in four independent steps run by the
 * constructor. Image binders become AdImageMetadata entries, mute-reason binders become
 * StringResult entries, the main image is wrapped, and an extra image list is read. Each step
 * catches and logs its own RemoteException. A failing remote call therefore leaves only that
 * step's data empty or null, and the other steps still run.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.debug.AdLog;
import ads.formats.NativeAdImage;
import ads.formats.NativeAdResponseSource;
import ads.VideoController;

public final class NativeAdBuilder extends NativeAdResponseSource {
    public final AdServiceInterface2 nativeAdPlugin;
    public final AdImageMetadata mainImage;
    /**
     * Holds one entry per binder in the service's image list, in list order; entries that are not
     * binders are skipped.
     */
    public final List<NativeAdImage> images = new ArrayList();
    public final VideoController helper = new VideoController();
    public final List<Object> customTemplateAds = new ArrayList();

    public NativeAdBuilder(AdServiceInterface2 adServiceInterface) {
        ImageInfo image;
        ImageInfo sampleImageInfoImpl;
        this.nativeAdPlugin = adServiceInterface;
        AdImageMetadata adImageMetadata = null;
        // A RemoteException inside this loop ends the step but keeps the images already added.
        try {
            List<Object> imageList = adServiceInterface.getDefault();
            if (imageList != null) {
                for (Object obj : imageList) {
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
                            // An in-process implementation is used directly; otherwise the binder
                            // is wrapped in a proxy that makes remote calls.
                            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.INativeAdImage");
                            if (queryLocalInterface instanceof ImageInfo) {
                                sampleImageInfoImpl = (ImageInfo) queryLocalInterface;
                            } else {
                                sampleImageInfoImpl = new ImageInfoProxy(iBinder);
                            }
                        } else {
                            sampleImageInfoImpl = null;
                        }
                        image = sampleImageInfoImpl;
                    } else {
                        image = null;
                    }
                    if (image != null) {
                        this.images.add(new AdImageMetadata(image));
                    }
                }
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("", e);
        }
        try {
            List<Object> templateAdList = this.nativeAdPlugin.getWhile();
            if (templateAdList != null) {
                for (Object obj2 : templateAdList) {
                    AdLoaderBuilder adLoaderBuilder = null;
                    if (obj2 instanceof IBinder) {
                        IBinder reasonBinder = (IBinder) obj2;
                        IInterface localReason = reasonBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
                        // Uses the same local-or-proxy choice as for images; an entry that is not
                        // a binder leaves the builder null and is skipped.
                        adLoaderBuilder = localReason instanceof AdLoaderBuilder ? (AdLoaderBuilder) localReason : new MuteThisAdReasonProxy(reasonBinder);
                    }
                    if (adLoaderBuilder != null) {
                        this.customTemplateAds.add(new StringResult(adLoaderBuilder));
                    }
                }
            }
        } catch (RemoteException e2) {
            AdLog.errorWithThrowable("", e2);
        }
        try {
            ImageInfo mainImageInfo = this.nativeAdPlugin.getCatch();
            if (mainImageInfo != null) {
                adImageMetadata = new AdImageMetadata(mainImageInfo);
            }
        } catch (RemoteException e3) {
            AdLog.errorWithThrowable("", e3);
        }
        // Assigned once after the try, so the final field stays null when the service has no main
        // image or the call throws.
        this.mainImage = adImageMetadata;
        try {
            if (this.nativeAdPlugin.getGoto() != null) {
                new NativeImageList(this.nativeAdPlugin.getGoto());
            }
        } catch (RemoteException e4) {
            AdLog.errorWithThrowable("", e4);
        }
    }
}
