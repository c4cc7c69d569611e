package api.internal;

/** The object of the manager's connection-check message (GoogleApiManager, message 14). */
public final class ConnectionCheck {
}
