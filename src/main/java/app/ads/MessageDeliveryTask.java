package app.ads;

import app.util.ThreadUtils;

public final class MessageDeliveryTask implements Runnable {
    public final QueuedMessage message;

    public MessageDeliveryTask(SupplierSource owner, QueuedMessage message) {
        this.message = message;
    }

    @Override // java.lang.Runnable
    public final void run() {
        QueuedMessage message = this.message;
        try {
            SupplierSource.deliver(message);
        } catch (PlayerException e) {
            ThreadUtils.logError("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
            throw new RuntimeException(e);
        }
    }
}
