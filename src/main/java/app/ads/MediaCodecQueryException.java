/*
 * Checked exception with a fixed message that carries the codec query failure as its cause.
 */
package app.ads;

public final class MediaCodecQueryException extends Exception {
    public MediaCodecQueryException(Throwable cause) {
        super("Failed to query underlying media codecs", cause);
    }
}
