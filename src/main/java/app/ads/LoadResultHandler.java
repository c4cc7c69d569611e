/*
 * Result callback for a LoadPair: a success is wrapped in ListenerAdapter2 and passed to the
 * service logger's listeners, and a failure does nothing.
 */
package app.ads;

public final class LoadResultHandler implements ResultHandler<LoadPair> {
    public final ProviderChain service;
    public LoadResultHandler(ProviderChain service) {
        this.service = service;
    }

    @Override
    public final void onSuccess(LoadPair loadSuccess) {
        this.service.logger.notifyListeners(new ListenerAdapter2(loadSuccess));
    }

    @Override
    public final void onFailure(Throwable loadFailure) {
    }
}
