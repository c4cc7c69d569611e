/*
 * Drops the given future from the active futures set once it finishes, on success and on failure
 * alike.
 */
package app.ads;

public final class RemoveTaskCallback implements ResultHandler {
    public final Deferred task;

    @Override
    public void onSuccess(Object result) {
        SafeBrowsingManager.activeFutures.remove(task);
    }

    @Override
    public void onFailure(Throwable thrown) {
        SafeBrowsingManager.activeFutures.remove(task);
    }

    public RemoveTaskCallback(Deferred task) {
        this.task = task;
    }
}
