package app.ads;

/**
 * A header the ad request carries: its type and its value.
 */
public final class HeaderValue {
    public final String type;
    public final String value;

    public HeaderValue(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
