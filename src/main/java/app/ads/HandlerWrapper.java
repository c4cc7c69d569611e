/*
 * Adapts an Android Handler to the MessageFactory interface by pairing each obtained Message with
 * a MessageBuilder8 wrapper taken from a shared static pool. obtainMessage fills a wrapper with a
 * Message built by the Handler. sendMessageAtFront later unwraps it, queues it ahead of pending
 * messages and recycles the wrapper. Other methods pass straight through to the Handler.
 */
package app.ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

/** Wraps an Android {@link Handler}. */
public final class HandlerWrapper implements MessageFactory {
    public final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean sendMessageAtFront(MessageHandle handle) {
        Handler handler = this.handler;
        // The handle must be a MessageBuilder8 produced by obtainMessage, since any other
        // implementation fails this cast.
        MessageBuilder8 pooled = (MessageBuilder8) handle;
        Message message = pooled.message;
        if (message == null) {
            throw new NullPointerException();
        }
        boolean result = handler.sendMessageAtFrontOfQueue(message);
        // The wrapper is recycled whether or not the send succeeded.
        pooled.recycle();
        return result;
    }

    public static MessageBuilder8 obtainPooledMessage() {
        // The lock is needed because the list is static and shared by all instances and threads.
        // Taking from the end avoids shifting elements, and a fresh wrapper is built when the pool
        // is empty.
        synchronized (messagePool) {
            return messagePool.isEmpty()
                    ? new MessageBuilder8(null)
                    : messagePool.remove(messagePool.size() - 1);
        }
    }

    public boolean sendEmptyMessage(int what) {
        return this.handler.sendEmptyMessage(what);
    }

    public void removeMessages(int what) {
        this.handler.removeMessages(what);
    }

    public MessageHandle obtainMessage(int what) {
        MessageBuilder8 message = obtainPooledMessage();
        message.message = this.handler.obtainMessage(what);
        return message;
    }

    public MessageHandle obtainMessage(int what, Object obj) {
        MessageBuilder8 message = obtainPooledMessage();
        message.message = this.handler.obtainMessage(what, obj);
        return message;
    }

    public boolean post(Runnable runnable) {
        return this.handler.post(runnable);
    }

    /**
     * The initial capacity of 50 is only a sizing hint, not a limit on the pool.
     */
    public static final List<MessageBuilder8> messagePool = new ArrayList<>(50);
}
