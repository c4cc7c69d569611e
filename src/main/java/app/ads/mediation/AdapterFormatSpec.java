package app.ads.mediation;

import android.os.Bundle;

import ads.AdFormatType;

/** One ad format an adapter is initialized for, with that format's server parameters. */
public final class AdapterFormatSpec {
    public final AdFormatType format;
    public final Bundle serverParameters;

    public AdapterFormatSpec(AdFormatType format, Bundle serverParameters) {
        this.format = format;
        this.serverParameters = serverParameters;
    }
}
