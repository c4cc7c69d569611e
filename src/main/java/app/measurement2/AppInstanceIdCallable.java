/*
 * Returns, as a Callable, the app instance id for one request, or null when analytics storage
 * consent is withheld.
 */
package app.measurement2;

import app.ads.ParcelUtils;

import java.util.concurrent.Callable;

public final class AppInstanceIdCallable implements Callable {
    public final MeasurementContext owner;
    public final ParcelableRecord request;

    public AppInstanceIdCallable(MeasurementContext measurementContext, ParcelableRecord parcelableRecord) {
        this.owner = measurementContext;
        this.request = parcelableRecord;
    }

    @Override
    public final Object call() {
        String str = null;
        String str2 = this.request.uploadKey;
        // The upload key must be present, since consent is looked up by it.
        ParcelUtils.checkNotNull(str2);
        // Both the stored consent for the upload key and the policy parsed from the request's
        // region must grant analytics storage; if either denies, the result stays null.
        if (this.owner.getConsentSettings(str2).isGranted(ConsentType.ANALYTICS_STORAGE) && ConsentSettings.fromPolicyString(this.request.region).isGranted(ConsentType.ANALYTICS_STORAGE)) {
            str2 = this.owner.getAnalyticsState(this.request).getAppInstanceId();
            str = str2;
        } else {
            this.owner.getLogger().verbose.logMessage("Analytics storage consent denied. Returning null app instance id");
        }
        return str;
    }
}
