/*
 * Lists the impression types, each with the string its toString returns, e.g. ONE_PIXEL gives
 * "onePixel".
 */
package app.ads;

/**
 * How the measured ad's impression is counted.
 */
public enum ImpressionType {

    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    ONE_PIXEL("onePixel");

    public final String value;

    ImpressionType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
