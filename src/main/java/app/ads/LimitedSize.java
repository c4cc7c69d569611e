/*
 * Exception type carrying an error code, which it passes unchanged to ErrorCodeException4.
 */
package app.ads;

public final class LimitedSize extends ErrorCodeException4 {
    public LimitedSize(int errorCode) {
        super(errorCode);
    }
}
