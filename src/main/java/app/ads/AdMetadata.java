package app.ads;

import app.nativeads.NativeList;

/**
 * The listeners a native ad loader was built with, taken from its builder's {@link RegistryHolder}
 * when the loader is made: one per ad format the loader asks for (app install 1, content 2, custom
 * templates 3, unified native 6, ad manager view 7, as AdRequestBuilder3 lists them).
 */
public final class AdMetadata {
    /** App install ads (format 1). */
    public final MediaContentChangedListener asset1;
    /** Content ads (format 2). */
    public final AppEventListener asset2;
    /** Custom template ads by template id (format 3). */
    public final NativeList<String, AdAsset> assets;
    /** Unified native ads (format 6). */
    public final AdFormat2 asset6;
    /** Ad manager ad views (format 7). */
    public final AdSettings2 asset7;

    public AdMetadata(RegistryHolder holder) {
        this.asset1 = holder.sessionToken;
        this.asset2 = holder.playlistInfo;
        this.assets = holder.adAssets;
        this.asset6 = holder.adFormat;
        this.asset7 = holder.adSettings;
    }
}
