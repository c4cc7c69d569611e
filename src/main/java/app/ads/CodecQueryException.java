/*
 * Checked exception that wraps a cause with a fixed message about failed codec queries.
 */
package app.ads;

public final class CodecQueryException extends Exception {

    public CodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
