/*
 * Fetches advertising-ID info on whatever thread runs it and hands the outcome to a future result.
 * A successful lookup goes to set. An IOException, IllegalStateException or ParcelException goes
 * to setException and is then logged as a warning, and any other exception escapes run.
 */
package app.ads;

import android.content.Context;

import ads.debug.AdLog;
import ads.identifier.AdIdClient;
import app.parcel.ParcelException;

import java.io.IOException;

public final class AdvertisingIdFetcher implements Runnable {
    public final FutureResult callback;
    public final Context context;


    public AdvertisingIdFetcher(Context context, FutureResult listener) {
        this.context = context;
        this.callback = listener;
    }

    @Override
    public final void run() {
        try {
            AdIdClient.Info info = AdIdClient.getInfo(this.context);
            this.callback.set(info);
        } catch (IOException | IllegalStateException | ParcelException e) {
            this.callback.setException(e);
            AdLog.warnWithThrowable("Exception while getting advertising Id info", e);
        }
    }
}
