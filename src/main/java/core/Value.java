package core;

/**
 * A value that util.text.TextUtils2.joinWithValue writes between a prefix and a suffix, through
 * its toString.
 */
public interface Value {
}
