package api.internal;

/** Waits for the outcome of a connection attempt. */
public interface PendingListener {
}
