/*
 * Immutable holder for one string, set once in the constructor.
 */
package app.measurement2;

public final class NamedValue {
    public final String text;
    
    public NamedValue(String text) {
        this.text = text;
    }
}
