package app.ads;

public final class UnsupportedFormatException extends Exception {
    public UnsupportedFormatException(AudioFormatInfo audioFormatInfo) {
        // Message is "Unhandled format: " plus the format's string, or "null" for a null format.
        super("Unhandled format: ".concat(String.valueOf(audioFormatInfo)));
    }
}
