/*
 * Adapts a native ad to the NativeAdBridge interface by splitting calls between two objects. Asset
 * queries such as headline, body, images, extras, video controller, store and call to action go to
 * the asset source. State save and restore, start and destroy go to the presenter. The name is
 * fixed at construction.
 */
package app.ads;

import android.os.Bundle;


import java.util.List;

public final class AdvertiserAdapter
extends NativeAdBridge {
    public final NativeAdPresenter delegate;
    public final String name;
    public final NativeAdAssets source;

    public AdvertiserAdapter(String string2, NativeAdPresenter nativeAdPresenter, NativeAdAssets nativeAdAssets) {
        this.name = string2;
        this.delegate = nativeAdPresenter;
        this.source = nativeAdAssets;
    }

    @Override
    public final void handleSaveState(Bundle bundle) {
        this.delegate.saveState(bundle);
    }

    @Override
    public final boolean handleStartIfReady(Bundle bundle) {
        return this.delegate.startIfReady(bundle);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final ICustomAssets getAdChoicesInfo() {
        return this.source.getAdChoicesInfo();
    }

    @Override
    public final String getHeadline() {
        return this.source.getHeadline();
    }

    @Override
    public final void destroy() {
        this.delegate.release();
    }

    @Override
    public final List<?> getImages() {
        return this.source.getRawImages();
    }

    @Override
    public final void handleRestoreState(Bundle bundle) {
        this.delegate.restoreState(bundle);
    }

    @Override
    public final Bundle getExtras() {
        return this.source.getExtras();
    }

    @Override
    public final VideoControllerRemote getVideoController() {
        return this.source.getVideoController();
    }

    @Override
    public final String getBody() {
        return this.source.getBody();
    }

    @Override
    public final String getAdvertiser() {
        NativeAdAssets nativeAdAssets = this.source;
        // The advertiser text is read under the asset object's monitor, so the lookup does not
        // interleave with other code synchronized on the same assets.
        synchronized (nativeAdAssets) {
            String string2 = nativeAdAssets.getStringAsset("advertiser");
            return string2;
        }
    }

    @Override
    public final ImageInfo getImage() {
        NativeAdAssets nativeAdAssets = this.source;
        // The image field is read directly under the same monitor, so the read sees values written
        // by code synchronized on the assets.
        synchronized (nativeAdAssets) {
            ImageInfo imageInfo = nativeAdAssets.image;
            return imageInfo;
        }
    }

    @Override
    public final ObjectWrapper getStoreWrapper() {
        return this.source.getStore();
    }

    /**
     * Wraps the presenter rather than the assets, and creates a new wrapper on each call.
     */
    @Override
    public final ObjectWrapper getDelegateWrapper() {
        return new ObjectWrapper<>(this.delegate);
    }

    @Override
    public final String getCallToAction() {
        return this.source.getCallToAction();
    }
}
