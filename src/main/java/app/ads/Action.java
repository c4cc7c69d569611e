package app.ads;

/**
 * A step applied to an output (WriteStringAction writes its string to it).
 */
public interface Action {
    void apply(Output output);
}
