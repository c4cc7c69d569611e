package app.ads;

import android.os.IInterface;

/**
 * The listener of a custom-template native ad across the binder (IOnCustomTemplateAdLoadedListener;
 * server side CustomTemplateLoadedStub, code 1): told the loaded ad. The ad loader builder keeps
 * one per template id.
 */
public interface AdAsset extends IInterface {
    void onLoaded(RemoteService customTemplateAd);
}
