/*
 * Provider that wraps the set from its set provider in a new SignalsObserver; that provider must
 * be a SetFactory or the cast fails.
 */
package app.ads;

import java.util.Set;

public final class NetworkSetProvider implements Provider2
{
    public final Provider2<Set<FutureAdapter<Callback2>>> setProvider;
    
    public NetworkSetProvider(final Provider2<Set<FutureAdapter<Callback2>>> setProvider) {
        this.setProvider = setProvider;
    }
    
    @Override
    public final Object provide() {
        final Set singleProviders = ((SetFactory) this.setProvider).provide();
        return new SignalsObserver(singleProviders);
    }
}
