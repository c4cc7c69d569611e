package app.ads;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The assets of one native ad as the mappers and presenters read them: texts, images, the
 * rating, the video controller, the web views that render parts of the ad, and the named string
 * assets ("store", "price", "advertiser"...). Reads and writes are synchronized on the store.
 */
public final class NativeAdAssets {
    public String headline;
    public String body;
    public String callToAction;
    public double starRating;
    public ImageInfo icon;
    public ImageInfo image;
    public VideoControllerRemote videoControl;
    public ICustomAssets adChoicesInfo;
    public ICustomAssets attributionInfo;
    public List<?> images = Collections.emptyList();
    public List<?> rawImages = Collections.emptyList();
    public List<?> reasons = Collections.emptyList();
    public Object reasonSource;
    public Bundle extras = new Bundle();
    public int videoOrientation;
    /** The custom template id of a custom template ad (format 3). */
    public String customTemplateId;
    /** Width over height of the media content; 0 when unknown. Read under this object's lock. */
    public float aspectRatio;
    public AdWebView webView;
    public AdWebView adIcon;
    public AdWebView starRatingView;
    public ObjectWrapper webViewWrapper;
    public ObjectWrapper store;
    public ObjectWrapper price;
    public ObjectWrapper wrappedContent;
    public ObjectWrapper omidSession;
    public final Map<String, String> stringAssets = new HashMap<>();

    public final synchronized String getHeadline() {
        return this.headline;
    }

    public final synchronized String getBody() {
        return this.body;
    }

    public final synchronized String getCallToAction() {
        return this.callToAction;
    }

    /** The named string asset, or null when the ad has none under that name. */
    public final synchronized String getStringAsset(String name) {
        return this.stringAssets.get(name);
    }

    public final synchronized String getExtra(String name) {
        return getStringAsset(name);
    }

    public final synchronized VideoControllerRemote getVideoController() {
        return this.videoControl;
    }

    public final synchronized ICustomAssets getAdChoicesInfo() {
        return this.adChoicesInfo;
    }

    public final synchronized ICustomAssets getAttributionInfo() {
        return this.attributionInfo;
    }

    /** The first of the images that is an image binder, or null when there is none. */
    public final synchronized ImageInfo getMainImage() {
        for (Object image : this.images) {
            if (image instanceof ImageInfo) {
                return (ImageInfo) image;
            }
        }
        return null;
    }

    public final synchronized List<?> getImages() {
        return this.images;
    }

    public final synchronized List<?> getRawImages() {
        return this.rawImages;
    }

    public final synchronized List<?> getReasons() {
        return this.reasons;
    }

    public final synchronized Object getReasonSource() {
        return this.reasonSource;
    }

    public final synchronized Bundle getExtras() {
        return this.extras;
    }

    public final synchronized String getCustomTemplateId() {
        return this.customTemplateId;
    }

    public final synchronized int getVideoOrientation() {
        return this.videoOrientation;
    }

    public final synchronized AdWebView getWebView() {
        return this.webView;
    }

    public final synchronized AdWebView getAdIcon() {
        return this.adIcon;
    }

    /** The web view that renders the star rating, when the ad has one. */
    public final synchronized AdWebView getStarRating() {
        return this.starRatingView;
    }

    public final synchronized ObjectWrapper getWebViewWrapper() {
        return this.webViewWrapper;
    }

    public final synchronized ObjectWrapper getStore() {
        return this.store;
    }

    public final synchronized ObjectWrapper getPrice() {
        return this.price;
    }

    public final synchronized ObjectWrapper getWrappedContent() {
        return this.wrappedContent;
    }
}
