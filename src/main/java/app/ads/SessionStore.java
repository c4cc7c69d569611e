package app.ads;

/**
 * The session store that SessionStoreFactory gets from its first provider and hands to the
 * SessionStoreImpl it builds. No member of it is read there.
 */
public final class SessionStore {
}
