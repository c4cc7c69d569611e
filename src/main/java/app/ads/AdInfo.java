package app.ads;

/** The two strings a web view ad is rendered from: its markup and the URL it is loaded under. */
public final class AdInfo {
    public final String primaryValue;
    public final String secondaryValue;

    public AdInfo(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }
}
