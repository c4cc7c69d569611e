package app.ads;

/**
 * The listener that SetProvider3 wraps with the default dispatcher (ListenerUtil.wrapListener) and
 * that AppComponent5 provides to its presenter and snapshots. No caller in the tree implements it
 * or calls a member of it.
 */
public interface SettingsSource {
}
