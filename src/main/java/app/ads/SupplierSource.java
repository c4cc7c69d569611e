package app.ads;

/**
 * The player's playback-thread side (ExoPlayer's ExoPlayerImplInternal) as MessageDeliveryTask
 * sees it: a message sent to a target on another thread is delivered there by deliver. Only that
 * step is in the first commit's reach of this name.
 */
public final class SupplierSource {
    private SupplierSource() {
    }

    /**
     * Hands the message's type and payload to its target; the message counts as processed (and
     * delivered) afterwards even when the target throws.
     */
    public static void deliver(PlayerMessage message) throws PlaybackException {
        try {
            message.target.handleMessage(message.type, message.payload);
        } finally {
            message.markAsProcessed(true);
        }
    }
}
