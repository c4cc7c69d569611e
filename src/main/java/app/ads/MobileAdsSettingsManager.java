package app.ads;

import android.os.IInterface;

import java.util.List;

/**
 * The ads SDK's settings manager across the binder (IMobileAdsSettingManager): starting the SDK,
 * the app volume and mute state, the app id, the adapter creator, the initialization callbacks
 * and adapter statuses, the request configuration and the ad inspector. MobileAdsSettingsStub
 * dispatches the transaction codes 1 to 16 to these.
 */
public interface MobileAdsSettingsManager extends IInterface {
    void initialize();

    void setAppVolume(float volume);

    void setAppId(String appId);

    void setAppMuted(boolean muted);

    void registerWrapped(ObjectWrapper context, String name);

    void registerNamed(String name, ObjectWrapper context);

    float getAppVolume();

    boolean isAppMuted();

    String getVersionString();

    void setPlugin(String plugin);

    void setAdapterCreator(AdapterCreator adapterCreator);

    void addInitializationCallback(InitializationCallback callback);

    List getAdapterStatuses();

    void setConfiguration(IntPairParcel configuration);

    void reset();

    void setAdInspectorClosedListener(OverlayListener listener);
}
