/*
 * Holder that pairs a MediaSourceWrapper with a key list, a reference count and a released flag,
 * which start empty, zero and false.
 */
package app.ads;

import java.util.ArrayList;
import java.util.List;

public final class MediaSourceHolder implements Holder3 {
    public final MediaSourceWrapper source;
    public final List<Key2> keys;
    public final Object lock;
    public int refCount;
    public boolean released;

    @Override
    public final Timeline getTimeline() {
        return source.config;
    }

    public MediaSourceHolder(PlaybackController controller, boolean shuffled) {
        source = new MediaSourceWrapper(controller, shuffled);
        keys = new ArrayList<Key2>();
        lock = new Object();
    }

    @Override
    public final Object getUid() {
        // Each holder gets a fresh Object here, so the uid is unique by identity.
        return lock;
    }
}
