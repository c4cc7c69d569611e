package app.ads;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormatInfo audioFormatInfo) {
        // Message is "Unhandled format: " plus the format's string, or "null" for a null format.
        super("Unhandled format: ".concat(String.valueOf(audioFormatInfo)));
    }

    /** A stream format a reader can't handle, described by message. */
    public UnsupportedFormatException(String message) {
        super(message);
    }
}
