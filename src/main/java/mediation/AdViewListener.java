package mediation;

import com.google.ads.mediation.AbstractAdViewAdapter;

import ads.AdLoadError;

/** Listener of a mediated banner (ad view) adapter. */
public interface AdViewListener {
    /** The adapter's banner failed to load. */
    void onAdViewFailedToLoad(AbstractAdViewAdapter adapter, AdLoadError error);
}
