/*
 * An immutable pair of a name string and its value string.
 */
package app.ads;

public final class ReasonInfo {
    public final String name;
    public final String value;

    /**
     * The key argument becomes the name field.
     */
    public ReasonInfo(String key, String value) {
        name = key;
        this.value = value;
    }
}
