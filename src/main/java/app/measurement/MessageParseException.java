package app.measurement;

/** Bytes that do not parse as the message they were read into. */
public final class MessageParseException extends Exception {
    public MessageParseException(String message) {
        super(message);
    }
}
