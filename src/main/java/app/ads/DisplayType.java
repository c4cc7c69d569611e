/*
 * Three display kinds; toString() returns each one's string value rather than the constant name,
 * e.g. "video" for VIDEO.
 */
package app.ads;

public enum DisplayType {

    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video");

    public final String value;

    DisplayType(String value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        return this.value;
    }
}
