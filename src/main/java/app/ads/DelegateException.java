package app.ads;

/**
 * A failure of the reflective delegate, with the code that says which call failed (2001, 2003,
 * 2005, 2006 ... as ReflectiveDelegate throws them) and the exception behind it.
 */
public final class DelegateException extends Exception {
    public final int errorCode;

    public DelegateException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
