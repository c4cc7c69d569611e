/*
 * Provides the tag of a fixed LoadPair, read on each call rather than at construction.
 */
package app.ads;

import app.ads.ra3;

public final class LoadPairTagFactory implements ra3 {
    public final LoadPair loadPair;

    public LoadPairTagFactory(LoadPair loadPair) {
        this.loadPair = loadPair;
    }

    @Override
    public final Object do__6() {
        return this.loadPair.tag;
    }
}
