/*
 * Wraps message handling on a Looper so that failures get reported. dispatchInternal sends any
 * Throwable to CrashReporter when an app context exists and DynamicFlags.enabled is on, then
 * rethrows it. handleMessage hands an Exception to an ErrorReporter built from the cached context
 * and config, then swallows it.
 */
package ads.debug;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import ads.crash.CrashReporter;
import ads.internal.AdServices;

import app.ads.AdsManager;
import app.ads.BaseHandler;
import app.ads.DynamicFlags;
import app.ads.ErrorReporter;

public final class AdHandler extends BaseHandler {
    @Override
    public final void dispatchInternal(Message message) {
        try {
            super.dispatchInternal(message);
            return;
        } catch (Throwable e) {
            AdServices services = AdServices.INSTANCE;
            ActivityLauncher signalUtils = services.signalUtils;

            Context appContext = services.cacheStore.appContext;
            if (appContext != null) {
                boolean isEnabled;
                // Reading the flag can throw IllegalStateException. That case counts as disabled,
                // so reporting is skipped instead of replacing the original failure.
                try {
                    isEnabled = DynamicFlags.enabled.getValue().booleanValue();
                } catch (IllegalStateException ignored) {
                    isEnabled = false;
                }

                if (isEnabled) {
                    CrashReporter.report(appContext, e);
                }
            }
            // Rethrown after reporting so the failure still reaches whoever called
            // dispatchInternal.
            throw e;
        }
    }

    @Override
    public final void handleMessage(Message message) {
        try {
            super.handleMessage(message);
            return;
        } catch (Exception e) {
            AdsManager adsManager = AdServices.INSTANCE.cacheStore;
            Context context = adsManager.appContext;

            ErrorReporter errorReporter = ErrorReporter.create(context, adsManager.config);

            errorReporter.report(e, "AdMobHandler.handleMessage");
        }
    }

    public AdHandler(Looper looper) {
        super(looper);
    }
}
