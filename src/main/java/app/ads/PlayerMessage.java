package app.ads;

import android.os.SystemClock;

import java.util.concurrent.TimeoutException;

import app.util.ThreadUtils;

/**
 * A message for one of the player's renderers (ExoPlayer's PlayerMessage): its type and payload
 * are set before send(), which hands it to the player's playback thread; the thread delivers it
 * to the target and marks it processed. blockUntilDelivered waits for that, at most
 * DELIVERY_TIMEOUT_MS (the player's surface-detach timeout).
 */
public final class PlayerMessage {
    /** The receiver of messages (a renderer). */
    public interface Target {
        void handleMessage(int messageType, Object payload) throws PlaybackException;
    }

    /** The player's side that takes sent messages to the playback thread. */
    public interface Sender {
        void sendMessage(PlayerMessage message);
    }

    public static final long DELIVERY_TIMEOUT_MS = 2000;

    public final Sender sender;
    public final Target target;
    public int type;
    public Object payload;
    public boolean isSent;
    public boolean isDelivered;
    public boolean isProcessed;

    public PlayerMessage(Sender sender, Target target) {
        this.sender = sender;
        this.target = target;
    }

    public final PlayerMessage send() {
        ThreadUtils.checkState(!isSent);
        isSent = true;
        sender.sendMessage(this);
        return this;
    }

    /** Called by the playback thread once the message was handled (delivered) or dropped. */
    public final synchronized void markAsProcessed(boolean delivered) {
        isDelivered |= delivered;
        isProcessed = true;
        notifyAll();
    }

    /** Whether the target got the message; waits until the message was processed. */
    public final synchronized boolean blockUntilDelivered() throws InterruptedException, TimeoutException {
        ThreadUtils.checkState(isSent);
        long deadline = SystemClock.elapsedRealtime() + DELIVERY_TIMEOUT_MS;
        long remaining = DELIVERY_TIMEOUT_MS;
        while (!isProcessed && remaining > 0) {
            wait(remaining);
            remaining = deadline - SystemClock.elapsedRealtime();
        }
        if (!isProcessed) {
            throw new TimeoutException("Message delivery timed out.");
        }
        return isDelivered;
    }
}
