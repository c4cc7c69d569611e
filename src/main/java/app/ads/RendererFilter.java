/*
 * Filter that lets a load result through only when its renderer names all look first-party. apply
 * records the pair in the shared FilterState and scans every provider's names. It then either
 * hands a completed future of the pair to the pipeline's timeout wrapper, or returns a completed
 * future of null.
 */
package app.ads;

import static app.concurrent.FutureUtils.immediateFuture;

import java.util.Iterator;

public final class RendererFilter implements Filter {
    public final FilterState stateHolder;
    public final AdRequestPipeline fallback;

    public RendererFilter(AdLoader7 adLoader7, FilterState filterState, AdRequestPipeline adRequestPipeline) {
        stateHolder = filterState;
        fallback = adRequestPipeline;
    }

    @Override
    public final Deferred apply(Object obj) {
        FilterState filterState = stateHolder;
        AdRequestPipeline adRequestPipeline = fallback;
        LoadPair pair = (LoadPair) obj;
        // The pair is stored before the check, so the state holds it even when it is rejected.
        filterState.event = pair;
        // Passes only when every renderer name is a first-party renderer.
        boolean rendererOwned = false;
        Iterator<CacheProvider> iter = pair.responseInfo.providers.iterator();
        outer:
        while (iter.hasNext()) {
            for (String name : iter.next().names) {
                if (!name.contains("FirstPartyRenderer")) {
                    rendererOwned = false;
                    break outer;
                }
                rendererOwned = true;
            }
        }

        if (rendererOwned) {
            return adRequestPipeline.withTimeout(immediateFuture(pair));
        } else {
            return immediateFuture(null);
        }
    }
}
