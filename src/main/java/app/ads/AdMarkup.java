package app.ads;

/** The HTML of an ad and the base URL its relative links resolve against. */
public final class AdMarkup {
    public final String html;
    public final String baseUrl;

    public AdMarkup(String html, String baseUrl) {
        this.html = html;
        this.baseUrl = baseUrl;
    }
}
