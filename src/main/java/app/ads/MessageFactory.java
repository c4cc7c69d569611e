package app.ads;

/** A handler that messages are obtained from and sent through (implemented by {@link HandlerWrapper}). */
public interface MessageFactory {
    boolean sendMessageAtFront(MessageHandle handle);

    boolean sendEmptyMessage(int what);

    void removeMessages(int what);

    MessageHandle obtainMessage(int what);

    MessageHandle obtainMessage(int what, Object obj);

    boolean post(Runnable runnable);
}
