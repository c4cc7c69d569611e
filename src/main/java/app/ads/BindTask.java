package app.ads;

import android.os.RemoteException;

import ads.debug.AdLog;

/**
 * The first step of a native ad once it is bound (NativeAdPresenter.bind, on the presenter's
 * executor): the ad is handed to the ad loader's listener of its format (AdMetadata: app install 1,
 * custom template 3 by its template id, unified 6), after the measurement session is set up
 * (initOmidSession). The format is the assets' format id (NativeAdAssets.getVideoOrientation(),
 * which also decides the impression type and whether bind resumes the view tracker).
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
                        presenter.initOmidSession("Google", true);
                        listeners.asset1.onMediaContentChanged(presenter.nativeAdDataProvider.get());
                    }
                    return;
                case 3:
                    AdAsset templateListener = listeners.assets.valueFor(presenter.state.getCustomTemplateId());
                    if (templateListener != null) {
                        presenter.initOmidSession("Google", true);
                        templateListener.onLoaded(presenter.extraProvider.get());
                    }
                    return;
                case 6:
                    if (listeners.asset6 != null) {
                        presenter.initOmidSession("Google", true);
                        listeners.asset6.onUnifiedNativeAdLoaded(presenter.textProvider.get());
                    }
                    return;
                case 2:
                case 7:
                    // Content ads (asset2) and ad manager views (asset7): the listener types the
                    // tree gives them (AppEventListener, AdSettings2) take no native ad, so the ad
                    // is not handed over.
                    AdLog.warn("No listener of format " + format + " takes a native ad");
                    return;
                default:
                    AdLog.warn("Wrong native template id!");
            }
        } catch (RemoteException e) {
            AdLog.errorWithThrowable("RemoteException when notifyAdLoad is called", e);
        }
    }
}
