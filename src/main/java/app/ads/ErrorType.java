package app.ads;

/**
 * The error type AdEventRecord.setErrorType stores by its number (a protobuf enum whose values are
 * hidden in the first commit's schema, so none is written here): only its number is read.
 */
public final class ErrorType {
    public int value;
}
