/*
 * Answers remote media-content queries for a native ad from its NativeAdAssets. Duration, current
 * time, the video controller and the content listener are served only while videoControllerFlag is
 * on, and the aspect ratio only while aspectRatioFlag is on; otherwise these answer 0, null or
 * false, or do nothing. The image wrapper comes from a drawable set through setWrapper, or else
 * from the main image.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import ads.debug.AdLog;

public final class VideoAspectProxy extends MediaContentStub {
    public final NativeAdAssets controller;
    /**
     * Once set through setWrapper, this wrapper takes priority over the main image in getWrapper
     * and getAspectRatio.
     */
    public ObjectWrapper drawable;

    public VideoAspectProxy(NativeAdAssets nativeAdState) {
        this.controller = nativeAdState;
    }

    /**
     * The ratio is width over height, so a 1200x600 drawable gives 2.0. A missing wrapper, a null
     * drawable, or an intrinsic size of -1 (no intrinsic size) gives 0.
     */
    public static float getDrawableAspectRatio(ObjectWrapper objectWrapper) {
        if (objectWrapper == null) {
            return 0.0f;
        }
        Drawable drawable = (Drawable) ObjectWrapper.unwrap(objectWrapper);
        if (drawable == null || drawable.getIntrinsicWidth() == -1 || drawable.getIntrinsicHeight() == -1) {
            return 0.0f;
        }
        return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
    }

    @Override
    public final void setWrapper(ObjectWrapper objectWrapper) {
        this.drawable = objectWrapper;
    }

    @Override
    public final float getDuration() throws RemoteException {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.videoControllerFlag;
        // The flag is read on every call, so a change to it takes effect on the next query.
        if (!serviceRegistry2.tertiary.get(flag).booleanValue()) {
            return 0.0f;
        }
        if (this.controller.getVideoController() != null) {
            return this.controller.getVideoController().getDuration();
        }
        return 0.0f;
    }

    @Override
    public final ObjectWrapper getWrapper() throws RemoteException {
        if (this.drawable != null) {
            return this.drawable;
        }
        ImageInfo mainImage = this.controller.getMainImage();
        if (mainImage == null) {
            return null;
        }
        return mainImage.getWrapper();
    }

    @Override
    public final float getCurrentTime() throws RemoteException {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.videoControllerFlag;
        if (!serviceRegistry2.tertiary.get(flag).booleanValue()) {
            return 0.0f;
        }
        if (this.controller.getVideoController() != null) {
            return this.controller.getVideoController().getCurrentTime();
        }
        return 0.0f;
    }

    @Override
    public final VideoControllerRemote getVideoControllerRemote() {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.videoControllerFlag;
        if (!serviceRegistry2.tertiary.get(flag).booleanValue()) {
            return null;
        }
        return this.controller.getVideoController();
    }

    @Override
    public final float getAspectRatio() throws RemoteException {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.aspectRatioFlag;
        if (!serviceRegistry2.tertiary.get(flag).booleanValue()) {
            return 0.0f;
        }
        // Sources are tried in order: a nonzero stored ratio, the video controller, the drawable
        // from setWrapper, the main image's width and height, and finally the main image's
        // drawable.
        NativeAdAssets nativeAdState = this.controller;
        float aspectRatio;
        // The stored ratio is read under the NativeAdAssets monitor, the same lock used when it is
        // returned below.
        synchronized (nativeAdState) {
            aspectRatio = nativeAdState.aspectRatio;
        }
        if (aspectRatio != 0.0f) {
            synchronized (this.controller) {
                return this.controller.aspectRatio;
            }
        }
        if (nativeAdState.getVideoController() != null) {
            try {
                return this.controller.getVideoController().getAspectRatio();
            } catch (RemoteException e) {
                AdLog.errorWithThrowable("Remote exception getting video controller aspect ratio.", e);
                return 0.0f;
            }
        }
        if (this.drawable != null) {
            return getDrawableAspectRatio(this.drawable);
        }
        ImageInfo mainImage = nativeAdState.getMainImage();
        if (mainImage == null) {
            return 0.0f;
        }
        // A 640x480 main image gives about 1.333. If either dimension is -1, or the ratio comes
        // out as 0, the image's drawable ratio is used instead.
        float width = (mainImage.getWidth() == -1 || mainImage.getHeight() == -1) ? 0.0f : (float) mainImage.getWidth() / mainImage.getHeight();
        return width != 0.0f ? width : getDrawableAspectRatio(mainImage.getWrapper());
    }

    @Override
    public final boolean hasController() {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.videoControllerFlag;
        // Reports true only when the flag is on and a video controller is present.
        return serviceRegistry2.tertiary.get(flag).booleanValue() && this.controller.getVideoController() != null;
    }

    @Override
    public final void setMediaContentChangedListener(MediaContentChangedListenerProxy videoControllerListener) {
        ServiceRegistry2 serviceRegistry2 = ServiceRegistry2.INSTANCE;
        Flag<Boolean> flag = AdFlags.videoControllerFlag;
        if (!serviceRegistry2.tertiary.get(flag).booleanValue()) {
            return;
        }
        // The listener is stored only on a VideoControllerImpl, under that controller's lock;
        // other controller types leave it unset.
        if (this.controller.getVideoController() instanceof VideoControllerImpl) {
            VideoControllerImpl videoControllerImpl = (VideoControllerImpl) this.controller.getVideoController();
            synchronized (videoControllerImpl.lock) {
                videoControllerImpl.contentListener = videoControllerListener;
            }
        }
    }
}
