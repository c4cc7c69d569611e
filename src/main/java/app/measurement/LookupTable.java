package app.measurement;

/**
 * Maps a string key to a value of any type.
 */
public interface LookupTable {
    Object lookup(String str);
}
