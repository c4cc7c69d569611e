package app.ads;

/** The session id and whether ads are enabled, as SessionStateTask read them together. */
public final class SessionStateSnapshot {
    public final String sessionId;
    public final boolean adsEnabled;

    public SessionStateSnapshot(String sessionId, boolean adsEnabled) {
        this.sessionId = sessionId;
        this.adsEnabled = adsEnabled;
    }
}
