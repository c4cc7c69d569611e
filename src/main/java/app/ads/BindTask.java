package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

/**
 * The first step of a native ad once it is bound (NativeAdPresenter.bind, on the presenter's
 * executor): the ad is handed to the ad loader's listener of its format (AdMetadata: app install 1,
 * custom template 3 by its template id, unified 6). The format is the assets' format id
 * (NativeAdAssets.getVideoOrientation()). The measurement session is not set up here: the value
 * the binding hands to initOmidSession is not in the tree.
 */
public final class BindTask implements Runnable {
    public final NativeAdPresenter presenter;

    public BindTask(NativeAdPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        NativeAdPresenter presenter = this.presenter;
        AdMetadata listeners = presenter.iconImageHelper;
        int format = presenter.state.getVideoOrientation();
        try {
            switch (format) {
                case 1:
                    if (listeners.asset1 != null) {
                        listeners.asset1.onMediaContentChanged(presenter.nativeAdDataProvider.get());
                    }
                    return;
                case 3:
                    AdAsset templateListener = listeners.assets.valueFor(presenter.state.getCustomTemplateId());
                    if (templateListener != null) {
                        templateListener.onLoaded(presenter.extraProvider.get());
                    }
                    return;
                case 6:
                    if (listeners.asset6 != null) {
                        listeners.asset6.onUnifiedNativeAdLoaded(presenter.textProvider.get());
                    }
                    return;
                default:
                    // Other formats (content ads, ad manager views): no listener type in the tree
                    // takes a native ad, so the ad is not handed over.
                    AdLog.warn("No native ad listener for format " + format);
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("RemoteException when notifyAdLoad is called", e);
        }
    }
}
