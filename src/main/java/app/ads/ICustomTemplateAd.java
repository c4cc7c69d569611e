/*
 * Interface for a custom template ad reached over binder. Callers read text and image assets by
 * name, register or clear views, record impressions and clicks, and reach video and view wrappers.
 */
package app.ads;

import android.os.IInterface;

import java.util.List;

public interface ICustomTemplateAd extends IInterface {
    boolean registerView(ObjectWrapper view);

    String getText(String name);

    void performClick(String name);

    void destroy();

    void recordImpression();

    void clearView();

    String getTemplateId();

    VideoControllerRemote getVideoController();

    boolean isVideoEnabled();

    ImageInfo getImage(String name);

    boolean hasOpenMeasurement();

    void setDisplayView(ObjectWrapper view);

    List<String> getAvailableAssetNames();

    ObjectWrapper getViewWrapper();
}
