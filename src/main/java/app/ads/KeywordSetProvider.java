/*
 * Wraps the set from the wrapped provider in a new EventListenerSet on each call. That provider
 * must be a SetFactory, or the cast throws.
 */
package app.ads;

import java.util.Set;

public final class KeywordSetProvider implements Provider2 {
    public final Provider2<Set<FutureAdapter<ActionCallback>>> provider;

    public KeywordSetProvider(Provider2<Set<FutureAdapter<ActionCallback>>> provider) {
        this.provider = provider;
    }

    @Override
    public final Object provide() {
        Set service = ((SetFactory) this.provider).provide();
        return new EventListenerSet(service);
    }
}
