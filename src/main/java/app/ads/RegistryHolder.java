/*
 * Plain holder with no logic: two String-keyed NativeLists, one of ad assets and one of media
 * callbacks, plus settable listener, format and settings fields.
 */
package app.ads;

import app.nativeads.NativeList;

public final class RegistryHolder {
    public final NativeList<String, AdAsset> adAssets = new NativeList<>();
    public final NativeList<String, MediaCallback> mediaCallbacks = new NativeList<>();
    public AdCallbackListener adCallbackListener;
    public AdFormat2 adFormat;
    public AppEventListener playlistInfo;
    public AdSettings2 adSettings;
    public MediaContentChangedListener sessionToken;
}
