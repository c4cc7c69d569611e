package app.ads;

/**
 * The session holder that SessionStoreFactory gets from its last provider and hands to the
 * SessionStoreImpl it builds. No member of it is read there.
 */
public final class SessionHolder5 {
}
