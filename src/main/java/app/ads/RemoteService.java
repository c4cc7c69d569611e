package app.ads;

import android.os.IInterface;

import java.util.List;

/**
 * A native custom-template ad across the binder (INativeCustomTemplateAd): its text and image
 * assets by name, its template id, clicks and impressions, the video controller and the media
 * view, and the view it is shown in. NativeCustomTemplateAdStub dispatches codes 1 to 15 to these.
 */
public interface RemoteService extends IInterface {
    String getTemplateValue(String name);

    IInterface getImage(String name);

    List<String> getAvailableAssetNames();

    String getTemplateId();

    void performClick(String name);

    void recordImpression();

    IInterface getVideoController();

    void destroy();

    ObjectWrapper getMediaView();

    boolean isValidView(ObjectWrapper view);

    boolean isVideoAvailable();

    boolean hasVideoContent();

    void setAdView(ObjectWrapper view);

    void cancelClick();
}
