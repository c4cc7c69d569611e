/*
 * Gathers ad request settings in two objects, a RegistryHolder for format, assets and listeners
 * and an AdRequestParams for ids, options and sizing, and turns them into an AdViewWrapper in
 * getSession(). The setters only store values, so they can run in any order before getSession().
 * That call wraps the holder in an AdMetadata, derives the asset type codes and asset names into
 * params, fills in a banner size when none was set, and hands everything to the wrapper.
 */
package app.ads;

import android.content.Context;

import java.util.ArrayList;

import options.AssetSource;
import options.NativeOptions;

/**
 * Builder for {@link AdLoader4}s.
 */
public final class AdRequestBuilder3 extends AdLoaderBuilderStub
{
    public final Context context;
    public final AdListener loaderFactory;
    /**
     * Not final: it is set by setVolume and passed to AdViewWrapper as is, so it may be null.
     */
    public AdRemoteListener parentListener;
    public final RegistryHolder configBuilder;
    public final AdRequestParams params;

    public AdRequestBuilder3(AdListener loaderFactory, Context context, String adUnitId)
    {
        this.params = new AdRequestParams();
        this.configBuilder = new RegistryHolder();
        this.loaderFactory = loaderFactory;
        this.params.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public final void registerCallback(AssetSource assetSource)
    {
        this.params.assetSource = assetSource;

        // A null source is still stored, but sourceId and sourceName then keep any values from
        // earlier calls.
        if (assetSource != null)
        {
            this.params.sourceId = assetSource.sourceId;
            this.params.sourceName = assetSource.sourceName;
        }
    }

    @Override
    public final void unregisterCallback(NativeOptions nativeOptions)
    {
        this.params.nativeOptions = nativeOptions;

        // sourceId is shared with registerCallback, so whichever of the two runs last decides its
        // value.
        if (nativeOptions != null)
        {
            this.params.sourceId = nativeOptions.sourceId;
        }
    }

    @Override
    public final void notifyItemChanged(AdOptions options)
    {
        this.params.options = options;
    }

    @Override
    public final void setRating(AdFormat2 adFormat)
    {
        this.configBuilder.adFormat = adFormat;
    }

    @Override
    public final void sendCommand(String name, AdAsset asset, MediaCallback callback)
    {
        this.configBuilder.adAssets.put(name, asset);

        // The callback is recorded only when non-null, so an asset may be registered without one.
        if (callback != null)
        {
            this.configBuilder.mediaCallbacks.put(name, callback);
        }
    }

    @Override
    public final void setTrackInfo(AdCallbackListener trackInfo)
    {
        this.configBuilder.adCallbackListener = trackInfo;
    }

    @Override
    public final void setPlaylist(AppEventListener listener)
    {
        this.configBuilder.playlistInfo = listener;
    }

    @Override
    public final void addQueueItem(AdDescriptor adDescriptor)
    {
        this.params.adDescriptor = adDescriptor;
        // Setting a descriptor also replaces any earlier request options with a fixed (false,
        // true, false) set.
        this.params.requestOptions = new AdRequestOptions(false, true, false);
    }

    @Override
    public final void playFromUri(AdSettings2 settings, AdSizeParcel sizeParams)
    {
        this.configBuilder.adSettings = settings;
        this.params.sizeParams = sizeParams;
    }

    @Override
    public final void setAdConfiguration(AdConfiguration configuration)
    {
        this.params.adConfiguration = configuration;
    }

    @Override
    public final void setVolume(AdRemoteListener listener)
    {
        this.parentListener = listener;
    }

    @Override
    public final void setSessionToken(MediaContentChangedListener listener)
    {
        this.configBuilder.sessionToken = listener;
    }

    @Override
    public final AdLoader4 getSession()
    {
        AdMetadata settings = new AdMetadata(this.configBuilder);
        ArrayList<String> myTc = new ArrayList<>();

        // Codes are added in the order 6, 1, 2, 3, 7; for example, asset1 set plus two named
        // assets gives ["1", "3"].
        if (settings.asset6 != null)
        {
            myTc.add(Integer.toString(6));
        }

        if (settings.asset1 != null)
        {
            myTc.add(Integer.toString(1));
        }

        if (settings.asset2 != null)
        {
            myTc.add(Integer.toString(2));
        }

        // Code 3 marks the named asset list and is added once, however many entries the list has.
        if (settings.assets.size > 0)
        {
            myTc.add(Integer.toString(3));
        }

        if (settings.asset7 != null)
        {
            myTc.add(Integer.toString(7));
        }

        this.params.assetTypes = myTc;
        ArrayList<String> assetNamesList = new ArrayList<>(settings.assets.size);

        for (int index = 0; index < settings.assets.size; ++index)
        {
            assetNamesList.add((String) settings.assets.get(index));
        }

        this.params.assetNames = assetNamesList;

        // The banner size is a default used only when playFromUri has not supplied a size.
        if (this.params.sizeParams == null)
        {
            this.params.sizeParams = AdSizeParcel.createBanner();
        }

        return new AdViewWrapper(this.context, this.loaderFactory, this.params, settings, this.parentListener);
    }
}
