/*
 * Checked exception that carries an integer error code with its message; the message-and-cause
 * constructor always sets the code to 1.
 */
package app.ads;

public class ErrorCodeException4 extends Exception {
    public final int errorCode;

    public ErrorCodeException4(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ErrorCodeException4(String message, Throwable th) {
        super(message, th);
        this.errorCode = 1;
    }

    public ErrorCodeException4(int errorCode) {
        this.errorCode = errorCode;
    }
}
