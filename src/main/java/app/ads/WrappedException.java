package app.ads;

public final class WrappedException extends ErrorCodeException {
    public WrappedException(Throwable cause, int errorCode) {
        super(cause, errorCode);
    }
}
