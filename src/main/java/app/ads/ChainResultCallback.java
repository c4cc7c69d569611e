package app.ads;

/**
 * Told how a ProviderChain's signal collection ended: collected signals are announced to the
 * chain's event callbacks (onReady); a failure has no event of its own, the chain's future carries it.
 */
public final class ChainResultCallback implements ResultHandler<LoadPair> {
    public final ProviderChain owner;

    public ChainResultCallback(ProviderChain owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(LoadPair result) {
        this.owner.logger.notifyListeners(new ListenerAdapter2(result));
    }

    @Override
    public final void onFailure(Throwable t) {
    }
}
