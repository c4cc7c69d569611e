/*
 * Adapts a native ad presenter and its asset source to the app-install ad interface. Text, images,
 * extras and logo come from NativeAdAssets, while lifecycle and interaction calls go to
 * NativeAdPresenter. Reads of the store, price, star rating and video controller synchronize on
 * the asset object.
 */
package app.ads;

import android.os.Bundle;


import java.util.List;

/**
 * The title passed to the constructor is what getAdvertiser returns.
 */
public final class NativeAdData extends NativeAppInstallAdBase {
    public final NativeAdAssets dataSource;
    public final String title;
    public final NativeAdPresenter nativeAd;

    public NativeAdData(String title, NativeAdPresenter nativeAd,
            NativeAdAssets dataSource) {
        this.title = title;
        this.nativeAd = nativeAd;
        this.dataSource = dataSource;
    }

    @Override
    public void recordImpression(Bundle data) {
        // The impression bundle is handed to restoreState on the presenter.
        nativeAd.restoreState(data);
    }

    @Override
    public void performClick(Bundle data) {
        // The click bundle is handed to saveState on the presenter.
        nativeAd.saveState(data);
    }

    @Override
    public boolean isDisplayed(Bundle data) {
        // The answer comes from the presenter's startIfReady for this bundle.
        return nativeAd.startIfReady(data);
    }

    @Override
    public String getAdvertiser() {
        return title;
    }

    @Override
    public ImageInfo getImage() {
        // Returns the asset source's icon field directly, without locking.
        return dataSource.icon;
    }

    @Override
    public String getHeadline() {
        return dataSource.getHeadline();
    }

    @Override
    public List<?> getImages() {
        return dataSource.getRawImages();
    }

    @Override
    public String getBody() {
        return dataSource.getBody();
    }

    @Override
    public String getCallToAction() {
        return dataSource.getCallToAction();
    }

    @Override
    public String getStore() {
        NativeAdAssets dataSource = this.dataSource;
        String store;
        // The extras lookup runs while holding the asset object's monitor.
        synchronized (dataSource) {
            store = dataSource.getExtra("store");
        }
        return store;
    }

    @Override
    public String getPrice() {
        NativeAdAssets dataSource = this.dataSource;
        String price;
        synchronized (dataSource) {
            price = dataSource.getExtra("price");
        }
        return price;
    }

    @Override
    public double getStarRating() {
        NativeAdAssets dataSource = this.dataSource;
        double starRating;
        synchronized (dataSource) {
            starRating = dataSource.starRating;
        }
        return starRating;
    }

    @Override
    public ICustomAssets getLogo() {
        // The logo comes from the asset source's AdChoices info.
        return dataSource.getAdChoicesInfo();
    }

    @Override
    public void destroy() {
        nativeAd.release();
    }

    @Override
    public ObjectWrapper getMediaView() {
        // The media view comes from the asset source's getStore.
        return dataSource.getStore();
    }

    @Override
    public Bundle getExtras() {
        return dataSource.getExtras();
    }

    @Override
    public VideoControllerRemote getVideoController() {
        NativeAdAssets dataSource = this.dataSource;
        VideoControllerRemote videoControl;
        synchronized (dataSource) {
            videoControl = dataSource.videoControl;
        }
        return videoControl;
    }

    @Override
    public ObjectWrapper getIcon() {
        // Each call wraps the presenter in a new ObjectWrapper.
        return new ObjectWrapper<>(nativeAd);
    }
}
