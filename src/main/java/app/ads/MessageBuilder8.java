package app.ads;

import android.os.Message;

/**
 * The pooled {@link MessageHandle} of {@link HandlerWrapper}: holds one Android message until it is
 * sent, then goes back to {@link HandlerWrapper#messagePool}.
 */
public final class MessageBuilder8 implements MessageHandle {
    /** The pool holds at most this many handles. */
    private static final int MAX_POOL_SIZE = 50;

    public Message message;

    public MessageBuilder8(Void unused) {
    }

    /** Sends the held message to its handler, then returns this handle to the pool. */
    public void sendToTarget() {
        Message held = this.message;
        if (held == null) {
            throw new NullPointerException();
        }
        held.sendToTarget();
        recycle();
    }

    /** Drops the message and returns this handle to the pool, unless the pool is full. */
    public void recycle() {
        this.message = null;
        synchronized (HandlerWrapper.messagePool) {
            if (HandlerWrapper.messagePool.size() < MAX_POOL_SIZE) {
                HandlerWrapper.messagePool.add(this);
            }
        }
    }
}
