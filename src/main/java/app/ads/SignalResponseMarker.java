package app.ads;

import ads.debug.MarkerType;

/**
 * CacheStore.SIGNAL_FACTORY, one of the two markers every engine store is given. MarkerType has
 * no members and no caller reads one, so the marker holds nothing.
 */
public final class SignalResponseMarker implements MarkerType<AdResponse> {
}
