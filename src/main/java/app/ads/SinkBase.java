package app.ads;

/**
 * Where the ads' Clearcut logging goes (the sink a LoggerHolder wraps). NullSink, used while
 * Clearcut logging is disabled, drops every call.
 */
public abstract class SinkBase {
    public abstract void onBytes(byte[] bytes);

    public abstract void onBinder(ObjectWrapper wrapper, String name, String value);

    public abstract void onStatus(int action);

    public abstract void onStart();

    public abstract void onInts(int[] result);

    public abstract void onInt(int check);
}
