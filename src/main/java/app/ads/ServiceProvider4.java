/*
 * Builds a new RtbAdLoader on every provide call, from a context, a signals source and app
 * settings taken from three providers.
 */
package app.ads;

import android.content.Context;

public final class ServiceProvider4
implements Provider2 {
    public final Provider2<Context> contextSupplier;
    public final Provider2<SignalsSource> signalSupplier;
    public final Provider2<AppSettings> configSupplier;

    public ServiceProvider4(Provider2<Context> contextProvider, Provider2<SignalsSource> signalsProvider, Provider2<AppSettings> settingsProvider) {
        this.contextSupplier = contextProvider;
        this.signalSupplier = signalsProvider;
        this.configSupplier = settingsProvider;
    }

    @Override
    public final Object provide() {
        Context context = this.contextSupplier.provide();
        SignalsSource signalsSource = this.signalSupplier.provide();
        // The settings provider is read through requireSession rather than provide, so it must be
        // a SessionHolderProvider or the cast throws ClassCastException.
        AppSettings appSettings = ((SessionHolderProvider)this.configSupplier).requireSession();
        return new RtbAdLoader(context, signalsSource, appSettings);
    }
}
