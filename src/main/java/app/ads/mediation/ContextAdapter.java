package app.ads.mediation;

import android.content.Context;

/** A mediation adapter that takes the context its ads are shown in. */
public interface ContextAdapter {
    void setContext(Context context);
}
