package app.ads.mediation;

import android.os.Bundle;

import ads.AdFormat;

/** One ad format an adapter is initialized for, with that format's server parameters. */
public final class AdapterFormatSpec {
    public final AdFormat format;
    public final Bundle serverParameters;

    public AdapterFormatSpec(AdFormat format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
