package app.ads;

/** A reason offered for muting an ad: its text, and the URL pinged when the user picks it. */
public final class ReasonInfo {
    public final String reason;
    public final String pingUrl;

    public ReasonInfo(String reason, String pingUrl) {
        this.reason = reason;
        this.pingUrl = pingUrl;
    }
}
