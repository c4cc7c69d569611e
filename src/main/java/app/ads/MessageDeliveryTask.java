/*
 * Runnable that delivers one PlayerMessage through SupplierSource.deliver; a PlaybackException is
 * logged and rethrown as unchecked.
 */
package app.ads;

import app.util.ThreadUtils;

public final class MessageDeliveryTask implements Runnable {
    public final PlayerMessage message;

    public MessageDeliveryTask(SupplierSource owner, PlayerMessage message) {
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        PlayerMessage message = this.message;
        try {
            SupplierSource.deliver(message);
        } catch (PlaybackException e) {
            ThreadUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            // run cannot throw a checked exception, so the failure is wrapped and surfaces on the
            // thread running the task.
            throw new RuntimeException(e);
        }
    }
}
