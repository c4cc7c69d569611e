package encoders;

/** Thrown when a value cannot be encoded, e.g. when no encoder is registered for its type. */
public final class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
