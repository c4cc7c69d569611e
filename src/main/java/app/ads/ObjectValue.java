package app.ads;

/** The value ObjectProvider hands out: a fresh object with no state of its own. */
public final class ObjectValue {
    public ObjectValue() {
    }
}
