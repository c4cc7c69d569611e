package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

import ads.debug.AdLog;
import app.formats.NativeAdImage;
import app.formats.NativeAdResponseSource;
import app.video.VideoController;

public final class NativeAdBuilder extends NativeAdResponseSource {
    public final AdServiceInterface2 nativeAdPlugin;
    public final AdImageMetadata mainImage;
    public final List<NativeAdImage> images = new ArrayList();
    public final VideoController helper = new VideoController();
    public final List<Object> customTemplateAds = new ArrayList();

    public NativeAdBuilder(AdServiceInterface2 adServiceInterface) {
        ImageInfo image;
        ImageInfo sampleImageInfoImpl;
        this.nativeAdPlugin = adServiceInterface;
        AdImageMetadata adImageMetadata = null;
        try {
            List<Object> imageList = adServiceInterface.getImages();
            if (imageList != null) {
                for (Object obj : imageList) {
                    if (obj instanceof IBinder) {
                        IBinder iBinder = (IBinder) obj;
                        if (iBinder != null) {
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
            List<Object> templateAdList = this.nativeAdPlugin.getCustomTemplateAds();
            if (templateAdList != null) {
                for (Object obj2 : templateAdList) {
                    AdLoaderBuilder adLoaderBuilder = null;
                    if (obj2 instanceof IBinder) {
                        adLoaderBuilder = AdLoaderBuilderStub.asInterface((IBinder) obj2);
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
            ImageInfo mainImageInfo = this.nativeAdPlugin.getMainImage();
            if (mainImageInfo != null) {
                adImageMetadata = new AdImageMetadata(mainImageInfo);
            }
        } catch (RemoteException e3) {
            AdLog.errorWithThrowable("", e3);
        }
        this.mainImage = adImageMetadata;
        try {
            if (this.nativeAdPlugin.getNativeImageList() != null) {
                new NativeImageList(this.nativeAdPlugin.getNativeImageList());
            }
        } catch (RemoteException e4) {
            AdLog.errorWithThrowable("", e4);
        }
    }
}
