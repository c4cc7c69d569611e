/*
 * Error holding an integer code and a message, both passed straight to the superclass.
 */
package app.ads;

public class ErrorInfo extends ErrorCodeException4 {
    public ErrorInfo(int i, String str) {
        super(i, str);
    }
}
