/*
 * Immutable pair of a signal marker and the loader factory for one ad type.
 */
package app.ads;

public final class AdLoaderHolder<R extends Supplier2<AdT>, AdT extends AdContext2> {

    public final SignalMarker signal;
    public final AdLoaderFactory<R, AdT> loader;

    public AdLoaderHolder(SignalMarker marker, AdLoaderFactory<R, AdT> factory) {
        this.signal = marker;
        this.loader = factory;
    }
}
