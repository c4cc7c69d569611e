package app.ads;

/**
 * Where an {@link Action} writes (WriteStringAction writes its string here). No class of the tree
 * implements it; the one call shown is write(String).
 */
public interface Output {
    void write(String value);
}
